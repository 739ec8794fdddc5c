/*
 * Binds the dialog_comment_shop layout and exposes its submit text view, content edit text, close
 * and logo images, two inner containers, rating bar and two text views. The field idDialogBody is
 * not looked up at all; it refers to the root view itself. The inflate overloads create the view
 * tree, and bind then resolves the nine looked-up children in the order the fields are declared.
 * bind returns a complete binding, or throws naming the first child it could not find.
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

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.cyteno.yamiapp.common.widget.RatingBarView;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogCommentShopBinding implements ViewBinding {
  /**
   * The same object as idDialogBody, because bind passes the root into both constructor
   * parameters.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView btnSubmit;

  @NonNull
  public final BaseEditText etContent;

  /**
   * Always identical to getRoot(). Neither reference can change after construction.
   */
  @NonNull
  public final AutoLinearLayout idDialogBody;

  @NonNull
  public final CircularImageView ivClose;

  @NonNull
  public final ImageView ivVendorLogo;

  @NonNull
  public final AutoLinearLayout llBodyView;

  @NonNull
  public final AutoLinearLayout llHideView;

  @NonNull
  public final RatingBarView rbPublish;

  @NonNull
  public final BaseTextView tvTips;

  @NonNull
  public final BaseTextView tvVendorName;

  private DialogCommentShopBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView btnSubmit, @NonNull BaseEditText etContent,
      @NonNull AutoLinearLayout idDialogBody, @NonNull CircularImageView ivClose,
      @NonNull ImageView ivVendorLogo, @NonNull AutoLinearLayout llBodyView,
      @NonNull AutoLinearLayout llHideView, @NonNull RatingBarView rbPublish,
      @NonNull BaseTextView tvTips, @NonNull BaseTextView tvVendorName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.idDialogBody = idDialogBody;
    this.ivClose = ivClose;
    this.ivVendorLogo = ivVendorLogo;
    this.llBodyView = llBodyView;
    this.llHideView = llHideView;
    this.rbPublish = rbPublish;
    this.tvTips = tvTips;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the dialog root itself.
    View root = inflater.inflate(R.layout.dialog_comment_shop, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentShopBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // IDs are checked one by one. If btn_submit is missing, the message names btn_submit before
    // anything else is examined, including the type of the root.
    missingId: {
      id = R.id.btn_submit;
      BaseTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      BaseEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The dialog body is the root view itself.
      AutoLinearLayout idDialogBody = (AutoLinearLayout) rootView;

      id = R.id.iv_close;
      CircularImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_vendor_logo;
      ImageView ivVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorLogo == null) {
        break missingId;
      }

      id = R.id.ll_body_view;
      AutoLinearLayout llBodyView = ViewBindings.findChildViewById(rootView, id);
      if (llBodyView == null) {
        break missingId;
      }

      id = R.id.ll_hide_view;
      AutoLinearLayout llHideView = ViewBindings.findChildViewById(rootView, id);
      if (llHideView == null) {
        break missingId;
      }

      id = R.id.rb_publish;
      RatingBarView rbPublish = ViewBindings.findChildViewById(rootView, id);
      if (rbPublish == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      BaseTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      BaseTextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // rootView appears here twice, once as the root and once as idDialogBody. The cast was
      // already checked above, so this cast cannot fail.
      return new DialogCommentShopBinding((AutoLinearLayout) rootView, btnSubmit, etContent,
          idDialogBody, ivClose, ivVendorLogo, llBodyView, llHideView, rbPublish, tvTips,
          tvVendorName);
    }
    // id still holds the ID from the failed check. For example, when rb_publish is missing, the
    // exception message names rb_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
