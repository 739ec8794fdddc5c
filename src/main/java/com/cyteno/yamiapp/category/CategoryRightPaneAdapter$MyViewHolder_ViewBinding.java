/*
 * Fills the three view fields of a right-pane row holder: the name label and the row container are
 * looked up by id and cast to their types, while the divider stays a plain View. Unbinding drops
 * the target and nulls the fields, and a second unbind throws because the target is already
 * cleared.
 */
package com.cyteno.yamiapp.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CategoryRightPaneAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CategoryRightPaneAdapter.MyViewHolder target;

  @UiThread
  public CategoryRightPaneAdapter$MyViewHolder_ViewBinding(CategoryRightPaneAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvCategoryRightName = Utils.findRequiredViewAsType(source, R.id.tv_category_right_name, "field 'mTvCategoryRightName'", BaseTextView.class);
    // No cast here, since the field is declared as View and the adapter only changes its
    // visibility.
    target.mViewRightLine = Utils.findRequiredView(source, R.id.view_right_line, "field 'mViewRightLine'");
    target.mLlRightPane = Utils.findRequiredViewAsType(source, R.id.ll_category_right_pane, "field 'mLlRightPane'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryRightPaneAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCategoryRightName = null;
    target.mViewRightLine = null;
    target.mLlRightPane = null;
  }
}
