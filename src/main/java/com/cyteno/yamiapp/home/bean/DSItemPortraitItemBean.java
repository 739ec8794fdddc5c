/*
 * A plain mutable bean for one portrait entry: a goods id, an item number, a primary image, a
 * summary, an image list, and the posting user's id, name and avatar. Each field has a getter and
 * a setter, and nothing is validated.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

public class DSItemPortraitItemBean {
    private String avatar;
    /**
     * The setter accepts any long, including zero or negative values.
     */
    private long goods_id;
    private ArrayList<CommonImageBean> imageList;
    private String item_number;
    private String primary_image;
    private String summary;
    /**
     * This field is a long here, while the matching user_id in DSItemPortraitBean.NowBean is an
     * int.
     */
    private long user_id;
    private String user_name;

    public String getAvatar() {
        return avatar;
    }

    public long getGoods_id() {
        return goods_id;
    }

    /**
     * Returns the stored list reference itself, so edits made through it change this bean; it
     * stays null until assigned.
     */
    public ArrayList<CommonImageBean> getImageList() {
        return imageList;
    }

    public String getItem_number() {
        return item_number;
    }

    public String getPrimary_image() {
        return primary_image;
    }

    public String getSummary() {
        return summary;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public void setImageList(ArrayList<CommonImageBean> imageList) {
        this.imageList = imageList;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public void setPrimary_image(String primary_image) {
        this.primary_image = primary_image;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
