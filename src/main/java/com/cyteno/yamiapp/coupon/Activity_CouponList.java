/*
 * Shows the signed-in user's coupons in one scrolling list with three tabs, selected by the status
 * codes 10, 20 and 30. Each tab's count is shown in its label. Every list request goes through
 * getData, which pages ten records at a time. It checks each response against the status field, so
 * only the selected tab's response fills the list, while the others only update their tab counts.
 * A header inside the list lets the user redeem a promo code, after which the current tab reloads
 * from page 0. The help icon opens a bottom dialog whose rule text is built recursively from a
 * JSON config.
 */
package com.cyteno.yamiapp.coupon;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.InviteFriendsHelper;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.UserVerifyEvent;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/center/coupons", extras = 1)
public class Activity_CouponList extends AFActivity {
    @BindView(R.id.tv_available)
    BaseTextView Tv_Available;
    @BindView(R.id.tv_already)
    BaseTextView Tv_Already;
    @BindView(R.id.view_invite_tips)
    View viewInviteTips;
    @BindView(R.id.tv_expired)
    BaseTextView Tv_Expired;

    @BindView(R.id.iv_back)
    ImageView Iv_Back;
    @BindView(R.id.iv_help)
    IconFontTextView Iv_Help;
    @BindView(R.id.xrv_coupon)
    XRecyclerView xrv_coupon;
    BaseEditText Promo_Code;
    BaseTextView tv_Submit;
    @BindView(R.id.tv_title)
    BaseTextView Tv_Title;
    @BindView(R.id.top_bar)
    AutoRelativeLayout Top_Bar;
    @BindView(R.id.tv_empty)
    BaseTextView tv_empty;
    BaseTextView tv_tip;

    @BindView(R.id.tv_available_line)
    View tvAvailableLine;
    @BindView(R.id.tv_already_line)
    View tvAlreadyLine;
    @BindView(R.id.tv_expired_line)
    View tvExpiredLine;


    @BindView(R.id.id_topLine)
    View idTopLine;
    @BindView(R.id.ll_category)
    AutoLinearLayout llCategory;

    /**
     * Adapter over CouPonData. Tab switches and page-0 responses clear both the list and the
     * adapter together, so the two stay in step.
     */
    private CouPonListAdapter couPonListAdapter;

    private boolean isSlidingUpward = false;

    /**
     * Zero-based page index sent to getCouponList. Refresh, tab switches, a redeemed code and a
     * verify event reset it to 0, and load-more increments it.
     */
    public int page = 0;
    private boolean normal = false;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Number of pages for the current tab, computed as ceil(recordsFiltered / 10.0) from the last
     * matching response. For example, 23 records give ceil(2.3) = 3, so pages 0 to 2 load and a
     * request for page 3 stops at the guard in getData. A response with 0 records leaves the
     * previous value in place.
     */
    public int PageCount = 1;
    private ArrayList<CouponListModel.CouponItem> CouPonData = new ArrayList<>();
    /**
     * Selected tab: 10 is available, 20 is already used and 30 is expired, matching the labels set
     * in getData. It starts at 10 to match setSelectBar(0) in initView.
     */
    private int status = 10;
    /**
     * The three calls below fill all three tab counts on entry. Only the status-10 response
     * matches the selected tab and fills the list; the 20 and 30 responses take the count-only
     * branch. initView must run before them because it creates the adapter and header views they
     * use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponlist);
        setTrackName("user_coupon");
        ButterKnife.bind(this);
        initView();
        initEvent();
        getData(10);
        getData(20);
        getData(30);
        initBottomInvite();
    }

    /**
     * 功能描述: 底部邀请
     */
    private void initBottomInvite() {
        InviteFriendsHelper.getInstance().initBottomInvite(this,viewInviteTips,1);
    }

    /**
     * Pull-to-refresh restarts at page 0. Load-more advances page before calling getData, which
     * ends loading with setNoMore once page reaches PageCount.
     */
    private void initEvent() {
        xrv_coupon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getData(status);
            }

            @Override
            public void onLoadMore() {
                page = page + 1;
                getData(status);
            }
        });
    }

    /**
     * Builds a vertical list with a custom footer and a header that holds the promo code input,
     * submit button and tip text. These header views are looked up here rather than bound by
     * ButterKnife, because they live in the inflated header layout.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_coupon.setLayoutManager(linearLayoutManager);
        View view = View.inflate(mContext, R.layout.baseline_list_footview, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        View ll_post_end = view.findViewById(R.id.ll_post_end);
        View rl_load = view.findViewById(R.id.rl_load);
        xrv_coupon.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View loadingMoreView) {
                ll_post_end.setVisibility(View.GONE);
                rl_load.setVisibility(View.VISIBLE);
            }

            // With page at 0, the footer is left as it is, so the end-of-list row appears only
            // after at least one load-more.
            @Override
            public void onSetNoMore(View noMoreView, boolean noMore) {
                if (page != 0) {
                    ll_post_end.setVisibility(View.VISIBLE);
                    rl_load.setVisibility(View.GONE);

                }
            }

            @Override
            public void onLoadMoreComplete(View loadMoreCompleteView) {
            }
        });
        View head_view = getLayoutInflater().inflate(R.layout.layout_coupon_list_head, xrv_coupon, false);
        AutoLinearLayout line_title = (AutoLinearLayout) head_view.findViewById(R.id.line_title);
        tv_Submit = (BaseTextView) head_view.findViewById(R.id.id_submit);
        Promo_Code = (BaseEditText) head_view.findViewById(R.id.id_promo_code);
        tv_tip = (BaseTextView) head_view.findViewById(R.id.tv_tip);
        tv_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getCouPon();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The header is added before the adapter is set. Because of this, the promo code area
        // scrolls with the coupons.
        xrv_coupon.addHeaderView(head_view);
        couPonListAdapter = new CouPonListAdapter(mContext, CouPonData);
        xrv_coupon.setAdapter(couPonListAdapter);
        // Selects the available tab visually and hides tv_tip; the status field already holds 10
        // for it.
        setSelectBar(0);
    }

    /**
     * Running number for numbered rule headings in the help dialog. ShowDialog resets it to 1
     * before each render, and getItem increments it for every depth-1 entry.
     */
    private int TitleNum = 1;

    /**
     * 功能描述: 显示规则
     */
    private void ShowDialog() {
        View view = UiUtils.inflate(mContext,R.layout.dialog_layout_coupon_info);
        IconFontTextView colseIcon = view.findViewById(R.id.tv_check_item_close);
        BaseTextView tv_title = view.findViewById(R.id.tv_dialog_title);
        final AutoLinearLayout id_Container = view.findViewById(R.id.id_Container);

        DialogPlus dialogPlus = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.BOTTOM)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
                .setMargin(0, UiUtils.getScreenHeight() / 3, 0, 0)
                .create();
        final DialogPlus dialog = dialogPlus;
        colseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        SystemConfigInteractor.getInstance().configsQuery("coupon_rule_v1", Activity_CouponList.this, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String resultData){
                TitleNum = 1;
                dialog.show();
                if (!Validator.stringIsEmpty(resultData)) {
                    JsonObject jsonObject = JsonParser.parseString(resultData).getAsJsonObject();
                    getItem(jsonObject, id_Container, 0,tv_title);
                }
            }
            @Override
            public void handleFailure(String errorMsg){
                AFToastView.make(false, errorMsg);
            }
        });
    }

    /**
     * Walks the rule JSON depth-first and appends text views to id_container in document order. An
     * object whose "content" is an array is a section: at depth 0 its title goes into the dialog
     * title, and at depth 1 it becomes a bold numbered heading. Deeper sections get a plain 16sp
     * title. Each child is then cast to an object and rendered at depth + 1. An object with string
     * content adds its title and its content as two views. For example, a root with two leaf
     * children renders "1.A", A's text, "2.B" and B's text.
     */
    private void getItem(final JsonObject jsonObject, AutoLinearLayout id_container, int deep,BaseTextView tv_title) {
        if (jsonObject.get("content").isJsonArray()) {
            final BaseTextView title = new BaseTextView(Activity_CouponList.this);
            if (deep == 0) {
                tv_title.setText(jsonObject.get("title").getAsString());
            } else if (deep == 1) {
                // The first numbered heading has no top padding, and later ones get 10dp above to
                // separate them from the content before.
                title.setText(TitleNum + "." + jsonObject.get("title").getAsString());
                if (TitleNum == 1) {
                    title.setPadding(0, 0, 0, UiUtils.dp2px(10));
                } else {
                    title.setPadding(0, UiUtils.dp2px(10), 0, UiUtils.dp2px(10));
                }
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setTextColor(getResources().getColor(R.color.black));
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14sp));
                TitleNum++;
            } else {
                title.setText(jsonObject.get("title").getAsString());
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16sp));
            }
            // At depth 0 this view has no text set and is still added, because the title went to
            // tv_title instead.
            id_container.addView(title);
            JsonArray jsonElements = jsonObject.get("content").getAsJsonArray();
            for (final JsonElement jsonElement : jsonElements) {
                final JsonObject jsonObject1 = (JsonObject) jsonElement;
                getItem(jsonObject1, id_container, deep + 1,tv_title);
            }
        } else {
            if (deep == 1) {
                BaseTextView title2 = new BaseTextView(Activity_CouponList.this);
                title2.setText(TitleNum + "." + jsonObject.get("title").getAsString());
                if (TitleNum == 1) {
                    title2.setPadding(0, 0, 0, UiUtils.dp2px(10));
                } else {
                    title2.setPadding(0, UiUtils.dp2px(10), 0, UiUtils.dp2px(10));
                }
                TitleNum++;
                title2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14sp));
                title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title2.setTextColor(getResources().getColor(R.color.black));
                id_container.addView(title2);
                BaseTextView con = new BaseTextView(Activity_CouponList.this);
                con.setText(jsonObject.get("content").getAsString());
                con.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14sp));
                id_container.addView(con);
            } else {
                BaseTextView title2 = new BaseTextView(Activity_CouponList.this);
                title2.setText(jsonObject.get("title").getAsString());
                title2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16sp));
                id_container.addView(title2);
                BaseTextView con = new BaseTextView(Activity_CouponList.this);
                con.setText(jsonObject.get("content").getAsString());
                con.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14sp));
                id_container.addView(con);
            }
        }
    }

    /**
     * @function描述 通过优惠码领取优惠券
     */
    private void getCouPon() {
        if (Promo_Code.getText().toString().trim().equals("")) {
            AFToastView.make(true, getResources().getString(R.string.promo_code_hint));
        } else {
            showMLoading();
            CouponInteractor.getInstance().getCouPonByCode(Promo_Code.getText().toString().trim(), this, new BusinessCallback<JsonObject>() {
                @Override
                public void handleSuccess(JsonObject resultData){
                    hideMLoading();
                    AFToastView.make(false, getResources().getString(R.string.coupon_success));
                    // A redeemed coupon reloads the selected tab from page 0, so the list and its
                    // count include the new coupon.
                    page = 0;
                    Promo_Code.setText("");
                    UiUtils.hideKeyBoard(Activity_CouponList.this);
                    getData(status);
                }
                @Override
                public void handleFailure(String errorMsg){
                    hideMLoading();
                    // On failure, the input is cleared and the refresh state is stopped so the
                    // list is not left in a loading state.
                    Promo_Code.clearComposingText();
                    stopRefresh();
                    Promo_Code.setText("");
                    // Only a message beginning with 43033 is changed, and replaceAll then removes
                    // every occurrence. For example, "43033 Invalid" becomes " Invalid".
                    if(errorMsg.startsWith("43033")){
                        errorMsg = errorMsg.replaceAll("43033","");
                    }
                    UiUtils.hideKeyBoard(Activity_CouponList.this);
                    AFToastView.make(false, errorMsg);
                }
            });
        }
    }

    /**
     * EventBus handler for UserVerifyEvent. It rebuilds the invite banner and reloads page 0 of
     * the selected tab.
     */
    @Subscribe
    public void onMessageEvent(UserVerifyEvent event){
        initBottomInvite();
        page = 0;
        getData(status);
    }
    /**
     * @function描述 获取优惠券
     */
    private void getData(int status) {
        // tab selected when the request was sent
        final int currentStatus = this.status;
        // This guard applies only when the requested status is the selected tab. Initial count
        // requests for other tabs are never blocked by the current tab's PageCount.
        if (PageCount <= page && status == currentStatus) {
            stopRefresh();
            xrv_coupon.setNoMore(true);
            return;
        }
        CouponInteractor.getInstance().getCouponList(status,page,10,this,new BusinessCallback<CouponListModel>() {
            @Override
            public void handleSuccess(CouponListModel resultData){
                // The parameter is compared with the field, not with currentStatus, so a response
                // is used only if its tab is still selected when it arrives. A response for a tab
                // the user has since left only updates that tab's count.
                if (status == Activity_CouponList.this.status) {
                    stopRefresh();
                    if (resultData.getRecordsFiltered() > 0) {
                        PageCount = (int) Math.ceil(resultData.getRecordsFiltered() / 10.0);
                    }
                    if (status == 10) {
                        Tv_Available.setText(String.format("%s(%d)", getResources().getString(R.string.coupon_available), resultData.getRecordsFiltered()));
                    }

                    if (status == 20) {
                        Tv_Already.setText(String.format("%s(%d)", getResources().getString(R.string.coupon_already_used), resultData.getRecordsFiltered()));
                    }
                    if (status == 30) {
                        Tv_Expired.setText(String.format("%s(%d)", getResources().getString(R.string.coupon_expired), resultData.getRecordsFiltered()));
                    }
                    // Page 0 replaces the list instead of adding to it. This covers refresh, tab
                    // switches and reloads.
                    if (page == 0) {
                        CouPonData.clear();
                        couPonListAdapter.ClearData();
                    }
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        tv_empty.setVisibility(View.GONE);
                        // The field is pointed at the response list and passed to the adapter.
                        // Later clears on a tab switch act on this list.
                        CouPonData = resultData.getData();
                        couPonListAdapter.setData(CouPonData);
                    } else {
                        // The empty message appears only when the first page is empty. An empty
                        // later page leaves the loaded coupons and hides nothing. Any status other
                        // than 10 or 20 takes the last message.
                        if (page == 0) {
                            if (status == 10) {
                                tv_empty.setText(UiUtils.getString(Activity_CouponList.this.mContext, R.string.account_coupon_nothing_canuse));
                            } else if (status == 20) {
                                tv_empty.setText(UiUtils.getString(Activity_CouponList.this.mContext, R.string.account_coupon_nothing_used));
                            } else {
                                tv_empty.setText(UiUtils.getString(Activity_CouponList.this.mContext, R.string.account_coupon_nothing_unused));
                            }
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Count-only update for a tab that is no longer selected. The list and loading
                    // state are left alone.
                    if (status == 10) {
                        Tv_Available.setText(String.format("%s(%d)", getResources().getString(R.string.coupon_available), resultData.getRecordsFiltered()));
                    }
                    if (status == 20) {
                        Tv_Already.setText(String.format("%s(%d)", getResources().getString(R.string.coupon_already_used), resultData.getRecordsFiltered()));
                    }
                    if (status == 30) {
                        Tv_Expired.setText(String.format("%s(%d)", getResources().getString(R.string.coupon_expired), resultData.getRecordsFiltered()));
                    }
                }
            }
            @Override
            public void handleFailure(String errorMsg){
                // Failures for a tab that is no longer selected are ignored, so switching tabs
                // never shows a toast for the old request.
                if (status == Activity_CouponList.this.status) {
                    stopRefresh();
                    AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                }
            }
        });

    }

    /**
     * 功能描述: 停止刷新
     */
    private void stopRefresh() {
        hideMLoading();
        xrv_coupon.refreshComplete();
        xrv_coupon.loadMoreComplete();
    }

    /**
     * Index 0, 1 and 2 map to the available, used and expired tabs. Only the selected tab shows
     * its underline, and tv_tip is shown only for used and expired. The typeface lines run for any
     * index and make the selected label bold.
     */
    private void setSelectBar(int id) {
        switch (id) {
            case 0: {
                Tv_Available.setSelected(true);
                Tv_Already.setSelected(false);
                Tv_Expired.setSelected(false);
                tvAvailableLine.setVisibility(View.VISIBLE);
                tvAlreadyLine.setVisibility(View.INVISIBLE);
                tvExpiredLine.setVisibility(View.INVISIBLE);
                tv_tip.setVisibility(View.GONE);
            }
            break;
            case 1: {
                Tv_Available.setSelected(false);
                Tv_Already.setSelected(true);
                Tv_Expired.setSelected(false);
                tvAvailableLine.setVisibility(View.INVISIBLE);
                tvAlreadyLine.setVisibility(View.VISIBLE);
                tvExpiredLine.setVisibility(View.INVISIBLE);
                tv_tip.setVisibility(View.VISIBLE);
            }
            break;
            case 2: {
                Tv_Available.setSelected(false);
                Tv_Already.setSelected(false);
                Tv_Expired.setSelected(true);
                tvAvailableLine.setVisibility(View.INVISIBLE);
                tvAlreadyLine.setVisibility(View.INVISIBLE);
                tvExpiredLine.setVisibility(View.VISIBLE);
                tv_tip.setVisibility(View.VISIBLE);
            }
            break;
        }
        Tv_Available.setTypeface(Tv_Available.isSelected()?Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        Tv_Already.setTypeface(Tv_Already.isSelected()?Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        Tv_Expired.setTypeface(Tv_Expired.isSelected()?Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Creates the loading dialog once, on first use, and reuses it afterwards.
     */
    private void showMLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    /**
     * Safe to call before any loading dialog has been created.
     */
    private void hideMLoading() {

        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_help, R.id.tv_already, R.id.tv_available, R.id.tv_expired})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                ShowDialog();
                break;
            // Each tab case sets status before calling getData. Because of this, the new request
            // is treated as current, and any response still pending for the old tab only updates
            // its count. Clearing the data first keeps the old tab's coupons from showing while
            // the new page loads.
            case R.id.tv_available: {
                setSelectBar(0);
                status = 10;
                page = 0;
                CouPonData.clear();
                couPonListAdapter.ClearData();
                couPonListAdapter.setStatus(status);
                showMLoading();
                getData(status);
            }
            break;
            case R.id.tv_already: {
                setSelectBar(1);
                status = 20;
                page = 0;
                CouPonData.clear();
                couPonListAdapter.ClearData();
                couPonListAdapter.setStatus(status);
                showMLoading();
                getData(status);
            }
            break;
            case R.id.tv_expired: {
                setSelectBar(2);
                status = 30;
                page = 0;
                CouPonData.clear();
                couPonListAdapter.ClearData();
                couPonListAdapter.setStatus(status);
                showMLoading();
                getData(status);
            }
            break;
            default:
                break;
        }
    }
}
