/*
 * Connects the fragment's three annotated fields to views looked up by id in the inflated root
 * view, and clears them again on unbind. Each lookup is required, so a layout that lacks one of
 * the ids, or holds a view of a different type there, fails in the constructor. unbind works only
 * once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public class OrderFPTipsFragment_ViewBinding implements Unbinder {
  private OrderFPTipsFragment target;

  @UiThread
  public OrderFPTipsFragment_ViewBinding(OrderFPTipsFragment target, View source) {
    this.target = target;

    target.orderFPTips = Utils.findRequiredViewAsType(source, R.id.order_fp_tips, "field 'orderFPTips'", AutoFrameLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", BaseTextView.class);
    target.View1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'View1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFPTipsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderFPTips = null;
    target.tvContent = null;
    target.View1 = null;
  }
}
