/*
 * Holds one product item with snake_case fields and derives display values from fields that
 * overlap. Many getters fall back in a fixed order. The current price tries the pin price, then
 * the promotion price, then the shop price, then the raw price. The vendor name tries the nested
 * vendor, then the vendor fields, then the seller fields. Names, images and vendor names use
 * English or Chinese according to Validator.isAppEnglishLocale. Pin and gift card checks multiply
 * second-based fields by 1000 and compare them with the current clock, so their results change
 * over time.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.model.GroupPropertyListModel;
import com.cyteno.yamiapp.search.model.SearchItemListModel;

import java.util.List;

import lombok.Data;

@Data
public class NewArrivalsItemsBean {

    private int comment_count;
    private int posts_count;
    private String goods_ename;
    private String goods_ename_mark;
    private long goods_id;
    private String goods_name;
    private String goods_name_mark;
    private String image;
    private int is_on_sale;
    private int on_sale;
    private int is_oos;
    private int is_promote;
    private String item_number;
    private double market_price;
    private long promote_end_date;
    private double promote_price;
    private float rate;
    private float rated;
    private float avg_rating;
    private double shop_price;
    private String vendor_ename;
    private int vendor_id;
    private String vendor_name;
    private String currency;
    private String is_promotion;
    private int has_coupon;
    private long sold_count;
    private long goods_number;
    private String seller_ename;
    private String seller_name;
    private int seller_id;
    private int is_pin;
    private long pin_start_dtm;
    private long pin_end_dtm;
    private double pin_price;
    private int is_gift;
    private double price;
    private String goods_img;
    private String goods_thumb;
    private String image_url;
    private VendorModel vendor;
    private SearchItemListModel.Marks marks;
    private List<GroupPropertyListModel> property_list;
    private double free_shipping_amount;
    private int item_type;
    private int business_type;
    private int giftcard_status;
    private long giftcard_start_time;
    private long giftcard_end_time;
    private double giftcard_price;



    /**
     * Uses comment_count unless it is zero, and then falls back to posts_count; for example, 0 and
     * 12 give 12.
     */
    public int getCommentCount() {
        return comment_count == 0 ? posts_count : comment_count;
    }

    public String getItemName() {
        return Validator.isAppEnglishLocale() ? goods_ename : goods_name;
    }


    /**
     * Sends the first non-empty source to the CDN helper, in the order image, goods_img,
     * image_url, goods_thumb; goods_thumb is passed even when it is empty too.
     */
    public String getSmallImage() {

        if (Validator.stringIsEmpty(this.image)) {
            if (!Validator.stringIsEmpty(this.goods_img)) {
                return PhotoUtils.getCdnServiceImage(this.goods_img, 4);
            } else if (!Validator.stringIsEmpty(this.image_url)) {
                return PhotoUtils.getCdnServiceImage(this.image_url, 4);
            } else {
                return PhotoUtils.getCdnServiceImage(this.goods_thumb, 4);
            }
        } else {
            return PhotoUtils.getCdnServiceImage(this.image, 4);
        }
    }



    public VendorModel getVendor() {
        return vendor;
    }

    /**
     * A nested vendor wins even if its own names are empty; otherwise only the Chinese vendor_name
     * decides whether the vendor or the seller name pair is used.
     */
    public String getVendorName() {
        if (vendor != null) {
            return vendor.getVendorName();
        }
        if (Validator.stringIsEmpty(vendor_name)) {
            return Validator.isAppEnglishLocale() ? seller_ename : seller_name;
        } else {
            return Validator.isAppEnglishLocale() ? vendor_ename : vendor_name;
        }
    }

    /**
     * Uses the same precedence as getVendorName: the nested vendor first, then vendor_id, and a
     * vendor_id of 0 falls back to seller_id.
     */
    public int getVendor_id() {
        if (vendor != null) {
            return vendor.getVendor_id();
        }
        return vendor_id == 0 ? seller_id : vendor_id;
    }

    public long getGoods_number() {
        return goods_number;
    }




    /**
     * The pin price wins only while the pin deal is active and pin_price is nonzero; for example,
     * is_pin 1 with no end time and pin_price 9.5 gives the pin price even during a promotion.
     */
    public String getCurrentPrice() {
        if (getIsPin() && pin_price != 0) {
            return getPinprice();
        } else if (isPromoting()) {
            return getPromote_price();
        } else {
            return getShop_price();
        }
    }

    public String getCurrency(){
        if(Validator.stringIsEmpty(currency)){
            return "$";
        }
        return currency;
    }

    public String getPinprice() {
        return Converter.keepTwoDecimal(pin_price);
    }

    public float getRate() {
        // Tries rate, then rated, then avg_rating; for example, 0, 0 and 4.2 give 4.2, while
        // getRating below skips rated.
        return rate == 0 ? rated == 0 ? getRating() : rated : rate;
    }

    public float getRating() {
        return rate == 0 ? avg_rating : rate;
    }

    public String getPromote_price() {
        // A zero promote_price falls through to the shop price chain, so this method never returns
        // a formatted zero promotion price unless price is also zero.
        return promote_price == 0 ? getShop_price() : Converter.keepTwoDecimal(promote_price);
    }

    public String getShop_price() {
        return shop_price == 0 ? Converter.keepTwoDecimal(price) : Converter.keepTwoDecimal(shop_price);
    }

    public String getMarket_price() {
        return market_price == 0 ? Converter.keepTwoDecimal(price) : Converter.keepTwoDecimal(market_price);
    }

    public String getOriginPrice() {
        // Gives an empty string when the two raw values are equal, and otherwise the formatted
        // value of the larger one; for example, market 10 and shop 8 give the market price.
        return market_price == shop_price ? "" : market_price < shop_price ? getShop_price() : getMarket_price();
    }


    /**
     * A non-empty is_promotion string overrides is_promote: "Y" in either case means true and any
     * other text means false.
     */
    public boolean isPromoting() {
        if (!Validator.stringIsEmpty(is_promotion)) {
            if (is_promotion.equalsIgnoreCase("Y")) {
                return true;
            }
            return false;
        } else {
            return is_promote == 1;
        }
    }



    public boolean getIsOOS() {
        // Out of stock when flagged, and also whenever goods_number is zero or negative, even if
        // is_oos is 0.
        return is_oos == 1 || goods_number <= 0;
    }

    // Pin times are in seconds; a missing end time means the pin deal has no end.
    public boolean getIsPin() {
        boolean pin_status = is_pin == 1;
        long now = System.currentTimeMillis();
        if (pin_status) {
            // With no end time, the start time is ignored; otherwise both bounds are exclusive, so
            // start 100 and end 200 are active only for clock values 100001 to 199999 ms.
            return pin_end_dtm <= 0 ? true : (now > pin_start_dtm * 1000 && now < pin_end_dtm * 1000);
        }
        return false;
    }

    public boolean isShipByYami(){
        // Types 1, 2 and 5 always qualify; type 6 qualifies only when no seller or vendor id is
        // set, including on the nested vendor.
        return business_type == 1 || business_type == 5 || business_type == 2 || (business_type == 6 && (seller_id == 0 && vendor_id == 0 && (vendor == null || vendor.getVendor_id() == 0)));
    }

    public String getPostCount() {
        return Converter.bigNumDisplay(getCommentCount());
    }


    public String getFreeString() {
        // Zero gives an empty string; otherwise the string resource is filled with the amount,
        // always prefixed with "$" whatever currency holds.
        return free_shipping_amount == 0 ? "" : String.format(UiUtils.getString(R.string.product_vendor_free_shipping), "$" + Converter.keepTwoDecimal(free_shipping_amount));
    }

    public String getGiftcardPrice(){
        return "$"+Converter.keepTwoDecimal(giftcard_price);
    }

    public Boolean getGiftcardStatus() {
        // Uses the same seconds-to-milliseconds window with exclusive bounds as the pin check, but
        // here giftcard_end_time must be set, since an end of 0 is always in the past.
        return giftcard_status == 1 && giftcard_start_time * 1000 < System.currentTimeMillis() && giftcard_end_time * 1000 > System.currentTimeMillis();
    }



    /**
     * The nested vendor object; when present, the outer class takes its name and id in place of
     * its own vendor and seller fields.
     */
    @Data
    public static class VendorModel {

        private long goods_id;
        private int vendor_id;
        private String vendor_name;
        private String vendor_ename;


        public String getVendorName() {
            return Validator.isAppEnglishLocale() ? vendor_ename : vendor_name;
        }

    }

    @Data
    public static class ItemBean {

        private int type;
        private String name_zh;
        private String name_en;
        private String hover_name_zh;
        private String hover_name_en;
        private String image_zh;
        private String image_en;


        public String getName() {
            // For types 1009 and 1010, a numeric name is parsed as a float and reformatted with
            // two decimals; any other text is returned as it is.
            if (type == 1009 || type == 1010) {
                String content = Validator.isAppEnglishLocale() ? name_en : name_zh;
                if (Validator.isNumber(content)) {
                    content = Converter.keepTwoDecimal(Float.parseFloat(content));
                }
                return content;
            } else {
                return Validator.isAppEnglishLocale() ? name_en : name_zh;
            }

        }

        public String getImage() {
            return Validator.isAppEnglishLocale() ? image_en : image_zh;
        }
    }

    /**
     * Groups mark items by position; each list holds SearchItemListModel.ItemBean entries, not the
     * ItemBean declared above.
     */
    @Data
    public static class Marks {

        private List<SearchItemListModel.ItemBean> middle;
        private List<SearchItemListModel.ItemBean> top;
        private List<SearchItemListModel.ItemBean> bottom;
        private List<SearchItemListModel.ItemBean> lowerMiddle;



    }
}
