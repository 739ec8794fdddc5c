/*
 * Binds the dialog_ios layout: a root LinearLayout with four BaseTextView children exposed as
 * cancel, content, submit and title. inflate builds the tree and calls bind, which looks up the
 * four ids in that order. bind returns a binding only when each view is present and otherwise
 * throws with the name of the first absent id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class DialogIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView cancel;

  @NonNull
  public final BaseTextView content;

  @NonNull
  public final BaseTextView submit;

  @NonNull
  public final BaseTextView title;

  /**
   * Private; bind is the only caller, and it calls this only after all four lookups return
   * non-null views.
   */
  private DialogIosBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView cancel,
      @NonNull BaseTextView content, @NonNull BaseTextView submit, @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; the
    // explicit addView that follows does the attaching.
    View root = inflater.inflate(R.layout.dialog_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIosBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel;
      BaseTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      BaseTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      BaseTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        // If content and title were both missing, only content is reported, because the block is
        // left at the first failure.
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new DialogIosBinding((LinearLayout) rootView, cancel, content, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
