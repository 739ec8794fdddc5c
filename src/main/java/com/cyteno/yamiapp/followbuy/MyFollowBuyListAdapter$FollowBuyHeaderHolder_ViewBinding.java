/*
 * Wires the follow-buy header row's views into its holder for ButterKnife. The constructor finds
 * the points text, the title image and the step-2 image in the row view and stores them in the
 * holder's fields. unbind() sets those fields back to null. Each lookup is required, so a missing
 * view or one of the wrong type fails while the row is being bound, and unbind may run only once.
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

public class MyFollowBuyListAdapter$FollowBuyHeaderHolder_ViewBinding implements Unbinder {
  private MyFollowBuyListAdapter.FollowBuyHeaderHolder target;

  @UiThread
  public MyFollowBuyListAdapter$FollowBuyHeaderHolder_ViewBinding(
      MyFollowBuyListAdapter.FollowBuyHeaderHolder target, View source) {
    this.target = target;

    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", BaseTextView.class);
    target.ivHeaderTitle = Utils.findRequiredViewAsType(source, R.id.iv_head_title, "field 'ivHeaderTitle'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyListAdapter.FollowBuyHeaderHolder target = this.target;
    // A second unbind throws instead of passing silently, which exposes a double release of the
    // same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoints = null;
    target.ivHeaderTitle = null;
    target.iv_image2 = null;
  }
}
