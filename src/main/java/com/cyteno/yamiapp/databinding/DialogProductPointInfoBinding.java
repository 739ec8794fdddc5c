/*
 * Binds the close icon, content text and title text of the product point info dialog layout to
 * typed fields. Either inflate overload inflates the layout and passes its root to bind, which
 * finds the three views by ID in order. It returns the binding only when all are present, and
 * otherwise throws naming the first missing ID.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Helper class to simplify accessing the full ViewBinding API for dialog_product_point_info.xml.
 */
public final class DialogProductPointInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The lookup casts to IconFontTextView; a view of any other type under this ID throws
   * ClassCastException during bind.
   */
  @NonNull
  public final IconFontTextView ivDialogClose;

  @NonNull
  public final BaseTextView tvDialogContent;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogProductPointInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView ivDialogClose, @NonNull BaseTextView tvDialogContent,
      @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root joins the parent only through the explicit addView.
    View root = inflater.inflate(R.layout.dialog_product_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductPointInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this labeled block early, with id naming the view that was not found.
    missingId: {
      id = R.id.iv_dialog_close;
      IconFontTextView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      BaseTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not an AutoLinearLayout fails
      // the cast here.
      return new DialogProductPointInfoBinding((AutoLinearLayout) rootView, ivDialogClose,
          tvDialogContent, tvDialogTitle);
    }
    // Lookup order decides the report: with the title as the only absent view, the message ends in
    // tv_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
