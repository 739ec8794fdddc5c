/*
 * Wraps the inflated dialog_bottom_unfollow layout in an object that holds typed references to its
 * root AutoLinearLayout, one DreamImageView and three BaseTextViews. Both inflate overloads end in
 * bind, and a caller that already has the inflated view can call bind directly. bind finds each
 * child by ID once, so later reads of the public fields need no further view lookups.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBottomUnfollowBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns the AutoLinearLayout type instead
   * of the plain View that ViewBinding declares.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView dialogAvatar;

  @NonNull
  public final BaseTextView dialogCancle;

  @NonNull
  public final BaseTextView dialogEnsure;

  @NonNull
  public final BaseTextView dialogName;

  private DialogBottomUnfollowBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView dialogAvatar, @NonNull BaseTextView dialogCancle,
      @NonNull BaseTextView dialogEnsure, @NonNull BaseTextView dialogName) {
    this.rootView = rootView;
    this.dialogAvatar = dialogAvatar;
    this.dialogCancle = dialogCancle;
    this.dialogEnsure = dialogEnsure;
    this.dialogName = dialogName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomUnfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. If the inflater attached the view itself, it would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_bottom_unfollow, parent, false);
    // If attachToParent is true while parent is null, the call to addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomUnfollowBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each break skips the return below and leaves id holding the ID that was just tried. The
    // catch code after the block reads id to name the missing view.
    missingId: {
      id = R.id.dialog_avatar;
      DreamImageView dialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatar == null) {
        break missingId;
      }

      id = R.id.dialog_cancle;
      BaseTextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_ensure;
      BaseTextView dialogEnsure = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnsure == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      BaseTextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      // The cast runs only after all four children have been found. A root of any other type
      // throws ClassCastException here.
      return new DialogBottomUnfollowBinding((AutoLinearLayout) rootView, dialogAvatar,
          dialogCancle, dialogEnsure, dialogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
