/*
 * Connects a normal-chat holder's textView to its row view through ButterKnife, and drops that
 * link again on unbind.
 */
package com.cyteno.yamiapp.live.comment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class LiveCommentAdapter$NormalChatHolder_ViewBinding implements Unbinder {
  private LiveCommentAdapter.NormalChatHolder target;

  @UiThread
  public LiveCommentAdapter$NormalChatHolder_ViewBinding(LiveCommentAdapter.NormalChatHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_normal_text_msg is missing or is not a BaseTextView, so
    // a layout mismatch fails when the holder is built.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_normal_text_msg, "field 'textView'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCommentAdapter.NormalChatHolder target = this.target;
    // target is nulled before the field is cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
