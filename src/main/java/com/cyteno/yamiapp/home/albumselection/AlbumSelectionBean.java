/*
 * Holds one album-selection topic's details as Gson maps them from the response body, with
 * Lombok's @Data supplying the plain accessors. A few getters are written by hand: they choose
 * English or default-language text by app locale, or show server-formatted count strings, falling
 * back to formatting the raw numbers.
 */
package com.cyteno.yamiapp.home.albumselection;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import java.util.List;

import lombok.Data;

/**
 * 专辑精选详细
 */
@Data
public class AlbumSelectionBean {

    private int topic_id;
    private String topic_name;
    private String topic_ename;
    private int status;
    private int type;
    private int is_sticky;
    private int is_award;
    private Object award_info;
    private Object award_info_en;
    private String image;
    private String describe;
    private String describe_en;
    private Object start_time;
    private Object end_time;
    private int read_count;
    private int post_count;
    private int share_count;
    private int is_follow;
    private Object follower_in_dtm;
    private int goods_count;

    private int bought_count;
    private int in_dtm;
    private int in_user;
    private Object edit_dtm;
    private Object edit_user;
    private List<AlbumSelectionTagListBean> tagList;
    private List<AlbumSelectionImageListBean> imageList;
    private List<AlbumSelectionProductListBean> productList;
    private String bought_count_info;
    private String goods_count_info;
    private String post_count_info;
    private String read_count_info;
    private String share_count_info;

    /**
     * Returns describe_en under the app's English locale, otherwise describe.
     */
    public String getDescribe_name() {
        return Validator.isAppEnglishLocale()?describe_en:describe;
    }

    /**
     * Because this method exists, Lombok generates no getter for topic_name, so callers always get
     * the locale-chosen name.
     */
    public String getTopic_name() {
        return Validator.isAppEnglishLocale()?topic_ename:topic_name;
    }
    public String getGoodCount(){
            // Uses the server's goods_count_info when it is non-empty; otherwise formats
            // goods_count through bigNumDisplay.
            return Validator.stringIsEmpty(goods_count_info)?Converter.bigNumDisplay(goods_count):goods_count_info;

    }
    public String getBought_count(){
            // Since a method of this name exists, Lombok adds no int getter for bought_count;
            // callers receive goods-style text, with addSplitForBigNum used only when
            // bought_count_info is empty.
            return Validator.stringIsEmpty(bought_count_info)?Converter.addSplitForBigNum(bought_count):bought_count_info;

    }
}
