package com.cyteno.yamiapp.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * Query of one new-arrivals tab: page size, page index (as text, parsed by the interactor) and
 * category id. The tabs only set the category and the page index; the page size keeps its
 * default. Handed to the tab fragment in its arguments.
 */
@Data
public class NewArrivalsReqBean implements Parcelable {
    private Integer page_size = 20;
    private String page_index = "1";
    private String category_id;

    public NewArrivalsReqBean() {
    }

    protected NewArrivalsReqBean(Parcel in) {
        // Reads in the order writeToParcel writes: size, index, category. Changing one order
        // without the other mixes up the fields.
        page_size = in.readInt();
        page_index = in.readString();
        category_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes no null, so a null size is written as 20, the same as the field default.
        dest.writeInt(page_size == null ? 20 : page_size);
        dest.writeString(page_index);
        dest.writeString(category_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewArrivalsReqBean> CREATOR = new Creator<NewArrivalsReqBean>() {
        @Override
        public NewArrivalsReqBean createFromParcel(Parcel in) {
            return new NewArrivalsReqBean(in);
        }

        @Override
        public NewArrivalsReqBean[] newArray(int size) {
            return new NewArrivalsReqBean[size];
        }
    };
}
