/*
 * Runnable contract for a comment buffer that takes single or batched chats, plays them and
 * releases.
 */
package com.cyteno.yamiapp.live.comment;

import java.util.List;

public interface IBufferComment<D extends LiveCommentModel> extends Runnable {

    void addChat(D msg);

    void addChat(List<D> msg);

    void play();

    void release();
}
