/*
 * Holds one post's detail data as a Parcelable bean, so it can be passed between Android
 * components and shown on screen. Plain fields are filled through setters or by the Parcel
 * constructor, and read back through getters. For the like, read, reply and favorite counts, each
 * raw number is paired with a display string, and the display getters fall back to formatting the
 * number when the string is empty. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. A few helpers derive screen-ready values: a formatted time, a follow
 * label, a CDN avatar URL, a main image with fallback, and a personal tag list chosen by language.
 */
package com.cyteno.yamiapp.post.detail;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.post.essay.bean.PostDetailTagData;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListItemData;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class EssayDetailData implements Parcelable {

    /**
     * Timestamp that getFormatTime passes to DataUtils.getStandardDate; it is never read anywhere
     * else here.
     */
    private long in_dtm;
    /**
     * Used by getPrimaryImage as a fallback: when primary_image is empty, the first entry's image
     * URL is used.
     */
    private ArrayList<CommentListBodyImages> imageList;//帖子图
    private ArrayList<PostNormalListItemData> likeList;//点赞列表
    private String summary;
    private String content;
    private int post_type;
    private long posts_count;//帖子的数量
    private boolean has_translate;//是否有翻译内容
    private int show_type;
    private int language;
    private String summary_en;
    private String content_en;
    private long likes_count;
    private long read_count;
    private long share_count;
    private long favorites_count;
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
    private long in_user;
    private ArrayList<PostDetailTagData> tagList;
    /**
     * Declared as List, yet the Parcel constructor always restores it as an ArrayList, or as null
     * when null was written.
     */
    private List<PostDetailTagData> userTagList;
    private ArrayList<TopicModel> topicList;
    private int status;
    private int is_award;
    private int position;
    private int is_recommend;
    private String user_tags;
    private String user_en_tags;
    private String post_title;
    private String post_title_en;

    /**
     * Optional display texts for the counts. When set, getLikeCount, getReplyCount and
     * getFavoriteCount return them in place of a freshly formatted number. No getter here reads
     * read_count_info except its plain accessor.
     */
    private String read_count_info;
    private String reply_count_info;
    private String favorites_count_info;
    private String likes_count_info;
    private String vip_name;
    private String vip_icon;
    /**
     * Takes priority over imageList in getPrimaryImage.
     */
    private String primary_image;
    private String primary_image_size;

    private int source_flag;

    public long getIn_dtm() {
        return in_dtm;
    }

    public void setIn_dtm(long in_dtm) {
        this.in_dtm = in_dtm;
    }

    public ArrayList<CommentListBodyImages> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<CommentListBodyImages> imageList) {
        this.imageList = imageList;
    }

    public ArrayList<PostNormalListItemData> getLikeList() {
        return likeList;
    }

    public void setLikeList(ArrayList<PostNormalListItemData> likeList) {
        this.likeList = likeList;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public boolean isHas_translate() {
        return has_translate;
    }

    public void setHas_translate(boolean has_translate) {
        this.has_translate = has_translate;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getSummary_en() {
        return summary_en;
    }

    public void setSummary_en(String summary_en) {
        this.summary_en = summary_en;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public long getLikes_count() {
        return likes_count;
    }

    /**
     * Only updates likes_count_info when Validator.isNumeric accepts its current text. Any text
     * the check rejects stays untouched, so the number and its display text can then differ until
     * setLikes_count_info is called.
     */
    public void setLikes_count(long likes_count) {
        this.likes_count = likes_count;
        // keep a numeric display text in sync with the new count
        if (Validator.isNumeric(likes_count_info))
            likes_count_info = Converter.bigNumDisplay(likes_count);
    }

    public long getRead_count() {
        return read_count;
    }

    /**
     * Same sync rule as setLikes_count, applied to read_count_info.
     */
    public void setRead_count(long read_count) {
        this.read_count = read_count;
        if (Validator.isNumeric(read_count_info))
            read_count_info = Converter.bigNumDisplay(read_count);
    }

    public long getShare_count() {
        return share_count;
    }

    /**
     * Unlike the other count setters, there is no display text to keep in sync here.
     */
    public void setShare_count(long share_count) {
        this.share_count = share_count;
    }

    public long getFavorites_count() {
        return favorites_count;
    }

    /**
     * Same sync rule as setLikes_count, applied to favorites_count_info.
     */
    public void setFavorites_count(long favorites_count) {
        this.favorites_count = favorites_count;
        if (Validator.isNumeric(favorites_count_info))
            favorites_count_info = Converter.bigNumDisplay(favorites_count);
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    /**
     * Named set_liked rather than setIs_liked; isIs_liked is its matching getter.
     */
    public void set_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean is_favorited() {
        return is_favorited;
    }

    public void set_favorited(boolean is_favorited) {
        this.is_favorited = is_favorited;
    }

    public boolean is_bought() {
        return is_bought;
    }

    public void set_bought(boolean is_bought) {
        this.is_bought = is_bought;
    }

    public boolean is_celebrity() {
        return is_celebrity;
    }

    public void set_celebrity(boolean is_celebrity) {
        this.is_celebrity = is_celebrity;
    }

    public boolean is_servant() {
        return is_servant;
    }

    public void set_servant(boolean is_servant) {
        this.is_servant = is_servant;
    }

    public boolean is_follow() {
        return is_follow;
    }

    public void set_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Stores the raw value. getAvatar transforms it on every read, and writeToParcel writes this
     * raw field, so a parcel round trip does not apply the CDN transform twice.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getPost_id() {
        return post_id;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public long getReply_count() {
        return reply_count;
    }

    /**
     * Same sync rule as setLikes_count, applied to reply_count_info.
     */
    public void setReply_count(long reply_count) {
        this.reply_count = reply_count;
        if (Validator.isNumeric(reply_count_info))
            reply_count_info = Converter.bigNumDisplay(reply_count);
    }

    public long getIn_user() {
        return in_user;
    }

    public void setIn_user(long in_user) {
        this.in_user = in_user;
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

    public void setUserTagList(List<PostDetailTagData> userTagList) {
        this.userTagList = userTagList;
    }

    public ArrayList<TopicModel> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<TopicModel> topicList) {
        this.topicList = topicList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_award() {
        return is_award;
    }

    public void setIs_award(int is_award) {
        this.is_award = is_award;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getUser_tags() {
        return user_tags;
    }

    public void setUser_tags(String user_tags) {
        this.user_tags = user_tags;
    }

    public String getUser_en_tags() {
        return user_en_tags;
    }

    public void setUser_en_tags(String user_en_tags) {
        this.user_en_tags = user_en_tags;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getPost_title_en() {
        return post_title_en;
    }

    public void setPost_title_en(String post_title_en) {
        this.post_title_en = post_title_en;
    }

    public String getRead_count_info() {
        return read_count_info;
    }

    public void setRead_count_info(String read_count_info) {
        this.read_count_info = read_count_info;
    }

    public String getReply_count_info() {
        return reply_count_info;
    }

    public void setReply_count_info(String reply_count_info) {
        this.reply_count_info = reply_count_info;
    }

    public String getFavorites_count_info() {
        return favorites_count_info;
    }

    public void setFavorites_count_info(String favorites_count_info) {
        this.favorites_count_info = favorites_count_info;
    }

    public String getLikes_count_info() {
        return likes_count_info;
    }

    public void setLikes_count_info(String likes_count_info) {
        this.likes_count_info = likes_count_info;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public void setVip_icon(String vip_icon) {
        this.vip_icon = vip_icon;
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

    public int getSource_flag() {
        return source_flag;
    }

    public void setSource_flag(int source_flag) {
        this.source_flag = source_flag;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, as the Parcelable contract
     * requires a public static CREATOR field.
     */
    public static final Creator<EssayDetailData> CREATOR = new Creator<EssayDetailData>() {
        @Override
        public EssayDetailData createFromParcel(Parcel in) {
            return new EssayDetailData(in);
        }

        @Override
        public EssayDetailData[] newArray(int size) {
            return new EssayDetailData[size];
        }
    };

    /**
     * Formatting is left entirely to DataUtils.getStandardDate; no check on in_dtm is made here.
     */
    public String getFormatTime() {
        return DataUtils.getStandardDate(in_dtm);
    }

    /**
     * Picks one of two string resources from is_follow alone: post_followed when true,
     * discovery_follow when false.
     */
    public String getFollowStatus(Context context) {
        return UiUtils.getString(context, is_follow ? R.string.post_followed : R.string.discovery_follow);
    }

    /**
     * A non-empty likes_count_info wins, even if it no longer matches likes_count. For example,
     * with info "5" and a count of 7, this returns "5" unless setLikes_count has refreshed the
     * text. An empty or null text falls back to Converter.bigNumDisplay(likes_count).
     */
    public String getLikeCount() {
        return Validator.stringIsEmpty(likes_count_info) ? Converter.bigNumDisplay(likes_count) : likes_count_info;
    }

    /**
     * Same preference as getLikeCount: reply_count_info if non-empty, otherwise the formatted
     * reply_count.
     */
    public String getReplyCount() {
        return Validator.stringIsEmpty(reply_count_info) ? Converter.bigNumDisplay(reply_count) : reply_count_info;
    }

    /**
     * Resolution order is primary_image if non-empty, then the first image in a non-empty
     * imageList, then an empty string. It never returns null from the list branch, but it can
     * return a null URL if the first image holds one.
     */
    public String getPrimaryImage() {
        if (!Validator.isEmpty(primary_image))
            return primary_image;
        return imageList != null && imageList.size() > 0 ? imageList.get(0).getImage_url() : "";
    }

    /**
     * Same preference as getLikeCount: favorites_count_info if non-empty, otherwise the formatted
     * favorites_count.
     */
    public String getFavoriteCount() {
        return Validator.stringIsEmpty(favorites_count_info) ? Converter.bigNumDisplay(favorites_count) : favorites_count_info;
    }

    /**
     * Every call passes the raw avatar through PhotoUtils.getCdnServiceImage with the fixed
     * argument 4. Callers that need the stored value as-is have no getter for it here.
     */
    public String getAvatar() {
        return PhotoUtils.getCdnServiceImage(avatar, 4);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(in_dtm);
        // writeTypedList writes a -1 length for a null list, which createTypedArrayList reads back
        // as null, so null lists survive the round trip.
        dest.writeTypedList(imageList);
        dest.writeTypedList(likeList);
        dest.writeString(summary);
        dest.writeString(content);
        dest.writeInt(post_type);
        dest.writeLong(posts_count);
        // Booleans travel as single bytes (1 or 0), and the reader treats any non-zero byte as
        // true.
        dest.writeByte(has_translate ? (byte) 1 : 0);
        dest.writeInt(show_type);
        dest.writeInt(language);
        dest.writeString(summary_en);
        dest.writeString(content_en);
        dest.writeLong(likes_count);
        dest.writeLong(read_count);
        dest.writeLong(share_count);
        dest.writeLong(favorites_count);
        dest.writeByte(is_liked ? (byte) 1 : 0);
        dest.writeByte(is_favorited ? (byte) 1 : 0);
        dest.writeByte(is_bought ? (byte) 1 : 0);
        dest.writeByte(is_celebrity ? (byte) 1 : 0);
        dest.writeByte(is_servant ? (byte) 1 : 0);
        dest.writeByte(is_follow ? (byte) 1 : 0);
        dest.writeString(user_name);
        // Writes the raw avatar field, not getAvatar's transformed URL.
        dest.writeString(avatar);
        dest.writeLong(post_id);
        dest.writeLong(reply_count);
        dest.writeLong(in_user);
        dest.writeTypedList(tagList);
        // userTagList is written as a typed list of PostDetailTagData, matching the
        // PostDetailTagData.CREATOR used to read it.
        dest.writeTypedList(userTagList);
        dest.writeTypedList(topicList);
        dest.writeInt(status);
        dest.writeInt(is_award);
        dest.writeInt(position);
        dest.writeInt(is_recommend);
        dest.writeString(user_tags);
        dest.writeString(user_en_tags);
        dest.writeString(post_title);
        dest.writeString(post_title_en);
        dest.writeString(read_count_info);
        dest.writeString(reply_count_info);
        dest.writeString(favorites_count_info);
        dest.writeString(likes_count_info);
        dest.writeString(vip_name);
        dest.writeString(vip_icon);
        dest.writeString(primary_image);
        dest.writeString(primary_image_size);
        dest.writeInt(source_flag);
    }

    /**
     * Leaves every field at its Java default: null references, zeros and false.
     */
    public EssayDetailData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; see the note there before
     * changing either side.
     */
    protected EssayDetailData(Parcel in) {
        in_dtm = in.readLong();
        // Each typed list needs the CREATOR of its element type, and using the wrong one would
        // misread the stream.
        imageList = in.createTypedArrayList(CommentListBodyImages.CREATOR);
        likeList = in.createTypedArrayList(PostNormalListItemData.CREATOR);
        summary = in.readString();
        content = in.readString();
        post_type = in.readInt();
        posts_count = in.readLong();
        // Any non-zero byte becomes true, which matches the 1 or 0 written for booleans.
        has_translate = in.readByte() != 0;
        show_type = in.readInt();
        language = in.readInt();
        summary_en = in.readString();
        content_en = in.readString();
        likes_count = in.readLong();
        read_count = in.readLong();
        share_count = in.readLong();
        favorites_count = in.readLong();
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
        // Restored as an ArrayList even though the field type is List.
        userTagList = in.createTypedArrayList(PostDetailTagData.CREATOR);
        topicList = in.createTypedArrayList(TopicModel.CREATOR);
        status = in.readInt();
        is_award = in.readInt();
        position = in.readInt();
        is_recommend = in.readInt();
        user_tags = in.readString();
        user_en_tags = in.readString();
        post_title = in.readString();
        post_title_en = in.readString();
        read_count_info = in.readString();
        reply_count_info = in.readString();
        favorites_count_info = in.readString();
        likes_count_info = in.readString();
        vip_name = in.readString();
        vip_icon = in.readString();
        primary_image = in.readString();
        primary_image_size = in.readString();
        source_flag = in.readInt();
    }

    public ArrayList<String> getUserPersonalTagList() {
        // LanguageUtils.getStringWithLanguage chooses between the Chinese and English tag strings.
        // Everything after this depends only on the chosen string.
        String tag = LanguageUtils.getStringWithLanguage(user_tags, user_en_tags);
        ArrayList<String> personalTagList = new ArrayList<>();
        // A null choice yields an empty list rather than null, so callers can iterate the result
        // without a null check.
        if (tag != null) {
            // The bar is escaped because String.split takes a regular expression, where an
            // unescaped | means alternation. For example, "a|b|c" gives [a, b, c]. String.split
            // drops trailing empty pieces, so "a|b|" gives [a, b], while empty pieces in the
            // middle, as in "a||b", are kept.
            for (String split : tag.split("\\|")) {
                personalTagList.add(split);
            }
        }

        return personalTagList;
    }
}
