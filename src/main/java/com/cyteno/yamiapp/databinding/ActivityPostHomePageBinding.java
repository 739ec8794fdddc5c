/*
 * Binds the views of the activity_post_home_page layout to typed fields so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: through an inflate
 * method, which inflates that layout and passes its root to bind, or by calling bind on a root
 * that is already inflated. bind looks up 36 child views by resource ID and hands them, with the
 * root cast to CoordinatorLayout, to the private constructor, which stores them in final fields.
 * If any lookup comes back null, bind throws instead of returning a partly filled object, so every
 * field of a returned binding is non-null.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Final class whose fields are all final, so the view references cannot be swapped after bind
 * returns; a freshly inflated layout needs a new instance.
 */
public final class ActivityPostHomePageBinding implements ViewBinding {
  /**
   * The root of the bound view tree, kept private and exposed through getRoot as the
   * CoordinatorLayout that bind cast it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind that has
   * already rejected null, which is what makes the NonNull annotation hold; field names track the
   * IDs, e.g. cb_my_post_switch_list becomes cbMyPostSwitchList.
   */
  @NonNull
  public final BaseCheckBox cbMyPostSwitchList;

  @NonNull
  public final AutoFrameLayout flMyPostShare;

  @NonNull
  public final DreamImageView ivAvatarBg;

  @NonNull
  public final DreamImageView ivMyPostAvatar;

  @NonNull
  public final DreamImageView ivMyPostSexAvatar;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final DreamImageView ivToolbarBg;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final AutoLinearLayout llMyPostInfo;

  @NonNull
  public final AutoLinearLayout llMyPostOtherInfo;

  @NonNull
  public final AutoLinearLayout llMyPostSimpleInfo;

  @NonNull
  public final AutoLinearLayout llNoContent;

  /**
   * Its type is TagFlowLayout despite the ll prefix, so the name alone is no guide to which
   * methods are available.
   */
  @NonNull
  public final TagFlowLayout llUserTags;

  @NonNull
  public final AppBarLayout myPostAppBar;

  @NonNull
  public final ImageView myPostToolbarBack;

  @NonNull
  public final CollapsingToolbarLayout myPostToolbarLayout;

  @NonNull
  public final BaseTextView myPostToolbarTopicTitle;

  @NonNull
  public final AutoRelativeLayout rlMyPostAvatar;

  @NonNull
  public final AutoRelativeLayout rlMyPostInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BaseTextView tvMyPostAboutMe;

  @NonNull
  public final BaseTextView tvMyPostAboutMeContent;

  @NonNull
  public final BaseTextView tvMyPostAboutMeContentAll;

  @NonNull
  public final BaseTextView tvMyPostAddFollow;

  @NonNull
  public final BaseTextView tvMyPostAllNum;

  @NonNull
  public final BaseTextView tvMyPostFavoriteNum;

  @NonNull
  public final BaseTextView tvMyPostFollowNum;

  @NonNull
  public final BaseTextView tvMyPostFollowerNum;

  @NonNull
  public final BaseTextView tvMyPostLikeNum;

  @NonNull
  public final DrawableCenterText tvMyPostLocation;

  @NonNull
  public final BaseTextView tvMyPostName;

  @NonNull
  public final BaseTextView tvMyPostShareNum;

  /**
   * An ImageView despite the tv prefix, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvMyPostToolbarShare;

  @NonNull
  public final BaseTextView tvNoContent;

  @NonNull
  public final DrawableCenterText tvSendPost;

  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View viewLineForFavoriteNum;

  /**
   * Private so that bind is the only way to build an instance. It stores its arguments without
   * checks and relies on bind having rejected every null first. The argument order must match the
   * call in bind exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityPostHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseCheckBox cbMyPostSwitchList, @NonNull AutoFrameLayout flMyPostShare,
      @NonNull DreamImageView ivAvatarBg, @NonNull DreamImageView ivMyPostAvatar,
      @NonNull DreamImageView ivMyPostSexAvatar, @NonNull ImageView ivNoContent,
      @NonNull DreamImageView ivToolbarBg, @NonNull ImageView ivVipTag,
      @NonNull AutoLinearLayout llMyPostInfo, @NonNull AutoLinearLayout llMyPostOtherInfo,
      @NonNull AutoLinearLayout llMyPostSimpleInfo, @NonNull AutoLinearLayout llNoContent,
      @NonNull TagFlowLayout llUserTags, @NonNull AppBarLayout myPostAppBar,
      @NonNull ImageView myPostToolbarBack,
      @NonNull CollapsingToolbarLayout myPostToolbarLayout,
      @NonNull BaseTextView myPostToolbarTopicTitle, @NonNull AutoRelativeLayout rlMyPostAvatar,
      @NonNull AutoRelativeLayout rlMyPostInfo, @NonNull Toolbar toolbar,
      @NonNull BaseTextView tvMyPostAboutMe, @NonNull BaseTextView tvMyPostAboutMeContent,
      @NonNull BaseTextView tvMyPostAboutMeContentAll, @NonNull BaseTextView tvMyPostAddFollow,
      @NonNull BaseTextView tvMyPostAllNum, @NonNull BaseTextView tvMyPostFavoriteNum,
      @NonNull BaseTextView tvMyPostFollowNum, @NonNull BaseTextView tvMyPostFollowerNum,
      @NonNull BaseTextView tvMyPostLikeNum, @NonNull DrawableCenterText tvMyPostLocation,
      @NonNull BaseTextView tvMyPostName, @NonNull BaseTextView tvMyPostShareNum,
      @NonNull ImageView tvMyPostToolbarShare, @NonNull BaseTextView tvNoContent,
      @NonNull DrawableCenterText tvSendPost, @NonNull View viewLineForFavoriteNum) {
    this.rootView = rootView;
    this.cbMyPostSwitchList = cbMyPostSwitchList;
    this.flMyPostShare = flMyPostShare;
    this.ivAvatarBg = ivAvatarBg;
    this.ivMyPostAvatar = ivMyPostAvatar;
    this.ivMyPostSexAvatar = ivMyPostSexAvatar;
    this.ivNoContent = ivNoContent;
    this.ivToolbarBg = ivToolbarBg;
    this.ivVipTag = ivVipTag;
    this.llMyPostInfo = llMyPostInfo;
    this.llMyPostOtherInfo = llMyPostOtherInfo;
    this.llMyPostSimpleInfo = llMyPostSimpleInfo;
    this.llNoContent = llNoContent;
    this.llUserTags = llUserTags;
    this.myPostAppBar = myPostAppBar;
    this.myPostToolbarBack = myPostToolbarBack;
    this.myPostToolbarLayout = myPostToolbarLayout;
    this.myPostToolbarTopicTitle = myPostToolbarTopicTitle;
    this.rlMyPostAvatar = rlMyPostAvatar;
    this.rlMyPostInfo = rlMyPostInfo;
    this.toolbar = toolbar;
    this.tvMyPostAboutMe = tvMyPostAboutMe;
    this.tvMyPostAboutMeContent = tvMyPostAboutMeContent;
    this.tvMyPostAboutMeContentAll = tvMyPostAboutMeContentAll;
    this.tvMyPostAddFollow = tvMyPostAddFollow;
    this.tvMyPostAllNum = tvMyPostAllNum;
    this.tvMyPostFavoriteNum = tvMyPostFavoriteNum;
    this.tvMyPostFollowNum = tvMyPostFollowNum;
    this.tvMyPostFollowerNum = tvMyPostFollowerNum;
    this.tvMyPostLikeNum = tvMyPostLikeNum;
    this.tvMyPostLocation = tvMyPostLocation;
    this.tvMyPostName = tvMyPostName;
    this.tvMyPostShareNum = tvMyPostShareNum;
    this.tvMyPostToolbarShare = tvMyPostToolbarShare;
    this.tvNoContent = tvNoContent;
    this.tvSendPost = tvSendPost;
    this.viewLineForFavoriteNum = viewLineForFavoriteNum;
  }

  /**
   * Returns the same root view that was passed to bind, already narrowed to CoordinatorLayout, so
   * callers can use it directly, e.g. as the argument to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller is left to attach the root itself.
   */
  @NonNull
  public static ActivityPostHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPostHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater can then build the root's layout
    // params from it while the add step is left to the check below. This keeps root as the
    // layout's own root rather than the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.activity_post_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception comes only
    // after the root is already attached to the parent.
    return bind(root);
  }

  /**
   * rootView must contain every ID looked up below and must itself be a CoordinatorLayout.
   * Otherwise the cast at the end throws ClassCastException, and it does so only after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityPostHomePageBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so that when a lookup fails and control leaves the block, it
    // still holds the ID that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it; only
    // the return at its end leaves bind normally.
    missingId: {
      id = R.id.cb_my_post_switch_list;
      // The result is assigned to its declared type, so a view with the expected ID but a
      // different class throws ClassCastException here instead of reaching the null check.
      BaseCheckBox cbMyPostSwitchList = ViewBindings.findChildViewById(rootView, id);
      // Checks run in a fixed order and stop at the first miss. If two IDs are missing, e.g.
      // iv_vip_tag and toolbar, only iv_vip_tag is reported, because it is looked up first.
      if (cbMyPostSwitchList == null) {
        break missingId;
      }

      id = R.id.fl_my_post_share;
      AutoFrameLayout flMyPostShare = ViewBindings.findChildViewById(rootView, id);
      if (flMyPostShare == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      DreamImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_my_post_avatar;
      DreamImageView ivMyPostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPostAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_post_sex_avatar;
      DreamImageView ivMyPostSexAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPostSexAvatar == null) {
        break missingId;
      }

      id = R.id.iv_no_content;
      ImageView ivNoContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoContent == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_bg;
      DreamImageView ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_my_post_info;
      AutoLinearLayout llMyPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyPostInfo == null) {
        break missingId;
      }

      id = R.id.ll_my_post_other_info;
      AutoLinearLayout llMyPostOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyPostOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_my_post_simple_info;
      AutoLinearLayout llMyPostSimpleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyPostSimpleInfo == null) {
        break missingId;
      }

      id = R.id.ll_no_content;
      AutoLinearLayout llNoContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoContent == null) {
        break missingId;
      }

      id = R.id.ll_user_tags;
      TagFlowLayout llUserTags = ViewBindings.findChildViewById(rootView, id);
      if (llUserTags == null) {
        break missingId;
      }

      id = R.id.my_post_app_bar;
      AppBarLayout myPostAppBar = ViewBindings.findChildViewById(rootView, id);
      if (myPostAppBar == null) {
        break missingId;
      }

      id = R.id.my_post_toolbar_back;
      ImageView myPostToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (myPostToolbarBack == null) {
        break missingId;
      }

      id = R.id.my_post_toolbar_layout;
      CollapsingToolbarLayout myPostToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPostToolbarLayout == null) {
        break missingId;
      }

      id = R.id.my_post_toolbar_topic_title;
      BaseTextView myPostToolbarTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (myPostToolbarTopicTitle == null) {
        break missingId;
      }

      id = R.id.rl_my_post_avatar;
      AutoRelativeLayout rlMyPostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPostAvatar == null) {
        break missingId;
      }

      id = R.id.rl_my_post_info;
      AutoRelativeLayout rlMyPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPostInfo == null) {
        break missingId;
      }

      // R.id.toolbar has no my_post prefix, but the lookup is still confined to rootView's own
      // tree, so a view with that ID elsewhere in the window is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_my_post_about_me;
      BaseTextView tvMyPostAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_my_post_about_me_content;
      BaseTextView tvMyPostAboutMeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostAboutMeContent == null) {
        break missingId;
      }

      id = R.id.tv_my_post_about_me_content_all;
      BaseTextView tvMyPostAboutMeContentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostAboutMeContentAll == null) {
        break missingId;
      }

      id = R.id.tv_my_post_add_follow;
      BaseTextView tvMyPostAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_my_post_all_num;
      BaseTextView tvMyPostAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostAllNum == null) {
        break missingId;
      }

      id = R.id.tv_my_post_favorite_num;
      BaseTextView tvMyPostFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostFavoriteNum == null) {
        break missingId;
      }

      id = R.id.tv_my_post_follow_num;
      BaseTextView tvMyPostFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_my_post_follower_num;
      BaseTextView tvMyPostFollowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostFollowerNum == null) {
        break missingId;
      }

      id = R.id.tv_my_post_like_num;
      BaseTextView tvMyPostLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_my_post_location;
      DrawableCenterText tvMyPostLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostLocation == null) {
        break missingId;
      }

      id = R.id.tv_my_post_name;
      BaseTextView tvMyPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostName == null) {
        break missingId;
      }

      id = R.id.tv_my_post_share_num;
      BaseTextView tvMyPostShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostShareNum == null) {
        break missingId;
      }

      id = R.id.tv_my_post_toolbar_share;
      ImageView tvMyPostToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostToolbarShare == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      BaseTextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tv_send_post;
      DrawableCenterText tvSendPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPost == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 36 child views were found.
      id = R.id.view_line_for_favorite_num;
      View viewLineForFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForFavoriteNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast of rootView is the one check
      // not guarded by the labelled block.
      return new ActivityPostHomePageBinding((CoordinatorLayout) rootView, cbMyPostSwitchList,
          flMyPostShare, ivAvatarBg, ivMyPostAvatar, ivMyPostSexAvatar, ivNoContent, ivToolbarBg,
          ivVipTag, llMyPostInfo, llMyPostOtherInfo, llMyPostSimpleInfo, llNoContent, llUserTags,
          myPostAppBar, myPostToolbarBack, myPostToolbarLayout, myPostToolbarTopicTitle,
          rlMyPostAvatar, rlMyPostInfo, toolbar, tvMyPostAboutMe, tvMyPostAboutMeContent,
          tvMyPostAboutMeContentAll, tvMyPostAddFollow, tvMyPostAllNum, tvMyPostFavoriteNum,
          tvMyPostFollowNum, tvMyPostFollowerNum, tvMyPostLikeNum, tvMyPostLocation, tvMyPostName,
          tvMyPostShareNum, tvMyPostToolbarShare, tvNoContent, tvSendPost, viewLineForFavoriteNum);
    }
    // Turns the failing numeric ID into its resource name in the package:type/entry form, so the
    // message names the layout ID. getResourceName itself throws Resources.NotFoundException if
    // the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as NullPointerException; since bind never
    // returns null, a caller that wants to tolerate this must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
