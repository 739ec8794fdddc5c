/*
 * Feedback tag model with Lombok accessors; getName returns tag_name under a shorter name.
 */
package com.cyteno.yamiapp.setting.bean;

import lombok.Data;

@Data
public class FeedbackTagListModel {

    private int tag_id;
    private String tag_name;
    private String describe;

    public String getName() {
        return tag_name;
    }
}
