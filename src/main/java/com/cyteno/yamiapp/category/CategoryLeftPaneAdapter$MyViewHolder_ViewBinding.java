/*
 * Fills the three view fields of a left-pane row holder from the row's view tree and clears them
 * again. The constructor looks each view up by id and casts it to the field's type. unbind
 * releases the holder once; a second call throws because the stored target is already null.
 */
package com.cyteno.yamiapp.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CategoryLeftPaneAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CategoryLeftPaneAdapter.MyViewHolder target;

  @UiThread
  public CategoryLeftPaneAdapter$MyViewHolder_ViewBinding(CategoryLeftPaneAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, makes construction fail here rather than
    // leaving a null field.
    target.mIvCategoryLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_category_left_icon, "field 'mIvCategoryLeftIcon'", DreamImageView.class);
    target.mTvCategoryLeft = Utils.findRequiredViewAsType(source, R.id.tv_category_left, "field 'mTvCategoryLeft'", BaseTextView.class);
    target.mLlCategoryLeftItem = Utils.findRequiredViewAsType(source, R.id.ll_category_left_item, "field 'mLlCategoryLeftItem'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryLeftPaneAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCategoryLeftIcon = null;
    target.mTvCategoryLeft = null;
    target.mLlCategoryLeftItem = null;
  }
}
