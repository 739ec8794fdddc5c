/*
 * Binds the views of the dialog_change_languge layout: an AutoLinearLayout root holding
 * tv_language_des, tv_language_left and tv_language_right. Both inflate overloads end in bind,
 * which resolves the three BaseTextView children in that order and builds the binding only if each
 * is present. Otherwise it throws NullPointerException naming the first id it failed to find.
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

/**
 * The constructor is private and bind alone calls it, so every field is final and non-null.
 */
public final class DialogChangeLangugeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvLanguageDes;

  @NonNull
  public final BaseTextView tvLanguageLeft;

  @NonNull
  public final BaseTextView tvLanguageRight;

  private DialogChangeLangugeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView tvLanguageDes, @NonNull BaseTextView tvLanguageLeft,
      @NonNull BaseTextView tvLanguageRight) {
    this.rootView = rootView;
    this.tvLanguageDes = tvLanguageDes;
    this.tvLanguageLeft = tvLanguageLeft;
    this.tvLanguageRight = tvLanguageRight;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLangugeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLangugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_change_languge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLangugeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out, id names that view.
    int id;
    missingId: {
      id = R.id.tv_language_des;
      BaseTextView tvLanguageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageDes == null) {
        break missingId;
      }

      id = R.id.tv_language_left;
      BaseTextView tvLanguageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageLeft == null) {
        break missingId;
      }

      id = R.id.tv_language_right;
      BaseTextView tvLanguageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageRight == null) {
        break missingId;
      }

      // A root of another type than AutoLinearLayout makes this cast throw ClassCastException.
      return new DialogChangeLangugeBinding((AutoLinearLayout) rootView, tvLanguageDes,
          tvLanguageLeft, tvLanguageRight);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
