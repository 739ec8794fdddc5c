/*
 * Holds one live chat message (sender, text, avatar, time, type, status flags, optional image
 * bytes, related order or product, bot menus) and passes it between Android components as a
 * Parcelable. Lombok's @Data generates the accessors, equals, hashCode and toString, and CREATOR
 * rebuilds instances through the Parcel constructor, which reads fields in the order writeToParcel
 * writes them.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.os.Parcel;
import android.os.Parcelable;

import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;

import lombok.Data;

@Data
public class LiveChatMessageModel implements Parcelable {
    private String name;
    private String content;
    private String avatar;
    private String time;
    private int type;
    private boolean isQueue;
    private boolean isImage;
    private boolean isMsgError;
    //客户端自定义图片bytes
    private byte[] images;
    //订单/商品
    private ChatRelateInfoBean chatRelateInfoBean;
    //bot - 菜单
    private ChatWindowMenu chatWindowMenu;
    //bot - 菜单
    private ChatFooterMenu chatFooterMenu;
    //bot - 按钮
    private ChatWindowButtonMenu chatWindowButtonMenu;

    private boolean isFirstBot;

    public LiveChatMessageModel() {
    }

    /**
     * Must read the same types in the same order as writeToParcel; a field added there has to be
     * added here at the same position, or every later value is misread.
     */
    protected LiveChatMessageModel(Parcel in) {
        name = in.readString();
        content = in.readString();
        avatar = in.readString();
        time = in.readString();
        type = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        isQueue = in.readByte() != 0;
        isImage = in.readByte() != 0;
        isMsgError = in.readByte() != 0;
        images = in.createByteArray();
        chatRelateInfoBean = in.readParcelable(ChatRelateInfoBean.class.getClassLoader());
        isFirstBot = in.readByte() != 0;
    }

    public static final Creator<LiveChatMessageModel> CREATOR = new Creator<LiveChatMessageModel>() {
        @Override
        public LiveChatMessageModel createFromParcel(Parcel in) {
            return new LiveChatMessageModel(in);
        }

        @Override
        public LiveChatMessageModel[] newArray(int size) {
            return new LiveChatMessageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(avatar);
        dest.writeString(time);
        dest.writeInt(type);
        dest.writeByte((byte) (isQueue ? 1 : 0));
        dest.writeByte((byte) (isImage ? 1 : 0));
        dest.writeByte((byte) (isMsgError ? 1 : 0));
        // The three bot menu fields are not written, so a copy rebuilt from the parcel has them
        // null.
        dest.writeByteArray(images);
        dest.writeParcelable(chatRelateInfoBean, flags);
        dest.writeByte((byte) (isFirstBot ? 1 : 0));
    }
}
