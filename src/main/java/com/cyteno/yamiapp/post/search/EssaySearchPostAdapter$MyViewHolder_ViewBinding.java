/*
 * Fills the five view fields of the search adapter's row holder with the views that have the
 * matching ids inside one inflated row, and clears them again on unbind. The constructor looks up
 * each view and casts it to its field's type. Unbind nulls the fields and the stored target, so
 * the holder can no longer reach those views.
 */
package com.cyteno.yamiapp.post.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class EssaySearchPostAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EssaySearchPostAdapter.MyViewHolder target;

  @UiThread
  public EssaySearchPostAdapter$MyViewHolder_ViewBinding(EssaySearchPostAdapter.MyViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if the id is absent or the view has another type,
    // and the quoted field name is used in that error.
    target.mIvSearchAllItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_all_item_icon, "field 'mIvSearchAllItemIcon'", DreamImageView.class);
    target.mTvSearchAllItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_all_item_title, "field 'mTvSearchAllItemTitle'", BaseTextView.class);
    target.mLlSearchAllItem = Utils.findRequiredViewAsType(source, R.id.ll_search_all_item, "field 'mLlSearchAllItem'", AutoLinearLayout.class);
    target.mTvViewMore = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'mTvViewMore'", BaseTextView.class);
    target.mLlAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'mLlAll'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssaySearchPostAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearchAllItemIcon = null;
    target.mTvSearchAllItemTitle = null;
    target.mLlSearchAllItem = null;
    target.mTvViewMore = null;
    target.mLlAll = null;
  }
}
