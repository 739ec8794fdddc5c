/*
 * Binds VendorTypeFragment's views by id and routes their clicks. The constructor finds each
 * required view in the inflated layout, casts it to the field's type and stores it on the
 * fragment. Five of these views also get a debounced click listener that forwards to
 * onViewClicked. Views that hold listeners are kept in fields so unbind can detach those
 * listeners, and unbind also nulls every bound field on the fragment.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.PullZoomScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VendorTypeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private VendorTypeFragment target;

  private View viewTvContent;

  private View viewTvName;

  private View viewIdTypeRl;

  private View viewRlIcon;

  private View viewIdServiceButton;

  @UiThread
  public VendorTypeFragment_ViewBinding(final VendorTypeFragment target, View source) {
    this.target = target;

    // Holds each view that needs a click listener, because that view must be registered as a
    // listener holder as well as cast into the field.
    View view;
    // The description string names the field in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", AutoRelativeLayout.class);
    target.rlTypes = Utils.findRequiredViewAsType(source, R.id.rl_rv, "field 'rlTypes'", RelativeLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", BaseTextView.class);
    viewTvContent = view;
    // Debounced so a rapid second tap is ignored; all five listeners call the same onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", PullZoomScrollView.class);
    target.flZoom = Utils.findRequiredViewAsType(source, R.id.fl_zoom, "field 'flZoom'", FrameLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootView'", AutoRelativeLayout.class);
    target.rlTitleContent = Utils.findRequiredViewAsType(source, R.id.rl_title_content, "field 'rlTitleContent'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", DreamImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", BaseTextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llServices = Utils.findRequiredViewAsType(source, R.id.ll_services, "field 'llServices'", AutoLinearLayout.class);
    target.rlSticky = Utils.findRequiredViewAsType(source, R.id.rl_sticky, "field 'rlSticky'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_type_rl, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.id_type_rl, "field 'rlType'", RelativeLayout.class);
    viewIdTypeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_icon and id_service_button have no field on the fragment and are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onViewClicked'");
    viewRlIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_service_button, "method 'onViewClicked'");
    viewIdServiceButton = view;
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
    VendorTypeFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.rlTypes = null;
    target.rvService = null;
    target.tvContent = null;
    target.scroll = null;
    target.flZoom = null;
    target.rlRootView = null;
    target.rlTitleContent = null;
    target.ivIcon = null;
    target.tvName = null;
    target.llServices = null;
    target.rlSticky = null;
    target.rlType = null;

    // Listeners are detached because each anonymous listener captures the fragment, and this stops
    // the views from holding on to it.
    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIdTypeRl.setOnClickListener(null);
    viewIdTypeRl = null;
    viewRlIcon.setOnClickListener(null);
    viewRlIcon = null;
    viewIdServiceButton.setOnClickListener(null);
    viewIdServiceButton = null;
  }
}
