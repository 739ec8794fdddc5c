/*
 * Holds two lists of essay summaries, one under now and one under next, together with an int time.
 * Each list element is a nested item that carries an essay's id, title, summary and image, plus
 * its author's id, name, avatar, vip name and vip icon. Every accessor only stores or returns its
 * field, with no checks or defaults.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

public class DSHotEssaysBean {

    /**
     * Nothing in the class sets this, so it stays 0 until setTime is called.
     */
    private int time;
    /**
     * Null until setNext runs. The getter hands back this same list, so any change a caller makes
     * to it shows in the bean.
     */
    private ArrayList<DSHotEssaysItemBean> next;
    private ArrayList<DSHotEssaysItemBean> now;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public ArrayList<DSHotEssaysItemBean> getNext() {
        return next;
    }

    public void setNext(ArrayList<DSHotEssaysItemBean> next) {
        this.next = next;
    }

    public ArrayList<DSHotEssaysItemBean> getNow() {
        return now;
    }

    public void setNow(ArrayList<DSHotEssaysItemBean> now) {
        this.now = now;
    }

    /**
     * Static nested, so items can be built without an outer bean. Ids here are long, unlike the
     * int ids in the gallery and landscape items.
     */
    public static class DSHotEssaysItemBean {

        private long essay_id;
        private String essay_title;
        private String avatar;
        private String user_name;
        private long user_id;
        private String summary;
        private String primary_image;
        private String vip_name;
        private String vip_icon;

        public long getEssay_id() {
            return essay_id;
        }

        public void setEssay_id(long essay_id) {
            this.essay_id = essay_id;
        }

        public String getEssay_title() {
            return essay_title;
        }

        public void setEssay_title(String essay_title) {
            this.essay_title = essay_title;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getPrimary_image() {
            return primary_image;
        }

        public void setPrimary_image(String primary_image) {
            this.primary_image = primary_image;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public String getVip_icon() {
            return vip_icon;
        }

        public void setVip_icon(String vip_icon) {
            this.vip_icon = vip_icon;
        }
    }
}
