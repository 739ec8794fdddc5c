/*
 * Wraps the views of the fragment_essay_search_all_result layout so callers reach them through
 * typed fields instead of repeated lookups. Either inflate overload inflates the layout,
 * optionally adds it to the parent, then hands the root to bind. bind looks up each required child
 * by ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID's resource. A binding object therefore exists only when
 * every field refers to a real view. The root is cast to AutoLinearLayout, so the layout's top
 * element must be of that type.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Fragment 中搜到的 “全部” 的搜索结果展示
 */
public final class FragmentEssaySearchAllResultBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llSearchAll;

  // 文章的结果列表
  @NonNull
  public final RecyclerView recyclviewSearchAllEssay;

  @NonNull
  public final RecyclerView recyclviewSearchAllTopic;

  // 用户的结果列表
  @NonNull
  public final LoadMoreRecyclerView recyclviewSearchAllUser;

  @NonNull
  public final ScrollView scrollviewSearchAll;

  @NonNull
  public final DrawableCenterText tvNoData;

  // 文章的结果标题
  @NonNull
  public final BaseTextView tvSearchAllEssay;

  // 用户的结果标题
  @NonNull
  public final BaseTextView tvSearchAllUser;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEssaySearchAllResultBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llSearchAll, @NonNull RecyclerView recyclviewSearchAllEssay,
      @NonNull RecyclerView recyclviewSearchAllTopic,
      @NonNull LoadMoreRecyclerView recyclviewSearchAllUser, @NonNull ScrollView scrollviewSearchAll,
      @NonNull DrawableCenterText tvNoData, @NonNull BaseTextView tvSearchAllEssay,
      @NonNull BaseTextView tvSearchAllUser) {
    this.rootView = rootView;
    this.llSearchAll = llSearchAll;
    this.recyclviewSearchAllEssay = recyclviewSearchAllEssay;
    this.recyclviewSearchAllTopic = recyclviewSearchAllTopic;
    this.recyclviewSearchAllUser = recyclviewSearchAllUser;
    this.scrollviewSearchAll = scrollviewSearchAll;
    this.tvNoData = tvNoData;
    this.tvSearchAllEssay = tvSearchAllEssay;
    this.tvSearchAllUser = tvSearchAllUser;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssaySearchAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container,
    // so the caller must supply layout params when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssaySearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, then adds the view
    // itself, so bind always receives this layout's own root rather than the parent. With
    // attachToParent true and a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_essay_search_all_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssaySearchAllResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if recyclview_search_all_topic is absent, the first
    // two lookups succeed, id holds the topic ID, and the break skips the constructor.
    missingId: {
      id = R.id.ll_search_all;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when no view has the ID.
      AutoLinearLayout llSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAll == null) {
        break missingId;
      }

      id = R.id.recyclview_search_all_essay;
      RecyclerView recyclviewSearchAllEssay = ViewBindings.findChildViewById(rootView, id);
      if (recyclviewSearchAllEssay == null) {
        break missingId;
      }

      id = R.id.recyclview_search_all_topic;
      RecyclerView recyclviewSearchAllTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclviewSearchAllTopic == null) {
        break missingId;
      }

      id = R.id.recyclview_search_all_user;
      LoadMoreRecyclerView recyclviewSearchAllUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclviewSearchAllUser == null) {
        break missingId;
      }

      id = R.id.scrollview_search_all;
      ScrollView scrollviewSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewSearchAll == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      DrawableCenterText tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search_all_essay;
      BaseTextView tvSearchAllEssay = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAllEssay == null) {
        break missingId;
      }

      id = R.id.tv_search_all_user;
      BaseTextView tvSearchAllUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAllUser == null) {
        break missingId;
      }

      // The cast assumes the root is an AutoLinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentEssaySearchAllResultBinding((AutoLinearLayout) rootView, llSearchAll,
          recyclviewSearchAllEssay, recyclviewSearchAllTopic, recyclviewSearchAllUser,
          scrollviewSearchAll, tvNoData, tvSearchAllEssay, tvSearchAllUser);
    }
    // Reached only through a break; getResourceName turns the failed int ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
