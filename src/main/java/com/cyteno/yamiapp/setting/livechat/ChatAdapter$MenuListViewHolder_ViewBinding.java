/*
 * Connects a MenuListViewHolder's title and menu list fields to views inside its item layout and
 * releases them again. ButterKnife.bind creates this object from the holder's constructor; the
 * constructor fills both fields, and unbind clears them.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class ChatAdapter$MenuListViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.MenuListViewHolder target;

  @UiThread
  public ChatAdapter$MenuListViewHolder_ViewBinding(ChatAdapter.MenuListViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id or it is not a BaseTextView;
    // the quoted field name appears in that message.
    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", BaseTextView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycleview_menu_list, "field 'recyclerViewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.MenuListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuTitle = null;
    target.recyclerViewList = null;
  }
}
