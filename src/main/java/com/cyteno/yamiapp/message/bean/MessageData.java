/*
 * Response model extending BaseCallModel that carries two MessageDataInfo values, attentNoReadMsgs
 * and noAttentMsgs, each with a getter and setter; either one is null until set.
 */
package com.cyteno.yamiapp.message.bean;

import com.cyteno.yamiapp.common.bean.BaseCallModel;

public class MessageData extends BaseCallModel {
    private MessageDataInfo attentNoReadMsgs;
    private MessageDataInfo noAttentMsgs;

    public MessageDataInfo getAttentNoReadMsgs() {
        return attentNoReadMsgs;
    }

    public MessageDataInfo getNoAttentMsgs() {
        return noAttentMsgs;
    }

    public void setAttentNoReadMsgs(MessageDataInfo attentNoReadMsgs) {
        this.attentNoReadMsgs = attentNoReadMsgs;
    }

    public void setNoAttentMsgs(MessageDataInfo noAttentMsgs) {
        this.noAttentMsgs = noAttentMsgs;
    }
}
