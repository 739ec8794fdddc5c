/*
 * Holds one entry of a live listing: display strings, links, integer time, count and status
 * fields, and a list of LiveInfo.ItemListBean goods. Callers fill it through the setters. It can
 * be passed between Android components as a Parcelable: writeToParcel writes every field in a
 * fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence. equals and hashCode both cover all fifteen fields, so items with
 * identical values compare equal and hash alike.
 */
package com.cyteno.yamiapp.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * Lombok skips generating any accessor, equals, hashCode or toString that the class already
 * declares, so the hand-written versions below are the ones in effect.
 */
@Data
public class LiveListItem implements Parcelable {

    String title;
    String description;
    String live_user_avatar;
    String live_user_name;
    String live_link;
    String push_link;
    int start_time;
    int end_time;
    /**
     * Like count is kept as the received string rather than a number, so no parsing happens here.
     */
    String like_count_str;
    int online_count;
    int in_user;
    int in_dtm;
    int status;
    String live_id;
    /**
     * Sent with Parcel.writeList, so each element must be a type Parcel can write, such as
     * Parcelable or Serializable. A null list round-trips as null.
     */
    List<LiveInfo.ItemListBean> item_list;



    /**
     * Non-static inner class, so an instance needs an enclosing LiveListItem. It is not the
     * element type of item_list and is not written to the parcel. Its prices are plain strings.
     */
    @Data
    class LiveGoodsItem {

        String goods_ename;
        String shop_price;
        String image_url;
        String market_price;
        String live_id;
        String item_number;
        String goods_name;
        String goods_id;

        public LiveGoodsItem() {
        }

    }

    /**
     * A subclass that overrides this can refuse equality with a plain LiveListItem, which keeps
     * equals symmetric across the hierarchy.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LiveListItem;
    }

    /**
     * Checks run in this order: identity, type, canEqual, the six ints, then the reference fields.
     * The first mismatch returns false.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveListItem)) return false;
        final LiveListItem other = (LiveListItem) o;
        // Called on the other object, so a subclass instance that narrows canEqual rejects a plain
        // LiveListItem from either side.
        if (!other.canEqual((Object) this)) return false;
        if (this.getStart_time() != other.getStart_time()) return false;
        if (this.getEnd_time() != other.getEnd_time()) return false;
        if (this.getOnline_count() != other.getOnline_count()) return false;
        if (this.getIn_user() != other.getIn_user()) return false;
        if (this.getIn_dtm() != other.getIn_dtm()) return false;
        if (this.getStatus() != other.getStatus()) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        // Null-safe comparison: two nulls match, while one null and one value do not. The same
        // pattern repeats for every reference field below.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$live_user_avatar = this.getLive_user_avatar();
        final Object other$live_user_avatar = other.getLive_user_avatar();
        if (this$live_user_avatar == null ? other$live_user_avatar != null : !this$live_user_avatar.equals(other$live_user_avatar))
            return false;
        final Object this$live_user_name = this.getLive_user_name();
        final Object other$live_user_name = other.getLive_user_name();
        if (this$live_user_name == null ? other$live_user_name != null : !this$live_user_name.equals(other$live_user_name))
            return false;
        final Object this$live_link = this.getLive_link();
        final Object other$live_link = other.getLive_link();
        if (this$live_link == null ? other$live_link != null : !this$live_link.equals(other$live_link))
            return false;
        final Object this$push_link = this.getPush_link();
        final Object other$push_link = other.getPush_link();
        if (this$push_link == null ? other$push_link != null : !this$push_link.equals(other$push_link))
            return false;
        final Object this$like_count_str = this.getLike_count_str();
        final Object other$like_count_str = other.getLike_count_str();
        if (this$like_count_str == null ? other$like_count_str != null : !this$like_count_str.equals(other$like_count_str))
            return false;
        final Object this$live_id = this.getLive_id();
        final Object other$live_id = other.getLive_id();
        if (this$live_id == null ? other$live_id != null : !this$live_id.equals(other$live_id)) return false;
        final Object this$item_list = this.getItem_list();
        final Object other$item_list = other.getItem_list();
        // List.equals compares size and then each element in order, so the same goods in a
        // different order make the items unequal. Element equality rests on ItemListBean's own
        // equals.
        if (this$item_list == null ? other$item_list != null : !this$item_list.equals(other$item_list))
            return false;
        return true;
    }

    public int getStart_time() {
        return this.start_time;
    }

    public int getEnd_time() {
        return this.end_time;
    }

    public int getOnline_count() {
        return this.online_count;
    }

    public int getIn_user() {
        return this.in_user;
    }

    public int getIn_dtm() {
        return this.in_dtm;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public String getLive_user_avatar() {
        return this.live_user_avatar;
    }

    public String getLive_user_name() {
        return this.live_user_name;
    }

    public String getLive_link() {
        return this.live_link;
    }

    public String getPush_link() {
        return this.push_link;
    }

    public String getLike_count_str() {
        return this.like_count_str;
    }

    public String getLive_id() {
        return this.live_id;
    }

    public List<LiveInfo.ItemListBean> getItem_list() {
        return this.item_list;
    }

    /**
     * Folds the fields in the same order as equals, so equal objects always give equal hashes.
     * Integer overflow wraps silently, which is harmless for hashing.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Example: with start_time 5 this gives 1*59+5 = 64. If end_time is 0, the next line gives
        // 64*59 = 3776.
        result = result * PRIME + this.getStart_time();
        result = result * PRIME + this.getEnd_time();
        result = result * PRIME + this.getOnline_count();
        result = result * PRIME + this.getIn_user();
        result = result * PRIME + this.getIn_dtm();
        result = result * PRIME + this.getStatus();
        final Object $title = this.getTitle();
        // A null field contributes the fixed constant 43 instead of calling hashCode, which avoids
        // a NullPointerException.
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $live_user_avatar = this.getLive_user_avatar();
        result = result * PRIME + ($live_user_avatar == null ? 43 : $live_user_avatar.hashCode());
        final Object $live_user_name = this.getLive_user_name();
        result = result * PRIME + ($live_user_name == null ? 43 : $live_user_name.hashCode());
        final Object $live_link = this.getLive_link();
        result = result * PRIME + ($live_link == null ? 43 : $live_link.hashCode());
        final Object $push_link = this.getPush_link();
        result = result * PRIME + ($push_link == null ? 43 : $push_link.hashCode());
        final Object $like_count_str = this.getLike_count_str();
        result = result * PRIME + ($like_count_str == null ? 43 : $like_count_str.hashCode());
        final Object $live_id = this.getLive_id();
        result = result * PRIME + ($live_id == null ? 43 : $live_id.hashCode());
        final Object $item_list = this.getItem_list();
        // The list's hash combines its elements' hashes in order, matching the order-sensitive
        // list comparison in equals.
        result = result * PRIME + ($item_list == null ? 43 : $item_list.hashCode());
        return result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLive_user_avatar(String live_user_avatar) {
        this.live_user_avatar = live_user_avatar;
    }

    public void setLive_user_name(String live_user_name) {
        this.live_user_name = live_user_name;
    }

    public void setLive_link(String live_link) {
        this.live_link = live_link;
    }

    public void setPush_link(String push_link) {
        this.push_link = push_link;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setLike_count_str(String like_count_str) {
        this.like_count_str = like_count_str;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public void setIn_user(int in_user) {
        this.in_user = in_user;
    }

    public void setIn_dtm(int in_dtm) {
        this.in_dtm = in_dtm;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setItem_list(List<LiveInfo.ItemListBean> item_list) {
        this.item_list = item_list;
    }

    public String toString() {
        // Prints every field, including both links. The goods list appears through its own
        // toString.
        return "LiveListItem(title=" + this.getTitle() + ", description=" + this.getDescription() + ", live_user_avatar=" + this.getLive_user_avatar() + ", live_user_name=" + this.getLive_user_name() + ", live_link=" + this.getLive_link() + ", push_link=" + this.getPush_link() + ", start_time=" + this.getStart_time() + ", end_time=" + this.getEnd_time() + ", like_count_str=" + this.getLike_count_str() + ", online_count=" + this.getOnline_count() + ", in_user=" + this.getIn_user() + ", in_dtm=" + this.getIn_dtm() + ", status=" + this.getStatus() + ", live_id=" + this.getLive_id() + ", item_list=" + this.getItem_list() + ")";
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes the eight strings, six ints and the goods list in a fixed order that the Parcel constructor mirrors;
     * keep the two in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted. Every field is written unconditionally.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.live_user_avatar);
        dest.writeString(this.live_user_name);
        dest.writeString(this.live_link);
        dest.writeString(this.push_link);
        dest.writeInt(this.start_time);
        dest.writeInt(this.end_time);
        dest.writeString(this.like_count_str);
        dest.writeInt(this.online_count);
        dest.writeInt(this.in_user);
        dest.writeInt(this.in_dtm);
        dest.writeInt(this.status);
        dest.writeString(this.live_id);
        // writeList records the size first, or -1 for null, and then each element with type
        // information that readArrayList needs.
        dest.writeList(this.item_list);
    }

    /**
     * Leaves every string and the list null and every int 0 until a setter runs.
     */
    public LiveListItem() {
    }

    /**
     * Reads must follow writeToParcel's sequence exactly. Moving a single read would shift every
     * later value, for example reading start_time bytes as a string.
     */
    protected LiveListItem(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.live_user_avatar = in.readString();
        this.live_user_name = in.readString();
        this.live_link = in.readString();
        this.push_link = in.readString();
        this.start_time = in.readInt();
        this.end_time = in.readInt();
        this.like_count_str = in.readString();
        this.online_count = in.readInt();
        this.in_user = in.readInt();
        this.in_dtm = in.readInt();
        this.status = in.readInt();
        this.live_id = in.readString();
        // The ItemListBean class loader lets the elements' classes be resolved during reading. The
        // returned raw ArrayList is assigned without a type check.
        this.item_list = in.readArrayList(LiveInfo.ItemListBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR through reflection when unparceling, so it must
     * stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<LiveListItem> CREATOR = new Parcelable.Creator<LiveListItem>() {
        @Override
        public LiveListItem createFromParcel(Parcel source) {
            return new LiveListItem(source);
        }

        @Override
        public LiveListItem[] newArray(int size) {
            // Returns an array whose slots are all null, for Parcel's typed-array reads to fill.
            return new LiveListItem[size];
        }
    };
}
