/*
 * A Lombok @Data model of one shop item that holds the raw item fields and adds getters that
 * derive display values from them. Getters for name and error text choose the English or the other
 * field from Validator.isAppEnglishLocale(). Price getters put the currency before
 * Converter.keepTwoDecimal of the amount, and getCurrentPrice and getOriginPrice choose between
 * promote, shop and market prices. Getters for id and quantity fall back to a second field when
 * the first is zero. None of the methods write any shared state, so the derived getters can be
 * called in any order after the fields are set.
 */
package com.cyteno.linden.service.rest.exception;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

/**
 * Lombok generates accessors only where no method of the same name and parameter count exists. The
 * hand-written getPrice, getCurrency and similar methods therefore replace the plain getters, and
 * getPrice returns a formatted String instead of the double field.
 */
public @Data class CommonItemModel {
    private String item_number;

    private String goods_thumb;

    private String deal_price;

    /**
     * The message shown to the user comes from getErrorMsg, which picks error_emessage under an
     * English app locale and this field otherwise.
     */
    private String error_message;
    private String error_emessage;

    private String image;

    /**
     * A zero here means unset, and getGid then returns goods_id.
     */
    private long gid;


    private long goods_id;

    /**
     * Stored as a flag and never read by any derived getter here.
     */
    private int is_limited;
    private long limited_number;
    private int is_oos;
    /**
     * getGoodsNum uses this quantity only when goods_number is zero.
     */
    private long number;
    private String ename;
    private int is_gift;
    private double price;
    private String subtotal;
    private long vendor_id;
    private String name;

    private String currency;
    private long limited_quantity;

    private int itemType;

    private double promote_price;
    private double shop_price;

    private boolean isEdit;
    private int add_number;
    private int goods_number;
    private boolean is_new;

    /**
     * Kept as a String because isPromoting accepts either "1" or "Y".
     */
    private String is_promote;

    private long comment_count;

    private String seller_ename;
    private String seller_name;

    private double rate;
    private double market_price;
    private int seller_id;

    private double giftcard_price;
    /**
     * The start and end times are multiplied by 1000 before being compared with
     * System.currentTimeMillis(), so they are stored as epoch seconds.
     */
    private long giftcard_end_time;
    private long giftcard_start_time;
    private int giftcard_status;

    public int getAdd_number() {
        return add_number;
    }

    public long getComment_count() {
        return comment_count;
    }

    /**
     * An empty currency falls back to "$". Every formatted price getter except getGiftcardPrice
     * goes through this method.
     */
    public String getCurrency() {
        if(Validator.stringIsEmpty(currency)) {
            return "$";
        } else {
            return currency;
        }
    }

    /**
     * The promote price wins only when the item is promoting, promote_price is non-zero and it is
     * strictly below shop_price. For example, promote 8 with shop 10 gives the promote price,
     * while promote 12 with shop 10, or promote 0, gives the shop price.
     */
    public String getCurrentPrice() {
        if(isPromoting() && promote_price != 0 && promote_price < this.shop_price) {
            return getPromote_price();
        } else {
            return getShopPrice();
        }
    }

    public String getDeal_price() {
        return deal_price;
    }

    public String getEname() {
        return ename;
    }

    /**
     * There is no fallback between languages, so an unset field for the current locale returns
     * null even if the other message is present.
     */
    public String getErrorMsg() {
        if(Validator.isAppEnglishLocale()) {
            return this.error_emessage;
        } else {
            return this.error_message;
        }
    }

    public String getError_emessage() {
        return error_emessage;
    }

    public String getError_message() {
        return error_message;
    }

    /**
     * For example, gid 0 with goods_id 42 returns 42, and any non-zero gid is returned unchanged.
     */
    public long getGid() {
        if(this.gid == 0) {
            return this.goods_id;
        } else {
            return this.gid;
        }
    }

    /**
     * The "$" prefix is hard-coded here and ignores the currency field, unlike the other price
     * getters.
     */
    public String getGiftcardPrice(){
        return "$" + Converter.keepTwoDecimal(giftcard_price);
    }
    /**
     * Returns true only for status 1 with the current time strictly inside the window. For
     * example, a start of 100 becomes 100000 ms, and a call made at exactly that moment returns
     * false.
     */
    public Boolean getGiftcardStatus(){
        return giftcard_status == 1 && this.giftcard_start_time * 1000 < System.currentTimeMillis() && this.giftcard_end_time * 1000 > System.currentTimeMillis();
    }

    public long getGiftcard_end_time() {
        return giftcard_end_time;
    }

    public double getGiftcard_price() {
        return giftcard_price;
    }

    public long getGiftcard_start_time() {
        return giftcard_start_time;
    }

    public int getGiftcard_status() {
        return giftcard_status;
    }

    /**
     * The int goods_number is widened to long, so both branches return the same type.
     */
    public long getGoodsNum() {
        if(this.goods_number == 0) {
            return this.number;
        } else {
            return this.goods_number;
        }
    }

    public long getGoods_id() {
        return goods_id;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getImage() {
        return image;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public int getIs_limited() {
        return is_limited;
    }

    public int getIs_oos() {
        return is_oos;
    }

    public String getIs_promote() {
        return is_promote;
    }

    /**
     * Uses the same locale test as getErrorMsg, with no fallback when the chosen name is null.
     */
    public String getItemName(){
        if(Validator.isAppEnglishLocale()) {
            return this.ename;
        } else {
            return this.name;
        }
    }

    public int getItemType() {
        return itemType;
    }

    public String getItem_number() {
        return item_number;
    }

    public long getLimited_number() {
        return limited_number;
    }

    public long getLimited_quantity() {
        return limited_quantity;
    }

    public String getMarketPrice() {
        return getCurrency()+ Converter.keepTwoDecimal(market_price);
    }

    public double getMarket_price() {
        return market_price;
    }

    public String getName() {
        return name;
    }

    public long getNumber() {
        return number;
    }

    /**
     * The promotion test comes first, so a promoted item always shows its shop price even when a
     * market price exists. For example, promote 8, shop 10 and market 12 give the shop price. Not
     * promoting with shop 10 and market 12 gives the market price. Market 0 with no promotion
     * gives "".
     */
    public String getOriginPrice() {
        if(isPromoting() && promote_price != 0 && shop_price > promote_price) {
            return getShopPrice();
        }

        if(market_price != 0 && shop_price < market_price) {
            return getMarketPrice();
        }

        return "";
    }

    /**
     * Formats the separate price field, which getCurrentPrice and getOriginPrice never read.
     */
    public String getPrice() {
        return getCurrency()+ Converter.keepTwoDecimal(price);
    }

    public String getPromote_price() {
        return getCurrency()+Converter.keepTwoDecimal(promote_price);
    }

    public double getRate() {
        return rate;
    }

    public String getSeller_ename() {
        return seller_ename;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }


    public String getShopPrice() {
        return getCurrency()+ Converter.keepTwoDecimal(shop_price);
    }

    public double getShop_price() {
        return shop_price;
    }

    /**
     * Prefers goods_thumb and passes image only when goods_thumb is empty. Both paths pass the
     * same second argument.
     */
    public String getSmallImage(){
        if(Validator.stringIsEmpty(goods_thumb)){
            return PhotoUtils.getCdnServiceImage(image, 4);
        }else {
            return PhotoUtils.getCdnServiceImage(goods_thumb, 4);
        }
    }

    public String getSubtotal() {
        return subtotal;
    }

    public long getVendor_id() {
        return vendor_id;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * The comparison is case-sensitive and checks for null first, so null, "y" or "0" all return
     * false.
     */
    public boolean isPromoting(){
        if(is_promote == null){
            return false;
        }

        return is_promote.equals("1") || is_promote.equals("Y");
    }

    /**
     * Named is_new rather than a bean-style name, so bean-based tools may not find it as the
     * is_new property.
     */
    public boolean is_new() {
        return is_new;
    }

    public void setAdd_number(int add_number) {
        this.add_number = add_number;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeal_price(String deal_price) {
        this.deal_price = deal_price;
    }

    /**
     * Writes the isEdit field. The parameter name differs from the field, so no this qualifier is
     * needed.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setError_emessage(String error_emessage) {
        this.error_emessage = error_emessage;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public void setGiftcard_end_time(long giftcard_end_time) {
        this.giftcard_end_time = giftcard_end_time;
    }

    public void setGiftcard_price(double giftcard_price) {
        this.giftcard_price = giftcard_price;
    }

    public void setGiftcard_start_time(long giftcard_start_time) {
        this.giftcard_start_time = giftcard_start_time;
    }

    public void setGiftcard_status(int giftcard_status) {
        this.giftcard_status = giftcard_status;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public void setIs_limited(int is_limited) {
        this.is_limited = is_limited;
    }

    public void setIs_oos(int is_oos) {
        this.is_oos = is_oos;
    }

    public void setIs_promote(String is_promote) {
        this.is_promote = is_promote;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public void setLimited_number(long limited_number) {
        this.limited_number = limited_number;
    }

    public void setLimited_quantity(long limited_quantity) {
        this.limited_quantity = limited_quantity;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromote_price(double promote_price) {
        this.promote_price = promote_price;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setSeller_ename(String seller_ename) {
        this.seller_ename = seller_ename;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setShop_price(double shop_price) {
        this.shop_price = shop_price;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setVendor_id(long vendor_id) {
        this.vendor_id = vendor_id;
    }

    /**
     * Pairs with is_new() above and sets the is_new flag.
     */
    public void set_new(boolean is_new) {
        this.is_new = is_new;
    }
}
