/*
 * Holds a vendor's id with its two names through plain getters and setters. Unlike the models
 * beside it, it has no Lombok annotation, so equals, hashCode and toString are the ones inherited
 * from Object.
 */
package com.cyteno.yamiapp.account.order.bean;

public class GiftCradOrderListVendorModel {
    private String vendor_ename ;

    public String getVendor_ename() {
        return vendor_ename;
    }

    public void setVendor_ename(String vendor_ename) {
        this.vendor_ename = vendor_ename;
    }

    public long getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(long vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    private long vendor_id;
    private String vendor_name;
}
