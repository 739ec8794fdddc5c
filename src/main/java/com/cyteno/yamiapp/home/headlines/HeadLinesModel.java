/*
 * Holds one headline entry from the list response, with Lombok @Data generating accessors and
 * value methods. Unlike the details model, it has no avatar field and no formatted count fields.
 */
package com.cyteno.yamiapp.home.headlines;

import java.util.List;

import lombok.Data;

@Data
public class HeadLinesModel {

    private String content;
    private int in_dtm;
    private int in_user;
    private int post_id;
    private String post_images;
    private String post_title;
    private int post_type;
    private String primary_image;
    private int read_count;
    private int share_count;
    private int status;
    private String summary;
    private String user_name;
    private List<ImageListBean> imageList;

    @Data
    public static class ImageListBean {

        private int image_id;
        private String image_url;
    }

}
