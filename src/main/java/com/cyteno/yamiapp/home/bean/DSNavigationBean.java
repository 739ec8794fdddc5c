/*
 * Carries now and next lists of navigation entries alongside an int time, using plain getters and
 * setters. The nested DSNavigationItemBean gives each entry a title, a link URL and an image link
 * key.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

public class DSNavigationBean {
    /**
     * Either list may be null or empty; nothing here checks, so callers must check before
     * iterating.
     */
    private ArrayList<DSNavigationItemBean> next;
    private ArrayList<DSNavigationItemBean> now;
    private int time;

    public ArrayList<DSNavigationItemBean> getNext() {
        return next;
    }

    public ArrayList<DSNavigationItemBean> getNow() {
        return now;
    }

    public int getTime() {
        return time;
    }

    public void setNext(ArrayList<DSNavigationItemBean> next) {
        this.next = next;
    }

    public void setNow(ArrayList<DSNavigationItemBean> now) {
        this.now = now;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Declared static so it can be created without an outer DSNavigationBean instance, which list
     * elements need.
     */
    public static class DSNavigationItemBean {
        private String image_link_key;
        private String link_url;
        private String title;

        public String getImage_link_key() {
            return image_link_key;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getTitle() {
            return title;
        }

        public void setImage_link_key(String image_link_key) {
            this.image_link_key = image_link_key;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
