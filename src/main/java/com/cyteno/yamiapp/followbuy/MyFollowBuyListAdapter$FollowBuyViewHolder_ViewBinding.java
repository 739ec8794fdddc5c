/*
 * Wires the views of the follow-buy banner-and-tabs row into its holder for ButterKnife. The
 * constructor looks up, inside the row view, the banner title, description and image, and for each
 * of the three filter tabs its clickable container, label and indicator. It stores each view in
 * the matching holder field. unbind() clears the same fields and the stored target, so the holder
 * stops holding on to the row's views. Every lookup is required, so a layout that lacks any of
 * these ids, or uses a different view class for one, fails as soon as the holder is built.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class MyFollowBuyListAdapter$FollowBuyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private MyFollowBuyListAdapter.FollowBuyViewHolder target;

  @UiThread
  public MyFollowBuyListAdapter$FollowBuyViewHolder_ViewBinding(
      MyFollowBuyListAdapter.FollowBuyViewHolder target, View source) {
    this.target = target;

    // The "field '...'" text is only used to name the field in the error raised when a view is
    // missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", BaseTextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", BaseTextView.class);
    target.tvIndicatorAll = Utils.findRequiredViewAsType(source, R.id.tv_indicator_all, "field 'tvIndicatorAll'", BaseTextView.class);
    target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", BaseTextView.class);
    target.tvIndicatorActive = Utils.findRequiredViewAsType(source, R.id.tv_indicator_active, "field 'tvIndicatorActive'", BaseTextView.class);
    target.rlEnded = Utils.findRequiredViewAsType(source, R.id.rl_ended, "field 'rlEnded'", RelativeLayout.class);
    target.tvEnded = Utils.findRequiredViewAsType(source, R.id.tv_ended, "field 'tvEnded'", BaseTextView.class);
    target.tvIndicatorEnded = Utils.findRequiredViewAsType(source, R.id.tv_indicator_ended, "field 'tvIndicatorEnded'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyListAdapter.FollowBuyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure while nulling them still leaves this
    // binder marked as released.
    this.target = null;

    target.tvTitle = null;
    target.llBanner = null;
    target.tvDesc = null;
    target.ivImage = null;
    target.rlAll = null;
    target.tvAll = null;
    target.tvIndicatorAll = null;
    target.rlActive = null;
    target.tvActive = null;
    target.tvIndicatorActive = null;
    target.rlEnded = null;
    target.tvEnded = null;
    target.tvIndicatorEnded = null;
  }
}
