// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.request.OtpVerifyRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

public class OtpVerifyRequestParams implements Parcelable {
    private String mPanId;
    private String otpValue;

    public OtpVerifyRequestParams() {
    }

    protected OtpVerifyRequestParams(Parcel in) {
        mPanId = in.readString();
        otpValue = in.readString();
    }

    public String getMPanId() {
        return mPanId;
    }

    public String getOtpValue() {
        return otpValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPanId);
        dest.writeString(otpValue);
    }

    public static final Creator<OtpVerifyRequestParams> CREATOR = new Creator<OtpVerifyRequestParams>() {
        @Override
        public OtpVerifyRequestParams createFromParcel(Parcel in) {
            return new OtpVerifyRequestParams(in);
        }

        @Override
        public OtpVerifyRequestParams[] newArray(int size) {
            return new OtpVerifyRequestParams[size];
        }
    };
}
