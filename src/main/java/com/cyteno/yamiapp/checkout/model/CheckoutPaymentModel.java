/*
 * Holds one saved payment method plus order totals and discount text for checkout, with Lombok's
 * @Data generating accessors, equals, hashCode and toString for every field. The hand-written
 * methods derive display values from these fields: a card-brand icon, a masked card label, an
 * expiry line, names and a localized expiry error.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

import lombok.Data;

@Data
public class CheckoutPaymentModel{

    private String firstname;
    private ShippingAddressModel address;
    private String profile_id;
    private String tail;
    private String exp_month;
    private String exp_year;
    private String type;
    private long address_id;
    private String lastname;
    private String creditCard_support_card_type;
    private String creditCard_expire_error_zh;
    private String creditCard_expire_error_en;
    private int creditCard_is_expire;
    private String card_type;
    private int card_source;
    private String pm_id;
    /**
     * Starts true, so the CVV check stays on unless a setter or deserialization turns it off.
     */
    private boolean check_cvv = true;
    private Double total_item_amount;
    private Double total_discount_amount;
    private Double total_tax_amount;
    private Double total_service_fee_amount;
    private Double total_point_amount;
    private Double total_shipping_amount;
    private Double total_giftcard_amount;
    private double payment_discount_amount;
    private Integer is_contains_apple_discount;
    private String payment_discount_desc_zh;
    private String payment_discount_desc_en;

    public Boolean IsContainsAppleDiscount(){
        // True only when the flag equals exactly 1; any other number gives false.
        return (is_contains_apple_discount == 1);
    }

    public String getFullName(){

        // Joins the names with no separator, treating an empty part as "": "Ann" and "Lee" give
        // "AnnLee".
        return (Validator.isEmpty(firstname) ? "": firstname)+ (Validator.isEmpty(lastname) ? "" : lastname);
    }

    public String getName(){
        // Unlike getFullName, this puts a space between the names and does no empty check.
        return firstname + " " + lastname;
    }

    /**
     * 信用卡种类drawable
     */
    public int getCardTypeDrawable(){
        // Writes back into the type field, so once card_type fills an empty type, later getType
        // calls return it.
        type = Validator.stringIsEmpty(type) ? card_type :type;
        if (!Validator.stringIsEmpty(type)) {
            // Only MASTERCARD ignores case; the other brands need a case-sensitive substring, and
            // the first match wins.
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
        return R.mipmap.small_credit_card_icon;
    }

    /**
     * 信用卡类型+ ****+ tail
     */
    public String getCardTail(){

        // For example, card_type "VISA" and tail "1234" give "VISA **** 1234".
        return card_type + " **** " + tail;
    }

    /**
     * 到期时间
     */
    public String getFullExpired(){
        // Adds month and year after the localized label with no space, for example month "08" and
        // year "27" give "08/27".
        return UiUtils.getString(R.string.payment_exp_data)+exp_month+"/"+exp_year;
    }

    public String getCreditCardErrorDes(){
        return LanguageUtils.getStringWithLanguage(creditCard_expire_error_zh,creditCard_expire_error_en);
    }

}
