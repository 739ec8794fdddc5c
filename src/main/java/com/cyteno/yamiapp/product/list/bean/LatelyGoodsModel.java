/*
 * Holds a response that extends BaseCallModel with a list of goods entries and two record counts.
 * The nested DataBean is a plain holder for one entry's fields, reached only through getters and
 * setters with no logic. Nothing here checks the counts against the list size.
 */
package com.cyteno.yamiapp.product.list.bean;

import com.cyteno.yamiapp.common.bean.BaseCallModel;

import java.util.List;

public class LatelyGoodsModel extends BaseCallModel {

    /**
     * Null until set; getData returns it as is, so callers must handle null as well as an empty
     * list.
     */
    private List<DataBean> data;

    /**
     * Stored as given; this class does not compare it with recordsTotal or with the list size.
     */
    private int recordsFiltered;

    private int recordsTotal;

    public List<DataBean> getData() {
        return data;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * One goods entry as received. Unlike GoodsTagListModel, goods_id is an int here and
     * shop_price is a double, so converting between the two beans needs a widening of the id and a
     * parse or format of the price.
     */
    public static class DataBean {

        private String goods_ename;
        private String goods_sn;
        private String goods_thumb;
        private String goods_name;
        /**
         * Kept as a double with no range check.
         */
        private double avg_rating;
        private int posts_count;
        /**
         * Integer flags are stored without interpretation; no method here turns them into
         * booleans.
         */
        private int is_oos;
        private int is_gift;
        private String item_number;
        private double shop_price;
        private int goods_id;
        private String vendor_name;
        private String vendor_ename;
        private String goods_img;
        /**
         * Plain int with no named constants in this class, so its meaning is left to the code that
         * reads it.
         */
        private int type;

        public double getAvg_rating() {
            return avg_rating;
        }

        public String getGoods_ename() {
            return goods_ename;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public int getIs_gift() {
            return is_gift;
        }

        public int getIs_oos() {
            return is_oos;
        }

        public String getItem_number() {
            return item_number;
        }

        public int getPosts_count() {
            return posts_count;
        }

        public double getShop_price() {
            return shop_price;
        }

        public int getType() {
            return type;
        }

        public String getVendor_ename() {
            return vendor_ename;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setAvg_rating(double avg_rating) {
            this.avg_rating = avg_rating;
        }

        public void setGoods_ename(String goods_ename) {
            this.goods_ename = goods_ename;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setIs_gift(int is_gift) {
            this.is_gift = is_gift;
        }

        public void setIs_oos(int is_oos) {
            this.is_oos = is_oos;
        }

        public void setItem_number(String item_number) {
            this.item_number = item_number;
        }

        public void setPosts_count(int posts_count) {
            this.posts_count = posts_count;
        }

        public void setShop_price(double shop_price) {
            this.shop_price = shop_price;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVendor_ename(String vendor_ename) {
            this.vendor_ename = vendor_ename;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }
    }
}
