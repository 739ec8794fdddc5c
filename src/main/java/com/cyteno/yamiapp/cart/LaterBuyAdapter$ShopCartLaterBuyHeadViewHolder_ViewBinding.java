/*
 * Connects the six view fields of the later-buy header holder to the views in its inflated row,
 * and disconnects them again. The constructor, reached through ButterKnife.bind in the holder's
 * constructor, fills every field. unbind clears them and may run only once.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LaterBuyAdapter$ShopCartLaterBuyHeadViewHolder_ViewBinding implements Unbinder {
  private LaterBuyAdapter.ShopCartLaterBuyHeadViewHolder target;

  @UiThread
  public LaterBuyAdapter$ShopCartLaterBuyHeadViewHolder_ViewBinding(LaterBuyAdapter.ShopCartLaterBuyHeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view is not of the requested class, so the layout and the holder must change together.
    target.mTvLaterBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_later_buy_title, "field 'mTvLaterBuyTitle'", BaseTextView.class);
    target.mTvLaterBuyEdit = Utils.findRequiredViewAsType(source, R.id.tv_later_buy_edit, "field 'mTvLaterBuyEdit'", BaseTextView.class);
    // The divider is typed as a plain View, so this lookup makes no cast.
    target.mTvLaterBuyLine = Utils.findRequiredView(source, R.id.view_later_buy_line, "field 'mTvLaterBuyLine'");
    target.mTvLaterBuyViewMore = Utils.findRequiredViewAsType(source, R.id.tv_later_buy_view_more, "field 'mTvLaterBuyViewMore'", BaseTextView.class);
    target.tvOOSOitem = Utils.findRequiredViewAsType(source, R.id.tv_oos_item, "field 'tvOOSOitem'", BaseTextView.class);
    target.llOOSItem = Utils.findRequiredViewAsType(source, R.id.ll_oos_item_title, "field 'llOOSItem'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaterBuyAdapter.ShopCartLaterBuyHeadViewHolder target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLaterBuyTitle = null;
    target.mTvLaterBuyEdit = null;
    target.mTvLaterBuyLine = null;
    target.mTvLaterBuyViewMore = null;
    target.tvOOSOitem = null;
    target.llOOSItem = null;
  }
}
