/*
 * Binds the four image views of the lead remind dialog layout to typed fields. inflate inflates
 * the layout and hands the root to bind; bind resolves each image view by ID in declaration order
 * and constructs the binding only when all four are found, throwing otherwise.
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

/**
 * Helper class to simplify accessing the full ViewBinding API for dialog_lead_remind.xml.
 */
public final class DialogLeadRemindBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivLeadPostDetailRemind;

  @NonNull
  public final ImageView ivLeadPostDetailRemindBottom;

  @NonNull
  public final ImageView ivLeadPostHomePage;

  @NonNull
  public final ImageView ivLeadPostUpdateAvatarRemind;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogLeadRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivLeadPostDetailRemind,
      @NonNull ImageView ivLeadPostDetailRemindBottom, @NonNull ImageView ivLeadPostHomePage,
      @NonNull ImageView ivLeadPostUpdateAvatarRemind) {
    this.rootView = rootView;
    this.ivLeadPostDetailRemind = ivLeadPostDetailRemind;
    this.ivLeadPostDetailRemindBottom = ivLeadPostDetailRemindBottom;
    this.ivLeadPostHomePage = ivLeadPostHomePage;
    this.ivLeadPostUpdateAvatarRemind = ivLeadPostUpdateAvatarRemind;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeadRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeadRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params on the root
    // while letting the caller choose whether to attach.
    View root = inflater.inflate(R.layout.dialog_lead_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeadRemindBinding bind(@NonNull View rootView) {
    int id;
    // Every miss breaks out of this block with id naming the missing view, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.iv_lead_post_detail_remind;
      ImageView ivLeadPostDetailRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadPostDetailRemind == null) {
        break missingId;
      }

      id = R.id.iv_lead_post_detail_remind_bottom;
      ImageView ivLeadPostDetailRemindBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadPostDetailRemindBottom == null) {
        break missingId;
      }

      id = R.id.iv_lead_post_home_page;
      ImageView ivLeadPostHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadPostHomePage == null) {
        break missingId;
      }

      id = R.id.iv_lead_post_update_avatar_remind;
      ImageView ivLeadPostUpdateAvatarRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadPostUpdateAvatarRemind == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout; a root of another type throws ClassCastException
      // here.
      return new DialogLeadRemindBinding((AutoLinearLayout) rootView, ivLeadPostDetailRemind,
          ivLeadPostDetailRemindBottom, ivLeadPostHomePage, ivLeadPostUpdateAvatarRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the first missing ID; for example, if only the
    // bottom remind image is absent, the message ends with iv_lead_post_detail_remind_bottom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
