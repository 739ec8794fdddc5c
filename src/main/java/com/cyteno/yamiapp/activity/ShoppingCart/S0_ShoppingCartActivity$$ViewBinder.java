/*
 * Binds six views of the shopping cart screen into the activity's fields by resource id when the
 * screen starts, and sets those fields back to null when it is unbound.
 */
package com.cyteno.yamiapp.activity.ShoppingCart;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class S0_ShoppingCartActivity$$ViewBinder<T extends S0_ShoppingCartActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned unbinder keeps the target, so the same object must be used later to clear the
    // fields.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends S0_ShoppingCartActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with an error if the id is missing or the view is not of the given
      // class; the quoted text names the field in that error.
      target.mGlCartYouMayLike = finder.findRequiredViewAsType(source, R.id.gl_cart_you_may_like, "field 'mGlCartYouMayLike'", RecyclerView.class);
      target.mLlCartYouMayLike = finder.findRequiredViewAsType(source, R.id.ll_cart_you_may_like, "field 'mLlCartYouMayLike'", LinearLayout.class);
      target.mLlCartEmpty = finder.findRequiredViewAsType(source, R.id.ll_cart_empty, "field 'mLlCartEmpty'", AutoLinearLayout.class);
      target.mLlCart = finder.findRequiredViewAsType(source, R.id.ll_cart, "field 'mLlCart'", AutoLinearLayout.class);
      target.mS0CvSubtotal = finder.findRequiredViewAsType(source, R.id.s0_cv_subtotal, "field 'mS0CvSubtotal'", CardView.class);
      target.mLlAll = finder.findRequiredViewAsType(source, R.id.ll_all, "field 'mLlAll'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call to unbind throws, because the first call already set target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mGlCartYouMayLike = null;
      target.mLlCartYouMayLike = null;
      target.mLlCartEmpty = null;
      target.mLlCart = null;
      target.mS0CvSubtotal = null;
      target.mLlAll = null;

      // Dropping the reference lets the activity be garbage collected even if the unbinder is
      // still held.
      this.target = null;
    }
  }
}
