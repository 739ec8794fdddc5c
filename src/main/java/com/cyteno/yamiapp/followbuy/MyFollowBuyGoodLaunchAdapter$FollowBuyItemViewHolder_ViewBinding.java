/*
 * Connects a goods cell holder to four views of its layout: the clickable cell, the photo, the
 * price text and the checkbox image. The constructor fills the holder's fields from the source
 * view. `unbind` nulls them, and a second `unbind` throws because `target` is cleared first.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class MyFollowBuyGoodLaunchAdapter$FollowBuyItemViewHolder_ViewBinding implements Unbinder {
  private MyFollowBuyGoodLaunchAdapter.FollowBuyItemViewHolder target;

  @UiThread
  public MyFollowBuyGoodLaunchAdapter$FollowBuyItemViewHolder_ViewBinding(
      MyFollowBuyGoodLaunchAdapter.FollowBuyItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another class, so the item layout
    // must define all four ids with these types.
    target.layout = Utils.findRequiredViewAsType(source, R.id.fo_good_item, "field 'layout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fo_good_item_image_view, "field 'imageView'", ImageView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.fo_good_item_price_view, "field 'priceView'", BaseTextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.fo_good_item_toggle_view, "field 'toggleButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyGoodLaunchAdapter.FollowBuyItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.imageView = null;
    target.priceView = null;
    target.toggleButton = null;
  }
}
