/*
 * Holds the LinearLayout root of view_write_comment together with a BaseTextView child and a
 * BaseEditText child. Callers either get it from inflate, which creates and optionally attaches
 * the views before calling bind, or call bind directly on an existing view. bind checks that both
 * children exist before building the object.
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

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

/**
 * View Binding object for view {@code @layout/view_write_comment}.
 */
@SuppressWarnings("unchecked")
public final class ViewWriteCommentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView btnComment;

  @NonNull
  public final BaseEditText etComment;


  /**
   * Same as the three-argument form with no parent, so nothing is attached.
   */
  @NonNull
  public static ViewWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout parameters come from root when one is given. Attaching is left to the check below,
    // which needs a non-null root when attachToRoot is true.
    View view = inflater.inflate(R.layout.view_write_comment, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewWriteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView btnComment, @NonNull BaseEditText etComment) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.etComment = etComment;
  }

 
  @NonNull
  public static ViewWriteCommentBinding bind(@NonNull View rootView) {
    // Records which id is being looked up so the failure path can name it.
    int id;
    missingId: {
      // btn_comment is checked before et_comment, so if both are absent the message names
      // btn_comment.
      id = R.id.btn_comment;
      BaseTextView btnComment = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      BaseEditText etComment = (BaseEditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      return new ViewWriteCommentBinding((LinearLayout) rootView, btnComment, etComment);
    }
    // Reached only through a break, after one of the two lookups returned null.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
