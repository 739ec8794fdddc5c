/*
 * Binds the preview layout, a LinearLayout root holding a CustomViewPager and an indicator text
 * view, to typed fields. Inflating and binding an existing tree both end in bind. bind finds the
 * two views by ID and throws a NullPointerException naming the first missing one.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.view.CustomViewPager;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager previewViewpager;

  @NonNull
  public final BaseTextView tvIndicator;

  /**
   * Only bind constructs instances, and only after both lookups succeed, so both view fields are
   * non-null.
   */
  private ActivityPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager previewViewpager, @NonNull BaseTextView tvIndicator) {
    this.rootView = rootView;
    this.previewViewpager = previewViewpager;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID. If preview_viewpager and tv_indicator were both missing, the
    // message would name preview_viewpager, because it is checked first.
    int id;
    missingId: {
      id = R.id.preview_viewpager;
      CustomViewPager previewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (previewViewpager == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      BaseTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((LinearLayout) rootView, previewViewpager, tvIndicator);
    }
    // Only reached by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
