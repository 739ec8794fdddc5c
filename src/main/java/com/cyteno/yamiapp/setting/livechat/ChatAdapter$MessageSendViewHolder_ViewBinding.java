/*
 * Looks up the sent-message holder's name and content text views and its image view in the item
 * view, assigns them to the holder's fields, and nulls them again on unbind.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class ChatAdapter$MessageSendViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.MessageSendViewHolder target;

  @UiThread
  public ChatAdapter$MessageSendViewHolder_ViewBinding(ChatAdapter.MessageSendViewHolder target,
      View source) {
    this.target = target;

    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", BaseTextView.class);
    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", BaseTextView.class);
    // ImageView is requested here, not BaseTextView, so iv_images must be an ImageView or the
    // lookup fails with an exception naming field 'ivImage'.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_images, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.MessageSendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatName = null;
    target.tvChatContent = null;
    target.ivImage = null;
  }
}
