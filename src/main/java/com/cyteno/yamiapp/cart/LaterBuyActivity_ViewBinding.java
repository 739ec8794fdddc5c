/*
 * Connects the later-buy screen's layout to LaterBuyActivity: the constructor looks up three views
 * by id under a root view, stores them in the activity's fields, and sends clicks on the add-cart
 * button and the footer layout to the activity's onViewClicked. It keeps its own references to the
 * two clickable views so that unbind can detach their listeners after the activity's fields are
 * nulled. Construct it once the layout is in place, and call unbind once; a second call throws.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LaterBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private LaterBuyActivity target;

  /**
   * Held apart from the activity's field so unbind can still clear its listener after that field
   * is set to null.
   */
  private View btnAddCartView;

  private View llFootView;

  @UiThread
  public LaterBuyActivity_ViewBinding(LaterBuyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaterBuyActivity_ViewBinding(LaterBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_shop_cart_later_buy_add_cart, "field 'mBtnShopCartLaterBuy' and method 'onViewClicked'");
    target.mBtnShopCartLaterBuy = Utils.castView(view, R.id.btn_shop_cart_later_buy_add_cart, "field 'mBtnShopCartLaterBuy'", BaseButton.class);
    btnAddCartView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // dispatched, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_foot, "field 'mLlFoot' and method 'onViewClicked'");
    target.mLlFoot = Utils.castView(view, R.id.ll_foot, "field 'mLlFoot'", AutoLinearLayout.class);
    llFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound by type only, with no listener, so no separate view reference is kept for it.
    target.mMLaterBuyRecycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mMLaterBuyRecycleview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaterBuyActivity target = this.target;
    // Fails fast on a second unbind rather than nulling views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnShopCartLaterBuy = null;
    target.mLlFoot = null;
    target.mMLaterBuyRecycleview = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    btnAddCartView.setOnClickListener(null);
    btnAddCartView = null;
    llFootView.setOnClickListener(null);
    llFootView = null;
  }
}
