/*
 * Holds headline entries for now and next with an int time, using only hand-written accessors. No
 * method here selects between the two lists. Each entry bundles three id and title pairs:
 * headlines_id with headlines_title, and the same names with the suffixes 1 and 2. Every field has
 * its own getter and setter.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

/**
 描 述: 跑马灯
 */
public class DSHeadlineBean {

    /**
     * time is an int here, as in the brand and category beans, while the flash-sale and billboard
     * beans use long.
     */
    private int time;
    private ArrayList<DSHeadlineItemBean> now;
    private ArrayList<DSHeadlineItemBean> next;

    public ArrayList<DSHeadlineItemBean> getNext() {
        return next;
    }

    public ArrayList<DSHeadlineItemBean> getNow() {
        return now;
    }

    public int getTime() {
        return time;
    }

    public void setNext(ArrayList<DSHeadlineItemBean> next) {
        this.next = next;
    }

    public void setNow(ArrayList<DSHeadlineItemBean> now) {
        this.now = now;
    }

    public void setTime(int time) {
        this.time = time;
    }



    /**
     * No constructor is declared, so Java supplies the no-argument one. Ids default to 0 and
     * titles to null until they are set.
     */
    public static class DSHeadlineItemBean {

        /**
         * The three pairs are independent fields, and nothing links an id to its title or checks
         * that the suffixed pairs are filled.
         */
        private int headlines_id1;

        private int headlines_id;

        private String headlines_title1;

        private String headlines_title;

        private int headlines_id2;

        private String headlines_title2;

        public int getHeadlines_id() {
            return headlines_id;
        }

        public int getHeadlines_id1() {
            return headlines_id1;
        }

        public int getHeadlines_id2() {
            return headlines_id2;
        }

        public String getHeadlines_title() {
            return headlines_title;
        }

        public String getHeadlines_title1() {
            return headlines_title1;
        }

        public String getHeadlines_title2() {
            return headlines_title2;
        }

        public void setHeadlines_id(int headlines_id) {
            this.headlines_id = headlines_id;
        }

        public void setHeadlines_id1(int headlines_id1) {
            this.headlines_id1 = headlines_id1;
        }

        public void setHeadlines_id2(int headlines_id2) {
            this.headlines_id2 = headlines_id2;
        }

        public void setHeadlines_title(String headlines_title) {
            this.headlines_title = headlines_title;
        }

        public void setHeadlines_title1(String headlines_title1) {
            this.headlines_title1 = headlines_title1;
        }

        public void setHeadlines_title2(String headlines_title2) {
            this.headlines_title2 = headlines_title2;
        }
    }
}
