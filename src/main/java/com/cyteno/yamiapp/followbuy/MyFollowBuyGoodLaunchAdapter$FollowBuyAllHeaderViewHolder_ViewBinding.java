/*
 * Finds the select-all row's label and checkbox image inside a given root view and stores them on
 * the holder, and `unbind` clears them again. Binding happens once in the constructor, and
 * unbinding may happen only once.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class MyFollowBuyGoodLaunchAdapter$FollowBuyAllHeaderViewHolder_ViewBinding implements Unbinder {
  private MyFollowBuyGoodLaunchAdapter.FollowBuyAllHeaderViewHolder target;

  @UiThread
  public MyFollowBuyGoodLaunchAdapter$FollowBuyAllHeaderViewHolder_ViewBinding(
      MyFollowBuyGoodLaunchAdapter.FollowBuyAllHeaderViewHolder target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when the id is missing or the view has a different class, so
    // the row layout must define both ids.
    target.all = Utils.findRequiredViewAsType(source, R.id.fo_good_all, "field 'all'", BaseTextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.fo_good_toggle, "field 'toggleButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyGoodLaunchAdapter.FollowBuyAllHeaderViewHolder target = this.target;
    // A second call finds `target` already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.toggleButton = null;
  }
}
