/*
 * Shows a two-column product grid in one of two modes chosen by the "is_gift_card" intent extra:
 * pages of a search query through SearchInteractor, or a single recommendation list for
 * "item_number" from ProductInteractor. initView builds the layout manager, the spacing
 * decoration, the footer and the pull and load-more listeners. initData and failRetry start the
 * first fetch for the chosen mode. The hasMore flag, which either success path can clear, gates
 * onLoadMore, and onRefresh resets it. In recommendation mode each successful load also restarts
 * exposure counting through addRecommandListern, and onStop halts that counting.
 */
package com.cyteno.yamiapp.product;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.BrireNo.Service.CollectRecommandExposure;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.activity.BaseActivity;
import com.cyteno.yamiapp.search.SearchInteractor;
import com.cyteno.yamiapp.search.SearchResultAdapter;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SimilarCategoryActivity extends BaseActivity {
    @BindView(R.id.recycleview_similar)
    XRecyclerView mRecycleviewSimilar;
    private ArrayList<SearchItemListModel> itemsData = new ArrayList<>();
    private SearchResultAdapter searchResultAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Read from the intent in initView and checked by every fetch, retry and paging path to pick
     * the mode.
     */
    private boolean is_gift_card;
    private String item_number;
    /**
     * 主要接口的分页信息
     **/
    private SearchInteractor searchInteractor;
    /**
     * Read from the intent with a default of 0 and set on the search interactor before each paged
     * fetch.
     */
    private int categoryId;

    /**
     * The collector and the listener below are kept as fields so the next load can stop and detach
     * the previous ones.
     */
    private CollectRecommandExposure collectRecommandExposure;
    /**
     * Starts true and is cleared when a load returns an empty or short result. While false,
     * onLoadMore only ends the indicators, until onRefresh sets it back.
     */
    private boolean hasMore=true;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * activity.
     */
    private Handler handler = new Handler();
    private RecyclerView.OnScrollListener recommandScrollListener;

    /**
     * Builds a new exposure collector for each successful recommendation load, replacing the
     * previous collector and its scroll listener on the same view.
     */
    private void addRecommandListern(final RecyclerView recyclerView, ArrayList<SearchItemListModel> list) {
        if (collectRecommandExposure != null) {
            collectRecommandExposure.stopCount();
        }
        if (recommandScrollListener != null) {
            recyclerView.removeOnScrollListener(recommandScrollListener);
        }
        // Passing null removes every pending message on this handler. Without this, a delayed
        // setup from an earlier load could still run with that load's item array against the new
        // collector.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        collectRecommandExposure=CollectRecommandExposure.newInstance();
        collectRecommandExposure.setData(mContext,6);
        // Built once from this load's list and captured by both the delayed runnable and the
        // scroll listener, so both report against the same items.
        final JSONArray jsonArray = collectRecommandExposure.getJsonArrayByList(list);
        //延迟1秒后再设置曝光统计
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacks(this);
                    collectRecommandExposure.setUpExposure(recyclerView, jsonArray, 0);
                }
            }, 1000);
        }
        recommandScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change reruns exposure setup with the same captured array.
                collectRecommandExposure.setUpExposure(recyclerView, jsonArray, 0);
            }
        };
        recyclerView.addOnScrollListener(recommandScrollListener);
        collectRecommandExposure.cuntForCollect();

    }


    private void fetchData() {
        searchInteractor.setSelectCategoryId(categoryId);
        searchInteractor.fetchSearchResult(mContext, "", lifecycleProvider, new BusinessCallback<SearchModel>() {
            @Override
            public void handleSuccess(SearchModel bean) {
                mRootView.showContentView();
                // The adapter is filled from searchInteractor.getItemsData(), while
                // bean.getItems() only decides whether more pages exist.
                searchResultAdapter.setData(searchInteractor.getItemsData());
                List<SearchItemListModel> dataLists = bean.getItems();
                // For example, with a page size of 20, a page of 12 items stops paging because 12
                // < 20, while exactly 20 items leaves it on. The null check comes first, so size()
                // is never called on null.
                if (dataLists == null || dataLists.size() == 0 || dataLists.size() < searchInteractor.getMPageSize()) {
                    mRecycleviewSimilar.setNoMore(true);
                    hasMore=false;
                } else {
                    mRecycleviewSimilar.setNoMore(false);
                }
                // Both completion calls run whatever the gesture was, so whichever indicator is
                // active is stopped.
                mRecycleviewSimilar.loadMoreComplete();
                mRecycleviewSimilar.refreshComplete();
            }

            @Override
            public void handleFailure(String msg) {
                mRecycleviewSimilar.loadMoreComplete();
                mRecycleviewSimilar.refreshComplete();
                // A failure on the first page replaces the content with the fail view, whose retry
                // goes through failRetry. A failure on a later page only shows a toast and keeps
                // the items already shown.
                if (searchInteractor.getMPageId() == 1) {
                    mRootView.showFailView();
                } else {
                    AFToastView.make(false, msg);
                }
            }
        });
    }


    /**
     * There is no paging here: each success replaces the adapter data with the whole returned
     * list, and only a null or empty list ends loading, since there is no page-size comparison.
     */
    private void fetchRecommendData() {
        ProductInteractor.getInstance().recommendList(item_number, lifecycleProvider, new BusinessCallback<ArrayList<SearchItemListModel>>() {
            @Override
            public void handleSuccess(ArrayList<SearchItemListModel> searchModel) {

                mRootView.showContentView();
                searchResultAdapter.setData(searchModel);
                List<SearchItemListModel> dataLists = searchModel;
                if (dataLists == null || dataLists.size() == 0) {
                    mRecycleviewSimilar.setNoMore(true);
                    hasMore=false;
                } else {
                    mRecycleviewSimilar.setNoMore(false);
                }
                mRecycleviewSimilar.loadMoreComplete();
                mRecycleviewSimilar.refreshComplete();
                // Exposure tracking is restarted only after a successful recommendation load.
                addRecommandListern(mRecycleviewSimilar, searchModel);
            }

            @Override
            public void handleFailure(String msg) {
                mRecycleviewSimilar.loadMoreComplete();
                mRecycleviewSimilar.refreshComplete();

                // Unlike the search path, a failure never shows the fail view, only a toast.
                AFToastView.make(false, msg);
            }
        });
    }

    @Override
    public void failRetry() {
        if (is_gift_card) {
            fetchData();
        } else {
            fetchRecommendData();
        }
    }

    @Override
    protected void initData() {
        // Depends on is_gift_card, which initView reads from the intent.
        if (is_gift_card) {
            fetchData();
        } else {
            fetchRecommendData();
        }
    }

    @Override
    protected void initView() {
        lifecycleProvider = this;
        mContext = this;
        // Two columns. An IndexOutOfBoundsException thrown during layout is printed instead of
        // being propagated.
        gridLayoutManager = new GridLayoutManager(this, 2){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };

        // Every position takes one of the two spans, so each row holds two items.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //指定position占单行比例大小
                return 1;
            }
        });
        mRecycleviewSimilar.setLayoutManager(gridLayoutManager);
        mRecycleviewSimilar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                outRect.bottom = UiUtils.dp2px(6);
                outRect.top = UiUtils.dp2px(0);
                // Even adapter positions are treated as the left column and odd ones as the right.
                // For example, position 4 gives 4 % 2 == 0, so it gets 3dp on its left, while
                // position 5 gets 3dp on its right.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = UiUtils.dp2px(3);
                    outRect.right = UiUtils.dp2px(0);
                } else {
                    outRect.left = UiUtils.dp2px(0);
                    outRect.right = UiUtils.dp2px(3);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });


        searchResultAdapter = new SearchResultAdapter(mContext, this, searchInteractor);
        is_gift_card = getIntent().getBooleanExtra("is_gift_card", false);
        item_number = getIntent().getStringExtra("item_number");
        // searchInteractor is created only in this mode. The fetch and paging calls that use it
        // all sit behind is_gift_card checks.
        if (is_gift_card) {
            CartInteractor.getInstance().setMCartType(7);
            searchInteractor = new SearchInteractor();
            searchInteractor.setSort_by(6);
            searchInteractor.setType(0);
        }
        mRecycleviewSimilar.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // The completion calls still run so the indicator started by the gesture is ended
                // even though nothing is fetched.
                if(!hasMore){
                    mRecycleviewSimilar.loadMoreComplete();
                    mRecycleviewSimilar.refreshComplete();
                    return;
                }
                if (is_gift_card) {
                    // The page id is advanced before fetching, so fetchData requests the next
                    // page.
                    int top_id = searchInteractor.getMPageId();
                    searchInteractor.setMPageId(top_id + 1);
                    fetchData();
                } else {
                        // In recommendation mode, load-more reruns the same full request, and its
                        // result replaces the shown list.
                        fetchRecommendData();

                }
            }

            @Override
            public void onRefresh() {
                // Refresh re-enables paging and, in search mode, restarts from page 1.
                hasMore=true;
                if (is_gift_card) {
                    searchInteractor.setMPageId(1);
                    fetchData();
                } else {
                        fetchRecommendData();
                }
            }
        });
        searchResultAdapter.setType(true);
        searchResultAdapter.setDataType(6);
        // The custom footer shows the loading row while more items load and the end marker when
        // setNoMore is called. onLoadMoreComplete leaves it unchanged.
        View view = View.inflate(mContext, R.layout.baseline_list_footview, null);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        final View llPostEnd = view.findViewById(R.id.ll_post_end);
        final View rlLoad = view.findViewById(R.id.rl_load);
        mRecycleviewSimilar.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                llPostEnd.setVisibility(View.GONE);
                rlLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {
            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                llPostEnd.setVisibility(View.VISIBLE);
                rlLoad.setVisibility(View.GONE);
            }
        });
        mRecycleviewSimilar.setAdapter(searchResultAdapter);
        mTopBarFragment.useCartAction(true);
        // Read only after the listeners and adapter are set up, with a default of 0.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        mTopBarFragment.setTitle(UiUtils.getString(is_gift_card ? R.string.egift_gift_card : R.string.common_similar_recommand));

        setTrackName("item_detail.similar");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_similar_category;
    }
    @Override
    public void onStop() {
        super.onStop();
        // Only counting is stopped: the scroll listener stays attached, and the collector is
        // replaced on the next successful load.
        if(collectRecommandExposure!=null){
            collectRecommandExposure.stopCount();
        }
    }
}
