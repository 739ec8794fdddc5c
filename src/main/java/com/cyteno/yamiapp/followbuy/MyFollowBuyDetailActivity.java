/*
 * Displays one follow-buy order identified by the routed fo_id, with a header that depends on the
 * order's status and a paged list of participants below it. Loading runs as a chain: getData
 * fetches the detail and sets the title from its status, getBanner then fetches a banner,
 * initHeader inflates and fills the header once, and getUserList loads pages of 20 participants,
 * which is where the progress dialog normally closes. The detail response writes fo_status,
 * is_free and orderId, and the scroll listener and the share flow read them later. Back navigation
 * returns to the list screen and posts a sticky refresh message, and a share started here is
 * reported to the server at most once, on a later resume.
 */
package com.cyteno.yamiapp.followbuy;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus._UserProfileEvent;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.common.utils.TextCountDownTimer;
import com.cyteno.yamiapp.followbuy.model.FollowBuyDetailBean;
import com.cyteno.yamiapp.followbuy.model.FollowBuyListEventMessage;
import com.cyteno.yamiapp.followbuy.model.FollowBuyUserBean;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyBannerBean;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/freeorder/detail", extras = 1)
public class MyFollowBuyDetailActivity extends AFActivity implements View.OnClickListener {
    @BindView(R.id.top_bar)
    AutoRelativeLayout topBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    BaseTextView tvTitle;
    @BindView(R.id.tv_rule)
    IconFontTextView tvRule;
    @BindView(R.id.rl_detail)
    XRecyclerView rlDetail;
    @BindView(R.id.header_bg)
    BaseTextView headerBg;

    private MyFollowBuyDetailAdapter adapter;
    private List<FollowBuyUserBean.FollowerListBean> mDataList;
    /**
     * One-based page index for the participant list; getUserList sends it with a page size of 20,
     * and it goes back to 1 on refresh or on a user-info event.
     */
    private int page = 1;
    /**
     * Order status from the latest detail response, checked below as 1 in progress, 2 succeeded
     * and 3 failed; the scroll listener reads it to restore the status title.
     */
    private int fo_status;
    /**
     * Copied from the detail response; with status 2, a value of 1 selects the free-order title
     * and the success header.
     */
    private int is_free;

    /**
     * Injected by ARouter.inject in onCreate; every request on this screen is keyed by it, so
     * injection has to happen before initView runs.
     */
    @Autowired(name = "fo_id")
    int fo_id;
    /**
     * Passed unchanged to checkFollowStatusByShare.
     */
    @Autowired(name = "caller")
    String caller;
    /**
     * When true, the share flow opens by itself as soon as the header has been built.
     */
    @Autowired(name = "shareDialog")
    boolean shareDialog = false;


    /**
     * Layouts for the three header variants that initHeader chooses between.
     */
    private final int SUCCESS_HEADER = R.layout.activity_myfollowbuy_detila_success_header;
    private final int END_HEADER = R.layout.activity_myfollowbuy_detail_end_header;
    private final int ONLINE_HEADER = R.layout.activity_myfollowbuy_detail_online_header;

    /**
     * Set from the detail response and parsed as an int in startShare, so a share can only proceed
     * after getData has succeeded.
     */
    private String orderId;

    /**
     * Running sum of vertical scroll deltas, used to fade the top bar background and to swap the
     * title.
     */
    private int totalDy = 0;//滑动距离

    /**
     * Set by the share click listener and consumed in onResume, after which canShowShareSuccess
     * goes false for the rest of this screen instance.
     */
    private Boolean isShowShareSuccess = false;
    private boolean canShowShareSuccess = true;
    /**
     * Guards initHeader so that repeat detail loads, from the countdown ending or a user-info
     * event, never add a second header view.
     */
    private boolean hasAddedHeader = false;

    private void initView() {
        // The status bar is made transparent over topBar, and headerBg is sized to 56dp plus the
        // status bar height so the fading background covers both. The adapter and listeners are
        // set up before the detail request starts, so its callbacks find everything in place.
        StatusBarUtil.setTransparentForImageView(this, null, topBar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerBg.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = UiUtils.dp2px(56) + StatusBarUtil.getStatusBarHeight(mContext);
        headerBg.setLayoutParams(layoutParams);
        adapter = new MyFollowBuyDetailAdapter(mContext);
        rlDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rlDetail.setAdapter(adapter);
        initEvent();
        // 查看详情
        getData();
    }

    private void initEvent() {
        ivBack.setOnClickListener(this);
        tvRule.setOnClickListener(this);
        SpecialContentUtils.recycleviewLoadingStyleGone(mContext, rlDetail);
        // Pull-to-refresh is disabled, so load-more is what drives paging here.
        rlDetail.setPullRefreshEnabled(false);
        rlDetail.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and clears the no-more flag so load-more can work again after
                // the list ran out.
                page = 1;
                rlDetail.setNoMore(false);
                mDataList.clear();
                getUserList();
            }

            @Override
            public void onLoadMore() {
                // page is increased before the request and steps back if it fails, so a failed
                // load-more asks for that page again next time.
                page++;
                getUserList();
            }
        });

        rlDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling back up lowers the sum again.
                totalDy = totalDy + dy;
                // totalDy / 102 is integer division done before the cast: totalDy 80 gives 0 and
                // totalDy 150 gives 1. The background is therefore either hidden or fully opaque,
                // and the status title shows only while the quotient is 0, that is, while totalDy
                // stays between -102 and 102 exclusive.
                float abs = Math.abs((float) (totalDy / 102));
                headerBg.setAlpha(abs);
                if (abs < 0.5) {
                    // Same status-to-title mapping as in getData, applied when the list is back
                    // near the top; an unknown status leaves the current title unchanged.
                    switch (fo_status) {
                        case 1://处理中
                            tvTitle.setText(UiUtils.getString(mContext, R.string.followbuy_online));
                            break;
                        case 2://成功
                            if (is_free == 1) {//免费 0 付费 1 免费
                                tvTitle.setText(UiUtils.getString(mContext, R.string.followbuy_get));
                            } else {
                                tvTitle.setText(UiUtils.getString(mContext, R.string.followbuy_end));
                            }
                            break;
                        case 3://失败
                            tvTitle.setText(UiUtils.getString(mContext, R.string.followbuy_cancel));
                            break;
                        default:
                            break;
                    }
                } else {
                    tvTitle.setText(UiUtils.getString(mContext, R.string.followbuy_detail_title));
                }
            }
        });

    }

    /**
     * Created lazily on the first getData and reused, so repeated loads show the same dialog.
     */
    private LoadingAlertDialog loadingAlertDialog;

    // 详情
    private void getData() {
        // Skips the request once the activity is finishing, for example when the countdown ends
        // after the user has left.
        if (isFinishing()) {
            return;
        }
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new LoadingAlertDialog(this);
        }
        loadingAlertDialog.showProgess("", false);
        MyFollowBuyListInteractor.getInstance().getMyFollowdetail(fo_id, this, new BusinessCallback<FollowBuyDetailBean>() {
            @Override
            public void handleSuccess(FollowBuyDetailBean result) {
                // Stores the status fields first so the scroll listener and startShare see the
                // latest values.
                orderId = result.getOrder_id();
                fo_status = result.getStatus();
                is_free = result.getIs_free();
                switch (result.getStatus()) {
                    case 1://处理中
                        tvTitle.setText(UiUtils.getString(mContext, R.string.followbuy_online));
                        break;
                    case 2://成功
                        if (result.getIs_free() == 1) {//免费 0 付费 1 免费
                            tvTitle.setText(UiUtils.getString(mContext, R.string.followbuy_get));
                        } else {
                            tvTitle.setText(UiUtils.getString(mContext, R.string.followbuy_end));
                        }
                        break;
                    case 3://失败
                        tvTitle.setText(UiUtils.getString(mContext, R.string.followbuy_cancel));
                        break;
                }
                // The dialog stays open here; it is closed later in getBanner or getUserList.
                getBanner(result);
            }

            @Override
            public void handleFailure(String result) {
                if (loadingAlertDialog != null) {
                    loadingAlertDialog.dismissProgressDialog();
                }
                // Errors arrive as code and message separated by a pipe. Code 51006 sends the user
                // back to the list screen and closes this one, and any other code shows the
                // message part as a toast. A string without a pipe is dropped silently.
                if (!Validator.stringIsEmpty(result)) {
                    String[] split = result.split("\\|");
                    if (split.length > 1) {
                        if ("51006".equals(split[0])) {
                            ARouter.getInstance().build("/freeorder/list").withBoolean("fromDetail", true).navigation();
                            finish();
                        } else {
                            AFToastView.make(false, split[1]);
                        }
                    }
                }

            }
        });
    }

    /**
     * Fetches the banner with argument 0 and, on the first success only, builds the header from
     * both responses. On later successes the header is left as it is and only the dialog closes,
     * so a reload updates the title and status fields but not the header content.
     */
    private void getBanner(final FollowBuyDetailBean result) {
        MyFollowBuyListInteractor.getInstance().getMyFollowBanner(0, this, new BusinessCallback<MyFollowBuyBannerBean>() {
            @Override
            public void handleSuccess(final MyFollowBuyBannerBean bannerBean) {
                if (!hasAddedHeader) {
                    hasAddedHeader = true;
                    initHeader(result, bannerBean);
                } else if (loadingAlertDialog != null) {
                    loadingAlertDialog.dismissProgressDialog();
                }
            }

            @Override
            public void handleFailure(String errorMessage) {
                if (loadingAlertDialog != null) {
                    loadingAlertDialog.dismissProgressDialog();
                }
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }

    // 已参团的人数
    private void getUserList() {
        // Requests the current page with 20 items per page; the response both fills the adapter
        // and ends paging when a page comes back empty.
        MyFollowBuyListInteractor.getInstance().getMyFollowUser(fo_id, page, 20, this, new BusinessCallback<FollowBuyUserBean>() {
            @Override
            public void handleSuccess(FollowBuyUserBean result) {
                // The progress dialog is shown in getData and is dismissed here, on detail
                // failure, or in getBanner when it fails or the header was already added.
                loadingAlertDialog.dismissProgressDialog();
                stopRefresh();
                // An empty page ends paging; on the first page the adapter shows its empty item
                // instead of rows.
                if (result.getFollower_list().size() == 0) {
                    if (page == 1) {
                        adapter.emptyItem();
                    }
                    rlDetail.setNoMore(true);
                    return;
                }
                adapter.setData(result);
                adapter.setDataList(result.getFollower_list());
            }

            @Override
            public void handleFailure(String errorMessage) {
                loadingAlertDialog.dismissProgressDialog();
                stopRefresh();
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                // On failure of the first page, the adapter falls back to its empty item.
                if (rlDetail != null && page == 1)
                    adapter.emptyItem();
                else if (page > 1)
                    page--;
            }
        });

    }

    /**
     * Ends both the refresh and the load-more indicators, because callers do not track which one
     * started the request.
     */
    private void stopRefresh() {
        if (rlDetail != null) {
            rlDetail.refreshComplete();
            rlDetail.loadMoreComplete();
        }
    }

    /**
     * Chooses a layout by status: 1 uses the in-progress header, 2 with is_free 1 uses the success
     * header, and every other combination uses the end header, for example status 2 with is_free
     * 0, or status 3. It then fills the point fields, the status-specific parts and the banner,
     * adds the header, hands the detail to the adapter and requests the first participant page.
     */
    private void initHeader(final FollowBuyDetailBean result, final MyFollowBuyBannerBean myFollowBuyBannerBeans) {
        View header;
        if (result.getStatus() == 1) {
            header = View.inflate(mContext, ONLINE_HEADER, null);
        } else {//免费 0 付费 1 免费
            if (result.getStatus() == 2 && result.getIs_free() == 1) {
                header = View.inflate(mContext, SUCCESS_HEADER, null);
            } else {
                header = View.inflate(mContext, END_HEADER, null);
            }
        }
        BaseTextView tv_point = header.findViewById(R.id.tv_point);
        BaseTextView tv_pointPrice = header.findViewById(R.id.tv_point_price);
        tv_point.setText(result.getPoints() + "");
        tv_pointPrice.setText(result.getPoints_value());
        switch (result.getStatus()) {
            case 1:
                BaseTextView tv_share_button = header.findViewById(R.id.tv_share_button);
                LinearLayout share_wechat = header.findViewById(R.id.share_wechat);
                LinearLayout share_circle = header.findViewById(R.id.share_circle);
                LinearLayout share_facebook = header.findViewById(R.id.share_facebook);
                LinearLayout share_more = header.findViewById(R.id.share_more);
                LinearLayout share_weibo = header.findViewById(R.id.share_weibo);
                LinearLayout share_link = header.findViewById(R.id.share_link);
                BaseTextView tv_time = header.findViewById(R.id.tv_time);

                // The end time and the clock are compared in seconds; the difference is scaled to
                // milliseconds for the timer, which ticks every 1000 ms.
                long end_time = result.getEnd_time() - System.currentTimeMillis() / 1000;

                new TextCountDownTimer(mContext, end_time * 1000, 1000, tv_time, new TextCountDownTimer.CallBack() {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The tick value is split by 3600 and 60: 3725 gives hours 1, minutes 2
                        // and seconds 5, and it shows as 01:02:05 after the remainder label.
                        final int hours = (int) (millisUntilFinished / (3600));// 小时数
                        final int minutes = (int) ((millisUntilFinished - hours * 3600) / 60);
                        final int second = (int) (millisUntilFinished - hours * 3600 - minutes * 60);
                        String remainder = mContext.getResources().getString(R.string.followbuy_orderlist_remainder);

                        String end = "" + (hours < 10 ? "0" + hours : hours) + ":" +
                                (minutes < 10 ? "0" + minutes : minutes) + ":" + (second < 10 ? "0" + second : second);
                        tv_time.setText(remainder + " " + end);
                    }

                    @Override
                    public void onFinish(View view) {
                        // When the countdown ends, the detail is reloaded so the title and status
                        // fields move past the in-progress state; the header stays, because
                        // hasAddedHeader is already set.
                        getData();
                    }
                }).start();

                tv_share_button.setOnClickListener(this);
                share_wechat.setOnClickListener(this);
                share_circle.setOnClickListener(this);
                share_facebook.setOnClickListener(this);
                share_more.setOnClickListener(this);
                share_weibo.setOnClickListener(this);
                share_link.setOnClickListener(this);

                // 炫酷的动画
                ValueAnimator animator = ObjectAnimator.ofFloat(tv_share_button, "scaleX", 1f, 0.9f);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);

                ValueAnimator animator2 = ObjectAnimator.ofFloat(tv_share_button, "scaleY", 1f, 0.9f);
                animator2.setRepeatMode(ValueAnimator.REVERSE);
                animator2.setRepeatCount(ValueAnimator.INFINITE);


                AnimatorSet animfSet = new AnimatorSet();
                animfSet.play(animator).with(animator2);
                animfSet.setDuration(500);
                animfSet.start();

                break;
            case 2://免费 0 付费 1 免费
                ImageView iv_status = header.findViewById(R.id.iv_status);
                // Picks the done mask image for the current language; the fifth argument is the
                // Chinese image again.
                iv_status.setImageResource(LanguageUtils.getResourceWithLanguage(R.mipmap.mask_done_cn,
                        R.mipmap.mask_done_en, R.mipmap.mask_done_ja, R.mipmap.mask_done_ko, R.mipmap.mask_done_cn));
                if (result.getIs_free() == 1) {
                    ImageView iv_success_title_bg = header.findViewById(R.id.iv_success_title_bg);
                    iv_success_title_bg.setImageResource(LanguageUtils.getResourceWithLanguage(R.mipmap.banner_freeorder_cn,
                            R.mipmap.banner_freeorder_en));
                }
                break;
            default:
                // Status 3, or any other value, hides the status image and sets the adapter's item
                // count to 1.
                header.findViewById(R.id.iv_status).setVisibility(View.GONE);
                adapter.setItemCount(1);
                break;
        }
        final LinearLayout ll_banner = header.findViewById(R.id.ll_banner);
        final TextView tv_title = header.findViewById(R.id.tv_title);
        final TextView tv_desc = header.findViewById(R.id.tv_desc);
        final ImageView iv_image = header.findViewById(R.id.iv_image);
        tv_title.setText(myFollowBuyBannerBeans.getTitle());
        // The banner bean is kept on the view's tag so onClick can pass it to showJoinGroupDialog.
        ll_banner.setTag(myFollowBuyBannerBeans);
        ll_banner.setOnClickListener(this);
        tv_desc.setText(myFollowBuyBannerBeans.getDesc());

        // 设置图片
        int resourceId = LanguageUtils.getResourceWithLanguage(R.mipmap.illustration_group, R.mipmap.illustration_group_en);
        // Uses the language-specific illustration only when isShowWechatFoYami is true, and
        // otherwise the Weibo and Facebook illustration.
        int resource = (VerifyUtils.isShowWechatFoYami()) ? resourceId : R.mipmap.illustration_group_weibo_fb;
        iv_image.setImageResource(resource);
        rlDetail.addHeaderView(header);

        // The adapter receives the detail before the first participant page is requested.
        adapter.setGoods(result);
        getUserList();
        // With the shareDialog extra, sharing starts as if the share button had been tapped;
        // orderId is already set, because this runs only after the detail succeeded.
        if (shareDialog) {
            startShare(R.id.tv_share_button);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back returns to the list screen flagged fromDetail and posts a sticky refresh
                // message, which a subscriber that registers later still receives.
                ARouter.getInstance().build("/freeorder/list").withBoolean("fromDetail", true).navigation();
                FollowBuyListEventMessage message = new FollowBuyListEventMessage();
                message.setMessage("refushfolist");
                EventBus.getDefault().postSticky(message);
                finish();
                break;
            case R.id.tv_rule:
                MyFollowBuyListInteractor.getInstance().queryRules(mContext, this);
                break;

            // All seven share views go through startShare, passing the id of the tapped view.
            case R.id.tv_share_button:
            case R.id.share_wechat:
            case R.id.share_circle:
            case R.id.share_facebook:
            case R.id.share_more:
            case R.id.share_weibo:
            case R.id.share_link:
                startShare(v.getId());
                break;
            case R.id.ll_banner:
                final MyFollowBuyBannerBean bean = (MyFollowBuyBannerBean) v.getTag();
                MyFollowBuyListInteractor.getInstance().showJoinGroupDialog(bean, mContext);
                break;
        }
    }

    private void startShare(int id) {
        fo_share = true;
        final ShareCommonUtils util = new ShareCommonUtils((Activity) mContext, null, 12, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {

            }
        });
        util.setShareClickListener(new ShareCommonUtils.ShareClickListener() {
            @Override
            public void OnClick(int position) {
                // Positions 1 to 5 and the four invite string resource ids count as a share; any
                // match marks a share to report on the next onResume.
                List<Integer> list = Arrays.asList(1, 2, 3, 4, 5,
                        R.string.invite_weichat,
                        R.string.invite_moment,
                        R.string.invite_weibo,
                        R.string.invite_faceBook);
                if (list.contains(position)) {
                    isShowShareSuccess = true;
                }
            }
        });
        // Integer.parseInt throws NumberFormatException if orderId is null or not numeric, so this
        // call relies on the detail response having arrived.
        util.checkFollowStatusByShare(Integer.parseInt(orderId), fo_id, id, caller);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife binds the views, ARouter must
        // inject fo_id before initView sends requests, and the list and the EventBus registration
        // must exist before any callback uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfollowbuy_detail);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        setTrackName("referral_orders.detail");
        mDataList = new ArrayList<>();
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the register call in onCreate, so events stop reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChanged(_UserProfileEvent event) {
        // This compares contents, so an equal message triggers the refresh.
        if ("user_info_update".equals(event.getMessage())) {
            //refresh
            page = 1;
            mDataList.clear();
            // Reloads the detail; because the header already exists, this updates the title and
            // status fields and closes the dialog in getBanner, without fetching participants
            // again.
            getData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back behaves like the back icon and consumes the event; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ARouter.getInstance().build("/freeorder/list").withBoolean("fromDetail", true).navigation();
            FollowBuyListEventMessage message = new FollowBuyListEventMessage();
            message.setMessage("refushfolist");
            EventBus.getDefault().postSticky(message);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 分享成功只请求一次
        if (isShowShareSuccess && canShowShareSuccess) {
            // Both flags are cleared before the request is sent, and canShowShareSuccess is never
            // set back to true, so any later share on this screen goes unreported.
            isShowShareSuccess = false;
            canShowShareSuccess = false;
            // 接口请求
            MyFollowBuyListInteractor.getInstance().shareSuccess(this);
        }
    }
}
