/*
 * Fills the follower row holder's header text, follower list and empty-state image from the row
 * view, and fails if any required view is missing or has another type. It later releases all
 * three. unbind may run only once per binding, and afterwards the holder's fields are null.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class MyFollowBuyDetailAdapter$UsersHolder_ViewBinding implements Unbinder {
  private MyFollowBuyDetailAdapter.UsersHolder target;

  @UiThread
  public MyFollowBuyDetailAdapter$UsersHolder_ViewBinding(MyFollowBuyDetailAdapter.UsersHolder target,
      View source) {
    this.target = target;

    target.tvUsers = Utils.findRequiredViewAsType(source, R.id.tv_users, "field 'tvUsers'", BaseTextView.class);
    target.recycleUsers = Utils.findRequiredViewAsType(source, R.id.recycle_users, "field 'recycleUsers'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyDetailAdapter.UsersHolder target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsers = null;
    target.recycleUsers = null;
    target.ivEmpty = null;
  }
}
