/*
 * Moves one picture tag of a post between screens as a Parcelable: writeToParcel flattens the six
 * fields, and the Parcel constructor, reached through CREATOR, reads them back into a new object.
 */
package com.cyteno.yamiapp.post.essay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * A tag on a post picture: kind (2 product, 3 topic), topic kind (1 topic, 2 search word), the
 * id it points to, its text and its spot ("x:0.62,y:0.40").
 */
@Data
public class PostDetailTagData implements Parcelable {
    private long post_id;
    private int type;
    private int topic_type;
    private long ref_id;
    private String tag_name;
    private String location;

    public PostDetailTagData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes (long, int, int, long, string, string);
     * reordering either side shifts every later field and corrupts the tag.
     */
    protected PostDetailTagData(Parcel in) {
        post_id = in.readLong();
        type = in.readInt();
        topic_type = in.readInt();
        ref_id = in.readLong();
        tag_name = in.readString();
        location = in.readString();
    }

    public static final Creator<PostDetailTagData> CREATOR = new Creator<PostDetailTagData>() {
        @Override
        public PostDetailTagData createFromParcel(Parcel in) {
            return new PostDetailTagData(in);
        }

        @Override
        public PostDetailTagData[] newArray(int size) {
            return new PostDetailTagData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(post_id);
        dest.writeInt(type);
        dest.writeInt(topic_type);
        dest.writeLong(ref_id);
        dest.writeString(tag_name);
        dest.writeString(location);
    }
}
