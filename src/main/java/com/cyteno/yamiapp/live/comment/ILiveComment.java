/*
 * Contract for a live chat view: refresh from history, send one or several messages, and release.
 */
package com.cyteno.yamiapp.live.comment;

import java.util.List;

public interface ILiveComment<D extends LiveCommentModel> {

    /**
     * 聊天记录刷新
     */
    void updateChatView(List<D> historyList);

    void sendSingleMsg(D msg);

    void sendMultiMsg(List<D> msgList);

    void release();
}
