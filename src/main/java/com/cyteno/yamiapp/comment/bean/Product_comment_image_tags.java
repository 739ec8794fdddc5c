/*
 * Carries one tag placed on a comment image: its ids, its type values, a position string and the
 * tag text, and lets it pass through an Android Parcel. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them, the six numbers and then the two strings,
 * or values land in the wrong fields.
 */
package com.cyteno.yamiapp.comment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.Validator;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter

public class Product_comment_image_tags implements Parcelable {

    /**
     * rec_id : 0
     * post_id : 0
     * image_id : 0
     * ref_id : 0
     * type : 0
     * topic_type : 0
     * location : string
     * tag_name : string
     */

    private long rec_id;
    private long post_id;
    private long image_id;
    private long ref_id;
    private int type;
    private int topic_type;
    //x:10.0,y:15.0
    private String location;
    /**
     * Replaces the Lombok getter, so a null or empty location reads as x:-2.0,y:-2.0.
     * writeToParcel sends the raw field, so an empty location stays empty through a round trip.
     */
    public String getLocation() {
        String locationStr = "x:-2.0,y:-2.0";
       if(Validator.stringIsEmpty(location)){
           return locationStr;
       }
       return location;
    }
    private String tag_name;

    public Product_comment_image_tags() {
    }

    protected Product_comment_image_tags(Parcel in) {
        rec_id = in.readLong();
        post_id = in.readLong();
        image_id = in.readLong();
        ref_id = in.readLong();
        type = in.readInt();
        topic_type = in.readInt();
        location = in.readString();
        tag_name = in.readString();
    }

    /**
     * Android uses this to rebuild tags, including when CommentListBodyImages reads its tag list
     * with this class's loader.
     */
    public static final Creator<Product_comment_image_tags> CREATOR = new Creator<Product_comment_image_tags>() {
        @Override
        public Product_comment_image_tags createFromParcel(Parcel in) {
            return new Product_comment_image_tags(in);
        }

        @Override
        public Product_comment_image_tags[] newArray(int size) {
            return new Product_comment_image_tags[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(rec_id);
        dest.writeLong(post_id);
        dest.writeLong(image_id);
        dest.writeLong(ref_id);
        dest.writeInt(type);
        dest.writeInt(topic_type);
        dest.writeString(location);
        dest.writeString(tag_name);
    }
}
