/*
 * Wraps a layout_live_comment_normal_text tree. inflate builds it, and bind locates the one
 * required BaseTextView, tv_normal_text_msg, below the ConstraintLayout root. bind then returns a
 * binding holding both, or throws a NullPointerException naming the missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class LayoutLiveCommentNormalTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView tvNormalTextMsg;

  private LayoutLiveCommentNormalTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView tvNormalTextMsg) {
    this.rootView = rootView;
    this.tvNormalTextMsg = tvNormalTextMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCommentNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCommentNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind must receive. Attaching, when
    // requested, happens afterwards through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_live_comment_normal_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCommentNormalTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the single lookup a failure exit. break leaves id set to
    // tv_normal_text_msg, so the exception below can name it.
    missingId: {
      id = R.id.tv_normal_text_msg;
      BaseTextView tvNormalTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTextMsg == null) {
        break missingId;
      }

      return new LayoutLiveCommentNormalTextBinding((ConstraintLayout) rootView, tvNormalTextMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
