/*
 * Shows a two-column staggered feed of posts for one category, read from the "category_id"
 * argument, with a horizontal strip of hot topics in a header row above it. fetchBottomData asks
 * EssayHomeInteractor for page pageId and, for category -2, also for the topic list. Its success
 * callback hands the page to setBootomData, which appends it to mBootomData and decides hasMore.
 * Pull-to-refresh, the retry button, becoming visible and the two update events all reset pageId
 * to 0 before fetching, while load-more advances it by one. onCreate must run before onCreateView,
 * which builds the adapters and header before initView wires them together.
 */
package com.cyteno.yamiapp.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.AFFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.PostInfoUpdateEvent;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.yamiapp.post.essay.DiscoveryPostsListAdapter;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.topic.bean.PostTopicDetailData;
import com.cyteno.yamiapp.post.topic.bean.PostTopicListInfo;
import com.cyteno.yamiapp.post.user.PostsLikeListActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class EssayHomeExploreFragment extends AFFragment {
    /**
     * Captured in onCreate; used as the context everywhere and cast to AFActivity for every
     * interactor request.
     */
    private Activity mActivity;
    private Unbinder mBind;
    @BindView(R.id.fl_discovery_all)
    AutoLinearLayout mFlDiscoveryAll;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btn_action_retry)
    BaseButton mBtnActionRetry;
    @BindView(R.id.lm_recycleview_discovery_bottom)
    LoadMoreRecyclerView mLmRecycleviewDiscoveryBottom;
    @BindView(R.id.loading_error)
    LinearLayout mLoadingError;
    @BindView(R.id.empty_view)
    AutoLinearLayout emptyView;
    /**
     * This field and topicHeadLayout are found inside headView by hand, not through ButterKnife,
     * so unbind does not clear them.
     */
    RecyclerView topicRecyclerView;
    AutoLinearLayout topicHeadLayout;
    /**
     * Zero-based page to request next; a failed later page steps it back, and every full reload
     * sets it to 0.
     */
    private int pageId = 0;
    private int pageSize = 10;
    /**
     * True when the last page came back full, meaning more posts may exist; the load-more listener
     * reads it before requesting.
     */
    private boolean hasMore = false;
    /**
     * Every post loaded since the last page-0 reload, in order; the posts adapter is handed this
     * same list each time.
     */
    private ArrayList<PostListItemData> mBootomData = new ArrayList<PostListItemData>();
    private DiscoveryPostsListAdapter mDiscoveryPostsListAdapter;
    private TopPicAdapter mPostsTopicListAdapter;
    private StaggeredGridLayoutManager mGridLayoutManager;
    LayoutInflater layoutInflater;
    /**
     * Layout holding the topic strip, added to the post list as its header row in initView.
     */
    View headView;

    public static EssayHomeExploreFragment newInstance() {
        return new EssayHomeExploreFragment();
    }

    private void fetchBottomData() {
        // The category is read on every call, so the arguments must already be set before the
        // first fetch.
        int mCategoryId = getArguments().getInt("category_id", 0);

        // Only category -2 shows the topic strip, so only then is the topic list requested; that
        // request runs alongside the page request, not after it.
        if (mCategoryId == -2) {
            fetchHeadData();
        }
        EssayHomeInteractor.getInstance().GetPostByType(pageId, pageSize, mCategoryId, ((AFActivity) mActivity),
                new BusinessCallback<PostListInfo>() {
                    @Override
                    public void handleSuccess(PostListInfo postListInfo) {
                        // Replies can arrive after onDestroy has unbound the views; a null
                        // mLoadingError marks that case and the reply is dropped.
                        if (mLoadingError == null) {
                            return;
                        }
                        // A null reply on the first page swaps the list for the error panel; on
                        // later pages nothing on screen changes.
                        if (postListInfo == null) {
                            if (pageId == 0) {
                                mLoadingError.setVisibility(View.VISIBLE);
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                            }
                            return;
                        }
                        mLoadingError.setVisibility(View.GONE);
                        emptyView.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        // The header row is always attached to the list, so the strip is hidden
                        // explicitly for every category other than -2.
                        if (null != topicHeadLayout) {
                            if (mCategoryId == -2) {
                                topicHeadLayout.setVisibility(View.VISIBLE);
                            } else {
                                topicHeadLayout.setVisibility(View.GONE);
                            }
                        }
                        setBootomData(postListInfo);
                    }

                    @Override
                    public void handleFailure(String resultMsg) {
                        if (mLoadingError == null) {
                            return;
                        }
                        // On the first page there is nothing to show, so the error panel replaces
                        // the list. On a later page pageId is stepped back so the next load-more
                        // asks for the same page again. For example, failing page 3 leaves pageId
                        // at 2, and the next load-more raises it back to 3. The footer is told
                        // that loading ended.
                        if (pageId == 0) {
                            mLoadingError.setVisibility(View.VISIBLE);
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                        } else {
                            pageId--;
                            mLmRecycleviewDiscoveryBottom.notifyMoreFinish(hasMore);
                        }

                    }
                });

    }

    /**
     * Fills the header strip with topics. A failure is ignored, so the strip keeps whatever it
     * showed before.
     */
    private void fetchHeadData() {
        EssayHomeInteractor.getInstance().getPostTopicList(0, 10,
                ((AFActivity) mActivity),
                new BusinessCallback<PostTopicListInfo>() {
                    @Override
                    public void handleSuccess(PostTopicListInfo postTopicListInfo) {
                        if (postTopicListInfo == null || mLoadingError == null) {
                            return;
                        }
                        ArrayList<PostTopicDetailData> postDetailListInfo = postTopicListInfo.getData();
                        // An empty or missing list hides the strip instead of showing an empty
                        // row.
                        if (postDetailListInfo == null || postDetailListInfo.size() == 0) {
                            topicRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        // The adapter keeps this list as is; its getItemCount caps the tiles at
                        // 11.
                        mPostsTopicListAdapter.setData(postDetailListInfo);
                        mPostsTopicListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void handleFailure(String resultMsg) {

                    }
                });
    }

    private void initView() {
        //顶部推荐话题
        topicRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        // Every tile gets 10dp on its right, top and bottom, and only the first also gets 10dp on
        // its left. Neighbours therefore sit 10dp apart instead of 20, and both ends of the row
        // have equal 10dp margins.
        topicRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                int position = parent.getChildPosition(view);
                if (position == 0) {

                    outRect.left = UiUtils.dp2px(10);
                }
                outRect.right = UiUtils.dp2px(10);
                outRect.bottom = UiUtils.dp2px(10);
                outRect.top = UiUtils.dp2px(10);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });
        topicRecyclerView.setAdapter(mPostsTopicListAdapter);
        //中间文章
        mGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mLmRecycleviewDiscoveryBottom.setLayoutManager(mGridLayoutManager);
        mLmRecycleviewDiscoveryBottom.setAdapter(mDiscoveryPostsListAdapter);

        mLmRecycleviewDiscoveryBottom.addHeaderView(headView);
        mLmRecycleviewDiscoveryBottom.setHeaderEnable(true);
        mLmRecycleviewDiscoveryBottom.setIsPost(true);
        mLmRecycleviewDiscoveryBottom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Invalidating span assignments whenever the scroll state changes makes the next
                // layout reassign items to columns, so gaps left by posts of different heights get
                // closed.
                mGridLayoutManager.invalidateSpanAssignments();
            }
        });

        // Refresh restarts at page 0; setBootomData clears the old list and stops the spinner when
        // that page arrives.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageId = 0;
                fetchBottomData();
            }
        });

        mLmRecycleviewDiscoveryBottom.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // If the last page was not full, no request is made and the footer is just told
                // there is no more.
                if (hasMore) {
                    pageId++;
                    fetchBottomData();
                } else {
                    mLmRecycleviewDiscoveryBottom.notifyMoreFinish(hasMore);
                }
            }
        });

        // A second scroll listener is added next to the span one; an IllegalArgumentException
        // while adding it is printed and setup continues.
        try {
            mLmRecycleviewDiscoveryBottom.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    getScollYDistance();
                }
            });
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

    }


    /**
     * The spinner is stopped first, so it ends even when the reply holds no data list. hasMore
     * depends on whether the page was full. With pageSize 10, a page of 10 posts sets it true,
     * while a page of 7 sets it false and marks the list finished.
     */
    private void setBootomData(PostListInfo postListInfo) {

        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        ArrayList<PostListItemData> postListInfoData = postListInfo.getData();
        if (postListInfoData == null) {
            return;
        }

        // Page 0 replaces the list instead of extending it, so refresh, retry and update events
        // don't duplicate posts.
        if (pageId == 0) {
            mBootomData.clear();
        }
        if (postListInfoData.size() < pageSize) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        mLmRecycleviewDiscoveryBottom.setIsFinish(!hasMore);
        mBootomData.addAll(postListInfoData);
        mDiscoveryPostsListAdapter.setIsExplore(true);
        // The adapter gets the same accumulated list object each time, holding all pages loaded so
        // far.
        mDiscoveryPostsListAdapter.setData(mBootomData);
        mLmRecycleviewDiscoveryBottom.notifyData(hasMore);
        mLmRecycleviewDiscoveryBottom.notifyMoreFinish(hasMore);
    }

    /**
     * Returns the adapter position of the first visible item in column 0. Passing null lets the
     * layout manager allocate an array with one entry per span, here two.
     */
    public int getScollYDistance() {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mLmRecycleviewDiscoveryBottom.getLayoutManager();
        int[] into = null;
        into = layoutManager.findFirstVisibleItemPositions(into);

        return into[0];
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        layoutInflater = LayoutInflater.from(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. Binding it with ButterKnife fills the @BindView fields that
        // initView and the callbacks use.
        View view = View.inflate(mActivity, R.layout.essay_home_explore_fragment, null);
        // 通过ButterKnife绑定控件
        mBind = ButterKnife.bind(this, view);
        // 设置跟踪事件名称
        this.setTrackName("sns_main");
        mDiscoveryPostsListAdapter = new DiscoveryPostsListAdapter(mActivity);
        headView = layoutInflater.inflate(R.layout.discoverypost_head, null);
        mDiscoveryPostsListAdapter.setIsExplore(true);
        mPostsTopicListAdapter = new TopPicAdapter(mActivity);
        topicRecyclerView = headView.findViewById(R.id.recycleview_discovery_topic);
        topicHeadLayout = headView.findViewById(R.id.ll_discovery_topic_head);
        // The adapters, headView and its two inner views must all exist before initView, which
        // attaches them.
        initView();
        return view;
    }

    @OnClick({R.id.btn_action_retry})
    @SensorsDataInstrumented
    public void onClick(View view) {

        // The error panel is hidden at once while the request is in flight; a new first-page
        // failure shows it again.
        if (view.getId() == R.id.btn_action_retry) {
            pageId = 0;
            fetchBottomData();
            mLoadingError.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind throws IllegalStateException when the bindings are already cleared; catching it
        // lets destroy finish.
        if (null != mBind) {

            try {
                mBind.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
    }


    @Subscribe
    public void onMessageEvent(PostInfoUpdateEvent event) {
        // Both events reset pageId and reload from the first page, replacing the list.
        if ("post_home_page_delete".equals(event.getMessage())) {
            pageId = 0;
            fetchBottomData();
        }
        if ("update_post_home_page".equals(event.getMessage())) {
            pageId = 0;
            fetchBottomData();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh spinner on pause even if a request is still running.
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Bundle arg = getArguments();
        // Each time the page becomes visible it reloads from page 0 and sets the tracking name
        // from "category_ename". An empty name gives "sns_main", and "Food" gives "sns_post.food".
        if (isVisibleToUser) {
            pageId = 0;
            fetchBottomData();

            if (arg != null) {
                String categoryEname = arg.getString("category_ename", "");
                if (Validator.stringIsEmpty(categoryEname)) {
                    this.setTrackName("sns_main");
                } else {
                    this.setTrackName("sns_post." + categoryEname.toLowerCase());
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Shows up to ten topic tiles. When there are at least ten topics, it adds a trailing "more"
     * tile at position 10.
     */
    class TopPicAdapter extends RecyclerView.Adapter<TopPicAdapter.MyViewHolder> {

        private Context mContext;
        private ArrayList<PostTopicDetailData> mListData;
        /**
         * One params object is shared by all tiles. Its width is two fifths of the screen with
         * integer division, e.g. 1080 / 5 * 2 = 432 px, and its height is 100dp.
         */
        private final AutoFrameLayout.LayoutParams mLayoutParams2;

        public TopPicAdapter(Context context) {
            mContext = context;
            mLayoutParams2 = new AutoFrameLayout.LayoutParams(UiUtils.getScreenWidth() / 5 * 2, UiUtils.dp2px(100));

        }

        @Override
        public int getItemCount() {
            // 15 topics give 11 items (ten topics plus the more tile), exactly 10 also give 11, 6
            // give 6, and no data gives 0.
            return mListData != null ? (mListData.size() >= 10 ? 11 : mListData.size()) : 0;
        }

        public void setData(ArrayList<PostTopicDetailData> data) {
            mListData = data;
        }

        @Override
        public TopPicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.explore_fragment_top_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final TopPicAdapter.MyViewHolder holder, final int position) {
            // Not recyclable, so a holder is never handed to another position while the runnable
            // below is still waiting to adjust it.
            holder.setIsRecyclable(false);
            holder.mLlHeadAll.setLayoutParams(mLayoutParams2);
            // Position 10 exists only when getItemCount returned 11, so it is always the more
            // tile. Each branch sets gravity, background and visibility, undoing what the other
            // branch may have set.
            if (position == 10) {
                holder.mTvHotTopicTitle.setText(getResources().getString(R.string.more_view) + ">");
                holder.mTvHotTopicTitle.setGravity(Gravity.CENTER);
                holder.topIcon.setVisibility(View.INVISIBLE);
                holder.mTvHotTopicTitle.setBackground(null);
                holder.mTvHotTopicTitleBg.setVisibility(View.GONE);
            } else {
                holder.mTvHotTopicTitle.setBackground(UiUtils.getDrawable(R.drawable.shape_light_pink_half_bg));
                holder.mTvHotTopicTitleBg.setBackground(UiUtils.getDrawable(R.drawable.shape_light_pink_half_bg));
                holder.topIcon.setVisibility(View.VISIBLE);
                holder.mTvHotTopicTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                // The title is built from the topic_title format string with this topic's name.
                final String title = String.format(UiUtils.getString(R.string.topic_title), mListData.get(position).getTopicName());
                holder.mTvHotTopicTitle.setText(title);
                // Both text views stay hidden until the runnable has measured the title, so the
                // unsplit text is never seen.
                holder.mTvHotTopicTitle.setVisibility(View.INVISIBLE);
                holder.mTvHotTopicTitleBg.setVisibility(View.INVISIBLE);
                // post defers the work until after layout, when getLineCount and getLayout reflect
                // the view's real width.
                holder.mTvHotTopicTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = holder.mTvHotTopicTitle.getLineCount();
                        // The line count written here is replaced by the tail text, or hidden, in
                        // every branch below.
                        String text = "" + lineCount;
                        holder.mTvHotTopicTitleBg.setText(text);
                        // When the title wraps, line one stays in mTvHotTopicTitle and the rest
                        // moves to mTvHotTopicTitleBg with "..." appended. Beyond two lines, only
                        // line two is kept, shortened by two characters. For example, 30
                        // characters with lines ending at 12 and 24 give title[0,12) and
                        // title[12,22) + "...".
                        if (lineCount > 1) {
                            Layout layout = holder.mTvHotTopicTitle.getLayout();
                            int lineEnd = layout.getLineEnd(0);
                            String topicName = title.substring(0, lineEnd);
                            int length = topicName.length();
                            if (length < title.length()) {
                                String tailName;
                                if (lineCount > 2) {
                                    int lineDown = layout.getLineEnd(1);
                                    tailName = title.substring(length, lineDown - 2);
                                } else {
                                    tailName = title.substring(length);
                                }
                                holder.mTvHotTopicTitleBg.setVisibility(View.VISIBLE);
                                holder.mTvHotTopicTitleBg.setText(tailName + "...");
                                holder.mTvHotTopicTitle.setText(topicName);
                                holder.mTvHotTopicTitle.setGravity(Gravity.LEFT);
                            } else {
                                holder.mTvHotTopicTitleBg.setVisibility(View.INVISIBLE);
                                holder.mTvHotTopicTitle.setGravity(Gravity.CENTER_HORIZONTAL);

                            }
                        } else {
                            // A single-line title is centred and the second view stays hidden.
                            holder.mTvHotTopicTitleBg.setVisibility(View.INVISIBLE);
                            holder.mTvHotTopicTitle.setGravity(Gravity.CENTER_HORIZONTAL);

                        }
                        holder.mTvHotTopicTitle.setVisibility(View.VISIBLE);
                    }
                });

            }
            // The listener captures the bound position. The more tile opens PostsLikeListActivity
            // with caller "more_hot_topic", and a topic tile routes to the share-activity path
            // with that topic's topic_id.
            holder.mLlHotTopicAll.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (position == 10) {
                        Intent mIntent = new Intent(mContext, PostsLikeListActivity.class);
                        mIntent.putExtra("caller", "more_hot_topic");
                        mContext.startActivity(mIntent);
                    } else {
                        // The position comes from bind time, and setData may have replaced
                        // mListData since, so bounds and null are checked first.
                        if (mListData != null && mListData.size() > position && mListData.get(position) != null) {
                            ARouter.getInstance()
                                    .build("/cn/share-activity.php")
                                    .withLong("topic_id", mListData.get(position).getTopic_id())
                                    .navigation();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        /**
         * ButterKnife.bind fills these fields through the matching ViewBinding class.
         * AutoUtils.autoSize then adjusts the sizes of the item's views.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_discovery_item_hot_topic_item)
            AutoRelativeLayout mLlHotTopicAll;
            @BindView(R.id.ll_head_list_all)
            AutoLinearLayout mLlHeadAll;
            @BindView(R.id.tv_hot_topic_title)
            BaseTextView mTvHotTopicTitle;
            @BindView(R.id.tv_hot_topic_title_bg)
            BaseTextView mTvHotTopicTitleBg;
            @BindView(R.id.top_icon)
            ImageView topIcon;


            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                AutoUtils.autoSize(view);

            }

        }
    }
}
