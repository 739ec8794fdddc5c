/*
 * Holds one product line of a customer order, with plain getters and setters for each field. Two
 * derived getters build display values: one picks the English or default goods name by app locale,
 * and one turns the thumbnail path into an image address.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

public class CustomerOrderItemModel {
    private String goods_ename;
    private long goods_id;
    private String goods_name;
    private int goods_number;
    private String goods_thumb;
    private int is_gift;
    private int is_on_sale;
    private String item_number;
    private double price;

    /**
     * Picks goods_ename when the app locale is English and goods_name otherwise, on every call.
     * The raw fields stay readable through getGoods_ename and getGoods_name.
     */
    public String getGoodsName() {
        return Validator.isAppEnglishLocale() ? goods_ename : goods_name;
    }

    public String getGoods_ename() {
        return goods_ename;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getImagePic() {
        // Passes goods_thumb and the constant 1 to PhotoUtils to build the address that is shown.
        // getGoods_thumb still returns the unchanged stored path.
        return PhotoUtils.getCdnServiceImage(goods_thumb, 1);
    }

    public int getIs_gift() {
        return is_gift;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public String getItem_number() {
        return item_number;
    }

    public double getPrice() {
        return price;
    }

    public void setGoods_ename(String goods_ename) {
        this.goods_ename = goods_ename;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public void setIs_on_sale(int is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
