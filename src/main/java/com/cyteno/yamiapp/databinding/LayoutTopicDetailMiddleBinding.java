/*
 * Binds the layout_topic_detail_middle layout, exposing its eight child views and its root as
 * final fields. Both inflate paths build the view tree and pass it to bind, which is the one place
 * a binding is created. bind looks up each child by id in a fixed order and stops at the first one
 * that is missing, so every field of a returned binding refers to a real view. The root is stored
 * twice, once as the private rootView returned by getRoot and once as the public
 * flTopicDetailMiddle.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutTopicDetailMiddleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as flTopicDetailMiddle.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AutoFrameLayout flTopicDetailMiddle;

  @NonNull
  public final AutoLinearLayout llTopicHead;

  @NonNull
  public final AutoLinearLayout llTopicJoiner;

  @NonNull
  public final BaseTextView tvTopicData;

  @NonNull
  public final BaseTextView tvTopicDescription;

  @NonNull
  public final BaseTextView tvTopicDescriptionMore;

  @NonNull
  public final BaseTextView tvTopicFollow;

  @NonNull
  public final BaseTextView tvTopicJoinNumber;

  @NonNull
  public final BaseTextView tvTopicTitle;

  private LayoutTopicDetailMiddleBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout flTopicDetailMiddle, @NonNull AutoLinearLayout llTopicHead,
      @NonNull AutoLinearLayout llTopicJoiner, @NonNull BaseTextView tvTopicData,
      @NonNull BaseTextView tvTopicDescription, @NonNull BaseTextView tvTopicDescriptionMore,
      @NonNull BaseTextView tvTopicFollow, @NonNull BaseTextView tvTopicJoinNumber,
      @NonNull BaseTextView tvTopicTitle) {
    this.rootView = rootView;
    this.flTopicDetailMiddle = flTopicDetailMiddle;
    this.llTopicHead = llTopicHead;
    this.llTopicJoiner = llTopicJoiner;
    this.tvTopicData = tvTopicData;
    this.tvTopicDescription = tvTopicDescription;
    this.tvTopicDescriptionMore = tvTopicDescriptionMore;
    this.tvTopicFollow = tvTopicFollow;
    this.tvTopicJoinNumber = tvTopicJoinNumber;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDetailMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicDetailMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can create matching layout params. Attaching is left to
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_topic_detail_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicDetailMiddleBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break carries the failing id out of the block.
    // For example, if tv_topic_data is found but tv_topic_description is not, the break happens
    // while id equals R.id.tv_topic_description, and the exception below reports that resource's
    // name. Lookups after the failing one are never tried.
    missingId: {
      // The root is cast, not looked up, and this happens before any id is assigned. A root that
      // is not an AutoFrameLayout therefore throws ClassCastException here instead of reaching the
      // missing-view message.
      AutoFrameLayout flTopicDetailMiddle = (AutoFrameLayout) rootView;

      id = R.id.ll_topic_head;
      AutoLinearLayout llTopicHead = ViewBindings.findChildViewById(rootView, id);
      if (llTopicHead == null) {
        break missingId;
      }

      id = R.id.ll_topic_joiner;
      AutoLinearLayout llTopicJoiner = ViewBindings.findChildViewById(rootView, id);
      if (llTopicJoiner == null) {
        break missingId;
      }

      id = R.id.tv_topic_data;
      BaseTextView tvTopicData = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicData == null) {
        break missingId;
      }

      id = R.id.tv_topic_description;
      BaseTextView tvTopicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDescription == null) {
        break missingId;
      }

      id = R.id.tv_topic_description_more;
      BaseTextView tvTopicDescriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDescriptionMore == null) {
        break missingId;
      }

      id = R.id.tv_topic_follow;
      BaseTextView tvTopicFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFollow == null) {
        break missingId;
      }

      id = R.id.tv_topic_join_number;
      BaseTextView tvTopicJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicJoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      BaseTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The root view appears in two arguments: as rootView and, through the earlier cast, as
      // flTopicDetailMiddle.
      return new LayoutTopicDetailMiddleBinding((AutoFrameLayout) rootView, flTopicDetailMiddle,
          llTopicHead, llTopicJoiner, tvTopicData, tvTopicDescription, tvTopicDescriptionMore,
          tvTopicFollow, tvTopicJoinNumber, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
