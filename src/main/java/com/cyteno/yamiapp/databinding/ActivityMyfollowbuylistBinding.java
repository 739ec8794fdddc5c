/*
 * Binds the views of the activity_myfollowbuylist layout to typed, final fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up the sixteen child views by ID in a fixed order. If all are found, bind
 * casts the root and passes everything to the private constructor. If any is missing, bind throws
 * instead. A binding therefore either holds every view or is never built.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances can only be made through bind, directly or via inflate, and every field is assigned
 * once.
 */
public final class ActivityMyfollowbuylistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlEnded;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final XRecyclerView rlFollowList;

  @NonNull
  public final AutoRelativeLayout topBar;

  @NonNull
  public final BaseTextView tvActive;

  @NonNull
  public final BaseTextView tvAll;

  @NonNull
  public final BaseTextView tvEnded;

  @NonNull
  public final BaseTextView tvIndicatorActive;

  @NonNull
  public final BaseTextView tvIndicatorAll;

  @NonNull
  public final BaseTextView tvIndicatorEnded;

  @NonNull
  public final IconFontTextView tvRule;

  @NonNull
  public final BaseTextView tvTitle;

  /**
   * Only stores the references and checks nothing; the non-null guarantee on each field rests
   * entirely on bind having found every view first.
   */
  private ActivityMyfollowbuylistBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNormal, @NonNull RelativeLayout rlActive,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlEnded,
      @NonNull RelativeLayout rlFloat, @NonNull XRecyclerView rlFollowList,
      @NonNull AutoRelativeLayout topBar, @NonNull BaseTextView tvActive,
      @NonNull BaseTextView tvAll, @NonNull BaseTextView tvEnded,
      @NonNull BaseTextView tvIndicatorActive, @NonNull BaseTextView tvIndicatorAll,
      @NonNull BaseTextView tvIndicatorEnded, @NonNull IconFontTextView tvRule,
      @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNormal = ivNormal;
    this.rlActive = rlActive;
    this.rlAll = rlAll;
    this.rlEnded = rlEnded;
    this.rlFloat = rlFloat;
    this.rlFollowList = rlFollowList;
    this.topBar = topBar;
    this.tvActive = tvActive;
    this.tvAll = tvAll;
    this.tvEnded = tvEnded;
    this.tvIndicatorActive = tvIndicatorActive;
    this.tvIndicatorAll = tvIndicatorAll;
    this.tvIndicatorEnded = tvIndicatorEnded;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach getRoot() to a
   * container or window itself.
   */
  @NonNull
  public static ActivityMyfollowbuylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfollowbuylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view as the layout's own root,
    // which bind must cast. With true, LayoutInflater would return the parent instead. The parent,
    // when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_myfollowbuylist, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated. The root must be an AutoRelativeLayout, or the final
   * cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityMyfollowbuylistBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent view is reported. For example, if both
      // iv_normal and tv_title are missing, id still holds R.id.iv_normal when the break runs, and
      // tv_title is never checked.
      id = R.id.iv_back;
      // findChildViewById searches below rootView, so these IDs must belong to descendants, not to
      // the root itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.rl_active;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_ended;
      RelativeLayout rlEnded = ViewBindings.findChildViewById(rootView, id);
      if (rlEnded == null) {
        break missingId;
      }

      id = R.id.rl_float;
      RelativeLayout rlFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlFloat == null) {
        break missingId;
      }

      id = R.id.rl_follow_list;
      XRecyclerView rlFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AutoRelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_active;
      BaseTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_all;
      BaseTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_ended;
      BaseTextView tvEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvEnded == null) {
        break missingId;
      }

      id = R.id.tv_indicator_active;
      BaseTextView tvIndicatorActive = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorActive == null) {
        break missingId;
      }

      id = R.id.tv_indicator_all;
      BaseTextView tvIndicatorAll = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorAll == null) {
        break missingId;
      }

      id = R.id.tv_indicator_ended;
      BaseTextView tvIndicatorEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorEnded == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      IconFontTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each constructor argument is a real
      // view.
      return new ActivityMyfollowbuylistBinding((AutoRelativeLayout) rootView, ivBack, ivNormal,
          rlActive, rlAll, rlEnded, rlFloat, rlFollowList, topBar, tvActive, tvAll, tvEnded,
          tvIndicatorActive, tvIndicatorAll, tvIndicatorEnded, tvRule, tvTitle);
    }
    // Turns the int id back into its resource name, in the form package:id/iv_normal, so the
    // message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception at bind time rather than a null field later when they touch the
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
