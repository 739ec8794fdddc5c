/*
 * Holds now and next lists of CommonLinkBean links with an int time value, exposed through plain
 * getters and setters with no selection logic.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

public class DSLocalSpecialtyBean {
    private ArrayList<CommonLinkBean> next;
    private ArrayList<CommonLinkBean> now;
    private int time;

    public ArrayList<CommonLinkBean> getNext() {
        return next;
    }

    public ArrayList<CommonLinkBean> getNow() {
        return now;
    }

    public int getTime() {
        return time;
    }

    public void setNext(ArrayList<CommonLinkBean> next) {
        this.next = next;
    }

    public void setNow(ArrayList<CommonLinkBean> now) {
        this.now = now;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
