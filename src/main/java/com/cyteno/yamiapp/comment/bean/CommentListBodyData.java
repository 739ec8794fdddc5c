/*
 * Holds one comment as delivered for a comment list: its author, text, counts, images, replies and
 * the product it refers to. Display getters pick fallbacks: ref_ product fields over goods_ ones,
 * content over summary, and preformatted count text over raw numbers. Lombok @Data supplies
 * accessors for fields that have no hand-written ones. The count setters keep the matching text
 * field in step only while it holds plain digits. getResString exposes the product name (index 0)
 * and user tags (index 1) through IAFStringAccessible.
 */
package com.cyteno.yamiapp.comment.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.essay.bean.PostDetailTagData;

import java.util.ArrayList;

import lombok.Data;

/**
 * Lombok does not generate a getter or setter whose name is already declared, so the hand-written
 * accessors below, such as getAvatar and getContent, are the ones callers get.
 */
@Data
public class CommentListBodyData implements IAFStringAccessible {
    /**
     * Product id from the ref_ side; getProductId treats 0 as unset and falls back to goods_id.
     */
    private long ref_id;
    /**
     * The comment's own id, also read and written as comment_id by the aliases below.
     */
    private long post_id;
    private String user_name;
    private String avatar;
    private boolean is_liked;
    private boolean is_bought;
    private String content;
    private String summary;
    private boolean has_translate;
    private String summary_en;
    private String content_en;
    private long likes_count;
    private long reply_count;
    private float rating;
    private long in_dtm;
    private long root_id;
    private long comment_root_id;
    private long parent_id;
    private ArrayList<CommentListBodyReplyList> replyList;
    /**
     * Public and also reachable through getImageList and getProduct_comment_images, so callers can
     * share and change the same list.
     */
    public ArrayList<CommentListBodyImages> imageList;
    private boolean is_servant;
    private int post_type;
    private int user_type;
    private ArrayList<PostDetailTagData> userTagList;
    private String ref_name;
    private String item_number;
    private String ref_item_number;
    private String goods_sn;
    private String ref_ename;
    private String ref_thumb;
    private String ref_img;
    private String goods_img;
    private long goods_id;
    private String goods_name;
    private String goods_ename;
    private String goods_thumb;
    private long in_user;
    private int status;
    private String like_id;
    private String buy_id;
    private String user_tags;
    private String user_en_tags;
    /**
     * Only written through setContentNeedExpand and setLineNum; nothing else in this class reads
     * it or lineNum.
     */
    private boolean isContentNeedExpand;
    private int lineNum;
    /**
     * When non-empty, these text forms of the counts win over the numeric fields in the count
     * getters below.
     */
    private String likes_count_info;
    private String read_count_info;
    private String reply_count_info;
    private String report_count_info;
    private String share_count_info;
    private String vip_name;
    private String vip_icon;

    /**
     * A ref_id of 0 selects goods_id: ref_id=0, goods_id=57 gives 57, while ref_id=12 gives 12
     * whatever goods_id holds.
     */
    public long getProductId() {
        return ref_id == 0 ? goods_id : ref_id;
    }

    /**
     * Returns ref_id as it is, with no goods_id fallback, unlike getProductId.
     */
    public long getProduct_id() {
        return ref_id;
    }

    public void setProduct_id(long ref_id) {
        this.ref_id = ref_id;
    }

    /**
     * The comment id is stored in post_id.
     */
    public long getComment_id() {
        return post_id;
    }

    public void setComment_id(long comment_id) {
        this.post_id = comment_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Returns "" for a null or empty name, while getUser_name returns the raw value.
     */
    public String getUserName() {
        return Validator.stringIsEmpty(user_name) ? "" : user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Each read passes the stored value through PhotoUtils with size argument 4; the raw avatar
     * string has no getter.
     */
    public String getAvatar() {
        return PhotoUtils.getCdnServiceImage(avatar, 4);
    }

    public boolean is_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean is_bought() {
        return is_bought;
    }

    public void set_bought(boolean is_bought) {
        this.is_bought = is_bought;
    }

    /**
     * An empty content falls back to getSummary, so the result is the cleaned summary or "".
     */
    public String getContent() {
        return Validator.stringIsEmpty(content) ? getSummary() : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHas_translate() {
        return has_translate;
    }

    public void setHas_translate(boolean has_translate) {
        this.has_translate = has_translate;
    }

    public String getSummary() {
        // Null or empty gives "", so this never returns null. Every U+FFFC (object replacement
        // character) is stripped from the text.
        return (Validator.stringIsEmpty(summary) ? "" : summary).replaceAll("\uFFFC", "");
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

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public long getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(long likes_count) {
        this.likes_count = likes_count;
        // likes_count_info is regenerated only while it holds numeric text; any other text is kept
        // as set, and setLikes_count_info called later overwrites it either way.
        if (Validator.isNumeric(likes_count_info))
            this.likes_count_info = Converter.bigNumDisplay(likes_count);
    }

    public long getReply_count() {
        return reply_count;
    }

    public void setReply_count(long reply_count) {
        this.reply_count = reply_count;
        // Same rule as setLikes_count: reply_count_info is rewritten only when it already holds
        // numeric text.
        if (Validator.isNumeric(reply_count_info))
            this.reply_count_info = Converter.bigNumDisplay(reply_count);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public long getIn_dtm() {
        return in_dtm;
    }

    public void setIn_dtm(long in_dtm) {
        this.in_dtm = in_dtm;
    }

    public String getCreateTime() {
        // Passes in_dtm unchanged to DataUtils.
        return DataUtils.getSimpleTime(in_dtm);
    }

    public String getCreateTimeWithMill() {
        // Multiplies by 1000 before formatting, so in_dtm is treated here as seconds: 1500 becomes
        // 1500000.
        return DataUtils.getSimpleNoMillTime(in_dtm * 1000);
    }

    public String getFormatTime() {
        return DataUtils.getStandardDate(in_dtm);
    }

    public long getRoot_id() {
        return root_id;
    }

    /**
     * Returns root_id, not parent_id.
     */
    public long getParent_comment_id() {
        return root_id;
    }

    public void setRoot_id(long root_id) {
        this.root_id = root_id;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public ArrayList<CommentListBodyReplyList> getReplyList() {
        return replyList;
    }

    public void setReplyList(ArrayList<CommentListBodyReplyList> replyList) {
        this.replyList = replyList;
    }

    public ArrayList<CommentListBodyImages> getImageList() {
        return imageList;
    }

    /**
     * Alias of getImageList; both return the same list.
     */
    public ArrayList<CommentListBodyImages> getProduct_comment_images() {
        return imageList;
    }

    public void setImageList(ArrayList<CommentListBodyImages> imageList) {
        this.imageList = imageList;
    }

    public boolean is_servant() {
        return is_servant;
    }

    public void set_servant(boolean is_servant) {
        this.is_servant = is_servant;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public String getRef_name() {
        return ref_name;
    }

    public void setRef_name(String ref_name) {
        this.ref_name = ref_name;
    }

    public String getItem_number() {
        // An empty item_number falls back to ref_item_number. This is the opposite priority from
        // the product name and thumb getters, which prefer the ref_ field.
        return Validator.stringIsEmpty(item_number) ? ref_item_number : item_number;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public String getRef_item_number() {
        return ref_item_number;
    }

    public void setRef_item_number(String ref_item_number) {
        this.ref_item_number = ref_item_number;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public long getIn_user() {
        return in_user;
    }

    public void setIn_user(long in_user) {
        this.in_user = in_user;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLike_id() {
        return like_id;
    }

    public void setLike_id(String like_id) {
        this.like_id = like_id;
    }

    public String getBuy_id() {
        return buy_id;
    }

    public void setBuy_id(String buy_id) {
        this.buy_id = buy_id;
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

    // Prefers the ref_ names and falls back to the goods_ names
    public String getGoodsName() {
        // The English and local names are chosen on their own, so name can come from ref_name
        // while ename comes from goods_ename. LanguageUtils then returns the one that suits the
        // app language.
        String ename = Validator.stringIsEmpty(ref_ename) ? goods_ename : ref_ename;
        String name = Validator.stringIsEmpty(ref_name) ? goods_name : ref_name;
        return LanguageUtils.getStringWithLanguage(name, ename);
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_ename() {
        return goods_ename;
    }

    public void setGoods_ename(String goods_ename) {
        this.goods_ename = goods_ename;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_thumb() {
        // ref_thumb is read first and goods_thumb only when ref_thumb is empty.
        return Validator.stringIsEmpty(ref_thumb) ? goods_thumb : ref_thumb;
    }

    public String getLargeImage() {
        // Same ref_-first choice between ref_img and goods_img, then passed through PhotoUtils
        // with size argument 2.
        return PhotoUtils.getCdnServiceImage(Validator.stringIsEmpty(ref_img)
                ? goods_img : ref_img, 2);
    }

    public void setGoods_thumb(String goods_thumb) {
        // Stores into ref_thumb, the field getGoods_thumb reads first. Because this setter is
        // declared, Lombok generates no other setter for goods_thumb.
        this.ref_thumb = goods_thumb;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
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

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getReply_count_info() {
        return reply_count_info;
    }

    public void setReply_count_info(String reply_count_info) {
        this.reply_count_info = reply_count_info;
    }

    public String getReport_count_info() {
        return report_count_info;
    }

    public void setReport_count_info(String report_count_info) {
        this.report_count_info = report_count_info;
    }

    public String getShare_count_info() {
        return share_count_info;
    }

    public void setShare_count_info(String share_count_info) {
        this.share_count_info = share_count_info;
    }

    public String getLikes_count_info() {
        return likes_count_info;
    }

    public String getLikeCount() {
        // An empty likes_count_info falls back to formatting the numeric likes_count.
        return Validator.stringIsEmpty(likes_count_info)
                ? Converter.bigNumDisplay(likes_count)
                : likes_count_info;
    }

    public void setLikes_count_info(String likes_count_info) {
        this.likes_count_info = likes_count_info;
    }

    public String getRead_count_info() {
        return read_count_info;
    }

    public void setRead_count_info(String read_count_info) {
        this.read_count_info = read_count_info;
    }

    public String getLikeCountWithText() {
        // A count of 0 or less shows the common_like string resource instead of a number. With
        // likes_count=5 and empty info it shows Converter.bigNumDisplay(5); with non-empty info it
        // shows that text.
        return likes_count > 0
                ? (Validator.stringIsEmpty(likes_count_info)
                ? Converter.bigNumDisplay(likes_count)
                : likes_count_info)
                : UiUtils.getString(R.string.common_like);
    }

    public String getLikeCountWithTextOne() {
        // Same choice as getLikeCountWithText, but the zero case uses the common_like_one string
        // resource.
        return likes_count > 0
                ? (Validator.stringIsEmpty(likes_count_info)
                ? Converter.bigNumDisplay(likes_count)
                : likes_count_info)
                : UiUtils.getString(R.string.common_like_one);
    }

    public String getReplyCount() {
        // An empty reply_count_info falls back to formatting reply_count.
        return Validator.stringIsEmpty(reply_count_info)
                ? Converter.bigNumDisplay(reply_count)
                : reply_count_info;
    }

    public String getReplyCountText() {
        // A reply_count of 0 or less shows the common_reply string resource; otherwise the text or
        // formatted count, chosen as in getReplyCount.
        return reply_count > 0
                ? (Validator.stringIsEmpty(reply_count_info)
                ? Converter.bigNumDisplay(reply_count)
                : reply_count_info)
                : UiUtils.getString(R.string.common_reply);
    }

    public boolean isContentNeedExpand() {
        return isContentNeedExpand;
    }

    public void setContentNeedExpand(boolean contentNeedExpand) {
        isContentNeedExpand = contentNeedExpand;
    }

    public int getLineNum() {
        return lineNum;
    }

    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }

    public long getComment_root_id() {
        return comment_root_id;
    }

    public void setComment_root_id(long comment_root_id) {
        this.comment_root_id = comment_root_id;
    }

    public ArrayList<PostDetailTagData> getUserTagList() {
        return userTagList;
    }

    public void setUserTagList(ArrayList<PostDetailTagData> userTagList) {
        this.userTagList = userTagList;
    }

    /**
     * The user's tags in the app language, as one "|"-separated string.
     */
    public String getUserTags() {
        return LanguageUtils.getStringWithLanguage(user_tags, user_en_tags);
    }

    public ArrayList<String> getUserPersonalTagList() {
        // Same language choice as getUserTags; a null result yields an empty list.
        String tagStr = LanguageUtils.getStringWithLanguage(user_tags, user_en_tags);
        ArrayList<String> tList = new ArrayList<>();
        if (tagStr != null) {
            // "|" is escaped because split takes a regex. "a|b" gives [a, b], "a||b" gives [a, "",
            // b], trailing empty pieces are dropped, and "" gives one empty tag.
            String[] tags = tagStr.split("\\|");
            for (String tag : tags)
                tList.add(tag);
        }
        return tList;
    }

    @Override
    public String getResString(int i) {
        // Index 0 matches getGoodsName and index 1 matches getUserTags; every other index yields
        // "".
        switch (i) {
            case 0:
                String ename = Validator.stringIsEmpty(ref_ename) ? goods_ename : ref_ename;
                String name = Validator.stringIsEmpty(ref_name) ? goods_name : ref_name;
                return LanguageUtils.getStringWithLanguage(name, ename);
            case 1:
                return LanguageUtils.getStringWithLanguage(user_tags, user_en_tags);
            default:
                return "";
        }
    }


}
