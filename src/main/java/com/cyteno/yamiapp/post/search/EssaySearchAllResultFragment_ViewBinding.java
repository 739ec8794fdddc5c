/*
 * Connects the search-result fragment's annotated view fields to views in its inflated layout, and
 * clears them again. The constructor looks up each id and casts it to the field's type through
 * Utils.findRequiredViewAsType; unbind sets the same eight fields back to null. This object is the
 * Unbinder that ButterKnife.bind returns in the fragment's onCreateView, so the fragment's
 * onDestroyView drives unbind.
 */
package com.cyteno.yamiapp.post.search;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class EssaySearchAllResultFragment_ViewBinding implements Unbinder {
  private EssaySearchAllResultFragment target;

  @UiThread
  public EssaySearchAllResultFragment_ViewBinding(EssaySearchAllResultFragment target,
      View source) {
    // The target is kept so that unbind can later null the same fields it fills here.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.mRecyclviewSearchAllTopic = Utils.findRequiredViewAsType(source, R.id.recyclview_search_all_topic, "field 'mRecyclviewSearchAllTopic'", RecyclerView.class);
    target.mTvSearchAllUser = Utils.findRequiredViewAsType(source, R.id.tv_search_all_user, "field 'mTvSearchAllUser'", BaseTextView.class);
    target.mRecyclviewSearchAllUser = Utils.findRequiredViewAsType(source, R.id.recyclview_search_all_user, "field 'mRecyclviewSearchAllUser'", LoadMoreRecyclerView.class);
    target.mTvSearchAllEssay = Utils.findRequiredViewAsType(source, R.id.tv_search_all_essay, "field 'mTvSearchAllEssay'", BaseTextView.class);
    target.mRecyclviewSearchAllEssay = Utils.findRequiredViewAsType(source, R.id.recyclview_search_all_essay, "field 'mRecyclviewSearchAllEssay'", RecyclerView.class);
    target.mLlSearchAll = Utils.findRequiredViewAsType(source, R.id.ll_search_all, "field 'mLlSearchAll'", AutoLinearLayout.class);
    target.mScrollviewSearchAll = Utils.findRequiredViewAsType(source, R.id.scrollview_search_all, "field 'mScrollviewSearchAll'", ScrollView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", DrawableCenterText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssaySearchAllResultFragment target = this.target;
    // A second unbind throws, because the first call clears target. Each bind must be followed by
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so after this point the binding no
    // longer points at the fragment.
    this.target = null;

    // The fields are nulled in the same set as the constructor fills them; a new binding needs a
    // matching line in both places.
    target.mRecyclviewSearchAllTopic = null;
    target.mTvSearchAllUser = null;
    target.mRecyclviewSearchAllUser = null;
    target.mTvSearchAllEssay = null;
    target.mRecyclviewSearchAllEssay = null;
    target.mLlSearchAll = null;
    target.mScrollviewSearchAll = null;
    target.mTvNoData = null;
  }
}
