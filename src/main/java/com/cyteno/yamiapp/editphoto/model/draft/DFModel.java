/*
 * Photo entry of a draft that is passed between screens as a Parcelable. The Parcel constructor
 * and writeToParcel must list the fields in the same order: strings, then the flags as bytes, then
 * the filter number, then the tag and sticker lists. The picker and grid flags travel along with
 * the paths, so a receiving screen sees the same selection state.
 */
package com.cyteno.yamiapp.editphoto.model.draft;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.yamiapp.editphoto.model.BLStickerInfo;
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;

import java.util.ArrayList;

/**
 * One photo of a post draft: where it comes from (imgPath on the device, localPath after
 * editing, postUrl once uploaded, tagPath for the tagged copy), its tags, stickers and filter,
 * and the flags the pickers and the draft grid use.
 */
public class DFModel implements Parcelable {
    public String id;
    public String imgPath;
    public String localPath;
    public String postUrl;
    public String tagPath;
    public boolean selected;
    public boolean titleSelected;
    public boolean isAddButton;
    public boolean iscamera;
    public boolean isDelete;
    public int filter;
    public ArrayList<TagGroupModel> tags = new ArrayList<>();
    public ArrayList<BLStickerInfo> stickers = new ArrayList<>();

    public DFModel() {
    }

    /**
     * Constructor for a device photo. Only imgPath is set; the other paths stay null and the lists
     * stay empty.
     */
    public DFModel(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both methods, or every later field is read from the wrong bytes.
     */
    protected DFModel(Parcel in) {
        id = in.readString();
        imgPath = in.readString();
        localPath = in.readString();
        postUrl = in.readString();
        tagPath = in.readString();
        // Each boolean travels as one byte, where any non-zero value reads back as true.
        selected = in.readByte() != 0;
        titleSelected = in.readByte() != 0;
        isAddButton = in.readByte() != 0;
        iscamera = in.readByte() != 0;
        isDelete = in.readByte() != 0;
        filter = in.readInt();
        // createTypedArrayList builds a new list from the parcel. A list that was null when
        // written comes back as null, not as an empty list.
        tags = in.createTypedArrayList(TagGroupModel.CREATOR);
        stickers = in.createTypedArrayList(BLStickerInfo.CREATOR);
    }

    public static final Creator<DFModel> CREATOR = new Creator<DFModel>() {
        @Override
        public DFModel createFromParcel(Parcel in) {
            return new DFModel(in);
        }

        @Override
        public DFModel[] newArray(int size) {
            return new DFModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imgPath);
        dest.writeString(localPath);
        dest.writeString(postUrl);
        dest.writeString(tagPath);
        // One byte per flag, 1 for true and 0 for false. The Parcel constructor reads these back
        // with != 0.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (titleSelected ? 1 : 0));
        dest.writeByte((byte) (isAddButton ? 1 : 0));
        dest.writeByte((byte) (iscamera ? 1 : 0));
        dest.writeByte((byte) (isDelete ? 1 : 0));
        dest.writeInt(filter);
        dest.writeTypedList(tags);
        dest.writeTypedList(stickers);
    }
}
