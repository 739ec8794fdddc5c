/*
 * Plain data holder with a component_id, a time value and two lists of entries named now and next.
 * Each entry carries a title, an icon and a selected icon, a link URL and an image link key. The
 * class has no logic beyond getters and setters, so any meaning comes from the code that fills and
 * reads it.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

public class DSBottomBean {
    /**
     * Starts at 0, so a bean that never gets a time reports 0.
     */
    private int time = 0;
    private int component_id;
    /**
     * now and next start as null. The getters return the stored lists themselves, so changes made
     * through a returned list affect this bean.
     */
    private ArrayList<DSBottomItemBean> now;
    private ArrayList<DSBottomItemBean> next;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getComponent_id() {
        return component_id;
    }

    public void setComponent_id(int component_id) {
        this.component_id = component_id;
    }

    public ArrayList<DSBottomItemBean> getNow() {
        return now;
    }

    public void setNow(ArrayList<DSBottomItemBean> now) {
        this.now = now;
    }

    public ArrayList<DSBottomItemBean> getNext() {
        return next;
    }

    public void setNext(ArrayList<DSBottomItemBean> next) {
        this.next = next;
    }

    /**
     * Static nested class, so entries can be created on their own, without a DSBottomBean
     * instance.
     */
    public static class DSBottomItemBean {

        private String title;
        private String icon;
        private String icon_selected;
        private String link_url;
        private String image_link_key;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon_selected() {
            return icon_selected;
        }

        public void setIcon_selected(String icon_selected) {
            this.icon_selected = icon_selected;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getImage_link_key() {
            return image_link_key;
        }

        public void setImage_link_key(String image_link_key) {
            this.image_link_key = image_link_key;
        }
    }
}
