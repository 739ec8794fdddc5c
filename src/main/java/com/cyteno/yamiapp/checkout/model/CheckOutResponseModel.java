/*
 * Holds the checkout totals, payment-method flags, address, item lists and bilingual messages
 * returned for one checkout, and turns them into display values. Amount getters build labels from
 * an AFLocaleHelper prefix, the fixed "$" from getCurrency() and Converter.keepTwoDecimal, with a
 * leading minus on deductions. Flag getters treat only the value 1 as enabled. Each text getter
 * picks the English or Chinese field from Validator.isAppEnglishLocale() at the moment it is
 * called.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.yamiapp.cart.model.CouponListBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates a getter and setter for every field, so each raw field is readable next to the
 * formatted getters below.
 */
@Data
public class CheckOutResponseModel {
	/**
	 * Payment flags arrive as strings, and the isShow* methods below read them through
	 * Converter.stringToInt.
	 */
	private String alipay_syrovio_flag;
	private String alipay_flag;
	private String bank_card_flag;
	private String wechatpay_flag;
	private String venmo_pay_flag;
	private String pay_pal_flag;
	private double can_use_giftcard_amount;
	private double can_use_integral_amount;
	/**
	 * These int flags are kept as raw values, and no helper here converts them to booleans.
	 */
	private int is_use_giftcard;
	private int is_use_point;
	private int pay_id;
	private ShippingAddressModel shipping_address;
	private double total_discount;
	private double total_reduce_shipping_fee;
	private double total_giftcard_amount;
	private double total_goods_amount;
	private double total_integral_amount;
	private double total_order_amount;
	private double total_shipping_fee;
	private double total_shipping_tax;
	private double total_tax;
	private long user_address_id;
	private double user_giftcard_amount;
	private double user_integral_amount;
	private CheckoutPaymentModel user_profile;
	private List<CheckOutSellerItemDetailModel> seller_item_list;
	private List<CheckOutSellerItemDetailModel> can_not_shipping_seller_item_list;
	private int coupon_count;
	private double total_service_fee;
	private String service_fee_tips_cn;
	private String service_fee_tips_en;
	private String card_from;
	private String card_to;
	private String card_msg_info;
	private String shipping_error_zh;
	private String shipping_error_en;
	private int shipping_flag;
	private String address_error_zh;
	private String address_error_en;
	private String credit_card_error_zh;
	private String credit_card_error_en;
	private String gift_card_reduce_tip_zh;
	private String gift_card_reduce_tip_en;
	private String gift_card_tip_zh;
	private String gift_card_tip_en;
	private int is_contains_giftcard_item;
	private int can_use_giftcard_flag;
	/**
	 * These two amounts are BigDecimal, not double, so they can be null, which getGiftLessAmount
	 * checks for.
	 */
	private BigDecimal gift_card_reduce_amount;
	private BigDecimal gift_card_less_amount;
	private String gift_card_item_number;
	private List<CouponListBean.EnableReceviedBean> coupon_list;
	private String can_use_interval_desc;
	private String order_msg;
	private int order_msg_flag;


	public boolean canUseGiftCardFlag() {
		return can_use_giftcard_flag == 1;
	}

	/**
	 * Always returns "$", whatever the locale; any region marker comes only from the
	 * AFLocaleHelper prefix added in front of it.
	 */
	public String getCurrency() {
		return "$";
	}

	/**
	 * A null amount gives 0. Otherwise the value goes through its string form to a new BigDecimal
	 * and then to a double, so 12.50 becomes 12.5.
	 */
	public double getGiftLessAmount() {
		if (gift_card_less_amount==null){
			return 0;
		}else {
			return new BigDecimal(String.valueOf(gift_card_less_amount)).doubleValue();
		}
	}

	/**
	 * A minus is added only when the amount is above 0.01, so 5 is shown as "-" + prefix + "$" +
	 * keepTwoDecimal(5), while 0.01 or less is shown unsigned.
	 */
	public String getFullDiscount() {
		if (total_discount > 0.01) {
			return "-"+AFLocaleHelper.addUSDForCanadaForCheckout() +getCurrency() + Converter.keepTwoDecimal(total_discount);
		} else {
			return AFLocaleHelper.addUSDForCanadaForCheckout() +getCurrency() + Converter.keepTwoDecimal(total_discount);
		}
	}

	/**
	 * Uses the same 0.01 threshold as getFullDiscount, applied to total_giftcard_amount.
	 */
	public String getFullGiftCardDIscount() {
		if (total_giftcard_amount > 0.01) {
			return "-"+AFLocaleHelper.addUSDForCanadaForCheckout() +getCurrency() + Converter.keepTwoDecimal(total_giftcard_amount);
		} else {
			return AFLocaleHelper.addUSDForCanadaForCheckout() +getCurrency() + Converter.keepTwoDecimal(total_giftcard_amount);
		}
	}

	public String getFullGoodAmount() {
		return AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(total_goods_amount);
	}

	/**
	 * Uses the same 0.01 threshold, applied to total_integral_amount.
	 */
	public String getFullPoint() {
		if (total_integral_amount > 0.01) {
			return "-"+AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(total_integral_amount);
		} else {
			return AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(total_integral_amount);
		}
	}

	/**
	 * The subtotal label formats total_order_amount, not total_goods_amount.
	 */
	public String getFullSubtotal() {
		return AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(total_order_amount);
	}

	public String getFullShipping() {
		return AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(total_shipping_fee);
	}


	public String getFullTax() {
		return AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(total_tax);
	}

	public String getFullShippingTax() {
		// Shipping tax is an added charge, shown without a sign. Unlike the other checkout
		// totals, it gets no prefix from AFLocaleHelper.
		return getCurrency() + Converter.keepTwoDecimal(total_shipping_tax);
	}

	// giftcard

	public String getGiftcardFullGoodAmount() {
		// These gift-card variants skip getCurrency(), so any currency symbol comes only from
		// addUSDforCurrencyCanadawithUnit.
		return AFLocaleHelper.addUSDforCurrencyCanadawithUnit() + Converter.keepTwoDecimal(total_goods_amount);
	}

	public String getGiftcardFullSubtotal() {
		return AFLocaleHelper.addUSDforCurrencyCanadawithUnit() + Converter.keepTwoDecimal(total_order_amount);
	}

	public String getGiftcardFullTax() {
		return AFLocaleHelper.addUSDforCurrencyCanadawithUnit() + Converter.keepTwoDecimal(total_tax);
	}

	/**
	 * Formats total_service_fee with the same prefix and "$" as the other checkout totals.
	 */
	public String getHandingFee() {
		return AFLocaleHelper.addUSDForCanadaForCheckout() + getCurrency() + Converter.keepTwoDecimal(total_service_fee);

	}


	public boolean isShowAlipay() {
		return Converter.stringToInt(alipay_flag) == 1;
	}
	public boolean isShowSyrovioAlipay(){
		return Converter.stringToInt(alipay_syrovio_flag) == 1;
	}

	public boolean isShowWechat() {
		// WeChat is shown only when VerifyUtils.isShowWechat() allows it and the response flag is
		// also 1.
		return VerifyUtils.isShowWechat() && (Converter.stringToInt(wechatpay_flag) == 1);
	}

	public boolean isShowPaypel() {
		return Converter.stringToInt(pay_pal_flag) == 1;
	}

	public boolean isShowVenmo() {
		return Converter.stringToInt(venmo_pay_flag) == 1;
	}

	public boolean isShowCreditCard() {
		return Converter.stringToInt(bank_card_flag) == 1;
	}

	public boolean isContainsGiftCardItem() {
		return is_contains_giftcard_item == 1;
	}

	public String getServiceFeeDes() {
		// The English field is used only for an English app locale, and any other locale gets the
		// Chinese field; either may be null and is returned unchanged.
		return Validator.isAppEnglishLocale() ? service_fee_tips_en : service_fee_tips_cn;
	}

	public String getShippingErroreDes() {

		return Validator.isAppEnglishLocale() ? shipping_error_en : shipping_error_zh;
	}

	public String getAddreeErrorDes() {

		return Validator.isAppEnglishLocale() ? address_error_en : address_error_zh;
	}

	public String getCreditCardTopError() {

		return Validator.isAppEnglishLocale() ? credit_card_error_en : credit_card_error_zh;
	}

	public String getGiftPriceReduceTip() {

		return Validator.isAppEnglishLocale() ? gift_card_reduce_tip_en : gift_card_reduce_tip_zh;
	}

	public String getGiftPriceTip() {

		return Validator.isAppEnglishLocale() ? gift_card_tip_en : gift_card_tip_zh;
	}

	public String getGiftPriceDiscount() {

		// Passes the BigDecimal field straight to keepTwoDecimal, with no zero fallback of the
		// kind getGiftLessAmount applies.
		return Converter.keepTwoDecimal(gift_card_reduce_amount);
	}

	public String getGiftPriceLess() {

		// Text form of gift_card_less_amount, while getGiftLessAmount returns the numeric form.
		return Converter.keepTwoDecimal(gift_card_less_amount);
	}

}
