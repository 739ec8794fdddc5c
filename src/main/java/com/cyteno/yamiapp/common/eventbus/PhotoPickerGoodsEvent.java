/*
 * Event that passes a list of order items between components. The getter and setter hand over the
 * same ArrayList reference without copying, so sender and receiver share one list.
 */
package com.cyteno.yamiapp.common.eventbus;

import com.cyteno.yamiapp.account.order.bean.LableOrderModel;

import java.util.ArrayList;

public class PhotoPickerGoodsEvent {
    private ArrayList<LableOrderModel.ItemsBean>  mNotImageTagGoods;

    public ArrayList<LableOrderModel.ItemsBean> getNotImageTagGoods() {
        return mNotImageTagGoods;
    }

    public void setNotImageTagGoods(ArrayList<LableOrderModel.ItemsBean> mNotImageTagGoods) {
        this.mNotImageTagGoods = mNotImageTagGoods;
    }
}
