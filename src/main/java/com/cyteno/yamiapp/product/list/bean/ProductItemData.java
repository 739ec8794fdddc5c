/*
 * Holds one product list item with ids, names, image fields, prices, flags and favourite state. It
 * implements IAFStringAccessible through getResString, which maps an index to a string. Only index
 * 0 is handled, and it gives the name chosen by LanguageUtils from goods_name and goods_ename. The
 * rest of the class is field storage with getters and setters.
 */
package com.cyteno.yamiapp.product.list.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;

public class ProductItemData implements IAFStringAccessible {

    private long goods_id;
    /**
     * Separate from shop_price and promote_price; each is set and read on its own.
     */
    private double price;
    private String goods_name;
    private String goods_ename;
    private String goods_sn;
    private long comment_count;
    private String image;
    private String goods_thumb;
    private String goods_img;
    private double shop_price;
    private int is_promote;
    private int is_oos;
    private int is_gift;
    private String currency;
    private float rating;
    private double promote_price;
    /**
     * Stored as an int and reached through two getters and two setters that all share this one
     * field.
     */
    private int isFavorite;

    /**
     * A boolean state kept apart from isFavorite; changing one does not update the other.
     */
    private boolean isCollection = false;

    public long getComment_count() {
        return comment_count;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGoods_ename() {
        return goods_ename;
    }

    public long getGoods_id() {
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

    public String getImage() {
        return image;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public int getIs_oos() {
        return is_oos;
    }

    public int getIs_promote() {
        return is_promote;
    }

    public double getPrice() {
        return price;
    }

    public double getPromote_price() {
        return promote_price;
    }

    public float getRating() {
        return rating;
    }

    public double getShop_price() {
        return shop_price;
    }

    public boolean isCollection() {
        return isCollection;
    }

    /**
     * Returns the same int as getIsFavorite despite the boolean-style name.
     */
    public int isFavorite() {
        return isFavorite;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Writes the same field as setIsFavorite, so the two are interchangeable.
     */
    public void setFavorite(int favorite) {
        isFavorite = favorite;
    }

    public void setGoods_ename(String goods_ename) {
        this.goods_ename = goods_ename;
    }

    public void setGoods_id(long goods_id) {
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

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public void setIs_oos(int is_oos) {
        this.is_oos = is_oos;
    }

    public void setIs_promote(int is_promote) {
        this.is_promote = is_promote;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromote_price(double promote_price) {
        this.promote_price = promote_price;
    }
    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setShop_price(double shop_price) {
        this.shop_price = shop_price;
    }

    /**
     * Index 0 yields the language-chosen product name; any other index falls through the switch
     * and returns the empty string set below, never null from this method itself.
     */
    @Override
    public String getResString(int i) {
        String str = "";
        switch (i) {
            case 0:
                str = LanguageUtils.getStringWithLanguage(goods_name,goods_ename);
                break;
        }
        return str;
    }

}
