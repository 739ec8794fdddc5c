/*
 * Shows the detail screen for a group-buy order and its pin (group) state, lottery result,
 * delivery address, payment and price breakdown, and offers sharing and invite actions. onCreate
 * binds the views, reads the order id, builds the adapters and the shared popup, then starts
 * getData, getMoreData and zoomShareView. On success getData caches the pin fields, asks for the
 * pin code in parallel and calls fillData, which runs changeGroupsUI and then either initpingGo or
 * initPrize, and finishes with getTransport for tracking. The fields pinInfo, orderInfo, IsPrize,
 * PrizeState, userData, Pin_Code and the one popWindow are shared across these steps. Share clicks
 * read pinInfo and Pin_Code at click time, so they depend on data that has already loaded.
 */
package com.cyteno.yamiapp.account.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.OrderDetailBodyModel;
import com.cyteno.yamiapp.account.order.bean.TransportEntity;
import com.cyteno.yamiapp.account.order.bean.TransportModel;
import com.cyteno.yamiapp.account.profile.EmailVerifyTipsFragment;
import com.cyteno.yamiapp.account.profile.bean.EmailUpdateEvent;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.cyteno.yamiapp.common.widget.PileLayout;
import com.cyteno.yamiapp.common.widget.SymbolTextView;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.pingo.CommonHoriPinItemFragment;
import com.cyteno.yamiapp.pingo.model.MorePinItemModel;
import com.cyteno.yamiapp.product.ProductInteractor;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.bean.LotteryBean;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.jsoup.internal.StringUtil;

@Route(path = "/order/GroupsOrderDetailActivity")
public class GroupsOrderDetailActivity extends AFActivity {

    //返回
    @BindView(R.id.bar_back_action)
    ImageView bar_back_action;
    //分享
    @BindView(R.id.bar_share_action)
    ImageView bar_share_action;

    /**
     * Pull-to-refresh container; initData starts its spinner, and the success and failure
     * callbacks of getData and getTransport stop it.
     */
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    /**
     * Injected by ARouter, but initData reads the "id" extra from the intent itself and parses it
     * into orderID.
     */
    @Autowired
    String id;

    /**
     * Sent with orderID to the order-detail request in getData.
     */
    @Autowired
    int year;
    /**
     * Tracking number taken from the first transport model in getTransport; the transport row
     * click opens tracking only when this is non-empty.
     */
    private String track_no;
    /**
     * Status text of the newest track entry (index 0 of the first model), shown in
     * tvTransportContent.
     */
    private String tstatus;
    @BindView(R.id.rl_order_type)
    AutoLinearLayout rlOrderType;
    @BindView(R.id.tv_order_type)
    BaseTextView tvOrderType;
    @BindView(R.id.tv_reason)
    BaseTextView tvReason;
    @BindView(R.id.rl_time_num)
    AutoRelativeLayout rlTimeNum;
    @BindView(R.id.tv_order_num)
    BaseTextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    BaseTextView tvOrderTime;
    @BindView(R.id.rl_user)
    AutoRelativeLayout rlUser;
    @BindView(R.id.tv_user_name)
    BaseTextView tvUserName;
    @BindView(R.id.tv_user_phone)
    BaseTextView tvUserPhone;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_vendor_send)
    BaseTextView tvVendorSend;
    @BindView(R.id.rv_order_detail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.rl_transport)
    AutoRelativeLayout rlTransport;
    @BindView(R.id.tv_transport_content)
    BaseTextView tvTransportContent;
    @BindView(R.id.tv_transport_time)
    BaseTextView tvTransportTime;
    @BindView(R.id.tv_transport_num)
    BaseTextView tvTransportNum;
    @BindView(R.id.rl_title)
    AutoRelativeLayout rlTitle;
    @BindView(R.id.tv_groups_type)
    BaseTextView tvGroupsType;
    @BindView(R.id.tv_end_time)
    BaseTextView tvEndTime;
    @BindView(R.id.rl_groups_start)
    AutoRelativeLayout rlGroupsStart;
    @BindView(R.id.rl_groups_end)
    AutoRelativeLayout rlGroupsEnd;
    @BindView(R.id.tv_groups_success_start)
    BaseTextView tvGroupsSuccessStart;
    @BindView(R.id.tv_transport_mode)
    BaseTextView tvTransportMode;
    @BindView(R.id.tv_transport_price)
    BaseTextView tvTransportPrice;
    @BindView(R.id.tv_goods_price)
    BaseTextView tvGoodsPrice;
    @BindView(R.id.tv_transport_price2)
    BaseTextView tvTransportPrice2;
    @BindView(R.id.tv_tax)
    BaseTextView tvTax;
    @BindView(R.id.tv_order_total_price)
    BaseTextView tvOrderTotalPrice;
    @BindView(R.id.tv_payment)
    BaseTextView tvPayment;
    @BindView(R.id.iv_payment)
    ImageView ivPayment;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.tv_again_groups)
    BaseTextView tvAgainGroups;
    /**
     * Cancel-reason row; initpingGo shows it and initPrize hides it for PrizeState 1, 2 and 3.
     */
    @BindView(R.id.id_cancelrela)
    AutoRelativeLayout rlCancelreason;
    @BindView(R.id.ll_price)
    AutoLinearLayout llPrice;
    @BindView(R.id.iv_transport2)
    ImageView ivTransport2;
    @BindView(R.id.rl_transport2)
    AutoRelativeLayout rlTransport2;
    @BindView(R.id.tv_inviting_friends)
    BaseTextView tvInvitingFriends;
    @BindView(R.id.rl_payment)
    AutoRelativeLayout rlPayment;
    @BindView(R.id.rl_apple_pay)
    AutoRelativeLayout rlApplePay;
    @BindView(R.id.tv_apple_pay)
    BaseTextView tvApplePay;
    @BindView(R.id.ll_card_top)
    AutoLinearLayout llCardTop;
    /**
     * Container for the prize share card; zoomShareView fills and scales it, and
     * pingGosetShareModel hands it to ShareCommonUtils as the view to share.
     */
    @BindView(R.id.ic_shareView)
    AutoFrameLayout prizeShareView;
    @BindView(R.id.prize_share_wechat)
    AutoLinearLayout llPrizeShareWeChat;
    @BindView(R.id.prize_share_circle)
    AutoLinearLayout llPrizeShareCircle;
    @BindView(R.id.prize_share_cyteno)
    AutoLinearLayout llPrizeShareCyteNo;
    @BindView(R.id.prize_share_image)
    AutoLinearLayout llPrizeShareImage;
    /**
     * Winner table used when the user won (PrizeState 4 or 5); prizeUser below is used when the
     * draw was lost.
     */
    @BindView(R.id.id_prize_card2)
    TableLayout prizeCard2;
    @BindView(R.id.prize_title)
    SymbolTextView tvPrizeTitle;
    @BindView(R.id.tv_prize_time)
    BaseTextView tvPrizeTime;
    @BindView(R.id.tv_prize_num)
    BaseTextView tvPrizeNum;
    @BindView(R.id.tv_bankcard_num)
    BaseTextView tvBankcardNum;
    @BindView(R.id.tv_pay_username)
    BaseTextView tvPayUsername;
    @BindView(R.id.tv_pay_detail)
    BaseTextView tvPayDetail;
    @BindView(R.id.id_gift_re)
    RelativeLayout id_gift_re;
    @BindView(R.id.id_point_re)
    RelativeLayout id_point_re;
    @BindView(R.id.tv_discount)
    BaseTextView tvDiscount;
    @BindView(R.id.tv_integral)
    BaseTextView tvIntegral;

    @BindView(R.id.rl_prize_time)
    AutoRelativeLayout rlPrizeTime;
    @BindView(R.id.id_prize_ic)
    View viewPrize;
    @BindView(R.id.rl_prize_state)
    AutoLinearLayout rlPrizeState;
    @BindView(R.id.tv_prize_reason)
    BaseTextView tvPrizeReason;
    @BindView(R.id.tv_prize_endtime)
    BaseTextView tvPrizeEndTime;
    @BindView(R.id.tv_prize_level)
    BaseTextView tvPrizeLevel;
    @BindView(R.id.iv_head_image)
    DreamImageView ivHeadImage;
    @BindView(R.id.tv_title)
    BaseTextView tvTitle;
    /**
     * Winner table shown for a lost draw (PrizeState 3) and hidden by initpingGo and by PrizeState
     * 1 and 2.
     */
    @BindView(R.id.id_prize_user)
    TableLayout prizeUser;
    @BindView(R.id.btn_more_user)
    AutoFrameLayout btnMoreUser;
    @BindView(R.id.btn_more_user_card)
    AutoFrameLayout btnMoreUserCard;
    /**
     * Countdown for an open group; changeGroupsUI starts it from the end time minus the server's
     * current time.
     */
    @BindView(R.id.ct_time)
    CountdownView ctTime;
    @BindView(R.id.fl_pin_people_avatar)
    AutoFrameLayout flPinPeopleAvatar;
    @BindView(R.id.iv_pin_people_avatar)
    DreamImageView ivPinPeopleAvatar;
    @BindView(R.id.iv_pin_people_mark)
    BaseTextView ivPinPeopleMark;
    @BindView(R.id.iv_prize_bg)
    ImageView ivPrizeBg;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.line6)
    View line6;
    @BindView(R.id.line7)
    View line7;
    @BindView(R.id.line8)
    View line8;
    /**
     * Avatar row for an open group; changeGroupsUI clears it and rebuilds it on each call, putting
     * flPinPeopleAvatar back first.
     */
    @BindView(R.id.ll_pin_people)
    AutoLinearLayout llPinPeople;
    @BindView(R.id.ll_state)
    AutoLinearLayout llState;
    /**
     * Holds the GroupsOrderHeadFragment that fillData adds for a pin still in progress (PrizeState
     * 0).
     */
    @BindView(R.id.bar_order_head_fragment)
    AutoFrameLayout orderHeadBar;
    @BindView(R.id.tv_order_country)
    BaseTextView tvOrderCountry;
    @BindView(R.id.tv_order_ghj)
    BaseTextView tvOrderGhj;
    @BindView(R.id.tv_order_machin)
    BaseTextView tvOrderMachin;
    @BindView(R.id.tv_detail_more_pin_name)
    BaseTextView tv_detail_more_pin_name;

    /**
     * The one popup for both the member list and the winner list; whichever of initUserHeadPopup
     * or initPrizeUserPopup runs first creates it, and initPrizeUserPopup puts a new adapter on
     * its list, so the popup shows the list set up last.
     */
    private NormalPopupWindow popWindow;
    @BindView(R.id.user_head_layout)
    PileLayout user_head_layout;
    /**
     * Member count label, shown only when the group has more than three orders.
     */
    @BindView(R.id.tv_groups_num)
    BaseTextView tvGroupsNum;
    private LayoutInflater inflater;
    /**
     * Order id used by every request and by the share URL; it comes from the "id" string extra and
     * falls back to the "order_id" long extra (default -1) when the parsed value is 0.
     */
    private long orderID;
    /**
     * Bound to pinInfoList rather than to the goods items, so the goods list shows one row for the
     * pin itself.
     */
    private XRecyclerViewCommonAdapter<OrderDetailBodyModel.OrderDetailBean.PinInfo> orderAdapter;
    /**
     * Backs the member-list popup; it is bound to userData, so every refill of userData must be
     * followed by notifyDataSetChanged.
     */
    private XRecyclerViewCommonAdapter<OrderDetailBodyModel.OrderDetailBean.PinInfo.PinOrders> popAdapter;
    /**
     * Goods items that fillData appends; onRefresh clears the list before the next load.
     */
    private ArrayList<OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean> orderItems = new ArrayList<>();
    /**
     * Holds zero or one entries: getData clears it and adds the current pinInfo when the response
     * carries one.
     */
    private ArrayList<OrderDetailBodyModel.OrderDetailBean.PinInfo> pinInfoList = new ArrayList<>();
    private OrderDetailBodyModel.OrderDetailBean mOrderDetail;
    private OrderDetailBodyModel.OrderDetailBean.OrderInfoBean orderInfo;
    private OrderDetailBodyModel.OrderDetailBean.OrderDescBean orderDesc;
    private OrderDetailBodyModel.OrderDetailBean.PinInfo pinInfo;
    /**
     * This field and the next three cache pin values from the last response that had pin info;
     * addCollectParameter sends them with each analytics event, so they keep older values if a
     * later response has none.
     */
    private long pinInfoPin_pool_id;
    private long pinInfoPin_id;
    private int pinInfoPin_status;
    private int pinInfoStatus;
    /**
     * Created lazily by showLoading; share callbacks dismiss it when the share view is ready or
     * the request fails.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    private EmailVerifyTipsFragment emailVerifyTipsFragment;
    private OrderFPTipsFragment orderFPTipsFragment;
    /**
     * Whole days left on the group countdown, computed in changeGroupsUI to decide whether the
     * countdown shows a day field.
     */
    private int day;
    /**
     * Pin type from pinInfo.getType(), starting at 1; type 1 takes the plain group layout
     * (initpingGo) and any other value takes the lottery layout (initPrize). It changes only when
     * a response carries pin info.
     */
    private int IsPrize = 1;
    /**
     * Read from the "needShare" intent extra; when it is 1, the first successful pin-code load
     * opens the invite share once and resets it to 0.
     */
    private int needshare = 0;
    /**
     * Lottery status from the last pin info, sent only as an analytics parameter.
     */
    private int lottery_status;
    /**
     * Lottery-layout state set in fillData and read by initPrize and by the prize share: 0 pin in
     * progress, 1 group done and draw pending, 2 pin failed, 3 draw lost, 4 won at prize level 1,
     * 5 won at another level or without a result.
     */
    private int PrizeState = 0;
    /**
     * Item numbers of the goods, joined with commas and passed to the tracking screen.
     */
    private List<String> itemNumbers = new ArrayList<>();

    /**
     * Holds the four views of one item_groups_user_prize row for the winner adapter built in
     * initPrizeUserPopup.
     */
    class PrizeHolder extends RecyclerView.ViewHolder {
        private BaseTextView tvName;
        private BaseTextView tvContent;
        private BaseTextView tvTime;
        private CircularImageView cvImage;

        public PrizeHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            cvImage = view.findViewById(R.id.dv_head);
        }
    }

    /**
     * Inflates the prize share layout into prizeShareView and scales the container so the card's
     * height fits the screen height minus 350dp. The logo is chosen by language, and the
     * background gets 30px-radius corners through CornersTransform.
     */
    private void zoomShareView() {
        prizeShareView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = prizeShareView.getLayoutParams();
        layoutParams.height = AutoFrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = AutoFrameLayout.LayoutParams.MATCH_PARENT;
        prizeShareView.setLayoutParams(layoutParams);

        View shareLayout = LayoutInflater.from(mContext).inflate(R.layout.activity_share_prize, null, false);
        ImageView ivBg = shareLayout.findViewById(R.id.id_bg);
        ImageView ivLogo = shareLayout.findViewById(R.id.iv_logo);
        int share_cyteno_logo = LanguageUtils.getResourceWithLanguage(R.mipmap.share_cyteno_logo, R.mipmap.share_cyteno_logo_en);
        Glide.with(mContext).load(share_cyteno_logo).into(ivLogo);
        Glide.with(mContext).load(R.mipmap.share_prize_bg).transform(new CornersTransform(mContext, 30)).into(ivBg);
        prizeShareView.addView(shareLayout);
        prizeShareView.post(new Runnable() {
            @Override
            public void run() {

                // The height is read inside post because the inflated layout has no size until
                // after the next layout pass. allHeight*100f/f/100f equals allHeight/f: for a
                // 2000px screen at density 3, 350dp is 1050px, which leaves 950px; a 1900px card
                // then scales by 0.5.
                float f = shareLayout.getHeight();
                float allHeight = UiUtils.getScreenHeight() - UiUtils.dp2px(350);
                float scale = allHeight * 100f / f / 100f;
                prizeShareView.setScaleX(scale);
                prizeShareView.setScaleY(scale);
            }
        });
        // The pivot is set right away, before the posted scale runs, so the scale is taken about
        // the screen centre rather than the view's own centre.
        prizeShareView.setPivotX(UiUtils.getScreenWidth() / 2);
        prizeShareView.setPivotY(UiUtils.getScreenHeight() / 2);

    }

    /**
     * EventBus subscriber; a "verifyEmail" message (case ignored) shows the email tip again, but
     * only while the pin status is 2.
     */
    @Subscribe
    public void MessageEvent(EmailUpdateEvent event) {
        if ("verifyEmail".equalsIgnoreCase(event.getMessage())) {
            if (pinInfo.getStatus() == 2) {
                emailVerifyTipsFragment.setVisibility(View.VISIBLE);
                emailVerifyTipsFragment.Init();
            }
        }
    }

    /**
     * Builds the member-list adapter over userData and wires the popup's close button. Each row
     * marks the order type 1 entry with tv_head and shows its time followed by the open or join
     * label.
     */
    public void initPop(View popView) {
        popAdapter = new XRecyclerViewCommonAdapter<OrderDetailBodyModel.OrderDetailBean.PinInfo.PinOrders>(mContext, R.layout.item_groups_user_pop, userData) {
            @Override
            protected void convertItem(ViewHolder holder, OrderDetailBodyModel.OrderDetailBean.PinInfo.PinOrders pinOrders, int position) {
                holder.getView(R.id.tv_head).setVisibility(pinOrders.getPin_order_type() == 1 ? View.VISIBLE : View.GONE);
                String time;
                // In_dtm is in seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, so 1700000000 becomes 1700000000000 with no int overflow.
                String time1 = DataUtils.getNowTime(pinOrders.getIn_dtm() * 1000L, "yyyy/MM/dd HH:mm:ss");
                if (pinOrders.getPin_order_type() == 1) {
                    time = time1 + context.getResources().getString(R.string.open_groups);
                } else {
                    time = time1 + context.getResources().getString(R.string.join_groups);
                }
                holder.setText(R.id.tv_time, time);
                holder.setText(R.id.tv_name, pinOrders.getUser_name());
                DreamImageView ivHead = holder.getView(R.id.dv_head);
                ivHead.setPlaceholderImageScaleType(R.mipmap.defualt_img_bg_p, 1);
                ivHead.makeCircular();
                FrescoUtils.showThumb(ivHead, pinOrders.getUserAvatar(), UiUtils.dp2px(40), UiUtils.dp2px(40));
            }
        };

        BaseTextView tvClose = popView.findViewById(R.id.tv_close);
        RecyclerView rvList = popView.findViewById(R.id.rv_user);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(popAdapter);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The call order matters: views must be bound before initView, the popup and popAdapter must
     * exist before fillData reaches inivUsersHeadView, and initData must set orderID and
     * orderAdapter before getData's callback uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups_order_detail);
        ButterKnife.bind(this);
        setTrackName("pin_order-detail");
        Intent intent = getIntent();
        // Default 0 means the invite share is not opened automatically.
        needshare = intent.getIntExtra("needShare", 0);
        initView();
        initUserHeadPopup();
        initData();
        initEvent();
        getData();
        getMoreData();

        // Runs in every case, so the share card is prepared before any prize share click.
        zoomShareView();
    }

    /**
     * Looks up the two tip fragments from the layout and hides them until fillData or
     * changeGroupsUI decides to show them. The two share options are removed when VerifyUtils says
     * they should not show.
     */
    private void initView() {
        emailVerifyTipsFragment = (EmailVerifyTipsFragment) getSupportFragmentManager().findFragmentById(R.id.tips_fragment);
        emailVerifyTipsFragment.setVisibility(View.GONE);
        orderFPTipsFragment = (OrderFPTipsFragment) getSupportFragmentManager().findFragmentById(R.id.order_fptips_fragment);
        orderFPTipsFragment.setVisibility(View.GONE);
        inflater = LayoutInflater.from(this);
        rvOrderDetail.setLayoutManager(new LinearLayoutManager(mContext));
        boolean show = VerifyUtils.isShowWechatAndWeibo();
        if (!show) {
            llPrizeShareWeChat.setVisibility(View.GONE);
            llPrizeShareCircle.setVisibility(View.GONE);
        }
    }

    /**
     * Layout for a plain group order (type 1): hides the lottery state block, shows the
     * cancel-reason and state rows, and uses the light yellow header background. onRefresh also
     * calls it with the previous IsPrize.
     */
    private void initpingGo() {
        rlPrizeState.setVisibility(View.GONE);
        rlCancelreason.setVisibility(View.VISIBLE);
        llState.setVisibility(View.VISIBLE);
        prizeUser.setVisibility(View.GONE);
        rlOrderType.setBackgroundColor(getResources().getColor(R.color.common_light_yellow_bg));
    }


    /**
     * Fills every section from one order detail. pinInfo is the field getData set; when the detail
     * carries none, changeGroupsUI hides the group header and the email tip stays hidden. Items
     * are appended, so callers clear orderItems before a reload.
     */
    private void fillData(OrderDetailBodyModel.OrderDetailBean orderDetail) {
        mOrderDetail = orderDetail;
        orderInfo = orderDetail.getOrderInfo();
        // Order statuses 0, 1, 3 and 4 hide the transport row here, but getTransport still
        // requests tracking for 0 and 1 and can show the row again when tracks arrive.
        if (orderInfo.getStatus() == 0 || orderInfo.getStatus() == 1 || orderInfo.getStatus() == 3 || orderInfo.getStatus() == 4) {
            rlTransport.setVisibility(View.GONE);
        } else {
            rlTransport.setVisibility(View.VISIBLE);
        }
        if (orderDetail.getPinInfo() != null) {
            // With no pin info, IsPrize keeps its previous value, which is 1 on a first load.
            IsPrize = orderDetail.getPinInfo().getType();
        }
        int status = orderInfo.getStatus();
        orderDesc = orderDetail.getOrderDesc();
        // Must run after orderInfo and orderDesc are set, because changeGroupsUI reads orderInfo,
        // and getChatInfo, reached through it, reads orderDesc.
        changeGroupsUI(status);
        tvOrderType.setText(orderInfo.getDescStr());

        // Type 1 gets the normal success text; every other type gets the lottery variant.
        tvGroupsSuccessStart.setText((UiUtils.getString(this.mContext, IsPrize == 1 ? R.string.Successfully_open_a_regiment_normal : R.string.Successfully_open_a_regiment)));
        if (IsPrize == 1) {
            initpingGo();
            // The email tip shows for pin status 1 or 2 unless the order status is 3; with no pin
            // info or any other pin status it is hidden.
            if (pinInfo != null && (pinInfo.getStatus() == 1 || pinInfo.getStatus() == 2)) {
                if (orderInfo.getStatus() != 3) {
                    emailVerifyTipsFragment.setVisibility(View.VISIBLE);
                    emailVerifyTipsFragment.Init();
                }
            } else {
                emailVerifyTipsFragment.setVisibility(View.GONE);
            }
            // Order time is in seconds; it is turned into milliseconds, formatted as MM/dd/yyyy
            // and added in parentheses after the formatted order number.
            String orderTime = DataUtils.getNowTime(orderDesc.getOrder_time() * 1000L, "MM/dd/yyyy");
            tvOrderNum.setText(String.format(mContext.getResources().getString(R.string.Order_num), orderDesc.getOrder_sn()) + " (" + orderTime + ")");
            // The estimated delivery line shows only for order status 1 or 2, and it is hidden
            // again when the helper returns an empty message.
            boolean showOrderEst = status == 1 || status == 2;
            tvOrderTime.setVisibility(showOrderEst ? View.VISIBLE : View.GONE);
            if (showOrderEst) {
                String msg = SpecialContentUtils.getEstimatedDesceiption(mContext, 0L, orderInfo.exdd_time, orderInfo.buffer_time, true);
                if (msg.isEmpty()) {
                    tvOrderTime.setVisibility(View.GONE);
                } else {
                    tvOrderTime.setText(msg);
                }
            }
        } else {
            // This local shadows the field but holds the same object, since getData stored
            // orderDetail.getPinInfo() in the field before calling fillData.
            OrderDetailBodyModel.OrderDetailBean.PinInfo pinInfo = orderDetail.getPinInfo();
            // 是否中奖
            tvGroupsType.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
            tvReason.setTextColor(UiUtils.getColor(R.color.groups_open));
            // Pin status 1 is in progress, 2 means the group completed (draw pending or drawn),
            // and any other value is treated as failed.
            switch (pinInfo.getStatus()) {
                case 1:
                    emailVerifyTipsFragment.setVisibility(View.VISIBLE);
                    emailVerifyTipsFragment.Init();

                    PrizeState = 0;
                    // The header fragment gets the pin info, the shipping flag and the
                    // "order_detail" source tag, and goes into orderHeadBar.
                    GroupsOrderHeadFragment groupsOrderHeadFragment = GroupsOrderHeadFragment.newInstance(pinInfo, orderInfo.getIsShipping(), "order_detail");
                    FragmentUtils.addFragment(getSupportFragmentManager(), groupsOrderHeadFragment, R.id.bar_order_head_fragment);
                    line7.setVisibility(View.VISIBLE);
                    bar_share_action.setVisibility(View.GONE);
                    break;
                case 2:
                    // A lottery status of 0 means the draw has not run yet; any other value means
                    // a result is in getPin_lottery().
                    int lottery_status = pinInfo.getLottery_status();
                    if (lottery_status == 0) {
                        if (orderInfo.getStatus() != 3) {
                            emailVerifyTipsFragment.setVisibility(View.VISIBLE);
                            emailVerifyTipsFragment.Init();
                        }
                        PrizeState = 1;
                        int pin_status = pinInfo.getPin_status();
                        bar_share_action.setVisibility(View.GONE);
                        tvGroupsType.setText(getResources().getString(R.string.groups_success));
                        tvGroupsType.setTextColor(UiUtils.getColor(R.color.order_green));
                        tvReason.setText(getResources().getString(R.string.pingo_can_prize));
                        tvReason.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                        tvPrizeEndTime.setText(UiUtils.getString(mContext, R.string.drawing_time) + " " + DataUtils.getSimpleTimeYMDHm(pinInfo.getLottery_time()));
                        // Pin status 1 labels the button to rejoin this pin; otherwise it offers
                        // other pins.
                        if (pin_status == 1) {
                            tvAgainGroups.setText(getResources().getString(R.string.pingo_prize_pinning_again));
                        } else {
                            tvAgainGroups.setText(getResources().getString(R.string.pingo_prize_again));
                        }
                        tvAgainGroups.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                HashMap collectMap = new HashMap();
                                // The click matches the label: pin status 1 opens this pin's goods
                                // page and logs target_scene pin_detail; otherwise it opens the
                                // pin list and logs pin_main. addCollectParameter then adds the
                                // cached pin fields.
                                if (pin_status == 1) {
                                    collectMap.put("target_scene", "pin_detail");

                                    // The goods route takes the pin id cast to int, together with
                                    // the is_pin and isEgift flags.
                                    ARouter.getInstance().build("/cn/goods.php")
                                            .withBoolean("isEgift", false)
                                            .withBoolean("is_pin", true)
                                            .withInt("pin_id", (int) pinInfo.getPin_id())
                                            .navigation();
                                } else {
                                    collectMap.put("target_scene", "pin_main");
                                    SkipUitils.skipToPinList(mContext);
                                }
                                addCollectParameter(collectMap);
                                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_pin-order-detail.continue",
                                        collectMap);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    } else {
                        OrderDetailBodyModel.OrderDetailBean.PinInfo.PinLottery pin_lottery = pinInfo.getPin_lottery();
                        // is_bingo tells whether this user won the draw.
                        boolean is_bingo = pin_lottery.is_bingo();
                        if (is_bingo) {
                            if (orderInfo.getStatus() != 3) {
                                emailVerifyTipsFragment.setVisibility(View.VISIBLE);
                                emailVerifyTipsFragment.Init();
                            }
                            OrderDetailBodyModel.OrderDetailBean.PinInfo.LotteryResultBean lotteryResult = pin_lottery.getLottery_result();
                            // Prize level 1 gets state 4 with the winner's avatar; any other
                            // level, or a missing result, gets state 5. Both fill prizeCard2 and
                            // the winner popup and show the share button.
                            if (lotteryResult != null && lotteryResult.getPrize_level() == 1) {
                                PrizeState = 4;
                                tvPrizeLevel.setText(UiUtils.getString(mContext, R.string.one_prize));
                                FrescoUtils.showAvatar(ivHeadImage, pin_lottery.getLottery_result().getUserAvatar());
                                bar_share_action.setVisibility(View.VISIBLE);
                                initprizeUser(pinInfo.getPin_lottery(), prizeCard2);
                                initPrizeUserPopup(pin_lottery);
                            } else {
                                PrizeState = 5;
                                tvPrizeLevel.setText(UiUtils.getString(mContext, R.string.two_prize));
                                bar_share_action.setVisibility(View.VISIBLE);
                                initprizeUser(pinInfo.getPin_lottery(), prizeCard2);
                                initPrizeUserPopup(pin_lottery);
                            }
                            // A missing lotteryResult skips the prize title below.
                            int type = lotteryResult != null ? lotteryResult.getPrize_type() : -1;
                            //中奖商品类型的判断
                            if (type == 1) {
                                Integer prizeSize = lotteryResult.getPrize_qty();
                                // The value given to setEndNum is the digit count of the quantity
                                // plus 1 in a Chinese locale or plus 2 otherwise; a quantity of 12
                                // gives 3 or 4.
                                tvPrizeTitle.setEndNum(String.valueOf(prizeSize).length() + (Validator.isAppChineseLocale() ? 1 : 2));
                                // The product text combines the language-formatted origin price
                                // and the prize name; the unit text with the quantity is added
                                // after it.
                                String prizeStr = String.format(getResources().getString(R.string.pingo_prize_product), LanguageUtils.getStringWithLanguage(lotteryResult.getOrigin_price(),"") + lotteryResult.getPrizeName());
                                String prizeString = getResources().getString(R.string.pingo_prize_unit, lotteryResult.getPrize_qty());
                                tvPrizeTitle.setText(prizeStr + prizeString);
                            } else if (lotteryResult != null) {
                                tvPrizeTitle.setEndNum(0);
                                tvPrizeTitle.setText(String.format(getResources().getString(R.string.pingo_prize_first), pin_lottery.getLottery_result().getPrizeName()));
                            }
                        } else {
                            // A lost draw gives state 3, hides the email tip and the share button,
                            // and fills the prizeUser table instead of prizeCard2.
                            emailVerifyTipsFragment.setVisibility(View.GONE);
                            PrizeState = 3;
                            tvGroupsType.setText(getResources().getString(R.string.pingo_prize_missed));
                            tvGroupsType.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                            // A non-empty refund description is added after a comma to the
                            // better-luck text.
                            if (!Validator.stringIsEmpty(orderInfo.getRefundDesc())) {
                                tvReason.setText(getResources().getString(R.string.pingo_prize_better_luck) + ", " + orderDetail.getOrderInfo().getRefundDesc());
                            } else {
                                tvReason.setText(getResources().getString(R.string.pingo_prize_better_luck));
                            }
                            tvReason.setTextColor(UiUtils.getColor(R.color.groups_open));
                            bar_share_action.setVisibility(View.GONE);
                            initprizeUser(pinInfo.getPin_lottery(), prizeUser);
                            initPrizeUserPopup(pin_lottery);
                        }
                    }
                    break;
                default:
                    // Failed pins get state 2; the headline shows the left count through the
                    // groups_fail_for_time format.
                    PrizeState = 2;
                    tvGroupsType.setText(String.format(getResources().getString(R.string.groups_fail_for_time), pinInfo.getLeft_count()));
                    if (!Validator.stringIsEmpty(orderInfo.getRefundDesc())) {
                        tvReason.setText(getResources().getString(R.string.pingo_prize_better_luck) + ", " + orderInfo.getRefundDesc());
                    } else {
                        tvReason.setText(getResources().getString(R.string.pingo_prize_better_luck));
                    }
                    bar_share_action.setVisibility(View.GONE);
                    // Pin status 1 offers to start this pin again on its goods page; otherwise the
                    // button leads to the pin list. Each path logs its own target_scene.
                    if (pinInfo.getPin_status() == 1) {
                        tvAgainGroups.setText(mContext.getResources().getString(R.string.again_groups));
                        tvAgainGroups.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/cn/goods.php")
                                        .withBoolean("isEgift", false)
                                        .withBoolean("is_pin", true)
                                        .withInt("pin_id", (int) pinInfo.getPin_id())
                                        .navigation();
                                HashMap<String, Object> collectMap = new HashMap<>();
                                collectMap.put("target_scene", "pin_detail");
                                addCollectParameter(collectMap);
                                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_pin-order-detail.continue",
                                        collectMap);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        tvAgainGroups.setText(mContext.getResources().getString(R.string.pingo_prize_more));
                        tvAgainGroups.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                SkipUitils.skipToPinList(mContext);
                                HashMap<String, Object> collectMap = new HashMap<>();
                                collectMap.put("target_scene", "pin_main");
                                addCollectParameter(collectMap);
                                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_pin-order-detail.continue",
                                        collectMap);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                    break;
            }

            tvPrizeReason.setText(orderDetail.getOrderInfo().getDescStr());

            // Runs after PrizeState has been set in the switch above, because initPrize lays out
            // the views from that value.
            initPrize();

            // Same seconds-to-milliseconds and MM/dd/yyyy formatting as the type 1 path, but with
            // the plain order-number label.
            String orderTime = DataUtils.getNowTime(orderDetail.getOrderDesc().getOrder_time() * 1000L, "MM/dd/yyyy");
            tvPrizeNum.setText(getResources().getString(R.string.order_number) + orderDetail.getOrderDesc().getOrder_sn() + " (" + orderTime + ")");

            tvPrizeTime.setVisibility(View.GONE);
            // The prize title replaces tvTitle only for type 2 pins that won (state 4 or 5).
            if (IsPrize == 2 && (PrizeState == 4 || PrizeState == 5)) {
                tvTitle.setText(getResources().getString(R.string.prize_title));
            }
        }

        OrderDetailBodyModel.OrderDetailBean.ShippingInfoBean shippingInfo = orderDetail.getShippingInfo();

        //地址信息
        tvUserName.setText(shippingInfo.getConsignee());

        String address = shippingInfo.getAddress();
        tvOrderMachin.setText(address);
        // City, state and zip are joined as "City , State Zip".
        tvOrderGhj.setText(shippingInfo.getCity() + " , " + shippingInfo.getState() + " " + shippingInfo.getZipcode());

        tvOrderCountry.setText(shippingInfo.getCountry());

        tvUserPhone.setText(String.format(shippingInfo.getPhone()));
        //支付信息
        int pay_id = this.orderInfo.getPay_id();
        if (pay_id == 4) {
            OrderDetailBodyModel.OrderDetailBean.ProfileBean profile = orderDetail.getProfile();
            if (profile != null) {
                tvBankcardNum.setVisibility(View.VISIBLE);
                tvBankcardNum.setText("****" + profile.getTail());
                // 姓名
                tvPayUsername.setVisibility(View.VISIBLE);
                tvPayUsername.setText(profile.getConsignee());

                tvPayDetail.setVisibility(View.VISIBLE);
                OrderDetailBodyModel.OrderDetailBean.ProfileBean.AddressBean addressBean = profile.getAddress();
                String profileAddress = addressBean.getFullAddress();
                tvPayDetail.setText(profileAddress);

                tvPayment.setText(this.mContext.getResources().getString(R.string.payment_credit_card));
                ivPayment.setImageResource(R.mipmap.small_credit_card_icon);
            }
        } else if (pay_id == 1 || pay_id == 6) {
            tvPayment.setText(this.mContext.getResources().getString(R.string.payment_alipay));
            ivPayment.setImageResource(R.mipmap.small_alipay_icon);

        } else if (pay_id == 2) {
            tvPayment.setText(this.mContext.getResources().getString(R.string.payment_wetchat));
            ivPayment.setImageResource(R.mipmap.small_wetchat_icon);

        } else if (pay_id == 3) {

            tvPayment.setText("PayPal");
            ivPayment.setImageResource(R.mipmap.small_paypel_icon);

        } else if (pay_id == 5) {

            tvPayment.setText("Venmo");
            ivPayment.setImageResource(R.mipmap.small_venmo_icon);

        } else if (pay_id == 7) {

            tvPayment.setText("Apple Pay");
            ivPayment.setImageResource(R.mipmap.applepay);

        } else {
            // pay_id 8, or an amount string exactly equal to "0.00", hides the whole payment row;
            // any other unknown pay_id shows the generic label.
            if (pay_id == 8 || mOrderDetail.getOrderInfo().getAmount().equals("0.00")) {
                rlPayment.setVisibility(View.GONE);
            } else {

                tvPayment.setText(this.mContext.getResources().getString(R.string.payment_others));
                ivPayment.setImageResource(R.mipmap.small_other_pay_icon);
            }
        }

        //商品信息
        OrderDetailBodyModel.OrderDetailBean.GoodsBean.SellerBean seller = orderDetail.getGoods().getSeller();

        if (seller != null) {
            // The seller line uses the consolidation text unless the group name style is 3 or 4,
            // which use the "by" text; setGroupStyle gets the style, the name and the chosen text.
            String order_sellers_name = String.format(UiUtils.getString(this.mContext, R.string.order_sellers_name_consolidation), seller.getGroupName());
            int group_name_style = seller.getGroup_name_style();
            String groupName = seller.getGroupName();
            if (group_name_style == 3 || group_name_style == 4) {
                order_sellers_name = String.format(UiUtils.getString(this.mContext, R.string.order_sellers_name_by), seller.getGroupName());
            }
            SpecialContentUtils.setGroupStyle(tvVendorSend, group_name_style, groupName, order_sellers_name);
            tvVendorSend.setText(order_sellers_name);
        }

        tvTransportMode.setText(orderDetail.getGoods().getShipping().getShipping_name());
        tvTransportPrice.setText(orderDetail.getGoods().getShipping().getShipping_fee(this.mContext));
        //订单金额
        OrderDetailBodyModel.OrderDetailBean.OrderInfoBean order_amount = orderDetail.getOrderInfo();
        if (order_amount != null) {
            tvGoodsPrice.setText("$" + order_amount.getSubtotal());

            // A gift card discount of 0 hides its row; otherwise the formatted discount string is
            // shown.
            if (order_amount.getGiftCardDIscount() == 0) {

                id_gift_re.setVisibility(View.GONE);

            } else {
                tvDiscount.setText(order_amount.getGiftCardDIscounts());

            }

            // The payment discount row and its text both depend on whether the discount amount is
            // 0.
            rlApplePay.setVisibility(order_amount.getPayment_discount_amount() == 0 ? View.GONE : View.VISIBLE);

            tvApplePay.setText(order_amount.getPayment_discount_amount() == 0 ? "" : order_amount.getPayment_discount_amountStr());

            tvTransportPrice2.setText(order_amount.getShipping(this.mContext));

            // Points of 0 hide the points row; otherwise the formatted points string is shown.
            if (order_amount.getPoint() == 0) {

                id_point_re.setVisibility(View.GONE);

            } else {
                tvIntegral.setText(order_amount.getPoints());

            }
            tvTax.setText("$" + order_amount.getTax());
            tvOrderTotalPrice.setText("$" + order_amount.getAmount());
        }
        //获取商品信息
        GroupsOrderDetailActivity.this.orderItems.addAll(orderDetail.getGoods().getItems());
        // Item numbers are appended for the tracking screen, in the same order as the goods items.
        for (OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean itemsBean : orderDetail.getGoods().getItems()) {
            itemNumbers.add(itemsBean.getItem_number());
        }
        // Refreshes the pin row, whose list getData updated just before this call.
        orderAdapter.notifyDataSetChanged();
        // Called last because getTransport reads orderInfo.getStatus() to decide whether to
        // request tracking.
        getTransport();
    }

    /**
     * Requests the order detail for orderID and year (third argument 1). On success it stops the
     * spinner, replaces pinInfo and the one-entry pinInfoList, caches the pin values for
     * analytics, requests the pin code, then fills the screen. On failure it stops the spinner and
     * shows a load-failure toast.
     */
    private void getData() {
        CustomerOrderDeatilInteractor.getInstance().getOrder_Detail(orderID, year, 1, this, new BusinessCallback<OrderDetailBodyModel>() {
            @Override
            public void handleSuccess(OrderDetailBodyModel orderDetailModel) {
                swp.setRefreshing(false);
                OrderDetailBodyModel.OrderDetailBean orderDetail = orderDetailModel.getOrderDetail();
                pinInfo = orderDetail.getPinInfo();
                if (pinInfo != null) {
                    pinInfoList.clear();
                    pinInfoList.add(pinInfo);
                    pinInfoPin_pool_id = pinInfo.getPin_pool_id();
                    pinInfoPin_id = pinInfo.getPin_id();
                    pinInfoStatus = pinInfo.getStatus();
                    pinInfoPin_status = pinInfo.getPin_status();
                    lottery_status = pinInfo.getLottery_status();
                    // The pin-code request runs in parallel with fillData, so Pin_Code can still
                    // be empty while the screen is filled; share URLs read it when they are
                    // clicked.
                    GetPinCode(pinInfoPin_pool_id);
                }
                fillData(orderDetail);
            }

            @Override
            public void handleFailure(String message) {
                swp.setRefreshing(false);
                AFToastView.make(false, GroupsOrderDetailActivity.this.mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }

    /**
     * 获取更多
     */
    private void getMoreData() {
        // Loads other pins to suggest. A null or empty list leaves the title and any earlier
        // fragment unchanged.
        ProductInteractor.getInstance().getMorePin(this, new BusinessCallback<ArrayList<MorePinItemModel>>() {
            @Override
            public void handleSuccess(ArrayList<MorePinItemModel> responseBody) {
                if (responseBody == null || responseBody.size() == 0)
                    return;
                tv_detail_more_pin_name.setText(mContext.getResources().getString(R.string.ping_more_pin));
                // Each successful call replaces the previous fragment, so a pull-to-refresh shows
                // a single list.
                CommonHoriPinItemFragment mCommonHoriPinItemFragment = CommonHoriPinItemFragment.newInstance(responseBody, "", 1);

                // commitAllowingStateLoss lets this async callback commit even after the activity
                // state has been saved, where commit would throw an IllegalStateException.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail_more_pin_list, mCommonHoriPinItemFragment).commitAllowingStateLoss();
            }

            @Override
            public void handleFailure(String s) {

            }
        });
    }

    /**
     * Order statuses 3 and 4 hide the transport row without a request. Otherwise only the first
     * transport model is used: with tracks, its newest entry fills the status, date and time;
     * without tracks, the row shrinks to 50dp and shows only the number. An empty list or a
     * failure hides the row.
     */
    private void getTransport() {
        if (orderInfo.getStatus() == 3 || orderInfo.getStatus() == 4) {
            rlTransport.setVisibility(View.GONE);
        } else {

            TransportInformationInteractor.getInstance().getTransportInformation(orderID, this, new BusinessCallback<List<TransportModel>>() {
                @Override
                public void handleSuccess(List<TransportModel> transportModels) {
                    swp.setRefreshing(false);
                    if (transportModels != null && transportModels.size() > 0) {
                        // A model with no track entries still has a tracking number, so the else
                        // branch shows that number alone.
                        if (transportModels.get(0).getTrack() != null && transportModels.get(0).getTrack().size() > 0) {
                            TransportModel transportModel = transportModels.get(0);
                            track_no = transportModel.getTrack_number();
                            tstatus = transportModels.get(0).getTrack().get(0).getStatus();
                            tvTransportNum.setText(String.format(mContext.getResources().getString(R.string.Transport_num), transportModels.get(0).getTrack_number()));
                            List<TransportEntity> transport = transportModel.getTrack();
                            String transportTime = transport.get(0).getDate();
                            String transportTimeMin = transport.get(0).getTime();
                            tvTransportContent.setText(tstatus);
                            tvTransportTime.setText(transportTime + " " + transportTimeMin);
                            rlTransport.setVisibility(View.VISIBLE);
                        } else {
                            final ViewGroup.LayoutParams layoutParams = rlTransport.getLayoutParams();
                            layoutParams.height = UiUtils.dp2px(50);
                            rlTransport.setLayoutParams(layoutParams);
                            rlTransport.setVisibility(View.VISIBLE);
                            tvTransportNum.setText(String.format(mContext.getResources().getString(R.string.Transport_num), transportModels.get(0).getTrack_number()));
                        }
                    } else {
                        rlTransport.setVisibility(View.GONE);
                    }
                }

                @Override
                public void handleFailure(String message) {
                    swp.setRefreshing(false);
                    rlTransport.setVisibility(View.GONE);
                }
            });


        }
    }

    private void initData() {
        ARouter.getInstance().inject(this);

        // Converter.stringToLong parses the "id" extra; for example "12345" gives 12345, and a
        // parsed value of 0 falls back to the "order_id" long extra.
        orderID = Converter.stringToLong(getIntent().getStringExtra("id"));
        orderID = orderID == 0 ? getIntent().getLongExtra("order_id", -1) : orderID;

        // Rows show the pin's image, description and pin price. The image and the text both open
        // the pin's goods page, and the QR button is hidden in this screen.
        orderAdapter = new XRecyclerViewCommonAdapter<OrderDetailBodyModel.OrderDetailBean.PinInfo>(mContext, R.layout.item_groups_order_detail_goods, pinInfoList) {
            @Override
            protected void convertItem(ViewHolder holder, OrderDetailBodyModel.OrderDetailBean.PinInfo item, int position) {
                DreamImageView iv_icon = holder.getView(R.id.iv_icon);
                iv_icon.setPlaceholderImageScaleType(R.mipmap.defualt_img_bg_p, 1);
                FrescoUtils.showMiddlePic(iv_icon, item.getImageUrl());
                holder.setText(R.id.tv_content, item.getDes());
                holder.setText(R.id.tv_price, item.getPinPrice());
                iv_icon.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {

                        ARouter.getInstance().build("/cn/goods.php")
                                .withBoolean("isEgift", false)
                                .withBoolean("is_pin", true)
                                .withInt("pin_id", (int) item.getPin_id())
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });

                holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {

                        ARouter.getInstance().build("/cn/goods.php")
                                .withBoolean("isEgift", false)
                                .withBoolean("is_pin", true)
                                .withInt("pin_id", (int) item.getPin_id())
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
                holder.getView(R.id.tv_btn_qrcode).setVisibility(View.GONE);
            }
        };

        rvOrderDetail.setAdapter(orderAdapter);
        // Shows the spinner for the first load; getData's callbacks turn it off.
        swp.setRefreshing(true);
    }

    private void initEvent() {
        // Clears goods items and members and reloads the detail and suggestions. The layout helper
        // for the previous IsPrize and PrizeState runs right away, and fillData runs it again with
        // the new values once data arrives.
        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                orderItems.clear();
                userData.clear();
                getData();
                if (IsPrize == 1) {
                    initpingGo();
                } else {
                    initPrize();
                }
                getMoreData();

            }
        });
        rlTransport.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                // The click is logged even when there is no tracking number, but navigation
                // happens only when track_no is non-empty.
                SensorsDataUtils.getInstance(mContext).collectClick("track_package", "user_order.detail");
                if (!Validator.isEmpty(track_no))
                    ARouter.getInstance().build("/center/flutter_delivery_track_activity")
                            .withLong("order_id", orderID)
                            .withString("track_no", track_no)
                            .withString("item_numbers", StringUtil.join(itemNumbers, ","))
                            .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }

    /**
     * Creates the full-screen popup and its member adapter once, then applies the animation,
     * focus, outside-touch, background and soft-input settings on every call, including each time
     * the member list is opened.
     */
    private void initUserHeadPopup() {
        if (popWindow == null) {
            View view = View.inflate(getApplicationContext(), R.layout.pop_groups_order_detail_userhead, null);
            popWindow = new NormalPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            initPop(view);
        }
        //设置popWindow弹出窗体动画效果
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);

        //控制键盘是否可以获得焦点
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);

        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * Shows the popup centred on the window that holds the clicked view.
     */
    private void showUserHeadPopup(View parent) {
        popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    /**
     * Used by the winner list; it does nothing when no popup exists, and otherwise applies the
     * same settings as initUserHeadPopup before showing it centred.
     */
    private void showPrizeUserPopup(View parent) {
        if (popWindow == null)
            return;
        //设置popWindow弹出窗体动画效果
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);

        //控制键盘是否可以获得焦点
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);

        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    /**
     * Members of the group shown in the popup; changeGroupsUI and inivUsersHeadView refill it, and
     * onRefresh clears it.
     */
    List<OrderDetailBodyModel.OrderDetailBean.PinInfo.PinOrders> userData = new ArrayList<>();

    @OnClick({R.id.prize_share_wechat, R.id.prize_share_circle, R.id.prize_share_cyteno, R.id.prize_share_image, R.id.bar_share_action, R.id.bar_back_action, R.id.ll_pin_people, R.id.user_head_layout,R.id.ll_detail_item_more_pin})
    public void onViewClicked(View view) {
        // Share flags: 0 is the top-bar share, 1 to 4 are the buttons on the share card. The flag
        // goes through initPrizeShare to InitSharePrize, and showLoading opens the dialog that the
        // share callback or a failure closes.
        switch (view.getId()) {
            case R.id.bar_back_action:
                this.getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.bar_share_action:
                //分享
                if (pinInfo != null) {
                    showLoading();
                    initPrizeShare(pinInfo.getPin_id(), 0);
                }
                break;
            case R.id.ll_pin_people:
            case R.id.user_head_layout:
                initUserHeadPopup();
                showUserHeadPopup(view);
                break;
            case R.id.prize_share_wechat:
                showLoading();
                initPrizeShare(pinInfo.getPin_id(), 1);
                break;
            case R.id.prize_share_circle:
                showLoading();
                initPrizeShare(pinInfo.getPin_id(), 2);
                break;
            case R.id.prize_share_cyteno:
                showLoading();
                initPrizeShare(pinInfo.getPin_id(), 3);
                // This button also logs an analytics click event with its note, scene and step.
                HashMap<String, Object> collectMap = new HashMap();
                collectMap.put("click_note", "sns_post");
                collectMap.put("scene", "pin_detail");
                collectMap.put("step", "click");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click",
                        collectMap);
                break;
            case R.id.prize_share_image:
                showLoading();
                initPrizeShare(pinInfo.getPin_id(), 4);
                break;
            case R.id.ll_detail_item_more_pin:
                SkipUitils.skipToPinList(mContext);
                break;
        }

    }

    /**
     * Sets the group header by pin status. No pin info or a pin order status of 4 hides the header
     * and its buttons and returns early; a missing member list shows an error and returns. An
     * unknown pin status closes the screen.
     */
    private void changeGroupsUI(int status) {
        // The FP tip is hidden first and shown again at the end only for abnormal code 120 or -2.
        orderFPTipsFragment.setVisibility(View.GONE);

        if (pinInfo == null || pinInfo.getPin_order_status() == 4) {
            emailVerifyTipsFragment.setVisibility(View.GONE);
            rlTitle.setVisibility(View.GONE);
            tvAgainGroups.setVisibility(View.GONE);
            tvInvitingFriends.setVisibility(View.GONE);
            line7.setVisibility(View.GONE);
            return;

        } else {
            rlTitle.setVisibility(View.VISIBLE);
            tvAgainGroups.setVisibility(View.VISIBLE);
            tvInvitingFriends.setVisibility(View.VISIBLE);
            line7.setVisibility(View.VISIBLE);
        }

        List<OrderDetailBodyModel.OrderDetailBean.PinInfo.PinOrders> pinOrders = pinInfo.getPinOrders();
        if (pinOrders != null) {
            userData.clear();
            // userData is refilled here without notifying popAdapter; inivUsersHeadView refills it
            // again and notifies for pin statuses 0, 2 and 3.
            userData.addAll(pinOrders);
        } else {
            AFToastView.showToast(mContext, mContext.getResources().getString(R.string.something_wrong));
            return;
        }

        switch (pinInfo.getStatus()) {
            case 1:

                emailVerifyTipsFragment.setVisibility(View.GONE);
                rlGroupsStart.setVisibility(View.VISIBLE);
                rlGroupsEnd.setVisibility(View.GONE);

                bar_share_action.setVisibility(View.GONE);

                // The text is "start count end" joined with spaces, and the span covers the one
                // character after the start text and its space. With a 10-character start text,
                // index 11 gets the large style, which is the whole count 3 or only the first
                // digit of 12.
                tvEndTime.setText(mContext.getResources().getString(R.string.still_people_remaining_time_start) + " " + pinInfo.getLeft_count() + " " + mContext.getResources().getString(R.string.still_people_remaining_time_end));
                int start = mContext.getResources().getString(R.string.still_people_remaining_time_start).length();
                SpannableStringBuilder mSpannableStringBuilderTime = new SpannableStringBuilder(tvEndTime.getText().toString());
                mSpannableStringBuilderTime.setSpan(new TextAppearanceSpan(this, R.style.styleLargeNumText), start + 1, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvEndTime.setText(mSpannableStringBuilderTime);

                // Both times are server seconds, so the remaining time is multiplied by 1000 for
                // the countdown. A non-positive value stops the countdown and shows zeros.
                long time = pinInfo.getEnd_dtm() - pinInfo.getNow_dtm();
                if (time > 0) {
                    ctTime.start(time * 1000);
                } else {
                    ctTime.stop();
                    ctTime.allShowZero();
                }
                // 200000 seconds gives 200000000 / 86400000 = 2 full days, so the day field shows;
                // under a day, or with negative time, it is hidden.
                day = (int) (time * 1000 / (60 * 60 * 24 * 1000));

                DynamicConfig.Builder mDynamicBuilder = new DynamicConfig.Builder();
                mDynamicBuilder.setShowHour(true);
                mDynamicBuilder.setShowMinute(true);
                mDynamicBuilder.setShowSecond(true);
                if (day > 0) {
                    mDynamicBuilder.setShowDay(true);
                } else {
                    mDynamicBuilder.setShowDay(false);
                }
                //设置动态倒计时
                ctTime.dynamicShow(mDynamicBuilder.build());
                // A periodic callback switches the day field off once the countdown's day value
                // reaches 0, so the display shrinks from days to hours while it runs.
                ctTime.setOnCountdownIntervalListener(5, new CountdownView.OnCountdownIntervalListener() {
                    @Override
                    public void onInterval(CountdownView cv, long remainTime) {
                        if (cv.getDay() == 0) {
                            DynamicConfig.Builder mDynamicBuilder = new DynamicConfig.Builder();
                            mDynamicBuilder.setShowDay(false);
                            mDynamicBuilder.setShowHour(true);
                            mDynamicBuilder.setShowMinute(true);
                            mDynamicBuilder.setShowSecond(true);
                            //设置动态倒计时
                            ctTime.dynamicShow(mDynamicBuilder.build());
                        } else {
                            DynamicConfig.Builder mDynamicBuilder = new DynamicConfig.Builder();
                            mDynamicBuilder.setShowDay(true);
                            mDynamicBuilder.setShowHour(true);
                            mDynamicBuilder.setShowMinute(true);
                            mDynamicBuilder.setShowSecond(true);
                            //设置动态倒计时
                            ctTime.dynamicShow(mDynamicBuilder.build());
                        }
                    }
                });
                tvInvitingFriends.setVisibility(View.VISIBLE);
                tvAgainGroups.setText(mContext.getResources().getString(R.string.ping_rules_des_two));
                // For an open group this button shares an invite. The loading dialog stays up
                // until ShareCommonUtils calls Show, and the share type is 6 for pin type 2 and 10
                // otherwise.
                tvAgainGroups.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        View viewShare = LayoutInflater.from(mContext).inflate(R.layout.activity_share_groups, null, false);

                        ShareCommonUtils shareFunction = new ShareCommonUtils(GroupsOrderDetailActivity.this, viewShare, pinInfo.getType() == 2 ? 6 : 10, new ShareCommonUtils.ShowCallBack() {
                            @Override
                            public void Show() {
                                if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                                    mLoadingAlertDialog.dismissProgressDialog();
                                }
                            }
                        });
                        ShareModel model = new ShareModel();
                        model.setShareCaller(10005);
                        model.setTitle(pinInfo.getDes());
                        model.setContent(pinInfo.getDes());
                        model.setGoodsIcon(pinInfo.getImageUrl());
                        model.setLimit_people_count(pinInfo.getLeft_count());
                        String language = LanguageUtils.languageInUrlParams();
                        // For pin 7, pool 9, code abc and language L the address is the invite
                        // base followed by "7?pin_id=7&pin_pool_id=9&pin_code=abc&language=L".
                        // Pin_Code is read at click time, so it is empty if the code request has
                        // not finished.
                        String shareString = Constant.SHARE_PIN_INVITE_URL + pinInfo.getPin_id() + "?pin_id="
                                + pinInfo.getPin_id() + "&pin_pool_id=" + pinInfo.getPin_pool_id() + "&pin_code=" + Pin_Code + "&language=" + language;
                        model.setShareAddress(shareString);
                        model.setLocation("pin_share_normal");
                        shareFunction.setShareModel(model, new ShareCommonUtils.ShortUrlCallBack() {
                            @Override
                            public void IsReady(String shortUrl) {
                                model.setShareCaller(10005);
                                shareFunction.InitSharePingGo();
                                // The detail is loaded only after the short URL is ready; this
                                // button passes 0 as the last argument, while InviteFriend passes
                                // -1.
                                shareFunction.getPinGoDetail(pinInfo.getPin_id(), pinInfo.getPin_pool_id(), Pin_Code, orderInfo.getIsShipping(), 0);
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });

                // 从左到右依次为组长和组员
                int count = pinInfo.getLeft_count();
                llPinPeople.removeAllViews();
                // The leader's container is bound from the layout; it is put back after
                // removeAllViews, so the row always starts with it.
                llPinPeople.addView(flPinPeopleAvatar);

                if (pinInfo.getPinOrders().size() > 0) {
                    SimpleDraweeView ivPinPeopleAvaartar = flPinPeopleAvatar.findViewById(R.id.iv_pin_people_avatar);
                    FrescoUtils.showAvatar(ivPinPeopleAvaartar, pinInfo.getPinOrders().get(0).getUserAvatar());
                }

                // With one order: one empty slot, plus a second empty slot when two places are
                // left, or a slot with the icon glyph when more than two are left.
                if (pinInfo.getPinOrders().size() == 1) {
                    View view = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                    llPinPeople.addView(view);
                    if (count == 2) {
                        View view2 = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                        llPinPeople.addView(view2);
                    } else if (count > 2) {
                        View view2 = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                        // 设置图标
                        IconFontTextView itvSpots = view2.findViewById(R.id.itv_spots);
                        itvSpots.setText("\ue65a");
                        llPinPeople.addView(view2);
                    }
                } else if (pinInfo.getPinOrders().size() == 2) {

                    DreamImageView dvAvatar = new DreamImageView(mContext);
                    dvAvatar.setPlaceholderImageScaleType(R.mipmap.defualt_img_bg_p, 1);
                    dvAvatar.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.dp2px(50), UiUtils.dp2px(50)));

                    FrescoUtils.showAvatar(dvAvatar, pinInfo.getPinOrders().get(1).getUserAvatar());
                    llPinPeople.addView(dvAvatar);

                    if (count == 1) {
                        View view = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                        llPinPeople.addView(view);
                    } else {
                        View view2 = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                        // 设置图标
                        IconFontTextView itvSpots = view2.findViewById(R.id.itv_spots);
                        itvSpots.setText("\ue65a");
                        llPinPeople.addView(view2);
                    }
                } else {
                    // With three or more orders, the avatar of the order at index 1 and a glyph
                    // slot are added after the leader.
                    if (pinInfo.getPinOrders().size() > 0) {
                        DreamImageView dvAvatar = new DreamImageView(mContext);
                        dvAvatar.setPlaceholderImageScaleType(R.mipmap.defualt_img_bg_p, 1);
                        dvAvatar.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.dp2px(50), UiUtils.dp2px(50)));

                        FrescoUtils.showAvatar(dvAvatar, pinInfo.getPinOrders().get(1).getUserAvatar());
                        llPinPeople.addView(dvAvatar);

                        View view2 = UiUtils.inflate(this, R.layout.layout_pin_empty_avatar);
                        // 设置图标
                        IconFontTextView itvSpots = view2.findViewById(R.id.itv_spots);
                        itvSpots.setText("\ue65a");
                        llPinPeople.addView(view2);
                    }
                }
                break;
            case 2:
                rlGroupsStart.setVisibility(View.GONE);
                rlGroupsEnd.setVisibility(View.VISIBLE);
                tvInvitingFriends.setVisibility(View.GONE);

                rlGroupsEnd.setBackground(UiUtils.getDrawable(R.mipmap.icon_groups_success_bg));


                tvGroupsType.setTextColor(UiUtils.getColor(R.color.order_green));
                tvGroupsType.setText(mContext.getResources().getString(R.string.groups_success));
                tvReason.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                String tips = "";
                // The success tip depends on the order status: 2 and 1 each have their own text, 3
                // is the return case, and any other status leaves the tip empty.
                switch (status) {
                    case 2:
                        tips = mContext.getResources().getString(R.string.groups_success_tips);
                        break;
                    case 1:
                        tips = mContext.getResources().getString(R.string.order_will_delivery);
                        break;
                    case 3:
                        // For type 2 pins the refund description is added after a comma; for other
                        // types a non-empty refund description replaces the return text.
                        if (IsPrize == 2) {
                            tips = mContext.getResources().getString(R.string.order_isprize_will_return);
                            if (!Validator.stringIsEmpty(orderInfo.getRefundDesc()))
                                tips += ", " + orderInfo.getRefundDesc();
                        } else {
                            tips = mContext.getResources().getString(R.string.order_will_return);
                            if (!Validator.stringIsEmpty(orderInfo.getRefundDesc()))
                                tips = orderInfo.getRefundDesc();
                        }
                        break;
                }
                tvReason.setText(tips);
                tvAgainGroups.setText(mContext.getResources().getString(R.string.pingo_prize_more));
                // Fills the avatar pile and the popup list for a completed group.
                inivUsersHeadView(pinInfo, pinOrders);

                tvAgainGroups.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        SkipUitils.skipToPinList(mContext);
                        HashMap<String, Object> collectMap = new HashMap<>();
                        collectMap.put("target_scene", "pin_main");
                        addCollectParameter(collectMap);
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_pin-order-detail.continue",
                                collectMap);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
                break;
            case 3:
            case 0:
                emailVerifyTipsFragment.setVisibility(View.GONE);
                rlGroupsStart.setVisibility(View.GONE);
                rlGroupsEnd.setVisibility(View.VISIBLE);
                tvInvitingFriends.setVisibility(View.GONE);
                tvGroupsType.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                tvInvitingFriends.setVisibility(View.GONE);
                tvReason.setTextColor(UiUtils.getColor(R.color.groups_open));
                // Failed type 1 is the time-out case, with the left count in the headline and the
                // refund description, or the default refund tip, after the time-out text.
                if (pinInfo.getFailed_type() == 1) {
                    tvGroupsType.setText(String.format(mContext.getResources().getString(R.string.groups_fail_for_time), pinInfo.getLeft_count()));
                    String reasonstr = "";
                    if (Validator.stringIsEmpty(orderInfo.getRefundDesc())) {
                        reasonstr += mContext.getResources().getString(R.string.refund_tips);
                        tvReason.setText(mContext.getResources().getString(R.string.pin_time_out) + " " + reasonstr);
                    } else {
                        tvReason.setText(mContext.getResources().getString(R.string.pin_time_out) + " " + orderInfo.getRefundDesc());
                    }
                } else {
                    tvGroupsType.setText(mContext.getResources().getString(R.string.groups_fail));
                    if (!Validator.stringIsEmpty(orderInfo.getRefundDesc())) {
                        // Here the sold-out text and the refund text are joined with no separator,
                        // unlike the time-out branch.
                        tvReason.setText(mContext.getResources().getString(R.string.pin_sold_out) + orderInfo.getRefundDesc());
                    } else {
                        tvReason.setText(mContext.getResources().getString(R.string.pin_sold_out) + mContext.getResources().getString(R.string.refund_tips));
                    }
                }

                int pin_status = pinInfo.getPin_status();
                // The button label checks failed type 2 (sold out) first, then pin status 1 (can
                // restart), then falls back to more pins.
                if (pinInfo.getFailed_type() == 2) {
                    tvAgainGroups.setText(mContext.getResources().getString(R.string.ping_sold_out));

                } else if (pin_status == 1) {
                    tvAgainGroups.setText(mContext.getResources().getString(R.string.again_groups));
                } else {
                    tvAgainGroups.setText(mContext.getResources().getString(R.string.pingo_prize_more));
                }

                inivUsersHeadView(pinInfo, pinOrders);

                tvAgainGroups.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {

                        HashMap<String, Object> collectMap = new HashMap<>();

                        // Only a time-out with pin status 1 goes to this pin's goods page; every
                        // other case opens the pin list.
                        if (pinInfo.getFailed_type() == 1 && pin_status == 1) {//超时可继续拼，跳去商品详情
                            collectMap.put("target_scene", "pin_detail");
                            ARouter.getInstance().build("/cn/goods.php")
                                    .withBoolean("isEgift", false)
                                    .withBoolean("is_pin", true)
                                    .withInt("pin_id", (int) pinInfo.getPin_id())
                                    .navigation();
                        } else {
                            collectMap.put("target_scene", "pin_main");
                            SkipUitils.skipToPinList(mContext);
                        }
                        addCollectParameter(collectMap);
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_pin-order-detail.continue",
                                collectMap);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });

                break;
            default:
                finish();
        }
        // This check also runs after the default case's finish(), because the switch does not
        // return.
        if (orderInfo.getAbnormal() == 120
                || orderInfo.getAbnormal() == -2) {
            initOrderFPTips(orderInfo);
        }

    }

    /**
     * Shows the FP tip with the order's FP description and a chat context, hiding the email tip
     * first so that only one of the two is visible.
     */
    private void initOrderFPTips(OrderDetailBodyModel.OrderDetailBean.OrderInfoBean orderInfo) {
        if (orderInfo == null) {
            return;
        }
        String desc = orderInfo.getFpOrderDesc();
        if (emailVerifyTipsFragment.isVisible()) {
            emailVerifyTipsFragment.setVisibility(View.GONE);
        }
        orderFPTipsFragment.setVisibility(View.VISIBLE);
        orderFPTipsFragment.Init(getChatInfo(), desc);
    }

    /**
     * Builds the chat context from the order number, the pin's image and name, and the total price
     * with "$". It reads orderDesc and pinInfo, which are both set whenever changeGroupsUI gets
     * this far.
     */
    private ChatRelateInfoBean getChatInfo() {
        ChatRelateInfoBean bean = new ChatRelateInfoBean();
        bean.setChatCaller(2);
        bean.setProductId(orderDesc.getOrder_sn());
        bean.setItemImage(pinInfo.getImageUrl());
        bean.setItemName(pinInfo.getDes());
        bean.setPrice("$" + orderDesc.getOrder_amount());
        bean.setCount(1L);
        return bean;
    }

    /**
     * 收集点击参数
     */
    private void addCollectParameter(HashMap<String, Object> collectMap) {

        collectMap.put("pin_pool_id", pinInfoPin_pool_id);
        collectMap.put("pin_id", pinInfoPin_id);
        collectMap.put("pin_status", pinInfoPin_status);
        collectMap.put("pin_pool_status", pinInfoStatus);

        collectMap.put("lottery_status", lottery_status);
        collectMap.put("pin_type", IsPrize);

    }


    /**
     * Applies the lottery layout for the current PrizeState; every state shows the state block on
     * a white header. States 4 and 5 use the winner card, state 3 uses the loser table, and the
     * "more" buttons open the winner popup.
     */
    private void initPrize() {
        rlPrizeState.setVisibility(View.VISIBLE);
        rlOrderType.setBackgroundColor(getResources().getColor(R.color.white));
        switch (PrizeState) {
            case 0://拼go进行中
                rlTitle.setVisibility(View.GONE);
                orderHeadBar.setVisibility(View.VISIBLE);
                tvAgainGroups.setVisibility(View.GONE);
                tvInvitingFriends.setVisibility(View.GONE);
                break;
            case 1://拼go成功
                rlCancelreason.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                prizeUser.setVisibility(View.GONE);
                rlPrizeTime.setVisibility(View.VISIBLE);
                break;
            case 2://拼go失败
                rlCancelreason.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                prizeUser.setVisibility(View.GONE);
                break;
            case 3://跟go未中奖
                rlCancelreason.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                tvInvitingFriends.setVisibility(View.GONE);
                prizeUser.setVisibility(View.VISIBLE);
                btnMoreUser.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        showPrizeUserPopup(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
                break;
            case 4:
                viewPrize.setVisibility(View.VISIBLE);
                rlTitle.setVisibility(View.GONE);
                tvAgainGroups.setVisibility(View.GONE);
                tvInvitingFriends.setVisibility(View.GONE);
                // State 4 takes a language-specific header image; state 5 below uses a fixed image
                // and hides the avatar frame.
                int branding = LanguageUtils.getResourceWithLanguage(R.mipmap.prize_bg_1, R.mipmap.prize_bg_1_en);
                ImageView ivHead = viewPrize.findViewById(R.id.iv_prize_head_bg);
                ivHead.setImageResource(branding);

                // Sized after layout: the background spans the screen width and is 100dp taller
                // than the card top, so a 600px card at density 3 gives 600 + 300 = 900px.
                llCardTop.post(new Runnable() {
                    @Override
                    public void run() {
                        int itemHeight = llCardTop.getHeight() + UiUtils.dp2px(100);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UiUtils.getScreenWidth(), itemHeight);
                        ivPrizeBg.setLayoutParams(layoutParams);
                    }
                });
                btnMoreUserCard.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        showPrizeUserPopup(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
                break;
            case 5:
                viewPrize.setVisibility(View.VISIBLE);
                rlTitle.setVisibility(View.GONE);
                tvAgainGroups.setVisibility(View.GONE);
                tvInvitingFriends.setVisibility(View.GONE);
                ImageView iv2Head = viewPrize.findViewById(R.id.iv_prize_head_bg);
                iv2Head.setImageResource(R.mipmap.prize_bg_2);
                View prize3Head = viewPrize.findViewById(R.id.fl_head_image);
                prize3Head.setVisibility(View.GONE);
                llCardTop.post(new Runnable() {
                    @Override
                    public void run() {
                        int itemHeight = llCardTop.getHeight() + UiUtils.dp2px(100);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UiUtils.getScreenWidth(), itemHeight);
                        ivPrizeBg.setLayoutParams(layoutParams);
                    }
                });
                btnMoreUserCard.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        showPrizeUserPopup(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
                break;
        }
    }

    /**
     * Rebuilds the given table with a title row and at most three winner rows; with more than
     * three winners it adds a row that opens the full popup. Five winners give a title, three rows
     * and the "more" row.
     */
    private void initprizeUser(OrderDetailBodyModel.OrderDetailBean.PinInfo.PinLottery pinLottery, TableLayout prizeUser) {
        prizeUser.removeAllViews();
        TableRow titleRow = new TableRow(mContext);
        titleRow.setGravity(Gravity.CENTER);
        titleRow.addView(LayoutInflater.from(mContext).inflate(R.layout.item_prize_tablerow_title, null));
        prizeUser.addView(titleRow);

        int lottery_size = pinLottery.getLottery_list().size();
        int items = lottery_size > 3 ? 3 : lottery_size;
        for (int i = 0; i < items; i++) {
            OrderDetailBodyModel.OrderDetailBean.PinInfo.LotteryListBean lotteryListBean = pinLottery.getLottery_list().get(i);
            TableRow tableRow = new TableRow(mContext);
            View tableRowItem = LayoutInflater.from(mContext).inflate(R.layout.item_prize_tablerow, null);
            DreamImageView headImage = tableRowItem.findViewById(R.id.item_head_image);
            BaseTextView tvName = tableRowItem.findViewById(R.id.item_name);
            BaseTextView tvEmail = tableRowItem.findViewById(R.id.item_email);
            BaseTextView tvTime = tableRowItem.findViewById(R.id.item_time);
            FrescoUtils.showAvatar(headImage, lotteryListBean.getUser_avatar());
            tvName.setText(lotteryListBean.getUser_name());
            tvEmail.setText(lotteryListBean.getUser_email());
            tvTime.setText(DataUtils.getSimpleTime(lotteryListBean.getOrder_time()));
            tableRow.addView(tableRowItem);
            tableRow.setGravity(Gravity.CENTER);
            prizeUser.addView(tableRow);
        }
        if (lottery_size > 3) {
            TableRow tableRow = new TableRow(mContext);
            tableRow.setGravity(Gravity.CENTER);
            tableRow.addView(LayoutInflater.from(mContext).inflate(R.layout.item_prize_tablerow_more, null));
            tableRow.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    showPrizeUserPopup(tableRow);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            prizeUser.addView(tableRow);
        }
    }

    /**
     * Reuses the shared popup's content, or creates the popup if none exists, and puts a winner
     * adapter on its list. Row 0 is a bold header, and row n shows winner n-1. Four winners give
     * five rows, and a null or empty list gives only the header.
     */
    private void initPrizeUserPopup(OrderDetailBodyModel.OrderDetailBean.PinInfo.PinLottery pinLottery) {
        if (pinLottery == null)
            return;
        View popView;
        List<OrderDetailBodyModel.OrderDetailBean.PinInfo.LotteryListBean> lotteryListBeans = pinLottery.getLottery_list();
        if (popWindow == null) {

            popView = View.inflate(getApplicationContext(), R.layout.pop_groups_order_detail_userhead, null);
            popWindow = new NormalPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popView = popWindow.getContentView();
        }
        RecyclerView.Adapter<PrizeHolder> adapter = new RecyclerView.Adapter<PrizeHolder>() {
            @Override
            public void onBindViewHolder(PrizeHolder holder, int position) {
                if (position == 0) {
                    holder.cvImage.setVisibility(View.GONE);
                    holder.tvName.setText(UiUtils.getString(mContext, R.string.one_prize));
                    holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tvName.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));

                    holder.tvContent.setText(UiUtils.getString(mContext, R.string.cyteno_account));
                    holder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tvContent.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));

                    holder.tvTime.setText(UiUtils.getString(mContext, R.string.order_create_time));
                    holder.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    holder.tvTime.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tvTime.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                } else {
                    holder.cvImage.setVisibility(View.VISIBLE);
                    // The size check skips any position that has no matching winner, which leaves
                    // that row's texts unchanged.
                    if (lotteryListBeans != null && lotteryListBeans.size() > position - 1) {
                        OrderDetailBodyModel.OrderDetailBean.PinInfo.LotteryListBean lotteryListBean = lotteryListBeans.get(position - 1);
                        // The avatar is loaded through the CDN helper with size argument 4 and
                        // falls back to the default image on error.
                        Glide.with(mContext).load(PhotoUtils.getCdnServiceImage(lotteryListBean.getUser_avatar(), 4)).placeholder(R.mipmap.defualt_img_bg_p).error(R.mipmap.defualt_img_bg_p).into(holder.cvImage);
                        holder.tvName.setText(lotteryListBean.getUser_name());
                        holder.tvContent.setText(lotteryListBean.getUser_email());
                        holder.tvTime.setText(DataUtils.getSimpleTime(lotteryListBean.getOrder_time()));
                    }
                }
            }

            @Override
            public PrizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PrizeHolder(LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_groups_user_prize, parent, false));
            }


            // The extra row is the header at position 0.
            @Override
            public int getItemCount() {
                if (lotteryListBeans == null || lotteryListBeans.size() == 0) {
                    return 1;
                } else {
                    return lotteryListBeans.size() + 1;
                }
            }
        };

        BaseTextView tvClose = popView.findViewById(R.id.tv_close);
        // The close button's text is set to the win-prize label, so the popup header reads as the
        // winner list.
        tvClose.setText(UiUtils.getString(mContext, R.string.win_prize_info));
        RecyclerView rvList = popView.findViewById(R.id.rv_user);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(adapter);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Refills userData and tells the popup adapter, then rebuilds the avatar pile with one
     * circular avatar per order, each with a 2dp white border. The count label shows only for more
     * than three orders.
     */
    private void inivUsersHeadView(OrderDetailBodyModel.OrderDetailBean.PinInfo item, List<OrderDetailBodyModel.OrderDetailBean.PinInfo.PinOrders> pinOrders) {
        userData.clear();
        userData.addAll(pinOrders);
        popAdapter.notifyDataSetChanged();
        user_head_layout.removeAllViews();
        for (int i = 0; i < pinOrders.size(); i++) {
            DreamImageView view = (DreamImageView) inflater.inflate(R.layout.item_groups_head_list, user_head_layout, false);
            view.setPlaceholderImageScaleType(R.mipmap.defualt_img_bg_p, 1);
            view.makeCircular(UiUtils.getColor(R.color.white), UiUtils.dp2px(2));
            FrescoUtils.showThumb(view, pinOrders.get(i).getUserAvatar(), UiUtils.dp2px(40), UiUtils.dp2px(40));
            user_head_layout.addView(view);
        }
        if (pinOrders.size() > 3) {
            tvGroupsNum.setVisibility(View.VISIBLE);
            tvGroupsNum.setText(pinOrders.size() + "");
        } else {
            tvGroupsNum.setVisibility(View.GONE);
        }
    }

    /**
     * Empty until GetPinCode succeeds; both invite share URLs read it at build time.
     */
    private String Pin_Code = "";

    /**
     * Requests the share code for the given pool id. On success it stores the code and, when the
     * "needShare" extra was 1, opens the invite share once. A failure shows the returned message.
     */
    private void GetPinCode(long group_buy_id) {
        ShareInteractor.getInstance().getShareGroupsCode(group_buy_id, this, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String code) {
                Pin_Code = code;
                if (needshare == 1) {
                    InviteFriend();
                    needshare = 0;
                }
            }

            @Override
            public void handleFailure(String message) {
                AFToastView.showToast(mContext, message);
            }
        });
    }

    /**
     * Builds the same invite share as the open-group button, but without the share location and
     * with -1 as the last getPinGoDetail argument. It relies on pinInfo and orderInfo from the
     * load that is in progress.
     */
    private void InviteFriend() {

        View viewShare = LayoutInflater.from(mContext).inflate(R.layout.activity_share_groups, null, false);
        ShareCommonUtils shareFunction = new ShareCommonUtils(this, viewShare, pinInfo.getType() == 2 ? 6 : 10, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog.dismissProgressDialog();
                }
            }
        });
        ShareModel model = new ShareModel();
        model.setShareCaller(10005);
        model.setLimit_people_count(pinInfo.getLeft_count());
        model.setTitle(pinInfo.getDes());
        model.setContent(pinInfo.getDes());
        model.setGoodsIcon(pinInfo.getImageUrl());
        String language = LanguageUtils.languageInUrlParams();
        String shareString = Constant.SHARE_PIN_INVITE_URL + pinInfo.getPin_id() + "?pin_id="
                + pinInfo.getPin_id() + "&pin_pool_id=" + pinInfo.getPin_pool_id() + "&pin_code=" + Pin_Code + "&language=" + language;
        model.setShareAddress(shareString);
        model.setShareCaller(10005);
        shareFunction.setShareModel(model, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady(String shortUrl) {
                shareFunction.InitSharePingGo();
                shareFunction.getPinGoDetail(pinInfo.getPin_id(), pinInfo.getPin_pool_id(), Pin_Code, orderInfo.getIsShipping(), -1);
            }
        });
    }

    /**
     * Loads the prize detail for the pin and order, then builds the prize share with the given
     * flag; on failure it closes the loading dialog and shows the message.
     */
    private void initPrizeShare(long pin_go_id, int flag) {
        ShareInteractor.getInstance().loadPrizeDetail(pin_go_id, orderID, GroupsOrderDetailActivity.this, new BusinessCallback<LotteryBean.BodyBean>() {
            @Override
            public void handleSuccess(LotteryBean.BodyBean bodyBean) {
                pingGosetShareModel(bodyBean, pin_go_id, flag);
            }

            @Override
            public void handleFailure(String message) {
                if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog.dismissProgressDialog();
                }
                AFToastView.showToast(mContext, message);
            }
        });
    }

    // Accessors for GroupsOrderPrizeShareCallback, which reaches these private members.
    static int getPrizeState(GroupsOrderDetailActivity activity) {
        return activity.PrizeState;
    }

    static void triggerPingGoSetShareModel(GroupsOrderDetailActivity activity, LotteryBean.BodyBean bodyBean, long pin_go_id, int flag) {
        activity.pingGosetShareModel(bodyBean, pin_go_id, flag);
    }

    /**
     * Builds the prize share text by locale: a Chinese locale with prize type 1 uses price and
     * name, a Chinese locale with any other type uses the name only, and other locales use a fixed
     * text plus the name.
     */
    private void pingGosetShareModel(LotteryBean.BodyBean bodyBean, long pin_go_id, int flag) {
        ShareModel model = new ShareModel();
        String shareDes = "";
        if (Validator.isAppChineseLocale()) {
            int prize_type = bodyBean.getLottery_result().getPrize_type();
            if (prize_type == 1) {
                shareDes = getResources().getString(R.string.share_prize, bodyBean.getLottery_result().getOrgin_price(), bodyBean.getLottery_result().getPrize_name()
                );
            } else {
                shareDes = getResources().getString(R.string.share_prize_weibo_detail, bodyBean.getLottery_result().getPrize_name());
            }
        } else {
            shareDes = getResources().getString(R.string.share_prize_en) + bodyBean.getLottery_result().getPrize_name();
        }
        String prize = bodyBean.getLottery_result().getOrgin_price();
        model.setOldPrice(prize);
        model.setTitle(shareDes);
        model.setContent(shareDes);

        // For pin 7 and order 42 the address is the H5 base path followed by
        // "/pin/share-prize/7/purchase/42?language=L".
        model.setShareAddress(Y.Config.getH5ServicePath() + "/pin/share-prize" + "/" + pin_go_id + "/purchase/" + orderID + "?language=" + LanguageUtils.languageInUrlParams());
        model.setGoodsIcon(pinInfo.getImageUrl());
        model.setPinId(pin_go_id);
        model.setShareCaller(10024);

        // Shares the prizeShareView card prepared in zoomShareView with share type 8; the Show
        // callback closes the loading dialog.
        ShareCommonUtils shareFunction = new ShareCommonUtils(GroupsOrderDetailActivity.this, prizeShareView, 8, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog.dismissProgressDialog();
                }
            }
        });

        shareFunction.setShareModel(model, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady(String shortUrl) {
                // Sharing starts only after the short URL is ready, passing the current PrizeState
                // and the flag of the button that was clicked.
                shareFunction.InitSharePrize(PrizeState, flag);
            }
        });

    }


    /**
     * Creates the loading dialog on first use and shows it with an empty message; later calls
     * reuse the same dialog.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

}
