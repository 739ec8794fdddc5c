/*
 * Inflates nomore_list_footview and binds an AutoFrameLayout root holding a ProgressBar, an
 * AutoRelativeLayout and an AutoLinearLayout. Callers get an instance from inflate or bind and
 * then use the public final fields; the class keeps no other state.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class NomoreListFootviewBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AutoRelativeLayout rlLoad;

  @NonNull
  public final AutoLinearLayout tvLoadOver;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each view exists.
   */
  private NomoreListFootviewBinding(@NonNull AutoFrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull AutoRelativeLayout rlLoad, @NonNull AutoLinearLayout tvLoadOver) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlLoad = rlLoad;
    this.tvLoadOver = tvLoadOver;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NomoreListFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView runs. The inflater always receives false, so the
   * root is never attached twice.
   */
  @NonNull
  public static NomoreListFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nomore_list_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NomoreListFootviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order and stop at the first miss. If both rl_load and
    // tv_load_over were absent, id would still hold R.id.rl_load when the block is left, so only
    // that one is reported.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_load;
      AutoRelativeLayout rlLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_over;
      AutoLinearLayout tvLoadOver = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadOver == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be an AutoFrameLayout. Any other type
      // fails with ClassCastException instead of the NullPointerException below.
      return new NomoreListFootviewBinding((AutoFrameLayout) rootView, pb, rlLoad, tvLoadOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
