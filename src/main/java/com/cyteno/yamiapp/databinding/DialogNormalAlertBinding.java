/*
 * Binds the general alert dialog layout. The root is an AutoRelativeLayout holding a close icon
 * and four text views, for the top, title, content and bottom areas. Both inflate overloads end in
 * bind. bind resolves all five children by ID in a fixed order and only constructs the binding
 * once every one is found. Callers then set text or listeners through the public fields and place
 * the dialog using getRoot.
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Set from the view passed to bind, cast to AutoRelativeLayout. A layout whose root has a
 * different class fails at that cast, not at a lookup.
 */
public final class DialogNormalAlertBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView tvClose;

  @NonNull
  public final BaseTextView tvDialogBottom;

  @NonNull
  public final BaseTextView tvDialogContent;

  @NonNull
  public final BaseTextView tvDialogTitle;

  @NonNull
  public final BaseTextView tvDialogTop;

  @NonNull
  public static DialogNormalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the view is returned unattached. With
   * attachToParent true, the inflated root is added to parent as its last child.
   */
  @NonNull
  public static DialogNormalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_normal_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  private DialogNormalAlertBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView tvClose, @NonNull BaseTextView tvDialogBottom,
      @NonNull BaseTextView tvDialogContent, @NonNull BaseTextView tvDialogTitle,
      @NonNull BaseTextView tvDialogTop) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDialogBottom = tvDialogBottom;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTop = tvDialogTop;
  }

  @NonNull
  public static DialogNormalAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups follow field-name order: tv_close, tv_dialog_bottom, tv_dialog_content,
    // tv_dialog_title, tv_dialog_top. If both tv_dialog_content and tv_dialog_top are missing, id
    // still holds tv_dialog_content when the block is left, so only that name is reported.
    missingId: {
      id = R.id.tv_close;
      IconFontTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom;
      BaseTextView tvDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottom == null) {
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

      id = R.id.tv_dialog_top;
      BaseTextView tvDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTop == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which keeps all five @NonNull fields
      // filled.
      return new DialogNormalAlertBinding((AutoRelativeLayout) rootView, tvClose, tvDialogBottom,
          tvDialogContent, tvDialogTitle, tvDialogTop);
    }
    // The name comes from id as it stood at the break, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
