/*
 * Binds the views of a camera capture screen: a SurfaceView preview, a ViewfinderView, a back
 * ImageButton, a BaseButton and a title text. Unlike item bindings, inflate requires a parent and
 * adds the layout's views straight into it. That parent then becomes the root that getRoot
 * returns. bind finds five children by id and throws, naming the first one that is missing.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zxing.zxing.view.ViewfinderView;

public final class CaptureBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller supplied, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseButton btnLight;

  @NonNull
  public final ImageButton captureImageviewBack;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final BaseTextView tvTextTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private CaptureBinding(@NonNull View rootView, @NonNull BaseButton btnLight,
      @NonNull ImageButton captureImageviewBack, @NonNull SurfaceView previewView,
      @NonNull BaseTextView tvTextTitle, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnLight = btnLight;
    this.captureImageviewBack = captureImageviewBack;
    this.previewView = previewView;
    this.tvTextTitle = tvTextTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime. This check fails fast with the argument name
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the layout's views become children of
    // parent. For that reason bind is called on parent rather than on the returned view.
    inflater.inflate(R.layout.capture, parent);
    return bind(parent);
  }

  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first absent view in this order.
    // For example, if preview_view is missing, neither tv_text_title nor viewfinder_view is ever
    // checked.
    missingId: {
      id = R.id.btn_light;
      BaseButton btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.capture_imageview_back;
      ImageButton captureImageviewBack = ViewBindings.findChildViewById(rootView, id);
      if (captureImageviewBack == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      BaseTextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new CaptureBinding(rootView, btnLight, captureImageviewBack, previewView, tvTextTitle,
          viewfinderView);
    }
    // Only reachable via a break; resolves the stored id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
