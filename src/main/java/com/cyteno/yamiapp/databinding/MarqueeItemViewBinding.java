/*
 * Wraps the marquee_item_view layout, giving typed access to its two text views, tvText1 and
 * tvText2, under an AutoLinearLayout root. The inflate overloads create the layout and delegate to
 * bind. bind finds both children by id and throws if either is missing, so a returned binding
 * always holds non-null views.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class MarqueeItemViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvText1;

  @NonNull
  public final BaseTextView tvText2;

  private MarqueeItemViewBinding(@NonNull AutoLinearLayout rootView, @NonNull BaseTextView tvText1,
      @NonNull BaseTextView tvText2) {
    this.rootView = rootView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.marquee_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text1;
      BaseTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      BaseTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here, after both lookups succeed.
      return new MarqueeItemViewBinding((AutoLinearLayout) rootView, tvText1, tvText2);
    }
    // id is R.id.tv_text1 if the first lookup failed, otherwise R.id.tv_text2, because the checks
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
