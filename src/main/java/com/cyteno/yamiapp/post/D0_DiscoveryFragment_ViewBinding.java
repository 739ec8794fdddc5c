/*
 * Connects D0_DiscoveryFragment's @BindView fields to views in an inflated layout and forwards
 * clicks on the avatar, the search area and the post button to the fragment's onClick. The
 * constructor looks up each id; a missing required view makes the lookup throw, naming the field.
 * The three clickable views are also kept in their own fields so that unbind can detach their
 * listeners. unbind clears the fragment's fields and may be called only once per binding.
 */
package com.cyteno.yamiapp.post;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class D0_DiscoveryFragment_ViewBinding implements Unbinder {
  private D0_DiscoveryFragment target;

  /**
   * Kept only so that unbind can remove the avatar's click listener.
   */
  private View view7f08049b;

  private View view7f080696;

  private View view7f080ab7;

  @UiThread
  public D0_DiscoveryFragment_ViewBinding(final D0_DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_detail_essay_avatar, "field 'iv_detail_essay_avatar' and method 'onClick'");
    target.iv_detail_essay_avatar = Utils.castView(view, R.id.iv_detail_essay_avatar, "field 'iv_detail_essay_avatar'", DreamImageView.class);
    view7f08049b = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view on to the
    // fragment's shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toolbar_search_icon, "field 'll_toolbar_search_icon' and method 'onClick'");
    target.ll_toolbar_search_icon = Utils.castView(view, R.id.ll_toolbar_search_icon, "field 'll_toolbar_search_icon'", AutoLinearLayout.class);
    view7f080696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_toolbar_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_search_icon, "field 'iv_toolbar_search_icon'", IconFontTextView.class);
    target.tv_toolbar_search_icon = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_search_icon, "field 'tv_toolbar_search_icon'", BaseTextView.class);
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.fragment_home_magic_indicator, "field 'magicindicator'", MagicIndicator.class);
    target.mFragmentHomeViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_home_view_pager, "field 'mFragmentHomeViewPager'", ViewPager.class);
    target.al_topbar = Utils.findRequiredViewAsType(source, R.id.al_topbar, "field 'al_topbar'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_button_post, "field 'tv_button_post' and method 'onClick'");
    target.tv_button_post = Utils.castView(view, R.id.tv_button_post, "field 'tv_button_post'", BaseTextView.class);
    view7f080ab7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    D0_DiscoveryFragment target = this.target;
    // A second unbind reaches this point with a null target and throws; the fragment's
    // onDestroyView catches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so any repeated call fails the check above.
    this.target = null;

    target.iv_detail_essay_avatar = null;
    target.ll_toolbar_search_icon = null;
    target.iv_toolbar_search_icon = null;
    target.tv_toolbar_search_icon = null;
    target.magicindicator = null;
    target.mFragmentHomeViewPager = null;
    target.al_topbar = null;
    target.tv_button_post = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // callbacks.
    view7f08049b.setOnClickListener(null);
    view7f08049b = null;
    view7f080696.setOnClickListener(null);
    view7f080696 = null;
    view7f080ab7.setOnClickListener(null);
    view7f080ab7 = null;
  }
}
