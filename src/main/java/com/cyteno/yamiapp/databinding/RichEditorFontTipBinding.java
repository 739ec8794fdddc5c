/*
 * Binds the rich_editor_font_tip layout to typed fields; its root is an AutoFrameLayout holding
 * two ImageViews. Callers use either inflate overload, which ends in bind, or call bind directly
 * on a view they inflated themselves. bind looks up each child by ID and builds the immutable
 * holder only when both are found.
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

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public final class RichEditorFontTipBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ImageView ivBlod;

  @NonNull
  public final ImageView ivTitle;

  private RichEditorFontTipBinding(@NonNull AutoFrameLayout rootView, @NonNull ImageView ivBlod,
      @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.ivBlod = ivBlod;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditorFontTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditorFontTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is forced off so
    // the inflated view itself is returned. Attaching happens next, and only when asked, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.rich_editor_font_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditorFontTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id naming the
    // view that was missing. If iv_blod is absent, iv_title is never looked up.
    missingId: {
      id = R.id.iv_blod;
      ImageView ivBlod = ViewBindings.findChildViewById(rootView, id);
      if (ivBlod == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      return new RichEditorFontTipBinding((AutoFrameLayout) rootView, ivBlod, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
