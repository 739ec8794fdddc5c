// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.request.ApplyCardToVendorPayForCommonRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyCardToVendorPayForCommonRequestParams implements Parcelable {
    private String cardType;
    private String panHash;
    private String issuerId;
    private boolean issuerNtcStatus;
    private String cardInfo;
    private boolean supportQr;
    private String applyType;

    public ApplyCardToVendorPayForCommonRequestParams() {
    }

    protected ApplyCardToVendorPayForCommonRequestParams(Parcel in) {
        cardType = in.readString();
        panHash = in.readString();
        issuerId = in.readString();
        issuerNtcStatus = in.readInt() != 0;
        cardInfo = in.readString();
        supportQr = in.readInt() != 0;
        applyType = in.readString();
    }

    public String getCardType() {
        return cardType;
    }

    public String getPanHash() {
        return panHash;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public boolean isIssuerNtcStatus() {
        return issuerNtcStatus;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public boolean isSupportQr() {
        return supportQr;
    }

    public String getApplyType() {
        return applyType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardType);
        dest.writeString(panHash);
        dest.writeString(issuerId);
        dest.writeInt(issuerNtcStatus ? 1 : 0);
        dest.writeString(cardInfo);
        dest.writeInt(supportQr ? 1 : 0);
        dest.writeString(applyType);
    }

    public static final Creator<ApplyCardToVendorPayForCommonRequestParams> CREATOR = new Creator<ApplyCardToVendorPayForCommonRequestParams>() {
        @Override
        public ApplyCardToVendorPayForCommonRequestParams createFromParcel(Parcel in) {
            return new ApplyCardToVendorPayForCommonRequestParams(in);
        }

        @Override
        public ApplyCardToVendorPayForCommonRequestParams[] newArray(int size) {
            return new ApplyCardToVendorPayForCommonRequestParams[size];
        }
    };
}
