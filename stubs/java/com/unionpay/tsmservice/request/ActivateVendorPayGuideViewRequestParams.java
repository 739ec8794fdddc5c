// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.request.ActivateVendorPayGuideViewRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivateVendorPayGuideViewRequestParams implements Parcelable {
    private String guideType;

    public ActivateVendorPayGuideViewRequestParams() {
    }

    protected ActivateVendorPayGuideViewRequestParams(Parcel in) {
        guideType = in.readString();
    }

    public String getGuideType() {
        return guideType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guideType);
    }

    public static final Creator<ActivateVendorPayGuideViewRequestParams> CREATOR = new Creator<ActivateVendorPayGuideViewRequestParams>() {
        @Override
        public ActivateVendorPayGuideViewRequestParams createFromParcel(Parcel in) {
            return new ActivateVendorPayGuideViewRequestParams(in);
        }

        @Override
        public ActivateVendorPayGuideViewRequestParams[] newArray(int size) {
            return new ActivateVendorPayGuideViewRequestParams[size];
        }
    };
}
