/*
 * Event carrying a message plus an optional position, post count and two friend lists; the
 * generated setters store the lists as given.
 */
package com.cyteno.yamiapp.common.eventbus;

import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.Write.bean.RObject;

import java.util.ArrayList;

import lombok.Data;

@Data
public class PostInfoUpdateEvent {
    private String message;

    private int position;

    private long post_num;
    private ArrayList<RObject> rFriendList;

    private ArrayList<DataBean> friends;

    public PostInfoUpdateEvent(String message) {
        this.message = message;
    }

}
