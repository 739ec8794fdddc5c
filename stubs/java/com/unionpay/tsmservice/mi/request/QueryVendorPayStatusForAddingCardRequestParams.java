// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.mi.request.QueryVendorPayStatusForAddingCardRequestParams, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryVendorPayStatusForAddingCardRequestParams implements Parcelable {

    public QueryVendorPayStatusForAddingCardRequestParams() {
    }

    protected QueryVendorPayStatusForAddingCardRequestParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<QueryVendorPayStatusForAddingCardRequestParams> CREATOR = new Creator<QueryVendorPayStatusForAddingCardRequestParams>() {
        @Override
        public QueryVendorPayStatusForAddingCardRequestParams createFromParcel(Parcel in) {
            return new QueryVendorPayStatusForAddingCardRequestParams(in);
        }

        @Override
        public QueryVendorPayStatusForAddingCardRequestParams[] newArray(int size) {
            return new QueryVendorPayStatusForAddingCardRequestParams[size];
        }
    };
}
