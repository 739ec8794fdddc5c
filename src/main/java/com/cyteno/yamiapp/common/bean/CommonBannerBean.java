/*
 * Carries a token and a list of AdvertItemInfo banners and makes the pair Parcelable, so it can
 * pass through an Android Parcel. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, and CREATOR rebuilds instances on the reading side.
 */
package com.cyteno.yamiapp.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.yamiapp.home.bean.AdvertItemInfo;

import java.util.ArrayList;

public class CommonBannerBean implements Parcelable {

    private String token;
    private ArrayList<AdvertItemInfo> banner;

    public CommonBannerBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<AdvertItemInfo> getBanner() {
        return banner;
    }

    public String getToken() {
        return token;
    }

    public void setBanner(ArrayList<AdvertItemInfo> banner) {
        this.banner = banner;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The token goes first and the list second. The Parcel constructor reads them back in this
        // same order, so changing the order on only one side scrambles the values it reads back.
        dest.writeString(this.token);
        dest.writeTypedList(this.banner);
    }

    protected CommonBannerBean(Parcel in) {
        this.token = in.readString();
        // Each element is rebuilt with AdvertItemInfo.CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        this.banner = in.createTypedArrayList(AdvertItemInfo.CREATOR);
    }

    public static final Creator<CommonBannerBean> CREATOR = new Creator<CommonBannerBean>() {
        @Override
        public CommonBannerBean createFromParcel(Parcel source) {
            return new CommonBannerBean(source);
        }

        @Override
        public CommonBannerBean[] newArray(int size) {
            return new CommonBannerBean[size];
        }
    };
}
