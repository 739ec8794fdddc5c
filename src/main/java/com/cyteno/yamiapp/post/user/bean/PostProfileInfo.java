/*
 * Holds one user's profile as it arrives from a call: raw counters, identity, location parts, tag
 * text in two languages and VIP display data, along with optional pre-formatted text for each
 * counter. The display getters work these fields out on each call and cache nothing. Each count
 * getter prefers its matching *_info string and otherwise formats the raw number. getAddress joins
 * the location parts into one line, and getResString picks the tag text for the language. A setter
 * call is seen by the next derived getter call, and the setters can be called in any order.
 */
package com.cyteno.yamiapp.post.user.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.bean.BaseCallModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates only the accessors not written out below, along with toString. Because
 * callSuper is true, equals and hashCode also compare the BaseCallModel state, so two profiles
 * with the same fields but different base state are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PostProfileInfo extends BaseCallModel {

    /**
     * Each numeric counter below is paired with a *_count_info string, and the display getters
     * near the end choose between the two.
     */
    private long liked_count;
    private long in_dtm;
    private int user_id;
    private String user_name;
    private long follow_count;
    private String profile;
    private long favorite_count;
    private String avatar;
    private long follower_count;
    private long posts_count;
    private long share_count;
    private int sex;
    /**
     * The accessors for this flag are named is_follow() and set_follow, not the usual bean names.
     */
    private boolean is_follow;
    private String country;
    private String province;
    private String city;
    private String district;
    /**
     * The raw street line is only ever written through setAddress; getAddress returns the composed
     * line, not this field.
     */
    private String address;
    private String address2;
    /**
     * The Chinese and English tag texts are kept apart, and getResString(0) chooses between them.
     */
    private String user_tags;
    private String user_en_tags;
    private long follow_topic_count;
    private String liked_count_info;
    private String posts_count_info;
    private String follower_count_info;
    private String follow_topic_count_info;
    private String follow_count_info;
    private String favorite_count_info;
    private String share_count_info;
    private String vip_name;
    private String vip_icon;

    public long getLiked_count() {
        return liked_count;
    }

    public void setLiked_count(long liked_count) {
        this.liked_count = liked_count;
    }

    public long getIn_dtm() {
        return in_dtm;
    }

    public void setIn_dtm(long in_dtm) {
        this.in_dtm = in_dtm;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public long getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(long follow_count) {
        this.follow_count = follow_count;
    }

    public long getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(long favorite_count) {
        this.favorite_count = favorite_count;
    }

    public long getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(long follower_count) {
        this.follower_count = follower_count;
    }

    public long getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(long posts_count) {
        this.posts_count = posts_count;
    }

    public long getShare_count() {
        return share_count;
    }

    public void setShare_count(long share_count) {
        this.share_count = share_count;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean is_follow() {
        return is_follow;
    }

    public void set_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public long getFollow_topic_count() {
        return follow_topic_count;
    }

    public void setFollow_topic_count(long follow_topic_count) {
        this.follow_topic_count = follow_topic_count;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Full display address, from street lines down to the country; empty parts are skipped.
     */
    public String getAddress() {
        String countryStr = "";
        String provinceStr = "";
        String cityStr = "";
        String districtStr = "";
        String address1Str = "";
        String address2Str = "";

        if (!Validator.stringIsEmpty(country)) countryStr = "," + country;
        if (!Validator.stringIsEmpty(province)) provinceStr = " " + province;
        if (!Validator.stringIsEmpty(city)) cityStr = " " + city;
        if (!Validator.stringIsEmpty(district)) districtStr = " " + district;
        if (!Validator.stringIsEmpty(address)) address1Str = " " + address;
        if (!Validator.stringIsEmpty(address2)) address2Str = " " + address2;

        // The order of concatenation fixes the output order: street lines, then district, city,
        // province and country.
        return address1Str + address2Str + districtStr + cityStr + provinceStr + countryStr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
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

    public String getLiked_count_info() {
        return liked_count_info;
    }

    public void setLiked_count_info(String liked_count_info) {
        this.liked_count_info = liked_count_info;
    }

    public String getPosts_count_info() {
        return posts_count_info;
    }

    public void setPosts_count_info(String posts_count_info) {
        this.posts_count_info = posts_count_info;
    }

    public String getFollower_count_info() {
        return follower_count_info;
    }

    public void setFollower_count_info(String follower_count_info) {
        this.follower_count_info = follower_count_info;
    }

    public String getFollow_topic_count_info() {
        return follow_topic_count_info;
    }

    public void setFollow_topic_count_info(String follow_topic_count_info) {
        this.follow_topic_count_info = follow_topic_count_info;
    }

    public String getFollow_count_info() {
        return follow_count_info;
    }

    public void setFollow_count_info(String follow_count_info) {
        this.follow_count_info = follow_count_info;
    }

    public String getFavorite_count_info() {
        return favorite_count_info;
    }

    public void setFavorite_count_info(String favorite_count_info) {
        this.favorite_count_info = favorite_count_info;
    }

    public String getShare_count_info() {
        return share_count_info;
    }

    public void setShare_count_info(String share_count_info) {
        this.share_count_info = share_count_info;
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

    /**
     * Text already supplied from outside in liked_count_info wins. Only when that text is empty is
     * the raw liked_count passed to Converter.bigNumDisplay for formatting. The six count getters
     * that follow use the same fallback, each with its own pair of fields.
     */
    public String getLikeCount() {
        if (Validator.stringIsEmpty(liked_count_info)) return Converter.bigNumDisplay(liked_count);
        return liked_count_info;
    }

    public String getPostCount() {
        if (Validator.stringIsEmpty(posts_count_info)) return Converter.bigNumDisplay(posts_count);
        return posts_count_info;
    }

    public String getFollowTopicCount() {
        // follow_topic_count_info takes precedence here too. follow_topic_count is formatted only
        // when that text is empty.
        if (Validator.stringIsEmpty(follow_topic_count_info))
            return Converter.bigNumDisplay(follow_topic_count);
        return follow_topic_count_info;
    }

    public String getFollowerCount() {
        if (Validator.stringIsEmpty(follower_count_info)) return Converter.bigNumDisplay(follower_count);
        return follower_count_info;
    }

    public String getFollowCount() {
        if (Validator.stringIsEmpty(follow_count_info)) return Converter.bigNumDisplay(follow_count);
        return follow_count_info;
    }

    public String getFavoriteCount() {
        if (Validator.stringIsEmpty(favorite_count_info)) return Converter.bigNumDisplay(favorite_count);
        return favorite_count_info;
    }

    /**
     * When share_count_info is empty, share_count is formatted instead, so setting the info text
     * overrides any later change to the raw count.
     */
    public String getShareCount() {
        if (Validator.stringIsEmpty(share_count_info)) return Converter.bigNumDisplay(share_count);
        return share_count_info;
    }

    /**
     * Overrides the base model's resource-string hook. Only code 0 is handled: it asks
     * LanguageUtils to choose between user_tags and user_en_tags. Every other code returns an
     * empty string, not null.
     */
    @Override
    public String getResString(int res) {

        if (res == 0) {
           return LanguageUtils.getStringWithLanguage(user_tags, user_en_tags);
        }
        return "";
    }
}
