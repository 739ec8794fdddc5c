/*
 * Shows one customer order and lets the user act on it: reorder, review, follow parcels, cancel,
 * pay an unpaid purchase, share a follow-buy banner and reach customer service. onCreate binds the
 * views, then initView builds the tracking adapter, the tip fragments and the cancel popup,
 * initData reads the ids, status and year from the intent, and initEvent wires the listeners and
 * starts the first load. A status of 4 loads a purchase through GetUnPayData and renders it with
 * setUnpayData; any other status loads the order through getData, which stores orderDetail,
 * replaces order_status with the server value, rewires the bottom buttons and renders with
 * setNormalData. The fields orderDetail, order_status, orderInfo and orderDesc are shared state
 * that click listeners, adapters and getChatInfo read at the moment they run, so they reflect the
 * latest successful load. A successful cancel posts list-refresh events and closes the screen.
 */
package com.cyteno.yamiapp.account.order;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.CustomerGiftCardDetailEntity;
import com.cyteno.yamiapp.account.order.bean.OrderDetailBodyModel;
import com.cyteno.yamiapp.account.order.bean.OrderFollowBuyPrompt;
import com.cyteno.yamiapp.account.order.bean.Order_Purchase_Model;
import com.cyteno.yamiapp.account.order.bean.TransportEntity;
import com.cyteno.yamiapp.account.order.bean.TransportModel;
import com.cyteno.yamiapp.account.order.transport.CardListModel;
import com.cyteno.yamiapp.account.order.transport.TransportDailog;
import com.cyteno.yamiapp.account.profile.EmailVerifyTipsFragment;
import com.cyteno.yamiapp.account.profile.bean.EmailUpdateEvent;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.cart.NormalWithSimpleTextPop;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.CheckOutInfoUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.utils.MapUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.utils.TextCountDownTimer;
import com.cyteno.yamiapp.common.widget.NoScrollLinearLayoutManager;
import com.cyteno.yamiapp.followbuy.MyFollowBuyListInteractor;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
@Route(path = "/cn/my-orders-detail.php", extras = 1)
public class CustomerOrderDetailActivity extends AFActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call, so initView,
     * initData and initEvent must run after it, as onCreate orders them.
     */
    @BindView(R.id.tv_title)
    BaseTextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.id_order_first)
    BaseTextView id_order_first;
    @BindView(R.id.id_order_second)
    BaseTextView id_order_second;
    @BindView(R.id.id_order_third)
    BaseTextView id_order_third;
    @BindView(R.id.id_cancel)
    BaseTextView id_cancel;
    @BindView(R.id.id_pay_endtime)
    BaseTextView id_pay_endtime;//支付截止倒计时
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    @BindView(R.id.tv_vendor_send)
    BaseTextView tvVendorSend;
    @BindView(R.id.tv_vendor_send_pkg)
    BaseTextView tvVendorSendPkg;
    @BindView(R.id.tv_order_time)
    BaseTextView tvOrderTime;
    @BindView(R.id.tv_order_num)
    BaseTextView tvOrderNum;
    @BindView(R.id.tv_order_time2)
    BaseTextView tvOrderTime2;
    @BindView(R.id.tv_copy)
    BaseTextView tvCopy;
    @BindView(R.id.tv_user_phone)
    BaseTextView tvUserPhone;
    @BindView(R.id.tv_user_name)
    BaseTextView tvUserName;
    @BindView(R.id.tv_order_machin)
    BaseTextView tvOrderMachin;
    @BindView(R.id.tv_order_ghj)
    BaseTextView tvOrderGhj;
    @BindView(R.id.tv_order_country)
    BaseTextView tvOrderCountry;
    @BindView(R.id.tv_payment)
    BaseTextView tvPayment;
    @BindView(R.id.tv_transport_mode)
    BaseTextView tvTransportMode;
    @BindView(R.id.tv_transport_price)
    BaseTextView tvTransportPrice;
    @BindView(R.id.tv_goods_price)
    BaseTextView tvGoodsPrice;
    @BindView(R.id.tv_discount)
    BaseTextView tvDiscount;
    @BindView(R.id.tv_apple_pay)
    BaseTextView tvApplePay;
    @BindView(R.id.tv_transport_price2)
    BaseTextView tvTransportPrice2;
    @BindView(R.id.tv_integral)
    BaseTextView tvIntegral;
    @BindView(R.id.tv_tax)
    BaseTextView tvTax;
    @BindView(R.id.tv_order_total_price)
    BaseTextView tvOrderTotalPrice;
    @BindView(R.id.tv_giftcard_price)
    BaseTextView tv_giftcard_price;
    @BindView(R.id.id_Re_Discount)
    AutoRelativeLayout id_Re_Discount;
    @BindView(R.id.id_Re_applePay)
    AutoRelativeLayout id_Re_applePay;
    @BindView(R.id.rl_user)
    AutoRelativeLayout rlUser;
    @BindView(R.id.rl_payment)
    AutoRelativeLayout rlPayment;
    @BindView(R.id.line_orderdetail)
    View line_orderdetail;
    @BindView(R.id.rl_transport)
    AutoRelativeLayout rlTransport;
    @BindView(R.id.rl_transport2)
    AutoRelativeLayout rlTransport2;
    @BindView(R.id.rl_giftcard)
    AutoRelativeLayout rl_giftcard;
    @BindView(R.id.rl_integral)
    AutoRelativeLayout rl_integral;
    @BindView(R.id.tv_order_type)
    BaseTextView tvOrderType;
    @BindView(R.id.id_bottom_btns)
    AutoLinearLayout id_bottom_btns;
    @BindView(R.id.rv_order_detail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.iv_payment)
    ImageView ivPayment;
    @BindView(R.id.ll_order_advice)
    AutoLinearLayout llOrderAdvice;
    @BindView(R.id.tv_order_advice)
    BaseTextView tvOrderAdvice;
    @BindView(R.id.ll_gift_advice)
    AutoLinearLayout llGiftAdvice;
    @BindView(R.id.tv_gife_advice)
    BaseTextView tvGiftAdvice;
    @BindView(R.id.tv_message_advice)
    BaseTextView tvMessageAdvice;
    @BindView(R.id.tv_order_consolidation)
    BaseTextView tvOrderConsolidation;
    @BindView(R.id.iv_order_consolidation)
    ImageView ivOrderConsolidation;
    @BindView(R.id.ll_consalidation_transport)
    AutoLinearLayout llConsolidationTransport;
    @BindView(R.id.rl_special_fee)
    AutoRelativeLayout rlSpecialFee;
    @BindView(R.id.tv_special_fee)
    BaseTextView tvSpecialFee;
    @BindView(R.id.it_special_fee)
    IconFontTextView itSpecialFee;
    @BindView(R.id.tv_special_fee_title)
    BaseTextView tvSpecicalFeeTitle;
    @BindView(R.id.tv_next)
    IconFontTextView tv_next;
    @BindView(R.id.rl_head)
    AutoRelativeLayout rlHead;
    @BindView(R.id.rl_order_type)
    AutoLinearLayout rlOrderType;
    @BindView(R.id.id_order_customer_service)
    BaseTextView tvContactWithServer;
    @BindView(R.id.ll_follow_buy)
    RelativeLayout llFollowBuy;
    @BindView(R.id.iv_follow_bg)
    ImageView ivFollowBuyBg;
    @BindView(R.id.tv_followbuy_title1)
    BaseTextView tvFollowBuyTitle1;
    @BindView(R.id.tv_followbuy_title2)
    BaseTextView tvFollowBuyTitle2;
    @BindView(R.id.tv_followbuy_time)
    BaseTextView tvFollowBuyTime;
    @BindView(R.id.tv_followbuy_button)
    BaseTextView tvFollowBuyButton;

    @BindView(R.id.id_transport_list)
    RecyclerView scTransportList;
    @BindView(R.id.rl_tax)
    AutoRelativeLayout rl_tax;
    @BindView(R.id.ll_self_detail)
    LinearLayout llSelfDetail;
    @BindView(R.id.tv_self_vendor_name)
    BaseTextView tvSelfVendorName;
    @BindView(R.id.tv_self_vendor_address)
    BaseTextView tvSelfVendorAddress;
    @BindView(R.id.tv_tax_title)
    BaseTextView tvTaxTitle;
    @BindView(R.id.ll_order_detail)
    AutoLinearLayout llOrderDetail;

    /**
     * Filled by ARouter.inject; initData does not read this field but converts the raw "id" string
     * extra itself to get orderID.
     */
    @Autowired
    String id;
    @Autowired
    String years;

    /**
     * Detail of a normal order from the latest successful getData; it stays null on the status-4
     * (unpaid purchase) path because getData is not called there, and several listeners and
     * adapters null-check it for that reason.
     */
    private OrderDetailBodyModel.OrderDetailBean orderDetail;
    /**
     * Tracking rows built in getData for status 2; TransportAdapter keeps its own copy filled by
     * refush, and getTransport and onBindViewHolder write back into this list by index.
     */
    private ArrayList<CardListModel> mTransportData;
    /**
     * Adapter of the tracking list; created in initView before any data exists and refilled from
     * mTransportData.
     */
    private TransportAdapter transportAdapter;
    /**
     * Order id from the intent, or -1 when neither the "id" string nor the "orderID" long extra
     * supplies one; used for loading, tracking, follow-buy banners and cancelling.
     */
    private long orderID;
    /**
     * Year passed with the detail request; defaults to DataUtils.getCurrentYears() when the intent
     * has no "year" extra.
     */
    private int year;
    /**
     * Cancel/give-up popup built once by initCancleDialog; the status-4 cancel button, the normal
     * cancel button and the follow-buy warning dialog all open this same instance.
     */
    private PopupWindow pop;
    /**
     * Starts as the intent's "order_status" (default -1) and is overwritten with the server status
     * on each successful getData; almost every visibility and branch choice in this class reads
     * it.
     */
    private int order_status;
    /**
     * Purchase id from the "purchase_id" extra (default 0); used only on the status-4 path to
     * load, pay for and cancel the purchase.
     */
    private long PurchaseID;
    /**
     * Order type from the last setNormalData; 3 selects the consolidation tracking link and image,
     * and it is passed to the tracking dialog and tracking screen.
     */
    private int order_type;
    /**
     * Consolidation image address from setNormalData; shown only for order type 3 and forwarded to
     * the tracking screen.
     */
    private String consolidImageDetail;
    /**
     * Tip fragments looked up in initView from the layout and hidden there; the status logic
     * decides which one becomes visible, and showing one usually hides the email tip.
     */
    private EmailVerifyTipsFragment emailVerifyTipsFragment;
    private OrderFPTipsFragment orderFPTipsFragment;
    private TipsOrderSendFragment tipsOrderSendFragment;
    /**
     * Copies of orderDetail's info and desc parts, set in setNormalData; getChatInfo receives them
     * so customer-service entry points can describe the order.
     */
    private OrderDetailBodyModel.OrderDetailBean.OrderInfoBean orderInfo;
    private OrderDetailBodyModel.OrderDetailBean.OrderDescBean orderDesc;
    private CustomerGiftCardDetailEntity giftCardEntity;
    /**
     * Countdown of the follow-buy banner only; the payment deadline countdown in setUnpayData uses
     * its own local timer.
     */
    private TextCountDownTimer textCountDownTimer;
    /**
     * Pulse animation on the follow-buy button; kept so a new banner fetch and onDestroy can
     * cancel the infinite animation.
     */
    private AnimatorSet followBuyAnimatorSet;
    /**
     * Loading dialog created at the end of onCreate; hideCurrentLoading dismisses it after each
     * load response.
     */
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Language id read once in onCreate; item rows show getName() when it is 1 and getEname()
     * otherwise.
     */
    private int currentLanguageId;

    /**
     * Sends a cancel request and closes the screen on success. The order_id argument is used only
     * outside status 4; a status-4 purchase is cancelled by PurchaseID. reason and reasonId come
     * from the radio button chosen in the cancel popup.
     */
    private void Cancel_Order(final int order_id, String reason, int reasonId) {
        // Status 4 cancels the whole unpaid purchase; any other status cancels the single order.
        if (order_status == 4) {
            CustomerOrderDeatilInteractor.getInstance().CancelUnPay(PurchaseID, reason, reasonId,
                    this, new BusinessCallback<JsonObject>() {

                        @Override
                        public void handleFailure(String message) {
                            AFToastView.make(false, message);
                        }

                        @Override
                        public void handleSuccess(JsonObject jsonObject) {
                            AFToastView.make(true, getResources().getString(R.string.cancel_order_success));
                            OrderListEventMessage orderListEventMessage = new OrderListEventMessage();
                            orderListEventMessage.setMessage("refushlist");
                            // Posted sticky so an order list that subscribes after this screen
                            // closes still receives the "refushlist" message.
                            EventBus.getDefault().postSticky(orderListEventMessage);
                            EventBus.getDefault().post(new MainActivityUpdateEvent("show_unpay_msg"));
                            // The screen closes after both events are posted, so nothing on this
                            // page needs refreshing after a cancel.
                            finish();
                        }
                    });
        } else {
            CustomerOrderDeatilInteractor.getInstance().Yami_cancel_order(order_id, reason, reasonId,
                    this, new BusinessCallback<JsonObject>() {

                        @Override
                        public void handleFailure(String message) {
                            AFToastView.make(false, message);
                        }

                        @Override
                        public void handleSuccess(JsonObject jsonObject) {
                            AFToastView.make(true, getResources().getString(R.string.cancel_order_success));
                            // Only the order cancel path emits the cart batch-remove event on
                            // Y.Bus before the same list and main-screen events as the purchase
                            // path.
                            _ShoppingCartEvent da = new _ShoppingCartEvent("cart_batch_remove_from_cart");
                            Y.Bus.emit(da);
                            OrderListEventMessage orderListEventMessage = new OrderListEventMessage();
                            orderListEventMessage.setMessage("refushlist");
                            EventBus.getDefault().postSticky(orderListEventMessage);
                            EventBus.getDefault().post(new MainActivityUpdateEvent("show_unpay_msg"));
                            finish();
                        }
                    });
        }
    }

    /**
     * Loads an unpaid purchase by PurchaseID, switches the bottom area to a single pay button and
     * renders the purchase through fillData. Success and failure both stop the refresh spinner and
     * loading dialog first.
     */
    private void GetUnPayData() {
        CustomerOrderDeatilInteractor.getInstance().getOrder_purchase(PurchaseID,
                this, new BusinessCallback<Order_Purchase_Model>() {
                    @Override
                    public void handleSuccess(Order_Purchase_Model order_purchase_model) {
                        hideCurrentLoading();

                        // Header reads the paying-status text followed by the amount, e.g. an
                        // order amount of 25.00 gives "<paying text> $25.00".
                        tvOrderType.setText(getResources().getString(R.string.account_order_satus_paying) + " $" + order_purchase_model.getOrder_amount());
                        rlPayment.setVisibility(View.GONE);
                        id_order_first.setVisibility(View.GONE);
                        id_order_second.setVisibility(View.GONE);
                        id_order_third.setVisibility(View.VISIBLE);
                        id_order_third.setText(getResources().getString(R.string.pay_now));
                        id_bottom_btns.setVisibility(View.VISIBLE);
                        // The pay button opens CustomOrderPayNow with the purchase id; this
                        // listener replaces any earlier one on the third button.
                        id_order_third.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(CustomerOrderDetailActivity.this, CustomOrderPayNow.class);
                                intent.putExtra("PurchaseID", PurchaseID);
                                startActivity(intent);
                            }
                        });
                        // Passing the model (non-null) makes fillData take the unpaid layout.
                        fillData(order_purchase_model);
                    }

                    @Override
                    public void handleFailure(String message) {
                        hideCurrentLoading();
                        AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                    }
                });
    }

    /**
     * Loads a normal order, then in order: stores the detail, sets header and status, rebuilds the
     * status layout, wires the bottom buttons for the status, renders the body, checks the
     * follow-buy state and notifies the order list. A failure only stops loading and shows a
     * toast, leaving the previous content.
     */
    private void getData() {
        CustomerOrderDeatilInteractor.getInstance().getOrder_Detail(orderID,
                year, 1, this, new BusinessCallback<OrderDetailBodyModel>() {
                    @Override
                    public void handleSuccess(OrderDetailBodyModel orderDetailBodyModel) {
                        hideCurrentLoading();
                        orderDetail = orderDetailBodyModel.getOrderDetail();
                        // order_status must be replaced before initOrderStatus, which lays out
                        // buttons from it and now also sees a non-null orderDetail.
                        tvOrderType.setText(orderDetail.getOrderInfo().getDescStr());
                        order_status = orderDetail.getOrderInfo().getStatus();
                        // Second call of initOrderStatus: the first ran in initData with the
                        // intent status and no detail, so it stopped before the abnormal-order
                        // popup and the shipping tips.
                        initOrderStatus();
                        if (order_status == 1) {//未发货,评价，再来一单
                            id_order_second.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Review target: the seller id, replaced by 0 when the
                                    // seller's group_name_style is 2 or the order type is 3.
                                    Integer vendorId = orderDetail.getGoods().getSeller().getSeller_id();
                                    if (orderDetail.getGoods().getSeller().getGroup_name_style() == 2 ||
                                            orderDetail.getOrderInfo().getOrder_type() == 3) {
                                        vendorId = 0;
                                    }
                                    ARouter.getInstance().build("/comment/AF_CommentListActivity")
                                            .withString("source", "order_detail")
                                            .withString("order_sn", orderDetail.getOrderDesc().getOrder_sn())
                                            .withInt("vendor_id", vendorId)
                                            .navigation();
                                }
                            });
                            id_order_third.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//再来一单
                                    ArrayList<ItemRequestBean> itemRequestBeanArrayList = new ArrayList<>();
                                    ItemRequestBean itemRequestBean = null;
                                    // Reorder request: one entry per non-gift item with goods id
                                    // and quantity cast to int; e.g. three items where one has
                                    // isGift 1 produce two entries, sent together to
                                    // addGoodstoCart.
                                    for (OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean item : orderDetail.getGoods().getItems()) {
                                        if (item.getIsGift() == 0) {//赠品不需要
                                            itemRequestBean = new ItemRequestBean();
                                            itemRequestBean.setGoods_id((int) item.getGid());
                                            itemRequestBean.setItem_number(item.getItem_number());
                                            itemRequestBean.setQty((int) item.getNumber());
                                            itemRequestBeanArrayList.add(itemRequestBean);
                                        }
                                    }
                                    addGoodstoCart(itemRequestBeanArrayList);
                                }
                            });
                        } else if (order_status == 2) {//已发货
                            // Cleared first so a pull-to-refresh rebuilds the tracking rows
                            // instead of appending duplicates.
                            mTransportData.clear();
                            for (int i = 0; i < orderDetail.getOrderDesc().getTrack_numbers().size(); i++) {
                                OrderDetailBodyModel.OrderDetailBean.OrderDescBean.TrackNumbersBean trackNumbersBean = orderDetail.getOrderDesc().getTrack_numbers().get(i);
                                CardListModel cardListModel = new CardListModel();
                                // Tracking company "4" becomes a link-only row (list type 1 with
                                // the server url); others become type 0 with an empty url.
                                if ("4".equals(trackNumbersBean.getTrack_company())) {
                                    cardListModel.setListType(1);
                                    cardListModel.setUrl(trackNumbersBean.getUrl());
                                } else {
                                    cardListModel.setListType(0);
                                    cardListModel.setUrl("");
                                }
                                cardListModel.setTrack(new ArrayList<>());
                                cardListModel.setTrack_company(trackNumbersBean.getTrack_company());
                                cardListModel.setTrack_no(trackNumbersBean.getTrack_no());
                                // Rows are numbered from 1, e.g. the third tracking number gets
                                // position 3.
                                cardListModel.setPosition(i + 1);
                                mTransportData.add(cardListModel);
                            }
                            // refush copies the rows into the adapter without notifying it; each
                            // row is then refreshed by index in the loop below or by
                            // getTransport's callback.
                            transportAdapter.refush(mTransportData);
                            //遍历物流单号
                            for (int i = 0; i < mTransportData.size(); i++) {
                                CardListModel cardListModel = mTransportData.get(i);
                                // Rows without a company or with company "4" are redrawn at once
                                // without a tracking request; all others fetch tracking status
                                // first.
                                if (cardListModel.getTrack_company() == null || cardListModel.getTrack_company().equals("4")) {//track_company为4时不查物流接口
                                    transportAdapter.notifyItemChanged(i);
                                } else {
                                    getTransport(cardListModel, i);
                                }
                            }
                            id_order_first.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//查看物流
                                    LookTransport();
                                }
                            });
                            // The tracking button keeps its listener but is hidden; tracking rows
                            // are reached through the tracking list instead.
                            id_order_first.setVisibility(View.GONE);
                            id_order_second.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//评价
                                    Integer vendorId = orderDetail.getGoods().getSeller().getSeller_id();
                                    if (orderDetail.getGoods().getSeller().getGroup_name_style() == 2 ||
                                            orderDetail.getOrderInfo().getOrder_type() == 3) {
                                        vendorId = 0;
                                    }
                                    ARouter.getInstance().build("/comment/AF_CommentListActivity")
                                            .withString("source", "order_detail")
                                            .withString("order_sn", orderDetail.getOrderDesc().getOrder_sn())
                                            .withInt("vendor_id", vendorId)
                                            .navigation();
                                }
                            });
                            id_order_third.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//再来一单
                                    ArrayList<ItemRequestBean> itemRequestBeanArrayList = new ArrayList<>();
                                    ItemRequestBean itemRequestBean = null;
                                    for (OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean item : orderDetail.getGoods().getItems()) {
                                        if (item.getIsGift() == 0) {//赠品不需要
                                            itemRequestBean = new ItemRequestBean();
                                            itemRequestBean.setGoods_id((int) item.getGid());
                                            itemRequestBean.setItem_number(item.getItem_number());
                                            itemRequestBean.setQty((int) item.getNumber());
                                            itemRequestBeanArrayList.add(itemRequestBean);
                                        }
                                    }
                                    addGoodstoCart(itemRequestBeanArrayList);
                                }
                            });
                        } else if (order_status == 3) {
                            // A cancel reason is appended after a full-width colon, e.g. desc "A"
                            // and reason "B" show "A：B".
                            if (orderDetail.getOrderInfo().getCancel_reason() != null) {
                                tvOrderType.setText(orderDetail.getOrderInfo().getDescStr() + "：" + orderDetail.getOrderInfo().getCancel_reason());
                            }
                            id_order_first.setVisibility(View.GONE);
                            id_order_second.setVisibility(View.GONE);
                            id_order_third.setVisibility(View.VISIBLE);
                            id_order_third.setText(getResources().getString(R.string.reorder));
                            id_order_third.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//再来一单
                                    ArrayList<ItemRequestBean> itemRequestBeanArrayList = new ArrayList<>();
                                    ItemRequestBean itemRequestBean = null;
                                    for (OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean item : orderDetail.getGoods().getItems()) {
                                        if (item.getIsGift() == 0) {//赠品不需要
                                            itemRequestBean = new ItemRequestBean();
                                            itemRequestBean.setGoods_id((int) item.getGid());
                                            itemRequestBean.setItem_number(item.getItem_number());
                                            itemRequestBean.setQty((int) item.getNumber());
                                            itemRequestBeanArrayList.add(itemRequestBean);
                                        }
                                    }
                                    addGoodstoCart(itemRequestBeanArrayList);
                                }
                            });
                        }
                        // Rendered after the buttons are wired; fillData(null) selects
                        // setNormalData, which also fills orderInfo and orderDesc used by later
                        // customer-service clicks.
                        fillData(null);
                        // Remembered for the cancel button, which shows the follow-buy warning
                        // first whenever this is not invalid; the banner is requested only in that
                        // case.
                        fo_status = orderDetail.getOrderInfo().foStatus();
                        if (fo_status != OrderDetailBodyModel.Fo_Status.invalid) {
                            fetchFoPrompt();
                        }
                        // Non-sticky update to an already open order list: the row at the intent's
                        // "position" (default 0) gets the new status and descriptions.
                        OrderListEventMessage orderListEventMessage = new OrderListEventMessage();
                        orderListEventMessage.setMessage("refushitem");
                        orderListEventMessage.setPosition(getIntent().getIntExtra("position", 0));
                        orderListEventMessage.setStatus(orderDetail.getOrderInfo().getStatus());
                        orderListEventMessage.setDesc(orderDetail.getOrderInfo().getDesc());
                        orderListEventMessage.setEdesc(orderDetail.getOrderInfo().getEdesc());
                        EventBus.getDefault().post(orderListEventMessage);
                    }

                    @Override
                    public void handleFailure(String message) {
                        hideCurrentLoading();
                        AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                    }
                });
    }

    //批量加入购物车并跳转到购物车页
    private void addGoodstoCart(ArrayList<ItemRequestBean> itemRequestBeanArrayList) {
        // Adds the reorder entries to the cart in one request and, on success, opens the main
        // screen at tab position 3. A failure does nothing: no toast and no navigation.
        CartInteractor.getInstance().addToCart(mContext, 9,
                itemRequestBeanArrayList, this, new BusinessCallback<Boolean>() {
                    @Override
                    public void handleSuccess(Boolean aBoolean) {
                        // Stored before navigating so the main screen opens on position 3; the
                        // back handlers of this screen write the earlier value back.
                        Y.Store.saveL("mainactivity_currentposition", 3L);
                        ARouter.getInstance().build("/cn/MainActivity").navigation();
                    }

                    @Override
                    public void handleFailure(String message) {

                    }
                });
    }

    /**
     * Adds or reminds one item from a row's cart icon. The parameter map carries context,
     * lifecycle, scene and the item's price fields; a row built in the unpaid path sets only item
     * number, goods id, position and stock flags on the bean.
     */
    private void addToCart(OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean itemsBean) {
        HashMap<String, Object> params_add_cart = new HashMap<>();
        params_add_cart.put("param_context", mContext);
        params_add_cart.put("cartType", 0);
        params_add_cart.put("item_number", itemsBean.getItem_number());
        params_add_cart.put("param_qty", 1);
        params_add_cart.put("goods_id", itemsBean.getGid());
        params_add_cart.put("lifecycle", this);
        params_add_cart.put("scene", "user_order.detail");
        // Index is 1-based, e.g. the first row sends 1.
        params_add_cart.put("item_index ", itemsBean.getPosition() + 1);
        params_add_cart.put("market_price", itemsBean.getMarketPrice());//商品市场价
        params_add_cart.put("unit_price", itemsBean.getUnit_price());//商品会员价
        params_add_cart.put("giftcard_price", itemsBean.getGiftcard_price());//商品礼卡
        params_add_cart.put("promotion_price", itemsBean.getPromotion_price());//商品促销价
        params_add_cart.put("seckill_price", itemsBean.getSeckill_price());//商品秒杀价
        params_add_cart.put("current_price", itemsBean.getCurrent_price());//商品当前价
        // Out-of-stock (isOos 1) or off-sale (isOnSale 0) items go to the reminder service instead
        // of the cart, with the same parameters.
        if (itemsBean.getIsOos() == 1 || itemsBean.getIsOnSale() == 0) {//缺货，下架
            ReminderInteractor.getInstance().addReminder(params_add_cart);
        } else {
            CartInteractor.getInstance().addToCart(params_add_cart);
        }
    }

    /**
     * Opens the tracking dialog with the tracking rows; with no rows nothing is shown. Cancel
     * dismisses the dialog and confirm does nothing.
     */
    private void LookTransport() {
        TransportDailog transportDailog = new TransportDailog(mContext, orderID, order_type);
        if (mTransportData.size() > 0) {
            transportDailog.showWithData(mTransportData);
            transportDailog.setClicklistener(new TransportDailog.ClickListenerInterface() {
                @Override
                public void doCancel() {

                    transportDailog.dismiss();
                }

                @Override
                public void doConfirm() {

                }
            });
        }
    }

    /**
     * Reads the launch parameters and sets the first layout from the intent status, before any
     * server data exists.
     */
    private void initData() {
        ARouter.getInstance().inject(this);
        // Route launches pass the order id as the string extra "id"; other callers pass the long
        // extra "orderID".
        long orderId = Converter.stringToLong(getIntent().getStringExtra("id"));
        // A string id of "123" gives 123; when the conversion yields 0 the long extra is used, and
        // -1 if that is absent too.
        orderID = orderId == 0 ? getIntent().getLongExtra("orderID", -1) : orderId;
        PurchaseID = getIntent().getLongExtra("purchase_id", 0);
        order_status = getIntent().getIntExtra("order_status", -1);
        // Falls back to the current year when no "year" extra is given.
        year = getIntent().getIntExtra("year", DataUtils.getCurrentYears());
        tvTitle.setText(mContext.getResources().getString(R.string.order_detail_title));
        // The share-post entry appears only for statuses 1 and 2 from the intent; getData does not
        // change it later.
        if (order_status == 1 || order_status == 2) {
            tv_next.setVisibility(View.VISIBLE);
        } else {
            tv_next.setVisibility(View.GONE);
        }
        // First call: orderDetail is still null here, so only the button and cancel layout for the
        // intent status is applied.
        initOrderStatus();
        // The email verification tip is shown for statuses 0, 1 and 2; initOrderStatus and
        // initOrderFPTips may hide it again once data arrives.
        if (order_status == 0 || order_status == 1 || order_status == 2) {
            emailVerifyTipsFragment.setVisibility(View.VISIBLE);
            emailVerifyTipsFragment.Init();
        }
    }

    /**
     * Wires refresh, back, share and tax listeners and starts the first load. It needs
     * order_status from initData to pick the purchase or order request.
     */
    private void initEvent() {
        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh repeats the same choice as the first load, so a status-4 screen keeps
                // reloading the purchase.
                if (order_status == 4) {//已下单未支付
                    GetUnPayData();
                } else {
                    getData();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes back the main-screen position captured in onCreate, undoing the value 3
                // that addGoodstoCart may have stored.
                Y.Store.save("mainactivity_currentposition", mainactivity_currentposition);
                onBackPressed();
            }
        });
        // Opens the post editor for an order share and records a click event with scene
        // "user_order.detail".
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShareOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("entranceScene", "user_order.detail");
                bundle.putInt("PostType", 0);

                intent.putExtras(bundle);
                mContext.startActivity(intent);
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("click_note", "sns_post");
                properties.put("scene", "user_order.detail");
                properties.put("step", "click");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", properties);
            }
        });
        // First load; the loading dialog created later in onCreate is dismissed by
        // hideCurrentLoading when it returns.
        if (order_status == 4) {//已下单未支付
            GetUnPayData();
        } else {
            getData();
        }
        tvTaxTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertTaxReminder();
            }
        });
    }

    /**
     * Applies bottom-button visibility and labels for order_status, and once orderDetail exists,
     * the abnormal-order popup or the shipping tip. Listeners for the normal statuses are set
     * later in getData; only the status-4 give-up listener is set here.
     */
    private void initOrderStatus() {
        id_cancel.setText(R.string.egift_balance_cancel_order);
        tvContactWithServer.setVisibility(View.VISIBLE);
        // The lambda reads orderDesc and orderInfo when clicked, not now, so a click after
        // setNormalData sends full chat info and a click before it goes through getChatInfo's
        // empty branch.
        tvContactWithServer.setOnClickListener(v -> {
            SkipUitils.skipToCustomerServicePop(mContext,
                    getChatInfo(orderDesc, orderInfo));
        });
        // Status 0 hides the whole button container, 1 shows only the reorder button, 2 shows
        // review and reorder, 3 shows the container with buttons left as they were, and 4 turns
        // the cancel text into the give-up action.
        switch (order_status) {
            case 0:
                id_bottom_btns.setVisibility(View.GONE);
                id_order_first.setVisibility(View.VISIBLE);
                id_order_second.setVisibility(View.VISIBLE);
                id_order_third.setVisibility(View.VISIBLE);

                id_order_third.setText(getResources().getString(R.string.reorder));
                break;
            case 1:
                id_bottom_btns.setVisibility(View.VISIBLE);
                id_order_first.setVisibility(View.GONE);
                id_order_second.setVisibility(View.GONE);
                id_order_second.setText(getResources().getString(R.string.to_evaluate));
                id_order_third.setVisibility(View.VISIBLE);
                id_order_third.setText(getResources().getString(R.string.reorder));
                break;
            case 2:
                id_bottom_btns.setVisibility(View.VISIBLE);
                id_order_first.setVisibility(View.GONE);
                id_order_second.setVisibility(View.VISIBLE);
                id_order_third.setVisibility(View.VISIBLE);


                id_order_first.setText(getResources().getString(R.string.check_order_state));
                id_order_second.setText(getResources().getString(R.string.to_evaluate));
                id_order_third.setText(getResources().getString(R.string.reorder));
                break;
            // No buttons are set here; getData hides the first two and shows reorder for this
            // status.
            case 3://已取消
                id_bottom_btns.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvContactWithServer.setVisibility(View.GONE);
                id_bottom_btns.setVisibility(View.VISIBLE);
                id_cancel.setVisibility(View.VISIBLE);
                id_cancel.setText(R.string.give_up_buy);
                // Opens the shared cancel popup from the bottom; initCancleDialog gave it the
                // give-up title and tip for status 4.
                id_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    }
                });
                break;
            // Unknown statuses, including the -1 default, hide the cancel button; the button
            // container keeps its layout visibility.
            default:
                id_cancel.setVisibility(View.GONE);
                break;
        }
        // Nothing below can run on the first call from initData, since it needs server data.
        if (orderDetail == null) {
            return;
        }
        // When getAbnormal() is 120 a popup appears; both of its buttons show the FP tip fragment,
        // and the right one also opens customer service first.
        if (orderDetail.getOrderInfo().getAbnormal() == 120) {//需要弹窗
            OrderFpTipsPop orderFpTipsPop = new OrderFpTipsPop(mContext);
            orderFpTipsPop.setOnDialogListener(new OrderFpTipsPop.OnDialogListener() {
                @Override
                public void onClickLeft() {
                    initOrderFPTips();
                }

                @Override
                public void onClickRight() {
                    SkipUitils.skipToCustomerServicePop(mContext,
                            getChatInfo(orderDesc, orderInfo));
                    initOrderFPTips();
                }
            });
            orderFpTipsPop.showPopupWindow();
        } else {
            // For statuses 1 and 2 the send tip replaces the email tip when getExddDesc() has
            // text; with no text the send tip is just hidden.
            if (order_status == 1 || order_status == 2) {
                if (Validator.isEmpty(orderDetail.getOrderInfo().getExddDesc())) {
                    tipsOrderSendFragment.setVisibility(View.GONE);
                } else {
                    emailVerifyTipsFragment.setVisibility(View.GONE);
                    tipsOrderSendFragment.setVisibility(View.VISIBLE);
                    tipsOrderSendFragment.setContent(orderDetail.getOrderInfo().getExddDesc());
                }
            }
        }
    }

    /**
     * Shows the FP tip fragment with chat info and the FP description, hiding the email tip first
     * so the two do not stack.
     */
    private void initOrderFPTips() {
        if (emailVerifyTipsFragment.isVisible()) {//先隐藏email验证
            emailVerifyTipsFragment.setVisibility(View.GONE);
        }
        orderFPTipsFragment.setVisibility(View.VISIBLE);
        orderFPTipsFragment.Init(getChatInfo(orderDesc, orderInfo), orderDetail.getOrderInfo().getFpOrderDesc());
    }

    /**
     * Builds the adapters, tip fragments and cancel popup before any data. It runs before
     * initData, so only intent values are available to it.
     */
    private void initView() {
        mTransportData = new ArrayList<>();
        transportAdapter = new TransportAdapter();
        scTransportList.setLayoutManager(new LinearLayoutManager(mContext));
        scTransportList.setAdapter(transportAdapter);

        // Placeholder manager; setUnpayData and setNormalData each replace it with a vertical
        // LinearLayoutManager.
        rvOrderDetail.setLayoutManager(new NoScrollLinearLayoutManager(this));
        // The fragments are declared in the activity layout, so findFragmentById returns them
        // right after setContentView.
        emailVerifyTipsFragment = (EmailVerifyTipsFragment) getSupportFragmentManager().findFragmentById(R.id.tips_fragment);
        emailVerifyTipsFragment.setVisibility(View.GONE);

        orderFPTipsFragment = (OrderFPTipsFragment) getSupportFragmentManager().findFragmentById(R.id.order_fptips_fragment);
        orderFPTipsFragment.setVisibility(View.GONE);

        tipsOrderSendFragment = (TipsOrderSendFragment)getSupportFragmentManager().findFragmentById(R.id.tips_orders_send);
        tipsOrderSendFragment.setVisibility(View.GONE);
        // The popup is built here, once, so every cancel entry point can show it without
        // rebuilding.
        initCancleDialog();
    }

    /**
     * A non-null purchase model renders the unpaid layout; null renders orderDetail through
     * setNormalData.
     */
    private void fillData(Order_Purchase_Model order_purchase_model) {
        if (order_purchase_model != null) {
            setUnpayData(order_purchase_model);
        } else {
            setNormalData();
        }
    }

    /**
     * Warns before cancelling an order that has a follow-buy state; confirming opens the shared
     * cancel popup and the other button just closes the warning.
     */
    private void showFoWarnDialog() {
        // Dialog width is 90% of the display width, e.g. 1080 px gives 972 px.
        int width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_tips_reminder,
                null);

        BaseTextView tvDialogTitle = (BaseTextView) dialogView.findViewById(R.id.tv_dialog_title);
        BaseTextView tvDialogContent = (BaseTextView) dialogView.findViewById(R.id.tv_dialog_content);
        tvDialogContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvDialogContent.setGravity(4);
        TextView tvDialogLeft = (BaseTextView) dialogView.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (BaseTextView) dialogView.findViewById(R.id.tv_dialog_right);
        tvDialogTitle.setTypeface(Typeface.DEFAULT_BOLD);

        tvDialogTitle.setText(UiUtils.getString(mContext, R.string.followbuy_cancel_order));
        tvDialogContent.setText(UiUtils.getString(mContext, R.string.followbuy_cancel_order_content));
        tvDialogLeft.setText(UiUtils.getString(mContext, R.string.followbuy_submit_button));
        tvDialogRight.setText(UiUtils.getString(mContext, R.string.followbuy_cancel_button));

        // Not cancelable, so it closes only through one of its two buttons.
        DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(dialogView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_16dp)
                .setCancelable(false)
                .setContentWidth(width)
                .create();

        // The dialog is dismissed before the popup is shown, anchored to the clicked button.
        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Renders an unpaid purchase: message, address, amounts, one header per contained order with
     * its items, and the payment deadline countdown. It returns without changes when the model,
     * its order list or the first order is missing.
     */
    private void setUnpayData(Order_Purchase_Model order_purchase_model) {
        if (order_purchase_model == null) {
            return;
        }
        ArrayList<Order_Purchase_Model.orderItem> orders = order_purchase_model.getOrders();
        // The first order must exist because the gift message and the displayed number both come
        // from it.
        if (orders == null || orders.size() == 0) {
            return;
        }
        if (orders.get(0) == null) {
            return;
        }

        if (Validator.stringIsEmpty(order_purchase_model.getOrder_msg())) {
            llOrderAdvice.setVisibility(View.GONE);
        } else {//订单留言
            llOrderAdvice.setVisibility(View.VISIBLE);
            tvOrderAdvice.setText(order_purchase_model.getOrder_msg());
        }

        // Only the first order's gift card message is shown; the gift row is left as it was when
        // that message is empty.
        if (!Validator.isEmpty(order_purchase_model.getOrders().get(0).getGift_card_msg_info())) {//礼品卡留言
            llGiftAdvice.setVisibility(View.VISIBLE);
            tvMessageAdvice.setVisibility(View.GONE);
            tvGiftAdvice.setVisibility(View.VISIBLE);
            tvGiftAdvice.setText(order_purchase_model.getOrders().get(0).getGift_card_msg_info());
        }

        // Per-vendor and consolidation rows of the main layout are hidden here because each order
        // header in the list shows its own.
        tvVendorSend.setVisibility(View.GONE);
        tvOrderConsolidation.setVisibility(View.GONE);
        rlTransport2.setVisibility(View.GONE);
        line_orderdetail.setVisibility(View.GONE);

        ArrayList<Order_Purchase_Model.orderItem> list = order_purchase_model.getOrders();
        tvCopy.setVisibility(View.GONE);
        long in_dtm = order_purchase_model.getIn_dtm();
        // in_dtm is in seconds and is multiplied by 1000 for the formatter, e.g. 1,000,000 seconds
        // become 1,000,000,000 ms.
        String date = DataUtils.getNowTime(in_dtm * 1000, "MM/dd/yyyy");
        tvOrderTime.setVisibility(View.GONE);

        // The displayed number is the first order's id, formatted with the payno string.
        tvOrderNum.setText(String.format(mContext.getResources().getString(R.string.payno), "" + list.get(0).getOrder_id()));
        tvOrderTime2.setText(getResources().getString(R.string.order_detail_time) + " " + date);

        Order_Purchase_Model.Shipping_Address shipping_address = order_purchase_model.getShipping_address();
        tvUserName.setText(shipping_address.getConsignee());
        String address = shipping_address.getAddress1() + (Validator.stringIsEmpty(shipping_address.getAddress2()) ? "" : ", " + shipping_address.getAddress2());
        tvOrderMachin.setText(address);
        // Shows city, state and zip as "City , ST 12345", with a spaced comma.
        tvOrderGhj.setText(shipping_address.getCity() + " , " + shipping_address.getState() + " " + shipping_address.getZipcode());
        tvOrderCountry.setText(shipping_address.getCountry());
        tvUserPhone.setText(shipping_address.getPhone());
        tvGoodsPrice.setText("$" + order_purchase_model.getGoods_amount());
        tvTransportPrice2.setText(order_purchase_model.getShipping_fee());
        tvTax.setText("$" + order_purchase_model.getTax());
        // The tax title gets an info icon only when the country equals "canada" ignoring case; the
        // icon is cleared otherwise so a reused view does not keep it.
        if ("canada".equalsIgnoreCase(shipping_address.getCountry())) {
            tvTaxTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tax_reminder_detail), null);
        } else {
            tvTaxTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }


        // A zero service fee hides its row; otherwise the row appears, with a tip icon only when
        // tip text exists.
        if (order_purchase_model.getService_fee() == 0) {
            rlSpecialFee.setVisibility(View.GONE);
        } else {
            rlSpecialFee.setVisibility(View.VISIBLE);
            if (!Validator.isEmpty(order_purchase_model.getServiceFeeTips())) {
                itSpecialFee.setVisibility(View.VISIBLE);
                itSpecialFee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new NormalWithSimpleTextPop(mContext)
                                .setData(
                                        UiUtils.getString(mContext, R.string.cart_total_pkg_amount),
                                        order_purchase_model.getServiceFeeTips()
                                );
                    }
                });
            } else {
                itSpecialFee.setVisibility(View.GONE);
            }
            tvSpecialFee.setText(order_purchase_model.getServiceFee());
        }

        tvOrderTotalPrice.setText("$" + order_purchase_model.getOrder_amount());

        // Gift-card row is hidden in the unpaid layout regardless of amounts.
        rl_giftcard.setVisibility(View.GONE);
        // Points, bonus and payment-discount rows show only for non-zero amounts, each as a
        // negative value such as "-$3.00".
        if (order_purchase_model.getPoints_amount() == 0) {
            rl_integral.setVisibility(View.GONE);
        } else {
            rl_integral.setVisibility(View.VISIBLE);
            tvIntegral.setText("-$" + order_purchase_model.getPoints_amountStr());
        }

        if (order_purchase_model.getBonus() == 0) {
            id_Re_Discount.setVisibility(View.GONE);
        } else {
            id_Re_Discount.setVisibility(View.VISIBLE);
            tvDiscount.setText("-$" + order_purchase_model.getBonusStr());
        }

        if (order_purchase_model.getPayment_discount_amount() == 0) {
            id_Re_applePay.setVisibility(View.GONE);
        } else {
            id_Re_applePay.setVisibility(View.VISIBLE);
            tvApplePay.setText("-$" + order_purchase_model.getPayment_discount_amountStr());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderDetail.setLayoutManager(layoutManager);
        ArrayList<Order_Purchase_Model.orderItem> orders2 = order_purchase_model.getOrders();
        llOrderDetail.setBackgroundColor(getResources().getColor(R.color.transparent));
        // One header row per order in the purchase, each with its own nested item list.
        rvOrderDetail.setAdapter(new CommonAdapter<Order_Purchase_Model.orderItem>(mContext, R.layout.item_order_detail_goods_head, orders2) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Order_Purchase_Model.orderItem orderItem, int position) {
                if (orderItem == null) {
                    return;
                }
                TextView tvVendorSend = (BaseTextView) holder.itemView.findViewById(R.id.tv_vendor_send);
                BaseTextView tvOrderConsolidation = (BaseTextView) holder.itemView.findViewById(R.id.tv_order_consolidation);
                TextView tvTransportMode = (BaseTextView) holder.itemView.findViewById(R.id.tv_transport_mode);
                TextView tvTransportPrice = (BaseTextView) holder.itemView.findViewById(R.id.tv_transport_price);
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.id_item_recyclerview);
                Order_Purchase_Model.Seller seller = orderItem.getSeller();
                // A header whose order has no seller is left unbound.
                if (seller == null) return;
                int groupStyle = seller.getGroup_name_style();
                String groupName = seller.getGroupName();
                tvOrderConsolidation.setVisibility(View.VISIBLE);
                String detailStr = String.format(UiUtils.getString(mContext, R.string.order_sellers_name_consolidation), seller.getGroupName());
                // Group styles 3 and 4 use the "by" wording; every other style uses the
                // consolidation wording.
                if (groupStyle == 3 || groupStyle == 4) {
                    detailStr = String.format(UiUtils.getString(mContext, R.string.order_sellers_name_by), seller.getGroupName());
                }
                SpecialContentUtils.setGroupStyle(tvOrderConsolidation, groupStyle, groupName, detailStr);
                // Headers are numbered from 1, e.g. the second order shows "<order no text>2".
                tvVendorSend.setText(UiUtils.getString(mContext, R.string.checkout_order_no) + (position + 1));
                tvTransportMode.setText(orderItem.getShipping().getShipping_name());
                tvTransportPrice.setText(orderItem.getShipping().getShipping_fee());
                int order_type = orderItem.getOrder_type();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                ArrayList<Order_Purchase_Model.Items_Item> items = orderItem.getItems();
                // A new inner adapter is attached on every bind, so recycled headers always show
                // the items of the order they are bound to.
                recyclerView.setAdapter(new CommonAdapter<Order_Purchase_Model.Items_Item>(mContext, R.layout.item_order_detail_goods, items) {
                    @Override
                    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Order_Purchase_Model.Items_Item items_item, int position) {
                        DreamImageView iv_icon = holder.getView(R.id.iv_icon);
                        String url = PhotoUtils.getCdnServiceImage(items_item.getImage(), 1);

                        FrescoUtils.showThumb(iv_icon, url, 0);
                        // Language id 1 shows getName(), any other id shows getEname().
                        if (currentLanguageId == 1) {
                            holder.setText(R.id.tv_content, items_item.getName());
                        } else {
                            holder.setText(R.id.tv_content, items_item.getEname());
                        }
                        holder.setVisible(R.id.tv_sellername, !Validator.stringIsEmpty(items_item.getSellerName()));
                        holder.setText(R.id.tv_sellername, String.format(CustomerOrderDetailActivity.this.getResources().getString(R.string.checkout_new_ship_sale), items_item.getSellerName()));
                        holder.setText(R.id.id_Number, "X" + items_item.getNumber());
                        holder.setText(R.id.tv_price, "$" + items_item.getPrice());
                        // The old price is struck through only when present; otherwise its view is
                        // hidden.
                        if (!Validator.isEmpty(items_item.getOldPrice())) {//划线价
                            holder.setVisible(R.id.tv_old_price, true);
                            holder.setText(R.id.tv_old_price, items_item.getOldPrice());
                            BaseTextView baseTextView = (BaseTextView) holder.getView(R.id.tv_old_price);
                            baseTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            holder.setVisible(R.id.tv_old_price, false);
                        }

                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SkipUitils.skipToDetail(mContext, items_item.getGid());
                            }
                        });
                        holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SkipUitils.skipToDetail(mContext, items_item.getGid());
                            }
                        });
                        IconFontTextView iconFontTextView = (IconFontTextView) holder.getView(R.id.iv_shoppingcar);
                        iconFontTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The cart icon copies item number, goods id, row position and
                                // stock flags into a detail item so addToCart can serve both
                                // layouts.
                                OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean itemsBean = new OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean();
                                itemsBean.setItem_number(items_item.getItem_number());
                                itemsBean.setGid(items_item.getGid());
                                itemsBean.setPosition(position);
                                itemsBean.setIsOos(items_item.getIsOos());
                                itemsBean.setIsOnSale(items_item.getIsOnSale());
                                addToCart(itemsBean);
                            }
                        });
                        // The cart glyph depends on stock: out-of-stock or off-sale items get a
                        // different icon, matching addToCart sending them to the reminder service.
                        if (items_item.getIsOos() == 1 || items_item.getIsOnSale() == 0) {
                            iconFontTextView.setText("\ue70e");
                        } else {
                            iconFontTextView.setText("\ue713");
                        }

                        // In this path orderDetail stays null, since getData never runs for a
                        // status-4 screen, so the else branch sets the row icons.
                        if (orderDetail != null && orderDetail.getOrderInfo() != null
                                && orderDetail.getOrderInfo().getOrder_type() == 2) {//二维码情况
                            if (order_status == 2) {//可使用
                                holder.setTextColor(R.id.tv_btn_qrcode, UiUtils.getColor(R.color.common_main_red));
                                holder.setBackgroundRes(R.id.tv_btn_qrcode, R.drawable.shape_red_line_5r_bg);
                            } else {//禁用
                                holder.setTextColor(R.id.tv_btn_qrcode, UiUtils.getColor(R.color.common_minor_info_grey));
                                holder.setBackgroundRes(R.id.tv_btn_qrcode, R.drawable.shape_light_grey_line_2r_bg);
                            }
                            iconFontTextView.setVisibility(View.GONE);
                            holder.getView(R.id.tv_btn_qrcode).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_btn_qrcode).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//点击二维码
                                    if (orderDetail != null && orderDetail.getOrderDesc() != null) {
                                        if (order_status == 0 || order_status == 1 || order_status == 4) {
                                            AFToastView.make(false, UiUtils.getString(mContext,
                                                    R.string.order_qr_tip));
                                        } else if (order_status == 3) {
                                            AFToastView.make(false, UiUtils.getString(mContext,
                                                    R.string.order_qr_tip_cancel));
                                        } else {
                                            OrderDetailBodyModel.OrderDetailBean.OrderDescBean orderDescBean = orderDetail.getOrderDesc();
                                            //ticketDetailUrl,goodId,orderSn,orderId,langCode
                                            String skipUrl = Y.Config.getCMSServiceApiPath() + "ec-ls/seller/ticket/url?order_id="
                                                    + orderDescBean.getOrder_id() + "&order_sn=" + orderDescBean.getOrder_sn() +
                                                    "&goods_id=" +orderDetail.getGoods().getItems().get(0).getGid() +
                                                    "&lang=" + UiUtils.languageLowString();
                                            ARouter.getInstance().build("/activity/WebContentActivity")
                                                    .withString("skipUrl", skipUrl)
                                                    .withString("title", "Cyteno")
                                                    .withBoolean("show_cart_menu", true)
                                                    .withBoolean("show_share_action", true)
                                                    .navigation();
                                        }
                                    }

                                }
                            });
                        } else {
                            // Gift items hide the cart icon but keep its space (INVISIBLE), so row
                            // layout stays aligned.
                            iconFontTextView.setVisibility(items_item.getIsGift() == 0 ? View.VISIBLE : View.INVISIBLE);
                            holder.getView(R.id.tv_btn_qrcode).setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // pay_end_time is in seconds; e.g. 90 seconds before the deadline gives 90 000 ms, and a
        // past deadline gives a negative value.
        long remainingTime = (order_purchase_model.getPay_end_time() - (System.currentTimeMillis() / 1000)) * 1000;//转换成毫秒
        if (remainingTime > 0) {
            // The timer ticks every 1000 ms on id_pay_endtime.
            TextCountDownTimer textCountDownTimer = new TextCountDownTimer(mContext, remainingTime, 1000, id_pay_endtime, new TextCountDownTimer.CallBack() {
                // At the deadline the page switches to the cancelled look: countdown, buttons and
                // cancel are hidden.
                @Override
                public void onFinish(View v) {
                    id_pay_endtime.setVisibility(View.GONE);
                    id_bottom_btns.setVisibility(View.GONE);
                    tvOrderType.setText(getResources().getString(R.string.account_order_status_cancelled));
                    id_cancel.setVisibility(View.GONE);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining value is split into days, hours, minutes and seconds by
                    // subtracting multiples of 86400, 3600 and 60; the days part is not shown.
                    int days = (int) (millisUntilFinished / (60 * 60 * 24));
                    int hours = (int) (millisUntilFinished - days * 60 * 60 * 24) / (60 * 60);
                    int minutes = (int) ((millisUntilFinished - days * 60 * 60 * 24 - hours * 60 * 60) / 60);
                    int seconds = (int) (millisUntilFinished - days * 60 * 60 * 24 - hours * 60 * 60 - minutes * 60);

                    String string = getResources().getString(R.string.end_time_countdown);
                    // Each part below 10 gets a leading zero, e.g. 5 hours, 7 minutes, 30 seconds
                    // give "05:07:30".
                    String time = (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
                    id_pay_endtime.setText(String.format(string, time));
                }
            });
            textCountDownTimer.start();
            id_pay_endtime.setVisibility(View.VISIBLE);
        } else {
            id_pay_endtime.setVisibility(View.GONE);
            id_bottom_btns.setVisibility(View.GONE);
            tvOrderType.setText(getResources().getString(R.string.account_order_status_cancelled));
            id_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the cancel popup and fills its tips and reason radio buttons from QueryConfig. It
     * reads order_status from the intent itself because initView calls it before initData sets the
     * field.
     */
    private void initCancleDialog() {
        order_status = getIntent().getIntExtra("order_status", -1);
        View customer_cancle_order_2 = LayoutInflater.from(this).inflate(R.layout.popwindow_cancleorder, null);
        //设置弹出window
        pop = new PopupWindow(customer_cancle_order_2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.setAnimationStyle(R.style.BottomDialog_AnimationStyle);
        pop.setBackgroundDrawable(new BitmapDrawable());

        TextView id_title = (BaseTextView) customer_cancle_order_2.findViewById(R.id.id_title);
        TextView id_cancel_reason_tip = (BaseTextView) customer_cancle_order_2.findViewById(R.id.id_cancel_reason_tip);
        // Statuses 0 to 3 get the cancel-order title with the tip hidden; any other status,
        // including 4, gets the give-up title with its tip shown.
        if (order_status == 0 || order_status == 1 || order_status == 2 || order_status == 3) {
            id_title.setText(R.string.egift_balance_cancel_order);
            id_cancel_reason_tip.setText(UiUtils.getString(mContext, R.string.cancel_reason));
            id_cancel_reason_tip.setVisibility(View.GONE);
        } else {
            id_title.setText(UiUtils.getString(mContext, R.string.give_up_buy));
            id_cancel_reason_tip.setText(UiUtils.getString(mContext, R.string.cancel_give_up_buy));
            id_cancel_reason_tip.setVisibility(View.VISIBLE);
        }
        TextView id_btn_ok = (BaseTextView) customer_cancle_order_2.findViewById(R.id.id_btn_ok);
        ImageView id_dialog_close = (ImageView) customer_cancle_order_2.findViewById(R.id.id_dialog_close);
        RadioGroup id_radioGroup = customer_cancle_order_2.findViewById(R.id.id_radioGroup);
        AutoLinearLayout id_tipsContainer = customer_cancle_order_2.findViewById(R.id.id_tipsContainer);
        String language = Validator.isAppEnglishLocale() ? "en" : "cn";
        // The reasons are requested per status; a failure shows a toast and leaves the popup with
        // no reasons.
        CustomerOrderDeatilInteractor.getInstance().QueryConfig(order_status,
                this, new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleSuccess(JsonObject jsonObject) {
                        // Tips are added only when "tips" is present, as one grey text view per
                        // entry.
                        if (jsonObject.get("tips") != null) {
                            // English locale reads "tips_en", otherwise "tips_cn".
                            JsonArray tips = Validator.isAppEnglishLocale() ?
                                    jsonObject.get("tips").getAsJsonObject().get("tips_en").getAsJsonArray() : jsonObject.get("tips").getAsJsonObject().get("tips_cn").getAsJsonArray();
                            for (JsonElement jsonElement : tips) {
                                BaseTextView baseTextView = new BaseTextView(mContext);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
                                baseTextView.setPadding(0, UiUtils.dp2px(5), 0, UiUtils.dp2px(5));
                                baseTextView.setTextColor(getResources().getColor(R.color.common_minor_info_grey));
                                baseTextView.setText(jsonElement.getAsString());
                                baseTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils.dp2px(14));
                                baseTextView.setLayoutParams(layoutParams);
                                id_tipsContainer.addView(baseTextView);
                            }
                        }
                        // Each reason becomes a radio button showing "desc_en" or "desc" by
                        // locale.
                        if (jsonObject.get("reason").isJsonArray()) {
                            for (JsonElement jsonElement : jsonObject.get("reason").getAsJsonArray()) {
                                RadioButton baseRadioButton = new BaseRadioButton(mContext);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
                                baseRadioButton.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                                String content = Validator.isAppEnglishLocale() ? jsonElement.getAsJsonObject().get("desc_en").getAsString() : jsonElement.getAsJsonObject().get("desc").getAsString();
                                baseRadioButton.setText(content);
                                // The reason id is kept in the tag so the confirm button can send
                                // it with the text.
                                baseRadioButton.setTag(jsonElement.getAsJsonObject().get("id").getAsInt());
                                baseRadioButton.setPadding(UiUtils.dp2px(10), UiUtils.dp2px(8), 0, UiUtils.dp2px(8));
                                baseRadioButton.setButtonDrawable(getResources().getDrawable(R.drawable.checkout_payment_method_selector));
                                baseRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils.dp2px(14));
                                baseRadioButton.setLayoutParams(layoutParams);
                                baseRadioButton.setGravity(Gravity.CENTER_VERTICAL);
                                id_radioGroup.addView(baseRadioButton);
                            }
                        }
                    }

                    @Override
                    public void handleFailure(String message) {
                        AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                    }
                });

        id_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // Confirm closes the popup first, then validates the choice and sends the cancel.
        id_btn_ok.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                pop.dismiss();
                String res = "";
                int reasonCode = 0;
                //得到RadioGroup中的选中的项
                for (int i = 0; i < id_radioGroup.getChildCount(); i++) {
                    BaseRadioButton rb = (BaseRadioButton) id_radioGroup.getChildAt(i);
                    if (rb.isChecked()) {
                        res = (String) rb.getText();
                        reasonCode = (int) rb.getTag();
                        break;
                    }
                }
                // No selection leaves the text empty, and a reason whose id is 0 is rejected the
                // same way, with a toast asking for a reason.
                if (res.equals("") || reasonCode == 0) {
                    AFToastView.make(false, getResources().getString(R.string.cancel_reason));
                    return;
                }
                // The order id is narrowed to int for Cancel_Order; a status-4 cancel ignores it
                // and uses PurchaseID.
                Cancel_Order((int) orderID, res, reasonCode);
            }
        });

    }

    /**
     * Renders orderDetail: messages, dates, address, payment method, shipping and consolidation,
     * amounts, cancel button, item list and self-pickup block. It also fills the orderDesc,
     * orderInfo, order_type and consolidImageDetail fields used elsewhere. It requires orderDetail
     * to be non-null and returns early only when its info part is null.
     */
    private void setNormalData() {

        // This local shadows the orderInfo field until the field is assigned further down.
        OrderDetailBodyModel.OrderDetailBean.OrderInfoBean orderInfo = orderDetail.getOrderInfo();
        if (orderInfo == null) {
            return;
        }
        if (Validator.stringIsEmpty(orderInfo.getOrder_msg())) {
            llOrderAdvice.setVisibility(View.GONE);
        } else {//订单留言
            llOrderAdvice.setVisibility(View.VISIBLE);
            tvOrderAdvice.setText(orderInfo.getOrder_msg());
        }

        // The card message goes into the message view here, while setUnpayData uses the gift view
        // for its gift message.
        if (!Validator.isEmpty(orderDetail.getOrderInfo().getCard_msg_info())) {//礼品卡留言
            llGiftAdvice.setVisibility(View.VISIBLE);
            tvMessageAdvice.setVisibility(View.VISIBLE);
            tvGiftAdvice.setVisibility(View.GONE);
            tvMessageAdvice.setText(orderDetail.getOrderInfo().getCard_msg_info());
        }
        line_orderdetail.setVisibility(View.VISIBLE);
        id_pay_endtime.setVisibility(View.GONE);
        // Stored before the copy button and chat info read it.
        orderDesc = orderDetail.getOrderDesc();
        // A missing seller leaves sellerId at 0 and skips the vendor label.
        OrderDetailBodyModel.OrderDetailBean.GoodsBean.SellerBean seller = orderDetail.getGoods().getSeller();
        int sellerId = 0;
        if (seller != null) {
            sellerId = seller.getSeller_id();
        }
        // Order time is in seconds and is converted to milliseconds for formatting.
        String date = DataUtils.getNowTime(orderDesc.getOrder_time() * 1000L, "MM/dd/yyyy");

        // The estimated delivery text is shown only for statuses 1 and 2 and only when
        // SpecialContentUtils returns a non-empty string.
        if (order_status == 1 || order_status == 2) {
            String key = SpecialContentUtils.getEstimatedDesceiption(mContext,
                    0,
                    orderDetail.getOrderInfo().exdd_time,
                    orderDetail.getOrderInfo().buffer_time,
                    true);
            if (key.isEmpty()) {
                tvOrderTime.setVisibility(View.GONE);
            } else {
                tvOrderTime.setText(key);
                tvOrderTime.setVisibility(View.VISIBLE);
            }
        } else {
            tvOrderTime.setVisibility(View.GONE);
        }
        // Self-shipping orders (flag 1) always show their own shipping description, overriding the
        // estimate decision above.
        if (orderDetail.getOrderInfo().getIs_self_shipping_order() == 1) {//自营订单
            tvOrderTime.setText(orderDetail.getOrderInfo().ShippingExddDesc());
            tvOrderTime.setVisibility(View.VISIBLE);
        }
        tvOrderNum.setText(String.format(mContext.getResources().getString(R.string.Order_num), orderDesc.getOrder_sn()));
        tvOrderTime2.setText(getResources().getString(R.string.order_detail_time) + " " + date);
        tvCopy.setVisibility(View.VISIBLE);
        // Copies the order number to the clipboard and confirms with a toast.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", orderDesc.getOrder_sn());
                clipboard.setPrimaryClip(clip);
                AFToastView.make(true, mContext.getString(R.string.copy_order_num_success));
            }
        });
        // Shipping info is read without a null check, so the detail response must include it.
        OrderDetailBodyModel.OrderDetailBean.ShippingInfoBean shippingInfo = orderDetail.getShippingInfo();
        tvUserName.setText(shippingInfo.getConsignee());
        String address = shippingInfo.getAddress();
        tvOrderMachin.setText(address);
        tvOrderGhj.setText(shippingInfo.getCity() + " , " + shippingInfo.getState() + " " + shippingInfo.getZipcode());
        tvOrderCountry.setText(shippingInfo.getCountry());
        tvUserPhone.setText(shippingInfo.getPhone());

        // The field copy lets getChatInfo and the service-fee tip read the current info after this
        // method returns.
        this.orderInfo = orderDetail.getOrderInfo();
        int payId = this.orderInfo.getPay_id();
        // Pay id 4 shows the card type and last digits from the profile, e.g. type "Visa" and tail
        // "1234" give "Visa ****1234"; ids 1 and 6 share one label; unknown ids show the generic
        // other-payment label.
        if (payId == 4) {
            OrderDetailBodyModel.OrderDetailBean.ProfileBean profileBean = orderDetail.getProfile();
            if (profileBean != null) {
                String profileAddress = profileBean.getAddress() == null ? "" : profileBean.getAddress().getFullAddress();
                tvPayment.setText(profileBean.getType() + " ****" + profileBean.getTail());
                ivPayment.setImageResource(R.mipmap.small_credit_card_icon);
            }
        } else if (payId == 1 || payId == 6) {
            tvPayment.setText(mContext.getResources().getString(R.string.payment_alipay));
            ivPayment.setImageResource(R.mipmap.small_alipay_icon);
        } else if (payId == 2) {
            tvPayment.setText(mContext.getResources().getString(R.string.payment_wetchat));
            ivPayment.setImageResource(R.mipmap.small_wetchat_icon);
        } else if (payId == 3) {
            tvPayment.setText("PayPal");
            ivPayment.setImageResource(R.mipmap.small_paypel_icon);
        } else if (payId == 5) {
            tvPayment.setText("Venmo");
            ivPayment.setImageResource(R.mipmap.small_venmo_icon);
        } else if (payId == 7) {
            tvPayment.setText("Apple Pay");
            ivPayment.setImageResource(R.mipmap.applepay);
        } else {
            tvPayment.setText(mContext.getResources().getString(R.string.payment_others));
            ivPayment.setImageResource(R.mipmap.small_other_pay_icon);
        }
        // Set here because the tracking adapter and consolidation link read it when tapped.
        order_type = orderInfo.getOrder_type();
        consolidImageDetail = orderInfo.getConsolidImageDetail();
        tvOrderConsolidation.setVisibility(View.GONE);
        // A consolidation order (type 3) in status 2 shows the consolidation tracking link instead
        // of the normal transport row.
        if (order_type == 3 && order_status == 2) {//拼柜订单并且是发货中
            llConsolidationTransport.setVisibility(View.VISIBLE);
            llConsolidationTransport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点击查看拼柜物流
                    ARouter.getInstance().build("/favorite/TransportInformationActivity")
                            .withInt("order_type", order_type)
                            .withLong("order_id", orderID)
                            .withString("track_no", orderDesc.getTrack_no()).navigation();
                }
            });
            rlTransport.setVisibility(View.GONE);
        } else {
            llConsolidationTransport.setVisibility(View.GONE);
            // Statuses 0, 1, 3 and 4 hide the transport row; 2 and any other value show it.
            if (order_status == 0 || order_status == 1 || order_status == 3 || order_status == 4) {//无物流状态
                rlTransport.setVisibility(View.GONE);
            } else {
                rlTransport.setVisibility(View.VISIBLE);
            }
        }
        // The consolidation image is loaded only for type 3 with a non-empty address.
        if (order_type == 3 && !Validator.stringIsEmpty(consolidImageDetail)) {//是拼柜订单，拼柜图片不为空，才显示图片详情
            Glide.with(mContext).load(consolidImageDetail).into(ivOrderConsolidation);
            ivOrderConsolidation.setVisibility(View.VISIBLE);
        } else {
            ivOrderConsolidation.setVisibility(View.GONE);
        }

        // Same label rule as the unpaid headers: group styles 3 and 4 use the "by" wording.
        if (seller != null) {
            int groupStyle = seller.getGroup_name_style();
            String groupName = seller.getGroupName();
            String detailStr = String.format(
                    UiUtils.getString(mContext, R.string.order_sellers_name_consolidation),
                    seller.getGroupName()
            );
            if (groupStyle == 3 || groupStyle == 4) {
                detailStr = String.format(
                        UiUtils.getString(mContext, R.string.order_sellers_name_by),
                        seller.getGroupName()
                );
            }
            SpecialContentUtils.setGroupStyle(tvVendorSend, groupStyle, groupName, detailStr);
        }
        tvVendorSendPkg.setVisibility(View.GONE);
        tvTransportMode.setText(orderDetail.getGoods().getShipping().getShipping_name());
        tvTransportPrice.setText(orderDetail.getGoods().getShipping().getShipping_fee(mContext));

        // Text fields are filled from preformatted getters; the rows below then show or hide each
        // one by its numeric amount.
        tvGoodsPrice.setText("$" + orderInfo.getSubtotal());
        tvDiscount.setText(orderInfo.getDiscounts());
        tvApplePay.setText(orderInfo.getPayment_discount_amountStr());
        tvTransportPrice2.setText(orderInfo.getShipping(mContext));
        tvIntegral.setText(orderInfo.getPoints());
        tvTax.setText("$" + orderInfo.getTax());
        if ("canada".equalsIgnoreCase(shippingInfo.getCountry())) {
            tvTaxTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tax_reminder_detail), null);
        } else {
            tvTaxTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvOrderTotalPrice.setText("$" + orderInfo.getAmount());
        tv_giftcard_price.setText(orderInfo.getGiftCardDIscounts());
        // Service fee handling matches setUnpayData, except the tip text is read from the
        // orderInfo field at click time.
        if (orderInfo.getService_fee() == 0) {
            rlSpecialFee.setVisibility(View.GONE);
        } else {
            rlSpecialFee.setVisibility(View.VISIBLE);
            if (!Validator.isEmpty(orderInfo.getServiceFeeTips())) {
                itSpecialFee.setVisibility(View.VISIBLE);
                itSpecialFee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new NormalWithSimpleTextPop(mContext)
                                .setData(
                                        UiUtils.getString(mContext, R.string.cart_total_pkg_amount),
                                        CustomerOrderDetailActivity.this.orderInfo.getServiceFeeTips()
                                );
                    }
                });
            } else {
                itSpecialFee.setVisibility(View.GONE);
            }
            tvSpecialFee.setText(orderInfo.getServiceFee());
        }

        // Each discount row is shown only for a non-zero amount, e.g. points of 0 hide the points
        // row.
        if (orderInfo.getGiftCardDIscount() == 0) {
            rl_giftcard.setVisibility(View.GONE);
        } else {
            rl_giftcard.setVisibility(View.VISIBLE);
        }

        if (orderInfo.getPoint() == 0) {
            rl_integral.setVisibility(View.GONE);
        } else {
            rl_integral.setVisibility(View.VISIBLE);
        }

        if (orderInfo.getDiscount() == 0) {
            id_Re_Discount.setVisibility(View.GONE);
        } else {
            id_Re_Discount.setVisibility(View.VISIBLE);
        }

        if (orderInfo.getPayment_discount_amount() == 0) {
            id_Re_applePay.setVisibility(View.GONE);
        } else {
            id_Re_applePay.setVisibility(View.VISIBLE);
        }

        // Cancel appears only when the server allows it (is_display_cancel 1) and the order is not
        // in status 3.
        if (orderInfo.getIs_display_cancel() == 1 && order_status != 3) {
            id_cancel.setVisibility(View.VISIBLE);
            id_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a follow-buy state the warning dialog comes first; otherwise the popup
                    // opens directly.
                    if (fo_status != OrderDetailBodyModel.Fo_Status.invalid) {
                        showFoWarnDialog();
                    } else {
                        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    }
                }
            });
        } else {
            id_cancel.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderDetail.setLayoutManager(layoutManager);
        // Item rows of the order, bound the same way as the inner list of setUnpayData, except
        // there is no old-price line.
        List<OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean> items = orderDetail.getGoods().getItems();
        rvOrderDetail.setAdapter(new CommonAdapter<OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean>(mContext, R.layout.item_order_detail_goods, items) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean itemsBean, int position) {
                DreamImageView iv_icon = holder.getView(R.id.iv_icon);
                String url = PhotoUtils.getCdnServiceImage(itemsBean.getImage(), 1);

                FrescoUtils.showThumb(iv_icon, url, 0);
                if (currentLanguageId == 1) {
                    holder.setText(R.id.tv_content, itemsBean.getName());
                } else {
                    holder.setText(R.id.tv_content, itemsBean.getEname());
                }
                holder.setVisible(R.id.tv_sellername, !Validator.stringIsEmpty(itemsBean.getSellerName()));
                holder.setText(R.id.tv_sellername, String.format(CustomerOrderDetailActivity.this.getResources().getString(R.string.checkout_new_ship_sale), itemsBean.getSellerName()));
                holder.setText(R.id.id_Number, "X" + itemsBean.getNumber());
                holder.setText(R.id.tv_price, "$" + itemsBean.getPrice());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUitils.skipToDetail(mContext, itemsBean.getGid());
                    }
                });
                holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUitils.skipToDetail(mContext, itemsBean.getGid());
                    }
                });
                IconFontTextView iconFontTextView = (IconFontTextView) holder.getView(R.id.iv_shoppingcar);
                iconFontTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//加入购物车
                        // The row's own item is passed, so its prices and position reach the cart
                        // or reminder request.
                        addToCart(itemsBean);
                    }
                });
                if (itemsBean.getIsOos() == 1 || itemsBean.getIsOnSale() == 0) {
                    iconFontTextView.setText("\ue70e");
                } else {
                    iconFontTextView.setText("\ue713");
                }
                // Order type 2 replaces the cart icon with a code button, styled active for status
                // 2 and greyed out otherwise.
                if (orderDetail != null && orderDetail.getOrderInfo() != null
                        && orderDetail.getOrderInfo().getOrder_type() == 2) {//二维码情况
                    if (order_status == 2) {//可使用
                        holder.setTextColor(R.id.tv_btn_qrcode, UiUtils.getColor(R.color.common_main_red));
                        holder.setBackgroundRes(R.id.tv_btn_qrcode, R.drawable.shape_red_line_5r_bg);
                    } else {//禁用
                        holder.setTextColor(R.id.tv_btn_qrcode, UiUtils.getColor(R.color.common_minor_info_grey));
                        holder.setBackgroundRes(R.id.tv_btn_qrcode, R.drawable.shape_light_grey_line_2r_bg);
                    }
                    iconFontTextView.setVisibility(View.GONE);
                    holder.getView(R.id.tv_btn_qrcode).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_btn_qrcode).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//点击二维码
                            if (orderDetail != null && orderDetail.getOrderDesc() != null) {
                                // Statuses 0, 1 and 4 explain the code is not available yet,
                                // status 3 shows the cancelled message, and other statuses open
                                // the ticket page.
                                if (order_status == 0 || order_status == 1 || order_status == 4) {
                                    AFToastView.make(false, UiUtils.getString(mContext,
                                            R.string.order_qr_tip));
                                } else if (order_status == 3) {
                                    AFToastView.make(false, UiUtils.getString(mContext,
                                            R.string.order_qr_tip_cancel));
                                } else {
                                    // The ticket address is built from the CMS base path with
                                    // order id, order number, the first item's goods id and the
                                    // app language.
                                    OrderDetailBodyModel.OrderDetailBean.OrderDescBean orderDescBean = orderDetail.getOrderDesc();
                                    //ticketDetailUrl,goodId,orderSn,orderId,langCode
                                    String skipUrl = Y.Config.getCMSServiceApiPath() + "ec-ls/seller/ticket/url?order_id="
                                            + orderDescBean.getOrder_id() + "&order_sn=" + orderDescBean.getOrder_sn() +
                                            "&goods_id=" + orderDetail.getGoods().getItems().get(0).getGid() +
                                            "&lang=" + UiUtils.languageLowString();
                                    ARouter.getInstance().build("/activity/WebContentActivity")
                                            .withString("skipUrl", skipUrl)
                                            .withString("title", "Cyteno")
                                            .withBoolean("show_cart_menu", true)
                                            .withBoolean("show_share_action", true)
                                            .navigation();
                                }
                            }

                        }
                    });
                } else {
                    // Gift items keep an invisible cart icon so they cannot be re-added while the
                    // row layout stays the same.
                    iconFontTextView.setVisibility(itemsBean.getIsGift() == 0 ? View.VISIBLE : View.INVISIBLE);
                    holder.getView(R.id.tv_btn_qrcode).setVisibility(View.GONE);
                }
            }
        });
        // Self-pickup orders show the seller group name and a tappable pickup address that opens
        // the map chooser.
        if (orderDetail.getOrderInfo().getIs_self_shipping_order() == 1) {//自提单
            llSelfDetail.setVisibility(View.VISIBLE);
            tvSelfVendorName.setText(orderDetail.getGoods().getSeller().getGroupName());
            tvSelfVendorAddress.setText(orderDetail.getOrderInfo().getAddress_desc());
            tvSelfVendorAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop(v, orderDetail.getOrderInfo().getAddress_desc());
                }
            });
        } else {//不是自提单
            llSelfDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a bottom popup with a map option and a cancel option; the map option hands the address
     * to MapUtils and closes the popup.
     */
    private void showPop(View v, String address) {
        View popView1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_maps, null);
        // A local popup separate from the cancel popup field; it is neither focusable nor closed
        // by outside touches, so only its buttons close it.
        PopupWindow pop = new PopupWindow(popView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setOutsideTouchable(false);
        pop.setFocusable(false);
        pop.setAnimationStyle(R.style.BottomDialog_AnimationStyle);
        pop.setBackgroundDrawable(new BitmapDrawable());
        TextView tv_google_map = (BaseTextView) popView1.findViewById(R.id.tv_google_map);
        TextView tv_maps_cancel = (BaseTextView) popView1.findViewById(R.id.tv_maps_cancel);
        tv_maps_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        tv_google_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapUtils.getInstance().useGoogle(mContext, address);
                pop.dismiss();
            }
        });

        pop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Fetches tracking events for one tracking number and redraws row j. Statuses 3 and 4 hide the
     * transport row and send no request.
     */
    private void getTransport(CardListModel cardListModel, int j) {
        if (order_status == 3 || order_status == 4) {//3代表已取消 4已下单未支付,这两种状态不需要物流信息
            rlTransport.setVisibility(View.GONE);

            return;
        }
        TransportInformationInteractor.getInstance().getTransportInformation(orderID, cardListModel.getTrack_no(), this, new BusinessCallback<List<TransportModel>>() {
            @Override
            public void handleSuccess(List<TransportModel> transportModels) {
                if (transportModels != null && transportModels.size() > 0) {
                    // Only the first returned model's events are kept; an empty or null result
                    // leaves the row without status text.
                    cardListModel.setTrack(transportModels.get(0).getTrack());
                    mTransportData.set(j, cardListModel);
                    transportAdapter.notifyItemChanged(j);
                }
                hideCurrentLoading();
            }

            @Override
            public void handleFailure(String message) {
                hideCurrentLoading();
                mTransportData.set(j, cardListModel);
                transportAdapter.notifyItemChanged(j);
            }
        });
    }

    /**
     * Ends both loading indicators; the dialog may not exist yet, hence the null check.
     */
    private void hideCurrentLoading() {
        swp.setRefreshing(false);
        if (loadingAlertDialog!= null) {
            loadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * Closes this screen when checkout reports a finished order.
     */
    @Subscribe
    public void MessageEvent(CheckOutInfoUpdateEvent messageEvent) {
        if ("order_sucessed".equalsIgnoreCase(messageEvent.getMessage())) {
            finish();
        }
    }

    /**
     * Follow-buy state of the loaded order; starts as invalid so the cancel button skips the
     * warning until getData sets it.
     */
    private OrderDetailBodyModel.Fo_Status fo_status = OrderDetailBodyModel.Fo_Status.invalid;
    /**
     * A chosen share method sets isShowShareSuccess; onResume then reports share success once, and
     * canShowShareSuccess blocks further reports for this screen.
     */
    private boolean isShowShareSuccess = false;
    private boolean canShowShareSuccess = true;

    /**
     * Order matters: the layout and ButterKnife binding come first, ARouter injection before
     * initData, and initView before initData and initEvent so the adapters and popup exist when
     * loading starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_order_detail);
        ButterKnife.bind(this);
        setTrackName("user_order.detail");
        SensorsDataUtils.getInstance(mContext).clearExtraMsg();
        // Captures the main-screen position so the back handlers can restore it.
        mainactivity_currentposition = Y.Store.loadL("mainactivity_currentposition", 0L);
        currentLanguageId = YMBApplication.getCurrentLanguageId();
        ARouter.getInstance().inject(this);
        initView();
        initData();
        initEvent();
        // The loading dialog is created after the first request is sent; hideCurrentLoading's null
        // check covers a response that arrives earlier.
        loadingAlertDialog = new LoadingAlertDialog(mContext);
        loadingAlertDialog.showProgess("", false);
    }

    /**
     * Stops the infinite pulse animation and asks the main screen to refresh its unpaid message.
     */
    @Override
    protected void onDestroy() {
        if (followBuyAnimatorSet != null) {
            followBuyAnimatorSet.cancel();
        }
        EventBus.getDefault().post(new MainActivityUpdateEvent("show_unpay_msg"));
        super.onDestroy();
    }

    /**
     * Main-screen position captured in onCreate and saved back on back navigation.
     */
    private long mainactivity_currentposition;

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key restores the position just like the toolbar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Y.Store.save("mainactivity_currentposition", mainactivity_currentposition);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports a follow-buy share after returning from the share target, at most once per screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isShowShareSuccess && canShowShareSuccess) {
            isShowShareSuccess = false;
            canShowShareSuccess = false;
            MyFollowBuyListInteractor.getInstance().shareSuccess(this);
        }

    }

    /**
     * Loads the follow-buy banner for the order and styles it for the ready or doing state; other
     * states hide it. Failure leaves the banner as it was.
     */
    private void fetchFoPrompt() {
        CustomerOrderDeatilInteractor.getInstance().getOrder_fo_banner(orderID,
                this, new BusinessCallback<OrderFollowBuyPrompt>() {
                    @Override
                    public void handleSuccess(OrderFollowBuyPrompt of) {
                        // Hidden first so a state that matches no case ends hidden.
                        llFollowBuy.setVisibility(View.GONE);
                        // The state comes from orderDetail again rather than from the banner
                        // response.
                        switch (orderDetail.getOrderInfo().foStatus()) {
                            case ready: {
                                llFollowBuy.setVisibility(View.VISIBLE);
                                ivFollowBuyBg.setVisibility(View.VISIBLE);
                                llFollowBuy.setBackground(UiUtils.getDrawable(R.drawable.white_radius_32));
                                tvFollowBuyTitle1.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                                tvFollowBuyTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                tvFollowBuyTitle2.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                                tvFollowBuyTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvFollowBuyTime.setTextColor(Color.parseColor("#FF650E"));
                                tvFollowBuyButton.setBackground(UiUtils.getDrawable(R.drawable.shape_follow_good_button_20r_bg));
                                tvFollowBuyButton.setTextColor(Color.WHITE);
                                llFollowBuy.setVisibility(View.VISIBLE);
                                tvFollowBuyTitle1.setText(of.getTop_desc());
                                tvFollowBuyTitle2.setText(of.getFo_points_desc());
                                // fo_time is in seconds; e.g. one hour ahead gives 3 600 000 ms.
                                // No timer starts when it has passed.
                                long botime = of.getFo_time() - (System.currentTimeMillis() / 1000);
                                long millisUntilFinished = botime * 1000;
                                if (millisUntilFinished > 0) {
                                    // A running countdown is cancelled first so a refresh does not
                                    // leave two timers writing to the same view.
                                    if (textCountDownTimer != null) {
                                        textCountDownTimer.cancel();
                                        textCountDownTimer = null;
                                    }
                                    textCountDownTimer = new TextCountDownTimer(mContext, millisUntilFinished, 1000, tvFollowBuyTime, new TextCountDownTimer.CallBack() {
                                        @Override
                                        public void onFinish(View view) {
                                            llFollowBuy.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Formatting is delegated to the timer's own
                                            // getFoCountTime.
                                            tvFollowBuyTime.setText(textCountDownTimer.getFoCountTime(millisUntilFinished));
                                        }
                                    });
                                    textCountDownTimer.start();
                                }
                                tvFollowBuyButton.setText(of.getBottom_desc());
                                tvFollowBuyButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fo_share = true;
                                        ShareCommonUtils shareCommonUtils = new ShareCommonUtils((Activity) mContext, null, 12, new ShareCommonUtils.ShowCallBack() {
                                            @Override
                                            public void Show() {
                                            }
                                        });
                                        shareCommonUtils.setShareClickListener(new ShareCommonUtils.ShareClickListener() {
                                            @Override
                                            public void OnClick(int share_method) {
                                                // Methods 1 to 5 and four invite string ids count as
                                                // shares that later trigger the success report.
                                                List<Integer> shareSuccessIds = Arrays.asList(1, 2, 3, 4, 5,
                                                        R.string.invite_weichat,
                                                        R.string.invite_moment,
                                                        R.string.invite_weibo,
                                                        R.string.invite_faceBook);

                                                if (shareSuccessIds.contains(share_method)) {
                                                    isShowShareSuccess = true;
                                                }
                                            }
                                        });
                                        // The ready state checks follow status with mode 1.
                                        shareCommonUtils.checkFollowStatus((int) orderDetail.getOrderDesc().getOrder_id(), of.fo_id, 1);
                                    }
                                });
                            }
                            break;
                            // Doing state: white text on the order background, with the received
                            // points shown through Html.fromHtml.
                            case doing: {
                                llFollowBuy.setVisibility(View.VISIBLE);
                                ivFollowBuyBg.setVisibility(View.GONE);
                                llFollowBuy.setBackground(UiUtils.getDrawable(R.drawable.shape_followbuy_order_bg));
                                tvFollowBuyTitle1.setTextColor(Color.WHITE);
                                tvFollowBuyTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                tvFollowBuyTitle2.setTextColor(Color.WHITE);
                                tvFollowBuyTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvFollowBuyTime.setTextColor(Color.WHITE);
                                tvFollowBuyButton.setBackground(UiUtils.getDrawable(R.drawable.shape_followbuy_order_button_bg));
                                tvFollowBuyButton.setTextColor(Color.parseColor("#AF1E14"));
                                tvFollowBuyTitle1.setText(Html.fromHtml(String.format(UiUtils.getString(mContext, R.string.followbuy_already_order_points), of.getRecieved_points())));
                                tvFollowBuyTitle2.setText(of.getFo_userCount_desc());
                                long botime = of.getFo_time() - (System.currentTimeMillis() / 1000);
                                long millisUntilFinished = botime * 1000;
                                if (millisUntilFinished > 0) {
                                    if (textCountDownTimer != null) {
                                        textCountDownTimer.cancel();
                                        textCountDownTimer = null;
                                    }
                                    textCountDownTimer = new TextCountDownTimer(mContext, millisUntilFinished, 1000, tvFollowBuyTime, new TextCountDownTimer.CallBack() {
                                        @Override
                                        public void onFinish(View view) {
                                            llFollowBuy.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            tvFollowBuyTime.setText(textCountDownTimer.getFoCountTime(millisUntilFinished));
                                        }
                                    });
                                    textCountDownTimer.start();
                                }
                                tvFollowBuyButton.setText(of.getBottom_desc());
                                tvFollowBuyButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ShareCommonUtils shareCommonUtils = new ShareCommonUtils((Activity) mContext, null, 12, new ShareCommonUtils.ShowCallBack() {
                                            @Override
                                            public void Show() {
                                            }
                                        });
                                        shareCommonUtils.setShareClickListener(new ShareCommonUtils.ShareClickListener() {
                                            @Override
                                            public void OnClick(int share_method) {
                                                List<Integer> shareSuccessIds = Arrays.asList(1, 2, 3, 4, 5,
                                                        R.string.invite_weichat,
                                                        R.string.invite_moment,
                                                        R.string.invite_weibo,
                                                        R.string.invite_faceBook);

                                                if (shareSuccessIds.contains(share_method)) {
                                                    isShowShareSuccess = true;
                                                }
                                            }
                                        });
                                        // The doing state checks follow status with mode 2 and
                                        // does not set fo_share.
                                        shareCommonUtils.checkFollowStatus((int) orderDetail.getOrderDesc().getOrder_id(), of.fo_id, 2);
                                    }
                                });
                            }
                            break;
                            default:
                                llFollowBuy.setVisibility(View.GONE);
                                break;
                        }
                        // The pulse animation runs in every branch, including when the banner is
                        // hidden, and repeats forever. Each successful banner fetch replaces the
                        // previous animator set on the same button.
                        ObjectAnimator sx = ObjectAnimator.ofFloat(tvFollowBuyButton, "scaleX", 1.f, 0.9f);
                        sx.setRepeatCount(ValueAnimator.INFINITE);
                        sx.setRepeatMode(ValueAnimator.REVERSE);
                        ObjectAnimator sy = ObjectAnimator.ofFloat(tvFollowBuyButton, "scaleY", 1.f, 0.9f);
                        sy.setRepeatMode(ValueAnimator.REVERSE);
                        sy.setRepeatCount(ValueAnimator.INFINITE);
                        if (followBuyAnimatorSet != null) {
                            followBuyAnimatorSet.cancel();
                        }
                        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
                        animatorSet.play(sx).with(sy);  //两个动画同时开始
                        animatorSet.setDuration(500);
                        animatorSet.start();
                        followBuyAnimatorSet = animatorSet;
                    }

                    @Override
                    public void handleFailure(String message) {

                    }
                });
    }

    /**
     * Tracking list adapter with its own row copy; rows show the tracking number, optional latest
     * status, and open the tracking screen when tapped.
     */
    class TransportAdapter extends RecyclerView.Adapter<TransportViewHolder> {

        private ArrayList<CardListModel> trackNumbersBeans;

        public TransportAdapter() {
            trackNumbersBeans = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return trackNumbersBeans.size();
        }

        /**
         * Replaces the rows without notifying; callers notify by index afterwards.
         */
        public void refush(ArrayList<CardListModel> list) {
            trackNumbersBeans.clear();
            trackNumbersBeans.addAll(list);
        }

        /**
         * Binds one tracking row. For company "4" it also writes a link-only copy back into
         * mTransportData and refills the adapter's list from it.
         */
        @Override
        public void onBindViewHolder(TransportViewHolder transportViewHolder, int position) {
            CardListModel cardListModel = trackNumbersBeans.get(position);

            transportViewHolder.tvTransportNum.setVisibility(View.VISIBLE);
            transportViewHolder.tvTransportNum.setText(String.format(mContext.getResources().getString(R.string.Transport_num), cardListModel.getTrack_no()));

            // The tap sends company, order type, order id, consolidation image and url, so the
            // tracking screen can choose between a link and a tracking query.
            transportViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/favorite/TransportInformationActivity")
                            .withString("track_no", cardListModel.getTrack_no())
                            .withString("track_company", cardListModel.getTrack_company())
                            .withInt("order_type", order_type)
                            .withLong("order_id", orderID)
                            .withString("consolidaton_image", consolidImageDetail)
                            .withString("url", cardListModel.getUrl())
                            .navigation();
                }
            });
            // Company "4" rows hide status and time and are rebuilt as type 1 with the 1-based
            // position, e.g. row 0 becomes position 1.
            if (cardListModel.getTrack_company() != null && cardListModel.getTrack_company().equals("4")) {//该承运商只展示链接
                transportViewHolder.tvTransportContent.setVisibility(View.GONE);
                transportViewHolder.tvTransportTime.setVisibility(View.GONE);
                CardListModel _cardListModel = new CardListModel();
                _cardListModel.setListType(1);
                _cardListModel.setTrack(new ArrayList<>());
                _cardListModel.setTrack_company(cardListModel.getTrack_company());
                _cardListModel.setTrack_no(cardListModel.getTrack_no());
                _cardListModel.setUrl(cardListModel.getUrl());
                _cardListModel.setPosition(position + 1);
                mTransportData.set(position, _cardListModel);
                transportAdapter.refush(mTransportData);
            }
            // Only the newest event is shown; with date and time it reads status + "," + date + "
            // " + time, otherwise just the status.
            if (null != cardListModel.getTrack() && cardListModel.getTrack().size() > 0) {
                TransportEntity transportEntity = cardListModel.getTrack().get(0);
                String date = transportEntity.getDate();
                String time = transportEntity.getTime();
                String status = transportEntity.getStatus();
                if (date != null && time != null) {
                    transportViewHolder.tvTransportContent.setVisibility(View.VISIBLE);
                    transportViewHolder.tvTransportContent.setText(status + "," + date + " " + time);
                    transportViewHolder.tvTransportTime.setVisibility(View.GONE);
                } else {
                    transportViewHolder.tvTransportTime.setVisibility(View.GONE);
                    transportViewHolder.tvTransportContent.setVisibility(View.VISIBLE);
                    transportViewHolder.tvTransportContent.setText(status);
                }
            }
        }

        @Override
        public TransportViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.orderdetail_transport_item, viewGroup, false);
            return new TransportViewHolder(view);
        }

        /**
         * Ids are the row positions, so they stay stable only while the row order does.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    /**
     * Holds one tracking row's views, bound by ButterKnife in the constructor.
     */
    class TransportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_transport_num)
        BaseTextView tvTransportNum;
        @BindView(R.id.tv_transport_content)
        BaseTextView tvTransportContent;
        @BindView(R.id.tv_transport_time)
        BaseTextView tvTransportTime;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public TransportViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Collapses the row to zero size when hidden and restores wrap-content height and full
         * width when shown, since GONE alone keeps its layout params.
         */
        public void setVisibility(boolean visible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = AutoLinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = AutoLinearLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }

            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * After email verification the email tip is reloaded for statuses 0, 1 and 2.
     */
    @Subscribe
    public void MessageEvent(EmailUpdateEvent messageEvent) {
        if ("verifyEmail".equalsIgnoreCase(messageEvent.getMessage())) {
            if (order_status == 0 || order_status == 1 || order_status == 2) {
                emailVerifyTipsFragment.setVisibility(View.VISIBLE);
                emailVerifyTipsFragment.Init();
            }
        }
    }

    /**
     * Shows the tax dialog right away and fills its text from a cached rule, fetching the rule
     * only when no content is cached yet.
     */
    private void alertTaxReminder() {
        View contentView = UiUtils.inflate(this,R.layout.dialog_tax_remind_info);
        AutoUtils.autoSize(contentView);
        BaseTextView tvDialogTitle = contentView.findViewById(R.id.tv_dialog_title);
        BaseTextView tvDialogContentTitle = contentView.findViewById(R.id.tv_dialog_content_title);
        IconFontTextView tvClose = contentView.findViewById(R.id.iv_dialog_close);
        BaseTextView tvDialogContent = contentView.findViewById(R.id.tv_dialog_content);
        tvDialogTitle.setText(UiUtils.getString(this, R.string.order_detail_tax));
        tvDialogTitle.setGravity(Gravity.CENTER_HORIZONTAL);

        DialogPlus dialogPlus = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(contentView))
                .setContentBackgroundResource(R.color.transparent)
                .create();
        dialogPlus.show();

        tvClose.setOnClickListener(v -> {
            dialogPlus.dismiss();
        });

        // Cache check on content only: if the server returns no content, each tap fetches again.
        if (Validator.stringIsEmpty(taxAlertContent)) {
            ChooseHouseInteractor.getInstance().queryTaxRemindRule(this, new BusinessCallback<String>() {
                @Override
                public void handleSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.isNull("title")) {
                            taxAlertTitle = jsonObject.getString("title");
                        }
                        if (!jsonObject.isNull("content")) {
                            taxAlertContent = jsonObject.getString("content");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (tvDialogContentTitle != null) {
                        // The rule title is shown as item "1.", e.g. title "Tax" becomes "1.Tax".
                        tvDialogContentTitle.setText("1." + taxAlertTitle);
                        tvDialogContent.setText(taxAlertContent);
                    }
                }

                @Override
                public void handleFailure(String message) {

                }
            });
        } else {
            tvDialogContentTitle.setText("1." + taxAlertTitle);
            tvDialogContent.setText(taxAlertContent);
        }
    }

    /**
     * Tax rule text cached for later dialogs of this screen.
     */
    private String taxAlertContent = "";
    private String taxAlertTitle = "";

    /**
     * Builds the customer-service context for the order: first item's image, total quantity, order
     * number and amount. With no order detail loaded it returns empty values with send set to
     * true.
     */
    private ChatRelateInfoBean getChatInfo(OrderDetailBodyModel.OrderDetailBean.OrderDescBean orderDesc,
                                           OrderDetailBodyModel.OrderDetailBean.OrderInfoBean orderInfo) {
        ChatRelateInfoBean chatInfo = new ChatRelateInfoBean();
        if (orderDetail != null && orderDetail.getGoods() != null) {
            if (orderDetail.getGoods().getItems() != null && orderDetail.getGoods().getItems().size() > 0) {
                chatInfo.setItemImage(orderDetail.getGoods().getItems().get(0).getImagePic());
                // Quantities are summed across items, e.g. items with numbers 2 and 3 give a count
                // of 5.
                long count = 0;
                for (OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean item : orderDetail.getGoods().getItems()) {
                    count += item.getNumber();
                }
                chatInfo.setCount(count);
            }
            chatInfo.setChatCaller(2);
            if (orderDesc != null) {
                chatInfo.setProductId(orderDesc.getOrder_sn());
            }
            if (orderInfo != null) {
                chatInfo.setPrice("$" + orderInfo.getAmount());
            }
            chatInfo.setSend(false);
        } else {
            chatInfo.setCount(0L);
            chatInfo.setChatCaller(2);
            chatInfo.setProductId("");
            chatInfo.setPrice("");
            chatInfo.setSend(true);
        }
        return chatInfo;
    }

}
