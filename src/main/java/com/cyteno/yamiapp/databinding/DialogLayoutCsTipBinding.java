/*
 * Binds the customer-service tip layout, an AutoLinearLayout holding three BaseTextViews for call,
 * email and message. inflate creates the tree and hands it to bind. bind resolves each child by
 * ID, then builds the binding so callers can use the public fields and getRoot directly. A missing
 * child stops binding with a NullPointerException that names the absent ID.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogLayoutCsTipBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind fills it by casting the view it
   * receives, so that view must be an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView csWithCall;

  @NonNull
  public final BaseTextView csWithEmail;

  @NonNull
  public final BaseTextView csWithMessage;

  @NonNull
  public static DialogLayoutCsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets matching layout parameters. Attaching
   * happens separately through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogLayoutCsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_cs_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  private DialogLayoutCsTipBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView csWithCall, @NonNull BaseTextView csWithEmail,
      @NonNull BaseTextView csWithMessage) {
    this.rootView = rootView;
    this.csWithCall = csWithCall;
    this.csWithEmail = csWithEmail;
    this.csWithMessage = csWithMessage;
  }

  @NonNull
  public static DialogLayoutCsTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order csWithCall, csWithEmail, csWithMessage, and that order decides
    // which ID is reported when several are missing. findChildViewById searches the children of
    // rootView, not rootView itself.
    missingId: {
      id = R.id.csWithCall;
      BaseTextView csWithCall = ViewBindings.findChildViewById(rootView, id);
      if (csWithCall == null) {
        break missingId;
      }

      id = R.id.csWithEmail;
      BaseTextView csWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (csWithEmail == null) {
        break missingId;
      }

      id = R.id.csWithMessage;
      BaseTextView csWithMessage = ViewBindings.findChildViewById(rootView, id);
      if (csWithMessage == null) {
        break missingId;
      }

      return new DialogLayoutCsTipBinding((AutoLinearLayout) rootView, csWithCall, csWithEmail,
          csWithMessage);
    }
    // If the ID is not known to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
