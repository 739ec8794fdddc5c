/*
 * Binds the tips_email_vertify layout: an AutoFrameLayout root, one BaseTextView and three
 * LinearLayouts found by id. inflate creates the tree and hands it to bind. bind checks each child
 * in the order tv_content, view0, view1, view2 and throws on the first one that is absent. The
 * root is stored twice, as rootView and as llEmailVerify, so both fields refer to the same object.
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

/**
 * View Binding object for view {@code @layout/tips_email_vertify}.
 */
@SuppressWarnings("unchecked")
public final class TipsEmailVertifyBinding implements ViewBinding {

  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * Same object as rootView: bind assigns it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final AutoFrameLayout llEmailVerify;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final LinearLayout view0;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;


  @NonNull
  public static TipsEmailVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsEmailVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used here only for layout parameters. Attaching happens below and needs a non-null
    // root.
    View view = inflater.inflate(R.layout.tips_email_vertify, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  private TipsEmailVertifyBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout llEmailVerify, @NonNull BaseTextView tvContent,
      @NonNull LinearLayout view0, @NonNull LinearLayout view1, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.llEmailVerify = llEmailVerify;
    this.tvContent = tvContent;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
  }

 
  @NonNull
  public static TipsEmailVertifyBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the missing view in the exception.
    int id;
    missingId: {
      // There is no lookup and therefore no null check for this view, because the root itself is
      // taken. A root of another type throws ClassCastException here.
      AutoFrameLayout llEmailVerify = (AutoFrameLayout) rootView;

      id = R.id.tv_content;
      BaseTextView tvContent = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view0;
      LinearLayout view0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view2 is the last required child, so getting past this check means every lookup succeeded.
      id = R.id.view2;
      LinearLayout view2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new TipsEmailVertifyBinding((AutoFrameLayout) rootView, llEmailVerify, tvContent,
          view0, view1, view2);
    }
    // Only a break reaches this point, so id still holds the id whose lookup returned null. For
    // example, it is R.id.view1 when view0 was found but view1 was not.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
