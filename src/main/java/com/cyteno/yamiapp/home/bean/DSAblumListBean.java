/*
 * Describes one album with its counts, cover image and nested image and product lists, as returned
 * in lists by DSAlbumBean. Count getters return display strings rather than the raw ints:
 * getBought_count goes through Converter.addSplitForBigNum, and the two info getters prefer server
 * text and fall back to Converter.bigNumDisplay of the count. Lombok @Setter supplies setters for
 * all fields, including those of the two nested classes.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import java.util.List;

import lombok.Setter;

@Setter
public class DSAblumListBean {

    private long albums_id;
    private String albums_name;
    private int bought_count;
    private String bought_count_info;
    private int goods_count;
    private String goods_count_info;
    private String primary_image;
    private List<ImageListBean> imageList;
    private List<ProductListBean> productList;

    public long getAlbums_id() {
        return albums_id;
    }

    public String getAlbums_name() {
        return albums_name;
    }

    /**
     * Returns the count as text from Converter.addSplitForBigNum, not the int itself, so callers
     * that need the number cannot use this getter.
     */
    public String getBought_count() {
        return Converter.addSplitForBigNum(bought_count);
    }

    /**
     * Server-provided text if present, otherwise the formatted count.
     */
    public String getBought_count_info() {
        return Validator.stringIsEmpty(bought_count_info) ? Converter.bigNumDisplay(bought_count) : bought_count_info;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public String getGoods_count_info() {
        // Same fallback as getBought_count_info: an empty goods_count_info yields
        // Converter.bigNumDisplay(goods_count).
        return Validator.stringIsEmpty(goods_count_info) ? Converter.bigNumDisplay(goods_count) : goods_count_info;
    }

    public String getPrimary_image() {
        return primary_image;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    @Setter
    public static class ImageListBean {

        private String image_url;

        public String getImage_url() {
            return image_url;
        }
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * Product preview entry inside an album; shop_price is returned raw, without the formatting
     * CommonProductGoodsListBean applies to its prices.
     */
    @Setter
    public static class ProductListBean {

        private int goods_id;
        private String goods_img;
        private String goods_name;
        private String goods_thumb;
        private String image_url;
        private String item_number;
        private double shop_price;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getItem_number() {
            return item_number;
        }

        public double getShop_price() {
            return shop_price;
        }
    }
}
