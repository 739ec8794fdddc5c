/*
 * Holds a favorites reminder payload of an email, a token and a list of product items, using plain
 * getters and setters on top of the common error base type.
 */
package com.cyteno.yamiapp.account.favorite.bean;

import com.cyteno.yamiapp.common.bean.CommonErrorBaseBean;
import com.cyteno.yamiapp.product.list.bean.ProductItemData;

import java.util.ArrayList;

public class FavoriteReminderList extends CommonErrorBaseBean {

    private String email;
    private String token;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getItems; the field is null until set.
     */
    private ArrayList<ProductItemData> items;

    public String getEmail() {
        return email;
    }

    public ArrayList<ProductItemData> getItems() {
        return items;
    }

    public String getToken() {
        return token;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setItems(ArrayList<ProductItemData> items) {
        this.items = items;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
