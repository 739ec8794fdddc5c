/*
 * Holds a topic record's fields, with Lombok @Data generating plain accessors for them. It adds
 * display getters on top: a CDN image variant, a name and description chosen by app locale, and
 * goods and bought counts. Those counts prefer a preset info string and otherwise format the raw
 * number.
 */
package com.cyteno.yamiapp.product.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class ProductAlbumsModel {
    private long topic_id;
    private String topic_name;
    private String topic_ename;
    private int status;
    private int type;
    private int is_deleted;
    private Object is_sticky;
    private int is_award;
    private Object award_info;
    private Object award_info_en;
    private String image;
    private String describe;
    private String describe_en;
    private int product_type;
    private long start_time;
    private long end_time;
    private long read_count;
    private long post_count;
    private long share_count;
    private int is_follow;
    private long follower_in_dtm;
    private long goods_count;
    private long bought_count;
    private long in_dtm;
    private long in_user;
    private long edit_dtm;
    private long edit_user;
    private Object condition;
    private Object tagList;
    private Object imageList;
    private Object productList;
    private String bought_count_info;
    private String goods_count_info;
    private String post_count_info;
    private String read_count_info;
    private String share_count_info;


    public String getSmallImage() {
        return PhotoUtils.getCdnServiceImage(image, 2);
    }

    /**
     * Returns describe_en whenever the app locale is English, even if that field is null or empty;
     * describe is used only otherwise.
     */
    public String getDes() {
        if (Validator.isAppEnglishLocale()) {
            return describe_en;
        }
        return describe;
    }

    public String getTopicName() {
        if (Validator.isAppEnglishLocale()) {
            return topic_ename;
        }
        return topic_name;
    }

    /**
     * A non-empty goods_count_info is returned as is; only when it is empty is goods_count
     * formatted by bigNumDisplay.
     */
    public String getGoodCount() {
        return Validator.stringIsEmpty(goods_count_info)
                ? Converter.bigNumDisplay(goods_count)
                : goods_count_info;
    }

    /**
     * Same preference as getGoodCount, but the fallback formats bought_count with
     * addSplitForBigNum instead.
     */
    public String getBoughtCount() {
        return Validator.stringIsEmpty(bought_count_info)
                ? Converter.addSplitForBigNum(bought_count)
                : bought_count_info;
    }
}
