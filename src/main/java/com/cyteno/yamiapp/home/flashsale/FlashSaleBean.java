/*
 * Plain holder for one page of flash-sale results: the raw items, the current page, the page count
 * and a token, exposed through getters and setters.
 */
package com.cyteno.yamiapp.home.flashsale;

import com.google.gson.JsonObject;

import java.util.List;

public class FlashSaleBean {
    /**
     * Items stay unparsed Gson JsonObjects, so each caller maps them to typed beans itself.
     */
    private List<JsonObject> items;
    private int page;
    private int page_count;
    private String token;

    public List<JsonObject> getItems() {
        return this.items;
    }

    public int getPage() {
        return this.page;
    }

    public int getPage_count() {
        return this.page_count;
    }

    public String getToken() {
        return this.token;
    }

    public void setItems(List<JsonObject> items) {
        this.items = items;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
