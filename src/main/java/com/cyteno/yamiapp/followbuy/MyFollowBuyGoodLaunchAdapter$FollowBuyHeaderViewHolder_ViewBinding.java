/*
 * Binds the top header's single step image from its root view onto the holder and clears it on
 * `unbind`. Unbinding may happen only once per binding.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;

public class MyFollowBuyGoodLaunchAdapter$FollowBuyHeaderViewHolder_ViewBinding implements Unbinder {
  private MyFollowBuyGoodLaunchAdapter.FollowBuyHeaderViewHolder target;

  @UiThread
  public MyFollowBuyGoodLaunchAdapter$FollowBuyHeaderViewHolder_ViewBinding(
      MyFollowBuyGoodLaunchAdapter.FollowBuyHeaderViewHolder target, View source) {
    this.target = target;

    target.fo_header_step2_image = Utils.findRequiredViewAsType(source, R.id.fo_header_step2_image, "field 'fo_header_step2_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyGoodLaunchAdapter.FollowBuyHeaderViewHolder target = this.target;
    // `this.target` is cleared before the field, so a repeated `unbind` sees null here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fo_header_step2_image = null;
  }
}
