/*
 * Binds the local-service web page layout, which holds a progress bar and a web view, to typed
 * fields. Both inflate methods funnel into bind, which finds the two views by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityLocalServiceWebviewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView webview;

  private ActivityLocalServiceWebviewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalServiceWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalServiceWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to parent only when asked. Parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_local_service_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalServiceWebviewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view. pb_progress is
    // checked before webview.
    int id;
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an AutoLinearLayout.
      return new ActivityLocalServiceWebviewBinding((AutoLinearLayout) rootView, pbProgress,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
