/*
 * Binds the popwindow_product_coupon layout, with an AutoLinearLayout root, to a RecyclerView
 * list, a close ImageView and two BaseTextView labels. Both inflate overloads lead to bind, which
 * checks every child id and either returns a fully filled holder or throws with the first missing
 * view's name. The holder has no behaviour of its own: it gives callers direct references, and
 * whatever list and label logic uses them lives in the callers.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PopwindowProductCouponBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView idCouponlist;

  @NonNull
  public final ImageView idDialogClose;

  @NonNull
  public final BaseTextView idTitle;

  @NonNull
  public final BaseTextView tvEmpty;

  private PopwindowProductCouponBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView idCouponlist, @NonNull ImageView idDialogClose,
      @NonNull BaseTextView idTitle, @NonNull BaseTextView tvEmpty) {
    this.rootView = rootView;
    this.idCouponlist = idCouponlist;
    this.idDialogClose = idDialogClose;
    this.idTitle = idTitle;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowProductCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the caller is left to place and size
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Adding happens
    // separately, once, and only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_product_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowProductCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go list, close button, title, then tv_empty. A miss at any step exits with id
    // holding that step's id, and no later view is searched.
    missingId: {
      id = R.id.id_couponlist;
      RecyclerView idCouponlist = ViewBindings.findChildViewById(rootView, id);
      if (idCouponlist == null) {
        break missingId;
      }

      id = R.id.id_dialog_close;
      ImageView idDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idDialogClose == null) {
        break missingId;
      }

      id = R.id.id_title;
      BaseTextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // tv_empty is required like the others. A layout without it fails bind even though the other
      // three views were found.
      id = R.id.tv_empty;
      BaseTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root reaches the holder by cast, so a root of any class other than AutoLinearLayout
      // throws ClassCastException here, after all four lookups have passed.
      return new PopwindowProductCouponBinding((AutoLinearLayout) rootView, idCouponlist,
          idDialogClose, idTitle, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
