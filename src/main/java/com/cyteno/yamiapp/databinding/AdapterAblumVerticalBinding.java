/*
 * Binds an adapter_ablum_vertical view tree, rooted in a relative layout, to five fields: an
 * image, a divider, the root again as rlAblum, and two text views. inflate builds the tree and
 * bind resolves each field once by id. It fails fast with the name of the first view it cannot
 * find.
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
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class AdapterAblumVerticalBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivAblumPic;

  @NonNull
  public final View lineAblum;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final AutoRelativeLayout rlAblum;

  @NonNull
  public final BaseTextView tvAblumName;

  @NonNull
  public final BaseTextView tvAblumNum;

  private AdapterAblumVerticalBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView ivAblumPic, @NonNull View lineAblum,
      @NonNull AutoRelativeLayout rlAblum, @NonNull BaseTextView tvAblumName,
      @NonNull BaseTextView tvAblumNum) {
    this.rootView = rootView;
    this.ivAblumPic = ivAblumPic;
    this.lineAblum = lineAblum;
    this.rlAblum = rlAblum;
    this.tvAblumName = tvAblumName;
    this.tvAblumNum = tvAblumNum;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAblumVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAblumVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that bind gets the inflated root. attachToParent
    // true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.adapter_ablum_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAblumVerticalBinding bind(@NonNull View rootView) {
    int id;
    // After an early break, id still names the view whose lookup just returned null.
    missingId: {
      id = R.id.iv_ablum_pic;
      DreamImageView ivAblumPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAblumPic == null) {
        break missingId;
      }

      id = R.id.line_ablum;
      View lineAblum = ViewBindings.findChildViewById(rootView, id);
      if (lineAblum == null) {
        break missingId;
      }

      // The root stands in for rlAblum without a lookup; a root of another type throws
      // ClassCastException here.
      AutoRelativeLayout rlAblum = (AutoRelativeLayout) rootView;

      id = R.id.tv_ablum_name;
      BaseTextView tvAblumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAblumName == null) {
        break missingId;
      }

      id = R.id.tv_ablum_num;
      BaseTextView tvAblumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAblumNum == null) {
        break missingId;
      }

      return new AdapterAblumVerticalBinding((AutoRelativeLayout) rootView, ivAblumPic, lineAblum,
          rlAblum, tvAblumName, tvAblumNum);
    }
    // Converts the failing id to its package:id/name form; if tv_ablum_num is absent, the message
    // ends with id/tv_ablum_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
