/*
 * Binds the close icon, content text and title text of the product declaimer info dialog layout to
 * typed fields. inflate inflates the layout and hands the root to bind, which requires all three
 * IDs under it and throws on the first one missing. The resulting fields are final and never
 * change.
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
 * Helper class to simplify accessing the full ViewBinding API for dialog_product_declaimer_info.xml.
 */
public final class DialogProductDeclaimerInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The generic lookup casts to IconFontTextView, so a view of another type with this ID throws
   * ClassCastException.
   */
  @NonNull
  public final IconFontTextView ivDialogClose;

  @NonNull
  public final BaseTextView tvDialogContent;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogProductDeclaimerInfoBinding(@NonNull AutoLinearLayout rootView,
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
  public static DialogProductDeclaimerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDeclaimerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching happens through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_product_declaimer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDeclaimerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the ID just tried, so the code after the block
    // reports exactly that view.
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

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not an AutoLinearLayout.
      return new DialogProductDeclaimerInfoBinding((AutoLinearLayout) rootView, ivDialogClose,
          tvDialogContent, tvDialogTitle);
    }
    // If the close icon and the content are both absent, the close icon is checked first, so only
    // its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
