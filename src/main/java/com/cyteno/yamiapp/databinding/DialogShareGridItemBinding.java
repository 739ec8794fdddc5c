/*
 * Binds the small dialog_share_grid_item layout: an action row, an icon and a label under an
 * AutoLinearLayout root. inflate builds the tree and passes it to bind, which fills the three
 * fields or throws a NullPointerException naming the first absent ID.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogShareGridItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found by ID among the root's descendants, so it is a different view from the root even though
   * both are AutoLinearLayout.
   */
  @NonNull
  public final AutoLinearLayout shareAction;

  @NonNull
  public final ImageView shareActionImg;

  @NonNull
  public final BaseTextView shareActionText;

  private DialogShareGridItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout shareAction, @NonNull ImageView shareActionImg,
      @NonNull BaseTextView shareActionText) {
    this.rootView = rootView;
    this.shareAction = shareAction;
    this.shareActionImg = shareActionImg;
    this.shareActionText = shareActionText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters that match
    // parent. Attachment happens below only on request.
    View root = inflater.inflate(R.layout.dialog_share_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_action;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself. If rootView is not a ViewGroup, every lookup returns null and the error names
      // share_action.
      AutoLinearLayout shareAction = ViewBindings.findChildViewById(rootView, id);
      if (shareAction == null) {
        break missingId;
      }

      id = R.id.share_action_img;
      ImageView shareActionImg = ViewBindings.findChildViewById(rootView, id);
      if (shareActionImg == null) {
        break missingId;
      }

      id = R.id.share_action_text;
      BaseTextView shareActionText = ViewBindings.findChildViewById(rootView, id);
      if (shareActionText == null) {
        break missingId;
      }

      // The cast assumes the root is an AutoLinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new DialogShareGridItemBinding((AutoLinearLayout) rootView, shareAction, shareActionImg,
          shareActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
