/*
 * Binds the list_foot_loading layout, giving callers final fields for six child views under a
 * LinearLayout root. The inflate overloads only build the view tree and, if asked, attach it to a
 * parent. bind performs all id checks, so a binding exists only when every listed child is
 * present. On failure it throws NullPointerException carrying the resource name of the first id
 * that could not be found.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ListFootLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llNoYouWant;

  @NonNull
  public final AutoLinearLayout llPostEnd;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final BaseTextView postEnd;

  @NonNull
  public final BaseTextView tvNoResultEnd;

  @NonNull
  public final BaseTextView tvTellUsYouWant;

  private ListFootLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llNoYouWant, @NonNull AutoLinearLayout llPostEnd,
      @NonNull ProgressBar pb, @NonNull BaseTextView postEnd,
      @NonNull BaseTextView tvNoResultEnd, @NonNull BaseTextView tvTellUsYouWant) {
    this.rootView = rootView;
    this.llNoYouWant = llNoYouWant;
    this.llPostEnd = llPostEnd;
    this.pb = pb;
    this.postEnd = postEnd;
    this.tvNoResultEnd = tvNoResultEnd;
    this.tvTellUsYouWant = tvTellUsYouWant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFootLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFootLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout params; attachment happens through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_foot_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFootLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order, and id is reassigned before each one. If both
    // ll_post_end and tv_no_result_end were absent, only ll_post_end would be reported, because it
    // is checked first.
    missingId: {
      id = R.id.ll_no_you_want;
      AutoLinearLayout llNoYouWant = ViewBindings.findChildViewById(rootView, id);
      if (llNoYouWant == null) {
        break missingId;
      }

      id = R.id.ll_post_end;
      AutoLinearLayout llPostEnd = ViewBindings.findChildViewById(rootView, id);
      if (llPostEnd == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.post_end;
      BaseTextView postEnd = ViewBindings.findChildViewById(rootView, id);
      if (postEnd == null) {
        break missingId;
      }

      id = R.id.tv_no_result_end;
      BaseTextView tvNoResultEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultEnd == null) {
        break missingId;
      }

      id = R.id.tv_tell_us_you_want;
      BaseTextView tvTellUsYouWant = ViewBindings.findChildViewById(rootView, id);
      if (tvTellUsYouWant == null) {
        break missingId;
      }

      // The root itself is not stored in any public field here; it is reachable only through
      // getRoot.
      return new ListFootLoadingBinding((LinearLayout) rootView, llNoYouWant, llPostEnd, pb,
          postEnd, tvNoResultEnd, tvTellUsYouWant);
    }
    // This line runs only after a break, and id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
