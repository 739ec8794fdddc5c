package com.cyteno.yamiapp.home.newarrivals;

import com.cyteno.yamiapp.home.bean.NewArrivalsItemsBean;

import java.util.List;

/**
 * Holds one page of the new-arrivals response: the item list, a page count and a token.
 * HomeNewArrivalsFragment reads the item list and shows nothing when it is null.
 */
public class NewArrivalsBean {
    private List<NewArrivalsItemsBean> items;
    private int page_count;
    private String token;

    public List<NewArrivalsItemsBean> getItems() {
        return items;
    }

    public void setItems(List<NewArrivalsItemsBean> items) {
        this.items = items;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
