/*
 * Fills the goods row holder's grid list and its show-all text from the row view, and fails if
 * either required view is missing or has another type. It later clears both fields. The holder's
 * constructor sets up this binding, and unbind releases it.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class MyFollowBuyDetailAdapter$GoodesHodler_ViewBinding implements Unbinder {
  private MyFollowBuyDetailAdapter.GoodesHodler target;

  @UiThread
  public MyFollowBuyDetailAdapter$GoodesHodler_ViewBinding(MyFollowBuyDetailAdapter.GoodesHodler target,
      View source) {
    this.target = target;

    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RecyclerView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBuyDetailAdapter.GoodesHodler target = this.target;
    // A second unbind fails here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoods = null;
    target.tvAll = null;
  }
}
