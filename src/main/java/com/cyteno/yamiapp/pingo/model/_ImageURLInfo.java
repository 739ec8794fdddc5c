/*
 * Holds three image URLs, small, middle and large. They are filled from a product JSON object or a
 * Parcel, and written out as JSON or to a Parcel. Each field starts as an empty string, so a JSON
 * object lacking the keys leaves it empty rather than null.
 */
package com.cyteno.yamiapp.pingo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class _ImageURLInfo implements IJSONSerializable, Parcelable
{
    private String small = "";
    private String middle = "";
    private String large = "";

    public String getSmall()
    {
        return small;
    }

    public void setSmall(String small)
    {
        this.small = small;
    }

    public String getMiddle()
    {
        return middle;
    }

    public void setMiddle(String middle)
    {
        this.middle = middle;
    }

    public String getLarge()
    {
        return large;
    }

    public void setLarge(String large)
    {
        this.large = large;
    }

    @Override
    public void fromJSON(JSONObject json_object) throws JSONException
    {
        if(json_object != null)
        {
            if (json_object.has("goods_thumb")) {
                small = json_object.optString("goods_thumb");
            } else if (json_object.has("image")) {
                small = json_object.optString("image");
            }

            if (json_object.has("image")) {
                middle = json_object.optString("image");
            } else if (json_object.has("goods_img")) {
                middle = json_object.optString("goods_img");
            }

            if (json_object.has("original_img")) {
                large = json_object.optString("original_img");
            } else if (json_object.has("image")) {
                large = json_object.optString("image");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json_object = new JSONObject();
        json_object.put("small", this.small);
        json_object.put("middle", this.middle);
        json_object.put("large", this.large);
        return json_object;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them.
     */
    protected _ImageURLInfo(Parcel in)
    {
        small = in.readString();
        middle = in.readString();
        large = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.small);
        dest.writeString(this.middle);
        dest.writeString(this.large);
    }

    public static final Creator<_ImageURLInfo> CREATOR = new Creator<_ImageURLInfo>()
    {
        public _ImageURLInfo createFromParcel(Parcel source)
        {
            return new _ImageURLInfo(source);
        }

        public _ImageURLInfo[] newArray(int size)
        {
            return new _ImageURLInfo[size];
        }
    };

    /**
     * Used for JSON parsing; fields keep their empty-string defaults until set or filled by
     * fromJSON.
     */
    public _ImageURLInfo()
    {

    }
}
