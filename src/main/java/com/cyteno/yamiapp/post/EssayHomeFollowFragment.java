/*
 * Shows a paged feed of posts from accounts the signed-in user follows, with a header row of
 * recommended users above it. When the first followed page comes back empty, the feed switches to
 * a recommended "hot" post list. View creation, pull-to-refresh, the retry button and token-change
 * events all run the same login check. Signed-out users get an empty view whose button routes to
 * the sign-in screen, while signed-in users trigger fetchHeadData and fetchBottomData. Fetched
 * pages pass through setBootomData into mBootomData, and pageId, hasMore and isRecommand carry
 * paging state between calls; like and delete events re-fetch the page that holds one post and
 * patch that item.
 */
package com.cyteno.yamiapp.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.AFFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.ShowPostLeadRemind;
import com.cyteno.yamiapp.common.widget.RecycleViewDivider;
import com.cyteno.yamiapp.post.essay.DiscoveryPostsListAdapter;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListItemData;
import com.cyteno.yamiapp.post.evententity.RefreshSunListEvent;
import com.cyteno.yamiapp.post.user.PostsLikeListAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The header fields mLlFollowHead, mTvYouMayLike, mRvFollowUsers and mTvFollow are not bound by
 * ButterKnife but looked up in initView, so they stay null until initView has run.
 */
public class EssayHomeFollowFragment extends AFFragment {

    /**
     * Captured in onCreate, which runs before onCreateView, and passed to every interactor call as
     * AFActivity, so the host activity must be one.
     */
    private Activity mActivity;
    private Unbinder mBind;

    private LinearLayoutManager mLinearLayoutManager;
    private PostsLikeListAdapter mPostsLikeListAdapter;
    private DiscoveryPostsListAdapter mDiscoveryPostsListAdapter;

    private RecycleViewDivider mRecycleViewDivider;
    //底部的list
    @BindView(R.id.lm_recycleview_discovery_bottom)
    XRecyclerView mLmRecycleviewDiscoveryBottom;
    //您可能喜欢
    AutoLinearLayout mLlFollowHead;
    //您可能喜欢文案
    BaseTextView mTvYouMayLike;
    //关注的horlist
    RecyclerView mRvFollowUsers;
    //推荐关注标题，点击后隐藏推荐
    BaseTextView mTvFollow;

    private boolean isShowFollow = true;//是否显示关注
    private boolean isRecommand = false;//是否是推荐数据
    /**
     * Zero-based index of the last requested page: load-more increments it before fetching, a
     * failed later page decrements it back, and refresh or retry reset it to 0.
     */
    private int pageId = 0;
    /**
     * Also the full-page threshold for hasMore. fetchHomeFollow and setUpdateData split positions
     * by a literal 10, so they agree with this only while it stays 10.
     */
    private int pageSize = 10;
    /**
     * Every post loaded so far, with pages appended in order. The adapter is handed this same
     * list, and event positions are used directly as indexes into it.
     */
    private ArrayList<PostListItemData> mBootomData = new ArrayList<>();
    @BindView(R.id.fl_discovery_all)
    AutoRelativeLayout mFlDiscoveryAll;
    //加载错误ui
    @BindView(R.id.loading_error)
    LinearLayout mLoadingError;
    @BindView(R.id.empty_view)
    AutoLinearLayout emptyView;

    @BindView(R.id.btn_action_retry)
    BaseButton mBtnActionRetry;

    public static EssayHomeFollowFragment newInstance() {
        return new EssayHomeFollowFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    // bottom 关注帖子list，无数据时改为推荐
    private void fetchBottomData() {
        // Once a load has switched to recommendations, later load-more pages keep coming from the
        // recommended list until onRefresh or retry resets isRecommand.
        if (isRecommand) {
            fetchFeedsEaaay();
        } else {
            EssayHomeInteractor.getInstance().getPostFollowEssayList(pageId, pageSize, (AFActivity) mActivity, new BusinessCallback<PostListInfo>() {
                @Override
                public void handleSuccess(PostListInfo info) {
                    if (null == info) {
                        return;
                    }
                    // unbind in onDestroy nulls mLoadingError, so a reply that arrives after the
                    // views are gone stops here.
                    if (EssayHomeFollowFragment.this.mLoadingError == null) {
                        return;
                    }
                    ArrayList<PostListItemData> data = info.getData();
                    // Only an empty first page triggers the switch: pageId 0 with no posts sets
                    // isRecommand and loads recommended page 0, whose callback later dismisses the
                    // dialog. An empty later page takes the other branch, where setBootomData sets
                    // hasMore to false.
                    if (pageId == 0 && (data == null || data.size() == 0)) {
                        isRecommand = true;
                        mLoadingError.setVisibility(View.GONE);
                        mFlDiscoveryAll.setVisibility(View.VISIBLE);
                        mTvYouMayLike.setVisibility(View.VISIBLE);
                        fetchFeedsEaaay();
                    } else {
                        isRecommand = false;
                        mLoadingError.setVisibility(View.GONE);
                        mFlDiscoveryAll.setVisibility(View.VISIBLE);
                        mTvYouMayLike.setVisibility(View.GONE);
                        setBootomData(info);
                        if (mMLoadingAlertDialog != null) {
                            mMLoadingAlertDialog.dismissProgressDialog();
                        }
                    }
                }

                // A failure ends the refresh and closes any progress dialog. A failed first page
                // shows the error view; a failed later page is asked for again on the next load.
                @Override
                public void handleFailure(String msg) {
                    if (mMLoadingAlertDialog != null) {
                        mMLoadingAlertDialog.dismissProgressDialog();
                    }
                    if (EssayHomeFollowFragment.this.mLoadingError == null) {
                        return;
                    }
                    if (pageId > 0) {
                        pageId--;
                    } else {
                        mLoadingError.setVisibility(View.VISIBLE);
                    }
                    mLmRecycleviewDiscoveryBottom.refreshComplete();
                }
            });
        }
    }

    /**
     * Loads recommended posts sorted by "hot" for the current pageId and shows the "you may like"
     * label above them. Success goes through setBootomData just as followed posts do.
     */
    private void fetchFeedsEaaay() {
        mTvYouMayLike.setVisibility(View.VISIBLE);
        EssayHomeInteractor.getInstance().getPostRecommendEssayList(this.pageId, this.pageSize, "hot", (AFActivity) mActivity, new BusinessCallback<PostListInfo>() {
            @Override
            public void handleSuccess(PostListInfo info) {
                if (null == info) {
                    return;
                }
                setBootomData(info);
                if (mMLoadingAlertDialog != null) {
                    mMLoadingAlertDialog.dismissProgressDialog();
                }
            }

            @Override
            public void handleFailure(String msg) {
                if (mMLoadingAlertDialog != null) {
                    mMLoadingAlertDialog.dismissProgressDialog();
                }
                // This view is nulled by unbind, so a failure that arrives after destroy does
                // nothing more than dismiss the dialog.
                if (mLmRecycleviewDiscoveryBottom == null) {
                    return;
                }
                if (pageId > 0) {
                    pageId--;
                }
                mLmRecycleviewDiscoveryBottom.refreshComplete();
            }
        });
    }

    /**
     * Fills the header's horizontal user list with the first 10 recommended users, and only while
     * isShowFollow holds. An empty reply just clears isShowFollow without hiding the header views,
     * and failures are ignored.
     */
    private void fetchHeadData() {
        if (isShowFollow) {
            EssayHomeInteractor.getInstance().getPostRecommendUserList(0, 10, (AFActivity) mActivity, new BusinessCallback<PostNormalListInfo>() {
                @Override
                public void handleSuccess(PostNormalListInfo info) {
                    if (null == info) {
                        return;
                    }
                    ArrayList<PostNormalListItemData> data = info.getData();
                    if (data == null || data.size() == 0) {
                        isShowFollow = false;
                    } else {
                        mTvFollow.setVisibility(View.VISIBLE);
                        mPostsLikeListAdapter.setType(1);
                        mPostsLikeListAdapter.setData(data);
                        mPostsLikeListAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void handleFailure(String msg) {
                }
            });
        }
    }


    /**
     * The header title and user list are shown and hidden together; mLlFollowHead and
     * mTvYouMayLike are left as they are.
     */
    private void setHeadVisibility() {
        mTvFollow.setVisibility(View.VISIBLE);
        mRvFollowUsers.setVisibility(View.VISIBLE);
    }

    private void setHeadGone() {
        mTvFollow.setVisibility(View.GONE);
        mRvFollowUsers.setVisibility(View.GONE);
    }

    /**
     * Wires pull-to-refresh and load-more, attaches the post adapter, and inflates the follow
     * header into the list. initData and setHeadGone use the views created here, so this must run
     * first.
     */
    private void initView() {
        mLmRecycleviewDiscoveryBottom.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Each refresh starts over from page 0 of the followed list, even if the previous
                // load had switched to recommendations.
                pageId = 0;
                isRecommand = false;
                if (!(Y.Auth.isLoggedIn())) {
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.findViewById(R.id.tv_btn_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                        }
                    });
                    mLmRecycleviewDiscoveryBottom.setVisibility(View.GONE);
                    setHeadGone();
                    mLmRecycleviewDiscoveryBottom.refreshComplete();
                    if (mMLoadingAlertDialog != null) {
                        mMLoadingAlertDialog.dismissProgressDialog();
                    }
                } else {
                    // The stored preference decides whether the header shows; tapping mTvFollow
                    // turns that preference off.
                    isShowFollow = Y.Auth.getUserData().isShow_recommend_user();
                    if (isShowFollow) {
                        setHeadVisibility();
                    } else {
                        setHeadGone();
                    }
                    emptyView.setVisibility(View.GONE);
                    mLmRecycleviewDiscoveryBottom.setVisibility(View.VISIBLE);
                    fetchHeadData();
                    fetchBottomData();
                }
            }

            @Override
            public void onLoadMore() {
                // hasMore comes from the last setBootomData call; after a full page of 10, for
                // example, pageId moves from 2 to 3 and the next page is requested.
                if (hasMore) {
                    pageId++;
                    fetchBottomData(); } else {
                    mLmRecycleviewDiscoveryBottom.setNoMore(hasMore);
                }
            }
        });
        mRecycleViewDivider = new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL,
                UiUtils.dp2px(10), UiUtils.getColor(R.color.all_line));
        mDiscoveryPostsListAdapter = new DiscoveryPostsListAdapter(mActivity);
        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mLmRecycleviewDiscoveryBottom.setLayoutManager(mLinearLayoutManager);
        mLmRecycleviewDiscoveryBottom.setAdapter(mDiscoveryPostsListAdapter);

        // Inflated with the list as parent but not attached (false), then added as an
        // XRecyclerView header so it scrolls with the posts.
        View followHead = getLayoutInflater().inflate(R.layout.layout_follow_post_head, mLmRecycleviewDiscoveryBottom, false);
        mLlFollowHead = (AutoLinearLayout) followHead.findViewById(R.id.ll_discovery_follow_head);
        mTvYouMayLike = (BaseTextView) followHead.findViewById(R.id.tv_discovery_you_may_like);
        mRvFollowUsers = (RecyclerView) followHead.findViewById(R.id.recycleview_discovery_follow);
        mTvFollow = (BaseTextView) followHead.findViewById(R.id.tv_discovery_follow);
        mLmRecycleviewDiscoveryBottom.addHeaderView(followHead);

        mPostsLikeListAdapter = new PostsLikeListAdapter(mActivity, mRvFollowUsers);
        mRvFollowUsers.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mPostsLikeListAdapter.setType(1);
        mRvFollowUsers.setAdapter(mPostsLikeListAdapter);
        // Hiding recommendations is saved in the user data, but onCreateView sets the preference
        // back to true for every new view.
        mTvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowFollow = false;
                Y.Auth.getUserData().setShow_recommend_user(false);
                Y.Auth.getUserData().save();
                setHeadGone();
            }
        });
        mLmRecycleviewDiscoveryBottom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
    }

    /**
     * Only the retry click creates this dialog, so every other path checks it for null before
     * dismissing.
     */
    private LoadingAlertDialog mMLoadingAlertDialog;
    @OnClick({R.id.btn_action_retry})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_action_retry:
                pageId = 0;
                // The dialog is created before the fetches start, so their callbacks and the
                // logged-out branch can dismiss it.
                mMLoadingAlertDialog = new LoadingAlertDialog(mActivity);
                mMLoadingAlertDialog.showProgess("");
                mLoadingError.setVisibility(View.GONE);
                if (!(Y.Auth.isLoggedIn())) {
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.findViewById(R.id.tv_btn_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                        }
                    });
                    mLmRecycleviewDiscoveryBottom.setVisibility(View.GONE);
                    setHeadGone();
                    mLmRecycleviewDiscoveryBottom.refreshComplete();
                    if (mMLoadingAlertDialog != null) {
                        mMLoadingAlertDialog.dismissProgressDialog();
                    }
                } else {
                    isShowFollow = Y.Auth.getUserData().isShow_recommend_user();
                    if (isShowFollow) {
                        setHeadVisibility();
                    } else {
                        setHeadGone();
                    }
                    emptyView.setVisibility(View.GONE);
                    mLmRecycleviewDiscoveryBottom.setVisibility(View.VISIBLE);
                    fetchHeadData();
                    fetchBottomData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Merges a fetched page into mBootomData and updates paging state. refreshComplete runs first
     * so the refresh indicator stops even when data is null. With pageSize 10, a page of 10 sets
     * hasMore true and leaves load-more open, while a page of 7 sets hasMore false and
     * setNoMore(true) marks the end.
     */
    private void setBootomData(PostListInfo postListInfo) {

        if (mLmRecycleviewDiscoveryBottom == null) {
            return;
        }
        mLmRecycleviewDiscoveryBottom.refreshComplete();
        ArrayList<PostListItemData> data = postListInfo.getData();
        if (null == data) {
            return;
        }
        // Page 0 replaces the list, as on refresh or on the switch to recommendations; later pages
        // append.
        if (pageId == 0) {
            mBootomData.clear();
        }

        if (data.size() < pageSize) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        mLmRecycleviewDiscoveryBottom.setNoMore(!hasMore);

        mBootomData.addAll(data);
        mDiscoveryPostsListAdapter.setIsExplore(false);
        mDiscoveryPostsListAdapter.setData(mBootomData);
        mDiscoveryPostsListAdapter.notifyDataSetChanged();
    }

    /**
     * Starts false, so onLoadMore only calls setNoMore until a full page has arrived.
     */
    private boolean hasMore = false;

    /**
     * The initial load, which also reruns on token changes. Unlike onRefresh, it keeps the current
     * pageId and isRecommand.
     */
    private void initData() {
        if (!Y.Auth.isLoggedIn()) {
            emptyView.findViewById(R.id.tv_btn_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                }
            });
            emptyView.setVisibility(View.VISIBLE);
            mLmRecycleviewDiscoveryBottom.setVisibility(View.GONE);
            setHeadGone();
            mLmRecycleviewDiscoveryBottom.refreshComplete();
            if (mMLoadingAlertDialog != null) {
                mMLoadingAlertDialog.dismissProgressDialog();
            }
        } else {
            isShowFollow = Y.Auth.getUserData().isShow_recommend_user();
            if (isShowFollow) {
                setHeadVisibility();
            } else {
                setHeadGone();
            }
            emptyView.setVisibility(View.GONE);
            mLmRecycleviewDiscoveryBottom.setVisibility(View.VISIBLE);
            fetchHeadData();
            fetchBottomData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind throws IllegalStateException when the bindings were already cleared; this is
        // caught and logged, so a repeated destroy does not crash.
        if (mBind != null) {
            try {
                mBind.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView, which uses the bound list, and initView
        // before initData, which uses the header views initView creates.
        View view = View.inflate(mActivity, R.layout.essay_home_follow_fragment, null);
        mBind = ButterKnife.bind(this, view);
        setTrackName("sns_post.following");
        // Each new view turns recommended users back on, overriding an earlier tap on mTvFollow.
        Y.Auth.getUserData().setShow_recommend_user(true);
        Y.Auth.getUserData().save();
        initView();
        initData();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any returned result, whatever its codes, posts an event asking the main activity to show
        // its post-add control.
        super.onActivityResult(requestCode, resultCode, data);
        MainActivityUpdateEvent pushEvent = new MainActivityUpdateEvent("is_show_post_add");
        pushEvent.setShowPostAdd(true);
        EventBus.getDefault().post(pushEvent);
    }

    @Subscribe
    public void onMessageEvent(ShowPostLeadRemind event) {
        if ("follow_recomment_sucess".equals(event.getMessage())) {

        } else if ("update_message".equals(event.getMessage())) {//刷新
            String content = event.getContent();

        } else if ("post_discovery_delete".equals(event.getMessage())) {//删除
            fetchHomeFollow(event.getPosition(), 1);
        } else if ("post_discovery_like".equals(event.getMessage())) {//点赞
            fetchHomeFollow(event.getPosition(), 0);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends any running pull-to-refresh animation when the fragment leaves the foreground.
        mLmRecycleviewDiscoveryBottom.refreshComplete();
    }

    // type: 0 点赞后更新, 1 删除
    private void fetchHomeFollow(int position, int type) {
        // Finds the page that holds the post, so position 23 gives page 2 and, in setUpdateData,
        // index 3 within it. The request uses the same source, recommended or followed, as the
        // current list. For a delete the reply only has to arrive, since setDeleteData removes the
        // item locally by position.
        int pos = position / 10;
        if (isRecommand) {
            EssayHomeInteractor.getInstance().getPostRecommendEssayList(pos, this.pageSize, "hot", (AFActivity) mActivity, new BusinessCallback<PostListInfo>() {
                @Override
                public void handleSuccess(PostListInfo info) {
                    if (null == info) {
                        return;
                    }
                    if (type == 0) {
                        setUpdateData(info, position);
                    } else if (type == 1) {
                        setDeleteData(position);
                    }
                }

                @Override
                public void handleFailure(String msg) {
                    if (mMLoadingAlertDialog != null) {
                        mMLoadingAlertDialog.dismissProgressDialog();
                    }
                }
            });
        } else {
            EssayHomeInteractor.getInstance().getPostFollowEssayList(pos, 10, (AFActivity) mActivity, new BusinessCallback<PostListInfo>() {
                @Override
                public void handleSuccess(PostListInfo info) {
                    if (null == info) {
                        return;
                    }
                    if (type == 0) {
                        setUpdateData(info, position);
                    } else if (type == 1) {
                        setDeleteData(position);
                    }
                }

                @Override
                public void handleFailure(String msg) {
                }
            });
        }

    }

    /**
     * Removes the post at this list position and redraws the whole list, so position must be a
     * valid index into mBootomData.
     */
    private void setDeleteData(int position) {
        mBootomData.remove(position);
        mDiscoveryPostsListAdapter.setData(mBootomData);
        mDiscoveryPostsListAdapter.notifyDataSetChanged();
    }

    private void setUpdateData(PostListInfo info, int position) {
        ArrayList<PostListItemData> data = info.getData();
        // Copies only the like list from the freshly fetched item onto the local one. Nothing
        // happens when the fetched page is shorter than the index or the local list lacks the
        // position. For example, position 23 reads item 3 of the fetched page and writes item 23
        // of mBootomData.
        int pos = position % 10;
        if (data == null || data.size() == 0 || data.size() <= pos || mBootomData.size() <= position) {
        } else {
            PostListItemData postListItemData = data.get(pos);
            PostListItemData postListItemData1 = mBootomData.get(position);
            postListItemData1.setLikeList(postListItemData.getLikeList());
            mDiscoveryPostsListAdapter.setData(mBootomData);
            // Only that row is redrawn rather than the whole list.
            mLmRecycleviewDiscoveryBottom.notifyItemChanged(position);
        }
    }

    /**
     * Delivered on the main thread; a token change reruns initData so the view follows login and
     * logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStateChanged(IAuth.Event ev) {
        if (ev.getType() == IAuth.EventType.TOKEN_CHANGED) {
            initData();
        }
    }

    @Subscribe
    public void onMessageEvent(RefreshSunListEvent event) {
        // Asks the adapter to refresh the single item at the event's position; the event is
        // skipped until initView has created the adapter.
        if (event != null && mDiscoveryPostsListAdapter != null) {
            int position = event.getPosition();
            mDiscoveryPostsListAdapter.UpdateItem(position);
        }
    }
}
