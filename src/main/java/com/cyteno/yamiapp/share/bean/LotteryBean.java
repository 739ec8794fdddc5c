/*
 * Holds the parsed lottery-share response: message id, success flag and a body with the pin and
 * its lottery result. Lombok generates accessors, but the two price getters return display strings
 * instead of doubles.
 */
package com.cyteno.yamiapp.share.bean;

import com.cyteno.linden.library.components.Converter;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class LotteryBean {

    private String messageId;
    private String success;
    private BodyBean body;

    @NoArgsConstructor
    @Data
    public static class BodyBean {

        private int pin_id;
        private double pin_price;
        private LotteryResultBean lottery_result;
        private String share_poster;

        /**
         * Replaces Lombok's generated getter, so callers get "$" followed by
         * Converter.keepTwoDecimal's output, not the raw double.
         */
        public String getPin_price() {
            return "$" + Converter.keepTwoDecimal(pin_price);
        }

        @NoArgsConstructor
        @Data
        public static class LotteryResultBean {

            private int prize_id;
            private int prize_level;
            private int prize_type;
            private int prize_qty;
            private String prize_name;
            private double origin_price;
            private String image_url;
            private String user_name;
            private String user_avatar;

            /**
             * This name differs from the field's, so Lombok still generates getOrigin_price
             * returning the raw double alongside this formatted string.
             */
            public String getOrgin_price() {
                return "$" + Converter.keepTwoDecimal(origin_price);
            }
        }
    }


}
