/*
 * Holds the parsed order-detail response as nested Lombok @Data beans and adds display getters
 * that turn raw values into screen text. Amounts become two-decimal strings through Converter,
 * with a dollar or minus-dollar prefix. Chinese and English text pairs are chosen through
 * LanguageUtils or Validator's app-locale check. Card types, addresses and follow-buy codes map to
 * an icon, a one-line string and Fo_Status. Every type implements Serializable, so the tree can
 * travel as one Serializable extra when its lists are serializable too.
 */
package com.cyteno.yamiapp.account.order.bean;

import android.content.Context;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Body of the order-detail response: the order, its goods, payment profile, shipping address and,
 * for group-buy (pin) orders, the group and lottery state.
 */
@Data
public class OrderDetailBodyModel implements Serializable {

    /**
     * The only field of the body; all order data is reached through it.
     */
    private OrderDetailBean orderDetail;

    /**
     * Follow-buy state of an order, from OrderInfoBean.fo_status: 0 (or unknown) invalid, 1 ready
     * to start, 2 in progress.
     */
    public enum Fo_Status {
        invalid, ready, doing;

        /**
         * Maps a code by ordinal, and 0, negatives and codes past the last constant all fall to
         * invalid: of(2) gives doing, of(1) ready, and of(5) and of(-1) invalid.
         */
        public static Fo_Status of(int value) {
            Fo_Status[] values = values();
            return value > 0 && value < values.length ? values[value] : invalid;
        }
    }

    /**
     * Groups the order's parts: money and status, identifiers and tracking, goods, payment
     * profile, shipping address and group-buy state.
     */
    @Data
    public static class OrderDetailBean implements Serializable {
        private OrderInfoBean orderInfo;
        private OrderDescBean orderDesc;
        private GoodsBean goods;
        private ProfileBean profile;
        private ShippingInfoBean shippingInfo;
        private PinInfo pinInfo;

        /**
         * Order-level totals, status codes and bilingual texts; amounts are kept as double and
         * shown through the string getters below.
         */
        @Data
        public static class OrderInfoBean implements Serializable {
            private int status;
            private int abnormal;
            private int order_type;
            private int pay_id;
            private int is_display_cancel;
            private int receive_type;
            private String receive_emails;
            private String order_msg;
            private String desc;
            private String edesc;
            private String refund_desc_cn;
            private String refund_desc_en;
            private String fp_order_desc_cn;
            private String fp_order_desc_en;
            private String consolidImageDetail;
            /**
             * Boxed, so it can be null when not set, unlike the int flags, which default to 0.
             */
            private Boolean isShipping;
            private int fo_status;
            private double amount;
            private double subtotal;
            private double discount;
            private double giftcard_discount;
            private double payment_discount_amount;
            private double point;
            private double tax;
            private double shipping_fee;
            private double service_fee;
            private String service_fee_tips_cn;
            private String service_fee_tips_en;
            /** Estimated delivery time and its buffer, as given to SpecialContentUtils. */
            public long exdd_time;
            public long buffer_time;
            private String cancel_reason;
            private String card_msg_info;
            private int is_self_shipping_order;
            private String address_desc;
            private String exdd_desc_zh;
            private String exdd_desc_en;
            private String shipping_exdd_desc_zh;
            private String shipping_exdd_desc_en;

            /** Estimated-send tip in the app language. */
            public String getExddDesc() {
                // Returns the English field when the app locale is English, otherwise the Chinese
                // one, as is, even when null.
                return Validator.isAppEnglishLocale() ? exdd_desc_en : exdd_desc_zh;
            }

            /** Shipping description of a self-shipping order in the app language. */
            public String ShippingExddDesc() {
                return Validator.isAppEnglishLocale() ? shipping_exdd_desc_en : shipping_exdd_desc_zh;
            }

            public String getAmount() {
                return Converter.keepTwoDecimal(amount);
            }

            public String getSubtotal() {
                return Converter.keepTwoDecimal(subtotal);
            }

            public String getTax() {
                return Converter.keepTwoDecimal(tax);
            }

            public String getDescStr() {
                return LanguageUtils.getStringWithLanguage(desc, edesc);
            }

            public String getRefundDesc() {
                return LanguageUtils.getStringWithLanguage(refund_desc_cn, refund_desc_en);
            }

            public String getFpOrderDesc() {
                return LanguageUtils.getStringWithLanguage(fp_order_desc_cn, fp_order_desc_en);
            }

            /** Discount shown as a deduction, "-$1.50". */
            public String getDiscounts() {
                // The minus prefix is added whatever the value, so a zero discount still shows as
                // a deduction.
                return "-$" + Converter.keepTwoDecimal(discount);
            }

            public double getGiftCardDIscount() {
                return giftcard_discount;
            }

            public String getGiftCardDIscounts() {
                // Only a positive gift card discount gets the minus prefix; zero or a negative
                // value shows as $0.00.
                return giftcard_discount > 0 ? "-$" + Converter.keepTwoDecimal(giftcard_discount) : "$0.00";
            }

            public String getPayment_discount_amountStr() {
                return "-$" + Converter.keepTwoDecimal(payment_discount_amount);
            }

            /** Points deduction shown as "-$1.50". */
            public String getPoints() {
                return "-$" + Converter.keepTwoDecimal(point);
            }

            /** Shipping fee as "$5.00", or the "free" label when there is none. */
            public String getShipping(Context context) {
                // A fee of 0 or below shows the localized free label instead of an amount, which
                // is why a Context is needed.
                return shipping_fee > 0 ? "$" + Converter.keepTwoDecimal(shipping_fee) : context.getString(R.string.free);
            }

            public String getServiceFee() {
                return "$" + Converter.keepTwoDecimal(service_fee);
            }

            public String getServiceFeeTips() {
                return LanguageUtils.getStringWithLanguage(service_fee_tips_cn, service_fee_tips_en);
            }

            public Fo_Status foStatus() {
                // Goes through Fo_Status.of, so an unknown code reads as invalid rather than
                // failing.
                return Fo_Status.of(fo_status);
            }
        }

        /**
         * Order identifiers and tracking: a single track_no plus a list with one entry per
         * tracking number, each with its company and url.
         */
        @Data
        public static class OrderDescBean implements Serializable {
            private long order_id;
            private String order_sn;
            private long order_time;
            private String order_amount;
            private String track_no;
            private List<TrackNumbersBean> track_numbers;

            @Data
            public static class TrackNumbersBean implements Serializable {
                private String track_no;
                private String track_company;
                private String url;
            }
        }

        /**
         * Goods of the order under one seller and one shipping method.
         */
        @Data
        public static class GoodsBean implements Serializable {
            private SellerBean seller;
            private ShippingBean shipping;
            private List<ItemsBean> items;

            @Data
            public static class SellerBean implements Serializable {
                /**
                 * Boxed, so it may be null, unlike group_name_style.
                 */
                private Integer seller_id;
                private String group_name;
                private String group_ename;
                private int group_name_style;

                /**
                 * Seller group name in the app language, chosen between the Chinese and English
                 * fields.
                 */
                public String getGroupName() {
                    return LanguageUtils.getStringWithLanguage(group_name, group_ename);
                }
            }

            @Data
            public static class ShippingBean implements Serializable {
                private String shipping_name;
                private double shipping_fee;

                /**
                 * Same rule as the order-level fee, 0 or less shows the free label; Lombok still
                 * generates the zero-argument getShipping_fee, since this one takes a parameter.
                 */
                public String getShipping_fee(Context context) {
                    return shipping_fee > 0 ? "$" + Converter.keepTwoDecimal(shipping_fee) : context.getString(R.string.free);
                }
            }

            /**
             * One order line; its prices arrive as strings and no getter here formats them.
             */
            @Data
            public static class ItemsBean implements Serializable {
                private long gid;
                private String item_number;
                private String name;
                private String ename;
                private String image;
                private String price;
                private long number;
                private int isGift;
                private int isOos;
                private int isOnSale;
                private String seller_name;
                private String seller_ename;
                private String current_price;
                private String market_price;
                private String unit_price;
                private String giftcard_price;
                private String promotion_price;
                private String seckill_price;
                private int position;

                /**
                 * Returns the CDN form of image built by PhotoUtils rather than the raw path.
                 */
                public String getImagePic() {
                    return PhotoUtils.getCdnServiceImage(image, 1);
                }

                public String getSellerName() {
                    return LanguageUtils.getStringWithLanguage(seller_name, seller_ename);
                }

                public String getMarketPrice() {
                    return market_price;
                }
            }
        }

        /**
         * Payment card of the order: type, tail and billing address.
         */
        @Data
        public static class ProfileBean implements Serializable {
            private String type;
            private String tail;
            private String consignee;
            private AddressBean address;

            /** Icon of the card brand named in type. */
            public int getCardTypeDrawable() {
                // Checks run in order and the first match wins; only MASTERCARD is compared
                // ignoring case, the rest are case-sensitive substring tests, so VISA DEBIT gives
                // the Visa icon while visa falls to the generic icon.
                if (!Validator.stringIsEmpty(type)) {
                    if (type.equalsIgnoreCase("MASTERCARD")) {
                        return R.mipmap.card_type_master;
                    } else if (type.contains("VISA")) {
                        return R.mipmap.card_type_visa;
                    } else if (type.contains("AMEX")) {
                        return R.mipmap.card_type_amex;
                    } else if (type.contains("DINERS")) {
                        return R.mipmap.card_type_diners_club;
                    } else if (type.contains("DISCOVER")) {
                        return R.mipmap.card_type_discovery;
                    } else if (type.contains("UNION PAY")) {
                        return R.mipmap.card_type_unionpay;
                    } else if (type.contains("JCB")) {
                        return R.mipmap.card_type_jcb;
                    }
                }
                // Empty or unmatched types get the generic credit card icon.
                return R.mipmap.small_credit_card_icon;
            }

            @Data
            public static class AddressBean implements Serializable {
                private String address1;
                private String address2;
                private String city;
                private String state;
                private String zipcode;
                private String country;

                /** "address1, address2, city, state zipcode, country", leaving out empty parts. */
                public String getFullAddress() {
                    // Example: 1 Main St, empty address2, Reno, NV, 89501, US gives 1 Main St,
                    // Reno, NV 89501, US; with state empty, the zip would follow the city after a
                    // space.
                    StringBuilder sb = new StringBuilder();
                    append(sb, address1, ", ");
                    append(sb, address2, ", ");
                    append(sb, city, ", ");
                    append(sb, state, ", ");
                    append(sb, zipcode, " ");
                    append(sb, country, ", ");
                    return sb.toString();
                }

                /**
                 * Writes the part's own separator before it, and only when something is already
                 * written, so the result never starts with a separator and skipped parts leave no
                 * doubled commas.
                 */
                private static void append(StringBuilder sb, String part, String separator) {
                    if (Validator.stringIsEmpty(part)) {
                        return;
                    }
                    if (sb.length() > 0) {
                        sb.append(separator);
                    }
                    sb.append(part);
                }
            }
        }

        /**
         * Delivery address as separate fields plus a combined address string and the phone.
         */
        @Data
        public static class ShippingInfoBean implements Serializable {
            private String consignee;
            private String address;
            private String address1;
            private String address2;
            private String city;
            private String state;
            private String zipcode;
            private String country;
            private String phone;
        }

        /**
         * Group-buy (pin) state of the order: ids, status codes, times, member orders and lottery
         * part.
         */
        @Data
        public static class PinInfo implements Serializable {
            private long pin_id;
            private long pin_pool_id;
            private int type;
            private int status;
            private int pin_status;
            private int pin_order_status;
            private int failed_type;
            private int lottery_status;
            private long lottery_time;
            private long end_dtm;
            private long now_dtm;
            private int left_count;
            private String des;
            private String image_url;
            private String pin_price;
            private List<PinOrders> pinOrders;
            private PinLottery pin_lottery;

            /**
             * Camel-case accessor next to Lombok's getImage_url; both return the same field.
             */
            public String getImageUrl() {
                return image_url;
            }

            public String getPinPrice() {
                return pin_price;
            }

            @Data
            public static class PinOrders implements Serializable {
                private String user_name;
                private String user_avatar;
                /** 1 the user opened the group, otherwise joined it. */
                private int pin_order_type;
                /** Join time, in seconds. */
                private long in_dtm;

                public String getUserAvatar() {
                    return user_avatar;
                }
            }

            @Data
            public static class PinLottery implements Serializable {
                private boolean is_bingo;
                private LotteryResultBean lottery_result;
                private List<LotteryListBean> lottery_list;
            }

            @Data
            public static class LotteryResultBean implements Serializable {
                private int prize_type;
                private int prize_level;
                /**
                 * Boxed, so it may be null, unlike prize_level.
                 */
                private Integer prize_qty;
                private String prize_name;
                private String prize_ename;
                private String origin_price;
                private String user_avatar;

                /**
                 * Prize name in the app language.
                 */
                public String getPrizeName() {
                    return LanguageUtils.getStringWithLanguage(prize_name, prize_ename);
                }

                public String getUserAvatar() {
                    return user_avatar;
                }
            }

            @Data
            public static class LotteryListBean implements Serializable {
                private String user_name;
                private String user_email;
                private String user_avatar;
                private long order_time;
            }
        }
    }
}
