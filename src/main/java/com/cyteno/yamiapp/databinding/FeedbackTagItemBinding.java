/*
 * Wraps the feedback tag item layout, whose root is itself a BaseTextView with no children to look
 * up. bind only casts the given view, so the binding holds a single reference.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class FeedbackTagItemBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  private FeedbackTagItemBinding(@NonNull BaseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the value handed to bind is the text view, not the parent.
    View root = inflater.inflate(R.layout.feedback_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackTagItemBinding bind(@NonNull View rootView) {
    // No ID lookups can fail here, so the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FeedbackTagItemBinding((BaseTextView) rootView);
  }
}
