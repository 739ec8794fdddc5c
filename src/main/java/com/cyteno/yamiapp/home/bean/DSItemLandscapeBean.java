/*
 * Holds two lists of landscape items under now and next, together with an int time. Each item has
 * the same fields as a gallery item except the image list. Accessors only store and return fields,
 * with no checks.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

public class DSItemLandscapeBean {

    private int time;
    /**
     * Null until setNext runs. The getter returns this same list, so a caller's changes reach the
     * bean.
     */
    private ArrayList<DSItemLandscapeItemBean> next;
    private ArrayList<DSItemLandscapeItemBean> now;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public ArrayList<DSItemLandscapeItemBean> getNext() {
        return next;
    }

    public void setNext(ArrayList<DSItemLandscapeItemBean> next) {
        this.next = next;
    }

    public ArrayList<DSItemLandscapeItemBean> getNow() {
        return now;
    }

    public void setNow(ArrayList<DSItemLandscapeItemBean> now) {
        this.now = now;
    }

    public static class DSItemLandscapeItemBean {

        private String primary_image;
        private String user_name;
        private String summary;
        /**
         * Int ids cannot hold values beyond int range, whereas goods_id is a long in the item of
         * DSItemListCnBean.
         */
        private int goods_id;
        private int user_id;
        private String item_number;

        public String getPrimary_image() {
            return primary_image;
        }

        public void setPrimary_image(String primary_image) {
            this.primary_image = primary_image;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getItem_number() {
            return item_number;
        }

        public void setItem_number(String item_number) {
            this.item_number = item_number;
        }
    }
}
