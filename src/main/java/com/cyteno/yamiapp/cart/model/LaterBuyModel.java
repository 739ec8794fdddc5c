/*
 * Holds one page of later-buy items with a token and page count, and can be passed through an
 * Android Parcel.
 */
package com.cyteno.yamiapp.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Data;

@Data
public class LaterBuyModel implements Parcelable{

    private String token;
    private int page_count;
    private ArrayList<LaterBuyItemModel> items;

    /**
     * Reads fields in the order writeToParcel writes them, token then page_count; items is not
     * read here.
     */
    protected LaterBuyModel(Parcel in) {
        token = in.readString();
        page_count = in.readInt();
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<LaterBuyModel> CREATOR = new Creator<LaterBuyModel>() {
        @Override
        public LaterBuyModel createFromParcel(Parcel in) {
            return new LaterBuyModel(in);
        }

        @Override
        public LaterBuyModel[] newArray(int size) {
            return new LaterBuyModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeInt(page_count);
    }
}
