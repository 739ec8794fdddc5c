/*
 * Connects CategoryFragment's bound fields to views looked up by id in its inflated layout, and
 * clears them again on unbind.
 */
package com.cyteno.yamiapp.category;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has the wrong type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.ll_category_content, "field 'webView'", WebView.class);
    target.cardOrder = Utils.findRequiredViewAsType(source, R.id.card_order, "field 'cardOrder'", CardView.class);
    target.viewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.cardOrder = null;
    target.viewLoading = null;
  }
}
