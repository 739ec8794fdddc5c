/*
 * Binds a simple text dialog layout, an AutoLinearLayout with a close icon, a title and a content
 * text view. inflate and bind work as in the other dialog bindings. The tree is inflated, each
 * required child is found by ID, and the binding is built only when all are present. Callers then
 * fill the title and content fields and hook the close icon.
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

public final class DialogNormalWithSimpleTextBinding implements ViewBinding {
  /**
   * bind casts its argument to AutoLinearLayout to fill this field, so the inflated layout must
   * use that class at its root.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView ivDialogClose;

  @NonNull
  public final BaseTextView tvDialogContent;

  @NonNull
  public final BaseTextView tvDialogTitle;

  @NonNull
  public static DialogNormalWithSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then added when requested. Passing attachToParent true with
   * a null parent fails at addView.
   */
  @NonNull
  public static DialogNormalWithSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_normal_with_simple_text, parent, false);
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

  private DialogNormalWithSimpleTextBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView ivDialogClose, @NonNull BaseTextView tvDialogContent,
      @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogNormalWithSimpleTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below. The order
    // iv_dialog_close, tv_dialog_content, tv_dialog_title sets which name appears when more than
    // one is missing.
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

      // Builds the binding from the cast root and the three resolved children, in constructor
      // parameter order.
      return new DialogNormalWithSimpleTextBinding((AutoLinearLayout) rootView, ivDialogClose,
          tvDialogContent, tvDialogTitle);
    }
    // The message text is the resource name of id, for example the full name of tv_dialog_content
    // if that view was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
