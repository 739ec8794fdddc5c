/*
 * Holds one user entry, the element type of the likeList in PostListItemData: name, avatar,
 * follower and post counters, follow state and VIP label, and parcels it field by field. As in the
 * post item, each counter has an optional display string that getFollowerCount and getPostCount
 * return when non-empty, otherwise formatting the long with Converter.bigNumDisplay. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.cyteno.yamiapp.post.essay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

public class PostNormalListItemData implements  Parcelable {
    private String user_name;
    private String avatar;
    private long follower_count;
    private long posts_count;
    private long user_id;
    /**
     * An int here, unlike the boolean is_follow of PostListItemData, and handed out raw by
     * is_follow() with no mapping to true or false.
     */
    private int is_follow;
    private String follower_count_info;
    private String posts_count_info;
    private String vip_name;
    private String vip_icon;

    public PostNormalListItemData() {
    }

    /**
     * Reads in the same order writeToParcel writes; changing one side alone shifts every later
     * field.
     */
    protected PostNormalListItemData(Parcel in) {
        user_name = in.readString();
        avatar = in.readString();
        follower_count = in.readLong();
        posts_count = in.readLong();
        user_id = in.readLong();
        is_follow = in.readInt();
        follower_count_info = in.readString();
        posts_count_info = in.readString();
        vip_name = in.readString();
        vip_icon = in.readString();
    }

    public static final Creator<PostNormalListItemData> CREATOR = new Creator<PostNormalListItemData>() {
        @Override
        public PostNormalListItemData createFromParcel(Parcel in) {
            return new PostNormalListItemData(in);
        }

        @Override
        public PostNormalListItemData[] newArray(int size) {
            return new PostNormalListItemData[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * posts_count is exposed here under the essay name and is also the fallback source for
     * getPostCount.
     */
    public long getEssay_count() {
        return posts_count;
    }

    public void setEssay_count(long posts_count) {
        this.posts_count = posts_count;
    }

    public long getFollower_count() {
        return follower_count;
    }

    /**
     * Uses follower_count_info when non-empty, else formats follower_count; setFollower_count does
     * not touch the display string, so a non-empty follower_count_info keeps being returned after
     * the long changes.
     */
    public String getFollowerCount() {
        if (Validator.stringIsEmpty(follower_count_info)) {
            return Converter.bigNumDisplay(follower_count);
        }
        return follower_count_info;
    }

    public void setFollower_count(long follower_count) {
        this.follower_count = follower_count;
    }

    /**
     * Same fallback for posts_count; setEssay_count likewise leaves posts_count_info as it is.
     */
    public String getPostCount() {
        if (Validator.stringIsEmpty(posts_count_info)) {
            return Converter.bigNumDisplay(posts_count);
        }
        return posts_count_info;
    }


    public int is_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public void setVip_icon(String vip_icon) {
        this.vip_icon = vip_icon;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_name);
        dest.writeString(avatar);
        dest.writeLong(follower_count);
        dest.writeLong(posts_count);
        dest.writeLong(user_id);
        dest.writeInt(is_follow);
        dest.writeString(follower_count_info);
        dest.writeString(posts_count_info);
        dest.writeString(vip_name);
        dest.writeString(vip_icon);
    }
}
