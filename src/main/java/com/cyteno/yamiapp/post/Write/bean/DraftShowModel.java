/*
 * Carries what the draft list shows for one saved draft: its id, summary text, an image, a display
 * time and an int type, all set and read through plain accessors with no further logic.
 */
package com.cyteno.yamiapp.post.Write.bean;

/**
 * 显示草稿
 */

public class DraftShowModel {
    /**
     * 草稿ID
     */
    private Long draftID;
    /**
     * 草稿页面要展示的文字
     */
    private String summery;
    /**
     * 草稿页面要展示的图片
     */
    private String photo;
    /**
     * 草稿页面要展示的时间
     */
    private String time;
    /**
     * No values for type are defined here; it is 0 until set.
     */
    private int type;

    public Long getDraftID() {
        return draftID;
    }

    public void setDraftID(Long draftID) {
        this.draftID = draftID;
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
