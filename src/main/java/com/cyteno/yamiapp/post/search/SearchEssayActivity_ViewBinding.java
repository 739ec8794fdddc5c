/*
 * Connects SearchEssayActivity's annotated view fields to views found in a layout, and sends
 * clicks on the cancel text and on the header layout to the activity's onViewClicked. The
 * constructor must run after the activity's layout is set, and unbind undoes every field
 * assignment and listener in one pass.
 */
package com.cyteno.yamiapp.post.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchEssayActivity_ViewBinding implements Unbinder {
  private SearchEssayActivity target;

  private View viewCancel;

  private View viewLlHead;

  @UiThread
  public SearchEssayActivity_ViewBinding(SearchEssayActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEssayActivity_ViewBinding(final SearchEssayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    target.mEtSearchEssayHeadInput = Utils.findRequiredViewAsType(source, R.id.et_search_essay_head_input, "field 'mEtSearchEssayHeadInput'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_essay_head_cancel, "field 'mTvSearchEssayHeadCancel' and method 'onViewClicked'");
    target.mTvSearchEssayHeadCancel = Utils.castView(view, R.id.tv_search_essay_head_cancel, "field 'mTvSearchEssayHeadCancel'", BaseTextView.class);
    viewCancel = view;
    // The debouncing listener ignores further clicks that come in a short window after one is
    // accepted, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_essay_head, "field 'mLlSearchEssayHead' and method 'onViewClicked'");
    target.mLlSearchEssayHead = Utils.castView(view, R.id.ll_search_essay_head, "field 'mLlSearchEssayHead'", AutoLinearLayout.class);
    viewLlHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEssayActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchEssayHeadInput = null;
    target.mTvSearchEssayHeadCancel = null;
    target.mLlSearchEssayHead = null;
    target.mFragmentContainer = null;

    // Removing the listeners keeps the views from holding on to the activity through these
    // callbacks.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewLlHead.setOnClickListener(null);
    viewLlHead = null;
  }
}
