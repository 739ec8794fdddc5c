package com.cyteno.yamiapp.editphoto.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sticker placed on a photo: an image sticker (url) or a text sticker (text, color), with its
 * position, scale and rotation on the photo so a draft can put it back.
 */
public class BLStickerInfo implements Parcelable {
    public String url;
    public String text;
    public int color;
    public float x;
    public float y;
    /**
     * A new sticker starts unscaled at 1; a parcel round trip keeps whatever value it holds.
     */
    public float scale = 1f;
    public float rotation;

    public BLStickerInfo() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A new field has to go in the
     * same place in both methods, or every later value shifts.
     */
    protected BLStickerInfo(Parcel in) {
        url = in.readString();
        text = in.readString();
        color = in.readInt();
        x = in.readFloat();
        y = in.readFloat();
        scale = in.readFloat();
        rotation = in.readFloat();
    }

    public static final Creator<BLStickerInfo> CREATOR = new Creator<BLStickerInfo>() {
        @Override
        public BLStickerInfo createFromParcel(Parcel in) {
            return new BLStickerInfo(in);
        }

        @Override
        public BLStickerInfo[] newArray(int size) {
            return new BLStickerInfo[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(text);
        dest.writeInt(color);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(scale);
        dest.writeFloat(rotation);
    }
}
