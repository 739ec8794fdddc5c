/*
 * Holds a topic's detail record: paired base and _en texts for name, description, rules and award
 * info, counts with optional preformatted display strings, status flags and an avatar list.
 * Snake_case getters return stored values as they are. Camel-case getters build display text
 * instead: paired texts go through LanguageUtils.getStringWithLanguage, and counts go through
 * Converter.bigNumDisplay unless a non-empty *_info string replaces them. getResString serves the
 * same paired texts by index for IAFStringAccessible callers.
 */
package com.cyteno.yamiapp.post.topic.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.bean.BaseCallModel;

import java.util.ArrayList;

public class PostTopicDetailData extends BaseCallModel implements IAFStringAccessible {
    private long topic_id;
    private int in_dtm;
    private int in_user;
    private int edit_dtm;
    private int edit_user;
    private String topic_name;
    private String topic_ename;
    private int status;
    private int type;
    private int is_sticky;
    private int is_award;
    private String image;
    private String describe;
    private String describe_en;
    private String rule;
    private String rule_en;
    private String award_info;
    private String award_info_en;
    private long end_time;
    private int start_time;
    private int read_count;
    /**
     * Preformatted display text for read_count; when it is non-empty, getReadCount returns it as
     * is instead of formatting the number.
     */
    private String read_count_info;
    private int post_count;
    private String post_count_info;
    private int part_count;
    private int is_follow;
    private int show_type;
    private int share_count;
    private String share_count_info;
    /**
     * The getter returns this list object itself, so a caller that changes the list changes this
     * model's list.
     */
    private ArrayList<String> avatarList;

    public ArrayList<String> getAvatarList() {
        return avatarList;
    }

    public String getAwardInfo(){
        return LanguageUtils.getStringWithLanguage(award_info,award_info_en);
    }

    public String getAward_info() {
        return award_info;
    }

    /**
     * Only the _en side falls back: an empty describe_en is replaced by describe, but an empty
     * describe is passed on unchanged, so with describe "" and describe_en "Snacks" the first
     * argument stays empty.
     */
    public String getDes() {
        String des= Validator.stringIsEmpty(describe_en)?describe:describe_en;
        return LanguageUtils.getStringWithLanguage(describe,des);
    }

    public String getDescribe() {
        return describe;
    }

    public int getEdit_dtm() {
        return edit_dtm;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public long getEnd_time() {
        return end_time;
    }


    public String getImage() {
        return image;
    }

    public int getIn_dtm() {
        return in_dtm;
    }

    public int getIn_user() {
        return in_user;
    }

    /**
     * Only the value 1 counts as an award topic; 0 and every other value give false.
     */
    public boolean getIsAward(){
        return is_award==1;
    }

    public int getIs_award() {
        return is_award;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_sticky() {
        return is_sticky;
    }

    /**
     * Always formatted from the number, because no part_count_info field exists to override it.
     */
    public String getPartCount() {
        return Converter.bigNumDisplay(part_count);
    }

    /**
     * A non-empty post_count_info wins, so with post_count 12000 and post_count_info "1.2w+" the
     * stored text is returned unchanged and bigNumDisplay is not called.
     */
    public String getPostCount() {
        if(Validator.stringIsEmpty(post_count_info)){
            return Converter.bigNumDisplay(post_count);
        }else {
            return post_count_info;
        }
    }

    public int getPost_count() {
        return post_count;
    }

    /**
     * Same rule as getPostCount: read_count_info is used when non-empty, otherwise read_count is
     * formatted.
     */
    public String getReadCount() {
        if(Validator.stringIsEmpty(read_count_info)){
            return Converter.bigNumDisplay(read_count);
        }else{
            return read_count_info;
        }
    }

    public int getRead_count() {
        return read_count;
    }

    /**
     * Index 0 gives the name, 1 the description and 2 the award info, each without the empty-field
     * fallbacks used by getDes and getRules; any other index returns "".
     */
    @Override
    public String getResString(int index) {
        if (index==0){
            return LanguageUtils.getStringWithLanguage(topic_name,topic_ename);
        }else if(index==1){
            return LanguageUtils.getStringWithLanguage(describe,describe_en);
        }else if (index==2){
            return LanguageUtils.getStringWithLanguage(award_info,award_info_en);
        }
        return "";
    }

    public String getRule() {
        return rule;
    }

    public String getRule_en() {
        return rule_en;
    }

    /**
     * Each side falls back to the other when empty, so with rule "" and rule_en "Post daily" both
     * arguments become "Post daily" and the result is that text whichever argument LanguageUtils
     * picks.
     */
    public String getRules(){
        String en = Validator.stringIsEmpty(rule_en)?rule:rule_en;
        String ch = Validator.stringIsEmpty(rule)?rule_en:rule;
        return LanguageUtils.getStringWithLanguage(ch,en);
    }

    public int getShare_count() {
        return share_count;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getTopicName(){
        return LanguageUtils.getStringWithLanguage(topic_name,topic_ename);
    }

    public String getTopic_ename() {
        return topic_ename;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public int getType() {
        return type;
    }

    // show_type 0: always shown; 1: only with a Chinese app locale; 2: only with a non-Chinese app locale
    public boolean isShowTopic(){
        // Any show_type other than 0, 1 or 2 matches none of the three cases, so the topic is
        // hidden.
        return show_type==0||(!Validator.isAppChineseLocale()&&show_type==2)||(Validator.isAppChineseLocale()&&show_type==1);
    }

    public void setAward_info(String award_info) {
        this.award_info = award_info;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEdit_dtm(int edit_dtm) {
        this.edit_dtm = edit_dtm;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIn_dtm(int in_dtm) {
        this.in_dtm = in_dtm;
    }

    public void setIn_user(int in_user) {
        this.in_user = in_user;
    }

    public void setIs_award(int is_award) {
        this.is_award = is_award;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_sticky(int is_sticky) {
        this.is_sticky = is_sticky;
    }

    public void setPost_count(int post_count) {
        this.post_count = post_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setRule_en(String rule_en) {
        this.rule_en = rule_en;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopic_ename(String topic_ename) {
        this.topic_ename = topic_ename;
    }

    public void setTopic_id(long topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
