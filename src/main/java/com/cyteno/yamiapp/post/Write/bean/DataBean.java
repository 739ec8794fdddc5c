/*
 * Holds one user entry (id, name, avatar, profile, follow flag, post and follower counts, a post
 * id, a target id and a jump link) and passes it between Android components as a Parcelable. The
 * protected Parcel constructor and writeToParcel must walk the eleven fields in the same order and
 * with matching read/write types, because a Parcel is read back by position. equals and hashCode
 * cover all eleven fields, so two instances rebuilt from the same parcel compare equal and hash
 * alike.
 */
package com.cyteno.yamiapp.post.Write.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DataBean implements Parcelable {
    private long user_id;
    private String user_name;
    private String avatar;
    private int in_dtm;
    private String profile;
    private int is_follow;
    private int posts_count;
    private int follower_count;
    private long post_id;
    private String target_user_id;
    private String jump_url;

    /**
     * No-arg constructor leaves the numbers at 0 and the strings null; the setters fill in the
     * rest.
     */
    public DataBean() {}

    /**
     * Reads fields in exactly the sequence writeToParcel writes them: long, string, string, int,
     * string, int, int, int, long, string, string. Adding or reordering a field on one side only
     * shifts every later read and yields wrong values.
     */
    protected DataBean(Parcel in) {
        user_id = in.readLong();
        user_name = in.readString();
        avatar = in.readString();
        in_dtm = in.readInt();
        profile = in.readString();
        is_follow = in.readInt();
        posts_count = in.readInt();
        follower_count = in.readInt();
        post_id = in.readLong();
        target_user_id = in.readString();
        jump_url = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR field; the framework looks it up to
     * rebuild single instances and typed arrays.
     */
    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel in) {
            return new DataBean(in);
        }

        @Override
        public DataBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new DataBean[size];
        }
    };

    /**
     * A subclass that overrides canEqual can refuse equality with a plain DataBean; equals calls
     * it on the other object so the relation stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DataBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DataBean)) return false;
        final DataBean other = (DataBean) o;
        // Asks the other side too, so a.equals(b) and b.equals(a) agree when b's class narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        // Primitive fields are compared first with !=, then the five strings with null-safe
        // equals, where two nulls count as equal.
        if (this.getUser_id() != other.getUser_id()) return false;
        if (this.getIn_dtm() != other.getIn_dtm()) return false;
        if (this.getIs_follow() != other.getIs_follow()) return false;
        if (this.getPosts_count() != other.getPosts_count()) return false;
        if (this.getFollower_count() != other.getFollower_count()) return false;
        if (this.getPost_id() != other.getPost_id()) return false;
        final Object this$user_name = this.getUser_name();
        final Object other$user_name = other.getUser_name();
        if (this$user_name == null ? other$user_name != null : !this$user_name.equals(other$user_name))
            return false;
        final Object this$avatar = this.getAvatar();
        final Object other$avatar = other.getAvatar();
        if (this$avatar == null ? other$avatar != null : !this$avatar.equals(other$avatar))
            return false;
        final Object this$profile = this.getProfile();
        final Object other$profile = other.getProfile();
        if (this$profile == null ? other$profile != null : !this$profile.equals(other$profile))
            return false;
        final Object this$target_user_id = this.getTarget_user_id();
        final Object other$target_user_id = other.getTarget_user_id();
        if (this$target_user_id == null ? other$target_user_id != null : !this$target_user_id.equals(other$target_user_id))
            return false;
        final Object this$jump_url = this.getJump_url();
        final Object other$jump_url = other.getJump_url();
        if (this$jump_url == null ? other$jump_url != null : !this$jump_url.equals(other$jump_url))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, starting at 1 and multiplying by 59
        // before each addition, with 43 standing in for a null string; int overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        final long $user_id = this.getUser_id();
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for user_id = 1 that
        // is 0 ^ 1 = 1, so result becomes 1*59 + 1 = 60.
        result = result * PRIME + (int) ($user_id >>> 32 ^ $user_id);
        result = result * PRIME + this.getIn_dtm();
        result = result * PRIME + this.getIs_follow();
        result = result * PRIME + this.getPosts_count();
        result = result * PRIME + this.getFollower_count();
        final long $post_id = this.getPost_id();
        result = result * PRIME + (int) ($post_id >>> 32 ^ $post_id);
        final Object $user_name = this.getUser_name();
        result = result * PRIME + ($user_name == null ? 43 : $user_name.hashCode());
        final Object $avatar = this.getAvatar();
        result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
        final Object $profile = this.getProfile();
        result = result * PRIME + ($profile == null ? 43 : $profile.hashCode());
        final Object $target_user_id = this.getTarget_user_id();
        result = result * PRIME + ($target_user_id == null ? 43 : $target_user_id.hashCode());
        final Object $jump_url = this.getJump_url();
        result = result * PRIME + ($jump_url == null ? 43 : $jump_url.hashCode());
        return result;
    }

    /**
     * Prints every field with its name; null strings appear as "null".
     */
    public String toString() {
        return "DataBean(user_id=" + this.getUser_id() + ", user_name=" + this.getUser_name() + ", avatar=" + this.getAvatar() + ", in_dtm=" + this.getIn_dtm() + ", profile=" + this.getProfile() + ", is_follow=" + this.getIs_follow() + ", posts_count=" + this.getPosts_count() + ", follower_count=" + this.getFollower_count() + ", post_id=" + this.getPost_id() + ", target_user_id=" + this.getTarget_user_id() + ", jump_url=" + this.getJump_url() + ")";
    }

    public long getUser_id() {
        return this.user_id;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getIn_dtm() {
        return this.in_dtm;
    }

    public String getProfile() {
        return this.profile;
    }

    public int getIs_follow() {
        return this.is_follow;
    }

    public int getPosts_count() {
        return this.posts_count;
    }

    public int getFollower_count() {
        return this.follower_count;
    }

    public long getPost_id() {
        return this.post_id;
    }

    public String getTarget_user_id() {
        return this.target_user_id;
    }

    public String getJump_url() {
        return this.jump_url;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIn_dtm(int in_dtm) {
        this.in_dtm = in_dtm;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setPosts_count(int posts_count) {
        this.posts_count = posts_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public void setTarget_user_id(String target_user_id) {
        this.target_user_id = target_user_id;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the layout that the Parcel constructor reads back; the flags
     * argument i is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(user_id);
        parcel.writeString(user_name);
        parcel.writeString(avatar);
        parcel.writeInt(in_dtm);
        parcel.writeString(profile);
        parcel.writeInt(is_follow);
        parcel.writeInt(posts_count);
        parcel.writeInt(follower_count);
        parcel.writeLong(post_id);
        parcel.writeString(target_user_id);
        parcel.writeString(jump_url);
    }
}
