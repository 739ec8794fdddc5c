/*
 * Binds the activity_myfollowbuy_users_item layout, whose RelativeLayout root must contain a
 * CircularImageView (iv_avatar) and three BaseTextViews (tv_buy_tag, tv_name, tv_points). inflate
 * builds the tree and passes its root to bind, which looks up the four ids in that order, throws
 * for the first one missing and otherwise builds the instance. Every field of a returned binding
 * is therefore non-null and fixed.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;

public final class ActivityMyfollowbuyUsersItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final BaseTextView tvBuyTag;

  @NonNull
  public final BaseTextView tvName;

  @NonNull
  public final BaseTextView tvPoints;

  /**
   * Only bind calls this, after all four lookups succeeded.
   */
  private ActivityMyfollowbuyUsersItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView ivAvatar, @NonNull BaseTextView tvBuyTag,
      @NonNull BaseTextView tvName, @NonNull BaseTextView tvPoints) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvBuyTag = tvBuyTag;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfollowbuyUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfollowbuyUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_myfollowbuy_users_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfollowbuyUsersItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks here to the throw below, leaving id set to the missing child's id.
    missingId: {
      id = R.id.iv_avatar;
      // The result is cast to CircularImageView by the assignment, so a view with id iv_avatar of
      // another class throws ClassCastException instead of the missing-view error.
      CircularImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_buy_tag;
      BaseTextView tvBuyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      BaseTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityMyfollowbuyUsersItemBinding((RelativeLayout) rootView, ivAvatar, tvBuyTag,
          tvName, tvPoints);
    }
    // Example: if tv_name is missing, id is R.id.tv_name here and tv_points was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
