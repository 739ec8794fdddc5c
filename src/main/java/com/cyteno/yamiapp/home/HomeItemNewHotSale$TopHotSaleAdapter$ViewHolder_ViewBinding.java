/*
 * Fills the five view fields of a hot-sale grid row holder from an inflated row view, and later
 * clears them. The constructor looks each view up by id inside source and checks its type, so a
 * layout missing one of these ids fails at bind time. unbind drops the holder reference and nulls
 * the fields, and it may be called only once.
 */
package com.cyteno.yamiapp.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public class HomeItemNewHotSale$TopHotSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeItemNewHotSale.TopHotSaleAdapter.ViewHolder target;

  @UiThread
  public HomeItemNewHotSale$TopHotSaleAdapter$ViewHolder_ViewBinding(
      HomeItemNewHotSale.TopHotSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvTopHotSaleItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_hot_sale_item_title, "field 'tvTopHotSaleItemTitle'", BaseTextView.class);
    target.tvTopHotSaleItemNum = Utils.findRequiredViewAsType(source, R.id.tv_top_hot_sale_item_num, "field 'tvTopHotSaleItemNum'", BaseTextView.class);
    target.ivTopHotSaleItemImg = Utils.findRequiredViewAsType(source, R.id.iv_top_hot_sale_item_img, "field 'ivTopHotSaleItemImg'", DreamImageView.class);
    target.csNewHotSaleItemAll = Utils.findRequiredViewAsType(source, R.id.cs_new_hot_sale_item_all, "field 'csNewHotSaleItemAll'", RelativeLayout.class);
    target.caItemMsg = Utils.findRequiredViewAsType(source, R.id.cs_item_msg, "field 'caItemMsg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemNewHotSale.TopHotSaleAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopHotSaleItemTitle = null;
    target.tvTopHotSaleItemNum = null;
    target.ivTopHotSaleItemImg = null;
    target.csNewHotSaleItemAll = null;
    target.caItemMsg = null;
  }
}
