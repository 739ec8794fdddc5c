/*
 * Holds one item of a product group: stock and sale flags, image, currency, stock counts and
 * several prices. Its getters turn the raw prices into the price to show. isPromoting and
 * seckill_status decide between the promotion, unit and seckill prices, while market_price and
 * unit_price decide which crossed-out original price appears. String prices come from
 * Converter.keepTwoDecimal.
 */
package com.cyteno.yamiapp.product.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class GroupItemListModel {

	private String item_number;
	private long goods_id;
	private int is_stock;
	private int is_on_sale;
	private int is_primary;
	private String item_image;
	/**
	 * Read through isPromoting, where only "N" in any case means no promotion.
	 */
	private String is_promotion;
	private double promotion_price;
	/** 秒杀价格 */
	private double seckill_price;
	/** 秒杀状态 */
	private int seckill_status;
	private double unit_price;//现价
	private double giftcard_price;//礼品卡现价
	private double market_price;//原价
	private String property_values;
	private int limit_quantity;
	/**
	 * getValue_list returns this list itself, so changes made by callers change the model.
	 */
	private ArrayList<GroupItemValueListModel> value_list;
	private String currency;
	/** 库存 */
	private int goods_number;
	/** 库存预警 */
	private int stock_warning;

	public String getCurrency() {
		// When Validator reports the currency empty, "$" is used.
		if(Validator.stringIsEmpty(currency)){
			return "$";
		}
		return currency;
	}

	public String getItem_number() {
		return item_number;
	}

	public long getGoods_id() {
		return goods_id;
	}

	public boolean isStock() {
		// Only exactly 1 counts as in stock, so 2 or -1 are treated as out of stock.
		return is_stock == 1;
	}

	public int getIs_stock() {
		return is_stock;
	}

	public int getIs_on_sale() {
		return is_on_sale;
	}

	public int getIs_primary() {
		return is_primary;
	}

	public String getSmallImage() {
		// Passes the raw item_image and the fixed argument 1 to PhotoUtils.getCdnServiceImage.
		return PhotoUtils.getCdnServiceImage(item_image, 1);
	}
	
	public String getItem_image() {
		return item_image;
	}

	public boolean isPromoting() {
		// A null is_promotion does not equal "N", so it counts as promoting.
		return !"N".equalsIgnoreCase(is_promotion);
	}
	
	public String getIs_promotion() {
		return is_promotion;
	}

	public double getPromotion_price() {
		return promotion_price;
	}

	public double getSeckill_price() {
		return seckill_price;
	}

	public int getSeckill_status() {
		return seckill_status;
	}
	
	/** 当前价格*/
	public String getCurrentPrice(){
		// Looks only at isPromoting and ignores seckill_status, unlike getCurrentPriceDouble.
		if(isPromoting()){
			return getPromote_price();
		}else{
			return getUnitprice();
		}
	}

	/** 当前价格*/
	public double getCurrentPriceDouble(){
		// Statuses 0 and 4, and status 1 while promoting, use the normal price, promotion or unit.
		// Any other status uses seckill_price. For example, status 1 without a promotion gives
		// seckill_price, and status 1 with one gives promotion_price.
		if (seckill_status == 0 || (isPromoting() && seckill_status == 1) || seckill_status == 4) {
			if (isPromoting()){
				return promotion_price;
			}else{
				return unit_price;
			}
		} else {
			return seckill_price;
		}
	}
	
	/** 原价*/
	public String getOriginPrice(){
		// When promoting, the unit price is shown only if promotion_price is strictly lower:
		// promotion 8 and unit 10 show the unit price, 10 and 10 show "". When not promoting, the
		// larger of market and unit is shown, and market wins a tie.
		if(isPromoting()){
			if(promotion_price < unit_price){
				return getUnitprice();
			}else{
				return "";
			}
		}else{
			if(market_price < unit_price){
				return getUnitprice();
			}else{
				return getMarket_price();
			}
		}
	}

	/** 非促销原价 */
	public double getMarketPrice() {
		return market_price;
	}

	/** 非促销原价 */
	public String getMarket_price() {
		return Converter.keepTwoDecimal(market_price);
	}
	
	/** 原价高于现价时返回原价，否则为空*/
	public String getUnPromoPrice(){
		// Gives the market price only when it is strictly above unit_price: market 12 and unit 10
		// give market 12, while 10 and 10 give "".
		return unit_price >= market_price ? "" : getMarket_price();
	}

	public double getUnit_price() {
		return unit_price;
	}

	public double getGiftcard_price() {
		return giftcard_price;
	}
	
	public String getPromote_price() {
		return Converter.keepTwoDecimal(promotion_price);
	}
	
	public String getUnitprice() {
		return Converter.keepTwoDecimal(unit_price);
	}

	public String getProperty_values() {
		return property_values;
	}

	public int getLimit_quantity() {
		return limit_quantity;
	}

	public ArrayList<GroupItemValueListModel> getValue_list() {
		return value_list;
	}

	public int getGoods_number() {
		return goods_number;
	}

	public int getStock_warning() {
		return stock_warning;
	}
	public boolean isStockWarning(){
		// True only for positive stock at or below the threshold: stock 3 with warning 5 is true,
		// while stock 0, or any stock with warning 0, is false.
		return goods_number > 0 && goods_number <= stock_warning;
	}

	public void setItem_number(String item_number) {
		this.item_number = item_number;
	}

	public void setGoods_id(long goods_id) {
		this.goods_id = goods_id;
	}

	public void setIs_stock(int is_stock) {
		this.is_stock = is_stock;
	}

	public void setIs_on_sale(int is_on_sale) {
		this.is_on_sale = is_on_sale;
	}

	public void setIs_primary(int is_primary) {
		this.is_primary = is_primary;
	}

	public void setItem_image(String item_image) {
		this.item_image = item_image;
	}

	public void setIs_promotion(String is_promotion) {
		this.is_promotion = is_promotion;
	}

	public void setPromotion_price(double promotion_price) {
		this.promotion_price = promotion_price;
	}
	

	public void setSeckill_price(double seckill_price) {
		this.seckill_price = seckill_price;
	}

	public void setSeckill_status(int seckill_status) {
		this.seckill_status = seckill_status;
	}

	public void setUnit_price(double unit_price) {
		this.unit_price = unit_price;
	}

	public void setGiftcard_price(double giftcard_price) {
		this.giftcard_price = giftcard_price;
	}
	
	public void setMarket_price(double market_price) {
		this.market_price = market_price;
	}

	public void setProperty_values(String property_values) {
		this.property_values = property_values;
	}

	public void setLimit_quantity(int limit_quantity) {
		this.limit_quantity = limit_quantity;
	}

	public void setValue_list(ArrayList<GroupItemValueListModel> value_list) {
		this.value_list = value_list;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}
	
	public void setGoods_number(int goods_number) {
		this.goods_number = goods_number;
	}

	public void setStock_warning(int stock_warning) {
		this.stock_warning = stock_warning;
	}
}
