/*
 * Holds one shared group record with its list of items and list of orders, using Lombok @Data to
 * generate accessors, equality and toString for every field. Two getters add behaviour: the
 * description getters turn a missing description into an empty string and choose text by language,
 * and each order's avatar getter passes the stored value through PhotoUtils.
 */
package com.cyteno.yamiapp.share.bean;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.List;

import lombok.Data;

@Data
public class ShareGroupsEntity {

    private int pin_pool_id;
    private int pin_id;
    private String description;
    private String description_en;
    private String image_url;
    private double pin_price;
    private double origin_price;
    private int end_dtm;
    private int limit_people_count;
    private int left_count;
    private int status;
    private int failed_type;
    private int pin_type;
    private int is_oos;
    private int is_new_user;
    private int is_edu_user;
    private String overview;
    private String detail_specification;
    private float rate;
    private int comment_count;
    private int is_in;
    private int curr_dtm;
    private List<PinItemsBean> pinItems;
    private List<PinOrders> pinOrders;
    private String seller_sn;
    private int seller_type;

    /**
     * Declaring this getter stops Lombok from generating its own, so a null or empty description
     * comes back as "" and never null.
     */
    public String getDescription() {
        return Validator.stringIsEmpty(description) ? "" : description;
    }

    // Falls back to the default description when no English one is set
    public String getDes() {
        String descriptionEn = Validator.stringIsEmpty(description_en) ? getDescription() : description_en;
        // Both arguments are non-null here, because getDescription never returns null.
        return LanguageUtils.getStringWithLanguage(getDescription(), descriptionEn);
    }

    @Data
    public static class PinItemsBean {

        private int goods_id;
        private String item_number;
        private String goods_sn;
        private String goods_name;
        private String goods_ename;
        private String image_url;
        private double pin_price;
        private double origin_price;
        private int goods_count;
    }

    @Data
    public static class PinOrders {

        private long user_id;
        private String user_name;
        private String user_avatar;
        private int pin_order_type;
        private long in_dtm;

        /**
         * Lombok still generates getUser_avatar, which returns the raw stored value, so callers
         * must pick the right getter.
         */
        public String getUserAvatar() {
            return PhotoUtils.getAvatar(user_avatar);
        }
    }
}
