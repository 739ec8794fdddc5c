/*
 * Holds search and filter criteria such as sort, page, category, brands, keywords and flags, all
 * as strings. Lombok's @Data generates the getters, setters, equals, hashCode and toString for
 * every field.
 */
package com.cyteno.yamiapp.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class CommonSearchParamsBean implements Parcelable {


    private String id;
    private String sort_by;
    private String sort_order;
    private String page;
    private String type;
    private String cat_id;
    private String vendors;
    private String tags;
    private String origins;
    private String is_yami;
    private String is_promote;
    private String inStock_only;
    private String brands;
    private String keywords;
    private String flags;
    private String is_declare;


    @Override
    public int describeContents() {
        // Returns 0, the Parcelable value meaning the written content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
