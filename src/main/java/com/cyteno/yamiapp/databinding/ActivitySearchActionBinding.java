/*
 * Binds the activity_search_action layout to typed final fields. The layout has an
 * AutoLinearLayout root with a clearable search input, a cancel label, and an image for clearing
 * recent searches. It also holds layouts for the head, info, history, hot-search and hot-category
 * sections, plus a RecyclerView and a ScrollView for suggestions. inflate builds the hierarchy and
 * passes it to bind, which fills every field by id lookup or throws if any required view is
 * absent.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySearchActionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchHeadInput;

  @NonNull
  public final ImageView ivClearRecentSearchAction;

  @NonNull
  public final AutoLinearLayout llSearchHead;

  @NonNull
  public final AutoLinearLayout llSearchHistorySearch;

  @NonNull
  public final AutoLinearLayout llSearchHotCategory;

  @NonNull
  public final AutoLinearLayout llSearchHotSearch;

  @NonNull
  public final AutoLinearLayout llSearchInfo;

  @NonNull
  public final RecyclerView recyclerviewSuggest;

  @NonNull
  public final ScrollView scrollviewSuggest;

  @NonNull
  public final BaseTextView tvSearchHeadCancel;

  /**
   * Private: only bind calls it, after all ten child lookups have returned non-null views.
   */
  private ActivitySearchActionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ClearEditText etSearchHeadInput, @NonNull ImageView ivClearRecentSearchAction,
      @NonNull AutoLinearLayout llSearchHead, @NonNull AutoLinearLayout llSearchHistorySearch,
      @NonNull AutoLinearLayout llSearchHotCategory, @NonNull AutoLinearLayout llSearchHotSearch,
      @NonNull AutoLinearLayout llSearchInfo, @NonNull RecyclerView recyclerviewSuggest,
      @NonNull ScrollView scrollviewSuggest, @NonNull BaseTextView tvSearchHeadCancel) {
    this.rootView = rootView;
    this.etSearchHeadInput = etSearchHeadInput;
    this.ivClearRecentSearchAction = ivClearRecentSearchAction;
    this.llSearchHead = llSearchHead;
    this.llSearchHistorySearch = llSearchHistorySearch;
    this.llSearchHotCategory = llSearchHotCategory;
    this.llSearchHotSearch = llSearchHotSearch;
    this.llSearchInfo = llSearchInfo;
    this.recyclerviewSuggest = recyclerviewSuggest;
    this.scrollviewSuggest = scrollviewSuggest;
    this.tvSearchHeadCancel = tvSearchHeadCancel;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that neither supplies a parent nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is the
    // layout's root and not the parent; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_search_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchActionBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the exception.
    int id;
    // Searches run in declaration order and stop at the first absence; id carries that view's id
    // out of the block to the throw.
    missingId: {
      id = R.id.et_search_head_input;
      // The search covers descendants of rootView, and the declared type must match the actual
      // view or the assignment throws ClassCastException.
      ClearEditText etSearchHeadInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchHeadInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_recent_search_action;
      ImageView ivClearRecentSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRecentSearchAction == null) {
        break missingId;
      }

      id = R.id.ll_search_head;
      AutoLinearLayout llSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHead == null) {
        break missingId;
      }

      id = R.id.ll_search_history_search;
      AutoLinearLayout llSearchHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistorySearch == null) {
        break missingId;
      }

      id = R.id.ll_search_hot_category;
      AutoLinearLayout llSearchHotCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHotCategory == null) {
        break missingId;
      }

      id = R.id.ll_search_hot_search;
      AutoLinearLayout llSearchHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHotSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_info;
      AutoLinearLayout llSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSearchInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview_suggest;
      RecyclerView recyclerviewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSuggest == null) {
        break missingId;
      }

      id = R.id.scrollview_suggest;
      ScrollView scrollviewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewSuggest == null) {
        break missingId;
      }

      id = R.id.tv_search_head_cancel;
      BaseTextView tvSearchHeadCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHeadCancel == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; any other type raises ClassCastException here, after
      // every child was already found.
      return new ActivitySearchActionBinding((AutoLinearLayout) rootView, etSearchHeadInput,
          ivClearRecentSearchAction, llSearchHead, llSearchHistorySearch, llSearchHotCategory,
          llSearchHotSearch, llSearchInfo, recyclerviewSuggest, scrollviewSuggest,
          tvSearchHeadCancel);
    }
    // Converts the last assigned id to its resource name; for example, a missing
    // tv_search_head_cancel, checked last, is reported only after the nine earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
