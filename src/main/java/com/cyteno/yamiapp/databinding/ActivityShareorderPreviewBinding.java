/*
 * Binds the preview layout that ActivityShareOrderBinding embeds through its in_preview child, and
 * can also inflate that layout standalone. bind looks up four children in order: back text, top
 * bar, save text and WebView. It returns them with the AutoLinearLayout root, or throws naming the
 * first id it missed. When called from the outer binding, that exception leaves the outer bind
 * unchanged, so the error names a preview id.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityShareorderPreviewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Held as a BaseTextView, so the view carrying iv_preview_back must be of that type or the
   * lookup assignment fails with ClassCastException.
   */
  @NonNull
  public final BaseTextView ivPreviewBack;

  @NonNull
  public final AutoRelativeLayout topBar;

  @NonNull
  public final BaseTextView tvPreviewSave;

  @NonNull
  public final WebView webPreview;

  private ActivityShareorderPreviewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView ivPreviewBack, @NonNull AutoRelativeLayout topBar,
      @NonNull BaseTextView tvPreviewSave, @NonNull WebView webPreview) {
    this.rootView = rootView;
    this.ivPreviewBack = ivPreviewBack;
    this.topBar = topBar;
    this.tvPreviewSave = tvPreviewSave;
    this.webPreview = webPreview;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareorderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareorderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the preview layout's own root, which bind then casts
    // and searches.
    View root = inflater.inflate(R.layout.activity_shareorder_preview, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareorderPreviewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_preview_back;
      BaseTextView ivPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewBack == null) {
        break missingId;
      }

      // Searched only below this binding's root, so the outer share-order layout's top_bar is out
      // of reach here.
      id = R.id.top_bar;
      AutoRelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_preview_save;
      BaseTextView tvPreviewSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSave == null) {
        break missingId;
      }

      id = R.id.web_preview;
      WebView webPreview = ViewBindings.findChildViewById(rootView, id);
      if (webPreview == null) {
        break missingId;
      }

      // The cast comes last; when the outer binding calls bind, the root passed in is the view it
      // found under in_preview.
      return new ActivityShareorderPreviewBinding((AutoLinearLayout) rootView, ivPreviewBack,
          topBar, tvPreviewSave, webPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
