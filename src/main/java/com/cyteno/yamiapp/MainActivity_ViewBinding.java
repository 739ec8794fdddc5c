/*
 * Fills MainActivity's four view fields by looking up required views by id under a root view, the
 * window's decor view by default, and unbind sets them to null again.
 */
package com.cyteno.yamiapp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.live.DragImageView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.app_main_container, "field 'mViewPager'", ViewPager2.class);
    target.tlMainBottomBar = Utils.findRequiredViewAsType(source, R.id.tl_main_bottom_bar, "field 'tlMainBottomBar'", CommonTabLayout.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", DragImageView.class);
    target.tvCartBadge = Utils.findRequiredViewAsType(source, R.id.tv_cart_badge, "field 'tvCartBadge'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tlMainBottomBar = null;
    target.ivLive = null;
    target.tvCartBadge = null;
  }
}
