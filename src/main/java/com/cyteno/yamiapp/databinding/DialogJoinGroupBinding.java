/*
 * Exposes the views of the dialog_join_group layout: an AutoLinearLayout root, a BaseTextView, an
 * ImageView, and two LinearLayouts, each paired with a BaseTextView. inflate produces the root and
 * always routes it through bind, which resolves all six children by id before the private
 * constructor runs. If any child is absent, no binding is returned, and the exception names the
 * first one missing.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogJoinGroupBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView idTips;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final BaseTextView tvFacebook;

  @NonNull
  public final BaseTextView tvWechat;

  private DialogJoinGroupBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView idTips, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llWechat,
      @NonNull BaseTextView tvFacebook, @NonNull BaseTextView tvWechat) {
    this.rootView = rootView;
    this.idTips = idTips;
    this.ivCancel = ivCancel;
    this.llFacebook = llFacebook;
    this.llWechat = llWechat;
    this.tvFacebook = tvFacebook;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinGroupBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    // Lookups go in the order id_tips, iv_cancel, ll_facebook, ll_wechat, tv_facebook, tv_wechat.
    // The first null decides which id the error names.
    missingId: {
      id = R.id.id_tips;
      BaseTextView idTips = ViewBindings.findChildViewById(rootView, id);
      if (idTips == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      // Each assignment casts the found view to the field type. A view of another type under this
      // id throws ClassCastException instead of being reported as missing.
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      BaseTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      BaseTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new DialogJoinGroupBinding((AutoLinearLayout) rootView, idTips, ivCancel, llFacebook,
          llWechat, tvFacebook, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
