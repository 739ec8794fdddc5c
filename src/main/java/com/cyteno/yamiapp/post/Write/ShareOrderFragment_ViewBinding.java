/*
 * Binds a ShareOrderFragment's views from the supplied root view. The list, the container and the
 * MentionEditText are stored on their own, while the two text buttons are also hooked to the
 * fragment's onViewClicked. unbind clears these fields and detaches both listeners, and it may be
 * called only once.
 */
package com.cyteno.yamiapp.post.Write;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShareOrderFragment_ViewBinding implements Unbinder {
  private ShareOrderFragment target;

  private View tvLableView;

  private View tvUserView;

  @UiThread
  public ShareOrderFragment_ViewBinding(final ShareOrderFragment target, View source) {
    this.target = target;

    target.llBottomBtns = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btns, "field 'llBottomBtns'", AutoLinearLayout.class);
    target.rv_share_order = Utils.findRequiredViewAsType(source, R.id.rv_share_order, "field 'rv_share_order'", RecyclerView.class);
    // MentionEditText has no import, so it comes from this same package; the view under this id
    // must be of that type, or binding throws.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", MentionEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_lable, "field 'tvLable' and method 'onViewClicked'");
    target.tvLable = Utils.castView(view, R.id.tv_lable, "field 'tvLable'", BaseTextView.class);
    tvLableView = view;
    // The debouncing is shared with every other debouncing listener, so quick taps on both buttons
    // trigger only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", BaseTextView.class);
    tvUserView = view;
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
    ShareOrderFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottomBtns = null;
    target.rv_share_order = null;
    target.et_content = null;
    target.tvLable = null;
    target.tvUser = null;

    // The retained views are used here because the matching fragment fields have just been set to
    // null.
    tvLableView.setOnClickListener(null);
    tvLableView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
  }
}
