/*
 * Connects the top bar's annotated fields to views in the inflated layout and releases them again.
 * The constructor looks up each view by id, checks its type and assigns it to the target's field,
 * failing with the field name in the message when a required view is missing. unbind clears the
 * target reference and every bound field, so the target must not touch those views afterwards.
 */
package com.cyteno.yamiapp.common.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PrettyTopBarFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as released.
   */
  private PrettyTopBarFragment target;

  @UiThread
  public PrettyTopBarFragment_ViewBinding(PrettyTopBarFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids or holding a view of another
    // type fails here rather than later in a setter.
    target.mBarTitleView = Utils.findRequiredViewAsType(source, R.id.bar_title_view, "field 'mBarTitleView'", BaseTextView.class);
    target.mBackActionView = Utils.findRequiredViewAsType(source, R.id.bar_back_action, "field 'mBackActionView'", ImageView.class);
    target.mNextActionView = Utils.findRequiredViewAsType(source, R.id.bar_next_action, "field 'mNextActionView'", BaseTextView.class);
    // Plain View fields need no cast, so these use the untyped lookup.
    target.mbottomRedLine = Utils.findRequiredView(source, R.id.view_red_line, "field 'mbottomRedLine'");
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.bar_next_image_action, "field 'nextImage'", ImageView.class);
    target.tv_share_action = Utils.findRequiredViewAsType(source, R.id.tv_share_action, "field 'tv_share_action'", IconFontTextView.class);
    target.rl_topbar_bg = Utils.findRequiredViewAsType(source, R.id.rl_topbar_bg, "field 'rl_topbar_bg'", AutoRelativeLayout.class);
    target.rl_topbar_bg_top = Utils.findRequiredViewAsType(source, R.id.rl_topbar_bg_top, "field 'rl_topbar_bg_top'", AutoRelativeLayout.class);
    target.headerLineGrey = Utils.findRequiredView(source, R.id.header_line_grey, "field 'headerLineGrey'");
    target.headerLineBlack = Utils.findRequiredView(source, R.id.header_line_black, "field 'headerLineBlack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrettyTopBarFragment target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer keeps the fragment reachable.
    this.target = null;

    target.mBarTitleView = null;
    target.mBackActionView = null;
    target.mNextActionView = null;
    target.mbottomRedLine = null;
    target.nextImage = null;
    target.tv_share_action = null;
    target.rl_topbar_bg = null;
    target.rl_topbar_bg_top = null;
    target.headerLineGrey = null;
    target.headerLineBlack = null;
  }
}
