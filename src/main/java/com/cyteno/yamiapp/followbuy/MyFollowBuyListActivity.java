/*
 * Shows the user's paged list of follow-buy orders, filtered by a status tab, together with a
 * banner, share actions and a rule dialog. onCreate injects the ARouter extras and binds the
 * views; initView then builds the adapter, lets initEvent wire the listeners, and makes the first
 * getData call. All loads are driven by the shared fields page, fo_status and mDataList. Tab
 * selection, pull-to-refresh and the "refushfolist" event reset page to 0 and clear the list,
 * while load-more increments page. Scrolling fades the title and moves the floating header
 * relative to list row 2. The back key and the back icon both open the main page on its stored tab
 * before finishing.
 */
package com.cyteno.yamiapp.followbuy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.followbuy.model.FollowBuyListEventMessage;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyBannerBean;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyListBean;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Opened by ARouter path; the generated injector fills caller and fromDetail below.
 */
@Route(path = "/freeorder/list", extras = 1)
public class MyFollowBuyListActivity extends AFActivity {

    @BindView(R.id.top_bar)

    AutoRelativeLayout topBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    BaseTextView tvTitle;
    @BindView(R.id.tv_rule)
    IconFontTextView tvRule;
    @BindView(R.id.rl_follow_list)
    XRecyclerView rlFollowList;
    @BindView(R.id.iv_normal)
    ImageView ivNormal;
    @BindView(R.id.tv_all)
    BaseTextView tvAll;
    @BindView(R.id.tv_indicator_all)
    BaseTextView tvIndicatorAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_active)
    BaseTextView tvActive;
    @BindView(R.id.tv_indicator_active)
    BaseTextView tvIndicatorActive;
    @BindView(R.id.rl_active)
    RelativeLayout rlActive;
    @BindView(R.id.tv_ended)
    BaseTextView tvEnded;
    @BindView(R.id.tv_indicator_ended)
    BaseTextView tvIndicatorEnded;
    @BindView(R.id.rl_ended)
    RelativeLayout rlEnded;
    /**
     * Floating header whose visibility and Y position are set by the list scroll listener.
     */
    @BindView(R.id.rl_float)
    RelativeLayout rl_float;

    /**
     * Holds every page loaded for the current tab and is passed whole to the adapter after each
     * non-empty page.
     */
    private List<MyFollowBuyListBean.ListBean> mDataList;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Zero-based page index sent with each request. Load-more increments it; refresh, a tab change
     * and the reload event reset it to 0; a failed later page decrements it.
     */
    private int page;
    /**
     * Selected tab index (0, 1 or 2), sent as the status filter and also passed to the adapter.
     */
    private int fo_status;
    private MyFollowBuyListAdapter adapter;
    /**
     * Kept as a field because the scroll listener asks it for the view at adapter position 2.
     */
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * A share-channel click sets isShowShareSuccess and onResume consumes it. canShowShareSuccess
     * then stays false, so the success call runs at most once per activity instance.
     */
    private boolean isShowShareSuccess = false; //分享后是否显示结果
    private boolean canShowShareSuccess = true; //是否已经显示,显示只需显示一次
    /**
     * Main page tab index read from Y.Store at creation and passed as "tab" when navigating back.
     */
    private long mainactivity_currentposition;

    public MyFollowBuyListActivity() {
        page = 0;
        fo_status = 0;
    }

    /**
     * Shows a blocking progress dialog and sends two requests: the order page for the current page
     * and fo_status, and the banner. The callbacks read page and fo_status when they run.
     */
    private void getData() {
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new LoadingAlertDialog(this);
        }
        loadingAlertDialog.showProgess("", false);
        MyFollowBuyListInteractor.getInstance().getMyFollowList(page, fo_status, 20, this, new BusinessCallback<MyFollowBuyListBean>() {
            @Override
            public void handleSuccess(MyFollowBuyListBean object) {
                loadingAlertDialog.dismissProgressDialog();
                stopRefresh();
                adapter.setData(object);
                // An empty page ends paging, and on page 0 the adapter also shows its empty item.
                // For example, an empty tab gives page 0 with an empty list, so emptyItem is
                // called and then setNoMore(true).
                if (object.getList().size() == 0) {
                    if (page == 0) {
                        adapter.emptyItem();
                    }
                    rlFollowList.setNoMore(true);
                } else {
                    // Non-empty pages are appended, so after pages 0 and 1 mDataList holds the
                    // items of both.
                    mDataList.addAll(object.getList());
                    adapter.setDataList(mDataList,fo_status);
                }
            }

            @Override
            public void handleFailure(String errorMsg) {
                loadingAlertDialog.dismissProgressDialog();
                stopRefresh();
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                // On failure, page 0 shows the empty item. A failed later page steps page back so
                // the next load-more asks for the same page again: page 2 fails and becomes 1,
                // then onLoadMore raises it to 2.
                if (rlFollowList != null && page == 0) {
                    adapter.emptyItem();
                } else if (page > 0) {
                    page--;
                }
            }
        });

        // The banner is requested with 0 on every load, including load-more, and banner failures
        // are ignored.
        MyFollowBuyListInteractor.getInstance().getMyFollowBanner(0, this, new BusinessCallback<MyFollowBuyBannerBean>() {
            @Override
            public void handleSuccess(MyFollowBuyBannerBean object) {
                adapter.setBanner(object,fo_status);

            }
            @Override
            public void handleFailure(String errorMsg) {

            }
        });
    }

    private void initEvent() {
        // The custom footer toggles the loading spinner rl_load and the end-of-list marker
        // ll_post_end as the XRecyclerView load-more state changes.
        SpecialContentUtils.recycleviewSetBottomView(mContext, rlFollowList, new CustomFooterViewCallBack() {
            @Override
            public void onLoadMoreComplete(View view) {

                view.findViewById(R.id.rl_load).setVisibility(View.GONE);
            }

            @Override
            public void onLoadingMore(View view) {
                view.findViewById(R.id.ll_post_end).setVisibility(View.GONE);
                view.findViewById(R.id.rl_load).setVisibility(View.VISIBLE);
            }

            @Override
            public void onSetNoMore(View view, boolean noMore) {
                // The end marker is hidden when the first page itself was empty, so an empty tab
                // shows the adapter's empty item without an end footer.
                if (page == 0)
                    view.findViewById(R.id.ll_post_end).setVisibility(View.GONE);
                else
                    view.findViewById(R.id.ll_post_end).setVisibility(View.VISIBLE);
                view.findViewById(R.id.rl_load).setVisibility(View.GONE);
            }
        });
        rlFollowList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 0 and clears the collected data before reloading;
                // setNoMore(false) turns load-more back on.
                page = 0;
                rlFollowList.setNoMore(false);
                mDataList.clear();
                getData();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request, and handleFailure lowers it again on error.
                page++;
                getData();
            }
        });
        adapter.setOnTypeClickListener(new MyFollowBuyListAdapter.OnTypeClickListener() {
            @Override
            public void OnClick(int index) {
                // Tab clicks from the adapter go through the same selectItem as the activity's own
                // tab views.
                selectItem(index);
            }

            @Override
            public void ShareClick(MyFollowBuyListBean.ListBean info) {
                fo_share = true;
                ShareCommonUtils shareCommonUtils = new ShareCommonUtils((Activity) mContext, null, 12,
                        new ShareCommonUtils.ShowCallBack() {
                            @Override
                            public void Show() {
                            }
                        });
                shareCommonUtils.setShareClickListener(new ShareCommonUtils.ShareClickListener() {
                    // Only the listed channel positions mark a share as made. onResume then
                    // reports success once the user comes back; any other position leaves the flag
                    // unchanged.
                    @Override
                    public void OnClick(int position) {
                        //当点击list中的分享方式, isShowShareSuccess = true
                        if (Arrays.asList(1, 2, 3, 4, 5, R.string.invite_weichat, R.string.invite_moment, R.string.invite_weibo, R.string.invite_faceBook).contains(position)) {
                            isShowShareSuccess = true;
                        }
                    }
                });

                shareCommonUtils.checkFollowStatus(info.getOrder_id(), info.getFo_id(), info.getFo_status(), caller);
            }

            @Override
            public void onItemTickFinish(final int position) {
                // Posted so the row update runs in a later message-loop pass rather than inside
                // the adapter's tick callback. The adapter position is the given position plus 3.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemChanged(position + 3);
                    }
                });

            }
        });
        rlFollowList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adapter row 2 is the anchor; while it is off-screen, nothing is updated.
                View view = linearLayoutManager.findViewByPosition(2);
                if (null == view) {
                    return;
                }

                // maxHieght keeps the largest top seen for the anchor, and alpha = 1 - top/max,
                // clamped to 0..1. With max 600 and top 150 the alpha is 0.75; with top 600 it is
                // 0; a negative top is clamped to 1.
                maxHieght = maxHieght > view.getTop() ? maxHieght : view.getTop();
                float percent = 1 - view.getTop() / maxHieght;
                if (percent < 0) {
                    percent = 0;
                }
                if (percent > 1) {
                    percent = 1;
                }
                tvTitle.setAlpha(percent);

                // The floating header appears once the anchor row is within 200 px of the list
                // top.
                if (view.getTop() < 200) {
                    rl_float.setVisibility(View.VISIBLE);
                } else {
                    rl_float.setVisibility(View.GONE);
                }

                // While the anchor is below the list top, the header follows it, offset by 56dp
                // plus the status bar height. Once the anchor scrolls past, the header stays
                // pinned at that offset.
                if (view.getTop() > 0) {
                    rl_float.setY(view.getTop() + UiUtils.dp2px(56) + UiUtils.getStatusHeight(mContext));
                } else {
                    rl_float.setY(UiUtils.dp2px(56) + UiUtils.getStatusHeight(mContext));
                }


            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                MyFollowBuyListInteractor.getInstance().queryRules(mContext,MyFollowBuyListActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivBack.setOnClickListener( new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same navigation as the back key: open the main page on the stored tab, then
                // close this screen.
                ARouter.getInstance().build("/cn/MainPageActivity").withInt("tab", (int) mainactivity_currentposition).navigation();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }});
    }


    private void initView() {
        StatusBarUtil.setTransparentForImageView(this, null, topBar);
        // mDataList and the adapter must exist before initEvent adds listeners and getData uses
        // them; the first load uses page 0 and fo_status 0.
        mDataList = new ArrayList<>();
        rlFollowList.setLayoutManager(linearLayoutManager);
        // caller is already set here, because onCreate runs the ARouter injection before initView.
        adapter = new MyFollowBuyListAdapter(mContext, caller);

        rlFollowList.setAdapter(adapter);
        initEvent();
        getData();
    }

    /**
     * Sets all three tabs back to grey regular text without an indicator, so selectItem only has
     * to highlight one.
     */
    private void resetTab() {
        tvAll.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        tvActive.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        tvEnded.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        tvIndicatorAll.setVisibility(View.GONE);
        tvIndicatorActive.setVisibility(View.GONE);
        tvIndicatorEnded.setVisibility(View.GONE);

        tvAll.setTypeface(Typeface.DEFAULT);
        tvActive.setTypeface(Typeface.DEFAULT);
        tvEnded.setTypeface(Typeface.DEFAULT);

    }

    /**
     * Highlights tab num, then reloads from page 0 with fo_status = num. A value outside 0..2
     * leaves every tab unhighlighted but still sets fo_status and reloads.
     */
    private void selectItem(int num) {
        resetTab();
        switch (num) {
            case 0:
                tvAll.setTextColor(UiUtils.getColor(R.color.common_main_red));
                tvAll.setTypeface(Typeface.DEFAULT_BOLD);
                tvIndicatorAll.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvActive.setTextColor(UiUtils.getColor(R.color.common_main_red));
                tvActive.setTypeface(Typeface.DEFAULT_BOLD);
                tvIndicatorActive.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvEnded.setTextColor(UiUtils.getColor(R.color.common_main_red));
                tvEnded.setTypeface(Typeface.DEFAULT_BOLD);
                tvIndicatorEnded.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        fo_status = num;
        page = 0;
        rlFollowList.setNoMore(false);

        mDataList.clear();
        getData();
    }

    /**
     * Ends both the refresh and the load-more indicators, since a response may answer either kind
     * of request.
     */
    private void stopRefresh() {

        if (rlFollowList != null) {
            rlFollowList.refreshComplete();
            rlFollowList.loadMoreComplete();
        }
    }

    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    @Override
    protected boolean ifNeedTopPadding() {
        return false;
    }

    /**
     * Filled from the "caller" string extra and passed to the adapter and to the share
     * follow-status check.
     */
    @Autowired
    String caller;
    /**
     * Also updated in onNewIntent when a later intent carries extras.
     */
    @Autowired
    boolean fromDetail = false;
    /**
     * Maps the three tab containers to indexes 0 to 2; each click is then reported to Sensors Data
     * tracking.
     */
    @OnClick({R.id.rl_all, R.id.rl_active, R.id.rl_ended})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_all:
                selectItem(0);
                break;
            case R.id.rl_active:
                selectItem(1);
                break;
            case R.id.rl_ended:
                selectItem(2);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfollowbuylist);
        setTrackName("referral_orders");
        // Injection and binding happen before initView, so caller and the bound views are ready
        // when the adapter and listeners are built.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);

        // Defaults to 0 when nothing is stored.
        mainactivity_currentposition = Y.Store.loadL("mainactivity_currentposition", 0L);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs when the user comes back after choosing a share channel, and clears both flags so
        // it fires only once.
        if (isShowShareSuccess && canShowShareSuccess) {
            isShowShareSuccess = false; //重置
            canShowShareSuccess = false;
            MyFollowBuyListInteractor.getInstance().shareSuccess(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the interactor singleton's rule-dialog state and stops the adapter's timers when
        // the screen is destroyed.
        MyFollowBuyListInteractor.getInstance().resetShowRuleDialog();
        adapter.cancelAllTimers();
    }

    /**
     * Starts at 0 and only grows, as the largest anchor top seen by the scroll listener.
     */
    float maxHieght = 0;
    @Subscribe
    public void onMessageEvent(FollowBuyListEventMessage message) {
        String messageStr = message.getMessage();
        if ("refushfolist".equals(messageStr)) {
            page = 0;
            rlFollowList.setNoMore(false);
            mDataList.clear();
            getData();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // fromDetail changes only when the new intent has extras, and becomes false if the key is
        // absent.
        if (intent != null && intent.getExtras() != null) {
            fromDetail = intent.getBooleanExtra("fromDetail", false);
        }
        super.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes the back press on key-down, opens the main page on the stored tab, and returns
        // true to consume the event; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ARouter.getInstance().build("/cn/MainPageActivity").withInt("tab", (int) mainactivity_currentposition).navigation();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
