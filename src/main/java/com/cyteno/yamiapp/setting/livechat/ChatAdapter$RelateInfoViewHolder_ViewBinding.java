/*
 * Binds the six views of a related-item holder: the product image, three info lines, a divider and
 * the send label, and releases them on unbind. All lookups run in the constructor, so a layout
 * missing any of these ids fails when the holder is created, not later during binding.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public class ChatAdapter$RelateInfoViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.RelateInfoViewHolder target;

  @UiThread
  public ChatAdapter$RelateInfoViewHolder_ViewBinding(ChatAdapter.RelateInfoViewHolder target,
      View source) {
    this.target = target;

    // Must be a DreamImageView, the type ChatAdapter hands to FrescoUtils.
    target.divItemImage = Utils.findRequiredViewAsType(source, R.id.div_item_image, "field 'divItemImage'", DreamImageView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tvInfo1'", BaseTextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", BaseTextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'tvInfo3'", BaseTextView.class);
    // Only the divider is fetched as a plain View, so any view type is accepted for view_line.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.RelateInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divItemImage = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.viewLine = null;
    target.tvSend = null;
  }
}
