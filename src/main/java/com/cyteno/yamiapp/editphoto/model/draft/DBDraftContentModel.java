/*
 * Plain bean that a post draft is turned into and read back from as JSON. It holds a title, a
 * describe text, a cover image path and three lists: photos, topics and tagged friends. Each list
 * starts empty.
 */
package com.cyteno.yamiapp.editphoto.model.draft;

import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;

import java.util.ArrayList;

/**
 * What a post draft holds; stored as JSON in DBDraftModel.DRAFT_CONTENT.
 */
public class DBDraftContentModel {
    private String title;
    private String describe;
    private String coverImage;
    /**
     * There is no setter for this list, so callers fill the draft's photos through the list that
     * getDfModels returns. Because it starts empty, a fresh draft never hands out a null photo
     * list.
     */
    private ArrayList<DFModel> dfModels = new ArrayList<>();
    private ArrayList<TopicModel> topicModels = new ArrayList<>();
    private ArrayList<DataBean> friendModels = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public ArrayList<DFModel> getDfModels() {
        return dfModels;
    }

    public ArrayList<TopicModel> getTopicModels() {
        return topicModels;
    }

    /**
     * Replaces the whole list. Whatever list is passed, including null, is what getTopicModels
     * returns afterwards.
     */
    public void setTopicModels(ArrayList<TopicModel> topicModels) {
        this.topicModels = topicModels;
    }

    public ArrayList<DataBean> getFriendModels() {
        return friendModels;
    }

    public void setFriendModels(ArrayList<DataBean> friendModels) {
        this.friendModels = friendModels;
    }
}
