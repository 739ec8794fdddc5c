/*
 * Binds the views of the activity_groups_order_detail layout to typed, final fields, so callers
 * can reach each view without repeated lookups. Callers get an instance from one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or they call bind directly
 * on a root they already hold. bind looks up each required id under the root in a fixed order.
 * Once every lookup succeeds, it passes the views by position to the private constructor. The
 * first id that cannot be found ends the search with a NullPointerException that names it. The
 * instance holds no other state, and the view with id id_prize_ic is exposed through its own
 * nested binding rather than as a view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.PileLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds one reference per bound view plus the root. Each field is final and set only in the
 * constructor, so an instance always reflects the single view tree it was bound from; a new tree
 * needs a new instance.
 */
public final class ActivityGroupsOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot. bind casts the view
   * it receives to this type, so a root of any other class fails with a ClassCastException before
   * an instance exists.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Like every public field here, found under the root by its id in bind and never null. When a
   * lookup comes back empty, bind throws instead of building an instance.
   */
  @NonNull
  public final ImageView barBackAction;

  /**
   * AutoFrameLayout and the other Auto containers come from the com.zhy.autolayout library. The
   * fields keep those exact types, so callers can use them without casting.
   */
  @NonNull
  public final AutoFrameLayout barOrderHeadFragment;

  @NonNull
  public final ImageView barShareAction;

  @NonNull
  public final AutoFrameLayout btnMoreUser;

  /**
   * Countdown widget from the cn.iwgang countdownview library. This class only holds the
   * reference; starting, stopping or configuring the countdown is left to the caller.
   */
  @NonNull
  public final CountdownView ctTime;

  @NonNull
  public final FrameLayout flDetailMorePinList;

  @NonNull
  public final AutoFrameLayout flPinPeopleAvatar;

  @NonNull
  public final AutoFrameLayout icShareView;

  @NonNull
  public final AutoRelativeLayout idCancelrela;

  @NonNull
  public final AutoRelativeLayout idGiftRe;

  /**
   * BaseTextView, the type of every text field here, comes from the linden widget library; callers
   * set text on it directly.
   */
  @NonNull
  public final BaseTextView idPayEndtime;

  @NonNull
  public final AutoRelativeLayout idPointRe;

  /**
   * Not a view but the binding of an included subtree. It is built by passing the view found for
   * id_prize_ic to ActivityGroupsOrderDetailPrizeBinding.bind, so the views inside that subtree
   * are reached through its fields.
   */
  @NonNull
  public final ActivityGroupsOrderDetailPrizeBinding idPrizeIc;

  @NonNull
  public final TableLayout idPrizeUser;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPayment;

  /**
   * Held as DreamImageView from the linden widget library, so that class's own methods are
   * available without a cast.
   */
  @NonNull
  public final DreamImageView ivPinPeopleAvatar;

  /**
   * Typed as BaseTextView, not as an image view, so its content is set as text.
   */
  @NonNull
  public final BaseTextView ivPinPeopleMark;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTransport;

  @NonNull
  public final ImageView ivTransport2;

  @NonNull
  public final ImageView ivUser;

  /**
   * line5 through line9 are held as plain View, so only View-level properties such as visibility
   * can be changed without a cast.
   */
  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final AutoLinearLayout llDetailItemMorePin;

  @NonNull
  public final AutoLinearLayout llPinPeople;

  @NonNull
  public final AutoLinearLayout llPrice;

  @NonNull
  public final AutoLinearLayout llState;

  @NonNull
  public final AutoRelativeLayout rlApplePay;

  @NonNull
  public final AutoRelativeLayout rlGroupsEnd;

  @NonNull
  public final AutoRelativeLayout rlGroupsStart;

  /**
   * Typed as AutoLinearLayout rather than AutoRelativeLayout, so code using it gets LinearLayout
   * behaviour; rlPrizeState has the same type.
   */
  @NonNull
  public final AutoLinearLayout rlOrderType;

  @NonNull
  public final AutoRelativeLayout rlPayment;

  @NonNull
  public final AutoLinearLayout rlPrizeState;

  @NonNull
  public final AutoRelativeLayout rlPrizeTime;

  @NonNull
  public final AutoRelativeLayout rlTimeNum;

  @NonNull
  public final AutoRelativeLayout rlTitle;

  @NonNull
  public final AutoRelativeLayout rlTop;

  @NonNull
  public final AutoRelativeLayout rlTransport;

  @NonNull
  public final AutoRelativeLayout rlTransport2;

  @NonNull
  public final AutoRelativeLayout rlUser;

  /**
   * This class sets no adapter on the RecyclerView; filling it with items is left to the caller.
   */
  @NonNull
  public final RecyclerView rvOrderDetail;

  /**
   * A plain RelativeLayout rather than the Auto variant used by most containers here.
   */
  @NonNull
  public final RelativeLayout sellerLine;

  /**
   * This binding attaches no refresh listener to the SwipeRefreshLayout; handling a
   * pull-to-refresh is left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swp;

  @NonNull
  public final AutoRelativeLayout tipsHead;

  @NonNull
  public final BaseTextView tvAgainGroups;

  @NonNull
  public final BaseTextView tvApplePay;

  @NonNull
  public final BaseTextView tvBankcardNum;

  @NonNull
  public final BaseTextView tvCountdownEndTime;

  @NonNull
  public final BaseTextView tvDetailMorePinName;

  @NonNull
  public final BaseTextView tvDiscount;

  @NonNull
  public final BaseTextView tvEndTime;

  @NonNull
  public final BaseTextView tvGoodsPrice;

  @NonNull
  public final BaseTextView tvGroupsNum;

  @NonNull
  public final BaseTextView tvGroupsSuccessStart;

  @NonNull
  public final BaseTextView tvGroupsType;

  @NonNull
  public final BaseTextView tvIntegral;

  @NonNull
  public final BaseTextView tvInvitingFriends;

  @NonNull
  public final BaseTextView tvOrderCountry;

  @NonNull
  public final BaseTextView tvOrderGhj;

  @NonNull
  public final BaseTextView tvOrderMachin;

  @NonNull
  public final BaseTextView tvOrderNum;

  @NonNull
  public final BaseTextView tvOrderTime;

  @NonNull
  public final BaseTextView tvOrderTotalPrice;

  @NonNull
  public final BaseTextView tvOrderType;

  @NonNull
  public final BaseTextView tvPayDetail;

  @NonNull
  public final BaseTextView tvPayUsername;

  @NonNull
  public final BaseTextView tvPayment;

  @NonNull
  public final BaseTextView tvPrizeEndtime;

  @NonNull
  public final BaseTextView tvPrizeNum;

  @NonNull
  public final BaseTextView tvPrizeReason;

  @NonNull
  public final BaseTextView tvPrizeTime;

  @NonNull
  public final BaseTextView tvReason;

  @NonNull
  public final BaseTextView tvTax;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvTransportContent;

  @NonNull
  public final BaseTextView tvTransportMode;

  @NonNull
  public final BaseTextView tvTransportNum;

  @NonNull
  public final BaseTextView tvTransportPrice;

  @NonNull
  public final BaseTextView tvTransportPrice2;

  @NonNull
  public final BaseTextView tvTransportTime;

  @NonNull
  public final BaseTextView tvUserName;

  @NonNull
  public final BaseTextView tvUserPhone;

  @NonNull
  public final BaseTextView tvVendorSend;

  /**
   * PileLayout from the app's common widget package, held with its own type so its methods need no
   * cast.
   */
  @NonNull
  public final PileLayout userHeadLayout;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every view. Arguments are
   * positional and many share the BaseTextView type, so swapping two of them in the call still
   * compiles but leaves each field pointing at the other's view.
   */
  private ActivityGroupsOrderDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView barBackAction, @NonNull AutoFrameLayout barOrderHeadFragment,
      @NonNull ImageView barShareAction, @NonNull AutoFrameLayout btnMoreUser,
      @NonNull CountdownView ctTime, @NonNull FrameLayout flDetailMorePinList,
      @NonNull AutoFrameLayout flPinPeopleAvatar, @NonNull AutoFrameLayout icShareView,
      @NonNull AutoRelativeLayout idCancelrela, @NonNull AutoRelativeLayout idGiftRe,
      @NonNull BaseTextView idPayEndtime, @NonNull AutoRelativeLayout idPointRe,
      @NonNull ActivityGroupsOrderDetailPrizeBinding idPrizeIc, @NonNull TableLayout idPrizeUser,
      @NonNull ImageView ivPay, @NonNull ImageView ivPayment,
      @NonNull DreamImageView ivPinPeopleAvatar, @NonNull BaseTextView ivPinPeopleMark,
      @NonNull ImageView ivPrize, @NonNull ImageView ivRight, @NonNull ImageView ivTransport,
      @NonNull ImageView ivTransport2, @NonNull ImageView ivUser, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull AutoLinearLayout llDetailItemMorePin, @NonNull AutoLinearLayout llPinPeople,
      @NonNull AutoLinearLayout llPrice, @NonNull AutoLinearLayout llState,
      @NonNull AutoRelativeLayout rlApplePay, @NonNull AutoRelativeLayout rlGroupsEnd,
      @NonNull AutoRelativeLayout rlGroupsStart, @NonNull AutoLinearLayout rlOrderType,
      @NonNull AutoRelativeLayout rlPayment, @NonNull AutoLinearLayout rlPrizeState,
      @NonNull AutoRelativeLayout rlPrizeTime, @NonNull AutoRelativeLayout rlTimeNum,
      @NonNull AutoRelativeLayout rlTitle, @NonNull AutoRelativeLayout rlTop,
      @NonNull AutoRelativeLayout rlTransport, @NonNull AutoRelativeLayout rlTransport2,
      @NonNull AutoRelativeLayout rlUser, @NonNull RecyclerView rvOrderDetail,
      @NonNull RelativeLayout sellerLine, @NonNull SwipeRefreshLayout swp,
      @NonNull AutoRelativeLayout tipsHead, @NonNull BaseTextView tvAgainGroups,
      @NonNull BaseTextView tvApplePay, @NonNull BaseTextView tvBankcardNum,
      @NonNull BaseTextView tvCountdownEndTime, @NonNull BaseTextView tvDetailMorePinName,
      @NonNull BaseTextView tvDiscount, @NonNull BaseTextView tvEndTime,
      @NonNull BaseTextView tvGoodsPrice, @NonNull BaseTextView tvGroupsNum,
      @NonNull BaseTextView tvGroupsSuccessStart, @NonNull BaseTextView tvGroupsType,
      @NonNull BaseTextView tvIntegral, @NonNull BaseTextView tvInvitingFriends,
      @NonNull BaseTextView tvOrderCountry, @NonNull BaseTextView tvOrderGhj,
      @NonNull BaseTextView tvOrderMachin, @NonNull BaseTextView tvOrderNum,
      @NonNull BaseTextView tvOrderTime, @NonNull BaseTextView tvOrderTotalPrice,
      @NonNull BaseTextView tvOrderType, @NonNull BaseTextView tvPayDetail,
      @NonNull BaseTextView tvPayUsername, @NonNull BaseTextView tvPayment,
      @NonNull BaseTextView tvPrizeEndtime, @NonNull BaseTextView tvPrizeNum,
      @NonNull BaseTextView tvPrizeReason, @NonNull BaseTextView tvPrizeTime,
      @NonNull BaseTextView tvReason, @NonNull BaseTextView tvTax, @NonNull BaseTextView tvTitle,
      @NonNull BaseTextView tvTransportContent, @NonNull BaseTextView tvTransportMode,
      @NonNull BaseTextView tvTransportNum, @NonNull BaseTextView tvTransportPrice,
      @NonNull BaseTextView tvTransportPrice2, @NonNull BaseTextView tvTransportTime,
      @NonNull BaseTextView tvUserName, @NonNull BaseTextView tvUserPhone,
      @NonNull BaseTextView tvVendorSend, @NonNull PileLayout userHeadLayout,
      @NonNull View viewLine) {
    // Assigns each argument to its field without copying or checking it; bind has already done the
    // null checks.
    this.rootView = rootView;
    this.barBackAction = barBackAction;
    this.barOrderHeadFragment = barOrderHeadFragment;
    this.barShareAction = barShareAction;
    this.btnMoreUser = btnMoreUser;
    this.ctTime = ctTime;
    this.flDetailMorePinList = flDetailMorePinList;
    this.flPinPeopleAvatar = flPinPeopleAvatar;
    this.icShareView = icShareView;
    this.idCancelrela = idCancelrela;
    this.idGiftRe = idGiftRe;
    this.idPayEndtime = idPayEndtime;
    this.idPointRe = idPointRe;
    this.idPrizeIc = idPrizeIc;
    this.idPrizeUser = idPrizeUser;
    this.ivPay = ivPay;
    this.ivPayment = ivPayment;
    this.ivPinPeopleAvatar = ivPinPeopleAvatar;
    this.ivPinPeopleMark = ivPinPeopleMark;
    this.ivPrize = ivPrize;
    this.ivRight = ivRight;
    this.ivTransport = ivTransport;
    this.ivTransport2 = ivTransport2;
    this.ivUser = ivUser;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llDetailItemMorePin = llDetailItemMorePin;
    this.llPinPeople = llPinPeople;
    this.llPrice = llPrice;
    this.llState = llState;
    this.rlApplePay = rlApplePay;
    this.rlGroupsEnd = rlGroupsEnd;
    this.rlGroupsStart = rlGroupsStart;
    this.rlOrderType = rlOrderType;
    this.rlPayment = rlPayment;
    this.rlPrizeState = rlPrizeState;
    this.rlPrizeTime = rlPrizeTime;
    this.rlTimeNum = rlTimeNum;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rlTransport = rlTransport;
    this.rlTransport2 = rlTransport2;
    this.rlUser = rlUser;
    this.rvOrderDetail = rvOrderDetail;
    this.sellerLine = sellerLine;
    this.swp = swp;
    this.tipsHead = tipsHead;
    this.tvAgainGroups = tvAgainGroups;
    this.tvApplePay = tvApplePay;
    this.tvBankcardNum = tvBankcardNum;
    this.tvCountdownEndTime = tvCountdownEndTime;
    this.tvDetailMorePinName = tvDetailMorePinName;
    this.tvDiscount = tvDiscount;
    this.tvEndTime = tvEndTime;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGroupsNum = tvGroupsNum;
    this.tvGroupsSuccessStart = tvGroupsSuccessStart;
    this.tvGroupsType = tvGroupsType;
    this.tvIntegral = tvIntegral;
    this.tvInvitingFriends = tvInvitingFriends;
    this.tvOrderCountry = tvOrderCountry;
    this.tvOrderGhj = tvOrderGhj;
    this.tvOrderMachin = tvOrderMachin;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvOrderType = tvOrderType;
    this.tvPayDetail = tvPayDetail;
    this.tvPayUsername = tvPayUsername;
    this.tvPayment = tvPayment;
    this.tvPrizeEndtime = tvPrizeEndtime;
    this.tvPrizeNum = tvPrizeNum;
    this.tvPrizeReason = tvPrizeReason;
    this.tvPrizeTime = tvPrizeTime;
    this.tvReason = tvReason;
    this.tvTax = tvTax;
    this.tvTitle = tvTitle;
    this.tvTransportContent = tvTransportContent;
    this.tvTransportMode = tvTransportMode;
    this.tvTransportNum = tvTransportNum;
    this.tvTransportPrice = tvTransportPrice;
    this.tvTransportPrice2 = tvTransportPrice2;
    this.tvTransportTime = tvTransportTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVendorSend = tvVendorSend;
    this.userHeadLayout = userHeadLayout;
    this.viewLine = viewLine;
  }

  /**
   * Implements ViewBinding with a narrower return type, so callers get the AutoRelativeLayout
   * without casting.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the inflater cannot build layout
   * params, so the layout_ attributes on the root element are not applied until the view is added
   * to a container.
   */
  @NonNull
  public static ActivityGroupsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attachToParent is true, so the parent is used only to
    // build the root's layout params. Attaching is done by hand below, so bind always receives the
    // layout's own root; the inflater would return the parent if it attached.
    View root = inflater.inflate(R.layout.activity_groups_order_detail, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works for any root whose subtree holds every id below, whether or not it came from inflate.
   * The root itself must be an AutoRelativeLayout to pass the final cast.
   */
  @NonNull
  public static ActivityGroupsOrderDetailBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup fails it still holds the missing id, and
    // the code after the block can name it.
    int id;
    // Labeled block used as a single exit. Any failed lookup breaks out to the error path after
    // the block, and only a run in which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.bar_back_action;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. For example, if bar_back_action is absent, the block is left here, the exception
      // names that id, and none of the later ids are looked up.
      ImageView barBackAction = ViewBindings.findChildViewById(rootView, id);
      if (barBackAction == null) {
        break missingId;
      }

      id = R.id.bar_order_head_fragment;
      // Each lookup's result type comes from the declared local variable, so a view with this id
      // but a different class fails with a ClassCastException at this assignment rather than with
      // the missing-id exception.
      AutoFrameLayout barOrderHeadFragment = ViewBindings.findChildViewById(rootView, id);
      if (barOrderHeadFragment == null) {
        break missingId;
      }

      id = R.id.bar_share_action;
      ImageView barShareAction = ViewBindings.findChildViewById(rootView, id);
      if (barShareAction == null) {
        break missingId;
      }

      id = R.id.btn_more_user;
      AutoFrameLayout btnMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreUser == null) {
        break missingId;
      }

      id = R.id.ct_time;
      CountdownView ctTime = ViewBindings.findChildViewById(rootView, id);
      if (ctTime == null) {
        break missingId;
      }

      id = R.id.fl_detail_more_pin_list;
      FrameLayout flDetailMorePinList = ViewBindings.findChildViewById(rootView, id);
      if (flDetailMorePinList == null) {
        break missingId;
      }

      id = R.id.fl_pin_people_avatar;
      AutoFrameLayout flPinPeopleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flPinPeopleAvatar == null) {
        break missingId;
      }

      id = R.id.ic_shareView;
      AutoFrameLayout icShareView = ViewBindings.findChildViewById(rootView, id);
      if (icShareView == null) {
        break missingId;
      }

      id = R.id.id_cancelrela;
      AutoRelativeLayout idCancelrela = ViewBindings.findChildViewById(rootView, id);
      if (idCancelrela == null) {
        break missingId;
      }

      id = R.id.id_gift_re;
      AutoRelativeLayout idGiftRe = ViewBindings.findChildViewById(rootView, id);
      if (idGiftRe == null) {
        break missingId;
      }

      id = R.id.id_pay_endtime;
      BaseTextView idPayEndtime = ViewBindings.findChildViewById(rootView, id);
      if (idPayEndtime == null) {
        break missingId;
      }

      id = R.id.id_point_re;
      AutoRelativeLayout idPointRe = ViewBindings.findChildViewById(rootView, id);
      if (idPointRe == null) {
        break missingId;
      }

      id = R.id.id_prize_ic;
      // id_prize_ic is looked up as a plain View, because only its nested binding is kept, not the
      // view itself.
      View idPrizeIc = ViewBindings.findChildViewById(rootView, id);
      if (idPrizeIc == null) {
        break missingId;
      }
      // Binds the included subtree through its own binding class, so the views inside it are
      // resolved by that class rather than by this chain. This runs in sequence, before
      // id_prize_user is looked up.
      ActivityGroupsOrderDetailPrizeBinding binding_idPrizeIc = ActivityGroupsOrderDetailPrizeBinding.bind(idPrizeIc);

      id = R.id.id_prize_user;
      TableLayout idPrizeUser = ViewBindings.findChildViewById(rootView, id);
      if (idPrizeUser == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_pin_people_avatar;
      // The local's type requires the view under iv_pin_people_avatar to be a DreamImageView or a
      // subclass of it.
      DreamImageView ivPinPeopleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPeopleAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pin_people_mark;
      BaseTextView ivPinPeopleMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPeopleMark == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_transport;
      ImageView ivTransport = ViewBindings.findChildViewById(rootView, id);
      if (ivTransport == null) {
        break missingId;
      }

      id = R.id.iv_transport2;
      ImageView ivTransport2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTransport2 == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // line5 to line9 only need to exist, since any View type passes; their checks fail only when
      // the id is absent.
      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.ll_detail_item_more_pin;
      AutoLinearLayout llDetailItemMorePin = ViewBindings.findChildViewById(rootView, id);
      if (llDetailItemMorePin == null) {
        break missingId;
      }

      id = R.id.ll_pin_people;
      AutoLinearLayout llPinPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPinPeople == null) {
        break missingId;
      }

      id = R.id.ll_price;
      AutoLinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_state;
      AutoLinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rl_apple_pay;
      AutoRelativeLayout rlApplePay = ViewBindings.findChildViewById(rootView, id);
      if (rlApplePay == null) {
        break missingId;
      }

      id = R.id.rl_groups_end;
      AutoRelativeLayout rlGroupsEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupsEnd == null) {
        break missingId;
      }

      id = R.id.rl_groups_start;
      AutoRelativeLayout rlGroupsStart = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupsStart == null) {
        break missingId;
      }

      id = R.id.rl_order_type;
      // rl_order_type is read into an AutoLinearLayout, so the layout must declare that class, or
      // a subclass of it, for this id.
      AutoLinearLayout rlOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderType == null) {
        break missingId;
      }

      id = R.id.rl_payment;
      AutoRelativeLayout rlPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlPayment == null) {
        break missingId;
      }

      id = R.id.rl_prize_state;
      AutoLinearLayout rlPrizeState = ViewBindings.findChildViewById(rootView, id);
      if (rlPrizeState == null) {
        break missingId;
      }

      id = R.id.rl_prize_time;
      AutoRelativeLayout rlPrizeTime = ViewBindings.findChildViewById(rootView, id);
      if (rlPrizeTime == null) {
        break missingId;
      }

      id = R.id.rl_time_num;
      AutoRelativeLayout rlTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeNum == null) {
        break missingId;
      }

      id = R.id.rl_title;
      AutoRelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      AutoRelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_transport;
      AutoRelativeLayout rlTransport = ViewBindings.findChildViewById(rootView, id);
      if (rlTransport == null) {
        break missingId;
      }

      id = R.id.rl_transport2;
      AutoRelativeLayout rlTransport2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTransport2 == null) {
        break missingId;
      }

      id = R.id.rl_user;
      AutoRelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rv_order_detail;
      // rv_order_detail must be a RecyclerView; bind only checks that it exists and does not look
      // inside it.
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.seller_line;
      RelativeLayout sellerLine = ViewBindings.findChildViewById(rootView, id);
      if (sellerLine == null) {
        break missingId;
      }

      id = R.id.swp;
      SwipeRefreshLayout swp = ViewBindings.findChildViewById(rootView, id);
      if (swp == null) {
        break missingId;
      }

      id = R.id.tips_head;
      AutoRelativeLayout tipsHead = ViewBindings.findChildViewById(rootView, id);
      if (tipsHead == null) {
        break missingId;
      }

      id = R.id.tv_again_groups;
      BaseTextView tvAgainGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainGroups == null) {
        break missingId;
      }

      id = R.id.tv_apple_pay;
      BaseTextView tvApplePay = ViewBindings.findChildViewById(rootView, id);
      if (tvApplePay == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num;
      BaseTextView tvBankcardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNum == null) {
        break missingId;
      }

      id = R.id.tv_countdown_end_time;
      BaseTextView tvCountdownEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownEndTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_more_pin_name;
      BaseTextView tvDetailMorePinName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMorePinName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      BaseTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      BaseTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      BaseTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_groups_num;
      BaseTextView tvGroupsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsNum == null) {
        break missingId;
      }

      id = R.id.tv_groups_success_start;
      BaseTextView tvGroupsSuccessStart = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsSuccessStart == null) {
        break missingId;
      }

      id = R.id.tv_groups_type;
      BaseTextView tvGroupsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsType == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      BaseTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_inviting_friends;
      BaseTextView tvInvitingFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitingFriends == null) {
        break missingId;
      }

      id = R.id.tv_order_country;
      BaseTextView tvOrderCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountry == null) {
        break missingId;
      }

      id = R.id.tv_order_ghj;
      BaseTextView tvOrderGhj = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGhj == null) {
        break missingId;
      }

      id = R.id.tv_order_machin;
      BaseTextView tvOrderMachin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMachin == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      BaseTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      BaseTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      BaseTextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      BaseTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_detail;
      BaseTextView tvPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_username;
      BaseTextView tvPayUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUsername == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      BaseTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_prize_endtime;
      BaseTextView tvPrizeEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeEndtime == null) {
        break missingId;
      }

      id = R.id.tv_prize_num;
      BaseTextView tvPrizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeNum == null) {
        break missingId;
      }

      id = R.id.tv_prize_reason;
      BaseTextView tvPrizeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeReason == null) {
        break missingId;
      }

      id = R.id.tv_prize_time;
      BaseTextView tvPrizeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      BaseTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      BaseTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_content;
      BaseTextView tvTransportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportContent == null) {
        break missingId;
      }

      id = R.id.tv_transport_mode;
      BaseTextView tvTransportMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportMode == null) {
        break missingId;
      }

      id = R.id.tv_transport_num;
      BaseTextView tvTransportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNum == null) {
        break missingId;
      }

      id = R.id.tv_transport_price;
      BaseTextView tvTransportPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportPrice == null) {
        break missingId;
      }

      id = R.id.tv_transport_price2;
      BaseTextView tvTransportPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_transport_time;
      BaseTextView tvTransportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      BaseTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      BaseTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_vendor_send;
      BaseTextView tvVendorSend = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorSend == null) {
        break missingId;
      }

      id = R.id.user_head_layout;
      // user_head_layout must resolve to a PileLayout for this assignment to succeed.
      PileLayout userHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHeadLayout == null) {
        break missingId;
      }

      // view_line is the last lookup; getting past its check means every id in the block was
      // found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to AutoRelativeLayout happens only here, after all lookups, so a root of another
      // type passes every check and then fails with a ClassCastException. Arguments follow the
      // constructor's order, with binding_idPrizeIc in the idPrizeIc slot.
      return new ActivityGroupsOrderDetailBinding((AutoRelativeLayout) rootView, barBackAction,
          barOrderHeadFragment, barShareAction, btnMoreUser, ctTime, flDetailMorePinList,
          flPinPeopleAvatar, icShareView, idCancelrela, idGiftRe, idPayEndtime, idPointRe,
          binding_idPrizeIc, idPrizeUser, ivPay, ivPayment, ivPinPeopleAvatar, ivPinPeopleMark,
          ivPrize, ivRight, ivTransport, ivTransport2, ivUser, line5, line6, line7, line8, line9,
          llDetailItemMorePin, llPinPeople, llPrice, llState, rlApplePay, rlGroupsEnd,
          rlGroupsStart, rlOrderType, rlPayment, rlPrizeState, rlPrizeTime, rlTimeNum, rlTitle,
          rlTop, rlTransport, rlTransport2, rlUser, rvOrderDetail, sellerLine, swp, tipsHead,
          tvAgainGroups, tvApplePay, tvBankcardNum, tvCountdownEndTime, tvDetailMorePinName,
          tvDiscount, tvEndTime, tvGoodsPrice, tvGroupsNum, tvGroupsSuccessStart, tvGroupsType,
          tvIntegral, tvInvitingFriends, tvOrderCountry, tvOrderGhj, tvOrderMachin, tvOrderNum,
          tvOrderTime, tvOrderTotalPrice, tvOrderType, tvPayDetail, tvPayUsername, tvPayment,
          tvPrizeEndtime, tvPrizeNum, tvPrizeReason, tvPrizeTime, tvReason, tvTax, tvTitle,
          tvTransportContent, tvTransportMode, tvTransportNum, tvTransportPrice, tvTransportPrice2,
          tvTransportTime, tvUserName, tvUserPhone, tvVendorSend, userHeadLayout, viewLine);
    }
    // Reached only through a break. getResourceName turns the id recorded before the failed lookup
    // into its full package:type/entry resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with an absent view. The
    // exception is unchecked, so nothing forces callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
