/*
 * Binds the fragment_order_fptips layout's root and three child views to final fields; inflate
 * inflates the layout and passes its root to bind, which looks up each child by ID and throws a
 * NullPointerException naming the first absent one.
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
import com.zhy.autolayout.AutoFrameLayout;

public final class FragmentOrderFptipsBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * The root itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final AutoFrameLayout orderFpTips;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  private FragmentOrderFptipsBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout orderFpTips, @NonNull BaseTextView tvContent,
      @NonNull LinearLayout view1, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.orderFpTips = orderFpTips;
    this.tvContent = tvContent;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFptipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentOrderFptipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_fptips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFptipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_content, view1, view2; id keeps the last ID tried, so on a break
    // the message names the first view not found.
    missingId: {
      // Cast rather than searched for, because the child lookup does not check the root itself;
      // throws ClassCastException if the root is not an AutoFrameLayout.
      AutoFrameLayout orderFpTips = (AutoFrameLayout) rootView;

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentOrderFptipsBinding((AutoFrameLayout) rootView, orderFpTips, tvContent,
          view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
