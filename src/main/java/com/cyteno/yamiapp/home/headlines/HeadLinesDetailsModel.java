/*
 * Holds one headline post from the details response body. Lombok's @Data supplies getters,
 * setters, equals, hashCode and toString for every field.
 */
package com.cyteno.yamiapp.home.headlines;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import java.util.List;

import lombok.Data;

@Data
public class HeadLinesDetailsModel {

    private String avatar;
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
    private String read_count_info;
    private String share_count_info;

    /**
     * Prefers the server-provided read_count_info text. Only when that is empty does it format the
     * raw read_count with Converter.bigNumDisplay.
     */
    public String getReadCountInfo() {
        return Validator.stringIsEmpty(read_count_info)? Converter.bigNumDisplay(read_count):read_count_info;
    }

    /**
     * Uses the same fallback as getReadCountInfo, applied to share_count and share_count_info.
     */
    public String getShareCountInfo() {
        return Validator.stringIsEmpty(share_count_info)? Converter.bigNumDisplay(share_count):share_count_info;
    }

    @Data
    public static class ImageListBean {

        private int image_id;
        private String image_url;
    }

}
