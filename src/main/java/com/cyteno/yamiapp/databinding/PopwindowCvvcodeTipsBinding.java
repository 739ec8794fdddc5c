/*
 * Binds the popwindow_cvvcode_tips layout and exposes its close icon and its share_title container
 * as typed fields. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * both views by id and builds the binding, or throws naming the missing id.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopwindowCvvcodeTipsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView idDialogClose;

  @NonNull
  public final AutoRelativeLayout shareTitle;

  private PopwindowCvvcodeTipsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView idDialogClose, @NonNull AutoRelativeLayout shareTitle) {
    this.rootView = rootView;
    this.idDialogClose = idDialogClose;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCvvcodeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCvvcodeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards keeps the returned view the
    // layout root even when a parent is given; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_cvvcode_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The close icon is checked before share_title, so if both are absent the message names
   * id_dialog_close. A root that is not an AutoLinearLayout fails with ClassCastException at
   * construction, after both lookups pass.
   */
  @NonNull
  public static PopwindowCvvcodeTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_dialog_close;
      ImageView idDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idDialogClose == null) {
        break missingId;
      }

      id = R.id.share_title;
      AutoRelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      return new PopwindowCvvcodeTipsBinding((AutoLinearLayout) rootView, idDialogClose,
          shareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
