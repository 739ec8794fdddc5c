/*
 * Binds and clears the activity's single view field. The one-argument constructor uses the
 * window's decor view as the lookup root. The two-argument constructor finds recycleview_similar
 * as an XRecyclerView and assigns it. unbind nulls both the field and its own target reference,
 * and a second call throws IllegalStateException.
 */
package com.cyteno.yamiapp.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.yamiapp.R;

public class SimilarCategoryActivity_ViewBinding implements Unbinder {
  private SimilarCategoryActivity target;

  @UiThread
  public SimilarCategoryActivity_ViewBinding(SimilarCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimilarCategoryActivity_ViewBinding(SimilarCategoryActivity target, View source) {
    this.target = target;

    target.mRecycleviewSimilar = Utils.findRequiredViewAsType(source, R.id.recycleview_similar, "field 'mRecycleviewSimilar'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimilarCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewSimilar = null;
  }
}
