/*
 * Plain holder for an advert payload: a token string plus a list of AdvertItemInfo images, stored
 * and returned by reference with no checks.
 */
package com.cyteno.yamiapp.common.bean;

import com.cyteno.yamiapp.home.bean.AdvertItemInfo;

import java.util.ArrayList;

public class AdvertInfo {
    private String token;
    private ArrayList<AdvertItemInfo> images;

    public ArrayList<AdvertItemInfo> getImages() {
        return images;
    }

    public String getToken() {
        return token;
    }

    public void setImages(ArrayList<AdvertItemInfo> images) {
        this.images = images;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
