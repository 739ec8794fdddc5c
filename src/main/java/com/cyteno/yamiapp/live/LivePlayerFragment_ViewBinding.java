/*
 * Binds the views of a LivePlayerFragment's layout to that fragment's fields and sets up click
 * handling, following Butter Knife's Unbinder contract. The constructor looks up each view by
 * resource id under the source view and casts it to the field's declared type. For sixteen
 * clickable views it also installs a DebouncingOnClickListener that passes the clicked view to
 * target.onViewClicked. Those sixteen views are also kept in this object's own fields so that
 * unbind can detach their listeners later. unbind may run at most once, after the constructor; it
 * clears the fragment's view fields first and then removes every listener.
 */
package com.cyteno.yamiapp.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.live.clearScreen.FrameRootView;
import com.cyteno.yamiapp.live.comment.LiveCommnetView;
import com.cyteno.yamiapp.live.like.DivergeView;

public class LivePlayerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings; set in the constructor and nulled by unbind, which
   * treats null as its "already cleared" marker.
   */
  private LivePlayerFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each is assigned in the
   * constructor right after its lookup and set to null in unbind. Five of them (ivSkipLiveClose,
   * tvPower, rlAuthor, ivLike, ivShare) have no matching fragment field and are reachable only
   * through these references.
   */
  private View ivLiveController;

  private View tvLiveSeekSpeed;

  private View ivUserAdd;

  private View ivClose;

  private View tvGoods;

  private View tvInput;

  private View tvPredictionNotice;

  private View llSkipToLive;

  private View itvSkipToPrediction;

  private View ivCouponTop;

  private View iv_zoom;

  private View ivSkipLiveClose;

  private View tvPower;

  private View rlAuthor;

  private View ivLike;

  private View ivShare;

  /**
   * Must run on the UI thread. Every lookup is required: Butter Knife's Utils throws
   * IllegalStateException, quoting the field or method description, when an id is missing under
   * source or the view has the wrong type. The layout inflated into source must therefore contain
   * every id used here.
   */
  @UiThread
  public LivePlayerFragment_ViewBinding(final LivePlayerFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view: set by findRequiredView, cast into the
    // fragment field, stored in this object's field, then given its listener.
    View view;
    // Plain bindings use findRequiredViewAsType, which finds and casts in one step; they get no
    // listener and no local reference, so unbind only nulls their fragment field.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.playview, "field 'surfaceView'", SurfaceView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", BaseTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", BaseTextView.class);
    target.llLiveDes = Utils.findRequiredViewAsType(source, R.id.ll_live_des, "field 'llLiveDes'", LinearLayout.class);
    // Clickable bindings split the lookup from the cast so the uncast View can be kept for unbind;
    // the description names both the field and onViewClicked, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_live_controller, "field 'ivLiveController' and method 'onViewClicked'");
    target.ivLiveController = Utils.castView(view, R.id.iv_live_controller, "field 'ivLiveController'", ImageView.class);
    ivLiveController = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Every
    // clickable view here goes to the same target.onViewClicked, and the view is passed along so
    // the fragment can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLiveSeekCuurentTime = Utils.findRequiredViewAsType(source, R.id.tv_live_seek_cuurent_time, "field 'tvLiveSeekCuurentTime'", BaseTextView.class);
    target.controllerSeekBar = Utils.findRequiredViewAsType(source, R.id.controller_seek_bar, "field 'controllerSeekBar'", SeekBar.class);
    target.tvLiveSeekTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_live_seek_total_time, "field 'tvLiveSeekTotalTime'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_live_seek_speed, "field 'tvLiveSeekSpeed' and method 'onViewClicked'");
    target.tvLiveSeekSpeed = Utils.castView(view, R.id.tv_live_seek_speed, "field 'tvLiveSeekSpeed'", BaseTextView.class);
    tvLiveSeekSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLiveSeekbar = Utils.findRequiredViewAsType(source, R.id.ll_live_seekbar, "field 'llLiveSeekbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_add, "field 'ivUserAdd' and method 'onViewClicked'");
    // Cast to BaseTextView, not ImageView, so the view at iv_user_add must be a BaseTextView or
    // the cast throws.
    target.ivUserAdd = Utils.castView(view, R.id.iv_user_add, "field 'ivUserAdd'", BaseTextView.class);
    ivUserAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userAvatarImage = Utils.findRequiredViewAsType(source, R.id.user_avatar_image, "field 'userAvatarImage'", DreamImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", BaseTextView.class);
    // The field tvUserNumbe is filled from id tv_user_number; the two names differ, so searching
    // for one will not find the other.
    target.tvUserNumbe = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUserNumbe'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", BaseTextView.class);
    tvGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", BaseTextView.class);
    tvInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", BaseTextView.class);
    target.rlTextView = Utils.findRequiredViewAsType(source, R.id.rl_text_view, "field 'rlTextView'", RelativeLayout.class);
    target.tvNetError = Utils.findRequiredViewAsType(source, R.id.tv_net_error, "field 'tvNetError'", BaseTextView.class);
    target.mLiveCommentView = Utils.findRequiredViewAsType(source, R.id.live_comment_view, "field 'mLiveCommentView'", LiveCommnetView.class);
    target.rlEnterUser = Utils.findRequiredViewAsType(source, R.id.rl_enter_user, "field 'rlEnterUser'", RelativeLayout.class);
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    // mClearRootLayout comes from id rl_rootview, and that view must be a FrameRootView.
    target.mClearRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'mClearRootLayout'", FrameRootView.class);
    target.liveGoodsItem = Utils.findRequiredViewAsType(source, R.id.live_goods_item, "field 'liveGoodsItem'", FrameLayout.class);
    target.llPrediction = Utils.findRequiredViewAsType(source, R.id.ll_prediction, "field 'llPrediction'", LinearLayout.class);
    target.tvPredictionTime = Utils.findRequiredViewAsType(source, R.id.tv_prediction_time, "field 'tvPredictionTime'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_prediction_notice, "field 'tvPredictionNotice' and method 'onViewClicked'");
    target.tvPredictionNotice = Utils.castView(view, R.id.tv_prediction_notice, "field 'tvPredictionNotice'", BaseTextView.class);
    tvPredictionNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLiveImage = Utils.findRequiredViewAsType(source, R.id.iv_live_image, "field 'ivLiveImage'", DreamImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_skip_live, "field 'llSkipToLive' and method 'onViewClicked'");
    target.llSkipToLive = Utils.castView(view, R.id.ll_skip_live, "field 'llSkipToLive'", LinearLayout.class);
    llSkipToLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_skip_live_prediction, "field 'itvSkipToPrediction' and method 'onViewClicked'");
    target.itvSkipToPrediction = Utils.castView(view, R.id.itv_skip_live_prediction, "field 'itvSkipToPrediction'", IconFontTextView.class);
    itvSkipToPrediction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSkipLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_skip_live_title, "field 'tvSkipLiveTitle'", BaseTextView.class);
    // ivCouponTop is looked up by id tv_goods_top and cast to ImageView, so the view at that id
    // must be an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_goods_top, "field 'ivCouponTop' and method 'onViewClicked'");
    target.ivCouponTop = Utils.castView(view, R.id.tv_goods_top, "field 'ivCouponTop'", ImageView.class);
    ivCouponTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoom, "field 'iv_zoom' and method 'onViewClicked'");
    target.iv_zoom = Utils.castView(view, R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
    iv_zoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are looked up only for their click listener: the description names just
    // the method, and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.iv_skip_live_close, "method 'onViewClicked'");
    ivSkipLiveClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power, "method 'onViewClicked'");
    tvPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_author, "method 'onViewClicked'");
    rlAuthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "method 'onViewClicked'");
    ivLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayerFragment target = this.target;
    // A second call finds target already null and throws here instead of touching the cleared
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so any later call to unbind hits the check above.
    this.target = null;

    // Nulled so the fragment stops holding views of a discarded layout. This list mirrors the
    // fields assigned in the constructor, and a newly bound field needs a line in both places.
    target.surfaceView = null;
    target.tvActivityTitle = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.llLiveDes = null;
    target.ivLiveController = null;
    target.tvLiveSeekCuurentTime = null;
    target.controllerSeekBar = null;
    target.tvLiveSeekTotalTime = null;
    target.tvLiveSeekSpeed = null;
    target.llLiveSeekbar = null;
    target.ivUserAdd = null;
    target.ivClose = null;
    target.userAvatarImage = null;
    target.tvUserName = null;
    target.tvUserNumbe = null;
    target.tvGoods = null;
    target.tvInput = null;
    target.rlBottomView = null;
    target.tvLike = null;
    target.rlTextView = null;
    target.tvNetError = null;
    target.mLiveCommentView = null;
    target.rlEnterUser = null;
    target.divergeView = null;
    target.mClearRootLayout = null;
    target.liveGoodsItem = null;
    target.llPrediction = null;
    target.tvPredictionTime = null;
    target.tvPredictionNotice = null;
    target.ivLiveImage = null;
    target.llSkipToLive = null;
    target.itvSkipToPrediction = null;
    target.tvSkipLiveTitle = null;
    target.ivCouponTop = null;
    target.iv_zoom = null;

    // Each listener is detached before its reference is dropped, including the listener-only
    // views. Every listener is an anonymous class that captures target, so a clickable view added
    // to the constructor also needs its pair of lines here, or it keeps a listener that still
    // reaches the fragment.
    ivLiveController.setOnClickListener(null);
    ivLiveController = null;
    tvLiveSeekSpeed.setOnClickListener(null);
    tvLiveSeekSpeed = null;
    ivUserAdd.setOnClickListener(null);
    ivUserAdd = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
    tvGoods.setOnClickListener(null);
    tvGoods = null;
    tvInput.setOnClickListener(null);
    tvInput = null;
    tvPredictionNotice.setOnClickListener(null);
    tvPredictionNotice = null;
    llSkipToLive.setOnClickListener(null);
    llSkipToLive = null;
    itvSkipToPrediction.setOnClickListener(null);
    itvSkipToPrediction = null;
    ivCouponTop.setOnClickListener(null);
    ivCouponTop = null;
    iv_zoom.setOnClickListener(null);
    iv_zoom = null;
    ivSkipLiveClose.setOnClickListener(null);
    ivSkipLiveClose = null;
    tvPower.setOnClickListener(null);
    tvPower = null;
    rlAuthor.setOnClickListener(null);
    rlAuthor = null;
    ivLike.setOnClickListener(null);
    ivLike = null;
    ivShare.setOnClickListener(null);
    ivShare = null;
  }
}
