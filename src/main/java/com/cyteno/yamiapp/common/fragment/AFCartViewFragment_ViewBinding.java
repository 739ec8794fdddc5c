/*
 * ButterKnife binder that fills the fragment's view fields from the inflated layout and routes
 * taps on cart_view to the fragment's onClick through a DebouncingOnClickListener. unbind clears
 * those fields and the listener; it may run only once, since a second call throws
 * IllegalStateException.
 */
package com.cyteno.yamiapp.common.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public class AFCartViewFragment_ViewBinding implements Unbinder {
  private AFCartViewFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f080156;

  @UiThread
  public AFCartViewFragment_ViewBinding(final AFCartViewFragment fragment, View source) {
    target = fragment;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    fragment.mCartImage = Utils.findRequiredViewAsType(source, R.id.cart_image, "field 'mCartImage'", IconFontTextView.class);
    fragment.mCartBadge = Utils.findRequiredViewAsType(source, R.id.cart_badge, "field 'mCartBadge'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.cart_view, "field 'mCartView' and method 'onClick'");
    fragment.mCartView = view;
    view7f080156 = view;
    // Debouncing drops taps that arrive before the previous one is re-enabled, so rapid taps call
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AFCartViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the guard above.
    this.target = null;

    target.mCartImage = null;
    target.mCartBadge = null;
    target.mCartView = null;

    view7f080156.setOnClickListener(null);
    view7f080156 = null;
  }
}
