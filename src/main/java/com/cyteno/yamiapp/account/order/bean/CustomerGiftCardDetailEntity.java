/*
 * Holds a gift-card order's details, with nested profile, vendor and gift-card beans that Lombok
 * gives getters, setters, equals, hashCode and toString. Several hand-written getters turn numbers
 * into two-decimal text, choose English or default names by app locale, or reformat the delivery
 * date. Where a hand-written getter has the same name as a field's Lombok getter, Lombok skips its
 * own, so those callers get a String instead of the raw number.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

//礼品卡订单详情

@EqualsAndHashCode
@Getter
@Setter
@ToString
public class CustomerGiftCardDetailEntity {

    private double order_amount;
    private ProfileBean profile;
    private int discount;
    private int pay_type;
    private VendorBean Vendor;
    private long time;
    private DetailBean detail;
    private long order_id;
    private String order_sn;
    private int status;
    private double give_integral;


    /**
     * 获取获得的 金米
     */
    public String getGiveIntegral() {
        // A zero reward gives an empty string rather than a dollar amount, so callers can hide the
        // line; any other value gets a "$" prefix in front of Converter's two-decimal text.
        return give_integral != 0 ? "$" + Converter.keepTwoDecimal(give_integral) : "";
    }

    /**
     * 获取 折扣 keep two decimal
     */
    public String getDiscount() {
        // The int discount is returned as formatted text through Converter, not as a number.
        return Converter.keepTwoDecimal(discount);
    }

    /**
     * 获取 订单金额
     * keep two decimal
     */
    public String getOrder_amount() {
        return Converter.keepTwoDecimal(order_amount);
    }


    @EqualsAndHashCode
    @Getter
    @Setter
    @ToString
    public static class ProfileBean {

        private String consignee;
        private AddressBean address;
        private String tail;
        private String exp_month;
        private String exp_year;
        private String type;


        @EqualsAndHashCode
        @Getter
        @Setter
        @ToString
        public static class AddressBean {

            private String zipcode;
            private String address2;
            private String city;
            private String address1;
            private String state;

            /**
             * 地址信息
             */
            public String getFullAddress() {
                // Parts are joined as address1, an optional ",address2" with no space, then ",
                // city, state zipcode"; for example "1 Main St", "Apt 2", "Austin", "TX", "78701"
                // gives "1 Main St,Apt 2, Austin, TX 78701", and an empty address2 drops the
                // middle part.
                return (Validator.stringIsEmpty(address2) ?
                        address1 :
                        address1 + "," + address2)
                        + ", "
                        + city
                        + ", "
                        + state
                        + " "
                        + zipcode;
            }
        }
    }

    @EqualsAndHashCode
    @Getter
    @Setter
    @ToString
    public static class VendorBean {

        private int vendor_id;
        private String vendor_ename;
        private String vendor_name;

        public String getVendor_name() {
            // The locale is checked on every call, so the name follows a language change without
            // rebuilding the bean.
            return Validator.isAppEnglishLocale() ? vendor_ename : vendor_name;
        }
    }

    @EqualsAndHashCode
    @Getter
    @Setter
    @ToString
    public static class DetailBean {

        private int gift_number;
        private String theme_ename;
        private String delivery_date;
        private String theme_url;
        private int gift_number_total;//礼品卡总数
        private int theme_id;
        private String theme_name;
        private int sub_total;//总价
        private String from_person;
        private double gift_amount;
        private String to_mails;
        private String gift_message;

        /**
         * 投递时间
         */
        public String getdelivery_date() {

            String goalTime;

            // DataUtils rewrites the stored "MM/dd/yyyy" text into "yyyy-MM-dd". When the
            // conversion gives an empty result, this getter returns "".
            if (!Validator.isEmpty(goalTime = DataUtils.getNowTimefromet(delivery_date, "MM/dd/yyyy", "yyyy-MM-dd"))) {
                return goalTime;
            }
            return "";

        }

        /**
         * 礼品卡金额
         */
        public String getgift_amount2() {
            // Uses a name distinct from Lombok's getGift_amount, which still returns the raw
            // double.
            return Converter.keepTwoDecimal(gift_amount);
        }

        /**
         * 获取 主题名称
         */
        public String getTheme_name() {
            // The theme name is chosen by app locale on each call, the same way as the vendor
            // name.
            return Validator.isAppEnglishLocale() ? theme_ename : theme_name;
        }


    }
}
