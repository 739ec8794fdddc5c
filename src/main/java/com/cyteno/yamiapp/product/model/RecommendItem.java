/*
 * Holds one recommended product entry (an id, tracking text, an item number and a nested BasicBean
 * of listing details) and carries it across Android Parcels. Lombok's @Data supplies the plain
 * getters and setters. BasicBean adds display helpers that turn its prices, comment count and
 * image into strings, and that decide whether a gift card price is in force. Each writeToParcel
 * writes fields in exactly the order its matching Parcel constructor reads them, so the two must
 * always change together.
 */
package com.cyteno.yamiapp.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;

import lombok.Data;

@Data
public class RecommendItem implements Parcelable {

    private Long gid;
    private String re_track_info;
    private String item_number;
    private BasicBean basic;


    @Data
    public static class BasicBean implements Parcelable{

        private int comment_count;
        private String image;
        private double giftcard_price;
        private double shop_price;
        private String item_number;
        private Long giftcard_end_time;
        private Long giftcard_start_time;
        private int is_pin;
        private int is_oos;
        private String seller_name;
        private String is_promote;
        private int rate;
        private int giftcard_status;
        private String name;
        private double market_price;
        private String currency;
        private String slug;
        private Long seller_id;
        private String status;

        /**
         * Reads fields in the same order writeToParcel writes them. The Long fields go through
         * readValue, so a null written there comes back as null.
         */
        protected BasicBean(Parcel in) {
            comment_count = in.readInt();
            image = in.readString();
            giftcard_price = in.readDouble();
            shop_price = in.readDouble();
            item_number = in.readString();
            giftcard_end_time = (Long) in.readValue(Long.class.getClassLoader());
            giftcard_start_time = (Long) in.readValue(Long.class.getClassLoader());
            is_pin = in.readInt();
            is_oos = in.readInt();
            seller_name = in.readString();
            is_promote = in.readString();
            rate = in.readInt();
            giftcard_status = in.readInt();
            name = in.readString();
            market_price = in.readDouble();
            currency = in.readString();
            slug = in.readString();
            seller_id = (Long) in.readValue(Long.class.getClassLoader());
            status = in.readString();
        }

        public static final Creator<BasicBean> CREATOR = new Creator<BasicBean>() {
            @Override
            public BasicBean createFromParcel(Parcel in) {
                return new BasicBean(in);
            }

            @Override
            public BasicBean[] newArray(int size) {
                return new BasicBean[size];
            }
        };

        /**
         * Always prefixes a dollar sign, unlike getUnPromoOriginPrice and getGiftcardPrice, which
         * prefix the item's currency text.
         */
        public String getCurrentPrice() {
            return "$"+Converter.keepTwoDecimal(shop_price);
        }

        public String getOriginPrice() {
            // Shows a crossed-out price only when a positive market price exceeds the shop price.
            // For example, shop 9.5 with market 12 gives "$" plus Converter's two-decimal form of
            // 12, while a market price of 0 or 9.5 gives an empty string.
            if (market_price > 0 && market_price > shop_price) {
                return "$"+ Converter.keepTwoDecimal(market_price);
            }
            return "";
        }

        public String getImage() {
            //逻辑上应不会为空
            return PhotoUtils.getCdnServiceImage(image, 2);
        }

        public String getPostCount() {
            return Converter.bigNumDisplay(getComment_count());
        }

        /**
         * Unlike getOriginPrice, this skips the positive check, so any market price above the shop
         * price is shown, prefixed by the currency text rather than "$".
         */
        public String getUnPromoOriginPrice(){
            //不打折同样返回空
            if( market_price <=  shop_price) return "";
            else return getCurrency()+ Converter.keepTwoDecimal(market_price);
        }

        public String getGiftcardPrice() {
            return getCurrency()+Converter.keepTwoDecimal(giftcard_price);
        }

        /**
         * 判断当前时间有效
         */
        public boolean getGiftcardStatus() {

            // The start and end times are treated as seconds and multiplied by 1000 to compare
            // with the millisecond clock; for example, a start of 1,700,000,000 becomes
            // 1,700,000,000,000. The times are unboxed only when giftcard_status is 1, and in that
            // case both must be non-null.
            return giftcard_status == 1 && giftcard_start_time * 1000 < System.currentTimeMillis() && giftcard_end_time * 1000 > System.currentTimeMillis();
        }

        public boolean isPromoting() {
            // A null is_promote counts as not promoting; only the exact letter Y in either case
            // counts as promoting.
            return "Y".equalsIgnoreCase(is_promote);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(comment_count);
            dest.writeString(image);
            dest.writeDouble(giftcard_price);
            dest.writeDouble(shop_price);
            dest.writeString(item_number);
            // writeValue lets the Long fields travel as null, which a plain writeLong could not
            // do.
            dest.writeValue(giftcard_end_time);
            dest.writeValue(giftcard_start_time);
            dest.writeInt(is_pin);
            dest.writeInt(is_oos);
            dest.writeString(seller_name);
            dest.writeString(is_promote);
            dest.writeInt(rate);
            dest.writeInt(giftcard_status);
            dest.writeString(name);
            dest.writeDouble(market_price);
            dest.writeString(currency);
            dest.writeString(slug);
            dest.writeValue(seller_id);
            dest.writeString(status);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }
    }

    /**
     * basic is rebuilt through BasicBean's CREATOR, and it is null when a null was written for it.
     */
    protected RecommendItem(Parcel in) {
        gid = (Long) in.readValue(Long.class.getClassLoader());
        re_track_info = in.readString();
        item_number = in.readString();
        basic = (BasicBean) in.readParcelable(BasicBean.class.getClassLoader());
    }

    public static final Creator<RecommendItem> CREATOR = new Creator<RecommendItem>() {
        @Override
        public RecommendItem createFromParcel(Parcel in) {
            return new RecommendItem(in);
        }

        @Override
        public RecommendItem[] newArray(int size) {
            return new RecommendItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (gid, tracking text, item number, then basic) must match the Parcel
        // constructor above.
        dest.writeValue(gid);
        dest.writeString(re_track_info);
        dest.writeString(item_number);
        dest.writeParcelable(basic, flags);
    }
}
