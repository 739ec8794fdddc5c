/*
 * Has the same now, next and time shape as the other beans here, but now and next are single
 * strings rather than lists or objects, with plain accessors.
 */
package com.cyteno.yamiapp.home.bean;

public class DSNearbyRecommendBean {
    private String next;
    private String now;
    private int time;

    public String getNext() {
        return next;
    }

    public String getNow() {
        return now;
    }

    public int getTime() {
        return time;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
