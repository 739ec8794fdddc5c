/*
 * Holds one page of customer orders together with page_count, the total number of pages a caller
 * needs for paging.
 */
package com.cyteno.yamiapp.account.order.bean;

import java.util.List;

public class CustomerOrderModel {

    private List<CustomerOrderPurchaseModel> orders;
    private int page_count;


    /**
     * Returns the stored list itself without copying it, or null if setOrders was never called.
     */
    public List<CustomerOrderPurchaseModel> getOrders() {
        return orders;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setOrders(List<CustomerOrderPurchaseModel> orders) {
        this.orders = orders;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }
}
