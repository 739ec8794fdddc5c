/*
 * Inflates R.layout.activity_search_essay and binds four of its child views by id into final
 * public fields next to the root. inflate only builds the view tree and passes its root to bind,
 * which performs every lookup, so both paths yield the same checked result. The constructor is
 * private, so an instance exists only after every lookup has succeeded; otherwise bind throws.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySearchEssayBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchEssayHeadInput;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AutoLinearLayout llSearchEssayHead;

  @NonNull
  public final BaseTextView tvSearchEssayHeadCancel;

  private ActivitySearchEssayBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ClearEditText etSearchEssayHeadInput, @NonNull FrameLayout fragmentContainer,
      @NonNull AutoLinearLayout llSearchEssayHead, @NonNull BaseTextView tvSearchEssayHeadCancel) {
    this.rootView = rootView;
    this.etSearchEssayHeadInput = etSearchEssayHeadInput;
    this.fragmentContainer = fragmentContainer;
    this.llSearchEssayHead = llSearchEssayHead;
    this.tvSearchEssayHeadCancel = tvSearchEssayHeadCancel;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. parent
    // only supplies layout params, and attaching happens by hand below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEssayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break jumps past the return to the throw, leaving id at the failed lookup. Lookups run in
    // this order, so if several views are absent only the first is named.
    missingId: {
      id = R.id.et_search_essay_head_input;
      ClearEditText etSearchEssayHeadInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchEssayHeadInput == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_essay_head;
      AutoLinearLayout llSearchEssayHead = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEssayHead == null) {
        break missingId;
      }

      id = R.id.tv_search_essay_head_cancel;
      BaseTextView tvSearchEssayHeadCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEssayHeadCancel == null) {
        break missingId;
      }

      // Needs the layout root to be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchEssayBinding((AutoLinearLayout) rootView, etSearchEssayHeadInput,
          fragmentContainer, llSearchEssayHead, tvSearchEssayHeadCancel);
    }
    // getResourceName yields the full name, so an absent fragment_container reads as
    // package:id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
