/*
 * Models one group-buy ("pin") offer from the server. Lombok's @Data supplies accessors for the
 * raw fields, while the hand-written getters format prices, pick the image and description, and
 * decide which price applies. getCurrentPrice relies on ispining, which compares the clock with
 * start_time and end_time. Instances move between Android components through Parcel, where
 * writeToParcel and the Parcel constructor must agree field by field on order.
 */
package com.cyteno.yamiapp.pingo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;

import lombok.Data;

@Data
public class MorePinItemModel implements Parcelable {

    /**
     * pin_id : 5
     * description : 烤鱼
     * description_en : Grilled fish
     * pin_price : 10
     * origin_price : 15
     * status : 1
     * limit_time : 1523263200
     * start_time : 1523200980
     * end_time : 1523418380
     * limit_people_count : 300
     * limit_item_count : 0
     * top : 0
     * is_new_user : 0
     * is_edu_user : 0
     * pin_type : 1
     * is_oos : 0
     * pinItems : []
     * type : 0
     */

    private int pin_id;
    private String description;
    private String description_en;
    private String image_url;
    private String images;
    private double pin_price;
    private double origin_price;
    private int status;
    /**
     * These three times are Unix seconds, as the sample values show; ispining scales start_time
     * and end_time to milliseconds.
     */
    private long limit_time;
    private long start_time;
    private long end_time;
    private int limit_people_count;
    private int limit_item_count;
    private int top;
    private int is_new_user;
    private int is_edu_user;
    private int pin_type;
    private int is_oos;
    /**
     * pinItems and type are neither written to nor read from a Parcel, so an unparceled copy holds
     * null and 0 here.
     */
    private Object pinItems;
    private int type;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected MorePinItemModel(Parcel in) {
        pin_id = in.readInt();
        description = in.readString();
        description_en = in.readString();
        image_url = in.readString();
        images=in.readString();
        pin_price = in.readDouble();
        origin_price = in.readDouble();
        status = in.readInt();
        limit_time = in.readLong();
        start_time = in.readLong();
        end_time = in.readLong();
        limit_people_count = in.readInt();
        limit_item_count = in.readInt();
        top = in.readInt();
        is_new_user = in.readInt();
        is_edu_user = in.readInt();
        pin_type = in.readInt();
        is_oos = in.readInt();
    }

    public static final Creator<MorePinItemModel> CREATOR = new Creator<MorePinItemModel>() {
        @Override
        public MorePinItemModel createFromParcel(Parcel in) {
            return new MorePinItemModel(in);
        }

        @Override
        public MorePinItemModel[] newArray(int size) {
            return new MorePinItemModel[size];
        }
    };

    /**
     * Inside the offer window this returns the formatted pin_price (10 in the sample), otherwise
     * the formatted origin_price (15).
     */
    public String getCurrentPrice() {
        if (ispining()) {
            return getPin_price();
        } else {
            return getOrigin_price();
        }
    }

    /**
     * Scales the second-based times by 1000 to match currentTimeMillis, so start_time 1523200980
     * becomes 1523200980000 ms; both bounds are strict, so at exactly start or end the offer
     * counts as closed.
     */
    public boolean ispining(){
        return System.currentTimeMillis()>start_time*1000 && System.currentTimeMillis()<end_time*1000;
    }

    public String getCurrency(){
        return "$";
    }

    /**
     * Because this method exists, Lombok generates no double getter for pin_price, so callers get
     * the Converter.keepTwoDecimal string; the generated setter still takes a double.
     */
    public String getPin_price() {
        return Converter.keepTwoDecimal(pin_price);
    }

    public String getOrigin_price() {
        return Converter.keepTwoDecimal(origin_price);
    }

    public String getSmallImage() {
        return PhotoUtils.getCdnServiceImage(image_url, 1);
    }

    public String getDes() {
        return LanguageUtils.getStringWithLanguage(description, description_en);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pin_id);
        dest.writeString(description);
        dest.writeString(description_en);
        dest.writeString(image_url);
        dest.writeString(images);
        dest.writeDouble(pin_price);
        dest.writeDouble(origin_price);
        dest.writeInt(status);
        dest.writeLong(limit_time);
        dest.writeLong(start_time);
        dest.writeLong(end_time);
        dest.writeInt(limit_people_count);
        dest.writeInt(limit_item_count);
        dest.writeInt(top);
        dest.writeInt(is_new_user);
        dest.writeInt(is_edu_user);
        dest.writeInt(pin_type);
        dest.writeInt(is_oos);
    }
}
