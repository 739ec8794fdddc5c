/*
 * Holds now and next portrait lists with a time value and picks one of them in getData; Lombok
 * @Data generates the remaining accessors.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DSItemPortraitBean {
    private int time;
    private List<NowBean> next;
    private List<NowBean> now;

    /**
     * Returns now while time, read as seconds, is still ahead of the clock, and next otherwise; if
     * the chosen list is null or empty it returns null rather than falling back to the other list.
     */
    public List<NowBean> getData() {
        List<NowBean> data = new ArrayList<>();
        // The 1000L literal makes the product long, so time values above 2147483 do not overflow
        // int.
        if (time * 1000L > System.currentTimeMillis()) {
            if (now != null && now.size() != 0) {
                data = now;
            } else {
                return null;
            }
        } else {
            if (next != null && next.size() != 0) {
                data = next;
            } else {
                return null;
            }
        }
        return data;
    }

    @Data
    public static class NowBean {
        private String avatar;
        private long goods_id;
        private String item_number;
        private String primary_image;
        private String summary;
        private int user_id;
        private String user_name;
        private List<ImageListBean> imageList;

        @Data
        public static class ImageListBean {
            private String image_url;
            private String size;
        }
    }
}
