/*
 * Binds the order-list screen's back button, title texts, top bar, indicator and pager into fields
 * of CustomerOrderActivity. Clicks on the back button and on the list title both go to the
 * activity's single onViewClicked handler. The two clickable views are also kept in fields of this
 * object, so unbind can detach their listeners after it clears the activity's fields. Binding must
 * happen after the layout is in the window, and unbind may run only once.
 */
package com.cyteno.yamiapp.account.order;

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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomerOrderActivity_ViewBinding implements Unbinder {
  private CustomerOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's own ivBack field has
   * been nulled.
   */
  private View ivBackView;

  private View tvOrderListTitleView;

  @UiThread
  public CustomerOrderActivity_ViewBinding(CustomerOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerOrderActivity_ViewBinding(final CustomerOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing iv_back reports both users
    // of the view in the IllegalStateException message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both listeners forward to the same onViewClicked, so the activity must tell the views apart
    // by the ID of the view passed in; the debouncing base class drops rapid repeat taps before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_list_title, "field 'tvOrderListTitle' and method 'onViewClicked'");
    target.tvOrderListTitle = Utils.castView(view, R.id.tv_order_list_title, "field 'tvOrderListTitle'", BaseTextView.class);
    tvOrderListTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderListSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_order_list_subtitle, "field 'tvOrderListSubtitle'", BaseTextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", MagicIndicator.class);
    // The layout's vp_content must be an OrderViewPager or a subclass of it, or the cast check
    // throws at bind time.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", OrderViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerOrderActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvOrderListTitle = null;
    target.tvOrderListSubtitle = null;
    target.topBar = null;
    target.vpIndicator = null;
    target.vpContent = null;

    // Removing the listeners releases the anonymous classes that capture target, so the two views
    // stop holding the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOrderListTitleView.setOnClickListener(null);
    tvOrderListTitleView = null;
  }
}
