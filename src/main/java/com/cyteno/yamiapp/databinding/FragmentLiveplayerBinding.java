/*
 * Binds the views of the fragment_liveplayer layout to typed, final fields so callers reach each
 * control without their own lookups. Either inflate overload inflates the layout and hands the
 * root to bind, which looks up every required child by ID in a fixed order and calls the private
 * constructor only after all are found. If any child is absent, bind throws a NullPointerException
 * naming the first absent ID, so a binding that is returned has every field set. The root view
 * doubles as the rlRootview field, so both refer to one object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.live.clearScreen.FrameRootView;
import com.cyteno.yamiapp.live.comment.LiveCommnetView;
import com.cyteno.yamiapp.live.like.DivergeView;

public final class FragmentLiveplayerBinding implements ViewBinding {
  /**
   * Holds the inflated layout root; it is the same object as rlRootview, kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final FrameRootView rootView;

  /**
   * Each public field below is final and set once in the constructor, and bind calls that
   * constructor only after every lookup succeeded, so none of them is null on a returned binding.
   */
  @NonNull
  public final SeekBar controllerSeekBar;

  @NonNull
  public final DivergeView divergeView;

  @NonNull
  public final IconFontTextView itvSkipLivePrediction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLiveController;

  @NonNull
  public final DreamImageView ivLiveImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSkipLiveClose;

  @NonNull
  public final BaseTextView ivUserAdd;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LiveCommnetView liveCommentView;

  @NonNull
  public final FrameLayout liveGoodsItem;

  @NonNull
  public final LinearLayout llLiveDes;

  @NonNull
  public final LinearLayout llLiveSeekbar;

  @NonNull
  public final LinearLayout llPrediction;

  @NonNull
  public final LinearLayout llSkipLive;

  @NonNull
  public final SurfaceView playview;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlEnterUser;

  /**
   * Not looked up as a child: bind casts the root view itself into this field, so it refers to the
   * same object that getRoot returns.
   */
  @NonNull
  public final FrameRootView rlRootview;

  @NonNull
  public final RelativeLayout rlTextView;

  @NonNull
  public final BaseTextView tvActivityTitle;

  @NonNull
  public final BaseTextView tvDescription;

  @NonNull
  public final BaseTextView tvGoods;

  @NonNull
  public final ImageView tvGoodsTop;

  @NonNull
  public final BaseTextView tvInput;

  @NonNull
  public final BaseTextView tvLike;

  @NonNull
  public final BaseTextView tvLiveSeekCuurentTime;

  @NonNull
  public final BaseTextView tvLiveSeekSpeed;

  @NonNull
  public final BaseTextView tvLiveSeekTotalTime;

  @NonNull
  public final BaseTextView tvNetError;

  @NonNull
  public final BaseTextView tvPower;

  @NonNull
  public final BaseTextView tvPredictionNotice;

  @NonNull
  public final BaseTextView tvPredictionTime;

  @NonNull
  public final IconFontTextView tvSkipLiveTitle;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvUserName;

  @NonNull
  public final BaseTextView tvUserNumber;

  @NonNull
  public final DreamImageView userAvatarImage;

  /**
   * Private so instances come only from bind; arguments are positional and many share a type, such
   * as the many BaseTextView parameters, so swapping two of them here or in the call inside bind
   * would still compile but wire the wrong views to the fields.
   */
  private FragmentLiveplayerBinding(@NonNull FrameRootView rootView,
      @NonNull SeekBar controllerSeekBar, @NonNull DivergeView divergeView,
      @NonNull IconFontTextView itvSkipLivePrediction, @NonNull ImageView ivClose,
      @NonNull ImageView ivLike, @NonNull ImageView ivLiveController,
      @NonNull DreamImageView ivLiveImage, @NonNull ImageView ivShare,
      @NonNull ImageView ivSkipLiveClose, @NonNull BaseTextView ivUserAdd,
      @NonNull ImageView ivZoom, @NonNull LiveCommnetView liveCommentView,
      @NonNull FrameLayout liveGoodsItem, @NonNull LinearLayout llLiveDes,
      @NonNull LinearLayout llLiveSeekbar, @NonNull LinearLayout llPrediction,
      @NonNull LinearLayout llSkipLive, @NonNull SurfaceView playview,
      @NonNull RelativeLayout rlAuthor, @NonNull RelativeLayout rlBottomView,
      @NonNull RelativeLayout rlEnterUser, @NonNull FrameRootView rlRootview,
      @NonNull RelativeLayout rlTextView, @NonNull BaseTextView tvActivityTitle,
      @NonNull BaseTextView tvDescription, @NonNull BaseTextView tvGoods,
      @NonNull ImageView tvGoodsTop, @NonNull BaseTextView tvInput, @NonNull BaseTextView tvLike,
      @NonNull BaseTextView tvLiveSeekCuurentTime, @NonNull BaseTextView tvLiveSeekSpeed,
      @NonNull BaseTextView tvLiveSeekTotalTime, @NonNull BaseTextView tvNetError,
      @NonNull BaseTextView tvPower, @NonNull BaseTextView tvPredictionNotice,
      @NonNull BaseTextView tvPredictionTime, @NonNull IconFontTextView tvSkipLiveTitle,
      @NonNull BaseTextView tvTitle, @NonNull BaseTextView tvUserName,
      @NonNull BaseTextView tvUserNumber, @NonNull DreamImageView userAvatarImage) {
    this.rootView = rootView;
    this.controllerSeekBar = controllerSeekBar;
    this.divergeView = divergeView;
    this.itvSkipLivePrediction = itvSkipLivePrediction;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivLiveController = ivLiveController;
    this.ivLiveImage = ivLiveImage;
    this.ivShare = ivShare;
    this.ivSkipLiveClose = ivSkipLiveClose;
    this.ivUserAdd = ivUserAdd;
    this.ivZoom = ivZoom;
    this.liveCommentView = liveCommentView;
    this.liveGoodsItem = liveGoodsItem;
    this.llLiveDes = llLiveDes;
    this.llLiveSeekbar = llLiveSeekbar;
    this.llPrediction = llPrediction;
    this.llSkipLive = llSkipLive;
    this.playview = playview;
    this.rlAuthor = rlAuthor;
    this.rlBottomView = rlBottomView;
    this.rlEnterUser = rlEnterUser;
    this.rlRootview = rlRootview;
    this.rlTextView = rlTextView;
    this.tvActivityTitle = tvActivityTitle;
    this.tvDescription = tvDescription;
    this.tvGoods = tvGoods;
    this.tvGoodsTop = tvGoodsTop;
    this.tvInput = tvInput;
    this.tvLike = tvLike;
    this.tvLiveSeekCuurentTime = tvLiveSeekCuurentTime;
    this.tvLiveSeekSpeed = tvLiveSeekSpeed;
    this.tvLiveSeekTotalTime = tvLiveSeekTotalTime;
    this.tvNetError = tvNetError;
    this.tvPower = tvPower;
    this.tvPredictionNotice = tvPredictionNotice;
    this.tvPredictionTime = tvPredictionTime;
    this.tvSkipLiveTitle = tvSkipLiveTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.userAvatarImage = userAvatarImage;
  }

  @Override
  @NonNull
  public FrameRootView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is inflated standalone; with no parent,
   * LayoutInflater builds no layout params for the root from its layout_ attributes.
   */
  @NonNull
  public static FragmentLiveplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLiveplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but attach false so the parent can supply layout params for the
    // root, then attaches by hand below only when asked; bind then runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_liveplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns bind's result, so a layout lacking a required ID fails here at inflation time rather
    // than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveplayerBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; it is set before each lookup so that, on a break, it still
    // names the view that was not found.
    int id;
    // Labelled block: any null lookup breaks out to the throw after the block, while full success
    // returns from inside it, so the throw is reached only on failure. Example: if
    // controller_seek_bar is found but divergeView is not, id is R.id.divergeView at the break,
    // the message names that resource, and no later IDs are searched.
    missingId: {
      id = R.id.controller_seek_bar;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the ID; the result is cast to the declared type, so a view of another type under this ID
      // fails with a ClassCastException rather than a null.
      SeekBar controllerSeekBar = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first null; later lookups are skipped, and their locals are used only inside
      // the block, so none is read unassigned.
      if (controllerSeekBar == null) {
        break missingId;
      }

      id = R.id.divergeView;
      DivergeView divergeView = ViewBindings.findChildViewById(rootView, id);
      if (divergeView == null) {
        break missingId;
      }

      id = R.id.itv_skip_live_prediction;
      IconFontTextView itvSkipLivePrediction = ViewBindings.findChildViewById(rootView, id);
      if (itvSkipLivePrediction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_live_controller;
      ImageView ivLiveController = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveController == null) {
        break missingId;
      }

      id = R.id.iv_live_image;
      DreamImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_skip_live_close;
      ImageView ivSkipLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_user_add;
      BaseTextView ivUserAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAdd == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.live_comment_view;
      LiveCommnetView liveCommentView = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentView == null) {
        break missingId;
      }

      id = R.id.live_goods_item;
      FrameLayout liveGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (liveGoodsItem == null) {
        break missingId;
      }

      id = R.id.ll_live_des;
      LinearLayout llLiveDes = ViewBindings.findChildViewById(rootView, id);
      if (llLiveDes == null) {
        break missingId;
      }

      id = R.id.ll_live_seekbar;
      LinearLayout llLiveSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llLiveSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_prediction;
      LinearLayout llPrediction = ViewBindings.findChildViewById(rootView, id);
      if (llPrediction == null) {
        break missingId;
      }

      id = R.id.ll_skip_live;
      LinearLayout llSkipLive = ViewBindings.findChildViewById(rootView, id);
      if (llSkipLive == null) {
        break missingId;
      }

      id = R.id.playview;
      SurfaceView playview = ViewBindings.findChildViewById(rootView, id);
      if (playview == null) {
        break missingId;
      }

      id = R.id.rl_author;
      RelativeLayout rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.rl_enter_user;
      RelativeLayout rlEnterUser = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterUser == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById checks only children;
      // the cast throws ClassCastException if the inflated root is not a FrameRootView.
      FrameRootView rlRootview = (FrameRootView) rootView;

      id = R.id.rl_text_view;
      RelativeLayout rlTextView = ViewBindings.findChildViewById(rootView, id);
      if (rlTextView == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      BaseTextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      BaseTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      BaseTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_top;
      ImageView tvGoodsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTop == null) {
        break missingId;
      }

      id = R.id.tv_input;
      BaseTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_like;
      BaseTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_live_seek_cuurent_time;
      BaseTextView tvLiveSeekCuurentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSeekCuurentTime == null) {
        break missingId;
      }

      id = R.id.tv_live_seek_speed;
      BaseTextView tvLiveSeekSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSeekSpeed == null) {
        break missingId;
      }

      id = R.id.tv_live_seek_total_time;
      BaseTextView tvLiveSeekTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSeekTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_net_error;
      BaseTextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tv_power;
      BaseTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_prediction_notice;
      BaseTextView tvPredictionNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionNotice == null) {
        break missingId;
      }

      id = R.id.tv_prediction_time;
      BaseTextView tvPredictionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionTime == null) {
        break missingId;
      }

      id = R.id.tv_skip_live_title;
      IconFontTextView tvSkipLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      BaseTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      BaseTextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.user_avatar_image;
      DreamImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the argument order must match the
      // constructor's parameter list exactly.
      return new FragmentLiveplayerBinding((FrameRootView) rootView, controllerSeekBar, divergeView,
          itvSkipLivePrediction, ivClose, ivLike, ivLiveController, ivLiveImage, ivShare,
          ivSkipLiveClose, ivUserAdd, ivZoom, liveCommentView, liveGoodsItem, llLiveDes,
          llLiveSeekbar, llPrediction, llSkipLive, playview, rlAuthor, rlBottomView, rlEnterUser,
          rlRootview, rlTextView, tvActivityTitle, tvDescription, tvGoods, tvGoodsTop, tvInput,
          tvLike, tvLiveSeekCuurentTime, tvLiveSeekSpeed, tvLiveSeekTotalTime, tvNetError, tvPower,
          tvPredictionNotice, tvPredictionTime, tvSkipLiveTitle, tvTitle, tvUserName, tvUserNumber,
          userAvatarImage);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
