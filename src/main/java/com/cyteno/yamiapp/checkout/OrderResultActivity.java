/*
 * Shows the post-payment result screen for one purchase and reports that purchase to tracking
 * services. After ARouter fills purchase_id, orderType and recevieType, onCreate builds either the
 * gift-card header and adapter or the normal header, footer and adapter, then loads the purchase;
 * types 1 and 7 also poll gift-card delivery status. The loaded data goes through setEgiftData or
 * setNormalData, which fill the header and list, send pay-order analytics, start CheckScore for a
 * rating or notification prompt, and send the conversion and basket events. Normal orders may also
 * show a follow-buy block with a countdown, which keeps the header banner hidden through the
 * shared isFollowBuy flag.
 */
package com.cyteno.yamiapp.checkout;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.DragEvent;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.criteo.events.TransactionConfirmationEvent;
import com.criteo.events.product.BasketProduct;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Fetcher;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.UtmModel;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.service.config.GuideModel;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.CustomerOrderDeatilInteractor;
import com.cyteno.yamiapp.account.order.bean.Order_Purchase_Model;
import com.cyteno.yamiapp.common.eventbus.CheckOutInfoUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.fragment.CommonBannerFragment;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.common.utils.LocationUtils;
import com.cyteno.yamiapp.common.utils.Productitem;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.common.utils.TextCountDownTimer;
import com.cyteno.yamiapp.home.flashsale.FlashSaleInteractor;
import com.cyteno.yamiapp.home.flashsale.MktBannerInfo;
import com.cyteno.yamiapp.setting.CustomerHelpPop;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/shippingcart/S2_OrderResultActivity",extras = 1)
public class OrderResultActivity extends AFActivity implements View.OnClickListener {

    /**
     * Filled from the launch extras by the generated injector; identifies the purchase to load and
     * is also passed on by the multi-order follow-buy button.
     */
    @Autowired
    public long purchase_id;
    /**
     * 1 and 7 send onCreate down the gift-card polling path, but initView builds the gift-card
     * header and adapter only for 1; setEgiftData later overwrites it with the first order's
     * receive type.
     */
    @Autowired
    public int orderType;
    /**
     * 1 selects the card-code texts and images in setEgiftStatus and showStatus, any other value
     * the email ones; it is also sent with each status poll.
     */
    @Autowired
    public int recevieType;
    /**
     * Set from the first order in setEgiftData; the gift-card check-order button opens that
     * order's detail page with it.
     */
    private long order_id;
    private LifecycleProvider mLifecycle;
    @BindView(R.id.recycleview_order)
    XRecyclerView mRecycleviewOrder;
    @BindView(R.id.tv_top_title)
    BaseTextView tvTopTitle;
    private OrderResultAdapter orderResultAdapter;
    private Button btnEgiftOrderResultCheckOrder;
    private Button btnEgiftOrderResultBackHome;
    private DreamImageView ivEgiftOrderResult;
    private BaseTextView tvEgiftOrderStatus;
    private BaseTextView tvEgiftOrderTips;
    private CheckOutInteractor checkInteractor;
    /**
     * Purchase id as returned by the server in setEgiftData, passed to the gift-card adapter and
     * to the gift-card order detail page.
     */
    private long mPurchaseId;
    private BaseTextView mTv_order_time;
    private BaseTextView tvShipAddreeName;
    private BaseTextView tvShipAddreeDetail;
    private AutoLinearLayout llNotice;
    /**
     * Written by the drag listener: false from drag start, true only after a drop above the bottom
     * zone; read on drag end to decide whether the notice comes back.
     */
    private Boolean visiableNotice = false;
    /**
     * Remaining retries shared by the failure and still-pending branches of fetchEgiftOrderStatus;
     * starting from 5, the status is requested at most six times before the timeout state shows.
     */
    private int pollTimes = 5; //轮询五次
    private OrderResultEgiftAdapter orderResultEgiftAdapter;
    private AutoLinearLayout llEgiftButton;
    /**
     * Filled by setEgiftData with item image, item count, order number and price; handed to the
     * help popup opened from the gift-card tips text.
     */
    ChatRelateInfoBean chatRelateInfoBean = new ChatRelateInfoBean();
    private BaseTextView tvFoCost;
    private BaseTextView tvFoTitle;
    private AutoRelativeLayout llFollowBuy;
    private BaseTextView btnFoCreate;
    /**
     * Set by setFoData once the follow-buy block shows; the header banner callback checks it so
     * the banner stays hidden whichever response arrives first.
     */
    private boolean isFollowBuy = false;
    /**
     * Created in setFoData and cancelled in onDestroy.
     */
    private TextCountDownTimer textCountDownTimer;
    private BaseTextView tvFoTime;
    /**
     * Spacer in the footer whose bottom margin CheckScore adjusts; it stays null on the gift-card
     * path, which builds no footer.
     */
    private View viewBottom;
    private BGABanner viewBanner;

    /**
     * Asks GuideUtils for the order-page tip and acts on its event: a score event opens a rating
     * dialog, any other event shows the in-page notification notice, but only while the app's
     * notifications are off. Afterwards the footer spacer's margin is matched to whether the
     * notice ended up visible.
     */
    private void CheckScore() {
        GuideUtils.getGuideInstance().LoadTipNet("order", this, new GuideUtils.TipsResultListener() {
            @Override
            public void LoadSuccess(String json) {
                // JSON errors in the tip are only printed; the margin update after the try block
                // still runs.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    GuideModel.ItemData contentModel = GsonUtils.fromJson(jsonObject.get("content").toString(), GuideModel.ItemData.class);
                    String eventString = jsonObject.getString("event");
                    // The rating dialog and the notice never show together: the notice is hidden
                    // before the dialog opens.
                    if(eventString.equals("score")) {
                        llNotice.setVisibility(View.GONE);
                        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                        View view = View.inflate(mContext, R.layout.dialog_version_tips, null);
                        dialog.setView(view, 0, 0, 0, 0);
                        ImageView idImage = (ImageView) view.findViewById(R.id.id_image);
                        ImageView idDialogClose = (ImageView) view.findViewById(R.id.id_dialog_close);
                        TextView idBtnOk = view.findViewById(R.id.id_btn_ok);
                        TextView idDialogTitle = view.findViewById(R.id.id_dialog_title);
                        TextView idDialogTextBody = view.findViewById(R.id.id_dialog_text_body);
                        TextView id_btn_cancel = view.findViewById(R.id.id_btn_cancel);
                        idImage.setImageResource(R.mipmap.modal_review);
                        id_btn_cancel.setVisibility(View.VISIBLE);
                        // Each text comes in two forms; the English-locale check picks the _en
                        // variant.
                        id_btn_cancel.setText(Validator.isAppEnglishLocale() ?
                                contentModel.getExtra_confirm_text_en() :
                                contentModel.getExtra_confirm_text());
                        id_btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ARouter.getInstance().build("/user/feedback").navigation();
                            }
                        });
                        idBtnOk.setText(Validator.isAppEnglishLocale() ?
                                contentModel.getConfirm_text_en() :
                                contentModel.getConfirm_text());
                        idDialogTitle.setText(Validator.isAppEnglishLocale() ? contentModel.getTitle_en() : (contentModel.getTitle()));
                        idDialogTextBody.setText(Validator.isAppEnglishLocale() ? contentModel.getContent_en() : (contentModel.getContent()));

                        idBtnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                SkipUitils.skipToGooglePlay(mContext);
                            }
                        });
                        idDialogClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Only the three buttons close the dialog; touching outside it does
                        // nothing.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        Window window = dialog.getWindow();
                        window.setBackgroundDrawableResource(R.color.transparent);
                        WindowManager.LayoutParams params = window.getAttributes();
                        // The dialog takes 80% of the display width, so a 1080 px wide display
                        // gives 864 px.
                        params.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8);
                        window.setAttributes(params);
                    }else{
                        //判断是否是允许通知
                        boolean isNotificationEnabled = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
                        // With notifications already enabled, a non-score event shows nothing.
                        if (!isNotificationEnabled) {
                            GuideModel.ItemData contentModel1 = GsonUtils.fromJson(jsonObject.get("content").toString(), GuideModel.ItemData.class);
                            llNotice.setVisibility(View.VISIBLE);
                            TextView title = findViewById(R.id.id_notice_title);
                            TextView btn = findViewById(R.id.id_notice_btn);
                            TextView content = findViewById(R.id.id_notice_content);
                            btn.setText(Validator.isAppEnglishLocale() ?
                                    contentModel1.getConfirm_text_en() :
                                    contentModel1.getConfirm_text());
                            title.setText(Validator.isAppEnglishLocale() ? contentModel1.getTitle_en() : (contentModel1.getTitle()));
                            content.setText(Validator.isAppEnglishLocale() ? contentModel1.getContent_en() : (contentModel1.getContent()));
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent localIntent = GuideUtils.getGuideInstance().getAppDetailSettingIntent(OrderResultActivity.this);
                                    startActivity(localIntent);
                                }
                            });
                            // Long-pressing the notice starts a drag carrying llNotice as local
                            // state, so the user can move it off screen, with haptic feedback
                            // confirming the press.
                            llNotice.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // 创建ClipData，这里暂时用空数据代替，未传给拖动操作
                                    ClipData clipData = ClipData.newIntent("label", new Intent());

                                    // 创建View.DragShadowBuilder，用于设置长按拖动过程中的阴影效果，这里直接使用默认的阴影
                                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

                                    // 启动拖动操作，传入阴影效果，并以llNotice作为本地状态
                                    v.startDrag(null, shadowBuilder, llNotice, 0);

                                    // 设置震动反馈，表示长按操作成功
                                    v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

                                    return true;
                                }
                            });

                            // 设置根布局的OnDragListener
                            findViewById(R.id.rl_rootview).setOnDragListener(new View.OnDragListener() {
                                @Override
                                public boolean onDrag(View v, DragEvent event) {
                                    // The root-level listener drives the whole drag: hide on
                                    // start, decide on drop, restore on end.
                                    switch (event.getAction()) {
                                        case DragEvent.ACTION_DRAG_STARTED:
                                            // 拖动开始时，将通知栏暂时隐藏
                                            llNotice.setVisibility(View.INVISIBLE);
                                            visiableNotice = false;
                                            break;
                                        case DragEvent.ACTION_DROP:
                                            // 放下时，拖到屏幕底部附近则不再显示通知栏
                                            float x = event.getX();
                                            float y = event.getY();
                                            // A drop lower than screen height minus status bar
                                            // height and half the notice height dismisses it.
                                            // Example: screen 2000 px, status bar 60 px, notice
                                            // 200 px gives a threshold of 1840, so a drop at y
                                            // 1900 keeps it hidden and a drop at 1500 brings it
                                            // back.
                                            if (y > UiUtils.getScreenHeight() - (StatusBarUtil.getStatusBarHeight(mContext) + llNotice.getHeight()/2)) {
                                                visiableNotice = false;
                                            } else {
                                                visiableNotice = true;
                                            }
                                            break;
                                        // A drag that ends without a drop on the root keeps the
                                        // false set at drag start, so the notice stays hidden.
                                        case DragEvent.ACTION_DRAG_ENDED:
                                            // 拖动结束时，按需将通知栏重新显示出来
                                            if (visiableNotice) {
                                                llNotice.setVisibility(View.VISIBLE);
                                            }
                                            break;
                                    }
                                    // Returning true for every action keeps the root receiving the
                                    // rest of the drag events, the drop included.
                                    return true;
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Margin is notice height plus 230dp while the notice shows and plus 50dp
                // otherwise; only the normal path has a spacer to adjust.
                int visibility = llNotice.getVisibility();
                if(viewBottom!=null){
                    AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) viewBottom.getLayoutParams();
                    if(visibility == View.VISIBLE){
                        layoutParams.bottomMargin = llNotice.getHeight()+UiUtils.dp2px(230);
                    }else{
                        layoutParams.bottomMargin = llNotice.getHeight()+UiUtils.dp2px(50);
                    }

                    viewBottom.setLayoutParams(layoutParams);
                }

            }

            // A failed tip request changes nothing on screen.
            @Override
            public void LoadFailed() {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result);
        // Binding must come before initView, which uses the bound title and list.
        ButterKnife.bind(this);
        setTrackName("cart_purchase");
        mContext = this;
        // Fills purchase_id, orderType and recevieType from the extras; initView and every fetch
        // below depend on them.
        ARouter.getInstance().inject(this);

        // Used later only to read the pay id of the checkout request for pay-order analytics.
        checkInteractor = CheckOutInteractor.getInstance(mContext);
        mLifecycle = this;
        initView();
        // For type 7 the gift-card header was not built, so setEgiftStatus and showStatus find
        // null views and return early while polling still runs.
        if (orderType == 1 || orderType == 7) {//egift
            setEgiftStatus();
            fetchEgiftOrderStatus();
            fetchEgiftOrders();
        } else {
            fetchOrders();
        }
        // Both the main screen and checkout listeners are told that the order went through.
        EventBus.getDefault().post(new MainActivityUpdateEvent("show_unpay_msg"));
        Y.Bus.emit(new CheckOutInfoUpdateEvent(("order_sucessed")));
    }

    /**
     * Polls gift-card delivery status once per second until a final status arrives or pollTimes
     * runs out. Status 0, 1 and 3 count as still processing, any other status as delivered. Each
     * retry posts to a new Handler on the calling thread after 1000 ms and calls this method
     * again.
     */
    private void fetchEgiftOrderStatus() {
        EgiftCheckOutInteractor.getInstance(mContext).checkEgiftOrderStatus(mContext, purchase_id, recevieType, mLifecycle, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String msg) {
                // Request failures spend the same retry budget as pending replies; once it reaches
                // 0 the failed state shows.
                if (pollTimes > 0) {
                    pollTimes--;
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            fetchEgiftOrderStatus();
                        }
                    }.sendEmptyMessageDelayed(1, 1000);
                } else {
                    showStatus(false);
                }

            }

            @Override
            public void handleSuccess(JsonObject obj) {
                // A missing or null status ends polling without changing the screen.
                if (null == obj || !obj.has("status") || obj.get("status").isJsonNull()) {
                    return;
                }
                int status = obj.get("status").getAsInt();
                Y.Log.d("fetchEgiftOrderStatus___status:"+status);
                Y.Log.d("fetchEgiftOrderStatus___pollTimes:"+pollTimes);
                // Example: starting at 5 with every reply pending, five retries bring pollTimes to
                // 0 and the sixth pending reply shows the timeout state.
                if (status == 1 || status == 0 || status == 3) {  //仍在处理中，继续轮询
                    if (pollTimes > 0) {
                        pollTimes--;
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                fetchEgiftOrderStatus();
                                Y.Log.d("fetchEgiftOrderStatus___request");
                            }
                        }.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        showStatus(false);
                    }
                } else {
                    // Any status outside 0, 1 and 3 is treated as delivered.
                    showStatus(true);
                }

            }
        });
    }

    /**
     * Loads the purchase for the gift-card path; a null result or a failure leaves the screen as
     * built.
     */
    private void fetchEgiftOrders() {
        CustomerOrderDeatilInteractor.getInstance().getOrder_purchase(purchase_id, this, new BusinessCallback<Order_Purchase_Model>() {
            @Override
            public void handleSuccess(Order_Purchase_Model order_model) {
                if (order_model == null) return;
                setEgiftData(order_model);
            }

            @Override
            public void handleFailure(String errorcode) {
            }
        });
    }

    /**
     * Same request as fetchEgiftOrders, but the result fills the normal header and adapter.
     */
    private void fetchOrders() {
        CustomerOrderDeatilInteractor.getInstance().getOrder_purchase(purchase_id, this, new BusinessCallback<Order_Purchase_Model>() {
            @Override
            public void handleSuccess(Order_Purchase_Model order_model) {
                if (order_model == null) return;
                setNormalData(order_model);
            }

            @Override
            public void handleFailure(String errorcode) {
            }
        });
    }

    /**
     * Builds the list with its header and footer; header and adapter are chosen by the injected
     * orderType, so this must run after ARouter injection.
     */
    private void initView() {
        llNotice = findViewById(R.id.id_notice);
        tvTopTitle.setText(R.string.pay_success);
        StatusBarUtil.setTransparentForImageView(this, null);

        mRecycleviewOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalDy is the summed scroll offset since the listener was added; scrolling back
                // up lowers it.
                totalDy += dy;
                // Integer division: totalDy 30 gives alpha 0, 60 gives 1 and 120 gives 2.
                float alpha = Math.abs(totalDy / 56);
                tvTopTitle.setAlpha(alpha);
                // Past 56 px of scroll the title shows over a white status bar; at or below 56 the
                // title is gone and the status bar is transparent white.
                if (totalDy > 56) { //标题一致颜色一致
                    tvTopTitle.setVisibility(View.VISIBLE);
                    StatusBarUtil.setColorNoTranslucent(OrderResultActivity.this, Color.parseColor("#ffffff"));
                } else {
                    tvTopTitle.setVisibility(View.GONE);
                    StatusBarUtil.setColorNoTranslucent(OrderResultActivity.this, Color.parseColor("#00FFFFFF"));
                }
            }
        });
        mRecycleviewOrder.setLayoutManager(new LinearLayoutManager(this));
        mRecycleviewOrder.setPullRefreshEnabled(false);
        // Type 1 gets only the gift-card header; every other type gets the normal header plus the
        // banner footer.
        if (orderType == 1) {
            addEgiftHeadView();
        } else {
            addHeadView();
            addFootView();
        }
        if (orderType == 1) {
            orderResultEgiftAdapter = new OrderResultEgiftAdapter(mContext);
            orderResultEgiftAdapter.setCaller(1);
            mRecycleviewOrder.setAdapter(orderResultEgiftAdapter);
        } else {
            orderResultAdapter = new OrderResultAdapter(mContext,false);
            mRecycleviewOrder.setAdapter(orderResultAdapter);
        }

    }

    /**
     * Adds a banner footer sized here and filled from a marketing query whose arguments depend on
     * locale; the whole footer hides when the query returns no banners.
     */
    private void addFootView() {
        View headView = getLayoutInflater().inflate(R.layout.order_result_foot, mRecycleviewOrder, false);
        BGABanner banner = headView.findViewById(R.id.banner);
        viewBottom = headView.findViewById(R.id.view_bottom_line);
        mRecycleviewOrder.setPullRefreshEnabled(false);
        // The banner is screen width minus 24dp wide and a third of that high; if 24dp is 72 px on
        // a 1080 px screen, that gives 1008 by 336.
        int bannerWidth = UiUtils.getScreenWidth() - UiUtils.dp2px(24);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
        lp.width = bannerWidth;
        lp.height = (int) (bannerWidth * 0.33333333333333f);
        banner.setLayoutParams(lp);
        FlashSaleInteractor.getInstance().mktQueryBannerInfo("1", "8", Validator.isAppEnglishLocale() ? "8968" : "8967", mLifecycle, new BusinessCallback<List<MktBannerInfo>>() {
            @Override
            public void handleSuccess(List<MktBannerInfo> mktBannerInfos) {
                if (mktBannerInfos == null || mktBannerInfos.size() == 0) {
                    headView.setVisibility(View.GONE);
                } else {
                    headView.setVisibility(View.VISIBLE);
                    CommonBannerFragment.initBanner(mContext, "cart_purchase.invite_friends", mktBannerInfos, banner);
                }
            }

            @Override
            public void handleFailure(String errorcode) {
            }
        });

        // The footer serves as static content, so its loading callbacks are left empty.
        mRecycleviewOrder.setFootView(headView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View footView) {
            }

            @Override
            public void onSetNoMore(View footView, boolean isNoMore) {

            }

            @Override
            public void onLoadMoreComplete(View footView) {
            }
        });

    }

    /**
     * Builds the gift-card header: result image, status text, timeout tips and two buttons whose
     * clicks go to this activity's onClick.
     */
    private void addEgiftHeadView() {

        View headView = getLayoutInflater().inflate(R.layout.order_result_egift_head, mRecycleviewOrder, false);

        ivEgiftOrderResult = headView.findViewById(R.id.iv_egift_order_result);
        tvEgiftOrderStatus = headView.findViewById(R.id.tv_egift_order_status);
        tvEgiftOrderTips = headView.findViewById(R.id.tv_order_tip);
        btnEgiftOrderResultCheckOrder = headView.findViewById(R.id.btn_egift_order_result_check_order);
        btnEgiftOrderResultBackHome = headView.findViewById(R.id.btn_egift_order_result_back_home);
        llEgiftButton = headView.findViewById(R.id.ll_egift_button);
        btnEgiftOrderResultBackHome.setOnClickListener(this);
        btnEgiftOrderResultCheckOrder.setOnClickListener(this);
        mRecycleviewOrder.addHeaderView(headView);
        // Tapping the tips opens the help popup with the order details that setEgiftData gathered.
        tvEgiftOrderTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomerHelpPop(mContext, chatRelateInfoBean).showPop();
            }
        });
    }

    /**
     * Builds the normal header: order time, shipping address, follow-buy block and a marketing
     * banner sized like the footer banner.
     */
    private void addHeadView() {
        View headView = getLayoutInflater().inflate(R.layout.order_result_head, mRecycleviewOrder, false);
        TextView btnBackHome = headView.findViewById(R.id.btn_order_result_back_home);
        TextView btnCheckOrder = headView.findViewById(R.id.btn_order_result_check_order);
        mTv_order_time = headView.findViewById(R.id.tv_order_time);
        tvShipAddreeName = headView.findViewById(R.id.tv_ship_address_name);
        tvShipAddreeDetail = headView.findViewById(R.id.tv_ship_address_detail);
        llFollowBuy = headView.findViewById(R.id.ll_follow_buy);
        tvFoTitle = headView.findViewById(R.id.tv_fo_title);
        tvFoCost = headView.findViewById(R.id.tv_fo_cost);
        tvFoTime = headView.findViewById(R.id.tv_fo_time);
        btnFoCreate = headView.findViewById(R.id.btn_fo_create);
        viewBanner = headView.findViewById(R.id.banner);
        int bannerWidth = UiUtils.getScreenWidth() - UiUtils.dp2px(24);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBanner.getLayoutParams();
        lp.width = bannerWidth;
        lp.height = (int) (bannerWidth * 0.33333333333333f);
        viewBanner.setLayoutParams(lp);
        FlashSaleInteractor.getInstance().mktQueryBannerInfoV2("1", "8", "A2", mLifecycle, new BusinessCallback<List<MktBannerInfo>>() {
            @Override
            public void handleSuccess(List<MktBannerInfo> mktBannerInfos) {
                // The banner stays hidden while the follow-buy block shows; setFoData hides it as
                // well, so the order of the two responses does not matter.
                if (isFollowBuy||mktBannerInfos == null || mktBannerInfos.size() == 0) {
                    viewBanner.setVisibility(View.GONE);
                } else {
                    viewBanner.setVisibility(View.VISIBLE);
                    CommonBannerFragment.initBanner(mContext, "cart_purchase.invite_friends", mktBannerInfos, viewBanner);
                }
            }

            @Override
            public void handleFailure(String errorcode) {
            }
        });
        btnBackHome.setOnClickListener(this);
        btnCheckOrder.setOnClickListener(this);
        mRecycleviewOrder.addHeaderView(headView);
    }

    /**
     * Fills the gift-card result from the loaded purchase: adapter rows, order id and order number
     * from the first order, a product list for pay-order analytics and the help-chat details, then
     * starts CheckScore. The tracking calls at the end run even when the order list or the adapter
     * is missing.
     */
    private void setEgiftData(Order_Purchase_Model order_model) {
        mPurchaseId = order_model.getPurchase_id();
        double orderAmount = order_model.getOriAmount();
        ArrayList<Order_Purchase_Model.orderItem> orderItemList = order_model.getOrders();
        if (orderItemList != null && orderResultEgiftAdapter != null && orderItemList.size() > 0) {
            Order_Purchase_Model.orderItem orderitem = orderItemList.get(0);
            // Overwrites the injected order type with the first order's receive type.
            orderType = orderitem.getReceive_type();
            if (orderitem != null) {
                orderResultEgiftAdapter.setData(mPurchaseId,orderItemList);
                order_id = orderitem.getOrder_id();
                String orderSn = orderitem.getOrder_sn();
                ArrayList<Productitem> listPro = new ArrayList<>();
                // Every item of every order goes into the analytics product list, with its name
                // picked by locale.
                for (Order_Purchase_Model.orderItem ordeItems : orderItemList) {
                    for (int j = 0; j< ordeItems.getItems().size(); j++) {
                        listPro.add(new Productitem((long) ordeItems.getItems().get(j).getGid(),
                                Validator.isAppEnglishLocale() ? ordeItems.getItems().get(j).getEname() : ordeItems.getItems().get(j).getName()));
                        // At each order's first item the chat image and count are set from that
                        // order's items, so a later order overwrites an earlier one; two orders
                        // with quantities 2+1 and 4 leave a count of 4.
                        if (j == 0) {
                            ArrayList<Order_Purchase_Model.Items_Item> items_item = ordeItems.getItems();
                            if (ordeItems.getItems() != null && ordeItems.getItems().size() > 0) {
                                chatRelateInfoBean.setItemImage(items_item.get(0).getImagePic());
                                long count = 0;
                                for (Order_Purchase_Model.Items_Item item : items_item) {
                                    count += item.getNumber();
                                }
                                chatRelateInfoBean.setCount(count);
                            }
                        }
                    }
                }
                DataCollectionUtils.collecPayOrder(mContext, orderSn,
                        checkInteractor.getCheckOutRequest().getPay_id(), mPurchaseId, orderAmount, listPro);
                // Reached only when orders and the gift-card adapter are both present.
                CheckScore();
                chatRelateInfoBean.setChatCaller(2);
                chatRelateInfoBean.setProductId(orderSn);
                chatRelateInfoBean.setPrice("$"+ Converter.keepTwoDecimal(orderAmount));
            }
        }
        trackingImpactData(order_model);
        trackOrderItems(mPurchaseId,orderItemList);
    }

    /**
     * Back goes to the main screen with position 0 stored, like the normal back-home button,
     * rather than returning to checkout.
     */
    @Override
    public void onBackPressed() {
        DataCollectionUtils.collecPageView(this, "HomeTab");
        Y.Store.saveL("mainactivity_currentposition", 0L);
        ARouter.getInstance().build("/cn/MainActivity").navigation();
        finish();
    }

    /**
     * Fills the normal header with order time and shipping address, loads the order list, sends
     * pay-order analytics and starts CheckScore when orders exist, then runs tracking and the
     * follow-buy setup.
     */
    private void setNormalData(Order_Purchase_Model order_model) {
        // This local id from the server shadows the injected field of the same name within this
        // method.
        long purchase_id = order_model.getPurchase_id();
        double orderAmount = order_model.getOriAmount();
        Order_Purchase_Model.Shipping_Address shipping_address = order_model.getShipping_address();
        String inDtm = order_model.getInDtm();
        if (mTv_order_time != null)
            mTv_order_time.setText(String.format(UiUtils.getString(mContext, R.string.account_order_data), inDtm));
        if (shipping_address != null) {
            String name = shipping_address.getConsignee();
            String fullAddress = shipping_address.getFullAddress();
            String mobile = shipping_address.getPhone();
            // Address and phone share one text view, on two lines.
            if (tvShipAddreeDetail != null)
                tvShipAddreeDetail.setText(fullAddress + "\n" + mobile);
            if (tvShipAddreeName != null)
                tvShipAddreeName.setText(name);
        }
        ArrayList<Order_Purchase_Model.orderItem> orderItemList = order_model.getOrders();
        if (orderItemList != null && orderResultAdapter != null && orderItemList.size() > 0) {
            orderResultAdapter.setData(orderItemList);
            orderResultAdapter.setPurchaseId(purchase_id);
            orderResultAdapter.notifyDataSetChanged();
            // Analytics uses the first order's number for the whole purchase.
            String order_sn = orderItemList.get(0).getOrder_sn();
            ArrayList<Productitem> listPro = new ArrayList<>();
            for (Order_Purchase_Model.orderItem ordeItems : orderItemList) {
                for (int j = 0; j < ordeItems.getItems().size(); j++) {
                    listPro.add(new Productitem((long) ordeItems.getItems().get(j).getGid(),
                            Validator.isAppEnglishLocale() ? ordeItems.getItems().get(j).getEname() : ordeItems.getItems().get(j).getName()));
                }
            }
            DataCollectionUtils.collecPayOrder(mContext, order_sn,
                    checkInteractor.getCheckOutRequest().getPay_id(), purchase_id, orderAmount, listPro);
            CheckScore();
        }
        trackingImpactData(order_model);
        trackOrderItems(purchase_id,orderItemList);
        // setFoData may show the follow-buy block, which also hides the header banner.
        setFoData(order_model);
    }

    /**
     * Sets the in-progress look before polling starts; returns early when the gift-card header was
     * not built.
     */
    private void setEgiftStatus() {
        if(ivEgiftOrderResult == null)return;
        if (recevieType == 1) { //卡密
            FrescoUtils.playLocalGIfImage(ivEgiftOrderResult, R.drawable.giftcard_redeem);
            tvEgiftOrderStatus.setText(UiUtils.getString(mContext, R.string.egift_card_processing));
            llEgiftButton.setVisibility(View.GONE);

        } else {//邮箱
            FrescoUtils.playLocalGIfImage(ivEgiftOrderResult, R.drawable.gift_email);
            tvEgiftOrderStatus.setText(UiUtils.getString(mContext, R.string.email_sendind));
            llEgiftButton.setVisibility(View.GONE);
        }

    }

    /**
     * Switches the gift-card header to its final state. On failure the adapter is told to show the
     * service option and the timeout tip appears; the button row shows on both outcomes.
     */
    private void showStatus(boolean isSucesse) {
        if (!isSucesse && orderResultEgiftAdapter != null) {
            orderResultEgiftAdapter.setIsShowServer(true);
        }
        if (llEgiftButton == null) return;
        if (recevieType == 1) { //卡密
            llEgiftButton.setVisibility(View.VISIBLE);
            if (isSucesse) {
                tvEgiftOrderStatus.setText(UiUtils.getString(mContext, R.string.egift_card_reloaded));
                FrescoUtils.showLocalImage(ivEgiftOrderResult, R.mipmap.icon_success);
            } else {
                tvEgiftOrderStatus.setText(UiUtils.getString(mContext, R.string.egift_card_wrong));
                FrescoUtils.showLocalImage(ivEgiftOrderResult, R.mipmap.icon_card_fail);
            }

        } else {//邮箱
            llEgiftButton.setVisibility(View.VISIBLE);
            if (isSucesse) {
                tvEgiftOrderStatus.setText(UiUtils.getString(mContext, R.string.email_sended));
                FrescoUtils.showLocalImage(ivEgiftOrderResult, R.mipmap.icon_success);
            } else {
                tvEgiftOrderStatus.setText(UiUtils.getString(mContext, R.string.email_send_overtime));
                FrescoUtils.showLocalImage(ivEgiftOrderResult, R.mipmap.icon_mail_fail);

            }
        }
        // The tip is visible only after failure, and its text follows the receive type.
        tvEgiftOrderTips.setVisibility(isSucesse ? View.GONE : View.VISIBLE);
        tvEgiftOrderTips.setText(UiUtils.getString(mContext, recevieType == 1 ? R.string.giftcard_redeem_timeout : R.string.giftcard_email_send_timeout));
    }

    /**
     * Handles the buttons of both header layouts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_order_result_back_home:
                DataCollectionUtils.collecPageView(this, "HomeTab");
                // Position 0 is stored before opening the main screen, and this screen finishes so
                // back does not return to it.
                Y.Store.saveL("mainactivity_currentposition", 0L);
                ARouter.getInstance().build("/cn/MainActivity").navigation();
                finish();
                break;
            case R.id.btn_order_result_check_order:
                ARouter.getInstance().build("/center/order").navigation();
                break;
            case R.id.btn_egift_order_result_check_order:
                // Opens the gift-card order detail with order_id and mPurchaseId from
                // setEgiftData; both are still 0 if the purchase has not loaded.
                ARouter.getInstance().build("/cn/my-gift-card-orders-detail.php").
                        withLong("orderID", order_id).
                        withInt("order_status", 0).
                        withInt("position", 0).
                        withLong("purchase_id", mPurchaseId).
                        withInt("year", 0).navigation();
                break;
            case R.id.btn_egift_order_result_back_home:
                // The gift-card back-home button stores position 3 instead of 0.
                Y.Store.saveL("mainactivity_currentposition", 3L);
                ARouter.getInstance().build("/cn/MainActivity").navigation();
                finish();
                break;
        }
    }

    /**
     * Reports a conversion for each order when the stored UTM data names impact as medium or
     * source and the visit was recent. Each order with items gets one POST carrying the click id,
     * hashed email, customer status, promo code, location, numbered item fields and a capped
     * discount.
     */
    private void trackingImpactData(Order_Purchase_Model purchaseModel) {
        List<Order_Purchase_Model.orderItem> orders = purchaseModel.getOrders();
        if (orders == null || orders.size() == 0) return;
        // No stored UTM JSON means there is no visit to report.
        String utm_json = Y.Store.load("imapct_utm", "");
        if (Validator.stringIsEmpty(utm_json)) return;
        UtmModel utmModel = GsonUtils.fromJson(utm_json, UtmModel.class);
        String medium = utmModel.getUtm_medium();
        String source = utmModel.getUtm_source();
        if (!("impact".equalsIgnoreCase(medium) || "impact".equalsIgnoreCase(source))) {
            return;
        }
        String utm_visittime = utmModel.getUtm_visittime();
        // The stored UTM data is cleared as soon as it matches, so it is reported for this
        // purchase at most, even when the time check below fails.
        Y.Store.save("imapct_utm", "");
        // A visit time that parses to 0, or one within 30 minutes, qualifies: 30*60*1000 is
        // 1,800,000 ms, so a visit at time t qualifies until t + 1,800,000.
        if (0l == Converter.stringToLong(utm_visittime)
                || Converter.stringToLong(utm_visittime) + 30 * 60 * 1000 >= System.currentTimeMillis()) {
            Fetcher fetcher = new Fetcher();
            for (Order_Purchase_Model.orderItem item : orders) {
                ArrayList<Order_Purchase_Model.Items_Item> Items = item.getItems();
                if (Items == null || Items.size() == 0) continue;
                long order_id = item.getOrder_id();
                // Bonus, points and gift-card amounts together make the discount, later capped at
                // the item total.
                double reward_point = item.getBonus() + item.getPoints_amount() + item.getGift_card_amount();
                String email_encode = Converter.encodeWitSha(Y.Auth.getUserData().getEmail());
                StringBuffer stringBuffer = new StringBuffer("https://api.impact.com/Advertisers/" +
                        "YOUR_ACCOUNT_SID/Conversions?");

                stringBuffer.append("CampaignId=YOUR_CAMPAIGN_ID&ActionTrackerId=YOUR_ACTION_TRACKER_ID&");
                stringBuffer.append("&ClickId=" + utmModel.getIrclickId());
                stringBuffer.append("&EventDate=NOW&OrderId=" + order_id);
                stringBuffer.append("&CustomerId=" + email_encode);
                // Any nonzero stored flag reports the customer as new.
                long isNewUser = Y.Store.load("is_new_user", 0L);
                stringBuffer.append("&CustomerStatus=" + (isNewUser == 0 ? "Returning" : "New"));
                stringBuffer.append("&CustomerEmail=" + email_encode);
                stringBuffer.append("&OrderPromoCode=" + item.getReduceMaxcouponCode());
                stringBuffer.append("&CurrencyCode=USD&LocationName=" + (LocationUtils.getLocationInstance().getLatitude() + "," + LocationUtils.getLocationInstance().getLongitude()));
                double itemTotalPrice = 0;
                // Item numbers are 1-based list positions; a skipped gift still uses up its
                // number, so with a gift in second place the parameters run 1 then 3.
                for (int i = 1; i <= Items.size(); i++) {
                    Order_Purchase_Model.Items_Item items_item = Items.get(i - 1);
                    if (items_item == null || items_item.getIsGift() == 1) continue;
                    String item_name_encode = Converter.toURLEncoded(items_item.getEname());
                    long item_id = items_item.getGid();
                    String item_price = items_item.get_subtotal();
                    double item_total_price = items_item.getSubtotal();
                    String category = Converter.toURLEncoded(items_item.getCategory_ename());
                    int number = items_item.getNumber();
                    stringBuffer.append("&ItemCategory" + i + "=" + category);
                    stringBuffer.append("&ItemSku" + i + "=" + item_id);
                    stringBuffer.append("&ItemSubTotal" + i + "=" + item_price);
                    stringBuffer.append("&ItemQuantity" + i + "=" + number);
                    stringBuffer.append("&ItemName" + i + "=" + item_name_encode);
                    itemTotalPrice = itemTotalPrice + item_total_price;
                }
                // The discount is the smaller of reward and item total: a reward of 15 against
                // items totalling 10 sends 10.
                stringBuffer.append("&OrderDiscount=" + (reward_point > itemTotalPrice ? itemTotalPrice : reward_point));
                String imapack_url = stringBuffer.toString();
                // 链接中含账号凭证和用户信息，只记录订单号
                Y.Log.e("imapack_url OrderId=" + order_id);
                fetcher.requestWithPost(imapack_url, this);
            }
        }
    }

    /**
     * Sends one transaction confirmation event keyed by the purchase id, listing every item of
     * every order, gifts included, with gid, price and quantity, in US dollars.
     */
    private void trackOrderItems(long purchaseID, ArrayList<Order_Purchase_Model.orderItem> orderItemList){
        ArrayList<BasketProduct> products = new ArrayList<>();
        for(Order_Purchase_Model.orderItem orderItem:orderItemList){
            ArrayList<Order_Purchase_Model.Items_Item> items = orderItem.getItems();
            for(Order_Purchase_Model.Items_Item item:items){
                String product_id = String.valueOf(item.getGid());
                double product_price = item.getDoublePrice();
                int quantity = item.getNumber();
                BasketProduct purchaseProduct = new BasketProduct(product_id, product_price, quantity);
                products.add(purchaseProduct);
            }
        }

        String transaction_id = String.valueOf(purchaseID);
        TransactionConfirmationEvent transactionEvent = new TransactionConfirmationEvent(transaction_id, products);
        transactionEvent.setCurrency(Currency.getInstance("USD"));

        YMBApplication.criteoEventService.send(transactionEvent);
    }
    /**
     * Shows the follow-buy block when the purchase allows it: texts, a countdown to the end time,
     * a pulsing button, and a click target picked by how many orders have a follow-buy status.
     */
    private void setFoData(Order_Purchase_Model purchaseModel) {
        Order_Purchase_Model.OrderFoBannerInfo orderFoBannerInfo = purchaseModel.getOrderFoBannerInfo();
        // The block lives only in the normal header, so the gift-card path stops here.
        if (llFollowBuy == null) return;
        if (orderFoBannerInfo == null || !orderFoBannerInfo.canFollow()) {//关闭
            llFollowBuy.setVisibility(View.GONE);
            return;
        } else {
            isFollowBuy = true;
        }
        String btnDesc = orderFoBannerInfo.getBottom_desc();
        String costDesc = orderFoBannerInfo.getFo_points_desc();
        int status = orderFoBannerInfo.getFo_status();
        long freeOrderEndTime = orderFoBannerInfo.getFo_time();
        String title = orderFoBannerInfo.getTop_desc();
        int clickCount = 0;
        long clickOrderId = 0;
        tvFoCost.setText(costDesc);
        tvFoTitle.setText(title);
        btnFoCreate.setText(btnDesc);
        // fo_time is compared with the current time in seconds; 90 s left gives a 90,000 ms
        // countdown ticking every 1000 ms, and the block hides when it finishes.
        long time = freeOrderEndTime - System.currentTimeMillis()/1000;
        textCountDownTimer = new TextCountDownTimer(mContext, time*1000, 1000,tvFoTime, new TextCountDownTimer.CallBack() {
            @Override
            public void onFinish(View view) {
                llFollowBuy.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long l) {
                tvFoTime.setText(textCountDownTimer.getFoCountTime(l));
            }
        });
        textCountDownTimer.start();
        llFollowBuy.setVisibility(View.VISIBLE);
        viewBanner.setVisibility(View.GONE);
        animScaleIn(btnFoCreate);
        // Counts orders with a positive follow-buy status and keeps the id of the last one.
        for (Order_Purchase_Model.orderItem orderItems : purchaseModel.getOrders()) {
            if (orderItems.getFo_status() > 0) {
                clickCount++;
                clickOrderId = orderItems.getOrder_id();
            }
        }
        // Copies for the listener, since the counters change inside the loop and Java lets
        // anonymous classes capture only effectively final locals.
        int finalClickCount = clickCount;
        long finalClickOrderId = clickOrderId;
        btnFoCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than one eligible order opens the purchase-level page with the injected
                // purchase_id; otherwise the single-order page opens with the last eligible order
                // id, 0 when none, and this screen finishes.
                if (finalClickCount > 1) {
                    ARouter.getInstance().build("/freeorder/goodOrderLaunch").withLong("purchase_id", purchase_id).navigation();
                } else {
                    ARouter.getInstance().build("/freeorder/goodLaunch").
                            withLong("order_id", finalClickOrderId).navigation();
                    finish();
                }
            }
        });
        orderResultAdapter.notifyDataSetChanged();
    }

    /**
     * Pulses the view between full and 90% scale on both axes, 500 ms each way, reversing without
     * end.
     */
    public void animScaleIn(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.9f);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.9f);
        anim2.setRepeatMode(ValueAnimator.REVERSE);
        anim2.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(anim).with(anim2);
        animSet.setDuration(500);
        animSet.start();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update the header once the activity is
        // destroyed.
        if (textCountDownTimer != null) textCountDownTimer.cancel();
    }
}
