/*
 * Shows one paged list chosen at launch: the users who liked a post, hot topics, the users or
 * topics a user follows, or a user's followers. onCreate resolves a caller string into type, sets
 * the title and tab visibility, wires two LoadMoreRecyclerViews, then calls fetchData for page 0.
 * Each fetch method asks an interactor singleton for a page and passes the reply to handleData
 * (user rows) or handleTopicData (topic rows). Those methods append rows, compute hasMore and pick
 * the visible state through setMyViewType. pageId, hasMore, type and followType are shared by both
 * lists and the tab listener, so every fresh load resets pageId to 0 first.
 */
package com.cyteno.yamiapp.post.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.yamiapp.common.widget.RecycleViewDivider;
import com.cyteno.yamiapp.post.essay.PostDetailInteractor;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListItemData;
import com.cyteno.yamiapp.post.topic.PostsTopicListAdapter;
import com.cyteno.yamiapp.post.topic.bean.PostTopicDetailData;
import com.cyteno.yamiapp.post.topic.bean.PostTopicListInfo;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

@Route(path = "/show/topics")
public class PostsLikeListActivity extends AFActivity {

    @BindView(R.id.lm_recycleview_like_list)
    LoadMoreRecyclerView mLmRecycleviewLikeList;
    @BindView(R.id.lm_recycleview_topic_list)
    LoadMoreRecyclerView mLmRecycleviewTopicList;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.iv_no_content)
    ImageView mIvNoContent;
    @BindView(R.id.tv_no_content)
    BaseTextView mTvNoContent;
    @BindView(R.id.ll_no_content)
    AutoLinearLayout mLlNoContent;
    @BindView(R.id.ll_error_content)
    AutoLinearLayout mLlErrorContent;
    @BindView(R.id.ll_loading_content)
    LinearLayout mLlLoadingContent;

    /**
     * userId
     */
    private String mUserId;
    /**
     * postId
     */
    private long mPost_id;

    /**
     * 获取点赞列表
     */
    private PostDetailInteractor postDetailInteractor;
    private PostsLikeListAdapter mPostsLikeListAdapter;

    private PostsTopicListAdapter mPostTopicListAdapter;
    /**
     * 本地uid ，判断是自己还是别人
     */
    private String mLocalUid;
    private PrettyTopBarFragment mTopBarFragment;
    /**
     * 点赞列表/热门话题列表/我的关注/我的粉丝
     */
    @Autowired
    String listCaller;

    /**
     * A value of 0 means the route did not supply it, and onCreate then reads the "user_id" string
     * extra from the intent instead.
     */
    @Autowired
    int user_id;

    @Autowired
    String caller;

    /**
     * Resolved caller: a non-empty listCaller wins, then a non-empty caller, then the "caller"
     * intent extra.
     */
    private String mCaller;
    /**
     * 0 is the like list, 1 hot topics, 2 following, 3 followers; it selects the fetch method, the
     * title, the visible list and the empty message.
     */
    private int type = 0;
    /**
     * Only used when type is 2: 0 means the users tab and 1 the topics tab.
     */
    private int followType = 0;
    private String title = "";
    /**
     * Zero-based page index; page 0 means a fresh load that clears the previously shown rows.
     */
    private int pageId = 0;
    /**
     * A reply shorter than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * Shared by both lists, so it always reflects the most recent reply of either kind.
     */
    private boolean hasMore;
    /**
     * Backing rows for the topic list, accumulated across pages and handed to the topic adapter.
     */
    private ArrayList<PostTopicDetailData> mTopicData = new ArrayList<>();
    /**
     * Backing rows for the user list, accumulated across pages and handed to the like-list
     * adapter.
     */
    private ArrayList<PostNormalListItemData> mUserData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts_like_list);
        // Binding must happen before any view field is used below, otherwise those fields are
        // still null.
        ButterKnife.bind(this);
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        ARouter.getInstance().inject(this);
        mTopBarFragment.useCartAction(false);
        postDetailInteractor = PostDetailInteractor.getInstance();
        // getPostLikeList receives only the post id, so the like list's page is kept in the
        // interactor and synced here and on every load-more.
        postDetailInteractor.setPageId(pageId);
        // Serves types 0, 2 (users tab) and 3; when hasMore is false it only closes the load-more
        // footer.
        mLmRecycleviewLikeList.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    // For example pageId 0 becomes 1, and handleData then appends instead of
                    // replacing because the page is no longer 0.
                    pageId++;
                    postDetailInteractor.setPageId(pageId);
                    switch (type) {
                        case 0:
                            //点赞列表
                            fetchLikeList();
                            break;
                        case 2:
                            //关注的人
                            fetchFollow();
                            break;
                        case 3:
                            //粉丝
                            fetchFollower();
                            break;
                    }

                } else {
                    mLmRecycleviewLikeList.notifyMoreFinish(hasMore);
                }

            }
        });

        // Serves type 1 and the topics tab of type 2; topic fetches take pageId as an argument, so
        // the interactor's page is not updated here.
        mLmRecycleviewTopicList.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    pageId++;

                    switch (type) {
                        case 1:
                            //热门话题列表
                            fetchAllTopic();
                            break;
                        case 2:
                            //关注的话题
                            fetchFollowTopic();
                            break;
                    }

                } else {
                    mLmRecycleviewTopicList.notifyMoreFinish(hasMore);
                }

            }
        });


        // Compared with mUserId below to choose between the "my" and the other-user titles.
        mLocalUid = Y.Auth.getUserData().getUid();
        // Tabs are created for every type but made visible only for type 2.
        initTab();

        Intent intent = getIntent();
        if (!Validator.stringIsEmpty(caller)) {
            mCaller = caller;
        } else {
            mCaller = intent.getStringExtra("caller");
        }

        if (user_id != 0) {
            mUserId = String.valueOf(user_id);
        } else {
            mUserId = intent.getStringExtra("user_id");
        }

        mPost_id = intent.getLongExtra("post_id", 0);
        // Example: listCaller "more_follow" with caller "more_L" gives mCaller "more_follow".
        mCaller = Validator.stringIsEmpty(listCaller) ? mCaller : listCaller;
        if ("more_L".equals(mCaller)) {
            type = 0;
            title = mContext.getResources().getString(R.string.posts_like_list);
            mTablayout.setVisibility(View.GONE);
        } else if ("more_hot_topic".equals(mCaller)) {
            type = 1;
            title = mContext.getResources().getString(R.string.posts_hot_topic_list);
            mTablayout.setVisibility(View.GONE);
        } else if ("more_follow".equals(mCaller)) {
            type = 2;
            // The comparison calls a method on mUserId, so a user id must be present for the
            // follow and follower cases.
            if (mUserId.equalsIgnoreCase(mLocalUid)) {
                title = mContext.getResources().getString(R.string.my_following);
            } else {
                title = mContext.getResources().getString(R.string.post_his_follow);
            }

            mTablayout.setVisibility(View.VISIBLE);
        } else if ("more_follower".equals(mCaller)) {
            type = 3;
            if (mUserId.equalsIgnoreCase(mLocalUid)) {
                title = mContext.getResources().getString(R.string.my_followers);
            } else {
                title = mContext.getResources().getString(R.string.post_his_follower);
            }
            mTablayout.setVisibility(View.GONE);
        } else {
            // An unrecognised caller leaves type 0 and an empty title, so fetchData still requests
            // the like list.
            mTablayout.setVisibility(View.GONE);
        }
        mTopBarFragment.setTitle(title);
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, UiUtils.dp2px(1), UiUtils.getColor(R.color.all_line));
        // The topic list gets a 10dp divider against the 1dp one used for user rows.
        RecycleViewDivider divider2 = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, UiUtils.dp2px(10), UiUtils.getColor(R.color.all_line));
        mPostsLikeListAdapter = new PostsLikeListAdapter(this, mLmRecycleviewLikeList);
        mLmRecycleviewLikeList.setLayoutManager(new LinearLayoutManager(this));
        mLmRecycleviewLikeList.setAdapter(mPostsLikeListAdapter);
        mLmRecycleviewLikeList.addItemDecoration(divider);


        mPostTopicListAdapter = new PostsTopicListAdapter(this);
        mLmRecycleviewTopicList.setLayoutManager(new LinearLayoutManager(this));
        mLmRecycleviewTopicList.setAdapter(mPostTopicListAdapter);
        mLmRecycleviewTopicList.addItemDecoration(divider2);

        // The loading state is shown before the first request so neither list appears empty
        // meanwhile.
        setMyViewType(3);
        fetchData();


    }


    /**
     * Switches among four states: 0 list, 1 error, 2 empty, 3 loading; each case sets all five
     * state views so no two states show together.
     */
    public void setMyViewType(int viewType) {
        switch (viewType) {
            case 0: {
                //显示列表
                if (type == 2 && followType == 1 || type == 1) {
                    mLmRecycleviewLikeList.setVisibility(View.GONE);
                    mLmRecycleviewTopicList.setVisibility(View.VISIBLE);
                } else {
                    mLmRecycleviewLikeList.setVisibility(View.VISIBLE);
                    mLmRecycleviewTopicList.setVisibility(View.GONE);

                }
                mLlErrorContent.setVisibility(View.GONE);
                mLlLoadingContent.setVisibility(View.GONE);
                mLlNoContent.setVisibility(View.GONE);
                break;
            }
            case 1: {
                //加载失败
                mLmRecycleviewTopicList.setVisibility(View.GONE);
                mLmRecycleviewLikeList.setVisibility(View.GONE);
                mLlErrorContent.setVisibility(View.VISIBLE);
                mLlLoadingContent.setVisibility(View.GONE);
                mLlNoContent.setVisibility(View.GONE);
                break;

            }
            case 2: {
                //没有内容
                mLmRecycleviewTopicList.setVisibility(View.GONE);
                mLmRecycleviewLikeList.setVisibility(View.GONE);
                mLlErrorContent.setVisibility(View.GONE);
                mLlLoadingContent.setVisibility(View.GONE);
                mLlNoContent.setVisibility(View.VISIBLE);
                // Default text and icon; type 2 replaces both according to the tab, type 3
                // replaces only the text.
                String no_content = mContext.getResources().getString(R.string.no_result);
                Drawable drawable = UiUtils.getDrawable(R.mipmap.no_reply_icon);
                switch (type) {
                    case 2: {
                        if (followType == 0) {
                            no_content = mContext.getResources().getString(R.string.post_no_follow_user);
                            drawable = UiUtils.getDrawable(R.mipmap.no_follow);
                        } else {
                            no_content = mContext.getResources().getString(R.string.post_no_follow_topic);
                            drawable = UiUtils.getDrawable(R.mipmap.no_topic);
                        }
                        break;
                    }
                    case 3: {
                        no_content = mContext.getResources().getString(R.string.post_no_follower_yet);
                        break;
                    }
                }
                mTvNoContent.setText(no_content);
                mIvNoContent.setImageDrawable(drawable);

                break;

            }
            case 3: {
                //loading
                mLmRecycleviewTopicList.setVisibility(View.GONE);
                mLmRecycleviewLikeList.setVisibility(View.GONE);
                mLlErrorContent.setVisibility(View.GONE);
                mLlLoadingContent.setVisibility(View.VISIBLE);
                mLlNoContent.setVisibility(View.GONE);
                break;

            }
        }

    }

    private void initTab() {
        mTablayout.addTab(mTablayout.newTab().setText(mContext.getResources().getString(R.string.post_user)));
        mTablayout.addTab(mTablayout.newTab().setText(mContext.getResources().getString(R.string.post_topic)));
        mTablayout.setSelectedTabIndicatorHeight(UiUtils.dp2px(1));
        // The listener is added after both tabs, so the automatic selection of the first tab
        // during addTab does not fire it; the first load comes from fetchData. Reselecting the
        // current tab does nothing.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0: {
                        // The loading state ignores followType, so showing it before followType
                        // changes is harmless.
                        setMyViewType(3);
                        followType = 0;
                        // Resetting the page makes handleData treat the reply as a first page and
                        // clear rows from the other tab.
                        pageId = 0;
                        fetchFollow();
                        break;
                    }
                    case 1: {
                        setMyViewType(3);
                        followType = 1;
                        pageId = 0;
                        fetchFollowTopic();
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Every initial load starts at page 0 and also sets the tracking name that matches the list
     * type.
     */
    private void fetchData() {
        pageId = 0;
        switch (type) {
            case 0: {
                fetchLikeList();
                setTrackName("sns_post.like");
                break;
            }
            case 1: {
                fetchAllTopic();
                setTrackName("sns_topic.hot");
                break;
            }
            case 2: {
                fetchFollow();
                setTrackName("sns_user.following");
                break;
            }
            case 3: {
                fetchFollower();
                setTrackName("sns_user.follower");
                break;
            }
        }
    }

    private void fetchLikeList() {
        // The page requested is the one last passed to the interactor's setPageId.
        postDetailInteractor.getPostLikeList(mPost_id, this, new BusinessCallback<PostNormalListInfo>() {
            @Override
            public void handleSuccess(PostNormalListInfo likeListInfo) {
                // A null reply returns without changing the state, so the loading or current list
                // view stays as it was.
                if (likeListInfo == null) {
                    return;
                }
                handleData(likeListInfo);

            }

            // Failure switches to the error view, like the follow and follower fetches.
            @Override
            public void handleFailure(String errorShowMsg) {
                setMyViewType(1);
            }
        });


    }

    /**
     * Shared by the like, following and follower fetches. A null list shows the empty state on any
     * page. An empty list shows it only on page 0, while an empty later page just sets hasMore to
     * false.
     */
    private void handleData(PostNormalListInfo likeListInfo) {
        ArrayList<PostNormalListItemData> data = likeListInfo.getData();
        if (data == null) {
            setMyViewType(2);
            return;
        }
        if (pageId == 0) {
            if (data.size() == 0) {
                setMyViewType(2);
                return;
            }
            // Clearing only on page 0 lets later pages append to rows already shown.
            mUserData.clear();
        }
        setMyViewType(0);

        // With pageSize 10, a reply of 10 rows keeps paging on and the next scroll asks for pageId
        // 1; a reply of 4 rows ends paging.
        if (data.size() < pageSize) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        mUserData.addAll(data);
        // The same list instance is passed on every page; setType lets the adapter render rows
        // according to the current list type.
        mPostsLikeListAdapter.setData(mUserData);
        mPostsLikeListAdapter.setType(type);
        mLmRecycleviewLikeList.notifyData(hasMore);
        // notifyData refreshes the rows and notifyMoreFinish ends the pending load-more, both told
        // whether more pages exist.
        mLmRecycleviewLikeList.notifyMoreFinish(hasMore);
    }

    private void fetchAllTopic() {

        // The hot topic request takes the page and size directly, unlike the like list.
        PostHomeInteeractor.getInstance().getPostTopicList(pageId, pageSize, this, new BusinessCallback<PostTopicListInfo>() {
            @Override
            public void handleSuccess(PostTopicListInfo postTopicListInfo) {
                if (postTopicListInfo == null) {
                    return;
                }
                handleTopicData(postTopicListInfo);

            }

            @Override
            public void handleFailure(String errorShowMsg) {
                setMyViewType(1);
            }
        });
    }

    private void fetchFollow() {
        // mUserId must parse as a long; Long.parseLong throws NumberFormatException for a null or
        // non-numeric id.
        PostHomeInteeractor.getInstance().getPostFollowList(Long.parseLong(mUserId), pageId, pageSize, this, new BusinessCallback<PostNormalListInfo>() {
            @Override
            public void handleSuccess(PostNormalListInfo postNormalListInfo) {
                if (postNormalListInfo == null) {
                    return;
                }
                handleData(postNormalListInfo);

            }

            @Override
            public void handleFailure(String errorShowMsg) {
                setMyViewType(1);

            }
        });
    }

    private void fetchFollowTopic() {
        // Same request shape as fetchFollow, but the reply holds topics and goes to
        // handleTopicData.
        PostHomeInteeractor.getInstance().getPostFollowTopicList(Long.parseLong(mUserId), pageId, pageSize, this, new BusinessCallback<PostTopicListInfo>() {
            @Override
            public void handleSuccess(PostTopicListInfo postTopicListInfo) {
                if (postTopicListInfo == null) {
                    return;
                }
                handleTopicData(postTopicListInfo);

            }

            @Override
            public void handleFailure(String errorShowMsg) {
                setMyViewType(1);
            }
        });

    }

    private void fetchFollower() {
        // Follower rows use the same user row type as likes and follows, so handleData renders
        // them.
        PostHomeInteeractor.getInstance().getPostFollowerList(Long.parseLong(mUserId), pageId, pageSize, this, new BusinessCallback<PostNormalListInfo>() {
            @Override
            public void handleSuccess(PostNormalListInfo postNormalListInfo) {
                if (postNormalListInfo == null) {
                    return;
                }
                handleData(postNormalListInfo);

            }

            @Override
            public void handleFailure(String errorShowMsg) {
                setMyViewType(1);
            }
        });
    }

    /**
     * Mirrors handleData for topic rows: null data shows the empty state, an empty page 0 shows it
     * too, page 0 replaces and later pages append. The adapter type is always 1 whether the rows
     * are hot or followed topics.
     */
    private void handleTopicData(PostTopicListInfo postTopicListInfo) {
        ArrayList<PostTopicDetailData> data = postTopicListInfo.getData();
        if (data == null) {
            setMyViewType(2);
            return;
        }
        if (pageId == 0) {
            if (data.size() == 0) {
                setMyViewType(2);
                return;
            }
            mTopicData.clear();
        }
        setMyViewType(0);

        if (data.size() < pageSize) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        mTopicData.addAll(data);
        mPostTopicListAdapter.setData(mTopicData);
        mPostTopicListAdapter.setType(1);
        mLmRecycleviewTopicList.notifyData(hasMore);
        mLmRecycleviewTopicList.notifyMoreFinish(hasMore);
    }
}
