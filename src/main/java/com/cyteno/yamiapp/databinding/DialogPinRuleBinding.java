/*
 * Binds the close icon, title and web view of the pin rule dialog layout to typed fields. inflate
 * builds the view tree and passes its root to bind, which looks the three views up by ID in order
 * and constructs the binding only when each is found. A missing view ends in a
 * NullPointerException naming its ID.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Helper class to simplify accessing the full ViewBinding API for dialog_pin_rule.xml.
 */
public final class DialogPinRuleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView ivDialogClose;

  @NonNull
  public final BaseTextView tvDialogTitle;

  /**
   * Only held by reference; nothing here loads or configures content, so callers must do that
   * themselves.
   */
  @NonNull
  public final WebView webviewDialogContent;

  private DialogPinRuleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView ivDialogClose, @NonNull BaseTextView tvDialogTitle,
      @NonNull WebView webviewDialogContent) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogTitle = tvDialogTitle;
    this.webviewDialogContent = webviewDialogContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView attaches
    // the root when requested.
    View root = inflater.inflate(R.layout.dialog_pin_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinRuleBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves this block with id set to that view's ID.
    missingId: {
      id = R.id.iv_dialog_close;
      IconFontTextView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.webview_dialog_content;
      WebView webviewDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewDialogContent == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not an AutoLinearLayout.
      return new DialogPinRuleBinding((AutoLinearLayout) rootView, ivDialogClose, tvDialogTitle,
          webviewDialogContent);
    }
    // Converts the missing int ID to its resource name so the message is readable; if only the web
    // view is absent, the name ends in webview_dialog_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
