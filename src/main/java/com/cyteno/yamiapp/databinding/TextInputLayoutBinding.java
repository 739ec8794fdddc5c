/*
 * Wraps the text_input_layout resource so callers get typed handles to its two text-input
 * wrappers, their inner fields and an error label. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by ID in a fixed order and constructs the binding only
 * after all five are found. Every field is set once in the private constructor, so a binding
 * always refers to one fixed view tree.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class TextInputLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout textAutoCompleteLayout;

  @NonNull
  public final AutoCompleteTextView textAutoCompleteName;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final BaseEditText textInputName;

  @NonNull
  public final BaseTextView tvErrorMessage;

  private TextInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout textAutoCompleteLayout,
      @NonNull AutoCompleteTextView textAutoCompleteName,
      @NonNull TextInputLayout textInputLayout, @NonNull BaseEditText textInputName,
      @NonNull BaseTextView tvErrorMessage) {
    this.rootView = rootView;
    this.textAutoCompleteLayout = textAutoCompleteLayout;
    this.textAutoCompleteName = textAutoCompleteName;
    this.textInputLayout = textInputLayout;
    this.textInputName = textInputName;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens by hand
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // id always holds the ID of the latest lookup, so a break names the first missing child in
    // this order. For example, if text_input_name is absent, the three earlier lookups succeed, id
    // is R.id.text_input_name, and that name goes into the exception.
    missingId: {
      id = R.id.text_autoComplete_layout;
      TextInputLayout textAutoCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAutoCompleteLayout == null) {
        break missingId;
      }

      id = R.id.text_autoComplete_name;
      AutoCompleteTextView textAutoCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (textAutoCompleteName == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_name;
      BaseEditText textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      BaseTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new TextInputLayoutBinding((LinearLayout) rootView, textAutoCompleteLayout,
          textAutoCompleteName, textInputLayout, textInputName, tvErrorMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
