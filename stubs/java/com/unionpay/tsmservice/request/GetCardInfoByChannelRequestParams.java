// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.request.GetCardInfoByChannelRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCardInfoByChannelRequestParams implements Parcelable {
    private String channelType;

    public GetCardInfoByChannelRequestParams() {
    }

    protected GetCardInfoByChannelRequestParams(Parcel in) {
        channelType = in.readString();
    }

    public String getChannelType() {
        return channelType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelType);
    }

    public static final Creator<GetCardInfoByChannelRequestParams> CREATOR = new Creator<GetCardInfoByChannelRequestParams>() {
        @Override
        public GetCardInfoByChannelRequestParams createFromParcel(Parcel in) {
            return new GetCardInfoByChannelRequestParams(in);
        }

        @Override
        public GetCardInfoByChannelRequestParams[] newArray(int size) {
            return new GetCardInfoByChannelRequestParams[size];
        }
    };
}
