/*
 * Binds the live_dialog_coupon layout, exposing seven child views under an AutoLinearLayout root
 * as final fields. Both inflate overloads build the tree and call bind, and bind can also wrap a
 * tree built elsewhere. Each child is looked up by id in a fixed order, and bind returns a binding
 * only when all seven are found. The first lookup that returns null ends the block and produces a
 * NullPointerException naming that id.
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

public final class LiveDialogCouponBinding implements ViewBinding {
  /**
   * The view that bind was given; getRoot returns it, and no public field refers to it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView idBtnOk;

  @NonNull
  public final AutoLinearLayout idDialogBody;

  @NonNull
  public final ImageView idDialogClose;

  @NonNull
  public final ImageView idImage;

  @NonNull
  public final AutoLinearLayout llDialogBody;

  @NonNull
  public final BaseTextView tvSubtitle;

  @NonNull
  public final BaseTextView tvTitle;

  private LiveDialogCouponBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView idBtnOk, @NonNull AutoLinearLayout idDialogBody,
      @NonNull ImageView idDialogClose, @NonNull ImageView idImage,
      @NonNull AutoLinearLayout llDialogBody, @NonNull BaseTextView tvSubtitle,
      @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.idBtnOk = idBtnOk;
    this.idDialogBody = idDialogBody;
    this.idDialogClose = idDialogClose;
    this.idImage = idImage;
    this.llDialogBody = llDialogBody;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can produce fitting layout params without
    // attaching. The explicit addView attaches only when requested and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCouponBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing view. For
    // example, if id_image is absent, the later checks for ll_dialog_body, tv_subtitle and
    // tv_title never run.
    missingId: {
      id = R.id.id_btn_ok;
      BaseTextView idBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (idBtnOk == null) {
        break missingId;
      }

      id = R.id.id_dialog_body;
      AutoLinearLayout idDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (idDialogBody == null) {
        break missingId;
      }

      id = R.id.id_dialog_close;
      ImageView idDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idDialogClose == null) {
        break missingId;
      }

      id = R.id.id_image;
      ImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      // id_dialog_body and ll_dialog_body are separate ids, each checked on its own. Finding one
      // does not satisfy the other, and neither is taken from the root.
      id = R.id.ll_dialog_body;
      AutoLinearLayout llDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBody == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      BaseTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The AutoLinearLayout cast happens only after all seven lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new LiveDialogCouponBinding((AutoLinearLayout) rootView, idBtnOk, idDialogBody,
          idDialogClose, idImage, llDialogBody, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
