/*
 * Holds a category name in Chinese and English. getResString index 0 returns the one that matches
 * the app language. It is Parcelable, which lets AdvertItemInfo carry it in its own parcel.
 */
package com.cyteno.yamiapp.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CategoryItemInfo implements IAFStringAccessible, Parcelable {
    private String name;
    private String ename;

    /**
     * Only index 0 is defined; any other index gives an empty string.
     */
    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(name, ename);
            default:
                return "";
        }
    }

    /**
     * The read order, name then ename, must match writeToParcel below.
     */
    protected CategoryItemInfo(Parcel in) {
        name = in.readString();
        ename = in.readString();
    }

    public static final Creator<CategoryItemInfo> CREATOR = new Creator<CategoryItemInfo>() {
        @Override
        public CategoryItemInfo createFromParcel(Parcel in) {
            return new CategoryItemInfo(in);
        }

        @Override
        public CategoryItemInfo[] newArray(int size) {
            return new CategoryItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ename);
    }
}
