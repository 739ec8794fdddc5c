/*
 * Holds a typed reference to the one child of the edit_photo_fragment layout, a
 * BLBeautifyImageView under a FrameLayout root. inflate builds the tree and passes it to bind.
 * bind returns a binding only when that child is found and throws otherwise.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.view.BLBeautifyImageView;

// 图片编辑
public final class EditPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLBeautifyImageView beautifyImage;

  private EditPhotoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BLBeautifyImageView beautifyImage) {
    this.rootView = rootView;
    this.beautifyImage = beautifyImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only on request; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.edit_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, any failure reports beautify_image, and nothing else is checked.
    missingId: {
      id = R.id.beautify_image;
      BLBeautifyImageView beautifyImage = ViewBindings.findChildViewById(rootView, id);
      if (beautifyImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new EditPhotoFragmentBinding((FrameLayout) rootView, beautifyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
