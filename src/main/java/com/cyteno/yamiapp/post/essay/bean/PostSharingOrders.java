/*
 * Holds the fields of a post being shared: title, type, summary and content, source and language
 * codes, two tag lists, images that each carry their own positioned tags, and a primary image URL.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for the outer class and
 * for each nested bean.
 */
package com.cyteno.yamiapp.post.essay.bean;

import java.util.List;

import lombok.Data;

@Data
public class PostSharingOrders {
    private String post_title;
    private int post_type;
    private String summary;
    private String content;
    private int source_flag;
    private int source_id;
    private int language;
    private List<TagListBean> tagList;
    private List<TagListBean> userTagList;
    private List<ImageListBean> imageList;
    private String primary_image;

    @Data
    public static class TagListBean {
        private long ref_id;
        private String tag_name;
        private int type;

    }

    @Data
    public static class ImageListBean {
        private String image_url;
        private List<ImageTagListBean> imageTagList;

        @Data
        public static class ImageTagListBean {
            private int ref_id;
            private String tag_name;
            private String location;
            private int type;

        }
    }
}
