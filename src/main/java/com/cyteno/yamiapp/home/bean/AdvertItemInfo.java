/*
 * Holds one advert slot from the home data. Its title, image, link and value each come in a
 * Chinese field and an English field, plus an app-specific link pair. The language-aware getters
 * choose between each pair with LanguageUtils. getSkip picks the target link by priority, and
 * isTimeShowImage checks the current time against the slot's window. Lombok generates the other
 * accessors, and the Parcelable code writes and reads every field in one fixed order.
 */
package com.cyteno.yamiapp.home.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.bean.CommonSearchParamsBean;
import com.cyteno.yamiapp.common.utils.ArouterUtils;

import lombok.Data;
import lombok.ToString;

/**
 * home广告位对应的信息
 */
@Data
@ToString
public class AdvertItemInfo implements IAFStringAccessible, Parcelable {



    /**
     * start_time and end_time are in seconds; isTimeShowImage multiplies them by 1000.
     */
    private long start_time;
    private String image;
    private String eimage;
    private String eurl;
    private String url;
    private String app_eurl;
    private String app_url;
    private long end_time;
    private long rec_id;
    private int type;
    private String title;//标题
    private String etitle;//英文标题
    private String value;
    private String evalue;
    private GoodsItemInfo basic;
    private BrandItemInfo brand;
    private CategoryItemInfo cat;
    private CommonSearchParamsBean params;

    public AdvertItemInfo() {

    }


    /**
     * The index map is 0 title, 1 image, 2 link (url/eurl), 3 value. Any other index returns an
     * empty string.
     */
    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(title, etitle);
            case 1:
                return LanguageUtils.getStringWithLanguage(image, eimage);
            case 2:
                return  LanguageUtils.getStringWithLanguage(url, eurl);
            case 3:
                return LanguageUtils.getStringWithLanguage(value, evalue);
            default:
                return "";
        }
    }

    public String getImage() {
        return LanguageUtils.getStringWithLanguage(image, eimage);
    }

    /**
     * Only the Chinese field of each pair decides the branch. With app_url empty and url "x", the
     * url/eurl pair is used even when app_eurl is set. When app_url, url and value are all empty,
     * a fixed address is returned.
     */
    public String getSkip() {
        if (!Validator.stringIsEmpty(app_url)) {
            return LanguageUtils.getStringWithLanguage(app_url, app_eurl);
        } else if (!Validator.stringIsEmpty(url)) {
            return LanguageUtils.getStringWithLanguage(url, eurl);
        } else if (!Validator.stringIsEmpty(value)) {
            return LanguageUtils.getStringWithLanguage(value, evalue);
        }
        return "https://m.store.example/center/invitation";
    }

    public Uri getSkipLink(){
        return ArouterUtils.getFormalUri(getSkip());
    }


    /**
     * Both ends are exclusive. With start_time 1000, the current time must be above 1,000,000 ms.
     * A slot with both times at 0 is never shown.
     */
    public boolean isTimeShowImage() {
        long currentTime = System.currentTimeMillis();
        return  ((currentTime > start_time * 1000L )&&  (currentTime < end_time*1000L));
    }

    /**
     * Must read in exactly the order writeToParcel writes. Adding a field means changing both
     * places in step.
     */
    protected AdvertItemInfo(Parcel in) {
        start_time = in.readLong();
        image = in.readString();
        eimage = in.readString();
        eurl = in.readString();
        url = in.readString();
        app_eurl = in.readString();
        app_url = in.readString();
        end_time = in.readLong();
        rec_id = in.readLong();
        type = in.readInt();
        title = in.readString();
        etitle = in.readString();
        value = in.readString();
        evalue = in.readString();
        // Nested objects are read with their own class's loader. A null written by writeParcelable
        // comes back as null.
        basic = in.readParcelable(GoodsItemInfo.class.getClassLoader());
        brand = in.readParcelable(BrandItemInfo.class.getClassLoader());
        cat = in.readParcelable(CategoryItemInfo.class.getClassLoader());
        params = in.readParcelable(CommonSearchParamsBean.class.getClassLoader());
    }

    public static final Creator<AdvertItemInfo> CREATOR = new Creator<AdvertItemInfo>() {
        @Override
        public AdvertItemInfo createFromParcel(Parcel in) {
            return new AdvertItemInfo(in);
        }

        @Override
        public AdvertItemInfo[] newArray(int size) {
            return new AdvertItemInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start_time);
        dest.writeString(image);
        dest.writeString(eimage);
        dest.writeString(eurl);
        dest.writeString(url);
        dest.writeString(app_eurl);
        dest.writeString(app_url);
        dest.writeLong(end_time);
        dest.writeLong(rec_id);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(etitle);
        dest.writeString(value);
        dest.writeString(evalue);
        dest.writeParcelable(basic, flags);
        dest.writeParcelable(brand, flags);
        dest.writeParcelable(cat, flags);
        dest.writeParcelable(params, flags);
    }

}
