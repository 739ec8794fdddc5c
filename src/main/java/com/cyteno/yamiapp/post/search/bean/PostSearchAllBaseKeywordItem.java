/*
 * Holds one all-results search reply: the keyword it answers plus separate lists of matched
 * topics, users and essays. SearchEssayActivity hands it, or null on failure, to the results
 * fragment. The getters return the stored lists themselves, and a list that was never set stays
 * null, so callers must allow for null.
 */
package com.cyteno.yamiapp.post.search.bean;

import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListItemData;
import com.cyteno.yamiapp.post.topic.bean.PostTopicDetailData;

import java.util.ArrayList;

public class PostSearchAllBaseKeywordItem {

    private String keyword;
    private ArrayList<PostTopicDetailData> topicList;
    private ArrayList<PostNormalListItemData> userList;
    private ArrayList<PostListItemData> essayList;

    public ArrayList<PostListItemData> getEssayList() {
        return essayList;
    }

    public String getKeyword() {
        return keyword;
    }

    public ArrayList<PostTopicDetailData> getTopicList() {
        return topicList;
    }

    public ArrayList<PostNormalListItemData> getUserList() {
        return userList;
    }

    public void setEssayList(ArrayList<PostListItemData> essayList) {
        this.essayList = essayList;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTopicList(ArrayList<PostTopicDetailData> topicList) {
        this.topicList = topicList;
    }

    public void setUserList(ArrayList<PostNormalListItemData> userList) {
        this.userList = userList;
    }
}
