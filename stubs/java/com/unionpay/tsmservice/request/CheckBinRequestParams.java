// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.request.CheckBinRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckBinRequestParams implements Parcelable {
    private String cipheredPan;

    public CheckBinRequestParams() {
    }

    protected CheckBinRequestParams(Parcel in) {
        cipheredPan = in.readString();
    }

    public String getCipheredPan() {
        return cipheredPan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cipheredPan);
    }

    public static final Creator<CheckBinRequestParams> CREATOR = new Creator<CheckBinRequestParams>() {
        @Override
        public CheckBinRequestParams createFromParcel(Parcel in) {
            return new CheckBinRequestParams(in);
        }

        @Override
        public CheckBinRequestParams[] newArray(int size) {
            return new CheckBinRequestParams[size];
        }
    };
}
