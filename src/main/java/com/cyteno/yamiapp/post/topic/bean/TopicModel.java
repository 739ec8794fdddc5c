/*
 * Holds a topic summary and can be passed between Android components as a Parcelable.
 * writeToParcel writes the sixteen fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two methods must stay in
 * step. Name display goes through LanguageUtils, with getTopicName falling back from an empty
 * topic_ename to topic_name.
 */
package com.cyteno.yamiapp.post.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;

public class TopicModel implements IAFStringAccessible,Parcelable {

    private int in_dtm;
    private int in_user;
    private long topic_id;
    private String topic_name;
    private String topic_ename;
    private int status;
    private int type;
    private int is_sticky;
    private int is_award;
    private String image;
    private String describe;
    private int start_time;
    private long end_time;
    private int read_count;
    private int post_count;
    private String jump_url;

    public String getDescribe() {
        return describe;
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

    public int getIs_award() {
        return is_award;
    }

    public int getIs_sticky() {
        return is_sticky;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getPost_count() {
        return post_count;
    }

    public int getRead_count() {
        return read_count;
    }

    /**
     * The index is ignored, so every index yields the same name; unlike getTopicName there is no
     * fallback when topic_ename is empty.
     */
    @Override
    public String getResString(int index) {
        return LanguageUtils.getStringWithLanguage(topic_name,topic_ename);
    }

    public int getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    /**
     * When topic_ename is empty, topic_name is passed as both arguments, so a topic named "Foods"
     * with no _en name shows "Foods" whichever argument LanguageUtils picks.
     */
    public String getTopicName() {
        String en = Validator.stringIsEmpty(topic_ename)?topic_name:topic_ename;
        return LanguageUtils.getStringWithLanguage(topic_name,en);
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

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public void setIs_sticky(int is_sticky) {
        this.is_sticky = is_sticky;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setPost_count(int post_count) {
        this.post_count = post_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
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

    public TopicModel() {
    }

    /**
     * Reads each field at the same position and with the same type that writeToParcel uses, with
     * topic_id and end_time as longs; inserting a field in only one of the two methods makes every
     * later field read the wrong bytes.
     */
    protected TopicModel(Parcel in) {
        in_dtm = in.readInt();
        in_user = in.readInt();
        topic_id = in.readLong();
        topic_name = in.readString();
        topic_ename = in.readString();
        status = in.readInt();
        type = in.readInt();
        is_sticky = in.readInt();
        is_award = in.readInt();
        image = in.readString();
        describe = in.readString();
        start_time = in.readInt();
        end_time = in.readLong();
        read_count = in.readInt();
        post_count = in.readInt();
        jump_url = in.readString();
    }

    /**
     * Android uses this to rebuild instances and typed arrays from a Parcel; newArray returns an
     * array of the requested size whose elements are all null.
     */
    public static final Creator<TopicModel> CREATOR = new Creator<TopicModel>() {
        @Override
        public TopicModel createFromParcel(Parcel in) {
            return new TopicModel(in);
        }

        @Override
        public TopicModel[] newArray(int size) {
            return new TopicModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used and every field is written unconditionally; null strings are
     * allowed, because Parcel.writeString accepts null and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(in_dtm);
        dest.writeInt(in_user);
        dest.writeLong(topic_id);
        dest.writeString(topic_name);
        dest.writeString(topic_ename);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeInt(is_sticky);
        dest.writeInt(is_award);
        dest.writeString(image);
        dest.writeString(describe);
        dest.writeInt(start_time);
        dest.writeLong(end_time);
        dest.writeInt(read_count);
        dest.writeInt(post_count);
        dest.writeString(jump_url);
    }
}
