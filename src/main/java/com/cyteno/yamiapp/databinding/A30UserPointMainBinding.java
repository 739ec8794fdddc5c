/*
 * Binds the views of the a3_0_user_point_main layout to typed fields so callers can use them
 * without repeating lookups. Both inflate overloads load the layout and pass its root to bind.
 * bind can also be called on a view inflated elsewhere. It looks up each required child by
 * resource id and calls the private constructor only when all are found, so every field of an
 * instance points to a view found under the same root. If any child is absent, bind throws an
 * exception that names it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class A30UserPointMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type narrows ViewBinding's
   * View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPointLoading;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final LinearLayout pointInvite;

  @NonNull
  public final BaseTextView pointNoMore;

  @NonNull
  public final RadioGroup rgProductDetail;

  @NonNull
  public final RecyclerView rvUserPointTabPageDefault;

  @NonNull
  public final BaseRadioButton tvPonitAll;

  @NonNull
  public final BaseRadioButton tvPonitGainned;

  @NonNull
  public final BaseRadioButton tvPonitUsed;

  @NonNull
  public final BaseTextView tvUserPointMainInvitationDesc;

  @NonNull
  public final BaseTextView tvUserPointMainPointsDesc;

  @NonNull
  public final BaseTextView tvUserPointMainText;

  @NonNull
  public final BaseTextView tvUserPointMainTotalPoints;

  /**
   * Private, so instances come only from bind after every view has passed its null check; the
   * constructor only stores references and checks nothing itself.
   */
  private A30UserPointMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPointLoading, @NonNull ImageView imageView24,
      @NonNull LinearLayout pointInvite, @NonNull BaseTextView pointNoMore,
      @NonNull RadioGroup rgProductDetail, @NonNull RecyclerView rvUserPointTabPageDefault,
      @NonNull BaseRadioButton tvPonitAll, @NonNull BaseRadioButton tvPonitGainned,
      @NonNull BaseRadioButton tvPonitUsed, @NonNull BaseTextView tvUserPointMainInvitationDesc,
      @NonNull BaseTextView tvUserPointMainPointsDesc, @NonNull BaseTextView tvUserPointMainText,
      @NonNull BaseTextView tvUserPointMainTotalPoints) {
    this.rootView = rootView;
    this.flPointLoading = flPointLoading;
    this.imageView24 = imageView24;
    this.pointInvite = pointInvite;
    this.pointNoMore = pointNoMore;
    this.rgProductDetail = rgProductDetail;
    this.rvUserPointTabPageDefault = rvUserPointTabPageDefault;
    this.tvPonitAll = tvPonitAll;
    this.tvPonitGainned = tvPonitGainned;
    this.tvPonitUsed = tvPonitUsed;
    this.tvUserPointMainInvitationDesc = tvUserPointMainInvitationDesc;
    this.tvUserPointMainPointsDesc = tvUserPointMainPointsDesc;
    this.tvUserPointMainText = tvUserPointMainText;
    this.tvUserPointMainTotalPoints = tvUserPointMainTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A30UserPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own layout attributes into layout
    // params, and the root is left detached, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A30UserPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent; attaching separately with addView means the returned root is the layout's own
    // root and not parent.
    View root = inflater.inflate(R.layout.a3_0_user_point_main, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload can pass a
    // null parent only because it also passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A30UserPointMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing the exception names
      // the earliest one, e.g. with both imageView24 and tv_ponit_used absent, only imageView24 is
      // reported.
      id = R.id.fl_point_loading;
      FrameLayout flPointLoading = ViewBindings.findChildViewById(rootView, id);
      if (flPointLoading == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.point_invite;
      LinearLayout pointInvite = ViewBindings.findChildViewById(rootView, id);
      if (pointInvite == null) {
        break missingId;
      }

      id = R.id.point_no_more;
      BaseTextView pointNoMore = ViewBindings.findChildViewById(rootView, id);
      if (pointNoMore == null) {
        break missingId;
      }

      id = R.id.rg_product_detail;
      RadioGroup rgProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rgProductDetail == null) {
        break missingId;
      }

      id = R.id.rv_user_point_tab_page_default;
      RecyclerView rvUserPointTabPageDefault = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPointTabPageDefault == null) {
        break missingId;
      }

      id = R.id.tv_ponit_all;
      BaseRadioButton tvPonitAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPonitAll == null) {
        break missingId;
      }

      id = R.id.tv_ponit_gainned;
      BaseRadioButton tvPonitGainned = ViewBindings.findChildViewById(rootView, id);
      if (tvPonitGainned == null) {
        break missingId;
      }

      id = R.id.tv_ponit_used;
      BaseRadioButton tvPonitUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPonitUsed == null) {
        break missingId;
      }

      id = R.id.tv_user_point_main_invitation_desc;
      BaseTextView tvUserPointMainInvitationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPointMainInvitationDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_point_main_points_desc;
      BaseTextView tvUserPointMainPointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPointMainPointsDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_point_main_text;
      BaseTextView tvUserPointMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPointMainText == null) {
        break missingId;
      }

      id = R.id.tv_user_point_main_total_points;
      BaseTextView tvUserPointMainTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPointMainTotalPoints == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; the cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here instead of the missing-view
      // error.
      return new A30UserPointMainBinding((LinearLayout) rootView, flPointLoading, imageView24,
          pointInvite, pointNoMore, rgProductDetail, rvUserPointTabPageDefault, tvPonitAll,
          tvPonitGainned, tvPonitUsed, tvUserPointMainInvitationDesc, tvUserPointMainPointsDesc,
          tvUserPointMainText, tvUserPointMainTotalPoints);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry
    // name, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps bind's @NonNull contract, so
    // callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
