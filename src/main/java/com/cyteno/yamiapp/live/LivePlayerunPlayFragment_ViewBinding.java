/*
 * Binds LivePlayerunPlayFragment's view fields and click handlers to the inflated layout in the
 * way Butter Knife generates bindings. The constructor looks up each view by id, casts it to the
 * field's type and assigns it to the target. It routes the close, go-home and go-cart clicks to
 * onViewClicked through debouncing listeners. unbind reverses this by nulling the target's fields
 * and detaching the three listeners, and it may be called only once.
 */
package com.cyteno.yamiapp.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.NestedRecyclerView;

public class LivePlayerunPlayFragment_ViewBinding implements Unbinder {
  private LivePlayerunPlayFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View ivCloseView;

  private View tvGohomeView;

  private View tvGoCartView;

  @UiThread
  public LivePlayerunPlayFragment_ViewBinding(final LivePlayerunPlayFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string is used in the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'tvStatusDes'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gohome, "field 'tvGohome' and method 'onViewClicked'");
    target.tvGohome = Utils.castView(view, R.id.tv_gohome, "field 'tvGohome'", BaseTextView.class);
    tvGohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", BaseTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview_goods, "field 'recyclerView'", NestedRecyclerView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootView'", RelativeLayout.class);
    target.llItemList = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'llItemList'", RelativeLayout.class);
    // tv_go_cart has no field in the fragment, only a click handler, so this binding is the only
    // thing that keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_go_cart, "method 'onViewClicked'");
    tvGoCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayerunPlayFragment target = this.target;
    // A second call to unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails the check
    // above.
    this.target = null;

    target.ivClose = null;
    target.ivAvatar = null;
    target.tvStatusDes = null;
    target.tvGohome = null;
    target.tvActivityTitle = null;
    target.recyclerView = null;
    target.rlRootView = null;
    target.llItemList = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it after unbinding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvGohomeView.setOnClickListener(null);
    tvGohomeView = null;
    tvGoCartView.setOnClickListener(null);
    tvGoCartView = null;
  }
}
