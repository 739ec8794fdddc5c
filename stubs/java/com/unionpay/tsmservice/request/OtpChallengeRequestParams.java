// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.request.OtpChallengeRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

public class OtpChallengeRequestParams implements Parcelable {
    private String mPanId;
    private String otpMethod;
    private String cardInfo;

    public OtpChallengeRequestParams() {
    }

    protected OtpChallengeRequestParams(Parcel in) {
        mPanId = in.readString();
        otpMethod = in.readString();
        cardInfo = in.readString();
    }

    public String getMPanId() {
        return mPanId;
    }

    public String getOtpMethod() {
        return otpMethod;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPanId);
        dest.writeString(otpMethod);
        dest.writeString(cardInfo);
    }

    public static final Creator<OtpChallengeRequestParams> CREATOR = new Creator<OtpChallengeRequestParams>() {
        @Override
        public OtpChallengeRequestParams createFromParcel(Parcel in) {
            return new OtpChallengeRequestParams(in);
        }

        @Override
        public OtpChallengeRequestParams[] newArray(int size) {
            return new OtpChallengeRequestParams[size];
        }
    };
}
