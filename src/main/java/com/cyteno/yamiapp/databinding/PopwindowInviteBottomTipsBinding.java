/*
 * Binds the popwindow_invite_bottom_tips layout, an AutoRelativeLayout root holding a close
 * ImageView and a content BaseTextView, into one object. Either inflate overload builds the tree
 * and calls bind, which checks both children and either builds the holder or throws with the
 * missing id's name.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopwindowInviteBottomTipsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BaseTextView tvContent;

  private PopwindowInviteBottomTipsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull BaseTextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowInviteBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowInviteBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after a non-attaching inflate gives the same result as attaching directly,
    // while the parent still supplies layout params. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popwindow_invite_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowInviteBottomTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups are made. The id left in id after a miss is iv_close or tv_content,
    // whichever was not found first, and the message names that one.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must be an AutoRelativeLayout or a
      // ClassCastException is thrown.
      return new PopwindowInviteBottomTipsBinding((AutoRelativeLayout) rootView, ivClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
