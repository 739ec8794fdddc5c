/*
 * Holds one page of product results and, in the nested DataBean, one product's fields. Some
 * display getters do more than return a field: names go through LanguageUtils to choose between
 * the stored name and its e-name counterpart, image paths go through PhotoUtils, and getTypeName
 * maps the type code to a string resource. The class has no equals or hashCode, so instances
 * compare by identity.
 */
package com.cyteno.yamiapp.post.Write.bean;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;

import java.util.List;

public class ProductLabelModel {

    private int recordsTotal;
    private int recordsFiltered;
    private Object draw;
    /**
     * Inside this class, DataBean means the nested product class below, not the Parcelable user
     * bean of the same name in this package.
     */
    private List<DataBean> data;

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public Object getDraw() {
        return draw;
    }

    public void setDraw(Object draw) {
        this.draw = draw;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Nested product bean; its raw getters such as getGoods_name and getVendor_name return the
     * stored values, while getGoodsName and getVendorName return the language-chosen one.
     */
    public static class DataBean {
        /**
         * normal：type=0 ,最近购买：type=1 ,热门推荐：type=2
         */

        private int goods_id;
        private String goods_name;
        private String goods_ename;
        private String goods_sn;
        private String goods_img;
        private String goods_thumb;
        private int is_oos;
        private int is_gift;
        private double shop_price;
        private double avg_rating;
        private String item_number;
        private String vendor_name;
        private String vendor_ename;
        private int posts_count;
        // 产品类型 normal,推荐
        private int type;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        /**
         * Picks between goods_name and goods_ename through LanguageUtils; use this for display and
         * getGoods_name for the raw stored value.
         */
        public String getGoodsName() {
            return LanguageUtils.getStringWithLanguage(goods_name, goods_ename);
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_ename() {
            return goods_ename;
        }

        public void setGoods_ename(String goods_ename) {
            this.goods_ename = goods_ename;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        /**
         * Returns what PhotoUtils.getCdnServiceImage builds from the stored path with argument 0,
         * not the stored string itself, so calling setGoods_img and then getGoods_img need not
         * give back the same value.
         */
        public String getGoods_img() {
            return PhotoUtils.getCdnServiceImage(goods_img, 0);
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        /**
         * Applies the same transformation as getGoods_img to the thumbnail path.
         */
        public String getGoods_thumb() {
            return PhotoUtils.getCdnServiceImage(goods_thumb, 0);
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public int getIs_oos() {
            return is_oos;
        }

        public void setIs_oos(int is_oos) {
            this.is_oos = is_oos;
        }

        public int getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(int is_gift) {
            this.is_gift = is_gift;
        }

        public double getShop_price() {
            return shop_price;
        }

        public void setShop_price(double shop_price) {
            this.shop_price = shop_price;
        }

        public double getAvg_rating() {
            return avg_rating;
        }

        public void setAvg_rating(double avg_rating) {
            this.avg_rating = avg_rating;
        }

        public String getItem_number() {
            return item_number;
        }

        public void setItem_number(String item_number) {
            this.item_number = item_number;
        }

        /**
         * Makes the same language choice as getGoodsName, for vendor_name and vendor_ename.
         */
        public String getVendorName() {
           return LanguageUtils.getStringWithLanguage(vendor_name, vendor_ename);
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public String getVendor_ename() {
            return vendor_ename;
        }

        public void setVendor_ename(String vendor_ename) {
            this.vendor_ename = vendor_ename;
        }

        public int getPosts_count() {
            return posts_count;
        }

        public void setPosts_count(int posts_count) {
            this.posts_count = posts_count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Maps type to a label: 0 gives an empty string, 1 the recent_purchases string, and any
         * other value, including 2 or a negative, the hot_recommendations string. Each call
         * fetches the string through UiUtils.
         */
        public String getTypeName() {
            String typeName = "";
            switch (type) {
                case 0:
                    break;
                case 1:
                    typeName = UiUtils.getString(R.string.recent_purchases);
                    break;
                default:
                    typeName = UiUtils.getString(R.string.hot_recommendations);
                    break;
            }
            return typeName;
        }
    }
}
