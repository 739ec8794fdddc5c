/*
 * Goods item model holding a Chinese and an English name, a currency, a promotion flag and two
 * prices, with accessors generated by Lombok's @Data. getResString supplies the name in the
 * current language, and Parcelable support lets instances pass between Android components: the
 * Parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.cyteno.yamiapp.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

@Data
public class GoodsItemInfo implements IAFStringAccessible, Parcelable {

    private String name;
    private String ename;
    private String currency;
    private int is_promote;

    private double promote_price;
    private double shop_price;

    @Override
    public String getResString(int resType) {
        if (resType == 0) {
            return LanguageUtils.getStringWithLanguage(name, ename);
        }
        return "";
    }


    /**
     * Reads three strings, an int and two doubles in writeToParcel's order; reordering either side
     * alone shifts every later field.
     */
    protected GoodsItemInfo(Parcel in) {
        name = in.readString();
        ename = in.readString();
        currency = in.readString();
        is_promote = in.readInt();
        promote_price = in.readDouble();
        shop_price = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR to rebuild GoodsItemInfo objects and arrays from a
     * Parcel.
     */
    public static final Creator<GoodsItemInfo> CREATOR = new Creator<GoodsItemInfo>() {
        @Override
        public GoodsItemInfo createFromParcel(Parcel in) {
            return new GoodsItemInfo(in);
        }

        @Override
        public GoodsItemInfo[] newArray(int size) {
            return new GoodsItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field carries file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ename);
        dest.writeString(currency);
        dest.writeInt(is_promote);
        dest.writeDouble(promote_price);
        dest.writeDouble(shop_price);
    }
}
