/*
 * Holds home carousel slides as now and next lists with an int time. Each slide carries an image,
 * title, links, start and end times and obj_id, with accessors from Lombok.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 描 述: 首页轮播图
 */
@Data
public class DSComponentSlideBean {

    private int time;
    private ArrayList<DSComponentSlideItemBean> next;
    private ArrayList<DSComponentSlideItemBean> now;

    @NoArgsConstructor
    @Data
    public static class DSComponentSlideItemBean {

        private String prefix;

        private String imageUrl;

        private String aimUrl;

        private String appAimUrl;

        private String title;

        private long start_time;

        private long end_time;

        private int obj_id;

        // app链接为空时使用web链接
        public String getSkipLink() {
            // Only appAimUrl is tested, so an empty aimUrl is still returned as it is.
            return Validator.stringIsEmpty(appAimUrl) ? aimUrl : appAimUrl;
        }


    }
}
