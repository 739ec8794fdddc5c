/*
 * Wires VendorActivity's view fields to views found under a source root and sends clicks on six of
 * them to target.onViewClicked. The constructor looks up each id, casts it to the field's type and
 * stores it on the activity. For clickable views it also keeps the view in a private field and
 * attaches a debouncing listener. unbind must run once after construction: it nulls every bound
 * field on the activity, detaches the six listeners and drops its own references, and a second
 * call throws.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VendorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private VendorActivity target;

  /**
   * Each of the *ClickView fields keeps a clickable view only so unbind can remove its listener
   * later.
   */
  private View backClickView;

  private View shareClickView;

  private View homeClickView;

  private View typeClickView;

  private View commentClickView;

  private View searchClickView;

  @UiThread
  public VendorActivity_ViewBinding(VendorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorActivity_ViewBinding(final VendorActivity target, View source) {
    this.target = target;

    View view;
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    // The view is looked up once and used both for the field and for the listener, and the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener passes at most one click per main-loop frame to doClick and drops
    // rapid repeats; the anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share onViewClicked, so the activity must tell them apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'tvBottomLine'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.id_btn_home, "field 'idBtnHome' and method 'onViewClicked'");
    target.idBtnHome = Utils.castView(view, R.id.id_btn_home, "field 'idBtnHome'", LinearLayout.class);
    homeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_type, "field 'idBtnType' and method 'onViewClicked'");
    target.idBtnType = Utils.castView(view, R.id.id_btn_type, "field 'idBtnType'", LinearLayout.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_comment, "field 'idBtnComment' and method 'onViewClicked'");
    target.idBtnComment = Utils.castView(view, R.id.id_btn_comment, "field 'idBtnComment'", LinearLayout.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", BaseTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", BaseTextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", BaseTextView.class);
    target.iconHome = Utils.findRequiredViewAsType(source, R.id.icon_home, "field 'iconHome'", BaseTextView.class);
    target.iconType = Utils.findRequiredViewAsType(source, R.id.icon_type, "field 'iconType'", BaseTextView.class);
    target.iconComment = Utils.findRequiredViewAsType(source, R.id.icon_comment, "field 'iconComment'", BaseTextView.class);
    target.rlRootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootview'", AutoRelativeLayout.class);
    target.bottomBtns = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btns, "field 'bottomBtns'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_toolbar_search_content, "field 'lltoolBarSearchContent' and method 'onViewClicked'");
    target.lltoolBarSearchContent = Utils.castView(view, R.id.ll_toolbar_search_content, "field 'lltoolBarSearchContent'", AutoLinearLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a second unbind finds null and throws
    // instead of clearing fields twice.
    VendorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy, because this.target is already null.
    target.idViewpager = null;
    target.ivBack = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.flTitle = null;
    target.tvBottomLine = null;
    target.idBtnHome = null;
    target.idBtnType = null;
    target.idBtnComment = null;
    target.tvHome = null;
    target.tvType = null;
    target.tvComment = null;
    target.iconHome = null;
    target.iconType = null;
    target.iconComment = null;
    target.rlRootview = null;
    target.bottomBtns = null;
    target.lltoolBarSearchContent = null;

    // Removing the listeners breaks the link from each view back to the activity that the
    // anonymous listeners hold.
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
