/*
 * A live-chat menu entry that can be passed in a Bundle, as the menu fragment does. Lombok @Data
 * generates its accessors.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class LiveChatMenuModel implements Parcelable {
    private String label;
    private String value;
    private int index;
    private int type;

    protected LiveChatMenuModel() {
    }

    /**
     * Reads label, value, index and then type, in the same order writeToParcel writes them;
     * changing either order scrambles the fields.
     */
    protected LiveChatMenuModel(Parcel in) {
        label = in.readString();
        value = in.readString();
        index = in.readInt();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
        dest.writeInt(index);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild entries and arrays, for example when the fragment reads its
     * argument list.
     */
    public static final Creator<LiveChatMenuModel> CREATOR = new Creator<LiveChatMenuModel>() {
        @Override
        public LiveChatMenuModel createFromParcel(Parcel in) {
            return new LiveChatMenuModel(in);
        }

        @Override
        public LiveChatMenuModel[] newArray(int size) {
            return new LiveChatMenuModel[size];
        }
    };
}
