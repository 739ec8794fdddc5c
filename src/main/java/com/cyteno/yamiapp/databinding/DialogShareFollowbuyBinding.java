/*
 * Binds the dialog_share_followbuy layout. bind looks up the cancel image, the share-button
 * RecyclerView, the title row and three text views beneath a LinearLayout root, and keeps them in
 * final fields; inflate builds the tree first and then delegates to bind. A missing ID stops
 * binding with a NullPointerException that names it, so no instance exists with a null field.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogShareFollowbuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComposeSucessCancel;

  @NonNull
  public final RecyclerView rlShareButtons;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout sharePanelContainer;

  @NonNull
  public final AutoLinearLayout shareTitle;

  @NonNull
  public final BaseTextView tvSubtitle1;

  @NonNull
  public final BaseTextView tvSubtitle2;

  @NonNull
  public final BaseTextView tvTitle;

  private DialogShareFollowbuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComposeSucessCancel, @NonNull RecyclerView rlShareButtons,
      @NonNull LinearLayout sharePanelContainer, @NonNull AutoLinearLayout shareTitle,
      @NonNull BaseTextView tvSubtitle1, @NonNull BaseTextView tvSubtitle2,
      @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivComposeSucessCancel = ivComposeSucessCancel;
    this.rlShareButtons = rlShareButtons;
    this.sharePanelContainer = sharePanelContainer;
    this.shareTitle = shareTitle;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFollowbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFollowbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout parameters. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_followbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFollowbuyBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id still holding the failed ID, which skips the
    // return and reaches the throw.
    missingId: {
      id = R.id.iv_compose_sucess_cancel;
      ImageView ivComposeSucessCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivComposeSucessCancel == null) {
        break missingId;
      }

      id = R.id.rl_share_buttons;
      // bind only locates the RecyclerView; nothing here gives it an adapter or a layout manager.
      RecyclerView rlShareButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlShareButtons == null) {
        break missingId;
      }

      // There is no lookup and no change to id, because the root is cast directly. A root of
      // another type therefore fails with ClassCastException instead of the missing-ID message.
      LinearLayout sharePanelContainer = (LinearLayout) rootView;

      id = R.id.share_title;
      AutoLinearLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      BaseTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      BaseTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      // Order matters only for the error. If both tv_subtitle2 and tv_title were absent, the
      // message would name tv_subtitle2, because it is checked first.
      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShareFollowbuyBinding((LinearLayout) rootView, ivComposeSucessCancel,
          rlShareButtons, sharePanelContainer, shareTitle, tvSubtitle1, tvSubtitle2, tvTitle);
    }
    // Converts the integer held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
