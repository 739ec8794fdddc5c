/*
 * Holds typed references to the AutoRelativeLayout root of text_lable_search_item and its two
 * BaseTextView children. inflate builds the view tree, optionally adds it to a parent, and then
 * calls bind. bind looks up both children by id and either returns a populated binding or throws,
 * naming the first id it could not find.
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * View Binding object for view {@code @layout/text_lable_search_item}.
 */
@SuppressWarnings("unchecked")
public final class TextLableSearchItemBinding implements ViewBinding {

  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView tvTopicBtn;

  @NonNull
  public final BaseTextView tvTopicName;


  @NonNull
  public static TextLableSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLableSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated without attaching so that the parent's layout parameters still apply.
    // If attachToRoot is true and root is null, addView fails.
    View view = inflater.inflate(R.layout.text_lable_search_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  private TextLableSearchItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView tvTopicBtn, @NonNull BaseTextView tvTopicName) {
    this.rootView = rootView;
    this.tvTopicBtn = tvTopicBtn;
    this.tvTopicName = tvTopicName;
  }

 
  @NonNull
  public static TextLableSearchItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails and control breaks out of the
    // block, the error message names that exact view.
    int id;
    // Leaving this block through break skips the return and reaches the throw below, so the
    // constructor only ever receives a full set of found views.
    missingId: {
      id = R.id.tv_topic_btn;
      BaseTextView tvTopicBtn = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicBtn == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      BaseTextView tvTopicName = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new TextLableSearchItemBinding((AutoRelativeLayout) rootView, tvTopicBtn,
          tvTopicName);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
