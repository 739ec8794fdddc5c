/*
 * Holds one comment record for a vendor's product as a mutable data bean. It carries the
 * referenced item's identifiers, post and reply-tree ids, author and parent-author details,
 * counters, audit and edit stamps, flags, and nested lists of replies, images, content blocks and
 * tags. Every field of the outer class has a hand-written accessor, so Lombok's @Data mainly adds
 * equals, hashCode and toString over all fields, the lists included. getCreateTime is the only
 * computed value: it formats the stored in_dtm each time it is called. The nested ContentListBean
 * gets all its accessors from @Data alone.
 */
package com.cyteno.yamiapp.product.vendor.bean;

import com.cyteno.linden.library.components.DataUtils;

import java.util.List;

import lombok.Data;

/**
 * Lombok does not generate a getter or setter when a method of the same name is already written,
 * so the explicit methods below are the ones callers use. The generated equals and hashCode
 * compare every field, so two items are equal only when all fields match, the four lists included.
 */
@Data
public class VendorCommentItem {

    /**
     * Unset int fields stay 0 and unset booleans stay false. A zero id here cannot be told apart
     * from an id that was never filled in.
     */
    private int ref_id;
    private String ref_item_number;
    private String ref_name;
    private String ref_thumb;
    private String ref_ename;
    private String ref_img;
    private int post_id;
    private String post_title;
    private int rating;
    private int post_type;
    /**
     * root_id, comment_root_id and parent_id are plain ints with no checks. The bean keeps no
     * consistency between them, so whoever fills it must supply matching values.
     */
    private int root_id;
    private int comment_root_id;
    private int parent_id;
    /**
     * last_id is a String even though post_id and the other ids are ints. A caller that compares
     * or orders by it must convert it first.
     */
    private String last_id;
    private String last_time;
    private String parent_user;
    private String parent_user_name;
    private String parent_user_type;
    private String parent_user_tags;
    private String parent_user_en_tags;
    /**
     * parent_in_dtm and last_time are Strings, while in_dtm is an int. Only in_dtm is formatted by
     * getCreateTime; these two are returned exactly as stored.
     */
    private String parent_in_dtm;
    private int level;
    private String category_id;
    private String category_name;
    private int status;
    private String summary;
    private String content;
    /**
     * post_images is a single String kept apart from imageList. Nothing here derives one from the
     * other, so setting one leaves the other unchanged.
     */
    private String post_images;
    private int likes_count;
    private int reply_count;
    private int read_count;
    private int report_count;
    private int share_count;
    private int hot_level;
    /**
     * Stored without validation. The Lombok-generated toString includes it, so logging an item
     * prints this value.
     */
    private String ip;
    private int source_flag;
    /**
     * in_dtm is the only input to getCreateTime. Changing it through setIn_dtm changes what
     * getCreateTime returns on the next call.
     */
    private int in_dtm;
    private int in_user;
    private int audit_dtm;
    private int audit_user;
    private int edit_dtm;
    private int edit_user;
    private int language;
    /**
     * price is held as text with no numeric parsing here. Any arithmetic or comparison needs the
     * caller to parse it first.
     */
    private String price;
    /**
     * is_sticky and is_recommend are int flags, while is_liked and the others below are booleans.
     * Nothing limits these ints to 0 or 1.
     */
    private int is_sticky;
    private int is_recommend;
    private boolean is_liked;

    public int getRef_id() {
        return ref_id;
    }

    public void setRef_id(int ref_id) {
        this.ref_id = ref_id;
    }

    public String getRef_item_number() {
        return ref_item_number;
    }

    public void setRef_item_number(String ref_item_number) {
        this.ref_item_number = ref_item_number;
    }

    public String getRef_name() {
        return ref_name;
    }

    public void setRef_name(String ref_name) {
        this.ref_name = ref_name;
    }

    public String getRef_thumb() {
        return ref_thumb;
    }

    public void setRef_thumb(String ref_thumb) {
        this.ref_thumb = ref_thumb;
    }

    public String getRef_ename() {
        return ref_ename;
    }

    public void setRef_ename(String ref_ename) {
        this.ref_ename = ref_ename;
    }

    public String getRef_img() {
        return ref_img;
    }

    public void setRef_img(String ref_img) {
        this.ref_img = ref_img;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public int getRoot_id() {
        return root_id;
    }

    public void setRoot_id(int root_id) {
        this.root_id = root_id;
    }

    public int getComment_root_id() {
        return comment_root_id;
    }

    public void setComment_root_id(int comment_root_id) {
        this.comment_root_id = comment_root_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getParent_user() {
        return parent_user;
    }

    public void setParent_user(String parent_user) {
        this.parent_user = parent_user;
    }

    public String getParent_user_name() {
        return parent_user_name;
    }

    public void setParent_user_name(String parent_user_name) {
        this.parent_user_name = parent_user_name;
    }

    public String getParent_user_type() {
        return parent_user_type;
    }

    public void setParent_user_type(String parent_user_type) {
        this.parent_user_type = parent_user_type;
    }

    public String getParent_user_tags() {
        return parent_user_tags;
    }

    public void setParent_user_tags(String parent_user_tags) {
        this.parent_user_tags = parent_user_tags;
    }

    public String getParent_user_en_tags() {
        return parent_user_en_tags;
    }

    public void setParent_user_en_tags(String parent_user_en_tags) {
        this.parent_user_en_tags = parent_user_en_tags;
    }

    public String getParent_in_dtm() {
        return parent_in_dtm;
    }

    public void setParent_in_dtm(String parent_in_dtm) {
        this.parent_in_dtm = parent_in_dtm;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPost_images() {
        return post_images;
    }

    public void setPost_images(String post_images) {
        this.post_images = post_images;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public int getReport_count() {
        return report_count;
    }

    public void setReport_count(int report_count) {
        this.report_count = report_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public int getHot_level() {
        return hot_level;
    }

    public void setHot_level(int hot_level) {
        this.hot_level = hot_level;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getSource_flag() {
        return source_flag;
    }

    public void setSource_flag(int source_flag) {
        this.source_flag = source_flag;
    }

    public int getIn_dtm() {
        return in_dtm;
    }

    public void setIn_dtm(int in_dtm) {
        this.in_dtm = in_dtm;
    }

    public int getIn_user() {
        return in_user;
    }

    public void setIn_user(int in_user) {
        this.in_user = in_user;
    }

    public int getAudit_dtm() {
        return audit_dtm;
    }

    public void setAudit_dtm(int audit_dtm) {
        this.audit_dtm = audit_dtm;
    }

    public int getAudit_user() {
        return audit_user;
    }

    public void setAudit_user(int audit_user) {
        this.audit_user = audit_user;
    }

    public int getEdit_dtm() {
        return edit_dtm;
    }

    public void setEdit_dtm(int edit_dtm) {
        this.edit_dtm = edit_dtm;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_sticky() {
        return is_sticky;
    }

    public void setIs_sticky(int is_sticky) {
        this.is_sticky = is_sticky;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    /**
     * Under JavaBeans naming rules, is_liked() and set_liked() form a property called _liked, not
     * is_liked. The same holds for the is_bought, is_showed, is_celebrity and is_servant pairs.
     * Check any property-based mapping before renaming these methods.
     */
    public boolean is_liked() {
        return is_liked;
    }

    public void set_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean is_bought() {
        return is_bought;
    }

    public void set_bought(boolean is_bought) {
        this.is_bought = is_bought;
    }

    public boolean is_showed() {
        return is_showed;
    }

    public void set_showed(boolean is_showed) {
        this.is_showed = is_showed;
    }

    /**
     * is_edit is an int, unlike the boolean is_ flags around it. Callers must compare it
     * numerically.
     */
    public int getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }

    public String getAudit_user_name() {
        return audit_user_name;
    }

    public void setAudit_user_name(String audit_user_name) {
        this.audit_user_name = audit_user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    /**
     * old_status is a String while status is an int. Comparing the two needs an explicit
     * conversion.
     */
    public String getOld_status() {
        return old_status;
    }

    public void setOld_status(String old_status) {
        this.old_status = old_status;
    }

    /**
     * user_type is an int, but parent_user_type is a String. Matching a user against a parent
     * user's type needs a conversion on one side.
     */
    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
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

    public String getDefault_image_type() {
        return default_image_type;
    }

    public void setDefault_image_type(String default_image_type) {
        this.default_image_type = default_image_type;
    }

    /**
     * The list is returned as stored, not copied, so changes made through it change this bean. Its
     * elements are untyped Objects that callers must cast, and it is null until set.
     */
    public List<Object> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<Object> replyList) {
        this.replyList = replyList;
    }

    /**
     * Despite its name, rateList holds a single String. Nothing here splits or parses it.
     */
    public String getRateList() {
        return rateList;
    }

    public void setRateList(String rateList) {
        this.rateList = rateList;
    }

    /**
     * Returns the stored reference, or null when unset. Callers should check for null before
     * iterating.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * Each element is a ContentListBean. The list is returned as stored, so adding or removing
     * blocks through it alters this item.
     */
    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    /**
     * The time is computed on every call by passing the int in_dtm to DataUtils.getSimpleTime;
     * nothing is cached. There is no createTime field, so the generated equals and toString ignore
     * this value. When in_dtm was never set, the call receives 0.
     */
    public String getCreateTime(){
        return DataUtils.getSimpleTime(in_dtm);
    }
    /**
     * These fields are declared after the methods, but Java and Lombok treat them the same as the
     * fields at the top. Their accessors are the hand-written ones above.
     */
    private boolean is_bought;
    private boolean is_showed;
    private int is_edit;
    private String audit_user_name;
    private String user_name;
    private String avatar;
    private boolean is_celebrity;
    private boolean is_servant;
    private String old_status;
    private int user_type;
    private String user_tags;
    private String user_en_tags;
    private String default_image_type;
    /**
     * Elements are typed as Object, so the bean does not fix what a reply entry is. Mixed element
     * types are accepted without complaint.
     */
    private List<Object> replyList;
    private String rateList;
    private List<String> imageList;
    private List<ContentListBean> contentList;
    private List<String> tagList;

    @Data
    public static class ContentListBean {
        private int rec_id;
        /**
         * post_id and post_title repeat names from the outer class. Nothing here links them to the
         * enclosing item's values, so they can differ.
         */
        private int post_id;
        private String post_title;
        private String summary;
        private String content;
        private int language;
        /**
         * in_dtm is an int, like the outer class's. This class has no formatting helper, so
         * callers needing readable time must format it themselves.
         */
        private int in_dtm;
        private int in_user;
    }
}
