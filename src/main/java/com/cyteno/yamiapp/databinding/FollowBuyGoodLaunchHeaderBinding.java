/*
 * Holds typed references to six required views of one inflated layout: three LinearLayout
 * containers and three ImageViews. The inflate overloads build the tree under an optional parent
 * and pass its top view to bind. bind looks each ID up in a fixed order and calls the private
 * constructor only once all six are found. The top view is kept separately and returned by
 * getRoot.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class FollowBuyGoodLaunchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The private constructor sets every field once from non-null lookups, so each field is non-null
   * for the object's whole life.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final ImageView foHeaderStep1Image;

  @NonNull
  public final ImageView foHeaderStep2Image;

  @NonNull
  public final ImageView foHeaderStep3Image;

  @NonNull
  public static FollowBuyGoodLaunchHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the layout's own top-level layout_ attributes have no parent to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowBuyGoodLaunchHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps root as the layout's top view rather than the parent; attaching is done
    // separately below.
    final View root = inflater.inflate(R.layout.follow_buy_good_launch_header, parent, false);
    // attachToParent true with a null parent fails here, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FollowBuyGoodLaunchHeaderBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout LinearLayout1, @NonNull final LinearLayout LinearLayout2,
      @NonNull final LinearLayout LinearLayout3, @NonNull final ImageView foHeaderStep1Image,
      @NonNull final ImageView foHeaderStep2Image, @NonNull final ImageView foHeaderStep3Image) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout2 = LinearLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.foHeaderStep1Image = foHeaderStep1Image;
    this.foHeaderStep2Image = foHeaderStep2Image;
    this.foHeaderStep3Image = foHeaderStep3Image;
  }

  @NonNull
  public static FollowBuyGoodLaunchHeaderBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null ends the block; if both fo_header_step2_image
    // and fo_header_step3_image are missing, only fo_header_step2_image is reported.
    missingId: {
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.fo_header_step1_image;
      ImageView foHeaderStep1Image = ViewBindings.findChildViewById(rootView, id);
      if (foHeaderStep1Image == null) {
        break missingId;
      }

      id = R.id.fo_header_step2_image;
      ImageView foHeaderStep2Image = ViewBindings.findChildViewById(rootView, id);
      if (foHeaderStep2Image == null) {
        break missingId;
      }

      id = R.id.fo_header_step3_image;
      ImageView foHeaderStep3Image = ViewBindings.findChildViewById(rootView, id);
      if (foHeaderStep3Image == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new FollowBuyGoodLaunchHeaderBinding((LinearLayout) rootView, LinearLayout1,
          LinearLayout2, LinearLayout3, foHeaderStep1Image, foHeaderStep2Image,
          foHeaderStep3Image);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failed ID into its full name, which is appended to the message; a
    // NullPointerException is thrown, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
