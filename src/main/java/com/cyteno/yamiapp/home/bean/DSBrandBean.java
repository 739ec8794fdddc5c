/*
 * Holds brand lists for the current and following period. It picks one list by comparing a seconds
 * timestamp with the device clock.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

import lombok.Data;

/**
 描 述: 优选品牌
 */
@Data
public class DSBrandBean {

    private int time;
    private ArrayList<CommonBrandInfoBean> now;
    private ArrayList<CommonBrandInfoBean> next;

    // time 为秒级时间戳，之前取 now，之后取 next；列表为空时返回 null
    public ArrayList<CommonBrandInfoBean> getData() {
        ArrayList<CommonBrandInfoBean> data = new ArrayList<>();
        // The 1000L literal widens the product to long. A value such as 1700000000 gives
        // 1700000000000 ms without int overflow. When the times are exactly equal, next is chosen.
        if (time*1000L > System.currentTimeMillis()) {
            if (now == null || now.size() == 0) {
                return null;
            }
            // The field's own list is returned, so edits by the caller change this bean.
            data = now;
        } else {
            if (next == null || next.size() == 0) {
                return null;
            }
            data = next;
        }
        return  data;

    }

}
