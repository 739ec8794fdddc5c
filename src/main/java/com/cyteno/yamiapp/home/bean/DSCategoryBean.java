/*
 * Carries category entries for now and next, plus an int time, through hand-written accessors. No
 * method chooses between the lists. Each entry's link_url is turned into a Uri when it is asked
 * for.
 */
package com.cyteno.yamiapp.home.bean;

import android.net.Uri;

import com.cyteno.yamiapp.common.utils.ArouterUtils;

import java.util.ArrayList;

import lombok.Data;

/**
 描 述: 分类
 */
public class DSCategoryBean {

    private int time;
    private ArrayList<DSCategoryItemBean> now;
    private ArrayList<DSCategoryItemBean> next;

    /**
     * The getters return the stored lists directly, so changes made through them alter this bean.
     */
    public ArrayList<DSCategoryItemBean> getNext() {
        return next;
    }

    public ArrayList<DSCategoryItemBean> getNow() {
        return now;
    }

    public int getTime() {
        return time;
    }

    public void setNext(ArrayList<DSCategoryItemBean> next) {
        this.next = next;
    }

    public void setNow(ArrayList<DSCategoryItemBean> now) {
        this.now = now;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * 分类模块
     */
    @Data
    public static class DSCategoryItemBean {
        private String image_link_key;

        private String title;

        private String link_url;

        private String icon;

        /**
         * Each call passes link_url to ArouterUtils.getFormalUri again, and the resulting Uri is
         * not kept on the item.
         */
        public Uri getSkipLink() {
            return ArouterUtils.getFormalUri(link_url);
        }
    }
}
