/*
 * Binds the bl_beautify_image_view layout, a FrameLayout root holding a GPUImageView, a
 * StickerView and a TagImageView, so all three can be reached through one object. inflate builds
 * the tree, and bind resolves the three views by id in that order. It returns a binding whose
 * fields are all non-null, or throws a NullPointerException that names the first missing id.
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
import com.cyteno.yamiapp.editphoto.sticker.StickerView;
import com.cyteno.yamiapp.editphoto.tag.views.TagImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * The three view fields are final and are set only by the private constructor, which bind calls
 * after every lookup succeeds.
 */
public final class BlBeautifyImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GPUImageView blGpuImageView;

  @NonNull
  public final StickerView blStickerView;

  @NonNull
  public final TagImageView blTagImageView;

  private BlBeautifyImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull GPUImageView blGpuImageView, @NonNull StickerView blStickerView,
      @NonNull TagImageView blTagImageView) {
    this.rootView = rootView;
    this.blGpuImageView = blGpuImageView;
    this.blStickerView = blStickerView;
    this.blTagImageView = blTagImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlBeautifyImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlBeautifyImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attaching, so inflation never adds the view itself; the explicit addView
    // below is the only attach, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.bl_beautify_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlBeautifyImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the code after this block can name which of the three views
    // was absent; for example, if only bl_tag_image_view is missing, the first two lookups succeed
    // and the message names that id.
    missingId: {
      id = R.id.bl_gpu_image_view;
      GPUImageView blGpuImageView = ViewBindings.findChildViewById(rootView, id);
      if (blGpuImageView == null) {
        break missingId;
      }

      id = R.id.bl_sticker_view;
      StickerView blStickerView = ViewBindings.findChildViewById(rootView, id);
      if (blStickerView == null) {
        break missingId;
      }

      id = R.id.bl_tag_image_view;
      TagImageView blTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (blTagImageView == null) {
        break missingId;
      }

      return new BlBeautifyImageViewBinding((FrameLayout) rootView, blGpuImageView, blStickerView,
          blTagImageView);
    }
    // Converts the id to its resource name for the exception message; the root must also be a
    // FrameLayout, or the cast above throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
