/*
 * Typed holder for a reply input layout: an AutoLinearLayout whose one required child is a
 * BaseEditText, obtained by inflating the layout or by binding an existing view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBottomReplyEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseEditText dialogEtReply;

  private DialogBottomReplyEdittextLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseEditText dialogEtReply) {
    this.rootView = rootView;
    this.dialogEtReply = dialogEtReply;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomReplyEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomReplyEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_reply_edittext_layout, parent, false);
    // When true, the root is added as the parent's last child through addView, so parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomReplyEdittextLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.dialog_et_reply;
      // A null result comes from either a missing id or a root that is not a ViewGroup, and both
      // cases break out and report dialog_et_reply.
      BaseEditText dialogEtReply = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtReply == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout fails with ClassCastException at this cast.
      return new DialogBottomReplyEdittextLayoutBinding((AutoLinearLayout) rootView, dialogEtReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
