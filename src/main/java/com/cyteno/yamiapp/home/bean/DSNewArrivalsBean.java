/*
 * Holds two product lists that switch at a set time. getData uses the now list while time, in
 * seconds, is still in the future, and the next list after that. It keeps only items whose
 * getGoodsStatus is true.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class DSNewArrivalsBean {

    private int time;
    private ArrayList<CommonProductGoodsListBean> now;
    private ArrayList<CommonProductGoodsListBean> next;

    public ArrayList<CommonProductGoodsListBean> getData() {

        ArrayList<CommonProductGoodsListBean> data = new ArrayList<>();
        // Multiplying by 1000L makes the product a long, so it doesn't overflow int.
        if (time * 1000L > System.currentTimeMillis()) {
            if (now == null || now.size() == 0) {
                // Returns null rather than an empty list when the chosen list is null or empty.
                return null;
            }
            result(data, now);
        } else {
            if (next == null || next.size() == 0) {
                return null;
            }
            result(data, next);
        }
        return data;
    }


    private void result(ArrayList<CommonProductGoodsListBean> after, ArrayList<CommonProductGoodsListBean> before) {
        for (CommonProductGoodsListBean s : before) {
            if (s.getGoodsStatus()) {
                after.add(s);
            }
        }
    }
}
