/*
 * One shipping option that moves both as JSON, through fromJSON and toJSON, and as an Android
 * Parcel, through the Parcel constructor, writeToParcel and CREATOR. Both forms carry the same
 * seven fields. The Parcel form depends on the reading constructor and writeToParcel using one
 * fixed field order.
 */
package com.cyteno.yamiapp.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _Shipping implements IJSONSerializable, Parcelable {
    public long shipping_id;
    public String shipping_name;
    public double shipping_fee;
    public double free_shipping_amount;
    public int is_primary;
    public int is_free_shipping;
    public int choose_flag;

    /**
     * No-argument constructor used by JSON readers such as GoodsInfo, which create the object and
     * then call fromJSON.
     */
    public _Shipping() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: long, string, two doubles, three ints;
     * adding or moving a field on one side only misreads every later value.
     */
    protected _Shipping(Parcel in) {
        shipping_id = in.readLong();
        shipping_name = in.readString();
        shipping_fee = in.readDouble();
        free_shipping_amount = in.readDouble();
        is_primary = in.readInt();
        is_free_shipping = in.readInt();
        choose_flag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(shipping_id);
        dest.writeString(shipping_name);
        dest.writeDouble(shipping_fee);
        dest.writeDouble(free_shipping_amount);
        dest.writeInt(is_primary);
        dest.writeInt(is_free_shipping);
        dest.writeInt(choose_flag);
    }

    @Override
    public int describeContents() {
        // 0 states that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android requires this static CREATOR to rebuild _Shipping objects and arrays from a Parcel.
     */
    public static final Creator<_Shipping> CREATOR = new Creator<_Shipping>() {
        @Override
        public _Shipping createFromParcel(Parcel in) {
            return new _Shipping(in);
        }

        @Override
        public _Shipping[] newArray(int size) {
            return new _Shipping[size];
        }
    };

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        shipping_id = joSource.optLong("shipping_id");
        shipping_name = joSource.optString("shipping_name");
        // Both fees default to 0 when missing or not numeric.
        shipping_fee = joSource.optDouble("shipping_fee", 0);
        free_shipping_amount = joSource.optDouble("free_shipping_amount", 0);
        is_primary = joSource.optInt("is_primary");
        is_free_shipping = joSource.optInt("is_free_shipping");
        choose_flag = joSource.optInt("choose_flag");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("shipping_id", shipping_id);
        joTarget.put("shipping_name", shipping_name);
        joTarget.put("shipping_fee", shipping_fee);
        joTarget.put("free_shipping_amount", free_shipping_amount);
        joTarget.put("is_primary", is_primary);
        joTarget.put("is_free_shipping", is_free_shipping);
        joTarget.put("choose_flag", choose_flag);
        return joTarget;
    }
}
