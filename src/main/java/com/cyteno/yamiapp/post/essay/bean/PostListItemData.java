/*
 * Holds one post as shown in a list: author, text in two languages, images, tags, a list of likers
 * and engagement counters, and carries it between Android components as a Parcelable. Each counter
 * is kept twice, as a raw long and as an optional display string; the get...Count readers return
 * the display string when it is non-empty and otherwise format the long with
 * Converter.bigNumDisplay. The count setters rewrite the display string only when
 * Validator.isNumeric accepts its current value, so any other label stays as given. The Parcel
 * constructor and writeToParcel must list the same fields in the same order, because a Parcel
 * carries no field names.
 */
package com.cyteno.yamiapp.post.essay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.common.bean.BaseCallModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides plain getters and setters, implements IAFStringAccessible through getResString, which
 * hands out the user tag text by index.
 */
public class PostListItemData extends BaseCallModel implements IAFStringAccessible, Parcelable {
    private long in_dtm;
    /**
     * Both lists are parceled with writeTypedList and rebuilt with the element type's CREATOR, so
     * each element type must stay Parcelable with a public CREATOR.
     */
    private ArrayList<CommentListBodyImages> imageList;
    private ArrayList<PostNormalListItemData> likeList;
    private String summary;
    private String content;
    private String summary_en;
    private String content_en;
    /**
     * Kept as a raw string; isHas_translate parses it on every read rather than storing a boolean.
     */
    private String has_translate;
    private int post_type;
    private long posts_count;
    private long likes_count;
    private long read_count;
    private long share_count;
    private long favorites_count;
    /**
     * Each boolean flag travels through the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean is_liked;
    private boolean is_favorited;
    private boolean is_bought;
    private boolean is_celebrity;
    private boolean is_servant;
    private boolean is_follow;
    private String user_name;
    private String avatar;
    private long post_id;
    private long reply_count;
    /**
     * Read and written through getUser_id and setUser_id.
     */
    private long in_user;
    private ArrayList<PostDetailTagData> tagList;
    private int status;
    private int is_award;
    private int position;
    /**
     * Integer flag; isRecommend treats only the value 1 as true.
     */
    private int is_recommend;
    private String user_tags;
    private String user_en_tags;
    private String post_title;
    private String primary_image;
    private String primary_image_size;
    private long report_count;
    /**
     * Optional display strings paired with the long counters above; when non-empty, each one wins
     * over its long in the matching get...Count method.
     */
    private String favorites_count_info;
    private String likes_count_info;
    private String read_count_info;
    private String reply_count_info;
    private String report_count_info;
    private String share_count_info;
    private String vip_name;
    private String vip_icon;
    /**
     * Declared as List, yet parceled with writeTypedList and read back by createTypedArrayList, so
     * after a round trip it is an ArrayList.
     */
    private List<PostDetailTagData> userTagList;
    private int source_flag;

    public PostListItemData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a typed list written as null
     * comes back as null. Adding, removing or moving a field on one side only makes every later
     * value read from the wrong offset.
     */
    protected PostListItemData(Parcel in) {
        in_dtm = in.readLong();
        imageList = in.createTypedArrayList(CommentListBodyImages.CREATOR);
        likeList = in.createTypedArrayList(PostNormalListItemData.CREATOR);
        summary = in.readString();
        content = in.readString();
        summary_en = in.readString();
        content_en = in.readString();
        has_translate = in.readString();
        post_type = in.readInt();
        posts_count = in.readLong();
        likes_count = in.readLong();
        read_count = in.readLong();
        share_count = in.readLong();
        favorites_count = in.readLong();
        // A nonzero byte means true, matching the 1 or 0 written by writeToParcel.
        is_liked = in.readByte() != 0;
        is_favorited = in.readByte() != 0;
        is_bought = in.readByte() != 0;
        is_celebrity = in.readByte() != 0;
        is_servant = in.readByte() != 0;
        is_follow = in.readByte() != 0;
        user_name = in.readString();
        avatar = in.readString();
        post_id = in.readLong();
        reply_count = in.readLong();
        in_user = in.readLong();
        tagList = in.createTypedArrayList(PostDetailTagData.CREATOR);
        status = in.readInt();
        is_award = in.readInt();
        position = in.readInt();
        is_recommend = in.readInt();
        user_tags = in.readString();
        user_en_tags = in.readString();
        post_title = in.readString();
        primary_image = in.readString();
        report_count = in.readLong();
        favorites_count_info = in.readString();
        likes_count_info = in.readString();
        read_count_info = in.readString();
        reply_count_info = in.readString();
        report_count_info = in.readString();
        share_count_info = in.readString();
        vip_name = in.readString();
        vip_icon = in.readString();
        userTagList = in.createTypedArrayList(PostDetailTagData.CREATOR);
        // primary_image_size is read after userTagList, not beside primary_image, because
        // writeToParcel writes it at that position.
        primary_image_size = in.readString();
        source_flag = in.readInt();
    }

    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<PostListItemData> CREATOR = new Creator<PostListItemData>() {
        @Override
        public PostListItemData createFromParcel(Parcel in) {
            return new PostListItemData(in);
        }

        @Override
        public PostListItemData[] newArray(int size) {
            return new PostListItemData[size];
        }
    };

    public String getAddress() {
        return "";
    }


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public long getFavorite_count() {
        return favorites_count;
    }

    /**
     * Stores the new long and keeps the display string in step only when the current string passes
     * Validator.isNumeric; a string it rejects stays as it is and keeps being returned by
     * getFavoriteCount.
     */
    public void setFavorite_count(long favorite_count) {
        this.favorites_count = favorite_count;
        if (Validator.isNumeric(favorites_count_info)) {
            this.favorites_count_info = Converter.bigNumDisplay(favorite_count);
        }
    }

    /**
     * Returns favorites_count_info when non-empty, else formats favorites_count with
     * Converter.bigNumDisplay; the formatted value is not stored, so each such call formats again.
     */
    public String getFavoriteCount() {
        if (Validator.stringIsEmpty(favorites_count_info)) {
            return Converter.bigNumDisplay(favorites_count);
        }
        return favorites_count_info;
    }

    /**
     * Sets the display string directly; a non-empty value then overrides the long in
     * getFavoriteCount until a later setFavorite_count rewrites it, which happens only if the
     * value passes Validator.isNumeric.
     */
    public void setFavorite_count_info(String favorites_count_info) {
        this.favorites_count_info = favorites_count_info;
    }

    public ArrayList<CommentListBodyImages> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<CommentListBodyImages> imageList) {
        this.imageList = imageList;
    }

    public long getIn_dtm() {
        return in_dtm;
    }

    public void setIn_dtm(long in_dtm) {
        this.in_dtm = in_dtm;
    }

    public int getIs_award() {
        return is_award;
    }

    public void setIs_award(int is_award) {
        this.is_award = is_award;
    }

    public ArrayList<PostNormalListItemData> getLikeList() {
        return likeList;
    }

    public void setLikeList(ArrayList<PostNormalListItemData> likeList) {
        this.likeList = likeList;
    }

    public long getLikes_count() {
        return likes_count;
    }

    /**
     * Same rule as setFavorite_count, applied to likes_count and likes_count_info.
     */
    public void setLikes_count(long likes_count) {
        this.likes_count = likes_count;
        if (Validator.isNumeric(likes_count_info)) {
            this.likes_count_info = Converter.bigNumDisplay(likes_count);
        }
    }

    /**
     * Same fallback as getFavoriteCount: the stored likes_count_info when non-empty, else
     * likes_count formatted by Converter.bigNumDisplay.
     */
    public String getLikesCount() {
        if (Validator.stringIsEmpty(likes_count_info)) {
            return Converter.bigNumDisplay(likes_count);
        }
        return likes_count_info;
    }

    public void setLikes_count_info(String likes_count_info) {
        this.likes_count_info = likes_count_info;
    }

    /**
     * Builds the image address from primary_image through PhotoUtils.getCdnServiceImage with the
     * argument 4; the field itself is not changed, so getPrimary_image still returns the raw
     * value.
     */
    public String getMiddlePrimaryImage() {
        return PhotoUtils.getCdnServiceImage(primary_image, 4);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getPost_id() {
        return post_id;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public long getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(long posts_count) {
        this.posts_count = posts_count;
    }

    public String getPrimary_image() {
        return primary_image;
    }

    public void setPrimary_image(String primary_image) {
        this.primary_image = primary_image;
    }

    public String getPrimary_image_size() {
        return primary_image_size;
    }

    public void setPrimary_image_size(String primary_image_size) {
        this.primary_image_size = primary_image_size;
    }

    public long getRead_count() {
        return read_count;
    }

    /**
     * Same rule as setFavorite_count, applied to read_count and read_count_info.
     */
    public void setRead_count(long read_count) {
        this.read_count = read_count;
        if (Validator.isNumeric(read_count_info)) {
            this.read_count_info = Converter.bigNumDisplay(read_count);
        }
    }

    /**
     * Same fallback as getFavoriteCount, for read_count and read_count_info.
     */
    public String getReadCount() {
        if (Validator.stringIsEmpty(read_count_info)) {
            return Converter.bigNumDisplay(read_count);
        }
        return read_count_info;
    }

    public long getReply_count() {
        return reply_count;
    }

    /**
     * Same rule as setFavorite_count, applied to reply_count and reply_count_info.
     */
    public void setReply_count(long reply_count) {
        this.reply_count = reply_count;
        if (Validator.isNumeric(reply_count_info)) {
            this.reply_count_info = Converter.bigNumDisplay(reply_count);
        }
    }

    /**
     * Same fallback as getFavoriteCount, for reply_count and reply_count_info.
     */
    public String getRelyCount() {
        if (Validator.stringIsEmpty(reply_count_info)) {
            return Converter.bigNumDisplay(reply_count);
        }
        return reply_count_info;
    }

    public long getReport_count() {
        return report_count;
    }

    public void setReport_count(long report_count) {
        this.report_count = report_count;
    }

    /**
     * Index 0 yields user_tags or user_en_tags as chosen by LanguageUtils.getStringWithLanguage;
     * every other index falls out of the switch to the default return below.
     */
    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(user_tags, user_en_tags);
        }
        return "";
    }

    public long getShare_count() {
        return share_count;
    }

    /**
     * Same rule as setFavorite_count: share_count_info is rewritten only when its current value
     * passes Validator.isNumeric.
     */
    public void setShare_count(long share_count) {
        this.share_count = share_count;
        if (Validator.isNumeric(share_count_info)) {
            this.share_count_info = Converter.bigNumDisplay(share_count);
        }
    }

    public int getSource_flag() {
        return source_flag;
    }

    public void setSource_flag(int source_flag) {
        this.source_flag = source_flag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary_en() {
        return summary_en;
    }

    public void setSummary_en(String summary_en) {
        this.summary_en = summary_en;
    }

    public ArrayList<PostDetailTagData> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<PostDetailTagData> tagList) {
        this.tagList = tagList;
    }

    public List<PostDetailTagData> getUserTagList() {
        return userTagList;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list are seen through
     * getUserTagList.
     */
    public void setUserTagList(List<PostDetailTagData> usertagList) {
        this.userTagList = usertagList;
    }

    public long getUser_id() {
        return in_user;
    }

    public void setUser_id(long in_user) {
        this.in_user = in_user;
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

    /**
     * Parses the stored string with Boolean.parseBoolean: "true" in any letter case gives true,
     * while null, "1" or "yes" all give false.
     */
    public boolean isHas_translate() {
        return Boolean.parseBoolean(has_translate);
    }

    public void setHas_translate(String has_translate) {
        this.has_translate = has_translate;
    }

    /**
     * Only the value 1 counts as recommended; 0, 2 or any other value gives false.
     */
    public boolean isRecommend() {
        return is_recommend == 1;
    }

    public boolean is_bought() {
        return is_bought;
    }

    public void setIs_bought(boolean is_bought) {
        this.is_bought = is_bought;
    }

    public boolean is_celebrity() {
        return is_celebrity;
    }

    public void setIs_celebrity(boolean is_celebrity) {
        this.is_celebrity = is_celebrity;
    }

    /**
     * Backed by the is_favorited field, which setIs_favorite also writes.
     */
    public boolean is_favorite() {
        return is_favorited;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorited = is_favorite;
    }

    public boolean is_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public boolean is_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean is_servant() {
        return is_servant;
    }

    public void setIs_servant(boolean is_servant) {
        this.is_servant = is_servant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; writeTypedList accepts a null
     * list and marks it so that createTypedArrayList returns null. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(in_dtm);
        dest.writeTypedList(imageList);
        dest.writeTypedList(likeList);
        dest.writeString(summary);
        dest.writeString(content);
        dest.writeString(summary_en);
        dest.writeString(content_en);
        dest.writeString(has_translate);
        dest.writeInt(post_type);
        dest.writeLong(posts_count);
        dest.writeLong(likes_count);
        dest.writeLong(read_count);
        dest.writeLong(share_count);
        dest.writeLong(favorites_count);
        // Booleans go out as one byte each, 1 or 0, since the constructor reads them back with
        // readByte.
        dest.writeByte((byte) (is_liked ? 1 : 0));
        dest.writeByte((byte) (is_favorited ? 1 : 0));
        dest.writeByte((byte) (is_bought ? 1 : 0));
        dest.writeByte((byte) (is_celebrity ? 1 : 0));
        dest.writeByte((byte) (is_servant ? 1 : 0));
        dest.writeByte((byte) (is_follow ? 1 : 0));
        dest.writeString(user_name);
        dest.writeString(avatar);
        dest.writeLong(post_id);
        dest.writeLong(reply_count);
        dest.writeLong(in_user);
        dest.writeTypedList(tagList);
        dest.writeInt(status);
        dest.writeInt(is_award);
        dest.writeInt(position);
        dest.writeInt(is_recommend);
        dest.writeString(user_tags);
        dest.writeString(user_en_tags);
        dest.writeString(post_title);
        dest.writeString(primary_image);
        dest.writeLong(report_count);
        dest.writeString(favorites_count_info);
        dest.writeString(likes_count_info);
        dest.writeString(read_count_info);
        dest.writeString(reply_count_info);
        dest.writeString(report_count_info);
        dest.writeString(share_count_info);
        dest.writeString(vip_name);
        dest.writeString(vip_icon);
        // userTagList is written as a List and read back as an ArrayList; its position here,
        // before primary_image_size, must match the constructor.
        dest.writeTypedList(userTagList);
        dest.writeString(primary_image_size);
        dest.writeInt(source_flag);
    }
}
