/*
 * Holds typed references to the views of the groups_order_head layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload inflates that layout and
 * passes the root to bind. bind resolves each required child by ID in a fixed order and fails at
 * once with the resource name of the first one it cannot find. The root must be an
 * AutoLinearLayout, and it is stored twice: as the private root returned by getRoot and as the
 * public llTitle field. All fields are final and set once in the private constructor, so a binding
 * always reflects the one view tree it was built from.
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
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class GroupsOrderHeadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout flPrizePeopleAvatar;

  @NonNull
  public final DreamImageView ivPrizePeopleAvatar;

  @NonNull
  public final AutoLinearLayout llPrizePeople;

  /**
   * Same object as rootView, not a child: bind assigns the cast root here, so changing llTitle's
   * properties changes the whole header.
   */
  @NonNull
  public final AutoLinearLayout llTitle;

  @NonNull
  public final BaseTextView orderHeadTime;

  @NonNull
  public final BaseTextView orderHeadTips;

  @NonNull
  public final BaseTextView orderHeadTitle;

  @NonNull
  public final AutoLinearLayout shareCircle;

  @NonNull
  public final AutoLinearLayout shareLink;

  @NonNull
  public final AutoLinearLayout shareMore;

  @NonNull
  public final AutoLinearLayout shareWechat;

  @NonNull
  public final BaseTextView tvShareInvite;

  private GroupsOrderHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout flPrizePeopleAvatar, @NonNull DreamImageView ivPrizePeopleAvatar,
      @NonNull AutoLinearLayout llPrizePeople, @NonNull AutoLinearLayout llTitle,
      @NonNull BaseTextView orderHeadTime, @NonNull BaseTextView orderHeadTips,
      @NonNull BaseTextView orderHeadTitle, @NonNull AutoLinearLayout shareCircle,
      @NonNull AutoLinearLayout shareLink, @NonNull AutoLinearLayout shareMore,
      @NonNull AutoLinearLayout shareWechat, @NonNull BaseTextView tvShareInvite) {
    this.rootView = rootView;
    this.flPrizePeopleAvatar = flPrizePeopleAvatar;
    this.ivPrizePeopleAvatar = ivPrizePeopleAvatar;
    this.llPrizePeople = llPrizePeople;
    this.llTitle = llTitle;
    this.orderHeadTime = orderHeadTime;
    this.orderHeadTips = orderHeadTips;
    this.orderHeadTitle = orderHeadTitle;
    this.shareCircle = shareCircle;
    this.shareLink = shareLink;
    this.shareMore = shareMore;
    this.shareWechat = shareWechat;
    this.tvShareInvite = tvShareInvite;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false so the inflater can build layout params for parent,
    // while the add itself happens below only when asked. parent must be non-null if
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.groups_order_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsOrderHeadBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it with id still holding the
    // missing ID, and the return is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.fl_prize_people_avatar;
      AutoFrameLayout flPrizePeopleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flPrizePeopleAvatar == null) {
        break missingId;
      }

      id = R.id.iv_prize_people_avatar;
      DreamImageView ivPrizePeopleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizePeopleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_prize_people;
      AutoLinearLayout llPrizePeople = ViewBindings.findChildViewById(rootView, id);
      if (llPrizePeople == null) {
        break missingId;
      }

      // No lookup here, because the title row is the root itself; this cast throws
      // ClassCastException if the layout's root is not an AutoLinearLayout.
      AutoLinearLayout llTitle = (AutoLinearLayout) rootView;

      id = R.id.order_head_time;
      BaseTextView orderHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (orderHeadTime == null) {
        break missingId;
      }

      id = R.id.order_head_tips;
      BaseTextView orderHeadTips = ViewBindings.findChildViewById(rootView, id);
      if (orderHeadTips == null) {
        break missingId;
      }

      id = R.id.order_head_title;
      BaseTextView orderHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderHeadTitle == null) {
        break missingId;
      }

      id = R.id.share_circle;
      AutoLinearLayout shareCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_link;
      AutoLinearLayout shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.share_more;
      AutoLinearLayout shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      AutoLinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_invite;
      BaseTextView tvShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInvite == null) {
        break missingId;
      }

      return new GroupsOrderHeadBinding((AutoLinearLayout) rootView, flPrizePeopleAvatar,
          ivPrizePeopleAvatar, llPrizePeople, llTitle, orderHeadTime, orderHeadTips, orderHeadTitle,
          shareCircle, shareLink, shareMore, shareWechat, tvShareInvite);
    }
    // Turns the numeric ID into its resource name, such as the entry for fl_prize_people_avatar
    // when that is the first view not found, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
