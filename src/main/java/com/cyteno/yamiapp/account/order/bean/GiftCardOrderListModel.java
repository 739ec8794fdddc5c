/*
 * Represents one entry of a gift-card order list. It ties the vendor, the order detail and the
 * seller to the order's ids, status, time, type, count and description. The amount is written as a
 * double through setOrder_amount but read back only as a String from Converter.keepTwoDecimal, so
 * writers and readers see different types. The description is chosen per call from desc or edesc
 * by the app locale, in the same way as the theme name in GiftCardOrderListDetailModel.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class GiftCardOrderListModel {
    private GiftCradOrderListVendorModel Vendor;
    private GiftCardOrderListDetailModel detail;
    private double order_amount;

    /**
     * Lombok adds no double getter because a method with this name already exists, so no accessor
     * returns the raw amount for arithmetic.
     */
    public String getOrder_amount() {
        return Converter.keepTwoDecimal(order_amount);
    }

    private long order_id;
    private String order_sn;
    private int status;
    private long time;
    private int order_type;


    public GiftCradOrderListVendorModel getVendor() {
        return Vendor;
    }

    /**
     * The assignment needs no "this." because the parameter differs in case from the field Vendor.
     */
    public void setVendor(GiftCradOrderListVendorModel vendor) {
        Vendor = vendor;
    }

    public GiftCardOrderListDetailModel getDetail() {
        return detail;
    }

    public void setDetail(GiftCardOrderListDetailModel detail) {
        this.detail = detail;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int count;

    public CustomerOrderSellerModel getSeller() {
        return seller;
    }

    public void setSeller(CustomerOrderSellerModel seller) {
        this.seller = seller;
    }

    private CustomerOrderSellerModel seller;

    public long getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(long purchase_id) {
        this.purchase_id = purchase_id;
    }

    private long purchase_id;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEdesc() {
        return edesc;
    }

    public void setEdesc(String edesc) {
        this.edesc = edesc;
    }

    private String desc;
    private String edesc;

    // English locale shows the English description
    public String getDescStr() {
        // Chooses edesc or desc anew on every call. If the chosen one is null, null is returned
        // even when the other is set.
        return Validator.isAppEnglishLocale()? edesc: desc;
    }
}
