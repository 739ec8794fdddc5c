// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.result.ApplyCardToVendorPayForCommonResult, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCardToVendorPayForCommonResult implements Parcelable {
    private JSONObject json = new JSONObject();

    public ApplyCardToVendorPayForCommonResult() {
    }

    protected ApplyCardToVendorPayForCommonResult(Parcel in) {
        try {
            json = new JSONObject(in.readString());
        } catch (JSONException e) {
            json = new JSONObject();
        }
    }

    public void initWithJSONObject(JSONObject json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json.toString());
    }

    public static final Creator<ApplyCardToVendorPayForCommonResult> CREATOR = new Creator<ApplyCardToVendorPayForCommonResult>() {
        @Override
        public ApplyCardToVendorPayForCommonResult createFromParcel(Parcel in) {
            return new ApplyCardToVendorPayForCommonResult(in);
        }

        @Override
        public ApplyCardToVendorPayForCommonResult[] newArray(int size) {
            return new ApplyCardToVendorPayForCommonResult[size];
        }
    };
}
