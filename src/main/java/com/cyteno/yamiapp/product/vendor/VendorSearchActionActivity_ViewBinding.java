/*
 * Binds the three views of VendorSearchActionActivity and routes clicks on the cancel view to
 * onViewClicked through a debouncing listener. unbind clears the fields and detaches that
 * listener.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class VendorSearchActionActivity_ViewBinding implements Unbinder {
  private VendorSearchActionActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View cancelView;

  @UiThread
  public VendorSearchActionActivity_ViewBinding(VendorSearchActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorSearchActionActivity_ViewBinding(final VendorSearchActionActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearchHeadInput = Utils.findRequiredViewAsType(source, R.id.et_search_head_input, "field 'etSearchHeadInput'", ClearEditText.class);
    // The view is found untyped first because it is used both as a field (cast next) and as the
    // click source; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_search_head_cancel, "field 'tvSearchHeadCancel' and method 'onViewClicked'");
    target.tvSearchHeadCancel = Utils.castView(view, R.id.tv_search_head_cancel, "field 'tvSearchHeadCancel'", BaseTextView.class);
    cancelView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSearchHead = Utils.findRequiredViewAsType(source, R.id.ll_search_head, "field 'llSearchHead'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorSearchActionActivity target = this.target;
    // A second unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchHeadInput = null;
    target.tvSearchHeadCancel = null;
    target.llSearchHead = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // view.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
