/*
 * Holds one gallery item under now and another under next, together with an int time; unlike the
 * list-based beans, each slot holds a single item. An item has goods and user ids, a user name, a
 * summary, a primary image, an item number and a list of image URL wrappers. Accessors only store
 * and return fields.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.List;

public class DSItemGalleryBean {

    private int time;
    /**
     * Null until setNext runs. This is a single object, not a list.
     */
    private DSItemGalleryItemBean next;
    private DSItemGalleryItemBean now;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public DSItemGalleryItemBean getNext() {
        return next;
    }

    public void setNext(DSItemGalleryItemBean next) {
        this.next = next;
    }

    public DSItemGalleryItemBean getNow() {
        return now;
    }

    public void setNow(DSItemGalleryItemBean now) {
        this.now = now;
    }

    public static class DSItemGalleryItemBean {

        private String primary_image;
        private String user_name;
        private String summary;
        /**
         * Ids here are int, while the essay item uses long, so a value beyond int range cannot be
         * stored in this field.
         */
        private int goods_id;
        private int user_id;
        private String item_number;
        /**
         * Null until set. The getter returns the same list reference, so callers share the list
         * and can change it.
         */
        private List<ImageListBean> imageList;

        public String getPrimary_image() {
            return primary_image;
        }

        public void setPrimary_image(String primary_image) {
            this.primary_image = primary_image;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getItem_number() {
            return item_number;
        }

        public void setItem_number(String item_number) {
            this.item_number = item_number;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        /**
         * Wraps one image_url string per entry. Nothing checks the URLs, so entries whose URL is
         * null can sit beside entries that have one.
         */
        public static class ImageListBean {

            private String image_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
