/*
 * Binds the search-suggestion layout, whose ScrollView root holds a clear-history button and two
 * containers for recent and popular searches. inflate builds the view tree and passes its root to
 * bind. bind finds the three children by ID and fails with a NullPointerException naming the first
 * one missing. Callers get the root through getRoot and work on the public fields directly.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Fragment 搜索建议的布局
 */
public final class FragmentEssaySearchSuggestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  // 清空历史搜索记录的按钮
  @NonNull
  public final ImageView ivClearRecentSearchAction;

  // 历史搜索记录的列表
  @NonNull
  public final AutoLinearLayout llSearchEssayHistorySearch;

  // 热门搜索的列表
  @NonNull
  public final AutoLinearLayout llSearchEssayHotSearch;

  private FragmentEssaySearchSuggestBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivClearRecentSearchAction,
      @NonNull AutoLinearLayout llSearchEssayHistorySearch,
      @NonNull AutoLinearLayout llSearchEssayHotSearch) {
    this.rootView = rootView;
    this.ivClearRecentSearchAction = ivClearRecentSearchAction;
    this.llSearchEssayHistorySearch = llSearchEssayHistorySearch;
    this.llSearchEssayHotSearch = llSearchEssayHotSearch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssaySearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssaySearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens separately, so the returned
    // binding still wraps this layout's root.
    View root = inflater.inflate(R.layout.fragment_essay_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssaySearchSuggestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when more than one child is missing the error names
    // whichever comes first, e.g. the clear button before either list.
    missingId: {
      id = R.id.iv_clear_recent_search_action;
      ImageView ivClearRecentSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRecentSearchAction == null) {
        break missingId;
      }

      id = R.id.ll_search_essay_history_search;
      AutoLinearLayout llSearchEssayHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEssayHistorySearch == null) {
        break missingId;
      }

      id = R.id.ll_search_essay_hot_search;
      AutoLinearLayout llSearchEssayHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEssayHotSearch == null) {
        break missingId;
      }

      // The root must be a ScrollView; a different top element fails this cast with a
      // ClassCastException.
      return new FragmentEssaySearchSuggestBinding((ScrollView) rootView, ivClearRecentSearchAction,
          llSearchEssayHistorySearch, llSearchEssayHotSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
