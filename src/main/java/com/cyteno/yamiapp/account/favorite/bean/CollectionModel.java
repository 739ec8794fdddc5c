/*
 * Holds one favorited product's data as plain get/set properties, plus a local isCollection flag
 * that starts false and is changed only through setCollection. Through IAFStringAccessible it
 * exposes a display name by index, choosing between the English and the default product name from
 * the app's current locale.
 */
package com.cyteno.yamiapp.account.favorite.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.Validator;

public class CollectionModel implements IAFStringAccessible {

    private String    goods_ename;
    private int       goods_id;
    private String    goods_name;
    private String    image;
    private int       is_oos;
    private int       is_promote;
    private String    promote_price;
    private String    shop_price;

    /**
     * Kept apart from the product fields: it is never filled from product data, only by
     * setCollection, so a new instance reads as not collected.
     */
    private boolean isCollection = false;

    public String getGoods_ename() {
        return goods_ename;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getImage() {
        return image;
    }

    public int getIs_oos() {
        return is_oos;
    }

    public int getIs_promote() {
        return is_promote;
    }

    public String getPromote_price() {
        return promote_price;
    }

    @Override
    public String getResString(int index) {
        // Only index 0 is mapped; every other index falls through to an empty string rather than
        // null, so callers can display the result without a null check.
        switch (index) {
            case 0:
                // With the app in English this returns goods_ename, otherwise goods_name; neither
                // is checked for null, so an unset name is returned as null.
                if (Validator.isAppEnglishLocale()) {
                    return goods_ename;
                }
                return goods_name;
        }
        return "";
    }

    public String getShop_price() {
        return shop_price;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setGoods_ename(String goods_ename) {
        this.goods_ename = goods_ename;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_oos(int is_oos) {
        this.is_oos = is_oos;
    }

    public void setIs_promote(int is_promote) {
        this.is_promote = is_promote;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }
}
