/*
 * Binds the single name text view of a NormalInfoViewHolder when ButterKnife.bind runs in its
 * constructor, and clears that field in unbind.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class ChatAdapter$NormalInfoViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.NormalInfoViewHolder target;

  @UiThread
  public ChatAdapter$NormalInfoViewHolder_ViewBinding(ChatAdapter.NormalInfoViewHolder target,
      View source) {
    this.target = target;

    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.NormalInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes any later unbind call hit the check above
    // and throw.
    this.target = null;

    target.tvChatName = null;
  }
}
