// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.request.SetDefaultBusinessTokenRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

public class SetDefaultBusinessTokenRequestParams implements Parcelable {
    private String cardAID;
    private String businessToken;
    private String cardSN;

    public SetDefaultBusinessTokenRequestParams() {
    }

    protected SetDefaultBusinessTokenRequestParams(Parcel in) {
        cardAID = in.readString();
        businessToken = in.readString();
        cardSN = in.readString();
    }

    public String getCardAID() {
        return cardAID;
    }

    public String getBusinessToken() {
        return businessToken;
    }

    public String getCardSN() {
        return cardSN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardAID);
        dest.writeString(businessToken);
        dest.writeString(cardSN);
    }

    public static final Creator<SetDefaultBusinessTokenRequestParams> CREATOR = new Creator<SetDefaultBusinessTokenRequestParams>() {
        @Override
        public SetDefaultBusinessTokenRequestParams createFromParcel(Parcel in) {
            return new SetDefaultBusinessTokenRequestParams(in);
        }

        @Override
        public SetDefaultBusinessTokenRequestParams[] newArray(int size) {
            return new SetDefaultBusinessTokenRequestParams[size];
        }
    };
}
