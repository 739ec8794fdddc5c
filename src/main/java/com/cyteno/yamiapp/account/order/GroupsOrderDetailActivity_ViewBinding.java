/*
 * Connects the fields of a GroupsOrderDetailActivity to the views that carry the matching layout
 * ids under one root view, and sends clicks on nine of those views to the activity's single
 * onViewClicked handler. All lookups, casts and listener attachments happen once, in the
 * two-argument constructor. unbind undoes this by clearing every bound field on the activity,
 * detaching the nine click listeners and dropping its own reference to the activity. The
 * activity's layout must already be in place when the binding is built. unbind may be called only
 * once, because the cleared target field is what marks the binding as spent.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.PileLayout;
import com.cyteno.yamiapp.common.widget.SymbolTextView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object as an Unbinder and
 * release every view reference with one call to unbind.
 */
public class GroupsOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. unbind then sets it to null and uses that null to
   * refuse a second call.
   */
  private GroupsOrderDetailActivity target;

  /**
   * These nine fields keep their own references to the clickable views. unbind clears the
   * activity's fields before it detaches any listeners, so it needs a second handle to each view.
   * llDetailItemMorePinView has no matching activity field, so this is its only reference.
   */
  private View userHeadLayoutView;
  private View barBackActionView;
  private View barShareActionView;
  private View llPinPeopleView;
  private View prizeShareWeChatView;
  private View prizeShareCircleView;
  private View prizeShareCyteNoView;
  private View prizeShareImageView;
  private View llDetailItemMorePinView;

  @UiThread
  public GroupsOrderDetailActivity_ViewBinding(GroupsOrderDetailActivity target) {
    // Uses the window's decor view as the root to search, so every id below is looked up in the
    // whole window. The activity's content view must already be set, or the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupsOrderDetailActivity_ViewBinding(final GroupsOrderDetailActivity target, View source) {
    this.target = target;

    // Temporary holder, reused for each view that gets both a field and a click listener.
    View view;
    // findRequiredViewAsType looks up the id under source and casts the view to the given class.
    // If the view is missing or has another type, it throws and includes the quoted description in
    // the message. Because the constructor then stops partway, some fields are set and the rest
    // stay untouched.
    target.tvGroupsSuccessStart = Utils.findRequiredViewAsType(source, R.id.tv_groups_success_start, "field 'tvGroupsSuccessStart'", BaseTextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", BaseTextView.class);
    target.ctTime = Utils.findRequiredViewAsType(source, R.id.ct_time, "field 'ctTime'", CountdownView.class);
    target.rlTimeNum = Utils.findRequiredViewAsType(source, R.id.rl_time_num, "field 'rlTimeNum'", AutoRelativeLayout.class);
    target.rlGroupsStart = Utils.findRequiredViewAsType(source, R.id.rl_groups_start, "field 'rlGroupsStart'", AutoRelativeLayout.class);
    target.tvGroupsType = Utils.findRequiredViewAsType(source, R.id.tv_groups_type, "field 'tvGroupsType'", BaseTextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", BaseTextView.class);
    target.tvGroupsNum = Utils.findRequiredViewAsType(source, R.id.tv_groups_num, "field 'tvGroupsNum'", BaseTextView.class);
    target.rlGroupsEnd = Utils.findRequiredViewAsType(source, R.id.rl_groups_end, "field 'rlGroupsEnd'", AutoRelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", AutoRelativeLayout.class);
    target.tvAgainGroups = Utils.findRequiredViewAsType(source, R.id.tv_again_groups, "field 'tvAgainGroups'", BaseTextView.class);
    target.tvInvitingFriends = Utils.findRequiredViewAsType(source, R.id.tv_inviting_friends, "field 'tvInvitingFriends'", BaseTextView.class);
    // The divider views (line5 to line8, and viewPrize further down) are stored as plain View with
    // no cast, so any view type in the layout is accepted for them.
    target.line7 = Utils.findRequiredView(source, R.id.line7, "field 'line7'");
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", BaseTextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", BaseTextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", BaseTextView.class);
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", AutoLinearLayout.class);
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", BaseTextView.class);
    target.tvOrderMachin = Utils.findRequiredViewAsType(source, R.id.tv_order_machin, "field 'tvOrderMachin'", BaseTextView.class);
    target.tvOrderGhj = Utils.findRequiredViewAsType(source, R.id.tv_order_ghj, "field 'tvOrderGhj'", BaseTextView.class);
    target.tvOrderCountry = Utils.findRequiredViewAsType(source, R.id.tv_order_country, "field 'tvOrderCountry'", BaseTextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", BaseTextView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", AutoRelativeLayout.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.iv_payment, "field 'ivPayment'", ImageView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", BaseTextView.class);
    target.tvBankcardNum = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_num, "field 'tvBankcardNum'", BaseTextView.class);
    target.tvPayUsername = Utils.findRequiredViewAsType(source, R.id.tv_pay_username, "field 'tvPayUsername'", BaseTextView.class);
    target.tvPayDetail = Utils.findRequiredViewAsType(source, R.id.tv_pay_detail, "field 'tvPayDetail'", BaseTextView.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", AutoRelativeLayout.class);
    target.tvVendorSend = Utils.findRequiredViewAsType(source, R.id.tv_vendor_send, "field 'tvVendorSend'", BaseTextView.class);
    target.ivTransport2 = Utils.findRequiredViewAsType(source, R.id.iv_transport2, "field 'ivTransport2'", ImageView.class);
    target.tvTransportMode = Utils.findRequiredViewAsType(source, R.id.tv_transport_mode, "field 'tvTransportMode'", BaseTextView.class);
    target.tvTransportPrice = Utils.findRequiredViewAsType(source, R.id.tv_transport_price, "field 'tvTransportPrice'", BaseTextView.class);
    target.rlTransport2 = Utils.findRequiredViewAsType(source, R.id.rl_transport2, "field 'rlTransport2'", AutoRelativeLayout.class);
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", BaseTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", BaseTextView.class);
    target.tvTransportPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_transport_price2, "field 'tvTransportPrice2'", BaseTextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", BaseTextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", BaseTextView.class);
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", BaseTextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", AutoLinearLayout.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
    // A clickable view is first found as a plain View and only then cast. That way the same object
    // goes into the activity field and into userHeadLayoutView, where unbind can reach it later.
    // The description names both the field and the method, because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.user_head_layout, "field 'user_head_layout' and method 'onViewClicked'");
    target.user_head_layout = Utils.castView(view, R.id.user_head_layout, "field 'user_head_layout'", PileLayout.class);
    userHeadLayoutView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After any click is handled, further clicks on any of these nine views are ignored until a
    // posted task re-enables them. Two taps in the same frame, for example one on back and one on
    // share, therefore run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method with the clicked view. onViewClicked has to tell
        // them apart itself, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_back_action, "field 'bar_back_action' and method 'onViewClicked'");
    target.bar_back_action = Utils.castView(view, R.id.bar_back_action, "field 'bar_back_action'", ImageView.class);
    barBackActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_share_action, "field 'bar_share_action' and method 'onViewClicked'");
    target.bar_share_action = Utils.castView(view, R.id.bar_share_action, "field 'bar_share_action'", ImageView.class);
    barShareActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups resume here. Their position between the click bindings does not matter,
    // because each one depends only on source and its own id.
    target.tv_detail_more_pin_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_more_pin_name, "field 'tv_detail_more_pin_name'", BaseTextView.class);
    target.ivPinPeopleAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pin_people_avatar, "field 'ivPinPeopleAvatar'", DreamImageView.class);
    target.ivPinPeopleMark = Utils.findRequiredViewAsType(source, R.id.iv_pin_people_mark, "field 'ivPinPeopleMark'", BaseTextView.class);
    target.flPinPeopleAvatar = Utils.findRequiredViewAsType(source, R.id.fl_pin_people_avatar, "field 'flPinPeopleAvatar'", AutoFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pin_people, "field 'llPinPeople' and method 'onViewClicked'");
    target.llPinPeople = Utils.castView(view, R.id.ll_pin_people, "field 'llPinPeople'", AutoLinearLayout.class);
    llPinPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTransport = Utils.findRequiredViewAsType(source, R.id.rl_transport, "field 'rlTransport'", AutoRelativeLayout.class);
    target.tvTransportNum = Utils.findRequiredViewAsType(source, R.id.tv_transport_num, "field 'tvTransportNum'", BaseTextView.class);
    target.tvTransportContent = Utils.findRequiredViewAsType(source, R.id.tv_transport_content, "field 'tvTransportContent'", BaseTextView.class);
    target.tvTransportTime = Utils.findRequiredViewAsType(source, R.id.tv_transport_time, "field 'tvTransportTime'", BaseTextView.class);
    // id_gift_re and id_point_re are cast to the platform RelativeLayout, not the Auto layout
    // variants used elsewhere. The layout file must declare types the cast accepts, or binding
    // throws.
    target.id_gift_re = Utils.findRequiredViewAsType(source, R.id.id_gift_re, "field 'id_gift_re'", RelativeLayout.class);
    target.id_point_re = Utils.findRequiredViewAsType(source, R.id.id_point_re, "field 'id_point_re'", RelativeLayout.class);
    target.rlApplePay = Utils.findRequiredViewAsType(source, R.id.rl_apple_pay, "field 'rlApplePay'", AutoRelativeLayout.class);
    target.tvApplePay = Utils.findRequiredViewAsType(source, R.id.tv_apple_pay, "field 'tvApplePay'", BaseTextView.class);
    // Lookup goes by the R.id constant, not by the field name. Here the field rlCancelreason
    // receives the view with id id_cancelrela, so renaming either one needs this line updated as
    // well.
    target.rlCancelreason = Utils.findRequiredViewAsType(source, R.id.id_cancelrela, "field 'rlCancelreason'", AutoRelativeLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", AutoLinearLayout.class);
    // The cast type comes from the field's declared type. rlPrizeState is cast to AutoLinearLayout
    // even though its name starts with rl, so the view with that id in the layout must be
    // compatible with AutoLinearLayout.
    target.rlPrizeState = Utils.findRequiredViewAsType(source, R.id.rl_prize_state, "field 'rlPrizeState'", AutoLinearLayout.class);
    target.tvPrizeReason = Utils.findRequiredViewAsType(source, R.id.tv_prize_reason, "field 'tvPrizeReason'", BaseTextView.class);
    target.tvPrizeTime = Utils.findRequiredViewAsType(source, R.id.tv_prize_time, "field 'tvPrizeTime'", BaseTextView.class);
    target.tvPrizeNum = Utils.findRequiredViewAsType(source, R.id.tv_prize_num, "field 'tvPrizeNum'", BaseTextView.class);
    // prizeUser and prizeCard2 are bound as TableLayout. The activity fills or reads them as
    // tables, so a layout change to another container type would fail here at bind time.
    target.prizeUser = Utils.findRequiredViewAsType(source, R.id.id_prize_user, "field 'prizeUser'", TableLayout.class);
    target.btnMoreUser = Utils.findRequiredViewAsType(source, R.id.btn_more_user, "field 'btnMoreUser'", AutoFrameLayout.class);
    target.rlPrizeTime = Utils.findRequiredViewAsType(source, R.id.rl_prize_time, "field 'rlPrizeTime'", AutoRelativeLayout.class);
    target.viewPrize = Utils.findRequiredView(source, R.id.id_prize_ic, "field 'viewPrize'");
    target.ivPrizeBg = Utils.findRequiredViewAsType(source, R.id.iv_prize_bg, "field 'ivPrizeBg'", ImageView.class);
    target.btnMoreUserCard = Utils.findRequiredViewAsType(source, R.id.btn_more_user_card, "field 'btnMoreUserCard'", AutoFrameLayout.class);
    target.prizeCard2 = Utils.findRequiredViewAsType(source, R.id.id_prize_card2, "field 'prizeCard2'", TableLayout.class);
    target.llCardTop = Utils.findRequiredViewAsType(source, R.id.ll_card_top, "field 'llCardTop'", AutoLinearLayout.class);
    target.orderHeadBar = Utils.findRequiredViewAsType(source, R.id.bar_order_head_fragment, "field 'orderHeadBar'", AutoFrameLayout.class);
    // tvPrizeTitle uses SymbolTextView rather than BaseTextView. It is the only field here bound
    // to that type.
    target.tvPrizeTitle = Utils.findRequiredViewAsType(source, R.id.prize_title, "field 'tvPrizeTitle'", SymbolTextView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", DreamImageView.class);
    // The four prize share targets each get the same find, cast, store and listener steps as the
    // header actions above. A tap on any of them goes to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.prize_share_wechat, "field 'llPrizeShareWeChat' and method 'onViewClicked'");
    target.llPrizeShareWeChat = Utils.castView(view, R.id.prize_share_wechat, "field 'llPrizeShareWeChat'", AutoLinearLayout.class);
    prizeShareWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prize_share_circle, "field 'llPrizeShareCircle' and method 'onViewClicked'");
    target.llPrizeShareCircle = Utils.castView(view, R.id.prize_share_circle, "field 'llPrizeShareCircle'", AutoLinearLayout.class);
    prizeShareCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prize_share_cyteno, "field 'llPrizeShareCyteNo' and method 'onViewClicked'");
    target.llPrizeShareCyteNo = Utils.castView(view, R.id.prize_share_cyteno, "field 'llPrizeShareCyteNo'", AutoLinearLayout.class);
    prizeShareCyteNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prize_share_image, "field 'llPrizeShareImage' and method 'onViewClicked'");
    target.llPrizeShareImage = Utils.castView(view, R.id.prize_share_image, "field 'llPrizeShareImage'", AutoLinearLayout.class);
    prizeShareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // prizeShareView is bound without a listener, even though the four share buttons above are
    // clickable.
    target.prizeShareView = Utils.findRequiredViewAsType(source, R.id.ic_shareView, "field 'prizeShareView'", AutoFrameLayout.class);
    target.tvPrizeEndTime = Utils.findRequiredViewAsType(source, R.id.tv_prize_endtime, "field 'tvPrizeEndTime'", BaseTextView.class);
    target.tvPrizeLevel = Utils.findRequiredViewAsType(source, R.id.tv_prize_level, "field 'tvPrizeLevel'", BaseTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    // This view gets a click listener but no activity field, so the description names only the
    // method. If the id is missing, binding fails even though the activity never stores the view.
    view = Utils.findRequiredView(source, R.id.ll_detail_item_more_pin, "method 'onViewClicked'");
    llDetailItemMorePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields and
   * listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field. After that, the rest of the method
    // still has the activity, while any second call sees null and throws IllegalStateException.
    GroupsOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be garbage-collected even while the activity object stays
    // reachable. After this point, activity code that reads one of these fields gets null.
    target.tvGroupsSuccessStart = null;
    target.tvEndTime = null;
    target.ctTime = null;
    target.rlTimeNum = null;
    target.rlGroupsStart = null;
    target.tvGroupsType = null;
    target.tvReason = null;
    target.tvGroupsNum = null;
    target.rlGroupsEnd = null;
    target.rlTitle = null;
    target.tvAgainGroups = null;
    target.tvInvitingFriends = null;
    target.line7 = null;
    target.tvOrderType = null;
    target.tvOrderTime = null;
    target.tvOrderNum = null;
    target.rlOrderType = null;
    target.line8 = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvOrderMachin = null;
    target.tvOrderGhj = null;
    target.tvOrderCountry = null;
    target.tvUserPhone = null;
    target.rlUser = null;
    target.ivPay = null;
    target.ivPayment = null;
    target.tvPayment = null;
    target.tvBankcardNum = null;
    target.tvPayUsername = null;
    target.tvPayDetail = null;
    target.rlPayment = null;
    target.tvVendorSend = null;
    target.ivTransport2 = null;
    target.tvTransportMode = null;
    target.tvTransportPrice = null;
    target.rlTransport2 = null;
    target.rvOrderDetail = null;
    target.line5 = null;
    target.tvGoodsPrice = null;
    target.tvDiscount = null;
    target.tvTransportPrice2 = null;
    target.tvIntegral = null;
    target.tvTax = null;
    target.line6 = null;
    target.tvOrderTotalPrice = null;
    target.llPrice = null;
    target.swp = null;
    // The three header fields and the fields of the other clickable views are cleared here too.
    // The views are still reachable through this object's own View fields until the listener block
    // below runs.
    target.user_head_layout = null;
    target.bar_back_action = null;
    target.bar_share_action = null;
    target.tv_detail_more_pin_name = null;
    target.ivPinPeopleAvatar = null;
    target.ivPinPeopleMark = null;
    target.flPinPeopleAvatar = null;
    target.llPinPeople = null;
    target.rlTransport = null;
    target.tvTransportNum = null;
    target.tvTransportContent = null;
    target.tvTransportTime = null;
    target.id_gift_re = null;
    target.id_point_re = null;
    target.rlApplePay = null;
    target.tvApplePay = null;
    target.rlCancelreason = null;
    target.llState = null;
    target.rlPrizeState = null;
    target.tvPrizeReason = null;
    target.tvPrizeTime = null;
    target.tvPrizeNum = null;
    target.prizeUser = null;
    target.btnMoreUser = null;
    target.rlPrizeTime = null;
    target.viewPrize = null;
    target.ivPrizeBg = null;
    target.btnMoreUserCard = null;
    target.prizeCard2 = null;
    target.llCardTop = null;
    target.orderHeadBar = null;
    target.tvPrizeTitle = null;
    target.ivHeadImage = null;
    target.llPrizeShareWeChat = null;
    target.llPrizeShareCircle = null;
    target.llPrizeShareCyteNo = null;
    target.llPrizeShareImage = null;
    target.prizeShareView = null;
    target.tvPrizeEndTime = null;
    target.tvPrizeLevel = null;
    target.tvTitle = null;

    // Each anonymous listener captured target, so leaving it on the view would keep the activity
    // reachable from the view tree. Setting the listener to null, then dropping this object's own
    // reference, breaks both links.
    userHeadLayoutView.setOnClickListener(null);
    userHeadLayoutView = null;
    barBackActionView.setOnClickListener(null);
    barBackActionView = null;
    barShareActionView.setOnClickListener(null);
    barShareActionView = null;
    llPinPeopleView.setOnClickListener(null);
    llPinPeopleView = null;
    prizeShareWeChatView.setOnClickListener(null);
    prizeShareWeChatView = null;
    prizeShareCircleView.setOnClickListener(null);
    prizeShareCircleView = null;
    prizeShareCyteNoView.setOnClickListener(null);
    prizeShareCyteNoView = null;
    prizeShareImageView.setOnClickListener(null);
    prizeShareImageView = null;
    // Last step. llDetailItemMorePinView had no activity field to clear, so this is the only
    // cleanup it needs.
    llDetailItemMorePinView.setOnClickListener(null);
    llDetailItemMorePinView = null;
  }
}
