/*
 * Carries the data for one share action, mostly plain fields with getters and setters, plus
 * tracking values derived from a numeric share caller code. The getters for scene, content type,
 * utm source and share id each call setValue first. setValue recomputes those fields from
 * shareCaller and the id fields, so a value stored through their setters is overwritten whenever
 * the code matches a case. Callers should set shareCaller, the id it needs, and for code 10014 the
 * share content link, before reading those getters. getUtmCapaign and getUtmMedium build campaign
 * and medium strings from the same derived values and share_channel, and getUtmContent reads a
 * token through Y.Auth.
 */
package com.cyteno.yamiapp.share.utils;

import android.content.Context;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.YMApp;

import lombok.Data;

@Data
public class ShareModel {
    /**
     * Used as share_id for callers 10015 and 10021; being a primitive, an unset value gives the
     * text "0".
     */
    private long comment_id;
    private float rating ;
    private String content ;
    private String user_name ;
    private Boolean is_bought; //是否已购， TRUE 已购， FALSE 未购。

    private String avatar;
    private String location;
    private String ShareNum ;//分享
    private String FansNum ;//粉丝
    private String FollowNum;//关注
    private String eye;//浏览次数
    private String pic ;
    /**
     * Boxed, so it may be null; for caller 10003, String.valueOf then yields the text "null" as
     * share_id, not an empty string.
     */
    private Long activitiesId;
    private String primary_image_size ;
    private String Title;
    private String ShareAddress;
    private long goods_id;
    private long category_id;
    private long parent_category_id;
    private long grand_category_id;
    private String seller_sn;
    private int seller_type;
    private long seller_id;
    /**
     * Supplies share_id for both callers 10007 and 10006, so the seller and brand cases read the
     * same field.
     */
    private long vendorId;
    private String CurrPrice;
    private String oldPrice;
    private String goodsIcon;
    private int limit_people_count;
    private int VendorType;
    /**
     * Boxed like activitiesId; caller 10004 turns a null here into the share_id text "null".
     */
    private Long postid;
    /**
     * Read only by caller 10002, through String.valueOf, so a null becomes the text "null".
     */
    private String mUserId;
    /**
     * For callers 10001, 10005, 10019, 10020 and 10024 a value of 0 counts as unset, and goods_id
     * is used as share_id instead.
     */
    private long pinId;
    private String goodName;
    private String wxTitle;
    private String wxContent;
    private String wbTitle;
    private String wbContent;
    private String yamiTitle;
    private String yamiContent;
    private String facebookTitle;
    private String facebookContent;
    private String wxCirclrTitle;
    /**
     * Selects the case in setValue; a code with no case changes nothing, so the derived fields
     * keep whatever was last stored in them.
     */
    private int shareCaller;
    /**
     * This field, share_content_type, utm_source and share_id are derived fields. A value given
     * through their setters survives only until the next derived getter call for a matched caller
     * code.
     */
    private String scene;
    /**
     * Kept only for callers to read back; no method in this class uses it.
     */
    private Context context;
    private String share_content_type;
    private String utm_source;
    private String utm_medium;
    private String utm_campaign;
    private String utm_content;
    private String step;
    /**
     * Feeds both getShareChannelFormat and getUtmMedium, which differ only in how they treat an
     * empty value.
     */
    private String share_channel;
    private String share_id;
    /**
     * Must be non-null when shareCaller is 10014, because that case calls contains on it directly
     * and would throw NullPointerException.
     */
    private String share_content_link;
    private String platform;
    private boolean isGift = false;
    /**
     * Caller 10027 passes this through String.valueOf, so a null here becomes the share_id text
     * "null".
     */
    private String live_id;
    private String share_long_link;
    private String content_title;
    /**
     * Set by caller 10014 only for activity, story and album links; its other branches leave the
     * previous value in place.
     */
    private String content_id;

    // Derives scene, content type, utm source and share id from the share caller
    private void setValue(){
        // Cases 10018, 10023, 10014, 10017, 10013, 10010, 10012, 10008, 10011, 10022, 10025 and
        // 10026 do not assign share_id, so it keeps its earlier value, which getShare_id turns
        // into "0" if empty.
        switch (shareCaller) {
            case 10016:
                scene = "item_detail";
                share_content_type = "item";
                utm_source = "ymb-android";
                // goods_id is a long, so an item share always gets a numeric id, "0" when it was
                // never set.
                share_id = String.valueOf(goods_id);

                break;
            case 10007:
                scene = "item_seller";
                share_content_type = "seller";
                utm_source = "ymb-android";
                share_id = String.valueOf(vendorId);
                break;
            case 10006:
                scene = "item_brand";
                share_content_type = "brand";
                utm_source = "ymb-android";
                share_id = String.valueOf(vendorId);
                break;
            case 10004:
                scene = "sns_post.detail";
                share_content_type = "post";
                utm_source = "ymb-android-sns";
                share_id = String.valueOf(postid);
                break;
            case 10002:
                scene = "sns_user.main";
                share_content_type = "user";
                utm_source = "ymb-android-sns";
                share_id = String.valueOf(mUserId);
                break;
            // Same content type and utm source as 10004, but no share_id is derived here.
            case 10018:
                scene = "sns_post.following";
                share_content_type = "post";
                utm_source = "ymb-android-sns";
                break;
            case 10023:
                scene = "misc_setting";
                share_content_type = "app";
                utm_source = "ymb-android";
                break;
            case 10014:
                // Holds the extracted segment for both the activity and the story branch; it stays
                // empty when extraction fails.
                String activity_id = "";
                // Branch order decides the type: a link containing both "/activity/" and "/album/"
                // is classed as an activity, and only the first occurrence of each marker is used.
                if(share_content_link.contains("/activity/")){
                    // Worked example: for "/activity/abc?x=1" the marker starts at 0 and is 10
                    // characters long, so startIndex is 10. The "?" is at 13, giving substring(10,
                    // 13) = "abc" as content_id.
                    int startIndex = share_content_link.indexOf("/activity/") + "/activity/".length();
                    // endIndex is the first "?" anywhere in the link. If that "?" comes before the
                    // marker, endIndex is not above startIndex, the check fails, and content_id
                    // becomes "". Without a "?", the segment runs to the end of the link.
                    int endIndex = share_content_link.contains("?") ? share_content_link.indexOf("?"): share_content_link.length();
                    if (startIndex > -1 && endIndex > startIndex) {
                        activity_id = share_content_link.substring(startIndex, endIndex);
                    }
                    share_content_type = "activity";
                    scene = "activity";
                    content_id = activity_id;
                }else if(share_content_link.contains("/story/")){
                    int startIndex = share_content_link.indexOf("/story/") + "/story/".length();
                    int endIndex = share_content_link.contains("?") ? share_content_link.indexOf("?"): share_content_link.length();
                    if (startIndex > -1 && endIndex > startIndex) {
                        activity_id = share_content_link.substring(startIndex, endIndex);
                    }
                    share_content_type = "story";
                    scene = "story";
                    content_id = activity_id;
                }else if (share_content_link.contains("/hot-sale")) {
                    share_content_type = "hotsale";
                    scene = "cms_hotsale";
                } else if (share_content_link.contains("/new-arrivals")) {
                    share_content_type = "new_arrival";
                    scene = "cms_new-arrival";
                } else if (share_content_link.contains("/clearance")) {
                    share_content_type = "clearance";
                    scene = "cms_channel.clearance";
                } else if (share_content_link.contains("/flash-sale")) {
                    share_content_type = "flash_sale";
                    scene = "cms_flash-sale";
                } else if (share_content_link.contains("/album/")) {
                    // Same extraction rule as the activity branch: the text after "/album/" up to
                    // the first "?", or "" when that "?" lies earlier.
                    String album_id = "";
                    int startIndex = share_content_link.indexOf("/album/") + "/album/".length();
                    int endIndex = share_content_link.contains("?") ? share_content_link.indexOf("?"): share_content_link.length();
                    if (startIndex > -1 && endIndex > startIndex) {
                        album_id = share_content_link.substring(startIndex, endIndex);
                    }
                    share_content_type = "album";
                    scene = "cms_album";
                    content_id = album_id;
                } else if (share_content_link.contains("/freshlist")) {
                    share_content_type = "freshlist";
                    scene = "freshlist";
                } else {
                    share_content_type = "activity";
                    scene = "other activity";
                }
                // Applied after every branch, so all promo links share this source whatever type
                // was matched.
                utm_source = "ymb-android-promo";
                break;
            case 10015:
                scene = "item_comment.detail";
                share_content_type = "comment";
                utm_source = "ymb-android";
                share_id = String.valueOf(comment_id);
                break;
            case 10017:
                scene = "item_comment";
                share_content_type = "comment";
                utm_source = "ymb-android";
                break;
            case 10013:
                scene = "cms_hot.category";
                share_content_type = "activity";
                utm_source = "ymb-android";
                break;
            case 10010:
                scene = "cms_album";
                share_content_type = "album";
                utm_source = "ymb-android";
                break;
            case 10012:
                scene = "cms_headline.detail";
                share_content_type = "headline_detail";
                utm_source = "ymb-android";
                break;
            case 10003:
                scene = "sns_topic.detail";
                share_content_type = "topic";
                utm_source = "ymb-android-sns";
                share_id = String.valueOf(activitiesId);
                break;
            case 10008:
                scene = "user_invite";
                share_content_type = "invite_friends";
                utm_source = "ymb-android";
                break;
            case 10011:
                scene = "pin_main";
                share_content_type = "pin_pool";
                utm_source = "ymb-android-pin";
                break;
            case 10001:
                scene = "pin_detail";
                share_content_type = "pin";
                utm_source = "ymb-android-pin";
                // Example: pinId 0 and goods_id 58 give share_id "58"; pinId 7 gives "7" whatever
                // goods_id holds.
                share_id = String.valueOf(pinId == 0 ? goods_id : pinId);
                break;
            case 10019:
            // 10019 falls through to 10020, so both codes produce identical values.
            case 10020:
                scene = "pin_purchase";
                share_content_type = "pin_pool";
                utm_source = "ymb-android-pin";
                share_id = String.valueOf(pinId == 0 ? goods_id : pinId);
                break;
            case 10005:
                scene = "pin_order-detail";
                share_content_type = "pin";
                utm_source = "ymb-android-pin";
                share_id = String.valueOf(pinId == 0 ? goods_id : pinId);
                break;
            // Shares its scene and id rule with 10005 but reports a different content type.
            case 10024:
                scene = "pin_order-detail";
                share_content_type = "reward";
                utm_source = "ymb-android-pin";
                share_id = String.valueOf(pinId == 0 ? goods_id : pinId);
                break;
            case 10022:
                // Read from YMApp at each call, so repeated getter calls can return different
                // scenes if the current page changes.
                scene = YMApp.getCurrentPage();
                share_content_type = "screen_shot";
                utm_source = "ymb-android";
                break;
            case 10021:
                scene = "sns_post.comment";
                share_content_type = "comment-post";
                utm_source = "ymb-android-sns";
                share_id = String.valueOf(comment_id);
                break;
            case 10025:
                scene = "pointmall_list";
                share_content_type = "pointmall";
                utm_source = "ymb-android";
                break;
            case 10026:
                scene = "pointmall_detail";
                share_content_type = "pointmall";
                utm_source = "ymb-android";
                break;
            // No scene is assigned here, so a live share keeps whatever scene was stored earlier.
            case 10027:
                share_content_type = "live";
                utm_source = "ymb-android-live";
                share_id = String.valueOf(live_id);
                break;
        }
    }

    public Long getActivitiesId() {
        return activitiesId;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCategory_id() {
        return category_id;
    }

    public long getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_title() {
        return content_title;
    }

    public Context getContext() {
        return context;
    }

    public String getCurrPrice() {
        return CurrPrice;
    }

    public String getEye() {
        return eye;
    }

    public String getFacebookContent() {
        return facebookContent;
    }

    public String getFacebookTitle() {
        return facebookTitle;
    }

    public String getFansNum() {
        return FansNum;
    }

    public String getFollowNum() {
        return FollowNum;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public long getGrand_category_id() {
        return grand_category_id;
    }

    public Boolean getIs_bought() {
        return is_bought;
    }

    public int getLimit_people_count() {
        return limit_people_count;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getLocation() {
        return location;
    }

    public String getMUserId() {
        return mUserId;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public long getParent_category_id() {
        return parent_category_id;
    }

    public String getPic() {
        return pic;
    }

    public long getPinId() {
        return pinId;
    }

    public String getPlatform() {
        return platform;
    }

    public Long getPostid() {
        return postid;
    }

    public String getPrimary_image_size() {
        return primary_image_size;
    }

    public float getRating() {
        return rating;
    }

    /**
     * Runs setValue before returning, so the result reflects the current shareCaller rather than
     * only the stored field.
     */
    public String getScene() {
        setValue();
        return scene;
    }

    public String getSeller_sn() {
        return seller_sn;
    }

    public int getSeller_type() {
        return seller_type;
    }

    public String getShareAddress() {
        return ShareAddress;
    }

    public int getShareCaller() {
        return shareCaller;
    }

    /**
     * Has no empty check: a null share_channel yields "internal_share_null", while getUtmMedium
     * would return "".
     */
    public String getShareChannelFormat() {
        return "internal_share_"+share_channel;
    }

    public String getShareNum() {
        return ShareNum;
    }

    public String getShare_channel() {
        return share_channel;
    }

    public String getShare_content_link() {
        return share_content_link;
    }

    public String getShare_content_type() {
        setValue();
        return share_content_type;
    }

    /**
     * Runs setValue, then replaces an empty id with "0" as Validator.stringIsEmpty decides. The
     * text "null" made from a null boxed id is passed through as is.
     */
    public String getShare_id() {
        setValue();
        if (Validator.stringIsEmpty(share_id)){
            return "0";
        }
        return share_id;
    }

    public String getShare_long_link() {
        return share_long_link;
    }

    public String getStep() {
        return step;
    }

    public String getTitle() {
        return Title;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Each call builds content type, id and the current time in milliseconds. For example
     * "item-58|" plus the millis goes to Converter.encodeBase64, so two calls almost never return
     * the same string. setValue runs twice here, once per derived getter.
     */
    public String getUtmCapaign(){
        return Converter.encodeBase64(getShare_content_type() + "-" + getShare_id() + "|" + String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Reads a fresh token from Y.Auth.getUserData() on each call instead of the utm_content field.
     */
    public String getUtmContent(){
        return Y.Auth.getUserData().getToken();
    }

    /**
     * Returns "" for an empty share_channel, so no bare "internal_share_" prefix is produced.
     */
    public String getUtmMedium() {
        if (Validator.stringIsEmpty(share_channel)){
            return "";
        }
        return "internal_share_"+share_channel;
    }

    /**
     * Returns only what setUtm_campaign stored; it is unrelated to the value computed by
     * getUtmCapaign.
     */
    public String getUtm_campaign() {
        return utm_campaign;
    }

    /**
     * Returns the stored field; getUtmContent does not write to it.
     */
    public String getUtm_content() {
        return utm_content;
    }

    /**
     * Returns the stored field; getUtmMedium derives its value from share_channel without touching
     * this one.
     */
    public String getUtm_medium() {
        return utm_medium;
    }

    /**
     * Recomputes through setValue, so a value from setUtm_source is lost whenever shareCaller
     * matches a case.
     */
    public String getUtm_source() {
        setValue();
        return utm_source;
    }

    public int getVendorType() {
        return VendorType;
    }

    public String getWbContent() {
        return wbContent;
    }

    public String getWbTitle() {
        return wbTitle;
    }

    public String getWxCirclrTitle() {
        return wxCirclrTitle;
    }

    public String getWxContent() {
        return wxContent;
    }

    public String getWxTitle() {
        return wxTitle;
    }

    public String getYamiContent() {
        return yamiContent;
    }

    public String getYamiTitle() {
        return yamiTitle;
    }

    /**
     * Declared by hand; with this method present, Lombok generates no isGift getter of its own.
     */
    public boolean isGift() {
        return isGift;
    }

    public void setActivitiesId(Long activitiesId) {
        this.activitiesId = activitiesId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCurrPrice(String currPrice) {
        CurrPrice = currPrice;
    }

    public void setEye(String eye) {
        this.eye = eye;
    }

    public void setFacebookContent(String facebookContent) {
        this.facebookContent = facebookContent;
    }

    public void setFacebookTitle(String facebookTitle) {
        this.facebookTitle = facebookTitle;
    }

    public void setFansNum(String fansNum) {
        FansNum = fansNum;
    }

    public void setFollowNum(String followNum) {
        FollowNum = followNum;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public void setGrand_category_id(long grand_category_id) {
        this.grand_category_id = grand_category_id;
    }

    public void setIs_bought(Boolean is_bought) {
        this.is_bought = is_bought;
    }

    public void setLimit_people_count(int limit_people_count) {
        this.limit_people_count = limit_people_count;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setParent_category_id(long parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPinId(long pinId) {
        this.pinId = pinId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPostid(Long postid) {
        this.postid = postid;
    }

    public void setPrimary_image_size(String primary_image_size) {
        this.primary_image_size = primary_image_size;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    /**
     * Holds only until a derived getter runs setValue with a matched caller code, and then only
     * for codes that assign a scene; 10027 does not.
     */
    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSeller_sn(String seller_sn) {
        this.seller_sn = seller_sn;
    }

    public void setSeller_type(int seller_type) {
        this.seller_type = seller_type;
    }

    public void setShareAddress(String shareAddress) {
        ShareAddress = shareAddress;
    }

    /**
     * Only stores the code; the derived fields are not recomputed until one of the derived getters
     * is called.
     */
    public void setShareCaller(int shareCaller) {
        this.shareCaller = shareCaller;
    }

    public void setShareNum(String shareNum) {
        ShareNum = shareNum;
    }

    public void setShare_channel(String share_channel) {
        this.share_channel = share_channel;
    }

    public void setShare_content_link(String share_content_link) {
        this.share_content_link = share_content_link;
    }

    /**
     * Overwritten by the next derived getter call for any matched caller code, since every case
     * assigns a content type.
     */
    public void setShare_content_type(String share_content_type) {
        this.share_content_type = share_content_type;
    }

    /**
     * Survives setValue only for caller codes that do not assign share_id themselves.
     */
    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public void setShare_long_link(String share_long_link) {
        this.share_long_link = share_long_link;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public void setUtm_content(String utm_content) {
        this.utm_content = utm_content;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    /**
     * Overwritten by setValue for every matched caller code, since all cases assign a utm source.
     */
    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public void setVendorType(int vendorType) {
        VendorType = vendorType;
    }

    public void setWbContent(String wbContent) {
        this.wbContent = wbContent;
    }

    public void setWbTitle(String wbTitle) {
        this.wbTitle = wbTitle;
    }

    public void setWxCirclrTitle(String wxCirclrTitle) {
        this.wxCirclrTitle = wxCirclrTitle;
    }

    public void setWxContent(String wxContent) {
        this.wxContent = wxContent;
    }

    public void setWxTitle(String wxTitle) {
        this.wxTitle = wxTitle;
    }

    public void setYamiContent(String yamiContent) {
        this.yamiContent = yamiContent;
    }

    public void setYamiTitle(String yamiTitle) {
        this.yamiTitle = yamiTitle;
    }
}
