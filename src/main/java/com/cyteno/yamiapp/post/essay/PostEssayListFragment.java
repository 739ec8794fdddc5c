/*
 * Shows a paged list of posts that can switch between a two-column staggered grid and a
 * single-column list with dividers. The host supplies a Callback to load pages and sends results
 * back through refreshContent. refreshContent replaces or extends mData, decides whether more
 * pages exist, and reapplies the layout manager, divider and background for the current grid flag.
 * The LoadMoreRecyclerView asks the callback for the next page while hasMore holds. setMyViewType
 * switches between the content, error, empty and loading panels. Most setters touch bound views or
 * the adapter, so they need onCreateView to have run first.
 */
package com.cyteno.yamiapp.post.essay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.yamiapp.common.widget.RecycleViewDivider;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.evententity.RefreshSunListEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PostEssayListFragment extends Fragment {
    @BindView(R.id.error_view)
    LinearLayout mErrorView;
    private Context mContext;
    private StaggeredGridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;


    private DiscoveryPostsListAdapter mDiscoveryPostsListAdapter;

    @BindView(R.id.content_view)

    LoadMoreRecyclerView mContentView;
    /**
     * True selects the grid and false the list; setContext, refreshContent and switchDisplay read
     * it.
     */
    private boolean isGride;
    /**
     * Built in setContext and added only in list mode. refreshContent and switchDisplay remove it
     * before each relayout, so those calls do not stack it.
     */
    private RecycleViewDivider mRecycleViewDivider;
    private int type = 0;
    private Callback mCallback;
    private OnFragmentInteractionListener mListener;
    /**
     * Zero-based page counter: page 0 replaces mData and later pages append to it. The load-more
     * listener advances it, and reset or setPageIndex set it back.
     */
    private int mPageIndex = 0;
    private long userId;
    @BindView(R.id.review_loading)
    LinearLayout mLoadingView;
    @BindView(R.id.ll_no_data_view)
    LinearLayout mLlNoDataView;
    @BindView(R.id.tv_no_data)
    BaseTextView mTvNoData;
    @BindView(R.id.iv_no_data)
    ImageView mIvNoData;
    /**
     * A page shorter than this ends paging.
     */
    private int mPageSize = 10;
    private int viewType = 0;
    @BindView(R.id.main_container_view)
    FrameLayout mFlAll;
    /**
     * Stays true until a page comes back short or empty, and gates load-more requests.
     */
    private boolean hasMore = true;
    /**
     * Holds the items from all pages; the same list is handed to the adapter on each refresh.
     */
    private ArrayList<PostListItemData> mData = new ArrayList<PostListItemData>();

    public PostEssayListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_post_eaasy_list, container, false);
        ButterKnife.bind(this, view);
        // The index is advanced before the callback, so the callback receives the page to fetch.
        // With no more pages the view is only told that loading is done. setCallback must have run
        // before the first trigger.
        mContentView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {

                if (hasMore) {
                    mPageIndex++;
                    mCallback.loadData(mPageIndex);
                } else {
                    mContentView.notifyMoreFinish(hasMore);
                }

            }
        });
        // mContext is still null here until setContext runs and passes the context on to the
        // adapter.
        mDiscoveryPostsListAdapter = new DiscoveryPostsListAdapter(mContext);

        // Both layout managers are created once and swapped later; the grid has two vertical
        // columns.
        mGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mContentView.setAdapter(mDiscoveryPostsListAdapter);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional; a host that does not implement it leaves mListener null, and
        // onButtonPressed then does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Example with mPageSize 10: page 0 with 10 items clears mData, adds 10 and keeps hasMore
     * true. Page 1 with 4 items brings mData to 14 and sets hasMore false, so the next load-more
     * only finishes. A null result on page 0 leaves mData empty.
     */
    public void refreshContent(ArrayList<PostListItemData> postListItemDataArrayList) {
        if (mPageIndex == 0) {
            mData.clear();
            if (postListItemDataArrayList != null) mData.addAll(postListItemDataArrayList);
        } else {
            if (postListItemDataArrayList != null) mData.addAll(postListItemDataArrayList);
        }
        if (postListItemDataArrayList == null || postListItemDataArrayList.size() == 0) {
            hasMore = false;
        } else {
            if (postListItemDataArrayList.size() < mPageSize) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
        mContentView.setIsFinish(!hasMore);

        mDiscoveryPostsListAdapter.setData(mData);
        mDiscoveryPostsListAdapter.setIsExplore(isGride);
        mDiscoveryPostsListAdapter.setType(type);
        mContentView.notifyData(hasMore);
        mContentView.notifyMoreFinish(hasMore);
        // Removing the divider first lets the list branch add it back without stacking dividers
        // across refreshes.
        mContentView.removeItemDecoration(mRecycleViewDivider);
        if (isGride) {
            mContentView.switchLayoutManager(mGridLayoutManager);
            mContentView.setBackgroundColor(UiUtils.getColor(R.color.white));
        } else {
            mContentView.switchLayoutManager(mLinearLayoutManager);
            mContentView.addItemDecoration(mRecycleViewDivider);
            mContentView.setBackgroundColor(UiUtils.getColor(R.color.common_text_grey_bg));
        }
    }

    /**
     * Dropping the adapter makes onMessageEvent ignore later events, because it checks the adapter
     * for null.
     */
    public void reset() {
        mData.clear();
        mPageIndex = 0;
        mDiscoveryPostsListAdapter = null;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * This needs the bound views and the adapter, so it must run after onCreateView. Call setGrid
     * before it, because isGride picks the first layout manager here.
     */
    public void setContext(Context context) {
        this.mContext = context;
        mContentView.setIsPost(true);
        mDiscoveryPostsListAdapter.setContext(context);
        mDiscoveryPostsListAdapter.setContentView(mContentView);
        // The divider is 10dp in the same grey as the list-mode background.
        mRecycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UiUtils.dp2px(10), UiUtils.getColor(R.color.common_text_grey_bg));
        if (isGride) {
            mContentView.setLayoutManager(mGridLayoutManager);
            mContentView.setBackgroundColor(UiUtils.getColor(R.color.white));
        } else {
            mContentView.setLayoutManager(mLinearLayoutManager);
            mContentView.addItemDecoration(mRecycleViewDivider);
            mContentView.setBackgroundColor(UiUtils.getColor(R.color.common_text_grey_bg));
        }
    }

    public void setGrid(boolean grid) {
        isGride = grid;

    }

    /**
     * viewType shows one panel and hides the others: 0 content, 1 error, 2 empty with the given
     * drawable and text, 3 loading. Any other value changes nothing.
     */
    public void setMyViewType(int viewType, Drawable rdrawable, String s) {
        this.viewType = viewType;
        switch (viewType) {
            case 0:
                mContentView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mLlNoDataView.setVisibility(View.GONE);
                break;
            case 1:
                mContentView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mLlNoDataView.setVisibility(View.GONE);
                break;
            case 2:
                mContentView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mLlNoDataView.setVisibility(View.VISIBLE);
                mTvNoData.setText(s);
                mIvNoData.setImageDrawable(rdrawable);
                break;
            case 3:
                mContentView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
                mLlNoDataView.setVisibility(View.GONE);
                break;
        }
    }

    public void setPageIndex(int i) {
        mPageIndex = i;
    }

    public void setPageSize(int i) {
        mPageSize = i;
    }

    public void setType(int postType) {
        this.type = postType;

        // For types 2, 3 and 4 the grid stops moving items between columns to fill gaps. Instead
        // it recomputes span assignments whenever the scroll state changes.
        if (postType == 2 || postType == 3 || postType == 4) {
            mGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mContentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    mGridLayoutManager.invalidateSpanAssignments();
                }
            });
        }
    }

    public void setUserId(long userId) {
        this.userId = userId;
        // The id is also passed to the adapter, which onCreateView creates.
        mDiscoveryPostsListAdapter.setUserId(userId);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility change is passed to the analytics fragment tracker after the platform
        // call.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            mFlAll.setVisibility(View.VISIBLE);
        } else {
            mFlAll.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same relayout as the end of refreshContent but loads no new data: it rebinds mData
     * and keeps the current hasMore.
     */
    public void switchDisplay(boolean isGride) {
        this.isGride = isGride;
        mDiscoveryPostsListAdapter.setData(mData);
        mDiscoveryPostsListAdapter.setType(type);
        mDiscoveryPostsListAdapter.setIsExplore(this.isGride);
        mContentView.notifyData(hasMore);
        mContentView.notifyMoreFinish(hasMore);
        mContentView.removeItemDecoration(mRecycleViewDivider);
        if (isGride) {
            mContentView.switchLayoutManager(mGridLayoutManager);
            mContentView.setBackgroundColor(UiUtils.getColor(R.color.white));
        } else {
            mContentView.switchLayoutManager(mLinearLayoutManager);
            mContentView.addItemDecoration(mRecycleViewDivider);
            mContentView.setBackgroundColor(UiUtils.getColor(R.color.common_text_grey_bg));
        }
    }

    /**
     * EventBus delivers this only while the fragment is registered with the default bus. It
     * refreshes the single adapter row at the event's position.
     */
    @Subscribe
    public void onMessageEvent(RefreshSunListEvent refreshSunListEvent) {
        if (refreshSunListEvent != null) {
            if (mDiscoveryPostsListAdapter != null) {
                int position = refreshSunListEvent.getPosition();
                mDiscoveryPostsListAdapter.UpdateItem(position);
            }
        }
    }

    /**
     * nextPage is the zero-based page index; its result is expected back through refreshContent.
     */
    public interface Callback {
        void loadData(int nextPage);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden-state changes are passed to the analytics tracker, as the other lifecycle hooks
        // below do.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }
}
