// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.mi.request.RealNameAuthenticationRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;
import android.os.Parcelable;

public class RealNameAuthenticationRequestParams implements Parcelable {
    private String userId;
    private String merchantId;
    private String walletPhoneNo;
    private String simNum;
    private String simPhoneNo;
    private String simPhoneNo2;
    private String rootFlag;
    private String sessionId;
    private String scene;
    private String userName;
    private String idCard;

    public RealNameAuthenticationRequestParams() {
    }

    protected RealNameAuthenticationRequestParams(Parcel in) {
        userId = in.readString();
        merchantId = in.readString();
        walletPhoneNo = in.readString();
        simNum = in.readString();
        simPhoneNo = in.readString();
        simPhoneNo2 = in.readString();
        rootFlag = in.readString();
        sessionId = in.readString();
        scene = in.readString();
        userName = in.readString();
        idCard = in.readString();
    }

    public String getUserId() {
        return userId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getWalletPhoneNo() {
        return walletPhoneNo;
    }

    public String getSimNum() {
        return simNum;
    }

    public String getSimPhoneNo() {
        return simPhoneNo;
    }

    public String getSimPhoneNo2() {
        return simPhoneNo2;
    }

    public String getRootFlag() {
        return rootFlag;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getScene() {
        return scene;
    }

    public String getUserName() {
        return userName;
    }

    public String getIDCard() {
        return idCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(merchantId);
        dest.writeString(walletPhoneNo);
        dest.writeString(simNum);
        dest.writeString(simPhoneNo);
        dest.writeString(simPhoneNo2);
        dest.writeString(rootFlag);
        dest.writeString(sessionId);
        dest.writeString(scene);
        dest.writeString(userName);
        dest.writeString(idCard);
    }

    public static final Creator<RealNameAuthenticationRequestParams> CREATOR = new Creator<RealNameAuthenticationRequestParams>() {
        @Override
        public RealNameAuthenticationRequestParams createFromParcel(Parcel in) {
            return new RealNameAuthenticationRequestParams(in);
        }

        @Override
        public RealNameAuthenticationRequestParams[] newArray(int size) {
            return new RealNameAuthenticationRequestParams[size];
        }
    };
}
