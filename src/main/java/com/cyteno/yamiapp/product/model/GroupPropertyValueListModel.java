/*
 * Holds one value of a grouped property (its name in two languages, an icon path and an HTML
 * value) and moves it through a Parcel. Every field is a String, so the Parcel constructor,
 * readFromParcel and writeToParcel each do five string reads or writes in the same order. Lombok
 * @Data adds accessors, equals, hashCode and toString.
 */
package com.cyteno.yamiapp.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

@Data
public class GroupPropertyValueListModel implements Parcelable {
    private String property_value_id;
    private String property_value_name;
    private String property_value_name_eng;
    private String icon_path;
    private String html_value;

    /**
     * The read order must match writeToParcel field for field, since a Parcel keeps no field names
     * and a swap would silently exchange values.
     */
    protected GroupPropertyValueListModel(Parcel in) {
        property_value_id = in.readString();
        property_value_name = in.readString();
        property_value_name_eng = in.readString();
        icon_path = in.readString();
        html_value = in.readString();
    }

    public static final Creator<GroupPropertyValueListModel> CREATOR = new Creator<GroupPropertyValueListModel>() {
        @Override
        public GroupPropertyValueListModel createFromParcel(Parcel in) {
            return new GroupPropertyValueListModel(in);
        }

        @Override
        public GroupPropertyValueListModel[] newArray(int size) {
            return new GroupPropertyValueListModel[size];
        }
    };

    /**
     * The value name in the app language.
     */
    public String getPropertyValueName() {
        return LanguageUtils.getStringWithLanguage(property_value_name, property_value_name_eng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all five fields of an existing instance, in the same order as the constructor.
     */
    public void readFromParcel(Parcel in) {
        property_value_id = in.readString();
        property_value_name = in.readString();
        property_value_name_eng = in.readString();
        icon_path = in.readString();
        html_value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(property_value_id);
        dest.writeString(property_value_name);
        dest.writeString(property_value_name_eng);
        dest.writeString(icon_path);
        dest.writeString(html_value);
    }
}
