/*
 * Binds the twelve required child views of a LinearLayout-rooted layout to public final fields.
 * These are three LinearLayout containers, four ImageViews and five BaseTextViews. The inflate
 * overloads create the tree and pass its top view to bind. bind resolves every ID in declaration
 * order and calls the private constructor only after all twelve are found. The first missing ID
 * stops the process with a NullPointerException naming that resource.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class FollowbuyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All twelve public fields are set once from non-null lookups, so none is ever null after bind
   * returns.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final ImageView ivHeadTitle;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final BaseTextView leftLine;

  @NonNull
  public final BaseTextView leftLine3;

  @NonNull
  public final BaseTextView rightLine;

  @NonNull
  public final BaseTextView rightLine1;

  @NonNull
  public final BaseTextView tvPoints;

  @NonNull
  public static FollowbuyHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowbuyHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps root as the inflated top view instead of the parent, as the cast in bind
    // requires.
    final View root = inflater.inflate(R.layout.followbuy_header, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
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
   * Private, so instances exist only through bind, which guarantees every argument is non-null.
   */
  private FollowbuyHeaderBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout LinearLayout1, @NonNull final LinearLayout LinearLayout2,
      @NonNull final LinearLayout LinearLayout3, @NonNull final ImageView ivHeadTitle,
      @NonNull final ImageView ivImage1, @NonNull final ImageView ivImage2,
      @NonNull final ImageView ivImage3, @NonNull final BaseTextView leftLine,
      @NonNull final BaseTextView leftLine3, @NonNull final BaseTextView rightLine,
      @NonNull final BaseTextView rightLine1, @NonNull final BaseTextView tvPoints) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout2 = LinearLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.ivHeadTitle = ivHeadTitle;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.leftLine = leftLine;
    this.leftLine3 = leftLine3;
    this.rightLine = rightLine;
    this.rightLine1 = rightLine1;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static FollowbuyHeaderBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id holding the ID just tried; if leftLine3 and rightLine1 are both
    // absent, leftLine3 is checked first and is the one reported.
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

      id = R.id.iv_head_title;
      ImageView ivHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTitle == null) {
        break missingId;
      }

      // The three image lookups share one type, so their IDs must stay paired with the matching
      // variables for the fields to hold the right views.
      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      // These five text views share one type, so a mismatched ID here would still compile and put
      // the wrong view in a field.
      id = R.id.leftLine;
      BaseTextView leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.leftLine3;
      BaseTextView leftLine3 = ViewBindings.findChildViewById(rootView, id);
      if (leftLine3 == null) {
        break missingId;
      }

      id = R.id.rightLine;
      BaseTextView rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rightLine1;
      BaseTextView rightLine1 = ViewBindings.findChildViewById(rootView, id);
      if (rightLine1 == null) {
        break missingId;
      }

      id = R.id.tv_points;
      BaseTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; neighbouring parameters of the
      // same type would accept a swap without a compile error.
      return new FollowbuyHeaderBinding((LinearLayout) rootView, LinearLayout1, LinearLayout2,
          LinearLayout3, ivHeadTitle, ivImage1, ivImage2, ivImage3, leftLine, leftLine3, rightLine,
          rightLine1, tvPoints);
    }
    // getResourceName turns the failed ID into its full resource name, which is appended to the
    // exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
