/*
 * Holds one order's summary as a mutable bean: a count, a thumbnail string, numeric id and time, a
 * serial string and an integer status, each read and written through a plain getter and setter
 * pair.
 */
package com.cyteno.yamiapp.account.order.bean;

public class AccountOrder2Model {
    /**
     * The numeric fields are primitives, so an unset count, id, time or status reads as zero,
     * while the unset strings read as null.
     */
    private int count;
    private String goods_thumb;
    private long order_id;
    private String order_sn;
    private long order_time;
    private int status;

    public int getCount() {
        return this.count;
    }

    public String getGoods_thumb() {
        return this.goods_thumb;
    }

    public long getOrder_id() {
        return this.order_id;
    }

    public String getOrder_sn() {
        return this.order_sn;
    }

    public long getOrder_time() {
        return this.order_time;
    }

    public int getStatus() {
        return this.status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_time(long order_time) {
        this.order_time = order_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
