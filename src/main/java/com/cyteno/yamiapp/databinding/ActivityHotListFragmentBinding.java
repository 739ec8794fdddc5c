/*
 * Binds the activity_hot_list_fragment layout: a top bar made of an AutoFrameLayout, a back
 * ImageView and a title BaseTextView, plus a ViewPager, all under an AutoRelativeLayout root.
 * inflate builds the view tree and passes its root to bind. bind resolves five ids in a fixed
 * order and stores each view in a final field. If any id is absent, bind throws a
 * NullPointerException naming the first one missing.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityHotListFragmentBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoFrameLayout flToolbarCart;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested AutoRelativeLayout found by id; it is a different view from rootView even though the
   * two share a class.
   */
  @NonNull
  public final AutoRelativeLayout topBar;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  private ActivityHotListFragmentBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout flToolbarCart, @NonNull ImageView ivBack,
      @NonNull AutoRelativeLayout topBar, @NonNull BaseTextView tvTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.flToolbarCart = flToolbarCart;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves adding the root to a
    // container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params and still
    // returns the inflated root for bind.
    View root = inflater.inflate(R.layout.activity_hot_list_fragment, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so it must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With fl_toolbar_cart and iv_back present but tv_title absent, top_bar is checked and found,
    // then the block breaks with id equal to tv_title, and vp_content is never searched.
    missingId: {
      id = R.id.fl_toolbar_cart;
      AutoFrameLayout flToolbarCart = ViewBindings.findChildViewById(rootView, id);
      if (flToolbarCart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AutoRelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // All five views were found; the cast to AutoRelativeLayout fails with ClassCastException if
      // the layout's top element is another type.
      return new ActivityHotListFragmentBinding((AutoRelativeLayout) rootView, flToolbarCart, ivBack,
          topBar, tvTitle, vpContent);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
