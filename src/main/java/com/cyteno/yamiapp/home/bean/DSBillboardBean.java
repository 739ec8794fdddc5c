/*
 * Holds a billboard block as parsed data. It has a single now and next item, now_v1 and next_v1
 * lists of the same item type, and a long time. Lombok @Data generates every accessor.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 描 述: 精选榜单 title，以及item文案
 */
@Data
public class DSBillboardBean {

    /**
     * now, next and their _v1 list forms are separate fields, and no method here chooses among
     * them.
     */
    private DSBillboardItemBean next;
    private DSBillboardItemBean now;
    private ArrayList<DSBillboardItemBean> now_v1;
    private ArrayList<DSBillboardItemBean> next_v1;
    private long time;



    @NoArgsConstructor
    @Data
    public static class DSBillboardItemBean {
        /**
         * 前缀标识
         */
        private String prefix;

        /**
         * app的跳转链接
         */
        private String appAimUrl;

        /**
         * 图标url
         */
        private String imageUrl;

        /**
         * web的跳转链接
         */
        private String aimUrl;

        /**
         * item文案
         */
        private String title;


        /**
         * start_time and end_time are plain longs that nothing in this class reads.
         */
        private long start_time;

        private long end_time;

        // app链接为空时使用web链接
        public String getSkipLink() {
            // aimUrl itself is not checked, so the result is empty or null whenever both links
            // are.
            return Validator.stringIsEmpty(appAimUrl) ? aimUrl : appAimUrl;
        }
    }
}
