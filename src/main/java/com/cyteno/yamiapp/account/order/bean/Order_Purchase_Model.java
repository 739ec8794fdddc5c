package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Order_Purchase_Model {

    private long in_dtm;
    private long pay_end_time;
    private long purchase_id;
    private double service_fee;
    private String service_fee_tips_cn;
    private String service_fee_tips_en;
    private double goods_amount;
    private double shipping_fee;
    private double points_amount;
    private double gift_card_amount;
    private double bonus;
    private double payment_discount_amount;
    /**
     * Initialised to an empty string so that a freshly built instance holds a non-null code until
     * a setter or deserializer assigns another value.
     */
    private String payment_error_code="";
    private List<String> payment_errors_desc;
    private double order_amount;
    private double tax;
    private double shipping_tax;
    private String currency;
    private int pay_status;
    private int order_type;
    private int source_flag;
    private String version;
    private int lang;
    private int is_pending_pay;
    private Shipping_Address shipping_address;
    private ArrayList<orderItem> orders;
    private String order_msg;
    private OrderFoBannerInfo orderFoBannerInfo;


    public String getInDtm() {
        // in_dtm holds seconds, so it is multiplied by 1000 to give the milliseconds
        // DataUtils.getNowTime receives, then formatted with the given pattern.
        return DataUtils.getNowTime(in_dtm * 1000, "yyyy/MM/dd HH:mm");
    }

    public String getPayment_discount_amountStr() {
        return Converter.keepTwoDecimal(payment_discount_amount);
    }

    public String getBonusStr() {
        return Converter.keepTwoDecimal(bonus);
    }

    public String getServiceFeeTips() {
        // Both language variants go to LanguageUtils, which chooses the one to show, so callers
        // never read the two tips fields directly.
        return LanguageUtils.getStringWithLanguage(service_fee_tips_cn, service_fee_tips_en);

    }

    /**
     * Replaces the Lombok double getter, so code that needs the numeric goods total must read the
     * field inside the class.
     */
    public String getGoods_amount() {
        return Converter.keepTwoDecimal(goods_amount);
    }

    public String getShipping_fee() {
        // Only a strictly positive fee gets the dollar sign; zero and negative values both show
        // the localized "free" string.
        return shipping_fee > 0 ?  "$" + Converter.keepTwoDecimal(shipping_fee) : UiUtils.getString(R.string.free);
    }

    public String getPoints_amountStr() {
        return Converter.keepTwoDecimal(points_amount);
    }

    public String getGiftCardDIscounts() {
        // A positive amount is shown as a deduction, for example 5 gives "-$" followed by the
        // formatted 5, while zero or less yields the fixed text "$0.00".
        return gift_card_amount > 0 ?  "-$" + Converter.keepTwoDecimal(gift_card_amount) : "$0.00";
    }

    public double getOriAmount() {
        // Raw numeric total, needed because getOrder_amount below returns a formatted String and
        // hides the double from callers.
        return order_amount;
    }

    public String getOrder_amount() {
        return Converter.keepTwoDecimal(order_amount);
    }

    public String getTax() {
        return Converter.keepTwoDecimal(tax);
    }


    public String getServiceFee() {
        //service_fee 单位是美元，没有转换
        return "$" + Converter.keepTwoDecimal(service_fee);
    }

    /**
     * getFullAddress overwrites some fields while it builds its result, so calling it changes what
     * the plain getters return afterwards.
     */
    @Data
    public class Shipping_Address {
        private String zipcode;
        private String address1;
        private String address2;
        private String consignee;
        private String city;
        private String state;
        private String country;
        private String phone;


        public String getFullAddress() {
            // address1, city, state and address2 are set to "" when Validator reports them empty,
            // so the concatenation below never embeds them as null; zipcode is appended unchanged.
            if (Validator.stringIsEmpty(address1)) {
                address1 = "";
            }
            if (Validator.stringIsEmpty(city)) {
                city = "";
            }
            if (Validator.stringIsEmpty(state)) {
                state = "";
            }
            if (Validator.stringIsEmpty(address2)) {
                address2 = "";
            }

            // Because address2 was just normalised, this test picks the two-line form only when a
            // second line exists, e.g. "1 Main , Apt 2 ,\n X , CA 90000", and otherwise "1 Main ,
            // X , CA 90000".
            if (!Validator.stringIsEmpty(address2)) {
                return address1 + " , " + address2 + " ,\n " + city + " , " + state + " " + zipcode;
            }

            return address1 + " , " + city + " , " + state + " " + zipcode;
        }
    }

    @Data
    public class orderItem {
        private long order_id;
        private String order_sn;
        private double goods_amount;
        private double shipping_fee;
        private double points_amount;
        private double gift_card_amount;
        private double bonus;
        private double order_amount;
        private double tax;
        private double shipping_tax;
        private String currency;
        private Shipping shipping;
        private Seller seller;
        private ArrayList<Items_Item> items;
        private int order_type;
        private int receive_type;
        private String receive_emails;
        private String gift_card_msg_info;
        private String reduceMaxcouponCode;
        private int fo_status;
        private int is_o2o;

        public String getGift_card_msg_info() {
            return gift_card_msg_info;
        }

        public void setGift_card_msg_info(String gift_card_msg_info) {
            this.gift_card_msg_info = gift_card_msg_info;
        }

        public String getGoods_amount() {
            return Converter.keepTwoDecimal(goods_amount);
        }

        /**
         * Unlike the outer class and Shipping, this version adds no dollar sign and no "free"
         * text; it only formats the number.
         */
        public String getShipping_fee() {
            return Converter.keepTwoDecimal(shipping_fee);
        }

        /**
         * Returns the raw double, while the outer class formats its bonus through getBonusStr.
         */
        public double getBonus() {
            return bonus;
        }

        public String getOrder_amount() {
            return Converter.keepTwoDecimal(order_amount);
        }

        public String getTax() {
            return Converter.keepTwoDecimal(tax);
        }

    }

    @Data
    public class Shipping {
        private int shipping_id;
        private String shipping_name;
        private double shipping_fee;
        private String shipping_desc;
        private String shipping_edesc;


        public String getShipping_fee() {
            // Here only an exact 0.0 counts as free; any other value, including a negative one, is
            // printed with a dollar sign.
            return shipping_fee == 0.0 ? UiUtils.getString(R.string.free) : "$" + Converter.keepTwoDecimal(shipping_fee);
        }


    }

    @Data
    public class Seller {
        private String seller_sn;
        private String seller_name;
        private String seller_ename;
        private String group_id;
        private String group_name;
        private String group_ename;
        private int group_name_style;

        public String getGroupName() {
            return LanguageUtils.getStringWithLanguage(group_name, group_ename);
        }
    }


    @Data
    public class Items_Item {
        private String image;
        private long gid;
        private int isDelete;
        private String item_number;
        private int number;
        private String ename;
        private int isOos;
        private double subtotal;
        private long category_id;
        private String category_ename;
        private String seller_name;
        private String seller_ename;
        private double price;
        private double marking_price;
        private String name;
        private int isGift;
        private String currency;
        private int isOnSale;

        public String getSellerName() {
            return LanguageUtils.getStringWithLanguage(seller_name, seller_ename);
        }

        public String getNameString() {
            return LanguageUtils.getStringWithLanguage(name, ename);
        }

        public String getPrice() {
            return Converter.keepTwoDecimal(price);
        }

        /**
         * Numeric companion to getPrice, which replaces the Lombok getter with a formatted String.
         */
        public double getDoublePrice() {
            return price;
        }

        public String getOldPrice() {
            // Returns an empty string unless price is below marking_price; when it is, the raw
            // double is concatenated without going through Converter.
            return price < marking_price ? "$" + marking_price : "";
        }

        public String get_subtotal() {
            return Converter.keepTwoDecimal(subtotal);
        }

        public String getMarketPrice() {

            return "$" + Converter.keepTwoDecimal(marking_price)  ;
        }

        public String getImagePic() {
            // Passes the stored image value with the fixed argument 1 to PhotoUtils to build the
            // displayed picture address.
            return PhotoUtils.getCdnServiceImage(image, 1);
        }


    }


    @Data
    public class OrderFoBannerInfo {
        private String bottom_desc;
        private String fo_points_desc;
        private String top_desc;
        private long fo_time;//时间戳 单位秒 当前时间早于该时间即可以follow
        private int fo_status;

        public boolean canFollow(){
            // Both conditions must hold: a zero fo_status blocks following regardless of time, and
            // fo_time is scaled to milliseconds before comparing, so fo_time 1000 allows following
            // only while the clock reads below 1,000,000 ms.
            return fo_status != 0 &&   System.currentTimeMillis() < fo_time * 1000 ;
        }

    }


}
