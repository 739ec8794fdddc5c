// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.request.InstallCardToVendorPayForCommonRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

public class InstallCardToVendorPayForCommonRequestParams implements Parcelable {
    private String mPanId;

    public InstallCardToVendorPayForCommonRequestParams() {
    }

    protected InstallCardToVendorPayForCommonRequestParams(Parcel in) {
        mPanId = in.readString();
    }

    public String getMPanId() {
        return mPanId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPanId);
    }

    public static final Creator<InstallCardToVendorPayForCommonRequestParams> CREATOR = new Creator<InstallCardToVendorPayForCommonRequestParams>() {
        @Override
        public InstallCardToVendorPayForCommonRequestParams createFromParcel(Parcel in) {
            return new InstallCardToVendorPayForCommonRequestParams(in);
        }

        @Override
        public InstallCardToVendorPayForCommonRequestParams[] newArray(int size) {
            return new InstallCardToVendorPayForCommonRequestParams[size];
        }
    };
}
