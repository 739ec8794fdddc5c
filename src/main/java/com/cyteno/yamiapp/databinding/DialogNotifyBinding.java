/*
 * Binds the button, image and text view of the notify dialog layout to typed fields. inflate hands
 * the inflated root to bind, which checks the three IDs in turn and throws naming the first one
 * not found.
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

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Helper class to simplify accessing the full ViewBinding API for dialog_notify.xml.
 */
public final class DialogNotifyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The generic lookup casts to BaseButton, so a view of another type carrying this ID throws
   * ClassCastException.
   */
  @NonNull
  public final BaseButton btnNotifyMe;

  @NonNull
  public final ImageView ivNotifyMe;

  @NonNull
  public final BaseTextView textView7;

  private DialogNotifyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseButton btnNotifyMe, @NonNull ImageView ivNotifyMe,
      @NonNull BaseTextView textView7) {
    this.rootView = rootView;
    this.btnNotifyMe = btnNotifyMe;
    this.ivNotifyMe = ivNotifyMe;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens through
    // addView.
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the missing view.
    missingId: {
      id = R.id.btn_notify_me;
      BaseButton btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.iv_notify_me;
      ImageView ivNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyMe == null) {
        break missingId;
      }

      id = R.id.textView7;
      BaseTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all three views were found; rootView must be an AutoLinearLayout, or the
      // cast throws ClassCastException.
      return new DialogNotifyBinding((AutoLinearLayout) rootView, btnNotifyMe, ivNotifyMe,
          textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
