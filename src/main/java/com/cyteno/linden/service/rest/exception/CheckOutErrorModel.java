/*
 * Holds the details of a failed checkout: an error id, two message strings, an untyped extra
 * message and a list of per-item details. Lombok's @Data generates the accessors, and the item
 * class adds getters that resolve image and locale at each call.
 */
package com.cyteno.linden.service.rest.exception;

import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CheckOutErrorModel {
    private String cnerrorMessage;
    private String errorId;
    private String enerrorMessage;
    private Object aderrorMessage;
    /**
     * No initializer, so this stays null until set.
     */
    private ArrayList<GoodsErrorDetailBean> goods;

    @Data
    public static class GoodsErrorDetailBean {
        private int goods_id;
        private long number;
        private String goods_name;
        private String goods_ename;
        private String goods_image;
        private String error_message;
        private String error_emessage;

        /**
         * Computed on every call from goods_image and not stored.
         */
        public String getGoodsSmallImage() {
            return PhotoUtils.getItemPic(this.goods_image, 1);
        }

        public String getGoodsName() {
            // Returns goods_ename when the app locale is English, otherwise goods_name, with no
            // fallback if the chosen field is null.
            return Validator.isAppEnglishLocale() ? this.goods_ename : this.goods_name;
        }

        public String getGoodsErrorMsg() {
            return Validator.isAppEnglishLocale() ? this.error_emessage : this.error_message;
        }
    }

}
