/*
 * Binds the popwindow_invite_share_image layout, with a LinearLayout root, into a holder for a
 * close ImageView, an AutoRelativeLayout title, two BaseTextView actions and an inner
 * LinearLayout. Inflation and lookup are separate steps that any inflate overload runs in order,
 * and bind can also be called alone on a tree that was already inflated. All five child fields are
 * checked non-null before the constructor runs, so readers of this holder never need null checks.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopwindowInviteShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final AutoRelativeLayout shareTitle;

  @NonNull
  public final BaseTextView tvSaveImage;

  @NonNull
  public final BaseTextView tvShareImage;

  /**
   * viewShareView is a LinearLayout found by id under the root. It is a separate view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout viewShareView;

  private PopwindowInviteShareImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull AutoRelativeLayout shareTitle,
      @NonNull BaseTextView tvSaveImage, @NonNull BaseTextView tvShareImage,
      @NonNull LinearLayout viewShareView) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.shareTitle = shareTitle;
    this.tvSaveImage = tvSaveImage;
    this.tvShareImage = tvShareImage;
    this.viewShareView = viewShareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowInviteShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives no parent, so layout attributes that need a parent are not turned into
    // params, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowInviteShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView yields a single attach when asked. A true
    // attachToParent still requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_invite_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowInviteShareImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups stop at the first miss, and id then names it. For example, if tv_save_image
    // is found but tv_share_image is not, the error reports tv_share_image and view_share_view is
    // never searched.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.share_title;
      AutoRelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      BaseTextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_share_image;
      BaseTextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImage == null) {
        break missingId;
      }

      id = R.id.view_share_view;
      LinearLayout viewShareView = ViewBindings.findChildViewById(rootView, id);
      if (viewShareView == null) {
        break missingId;
      }

      // Only the root is cast. Its declared type is LinearLayout, so any LinearLayout subclass
      // passes, while other root types throw ClassCastException.
      return new PopwindowInviteShareImageBinding((LinearLayout) rootView, ivDialogClose,
          shareTitle, tvSaveImage, tvShareImage, viewShareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
