/*
 * Wraps the activity_essay_search_result layout: inflate builds the view tree and passes its root
 * to bind, which looks up nine child views by ID and stores them with the root in final fields.
 * Three of those children are LoadMoreRecyclerView instances told apart only by their IDs, so each
 * field is tied to one specific list in the layout. The first ID that cannot be found ends binding
 * with a NullPointerException naming it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityEssaySearchResultBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchEssayHeadInput;

  @NonNull
  public final ImageView ivSearchEssayResultBack;

  @NonNull
  public final AutoLinearLayout llSearchEssayHead;

  @NonNull
  public final LoadMoreRecyclerView recyclviewSearchEssayAll;

  @NonNull
  public final LoadMoreRecyclerView recyclviewSearchTopicAll;

  @NonNull
  public final LoadMoreRecyclerView recyclviewSearchUserAll;

  @NonNull
  public final DrawableCenterText tvNoData;

  @NonNull
  public final BaseTextView tvSearchEssayHeadCancel;

  @NonNull
  public final BaseTextView tvSearchMark;

  @NonNull
  public static ActivityEssaySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssaySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; attaching, if asked for,
    // happens next by hand.
    View root = inflater.inflate(R.layout.activity_essay_search_result, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null, since nothing checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every argument has been found, so no field is ever null.
   */
  private ActivityEssaySearchResultBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ClearEditText etSearchEssayHeadInput, @NonNull ImageView ivSearchEssayResultBack,
      @NonNull AutoLinearLayout llSearchEssayHead,
      @NonNull LoadMoreRecyclerView recyclviewSearchEssayAll,
      @NonNull LoadMoreRecyclerView recyclviewSearchTopicAll,
      @NonNull LoadMoreRecyclerView recyclviewSearchUserAll, @NonNull DrawableCenterText tvNoData,
      @NonNull BaseTextView tvSearchEssayHeadCancel, @NonNull BaseTextView tvSearchMark) {
    this.rootView = rootView;
    this.etSearchEssayHeadInput = etSearchEssayHeadInput;
    this.ivSearchEssayResultBack = ivSearchEssayResultBack;
    this.llSearchEssayHead = llSearchEssayHead;
    this.recyclviewSearchEssayAll = recyclviewSearchEssayAll;
    this.recyclviewSearchTopicAll = recyclviewSearchTopicAll;
    this.recyclviewSearchUserAll = recyclviewSearchUserAll;
    this.tvNoData = tvNoData;
    this.tvSearchEssayHeadCancel = tvSearchEssayHeadCancel;
    this.tvSearchMark = tvSearchMark;
  }

  @NonNull
  public static ActivityEssaySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each first recording its ID in id; a null result exits the block
    // with id naming the view that was missing.
    missingId: {
      id = R.id.et_search_essay_head_input;
      ClearEditText etSearchEssayHeadInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchEssayHeadInput == null) {
        break missingId;
      }

      id = R.id.iv_search_essay_result_back;
      ImageView ivSearchEssayResultBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEssayResultBack == null) {
        break missingId;
      }

      id = R.id.ll_search_essay_head;
      AutoLinearLayout llSearchEssayHead = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEssayHead == null) {
        break missingId;
      }

      // The three list lookups return the same type, so only the ID decides which field gets which
      // list; swapping these IDs in the layout would swap the fields with no error.
      id = R.id.recyclview_search_essay_all;
      LoadMoreRecyclerView recyclviewSearchEssayAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclviewSearchEssayAll == null) {
        break missingId;
      }

      id = R.id.recyclview_search_topic_all;
      LoadMoreRecyclerView recyclviewSearchTopicAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclviewSearchTopicAll == null) {
        break missingId;
      }

      id = R.id.recyclview_search_user_all;
      LoadMoreRecyclerView recyclviewSearchUserAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclviewSearchUserAll == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      DrawableCenterText tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search_essay_head_cancel;
      BaseTextView tvSearchEssayHeadCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEssayHeadCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_mark;
      BaseTextView tvSearchMark = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMark == null) {
        break missingId;
      }

      // The root is cast here, throwing ClassCastException if the view given to bind is not an
      // AutoLinearLayout.
      return new ActivityEssaySearchResultBinding((AutoLinearLayout) rootView,
          etSearchEssayHeadInput, ivSearchEssayResultBack, llSearchEssayHead,
          recyclviewSearchEssayAll, recyclviewSearchTopicAll, recyclviewSearchUserAll, tvNoData,
          tvSearchEssayHeadCancel, tvSearchMark);
    }
    // For example, if tv_no_data is missing while the six views before it exist, id still holds
    // R.id.tv_no_data and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
