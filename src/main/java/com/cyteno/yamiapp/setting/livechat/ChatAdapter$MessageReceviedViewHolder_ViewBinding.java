/*
 * Fills the name, content and time text fields of a received-message holder from its item view,
 * and nulls them on unbind. The constructor runs once per holder, when ButterKnife.bind is called
 * in the holder's constructor.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class ChatAdapter$MessageReceviedViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.MessageReceviedViewHolder target;

  @UiThread
  public ChatAdapter$MessageReceviedViewHolder_ViewBinding(
      ChatAdapter.MessageReceviedViewHolder target, View source) {
    this.target = target;

    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", BaseTextView.class);
    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", BaseTextView.class);
    target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.MessageReceviedViewHolder target = this.target;
    // A second unbind finds target already nulled and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatName = null;
    target.tvChatContent = null;
    target.tvChatTime = null;
  }
}
