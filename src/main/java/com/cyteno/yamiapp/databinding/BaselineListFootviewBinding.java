/*
 * Binds the baseline_list_footview layout: an AutoFrameLayout root holding a ProgressBar, an
 * AutoRelativeLayout and a BaseTextView. inflate creates the tree from the layout and passes it to
 * bind. bind finds the three children by id in the order pb, rl_load,
 * xlistview_footer_hint_textview and builds the binding only when all three are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class BaselineListFootviewBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AutoRelativeLayout rlLoad;

  @NonNull
  public final BaseTextView xlistviewFooterHintTextview;

  private BaselineListFootviewBinding(@NonNull AutoFrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull AutoRelativeLayout rlLoad, @NonNull BaseTextView xlistviewFooterHintTextview) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlLoad = rlLoad;
    this.xlistviewFooterHintTextview = xlistviewFooterHintTextview;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselineListFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselineListFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params but not attachment; attaching is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.baseline_list_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselineListFootviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null; a tree that contains only the hint text view fails on pb and
    // reports that name without checking the other two.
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

      id = R.id.xlistview_footer_hint_textview;
      BaseTextView xlistviewFooterHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterHintTextview == null) {
        break missingId;
      }

      // The cast to AutoFrameLayout is reached only after all three lookups succeed, so a wrong
      // root type surfaces as ClassCastException rather than as the missing-view message.
      return new BaselineListFootviewBinding((AutoFrameLayout) rootView, pb, rlLoad,
          xlistviewFooterHintTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
