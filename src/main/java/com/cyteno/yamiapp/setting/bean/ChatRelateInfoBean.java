/*
 * Holds one item's name, price, image, product id and count, plus an int ChatCaller value and a
 * sent flag, and flattens them into an Android Parcel so they can travel in an Intent or Bundle;
 * Lombok supplies the accessors, equals, hashCode, toString and the empty constructor.
 */
package com.cyteno.yamiapp.setting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ChatRelateInfoBean implements Parcelable {
    private int ChatCaller;
    private String itemName;
    private String price;
    private String itemImage;
    private String productId;
    private long count;
    private boolean isSend;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected ChatRelateInfoBean(Parcel in) {
        ChatCaller = in.readInt();
        itemName = in.readString();
        price = in.readString();
        itemImage = in.readString();
        productId = in.readString();
        count = in.readLong();
        isSend = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ChatCaller);
        dest.writeString(itemName);
        dest.writeString(price);
        dest.writeString(itemImage);
        dest.writeString(productId);
        dest.writeLong(count);
        // isSend is stored as a byte, 1 or 0, and the parcel constructor reads any nonzero byte
        // back as true.
        dest.writeByte((byte) (isSend ? 1 : 0));
    }

    public static final Creator<ChatRelateInfoBean> CREATOR = new Creator<ChatRelateInfoBean>() {
        @Override
        public ChatRelateInfoBean createFromParcel(Parcel in) {
            return new ChatRelateInfoBean(in);
        }

        @Override
        public ChatRelateInfoBean[] newArray(int size) {
            return new ChatRelateInfoBean[size];
        }
    };
}
