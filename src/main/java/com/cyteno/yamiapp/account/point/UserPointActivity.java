/*
 * Screen listing the user's point history, with the point balance and links to the rules popup,
 * the points mall and friend invitation. The type filter (0 all, 1 gained, 2 used) and the page
 * number drive LoadData. LoadData asks PointIntegrator for one page, then either replaces (page 1)
 * or appends to mDataList before handing that same list to PointAdapter. Pull-to-refresh and tab
 * changes reset page to 1, and scrolling down until the last item is fully visible requests the
 * next page. onCreate binds views before initEvent and initData, which rely on them.
 */
package com.cyteno.yamiapp.account.point;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class UserPointActivity extends AFActivity {
    @BindView(R.id.loading_loading)
    LinearLayout mLlProgressBar;
    @BindView(R.id.loading_error)
    LinearLayout mRefresh;
    @BindView(R.id.ll_content)
    AutoLinearLayout llContent;
    @BindView(R.id.loading_empty)
    LinearLayout mEmpty;
    @BindView(R.id.tv_empty_title)
    BaseTextView tvEmpty;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.ll_post_end)
    AutoLinearLayout ll_post_end;
    @BindView(R.id.tv_point_num)
    BaseTextView tvPointNum;
    @BindView(R.id.re_point_mall)
    AutoLinearLayout rePointMall;
    @BindView(R.id.re_Invitefriend)
    AutoLinearLayout reInvitefriend;
    private LoadingAlertDialog mLoadingAlertDialog;
    private PrettyTopBarFragment mTopBarFragment;
    /**
     * Filter sent with every request: 0 all, 1 gained, 2 used, set only by the radio button
     * listener.
     */
    private int type = 0;
    private String[] tabs = new String[3];
    /**
     * One-based page for the latest request. Refresh and tab changes reset it to 1, and the scroll
     * listener increments it.
     */
    private int page = 1;
    /**
     * When true, reaching the end shows the end marker instead of loading; refresh sets it to
     * false.
     */
    private boolean normal = false;
    private PointAdapter pointAdapter;
    /**
     * Direction of the latest scroll step, read when scrolling settles to decide whether reaching
     * the end means loading more.
     */
    boolean scrolledDown = false;
    /**
     * Entries accumulated across pages; the adapter is given this same instance on every success.
     */
    private List<UserPointInfo.HistoryBean> mDataList;
    /**
     * Created on the first rules click and reused, so the rules request runs once per activity.
     */
    private PointRulesBottomPopup pointRulesBottomPopup;


    /**
     * Clears all three loading indicators (modal dialog, pull-to-refresh spinner, bottom progress
     * bar) and runs on both success and failure.
     */
    private void stopRefresh() {
        HideLoading();
        srl.setRefreshing(false);
        pb.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_point_des, R.id.ll_point_des,R.id.re_point_mall,R.id.re_Invitefriend})
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_point_des:
            case R.id.ll_point_des:
                if (pointRulesBottomPopup == null) {
                    pointRulesBottomPopup = new PointRulesBottomPopup(this);
                }
                pointRulesBottomPopup.showPopupWindow();
                break;
            case R.id.re_Invitefriend:
                // The invite URL is the H5 base path, then the language segment, then
                // /center/invitation.
                String currentLanguage = LanguageUtils.getUrlString();
                String url = Y.Config.getH5ServicePath() + currentLanguage + "/center/invitation";
                ARouter.getInstance().build("/activity/WebContentActivity")
                        .withString("content_url", url)
                        .withString("caller", "user_point.invite_friends")
                        .withBoolean("show_cart_menu", false)
                        .withString("title", getResources().getString(R.string.invite_head_title))
                        .withBoolean("show_share_action", false)
                        .navigation();
                break;
            case R.id.re_point_mall:
                // Unlike the invite page, the mall URL has no language segment, and it enables the
                // cart menu and share action.
                ARouter.getInstance().build("/activity/WebContentActivity")
                        .withString("content_url", Y.Config.getH5ServicePath() + "/points-mall")
                        .withString("title", UiUtils.getString(mContext, R.string.points_mall_title))
                        .withBoolean("show_cart_menu", true)
                        .withBoolean("show_share_action", true)
                        .navigation();
                // Logs the mall click with Mixpanel after navigation is requested.
                MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click","click_note","center_pointmall");
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set first, because the resource lookups and adapter below use it.
        mContext = this;
        setContentView(R.layout.activity_user_point);
        // Must precede initEvent and initData, which touch the bound views.
        ButterKnife.bind(this);
        setTrackName("user_point");
        // If the layout has no top_bar fragment, the cast yields null and setTitle throws.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.account_my_points);
        tabs[0] = mContext.getResources().getString(R.string.point_all);
        tabs[1] = mContext.getResources().getString(R.string.point_gained);
        tabs[2] = mContext.getResources().getString(R.string.point_used);
        initEvent();
        initData();
    }

    /**
     * Shows the list and hides the loading, error and empty views; each check skips setVisibility
     * when the state already matches.
     */
    protected void showContent() {
        if (mLlProgressBar.getVisibility() != View.GONE)
            mLlProgressBar.setVisibility(View.GONE);
        if (mRefresh.getVisibility() != View.GONE)
            mRefresh.setVisibility(View.GONE);
        if (llContent.getVisibility() != View.VISIBLE)
            llContent.setVisibility(View.VISIBLE);
        if (mEmpty.getVisibility() != View.GONE)
            mEmpty.setVisibility(View.GONE);
    }

    /**
     * Replaces the whole content area with the error view, even when only a later page failed.
     */
    protected void showError() {
        if (mLlProgressBar.getVisibility() != View.GONE)
            mLlProgressBar.setVisibility(View.GONE);
        if (mRefresh.getVisibility() != View.VISIBLE)
            mRefresh.setVisibility(View.VISIBLE);
        if (llContent.getVisibility() != View.GONE)
            llContent.setVisibility(View.GONE);
        if (mEmpty.getVisibility() != View.GONE)
            mEmpty.setVisibility(View.GONE);
    }

    protected void showEmpty(int iconRes, String text) {
        if (mLlProgressBar.getVisibility() != View.GONE)
            mLlProgressBar.setVisibility(View.GONE);
        if (llContent.getVisibility() != View.GONE)
            llContent.setVisibility(View.GONE);
        if (mRefresh.getVisibility() != View.GONE)
            mRefresh.setVisibility(View.GONE);
        // Icon and text are set only when the empty view was hidden, so a second call while it is
        // visible ignores new arguments.
        if (mEmpty.getVisibility() != View.VISIBLE) {
            mEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(iconRes);
            tvEmpty.setText(text);
        }
    }

    /**
     * The adapter and mDataList must exist before LoadData, whose success path clears the list and
     * calls setData.
     */
    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        pointAdapter = new PointAdapter(mContext);
        mRecyclerView.setAdapter(pointAdapter);
        initMagicIndicator();
        mDataList = new ArrayList<>();
        LoadData();
    }

    private void initEvent() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes the response replace the list rather than append to
                // it.
                srl.setRefreshing(true);
                normal = false;
                page = 1;
                LoadData();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolledDown = dy > 0;
                boolean visibility = Math.abs(dy) > 0;
                // Only an upward scroll (dy < 0) hides the bottom progress bar and end marker; dy
                // 0 leaves them as they are.
                if (visibility && dy <= 0) {
                    pb.setVisibility(View.GONE);
                    ll_post_end.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Acts only when scrolling settles with the last item fully visible; for example,
                // with 20 items the last completely visible position must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (scrolledDown) {
                        if (normal) {
                            ll_post_end.setVisibility(View.VISIBLE);
                        } else {
                            // The page is advanced before the request, so the response passes the
                            // staleness check with requestPage equal to page.
                            page++;
                            pb.setVisibility(View.VISIBLE);
                            ll_post_end.setVisibility(View.GONE);
                            LoadData();
                        }
                    }
                }
            }
        });
    }

    private void LoadData() {
        // Captures type and page at call time so the response can be matched against the state
        // when it arrives.
        final int requestType = type;
        final int requestPage = page;
        PointIntegrator.getInstance().getPoint(type, page, this, new BusinessCallback<UserPointInfo>() {
            @Override
            public void handleFailure(String error) {
                stopRefresh();
                showError();
            }

            @Override
            public void handleSuccess(UserPointInfo userPointInfo) {
                // Drops responses for a filter the user has left, or for a page beyond the current
                // one, such as a page 3 reply after refresh reset page to 1. A page 1 reply
                // arriving while page is 2 is still applied.
                if (requestType != type || requestPage > page) {
                    return;
                }
                showContent();
                stopRefresh();
                // The balance is shown even when the list turns out empty.
                tvPointNum.setText(userPointInfo.getBody().getPay_points() + "");
                // Page 1 replaces the list. An empty page 1 switches to the empty view, while an
                // empty later page only shows a toast.
                if (page == 1) {
                    mDataList.clear();
                }
                if (page == 1) {
                    if (userPointInfo.getBody().getPoint_list().size() == 0) {
                        showEmpty(R.mipmap.empty_cart, mContext.getResources().getString(R.string.no_result));
                    } else {
                        mDataList.addAll(userPointInfo.getBody().getPoint_list());
                    }

                } else {
                    if (userPointInfo.getBody().getPoint_list().size() > 0) {
                        mDataList.addAll(userPointInfo.getBody().getPoint_list());
                    } else {
                        AFToastView.make(true, mContext.getResources().getString(R.string.no_more_data));
                    }
                }
                // setData receives the same mDataList every time and redraws all rows.
                pointAdapter.setData(mDataList);
            }
        });
    }


    /**
     * The three buttons form an exclusive group by hand: checking one unchecks the other two.
     * Those unchecks fire this listener with isChecked false, which only tracks the click.
     */
    private void initMagicIndicator() {
        final BaseRadioButton rb_ponit_all = (BaseRadioButton) findViewById(R.id.rb_ponit_all);
        final BaseRadioButton rb_ponit_gainned = (BaseRadioButton) findViewById(R.id.rb_ponit_gainned);
        final BaseRadioButton rb_ponit_used = (BaseRadioButton) findViewById(R.id.rb_ponit_used);
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRecyclerView.stopScroll();
                    // A new filter restarts from page 1, so its response replaces the list.
                    page = 1;
                    // The modal loading dialog stays up until stopRefresh runs on success or
                    // failure.
                    ShowLoading();
                    switch (buttonView.getId()) {
                        case R.id.rb_ponit_all:
                            type = 0;
                            rb_ponit_gainned.setChecked(false);
                            rb_ponit_used.setChecked(false);
                            break;
                        case R.id.rb_ponit_gainned:
                            type = 1;
                            rb_ponit_all.setChecked(false);
                            rb_ponit_used.setChecked(false);
                            break;
                        case R.id.rb_ponit_used:
                            type = 2;
                            rb_ponit_all.setChecked(false);
                            rb_ponit_gainned.setChecked(false);
                            break;
                    }
                    LoadData();
                }
                // Tracks every change, checked and unchecked alike.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        };

        rb_ponit_all.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_ponit_gainned.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_ponit_used.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private void ShowLoading() {
        // Created on first use and reused for later tab switches.
        if (mLoadingAlertDialog == null) mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        mLoadingAlertDialog.showProgess("", false);
    }

    private void HideLoading() {
        // Hides only a dialog that is showing, so calls from stopRefresh without a prior
        // ShowLoading do nothing.
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing())
            mLoadingAlertDialog.hideProgressDialog();
    }
}
