/*
 * Shows the paged list of comments for one post, opened through an ARouter route that supplies the
 * post id and an optional comment count for the title. The XRecyclerView loading listener drives
 * fetchData, which calls EssayCommentInteractor.getPostCommentList and feeds each page to
 * handleData. handleData accumulates rows in allData and tells the list whether more pages exist.
 * Replies and new comments go through SlideFromBottomInputPopup, whose update callbacks reload
 * from the first page, while a reused EssayCommentDetailPop shows a comment's replies. pageId is
 * the shared paging cursor: refresh and submission reset it to 0, load-more advances it, and a
 * failed later page steps it back.
 */
package com.cyteno.yamiapp.post.comment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBody;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.PostInfoUpdateEvent;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.Write.bean.RObject;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/essay/EssayCommentListActivity")
public class EssayCommentListActivity extends AFActivity {

    @BindView(R.id.recycleview_comment_list)
    XRecyclerView recycleviewCommentList;
    @BindView(R.id.ll_empty_view)
    AutoLinearLayout emptyView;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty_title)
    BaseTextView tvEmptyTitle;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    @BindView(R.id.iv_comment_link_somenbody)
    ImageView ivCommentLinkSomenbody;
    @BindView(R.id.ll_comment_write)
    LinearLayout llCommentWrite;

    /**
     * Zero-based page index; 0 also means the next result replaces allData instead of being
     * appended to it.
     */
    private int pageId = 0;
    /**
     * Must match the page size of 20 that the interactor requests, because a page shorter than
     * this marks the end of the list.
     */
    private int pageSize = 20;
    private EssayCommentListAdapter essayCommentListAdapter;
    private LoadingAlertDialog mLoadingAlertDialog;

    /**
     * Filled from the intent by ARouter injection. It stays 0 when no extra is given, which
     * fetchData treats as nothing to load.
     */
    @Autowired
    long essayId;
    /**
     * May be null or empty, in which case the title shows without a count.
     */
    @Autowired
    String commentCount;
    private PrettyTopBarFragment mTopBarFragment;
    /**
     * Holds every row loaded so far across pages, and is handed whole to the adapter after each
     * page arrives.
     */
    private ArrayList<CommentListBodyData> allData = new ArrayList<>();
    private EssayCommentDetailPop essayCommentDetailPop;
    private SlideFromBottomInputPopup slideFromBottomInputPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_comment_list);
        ButterKnife.bind(this);
        // Injection must run before the title is set and before initView, because the title reads
        // commentCount and initView starts the first fetch using essayId.
        ARouter.getInstance().inject(this);
        setTrackName("sns_post.comment");
        mContext = this;
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        if (!Validator.stringIsEmpty(commentCount)) {
            // E.g. a commentCount of "12" yields the all-comments title followed by " (12)".
            mTopBarFragment.setTitle(mContext.getResources().getString(R.string.all_comment) + " (" + commentCount + ")");
        } else {
            mTopBarFragment.setTitle(mContext.getResources().getString(R.string.all_comment));
        }
        initView();
        tvEmptyTitle.setText(UiUtils.getString(mContext, R.string.no_comment));
        ivEmptyIcon.setImageDrawable(UiUtils.getDrawable(R.mipmap.no_reply_icon));

    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleviewCommentList.setLayoutManager(layoutManager);
        recycleviewCommentList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0 so that handleData clears the earlier rows.
                pageId = 0;
                fetchData();
            }

            @Override
            public void onLoadMore() {
                // Advances to the next page before fetching; the failure path in fetchData steps
                // it back.
                pageId += 1;
                fetchData();
            }
        });
        View rootView = View.inflate(mContext, R.layout.baseline_list_footview, null);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        View footEnd = rootView.findViewById(R.id.ll_post_end);
        View footLoading = rootView.findViewById(R.id.rl_load);
        // The custom footer shows a spinner while more rows load, and shows an end marker once
        // handleData calls setNoMore(true).
        recycleviewCommentList.setFootView(rootView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                footEnd.setVisibility(View.GONE);
                footLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                footEnd.setVisibility(View.VISIBLE);
                footLoading.setVisibility(View.GONE);
            }
        });
        essayCommentListAdapter = new EssayCommentListAdapter(this, 2);
        recycleviewCommentList.setAdapter(essayCommentListAdapter);
        essayCommentListAdapter.setOnDetailListener(new EssayCommentListAdapter.OnEssayDetailCommentListener() {
            @Override
            public void onReplyClick(ReuqestCommentListData reuqestCommentListData) {
                showReplyComment(reuqestCommentListData);
            }

            @Override
            public void onDetailMoreClick(long rootId) {

                showEssayCommentDetailDialog(rootId);
            }
        });
        // Starts the first page load as soon as the list is wired up.
        fetchData();
    }

    private void showReplyComment(ReuqestCommentListData reuqestCommentListData) {
        // Opens the input popup to reply to the existing comment described by the given request
        // data.
        slideFromBottomInputPopup = new SlideFromBottomInputPopup(this, 4100, reuqestCommentListData);
        slideFromBottomInputPopup.setOnEssayCommentUpdateListener(new SlideFromBottomInputPopup.OnEssayCommentUpdateListener() {
            @Override
            public void onEssayCommentReplyUpdate() {
                // After a reply, logs an analytics event, reloads page 0 at once, and refreshes
                // the detail popup if one exists so it picks up the new reply.
                MixpanelCollectUtils.getInstance(mContext).collectPostClickNoteEvent("post_comment_reply", essayId);
                pageId = 0;
                fetchData();
                if (essayCommentDetailPop != null) {
                    essayCommentDetailPop.refreshCommentDetail();
                }
            }

            @Override
            public void onEssayCommentUpdate() {
                MixpanelCollectUtils.getInstance(mContext).collectPostClickNoteEvent("post_comment_submit", essayId);
                // A new top-level comment triggers a reload of page 0 after a 200 ms delay rather
                // than right away.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageId = 0;
                        fetchData();
                    }
                }, 200);
            }
        });
    }

    @OnClick({2131231884, 2131232223, 2131231440})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_comment_write:
                // Writing a comment needs a signed-in user; judgeIfLogin sends guests to the
                // sign-in screen, and the click stops here.
                if (!judgeIfLogin()) {
                    return;
                }
                // The new comment targets the post itself: the post id is the root, and the reply
                // name is empty.
                ReuqestCommentListData reuqestCommentListData = new ReuqestCommentListData();
                reuqestCommentListData.setRoot_id(essayId);
                reuqestCommentListData.setReplyUserName("");
                slideFromBottomInputPopup = new SlideFromBottomInputPopup(this, 4099, reuqestCommentListData);
                slideFromBottomInputPopup.setOnEssayCommentUpdateListener(new SlideFromBottomInputPopup.OnEssayCommentUpdateListener() {
                    @Override
                    public void onEssayCommentReplyUpdate() {

                    }

                    @Override
                    public void onEssayCommentUpdate() {
                        MixpanelCollectUtils.getInstance(mContext).collectPostClickNoteEvent("post_comment_submit", essayId);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pageId = 0;
                                fetchData();
                            }
                        }, 200);
                    }
                });
                break;
        }
    }

    /**
     * Creates the detail popup once and reuses it, loading the chosen root comment's data on each
     * call.
     */
    private void showEssayCommentDetailDialog(long rootId) {
        if (essayCommentDetailPop == null) {
            essayCommentDetailPop = new EssayCommentDetailPop(this);
            essayCommentDetailPop.initView(this);
        }
        essayCommentDetailPop.initData(rootId);
    }

    /**
     * Returns true for signed-in users; otherwise it routes to the account sign-in screen and
     * returns false.
     */
    private boolean judgeIfLogin() {
        if (!Validator.isLogin()) {
            ARouter.getInstance()
                    .build("/center/flutter_account_sign_activity")
                    .navigation();
            return false;
        }
        return true;
    }

    private void fetchData() {
        // Without a post id there is nothing to request, so the first page shows the empty state
        // and no loading dialog appears.
        if (pageId == 0 && essayId == 0) {
            emptyView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            recycleviewCommentList.setVisibility(View.GONE);
            return;
        }
        showLoading();
        EssayCommentInteractor.getInstance().getPostCommentList(essayId, pageId, this, new BusinessCallback<CommentListBody>() {
            @Override
            public void handleSuccess(CommentListBody result) {
                hideMLoading();
                handleData(result);
            }

            @Override
            public void handleFailure(String errMsg) {
                hideMLoading();
                AFToastView.make(false, errMsg);
                // A failed later page rolls pageId back so the next load-more asks for the same
                // page again. Failing at page 3 leaves pageId at 2, the next scroll requests 3
                // again, and rows already loaded stay visible.
                if (pageId > 0) {
                    pageId -= 1;
                    return;
                }
                // Only a failed first page replaces the list with the error view.
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                recycleviewCommentList.setVisibility(View.GONE);
            }
        });
    }


    private void handleData(CommentListBody body) {
        // A missing body, or an adapter not yet created, shows the empty state only on page 0; on
        // later pages the rows already shown are left as they are.
        if (body == null || essayCommentListAdapter == null) {
            if (pageId == 0&& errorView!=null) {
                emptyView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                recycleviewCommentList.setVisibility(View.GONE);
            }
            return;
        }
        ArrayList<CommentListBodyData> items = body.getData();
        if (items == null) {
            if (pageId == 0&& errorView!=null) {
                emptyView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                recycleviewCommentList.setVisibility(View.GONE);
            }
            return;
        }
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        recycleviewCommentList.setVisibility(View.VISIBLE);
        // A short page ends paging: 20 rows keeps load-more on, while 7 rows turns it off and
        // shows the footer's end marker.
        if (items.size() < pageSize) {
            recycleviewCommentList.setNoMore(true);
        } else {
            recycleviewCommentList.setNoMore(false);
        }
        // Page 0 replaces the previous rows, so a refresh or a reload after submission does not
        // duplicate them.
        if (pageId == 0) {
            allData.clear();
        }
        allData.addAll(items);
        essayCommentListAdapter.setData(allData);
        essayCommentListAdapter.notifyDataSetChanged();
    }

    /**
     * Reuses one loading dialog for every request.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    /**
     * Clears both the load-more and the refresh states, since either gesture may have started the
     * request.
     */
    private void hideMLoading() {
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
        if (recycleviewCommentList != null) {
            recycleviewCommentList.loadMoreComplete();
            recycleviewCommentList.refreshComplete();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the detail popup when the screen leaves the foreground.
        if (essayCommentDetailPop != null) {
            essayCommentDetailPop.dismiss();
        }
    }

    @Subscribe
    public void onMessageEvent(PostInfoUpdateEvent event) {
        // Only the at-user event is handled: its friend lists are forwarded to whichever of the
        // input popup and the detail popup have been created.
        if ("essay_add_at_user".equals(event.getMessage())) {
            ArrayList<RObject> rfriendList = event.getRFriendList();
            ArrayList<DataBean> newFriendList = event.getFriends();
            if (slideFromBottomInputPopup != null) {
                slideFromBottomInputPopup.setContent(newFriendList, rfriendList);
            }
            if (essayCommentDetailPop != null) {
                essayCommentDetailPop.setContent(newFriendList, rfriendList);
            }
        }
    }
}
