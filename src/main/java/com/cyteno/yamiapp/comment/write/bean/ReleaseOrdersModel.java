package com.cyteno.yamiapp.comment.write.bean;

import java.util.List;

import lombok.Data;

/**
 * Body of a new product comment, sent as JSON: rating, text, thread ids (0 for a top-level
 * comment), client ip, source flag, language and the uploaded pictures with their tags.
 */
@Data
public class ReleaseOrdersModel {
    /**
     * A float, so half ratings such as 4.5 can be sent.
     */
    private float rating;
    private long root_id;
    private long parent_id;
    private String content;
    private String ip;
    private int source_flag;
    private int language;
    private List<ImageListBean> imageList;

    /**
     * One uploaded picture of the comment.
     */
    @Data
    public static class ImageListBean {
        private String image_url;
        private List<ImageTagListBean> imageTagList;

        /**
         * One tag placed on the picture; location is "x:&lt;fraction&gt;,y:&lt;fraction&gt;".
         */
        @Data
        public static class ImageTagListBean {
            private String link;
            private String tag_name;
            /**
             * For example "x:0.5,y:0.5" marks the middle of the picture.
             */
            private String location;
            private int tag_type;
        }
    }
}
