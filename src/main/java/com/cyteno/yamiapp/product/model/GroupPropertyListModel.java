/*
 * Carries one grouped product property and its value list between Android components through a
 * Parcel, with Lombok @Data adding accessors, equals, hashCode and toString. The Parcel
 * constructor, readFromParcel and writeToParcel handle the same six fields in one fixed order. The
 * nested values go through writeList, which depends on GroupPropertyValueListModel being
 * Parcelable itself.
 */
package com.cyteno.yamiapp.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.LanguageUtils;

import java.util.ArrayList;

import lombok.Data;

@Data
public class GroupPropertyListModel implements Parcelable {

    private int property_id;
    private String property_name;
    private String property_name_eng;
    private int property_type;
    private int priority;
    private ArrayList<GroupPropertyValueListModel> property_value_list;

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel stores values
     * without names; reordering either side misaligns every later read.
     */
    protected GroupPropertyListModel(Parcel in) {
        property_id = in.readInt();
        property_name = in.readString();
        property_name_eng = in.readString();
        property_type = in.readInt();
        priority = in.readInt();
        // readList appends into the list it is given, so an empty list must exist first; the value
        // class's loader lets the nested items be rebuilt.
        property_value_list = new ArrayList<>();
        in.readList(property_value_list, GroupPropertyValueListModel.class.getClassLoader());
    }

    public static final Creator<GroupPropertyListModel> CREATOR = new Creator<GroupPropertyListModel>() {
        @Override
        public GroupPropertyListModel createFromParcel(Parcel in) {
            return new GroupPropertyListModel(in);
        }

        @Override
        public GroupPropertyListModel[] newArray(int size) {
            return new GroupPropertyListModel[size];
        }
    };

    /**
     * The property name in the app language.
     */
    public String getPropertyName() {
        return LanguageUtils.getStringWithLanguage(property_name, property_name_eng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Repeats the constructor's reads so an existing instance can be refilled; the old value list
     * is replaced by a new one, not merged.
     */
    public void readFromParcel(Parcel in) {
        property_id = in.readInt();
        property_name = in.readString();
        property_name_eng = in.readString();
        property_type = in.readInt();
        priority = in.readInt();
        property_value_list = new ArrayList<>();
        in.readList(property_value_list, GroupPropertyValueListModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(property_id);
        dest.writeString(property_name);
        dest.writeString(property_name_eng);
        dest.writeInt(property_type);
        dest.writeInt(priority);
        dest.writeList(property_value_list);
    }
}
