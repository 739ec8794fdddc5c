/*
 * Plain holder for a theme payload: a now list, a next list and a time value, each item carrying
 * image, id, link, title and a product list. All accessors are hand-written and store or return
 * references as they are, with no filtering, defaulting or choice between the lists.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

public class DSThemePlainBean {
    private ArrayList<DSThemePlainItemBean> now;
    /**
     * Nothing in this class reads time; any choice between now and next is made by the caller.
     */
    private int time;
    private ArrayList<DSThemePlainItemBean> next;

    public ArrayList<DSThemePlainItemBean> getNow() {
        return now;
    }

    public ArrayList<DSThemePlainItemBean> getNext() {
        return next;
    }

    public int getTime() {
        return time;
    }

    public void setNow(ArrayList<DSThemePlainItemBean> now) {
        this.now = now;
    }

    public void setNext(ArrayList<DSThemePlainItemBean> next) {
        this.next = next;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Unlike the cover item bean, this item has no app link and no link fallback.
     */
    public static class DSThemePlainItemBean {
        private String theme_image;
        private String theme_id;
        private String theme_link;
        private String theme_title;

        public String getTheme_image() {
            return theme_image;
        }

        public void setTheme_image(String theme_image) {
            this.theme_image = theme_image;
        }

        public String getTheme_id() {
            return theme_id;
        }

        public void setTheme_id(String theme_id) {
            this.theme_id = theme_id;
        }

        public String getTheme_link() {
            return theme_link;
        }

        public void setTheme_link(String theme_link) {
            this.theme_link = theme_link;
        }

        public String getTheme_title() {
            return theme_title;
        }

        public void setTheme_title(String theme_title) {
            this.theme_title = theme_title;
        }

        /**
         * getItems returns this reference directly, including products of any goods status and
         * null if never set.
         */
        private ArrayList<CommonProductGoodsListBean> items;

        public ArrayList<CommonProductGoodsListBean> getItems() {
            return items;
        }

        public void setItems(ArrayList<CommonProductGoodsListBean> items) {
            this.items = items;
        }
    }
}
