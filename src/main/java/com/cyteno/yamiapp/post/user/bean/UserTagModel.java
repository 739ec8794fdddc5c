/*
 * Pairs a tag's display name with its id. The id is a boxed Long, so it stays null until it is
 * set, and @Data bases equals and hashCode on both fields.
 */
package com.cyteno.yamiapp.post.user.bean;

import lombok.Data;

@Data
public class UserTagModel {

    private String tagName;
    private Long tagId;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }
}
