/*
 * Renders the account order list as a RecyclerView with two row kinds picked from each order's
 * order_type: gift-card orders (type 7) and every other order. onBindViewHolder sends each row to
 * handNormalOrder or handleGiftcardData. Each of those first hides the action buttons with
 * initButton and cancels the holder's old timers, then turns on the buttons, click routes and
 * countdowns that fit the order status. Countdowns are also recorded by position in two
 * SparseArrays so cancelAllTimers can stop them all. Clicks lead to ARouter screens, the pay
 * activity, reordering through AddCart, a share sheet through shareOrder, or a tracking dialog
 * filled by getTracks, LookTransport and getTransport, which share mTransportData and the
 * LoadTotal counter.
 */
package com.cyteno.yamiapp.account.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.account.adapter.AnimalsAdapter;
import com.cyteno.yamiapp.account.order.bean.CustomerOrderItemModel;
import com.cyteno.yamiapp.account.order.bean.CustomerOrderSellerModel;
import com.cyteno.yamiapp.account.order.bean.CustomerOrdersModel;
import com.cyteno.yamiapp.account.order.bean.TransportModel;
import com.cyteno.yamiapp.account.order.transport.CardListModel;
import com.cyteno.yamiapp.account.order.transport.TransportDailog;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.utils.TextCountDownTimer;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Orders come from the base adapter through getItem, which can return null; getItemViewType maps
 * null to the normal layout, and both bind methods return early on it.
 */
public class OrderListAdapter extends AnimalsAdapter<RecyclerView.ViewHolder, CustomerOrdersModel> {

    /**
     * Used for resources, intents and dialogs. shareOrder casts it to Activity, and AddCart and
     * getTransport cast it to AFActivity, so those click paths need a context of those types.
     */
    private Context mContext;
    /**
     * Created on first use by showLoading and reused for every later reorder or tracking load.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    /**
     * Set to true by the share click listener in shareOrder when the tapped value is in its list;
     * outside code reads it through isShowShareSuccess.
     */
    private boolean isShowShareSuccess = false;
    /**
     * Only read and written through its accessors in this class.
     */
    private boolean canShowShareSuccess = true;

    /**
     * Counts the track lookups that have finished, with or without success, in the current
     * getTracks round; the loading dialog closes when it equals mTransportData.size().
     */
    private int LoadTotal = 0;

    /**
     * One entry per shipment of the order being tracked, stored at index position - 1 so callbacks
     * can replace their own entry.
     */
    private ArrayList<CardListModel> mTransportData;
    /**
     * Created by LookTransport before any getTransport call, because getTransport calls
     * notifyDataSetChanged on it.
     */
    private TransportDailog transportDailog;
    /**
     * 0 stands for the current year: the detail routes then send DataUtils.getCurrentYears(). A
     * nonzero value of 2017 or less hides the gift-card reorder button.
     */
    private int year;

    /**
     * Layout ids double as view types, so onCreateViewHolder can inflate the view type directly
     * and getItemViewType returns these same ids.
     */
    static final int VIEW_TYPE_NORMAL_ORDER = R.layout.item_order_child;
    static final int VIEW_TYPE_GIFTCARD_ORDER = R.layout.item_order_gift_card_child;

    public boolean isCanShowShareSuccess() {
        return canShowShareSuccess;
    }

    public void setCanShowShareSuccess(boolean canShowShareSuccess) {
        this.canShowShareSuccess = canShowShareSuccess;
    }

    public boolean isShowShareSuccess() {
        return isShowShareSuccess;
    }

    public void setShowShareSuccess(boolean showShareSuccess) {
        isShowShareSuccess = false;
    }

    /**
     * Payment countdowns keyed by adapter position; foCountDownMap holds the follow-buy
     * countdowns. Both exist only so cancelAllTimers can reach timers held by holders that are off
     * screen.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private SparseArray<CountDownTimer> foCountDownMap;

    public OrderListAdapter(Context context, ArrayList<CustomerOrdersModel> data, int year) {
        super(data);
        mContext = context;
        this.year = year;

        countDownMap = new SparseArray<>();
        foCountDownMap = new SparseArray<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is itself a layout id, so it is inflated as is; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(viewGroup.getContext())
                .inflate(i, viewGroup, false);
        switch (i) {
            case VIEW_TYPE_NORMAL_ORDER:
                return new OrderNormalItemViewHolder(rootView);
            case VIEW_TYPE_GIFTCARD_ORDER:
                return new OrderGiftItemViewHolder(rootView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The type is derived again from the same data as onCreateViewHolder, so each cast matches
        // the holder class that was built for this layout.
        int type = getItemViewType(i);
        switch (type) {
            case VIEW_TYPE_NORMAL_ORDER:
                handNormalOrder((OrderNormalItemViewHolder) holder, i);
                break;
            case VIEW_TYPE_GIFTCARD_ORDER:
                handleGiftcardData((OrderGiftItemViewHolder) holder, i);
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // order_type 7 gives the gift-card layout; any other type, or a null item, gives the
        // normal layout. For example, an order of type 2 uses item_order_child.
        CustomerOrdersModel item = getItem(position);
        if (null != item) {
            if (item.getOrder_type() == 7) {
                return R.layout.item_order_gift_card_child;
            } else {
                return R.layout.item_order_child;
            }
        } else {
            return R.layout.item_order_child;
        }
    }

    /**
     * Cancels every timer still recorded in both maps. The entries themselves stay in the maps,
     * and cancelling a timer that already finished has no effect.
     */
    public void cancelAllTimers() {
        if (countDownMap != null) {
            LogUtils.e("TAG", "size :  " + countDownMap.size());
            // The size is read once, and keyAt is used because positions in a SparseArray are
            // sparse keys, not indexes.
            for (int i = 0, length = countDownMap.size(); i < length; i++) {
                CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
        if (foCountDownMap != null) {
            LogUtils.e("TAG", "size :  " + foCountDownMap.size());
            for (int i = 0, length = foCountDownMap.size(); i < length; i++) {
                CountDownTimer cdt = foCountDownMap.get(foCountDownMap.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }

    /**
     * Shows one thumbnail per item of an order in the horizontal goods strip of a normal row.
     */
    class ItemImagesAdapter extends CommonAdapter<CustomerOrderItemModel> {
        private View mView;

        /**
         * view is the row's rlItemView, which receives the touches of every thumbnail.
         */
        public ItemImagesAdapter(Context context, int layoutId, List<CustomerOrderItemModel> datas, View view) {
            super(context, layoutId, datas);
            mView = view;
        }

        @Override
        protected void convert(ViewHolder viewHolder, CustomerOrderItemModel item, int position) {
            DreamImageView imageView = viewHolder.getView(R.id.iv_icon);
            imageView.setMyScaleType(2);
            FrescoUtils.showThumb(imageView, PhotoUtils.getCdnServiceImage(item.getGoods_thumb(), 2), 0);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each thumbnail forwards its touch events to the row container. Because the container
            // has a click listener, a tap on the strip opens the order detail instead of being
            // consumed by the inner list.
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mView.onTouchEvent(event);
                }
            });

            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Keeps its two countdowns on the holder so a later bind of the same recycled holder can
     * cancel them before it shows another order.
     */
    public class OrderNormalItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The payment countdown, created only for status 4 orders with time left.
         */
        public CountDownTimer countDownTimer;
        /**
         * The follow-buy countdown, created only when the order can be followed and its follow
         * time is still ahead.
         */
        public TextCountDownTimer foCountDownTimer;
        @BindView(R.id.tv_header)
        BaseTextView tvHeader;
        @BindView(R.id.tv_is_groups)
        BaseTextView tvIsGroups;
        @BindView(R.id.tv_order_consolidation)
        BaseTextView tvOrderConsolidation;
        @BindView(R.id.tv_orderform_seller)
        BaseTextView tvOrderformSeller;
        @BindView(R.id.tv_orderstatus)
        BaseTextView tvOrderstatus;
        @BindView(R.id.rl_child_head)
        AutoRelativeLayout rlChildHead;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.tv_price)
        BaseTextView tvPrice;
        @BindView(R.id.tv_count)
        BaseTextView tvCount;
        @BindView(R.id.ll_price)
        AutoLinearLayout llPrice;
        @BindView(R.id.rl_goods)
        AutoRelativeLayout rlGoods;
        @BindView(R.id.id_button_card)
        BaseTextView idButtonCard;
        @BindView(R.id.id_button_gray)
        BaseTextView idButtonGray;
        @BindView(R.id.id_pay_endtime)
        BaseTextView idPayEndtime;
        @BindView(R.id.id_button_solid)
        BaseTextView idButtonSolid;
        @BindView(R.id.id_button_pay)
        BaseTextView idButtonPay;
        @BindView(R.id.id_UnPay)
        AutoRelativeLayout idUnPay;
        @BindView(R.id.id_button_line)
        AutoLinearLayout idButtonLine;
        @BindView(R.id.rl_order_child)
        View rlOrderChild;
        @BindView(R.id.rl_item_view)
        AutoFrameLayout rlItemView;
        @BindView(R.id.tv_order_list_fo_title)
        BaseTextView tvOrderListFoTitle;
        @BindView(R.id.tv_order_list_fo_left_time)
        BaseTextView tvOrderListFoLeftTime;
        @BindView(R.id.tv_order_list_fo_share)
        BaseTextView tvOrderListFoShare;
        @BindView(R.id.rl_followbuy)
        RelativeLayout rlFollowbuy;

        public OrderNormalItemViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for gift-card rows. It has a single item image in place of a thumbnail list, and no
     * follow-buy views.
     */
    public class OrderGiftItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header)
        BaseTextView tvHeader;
        @BindView(R.id.tv_orderform_order_type)
        BaseTextView tvOrderformOrderType;
        @BindView(R.id.tv_orderform_seller)
        BaseTextView tvOrderformSeller;
        @BindView(R.id.tv_orderstatus)
        BaseTextView tvOrderstatus;
        @BindView(R.id.rl_child_head)
        AutoRelativeLayout rlChildHead;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.div_item_icon)
        DreamImageView divItemIcon;
        @BindView(R.id.tv_item_name)
        BaseTextView tvItemName;
        @BindView(R.id.tv_price)
        BaseTextView tvPrice;
        @BindView(R.id.tv_count)
        BaseTextView tvCount;
        @BindView(R.id.ll_price)
        AutoLinearLayout llPrice;
        @BindView(R.id.rl_goods)
        AutoRelativeLayout rlGoods;
        @BindView(R.id.id_button_card)
        BaseTextView idButtonCard;
        @BindView(R.id.id_button_gray)
        BaseTextView idButtonGray;
        @BindView(R.id.id_pay_endtime)
        BaseTextView idPayEndtime;
        @BindView(R.id.id_button_solid)
        BaseTextView idButtonSolid;
        @BindView(R.id.id_button_pay)
        BaseTextView idButtonPay;
        @BindView(R.id.id_UnPay)
        AutoRelativeLayout idUnPay;
        @BindView(R.id.id_button_line)
        AutoLinearLayout idButtonLine;
        @BindView(R.id.rl_item_view)
        AutoRelativeLayout rlItemView;

        /**
         * Payment countdown for status 4 gift-card orders; cancelled at the start of each bind.
         */
        public CountDownTimer countDownTimer;

        public OrderGiftItemViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //普通订单处理
    private void handNormalOrder(OrderNormalItemViewHolder myViewHolder, final int position) {
        // Fills one non-gift row. Later steps write over earlier ones on the same views: the
        // invite block after the switch replaces the text and click action that case 1 or case 2
        // gave idButtonSolid.
        final CustomerOrdersModel order = getItem(position);
        if (null == order) return;
        final int order_type = order.getOrder_type();
        final long orderId = order.getOrder_id();
        // The order time is in seconds and is multiplied by 1000L so the product stays a long. For
        // example, 3,000,000 s becomes 3,000,000,000 ms, which is past the int limit of
        // 2,147,483,647.
        String placeTime = DataUtils.getNowTime(getItem(position).getTime() * 1000L, "MM/dd/yyyy");

        // Status 4 orders show the payment number in the seller slot. Other orders show the seller
        // group name when a seller is present; if it is absent, the slot keeps what an earlier
        // bind put there.
        if (order.getStatus() == 4) {//待付款
            String payment_no = String.format(mContext.getResources().getString(R.string.payment_no), order.getPurchase_id() + "");
            myViewHolder.tvOrderformSeller.setBackground(null);
            myViewHolder.tvOrderformSeller.setPadding(0, UiUtils.dp2px(2), 0, 0);
            myViewHolder.tvOrderformSeller.setText(payment_no);
        } else {
            CustomerOrderSellerModel sellerBean = order.getSeller();
            if (null != sellerBean) {
                int groupNameStyle = sellerBean.getGroup_name_style();
                String cytenoSellerStr = String.format(UiUtils.getString(mContext, R.string.order_sellers_name_consolidation), sellerBean.getGroupName());
                // Group styles 3 and 4 use the order_sellers_name_by wording; every other style
                // uses the consolidation wording.
                if (groupNameStyle == 3 || groupNameStyle == 4) {
                    cytenoSellerStr = String.format(UiUtils.getString(mContext, R.string.order_sellers_name_by), sellerBean.getGroupName());
                }
                SpecialContentUtils.setGroupWhiteStyle(myViewHolder.tvOrderformSeller, groupNameStyle, sellerBean.getGroupName(), cytenoSellerStr);
            }
        }
        myViewHolder.tvHeader.setText(String.format(mContext.getResources().getString(R.string.account_order_data), placeTime));
        myViewHolder.tvHeader.setTextColor(mContext.getResources().getColor(R.color.common_main_info_dark_grey));

        // The order amount with a "$" prefix; status 4 later replaces it with the purchase amount.
        myViewHolder.tvPrice.setText("$" + order.getOrder_amount());
        int goodsNums = order.getCount();
        myViewHolder.tvCount.setText(String.format(UiUtils.getString(mContext, R.string.checkout_item_group_one), goodsNums));

        // The consolidation label is always hidden on this path. The group-buy label shows only
        // when from_ad is 1.
        myViewHolder.tvOrderConsolidation.setVisibility(View.GONE);
        myViewHolder.tvIsGroups.setVisibility(order.getFrom_ad() == 1 ? View.VISIBLE : View.GONE);
        // All action buttons are hidden and the holder's old timers cancelled before the status
        // switch. Because the holder is recycled, a previous order's buttons, or its countdown
        // writing into these views, would otherwise remain.
        initButton(myViewHolder);
        if (myViewHolder.countDownTimer != null) {
            myViewHolder.countDownTimer.cancel();
        }
        if (myViewHolder.foCountDownTimer != null) {
            myViewHolder.foCountDownTimer.cancel();
        }
        myViewHolder.tvOrderstatus.setText(order.getDescStr());
        // Statuses other than 0 to 4 keep the description text and leave every action button
        // hidden.
        switch (order.getStatus()) {
            case 0:
                //待确认
                myViewHolder.tvOrderstatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                break;
            case 1:
                //已收单
                myViewHolder.tvOrderstatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));


                myViewHolder.idButtonLine.setVisibility(View.VISIBLE);
                myViewHolder.idButtonSolid.setText(mContext.getResources().getString(R.string.reorder));
                myViewHolder.idButtonSolid.setVisibility(View.VISIBLE);
                // Reorder adds the order's non-gift items to the cart through AddCart.
                myViewHolder.idButtonSolid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddCart(order);
                    }
                });

                // For group-buy orders the button line is hidden again right after being shown;
                // the invite block below may show it once more.
                if (order.getFrom_ad() == 1) {
                    myViewHolder.tvOrderstatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    myViewHolder.idButtonLine.setVisibility(View.GONE);
                } else {
                    myViewHolder.idButtonLine.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                //已发货
                myViewHolder.tvOrderstatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                myViewHolder.idButtonLine.setVisibility(View.VISIBLE);
                myViewHolder.idButtonSolid.setVisibility(View.VISIBLE);
                myViewHolder.idButtonSolid.setText(mContext.getResources().getString(R.string.to_evaluate));
                myViewHolder.idButtonSolid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A vendor id of -1 is sent when the seller's group style is 2 or the
                        // order type is 3; otherwise the seller's own id is sent.
                        Integer vendorId = order.getSeller().getSeller_id();
                        if (order.getSeller().getGroup_name_style() == 2 || order.getOrder_type() == 3) {
                            vendorId = -1;
                        }
                        ARouter.getInstance().build("/comment/AF_CommentListActivity")
                                .withString("order_sn", order.getOrder_sn())
                                .withInt("vendor_id", vendorId)
                                .withString("source", "center_order_list")
                                .navigation();
                    }
                });

                myViewHolder.idButtonGray.setVisibility(View.VISIBLE);
                myViewHolder.idButtonGray.setText(mContext.getResources().getString(R.string.check_order_state));
                myViewHolder.idButtonGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 3 orders open the tracking screen with the single track number and
                        // company. Other types open the multi-shipment dialog if the order has any
                        // tracks, and otherwise only show a toast.
                        if (order_type == 3) {
                            ARouter.getInstance().build("/favorite/TransportInformationActivity")
                                    .withInt("order_type", order_type)
                                    .withLong("order_id", orderId)
                                    .withString("track_no", order.getTrack_no())
                                    .withString("track_company", order.getTrack_company())
                                    .navigation();
                        } else {
                            if (order.getTrack_list() != null && order.getTrack_list().size() > 0) {
                                getTracks(order.getTrack_list(), orderId, order_type);
                            } else {
                                AFToastView.make(false, UiUtils.getString(mContext, R.string.transport_default));
                            }
                        }
                    }
                });
                // For non-group-buy orders of type 2, the card button takes the place of the gray
                // tracking button.
                if (order.getFrom_ad() != 1 && order.getOrder_type() == 2) {
                    myViewHolder.idButtonGray.setVisibility(View.GONE);
                    myViewHolder.idButtonCard.setVisibility(View.VISIBLE);
                    myViewHolder.idButtonCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The page URL is built from the configured H5 base path plus the
                            // current language.
                            String url = Y.Config.getH5ServicePath() + "/ls/card?fromAndroid=1&lang=" + UiUtils.languageString();
                            ARouter.getInstance().build("/activity/WebContentActivity")
                                    .withString("skipUrl", url)
                                    .withString("title", UiUtils.getString(mContext, R.string.my_vouchers))
                                    .withBoolean("show_cart_menu", false)
                                    .withBoolean("show_share_action", false)
                                    .navigation();
                        }
                    });
                } else {
                    myViewHolder.idButtonCard.setVisibility(View.GONE);
                }

                // Group-buy orders hide the whole button line; others keep it visible.
                if (order.getFrom_ad() == 1) {
                    myViewHolder.idButtonLine.setVisibility(View.GONE);
                } else {
                    myViewHolder.idButtonLine.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                //签收
                myViewHolder.tvOrderstatus.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                myViewHolder.idButtonCard.setVisibility(View.GONE);
                break;
            case 4:
                //待付款
                myViewHolder.idButtonCard.setVisibility(View.GONE);
                myViewHolder.idButtonLine.setVisibility(View.VISIBLE);
                myViewHolder.tvOrderstatus.setText(order.getDescStr());
                // Awaiting-payment rows show the purchase amount, replacing the order amount set
                // earlier.
                myViewHolder.tvPrice.setText("$" + order.getPurchase_amountStr());
                myViewHolder.tvOrderstatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                myViewHolder.idButtonPay.setVisibility(View.VISIBLE);
                myViewHolder.idButtonPay.setText(mContext.getResources().getString(R.string.pay_now));
                // The pay screen receives only the purchase id on this path; the gift-card path
                // also sends the order type and receive type.
                myViewHolder.idButtonPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CustomOrderPayNow.class);
                        intent.putExtra("PurchaseID", order.getPurchase_id());
                        mContext.startActivity(intent);
                    }
                });

                myViewHolder.idPayEndtime.setVisibility(View.VISIBLE);
                // Seconds left to pay: the pay end time minus the current time in seconds. For
                // example, 125 seconds left gives a 125,000 ms timer that ticks every 1000 ms.
                long msTime = order.getPay_end_time() - System.currentTimeMillis() / 1000L;
                if (msTime > 0) {
                    // The previous timer is stopped and its entry removed before a new one is
                    // recorded. append then stores the new timer, replacing any entry that already
                    // has the same position key.
                    if (myViewHolder.countDownTimer != null) {
                        myViewHolder.countDownTimer.cancel();
                        countDownMap.remove(position);
                    }
                    myViewHolder.countDownTimer = new TextCountDownTimer(mContext, msTime * 1000, 1000, myViewHolder.idPayEndtime, new TextCountDownTimer.CallBack() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The value is split with the divisors 86400, 3600 and 60. For
                            // example, 90,061 gives day 1, leaving 3,661, which becomes hours 1,
                            // minutes 1 and second 1, shown as "01:01:01". The day part is not
                            // shown.
                            int day = (int) (millisUntilFinished / 86400L);
                            millisUntilFinished = millisUntilFinished - day * 3600 * 24;
                            int hours = (int) (millisUntilFinished / 3600L);
                            millisUntilFinished = millisUntilFinished - hours * 3600;
                            int minutes = (int) (millisUntilFinished / 60L);
                            millisUntilFinished = millisUntilFinished - minutes * 60;
                            int second = (int) millisUntilFinished;
                            String end = mContext.getResources().getString(R.string.remainder);
                            // Values below 10 get a leading zero so each field shows two digits.
                            String time = (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (second < 10 ? "0" + second : second);
                            myViewHolder.idPayEndtime.setText(end + time);
                        }

                        @Override
                        public void onFinish(View view) {
                            // When time runs out, the row changes in place to a grey cancelled
                            // status and the buttons are hidden, without reloading the list.
                            myViewHolder.idButtonLine.setVisibility(View.GONE);
                            myViewHolder.tvOrderstatus.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                            myViewHolder.tvOrderstatus.setText(UiUtils.getString(mContext, R.string.account_order_status_cancelled));
                        }
                    });
                    countDownMap.append(position, myViewHolder.countDownTimer);
                    myViewHolder.countDownTimer.start();
                } else {
                    // Time already passed: the action buttons stay hidden and the status turns
                    // grey.
                    myViewHolder.idButtonLine.setVisibility(View.GONE);
                    myViewHolder.tvOrderstatus.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                }
                break;
        }

        List<CustomerOrderItemModel> items = order.getItems();
        // The items are copied into a new list so the thumbnail adapter holds its own list rather
        // than the order's.
        List<CustomerOrderItemModel> item = new ArrayList<>();
        item.addAll(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myViewHolder.rvGoods.setLayoutManager(linearLayoutManager);
        // A new thumbnail adapter and layout manager are made at each bind. Passing rlItemView
        // lets the thumbnails forward their touches to it.
        ItemImagesAdapter imageItemLayout = new ItemImagesAdapter(mContext, R.layout.item_order_goods_imgs, item, myViewHolder.rlItemView);
        myViewHolder.rvGoods.setAdapter(imageItemLayout);
        myViewHolder.rlItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Group-buy orders open the group order detail and the rest open the normal
                // detail. A year of 0 is sent as the current year.
                ARouter.getInstance()
                        .build(order.getFrom_ad() == 1 ? "/order/GroupsOrderDetailActivity" : "/cn/my-orders-detail.php")
                        .withLong("orderID", order.getOrder_id())
                        .withInt("order_status", order.getStatus())
                        .withInt("position", position)
                        .withLong("purchase_id", order.getPurchase_id())
                        .withInt("year", year == 0 ? DataUtils.getCurrentYears() : year)
                        .navigation();
            }
        });

        // Group-buy orders in status 1 or 2 with abnormal equal to -1 get an invite button. It
        // replaces the reorder or evaluate text and click action set in the switch above.
        if (order.getFrom_ad() == 1 && (order.getStatus() == 1 || order.getStatus() == 2) && order.getAbnormal() == -1) {
            myViewHolder.idButtonLine.setVisibility(View.VISIBLE);
            myViewHolder.idButtonSolid.setVisibility(View.VISIBLE);
            myViewHolder.idButtonSolid.setText(mContext.getResources().getString(R.string.account_invite_friends));
            myViewHolder.idButtonSolid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs an analytics event with the order id, then opens the same detail route
                    // as a row tap with needshare set to 1.
                    HashMap<String, Object> mixProp = new HashMap<>();
                    mixProp.put("order_id", order.getOrder_id());
                    YMApp.setCurrentPage("pin_order-detail");
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_pin-pool.invite", mixProp);
                    ARouter.getInstance()
                            .build(order.getFrom_ad() == 1 ? "/order/GroupsOrderDetailActivity" : "/cn/my-orders-detail.php")
                            .withLong("orderID", order.getOrder_id())
                            .withInt("order_status", order.getStatus())
                            .withInt("position", position)
                            .withInt("needshare", 1)
                            .withLong("purchase_id", order.getPurchase_id())
                            .withInt("year", year == 0 ? DataUtils.getCurrentYears() : year)
                            .navigation();
                }
            });
        }

        // The follow-buy row is shown only when the order allows following; otherwise it is hidden
        // so a recycled holder does not keep another order's row.
        if (order.canFollow()) {
            String foTitle = order.getFoDes();
            int foStatus = order.getFo_status();
            String foShareText = order.getFoCreditDes();
            long foTime = order.getFo_time();
            order.getFo_share_url();
            int foId = order.getFo_id();

            myViewHolder.rlFollowbuy.setVisibility(View.VISIBLE);
            myViewHolder.tvOrderListFoTitle.setText(foTitle);
            myViewHolder.tvOrderListFoShare.setText(foShareText);

            // Seconds left until the follow time. If none are left, no countdown starts and the
            // row stays visible.
            long times = foTime - System.currentTimeMillis() / 1000L;
            if (times > 0) {
                if (myViewHolder.foCountDownTimer != null) {
                    myViewHolder.foCountDownTimer.cancel();
                    foCountDownMap.remove(position);
                }

                // Each tick writes the text that the timer's getFoCountTime builds; when the time
                // is up the whole follow-buy row is hidden.
                myViewHolder.foCountDownTimer = new TextCountDownTimer(mContext, times * 1000, 1000, myViewHolder.tvOrderListFoLeftTime, new TextCountDownTimer.CallBack() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        myViewHolder.tvOrderListFoLeftTime.setText( myViewHolder.foCountDownTimer.getFoCountTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish(View view) {
                        myViewHolder.rlFollowbuy.setVisibility(View.GONE);
                    }
                });
                // Recorded by position so cancelAllTimers can stop it; the holder's old follow-buy
                // timer was cancelled at the start of the bind.
                foCountDownMap.append(position, myViewHolder.foCountDownTimer);
                myViewHolder.foCountDownTimer.start();

            }

            // The share sheet uses the order id, follow status and follow id captured in this
            // bind.
            myViewHolder.rlFollowbuy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    shareOrder(orderId, foStatus, foId);
                }
            });
        } else {
            myViewHolder.rlFollowbuy.setVisibility(View.GONE);
        }
    }


    //获取礼品卡订单数据
    private void handleGiftcardData(OrderGiftItemViewHolder myViewHolder, int i) {
        // Fills one gift-card row. It returns without binding when the order is null or has no
        // items, because the price, item number, image and name all come from the first item.
        final CustomerOrdersModel order = getItem(i);
        if (null == order) return;
        List<CustomerOrderItemModel> items = order.getItems();
        if (null == items || items.size() == 0) return;

        final int order_type = order.getOrder_type();
        final long orderId = order.getOrder_id();
        final String receive_emails = order.getReceive_emails();
        final int receive_type = order.getReceive_type();
        int count = order.getCount();
        CustomerOrderItemModel itemBean = items.get(0);
        // The first item's price and item number are reused for the reorder route below.
        final double giftCardLessAmount = itemBean.getPrice();
        final String reorderItemNumber = itemBean.getItem_number();
        String imageUrl = itemBean.getImagePic();
        String item_name = itemBean.getGoodsName();
        final int status = order.getStatus();
        final String order_sn = order.getOrder_sn();


        String placeTime = DataUtils.getNowTime(getItem(i).getTime() * 1000L, "MM/dd/yyyy");
        myViewHolder.tvHeader.setText(String.format(mContext.getResources().getString(R.string.account_order_data), placeTime));
        myViewHolder.tvHeader.setTextColor(mContext.getResources().getColor(R.color.common_main_info_dark_grey));
        //cell backgroundColor
        myViewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.common_text_grey_bg));

        FrescoUtils.showMiddlePic(myViewHolder.divItemIcon, imageUrl);
        myViewHolder.tvItemName.setText(item_name);
        // The currency prefix comes from the locale helper. The amount is the purchase amount at
        // status 4 and the order amount otherwise.
        String moneyFlag = AFLocaleHelper.addUSDforCurrencyCanadawithUnit();
        String moneyNum = status == 4 ? order.getPurchase_amountStr() : order.getOrder_amount();
        String money = moneyFlag + moneyNum;
        myViewHolder.tvPrice.setText(money);
        myViewHolder.tvCount.setText(String.format(UiUtils.getString(mContext, R.string.checkout_item_group_one), count));
        // At status 4 the order-type label is hidden and the seller slot shows the payment number;
        // otherwise it shows the fixed seller wording.
        myViewHolder.tvOrderformOrderType.setVisibility(status == 4 ? View.GONE : View.VISIBLE);

        String cytenoSellerStr = String.format(UiUtils.getString(mContext, R.string.order_sellers_name_consolidation), UiUtils.getString(mContext, R.string.only_cyteno));
        String payStateStr = String.format(UiUtils.getString(mContext, R.string.payment_no), order.getPurchase_id() + "");
        myViewHolder.tvOrderformSeller.setText(status == 4 ? payStateStr : cytenoSellerStr);
        myViewHolder.tvOrderformOrderType.setText(UiUtils.getString(mContext, R.string.gift_card_order_items));


        // Buttons are reset and the old countdown cancelled before the switch, since the holder
        // may last have shown another order.
        initButton(myViewHolder);
        if (myViewHolder.countDownTimer != null) {
            myViewHolder.countDownTimer.cancel();
        }
        myViewHolder.tvOrderstatus.setText(order.getDescStr());
        // Statuses outside 0 to 4 keep the description text and no action buttons.
        switch (status) {
            case 0:
                //待确认
                myViewHolder.tvOrderstatus.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                break;
            case 2:
                //已发货
                myViewHolder.tvOrderstatus.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                myViewHolder.idButtonLine.setVisibility(View.VISIBLE);
                // The reorder text is padded with two spaces on each side; the click opens the
                // goods page as a gift card with the first item's price and item number.
                myViewHolder.idButtonSolid.setText("  " + mContext.getResources().getString(R.string.reorder) + "  ");
                myViewHolder.idButtonSolid.setVisibility(View.VISIBLE);
                myViewHolder.idButtonSolid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //reorder to goods.php
                        ARouter.getInstance()
                                .build("/cn/goods.php")
                                .withDouble("gift_card_less_amount", giftCardLessAmount)
                                .withString("item_number", reorderItemNumber)
                                .withBoolean("is_gift_card", true)
                                .navigation();
                    }
                });
                break;
            // Status 1 falls through to status 3, so both get grey text, a hidden gray button and
            // the same reorder action.
            case 1:
                //已收单
            case 3:
                //签收
                myViewHolder.tvOrderstatus.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                myViewHolder.idButtonLine.setVisibility(View.VISIBLE);
                myViewHolder.idButtonGray.setVisibility(View.GONE);
                myViewHolder.idButtonSolid.setText("  " + mContext.getResources().getString(R.string.reorder) + "  ");
                myViewHolder.idButtonSolid.setVisibility(View.VISIBLE);
                myViewHolder.idButtonSolid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //reorder to goods.php
                        ARouter.getInstance()
                                .build("/cn/goods.php")
                                .withDouble("gift_card_less_amount", giftCardLessAmount)
                                .withString("item_number", reorderItemNumber)
                                .withBoolean("is_gift_card", true)
                                .navigation();
                    }
                });
                break;
            case 4:
                //待支付
                myViewHolder.tvOrderstatus.setTextColor(UiUtils.getColor(R.color.common_main_red));
                myViewHolder.idButtonPay.setText(UiUtils.getString(mContext, R.string.pay_now));
                myViewHolder.idButtonPay.setVisibility(View.VISIBLE);
                myViewHolder.idButtonCard.setVisibility(View.GONE);
                myViewHolder.idButtonLine.setVisibility(View.VISIBLE);
                myViewHolder.idButtonPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //启动支付
                        Intent intent = new Intent();
                        intent.setClass(mContext, CustomOrderPayNow.class);
                        intent.putExtra("PurchaseID", order.getPurchase_id());
                        // On top of the purchase id, the pay screen receives order type 1 and this
                        // order's receive type.
                        intent.putExtra("orderType", 1);
                        intent.putExtra("recevieType", receive_type);
                        mContext.startActivity(intent);
                    }
                });

                //倒计时逻辑
                myViewHolder.idPayEndtime.setVisibility(View.VISIBLE);
                // Same seconds-left countdown as the normal path, but the colours differ: the
                // status turns dark grey when time runs out and red when it had already passed.
                long msTime = order.getPay_end_time() - System.currentTimeMillis() / 1000L;
                if (msTime > 0) {
                    if (myViewHolder.countDownTimer != null) {
                        myViewHolder.countDownTimer.cancel();
                        countDownMap.remove(i);
                    }
                    myViewHolder.countDownTimer = new TextCountDownTimer(mContext, msTime * 1000, 1000, myViewHolder.idPayEndtime, new TextCountDownTimer.CallBack() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            int day = (int) (millisUntilFinished / 86400L);
                            millisUntilFinished = millisUntilFinished - day * 3600 * 24;
                            int hours = (int) (millisUntilFinished / 3600L);
                            millisUntilFinished = millisUntilFinished - hours * 3600;
                            int minutes = (int) (millisUntilFinished / 60L);
                            millisUntilFinished = millisUntilFinished - minutes * 60;
                            int second = (int) millisUntilFinished;

                            String end = mContext.getResources().getString(R.string.remainder);
                            String time = (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (second < 10 ? "0" + second : second);
                            myViewHolder.idPayEndtime.setText(end + time);
                        }

                        @Override
                        public void onFinish(View view) {
                            myViewHolder.idButtonLine.setVisibility(View.GONE);
                            myViewHolder.tvOrderstatus.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                            myViewHolder.tvOrderstatus.setText(UiUtils.getString(mContext, R.string.account_order_status_cancelled));
                        }
                    });
                    countDownMap.append(i, myViewHolder.countDownTimer);
                    myViewHolder.countDownTimer.start();
                } else {
                    myViewHolder.idButtonLine.setVisibility(View.GONE);
                    myViewHolder.tvOrderstatus.setTextColor(UiUtils.getColor(R.color.common_main_red));
                }
                break;
        }


        List<CustomerOrderItemModel> item1 = order.getItems();
        List<CustomerOrderItemModel> item = new ArrayList<>();
        item.addAll(item1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Rows for a past year of 2017 or earlier hide the reorder button. For example, year 2016
        // hides it, while year 0, the current year, keeps it.
        if (year != 0 && year <= 2017) {
            myViewHolder.idButtonSolid.setVisibility(View.GONE);
        }

        myViewHolder.rlItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gift-card detail route receives the status captured at bind time, the row
                // position and the year, with 0 sent as the current year.
                ARouter.getInstance().build("/cn/my-gift-card-orders-detail.php")
                        .withLong("orderID", order.getOrder_id())
                        .withInt("order_status", status)
                        .withInt("position", i)
                        .withLong("purchase_id", order.getPurchase_id())
                        .withInt("year", year == 0 ? DataUtils.getCurrentYears() : year)
                        .navigation();
            }
        });
    }


    /**
     * Hides every action view of a gift-card row; the status branches then show only what they
     * need.
     */
    private void initButton(OrderGiftItemViewHolder myViewHolder) {
        myViewHolder.idButtonLine.setVisibility(View.GONE);
        myViewHolder.idButtonGray.setVisibility(View.GONE);
        myViewHolder.idPayEndtime.setVisibility(View.GONE);
        myViewHolder.idButtonSolid.setVisibility(View.GONE);
        myViewHolder.idButtonPay.setVisibility(View.GONE);
        myViewHolder.idButtonCard.setVisibility(View.GONE);
    }

    /**
     * Same reset for normal rows, needed because recycled holders keep the visibility set for
     * their previous order.
     */
    private void initButton(OrderNormalItemViewHolder myViewHolder) {
        myViewHolder.idButtonLine.setVisibility(View.GONE);
        myViewHolder.idButtonGray.setVisibility(View.GONE);
        myViewHolder.idPayEndtime.setVisibility(View.GONE);
        myViewHolder.idButtonSolid.setVisibility(View.GONE);
        myViewHolder.idButtonPay.setVisibility(View.GONE);
        myViewHolder.idButtonCard.setVisibility(View.GONE);
    }

    /**
     * Opens the share sheet for a follow-buy order and records whether a share target was tapped.
     */
    private void shareOrder(long order_id, int fo_status, int foId) {
        // The context is cast to Activity here, so a non-Activity context throws on this click
        // path.
        ShareCommonUtils shareCommonUtils = new ShareCommonUtils((Activity) mContext, null, 12, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {

            }
        });
        shareCommonUtils.setShareClickListener(new ShareCommonUtils.ShareClickListener() {
            @Override
            public void OnClick(int text) {
                // isShowShareSuccess turns true only when the tapped value is one of 1 to 5 or one
                // of the four listed string ids; any other tap leaves it unchanged.
                List<Integer> showFollow = Arrays.asList(new Integer[]{1, 2, 3, 4, 5, R.string.invite_weichat, R.string.invite_moment, R.string.invite_weibo, R.string.invite_faceBook});
                if (showFollow.contains(text)) {
                    isShowShareSuccess = true;
                }
            }
        });
        // The order id is cast to int for this call.
        shareCommonUtils.checkFollowStatus((int) order_id, foId, fo_status);
    }

    /**
     * Reorders by adding every non-gift item of the order to the cart, with its goods id, item
     * number and quantity, then moves to the main screen once that succeeds.
     */
    private void AddCart(CustomerOrdersModel order) {
        showLoading();
        ArrayList<ItemRequestBean> beans = new ArrayList<>();
        for (CustomerOrderItemModel item : order.getItems()) {
            // Items with is_gift other than 0 are skipped.
            if (item.getIs_gift() == 0) {
                ItemRequestBean bean = new ItemRequestBean();
                bean.setGoods_id((int) item.getGoods_id());
                bean.setItem_number(item.getItem_number());
                bean.setQty(item.getGoods_number());
                beans.add(bean);
            }

        }

        // The context is cast to AFActivity for the cart call. Both callbacks close the loading
        // dialog, so it never stays open after the request ends.
        CartInteractor.getInstance().addToCart(mContext, 9, beans, (AFActivity) mContext, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String errorMsg) {
                hideMLoading();
            }

            @Override
            public void handleSuccess(Boolean data) {
                hideMLoading();
                // Stores 3 under the main screen's position key before navigating to the main
                // activity.
                Y.Store.saveL("mainactivity_currentposition", 3L);
                ARouter.getInstance().build("/cn/MainActivity").navigation();
            }
        });
    }

    /**
     * A single dialog is created on first use and shown again for each later load.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    private void hideMLoading() {
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * Builds one dialog entry per shipment with 1-based positions, then opens the dialog and
     * starts one lookup per entry. LoadTotal is reset so the loading dialog closes only after this
     * round's lookups finish.
     */
    private void getTracks(ArrayList<CustomerOrdersModel.TrackList> trackList, long orderId, int orderType) {
        showLoading();
        mTransportData = new ArrayList<>();
        LoadTotal = 0;
        int position = 1;
        for (CustomerOrdersModel.TrackList trackName : trackList) {
            CardListModel cardListModel = new CardListModel();
            cardListModel.setTrack_company(trackName.getTrack_company());
            cardListModel.setTrack_no(trackName.getTrack_no());
            cardListModel.setPosition(position);
            cardListModel.setUrl(trackName.getUrl());
            cardListModel.setTrack(new ArrayList<>());
            cardListModel.setIsLoad(false);
            mTransportData.add(cardListModel);
            position += 1;
        }

        // The dialog must exist before the lookups, because getTransport calls
        // transportDailog.notifyDataSetChanged, even synchronously for carrier code "4".
        LookTransport(orderId, orderType);
        for (CardListModel cardListModel : mTransportData) {
            getTransport(cardListModel, orderId);
        }
    }

    /**
     * Fills one shipment entry and counts it as finished. For example, with three shipments the
     * loading dialog closes at the third completion, whichever order the results arrive in.
     */
    private void getTransport(CardListModel cardListModel, long orderId) {
        cardListModel.setIsLoad(true);
        // Entries whose company is "4" get list type 1 and an empty track list, with no network
        // request.
        if ("4".equals(cardListModel.getTrack_company())) {
            cardListModel.setListType(1);
            cardListModel.setTrack(new ArrayList<>());
            // position is 1-based, so position 2 replaces index 1.
            mTransportData.set(cardListModel.getPosition() - 1, cardListModel);
            transportDailog.notifyDataSetChanged(mTransportData);
            LoadTotal += 1;
            if (LoadTotal == mTransportData.size()) {
                hideMLoading();
            }
        } else {
            cardListModel.setListType(0);
            TransportInformationInteractor.getInstance().getTransportInformation(orderId, cardListModel.getTrack_no(), (AFActivity) mContext, new BusinessCallback<List<TransportModel>>() {
                @Override
                public void handleFailure(String errorMsg) {
                    // A failed lookup still counts toward LoadTotal, so one failure cannot leave
                    // the loading dialog open.
                    LoadTotal += 1;
                    if (LoadTotal == mTransportData.size()) {
                        hideMLoading();
                    }
                }

                @Override
                public void handleSuccess(List<TransportModel> data) {
                    // Only the first result's track list is used, and the entry's URL is cleared
                    // once tracks arrive.
                    if (null != data && data.size() > 0) {
                        cardListModel.setTrack(data.get(0).getTrack());
                        cardListModel.setUrl("");
                        mTransportData.set(cardListModel.getPosition() - 1, cardListModel);
                        transportDailog.notifyDataSetChanged(mTransportData);
                    }
                    LoadTotal += 1;
                    if (LoadTotal == mTransportData.size()) {
                        hideMLoading();
                    }
                }
            });
        }
    }

    /**
     * Creates a new tracking dialog and shows it only when there is at least one shipment; cancel
     * closes it and confirm does nothing.
     */
    private void LookTransport(long orderId, int orderType) {
        transportDailog = new TransportDailog(mContext, orderId, orderType);
        if (mTransportData.size() > 0) {
            transportDailog.showWithData(mTransportData);
            transportDailog.setClicklistener(new TransportDailog.ClickListenerInterface() {
                @Override
                public void doConfirm() {

                }

                @Override
                public void doCancel() {
                    transportDailog.dismiss();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Replaces the year and rebinds every row, since the year sets the gift-card reorder
     * visibility and the year sent to the detail routes.
     */
    public void refresh(int year) {
        this.year = year;
        notifyDataSetChanged();
    }

}
