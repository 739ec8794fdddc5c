/*
 * Holds typed references to the views of the dialog_vip_upgrade_level layout: a
 * LottieAnimationView, a close image and three text views. The inflate overloads build the view
 * tree and call bind. bind resolves each child in order and throws on the first one that is
 * absent, so a returned instance always has all five fields filled.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

/**
 * 升级特权弹窗
 */
public final class DialogVipUpgradeLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which is the type bind casts the inflated root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers can use that library's API on it directly.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final BaseTextView tvButtonNew;

  @NonNull
  public final BaseTextView tvName;

  @NonNull
  public final BaseTextView tvTop;

  private DialogVipUpgradeLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivCloseDialog,
      @NonNull BaseTextView tvButtonNew, @NonNull BaseTextView tvName,
      @NonNull BaseTextView tvTop) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivCloseDialog = ivCloseDialog;
    this.tvButtonNew = tvButtonNew;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpgradeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpgradeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_vip_upgrade_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpgradeLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run animation_view, iv_close_dialog, tv_button_new, tv_name, tv_top. If only tv_top
    // is absent, the first four succeed, id becomes R.id.tv_top, and the break reports tv_top.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_button_new;
      BaseTextView tvButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonNew == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      BaseTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails if the layout root is not a
      // LinearLayout.
      return new DialogVipUpgradeLevelBinding((LinearLayout) rootView, animationView,
          ivCloseDialog, tvButtonNew, tvName, tvTop);
    }
    // Converts the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
