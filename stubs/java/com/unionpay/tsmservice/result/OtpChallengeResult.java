// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.result.OtpChallengeResult, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpChallengeResult implements Parcelable {
    private JSONObject json = new JSONObject();

    public OtpChallengeResult() {
    }

    protected OtpChallengeResult(Parcel in) {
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

    public static final Creator<OtpChallengeResult> CREATOR = new Creator<OtpChallengeResult>() {
        @Override
        public OtpChallengeResult createFromParcel(Parcel in) {
            return new OtpChallengeResult(in);
        }

        @Override
        public OtpChallengeResult[] newArray(int size) {
            return new OtpChallengeResult[size];
        }
    };
}
