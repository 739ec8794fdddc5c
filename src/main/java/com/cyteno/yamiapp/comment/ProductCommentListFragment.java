/*
 * Shows a product's comments in a paged LoadMoreRecyclerView and switches among list, error, empty
 * and loading panels. The host wires it after the view exists: setContext hands the adapter a
 * context and builds the dividers, and setCallback supplies the page loader. Each fetched page
 * then arrives through refreshComment, which decides whether more pages exist, updates the adapter
 * and the list, and starts exposure tracking. A load-more event advances the page index and asks
 * the callback for that page, while reset returns to page 0 with a new adapter.
 */
package com.cyteno.yamiapp.comment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Service.CollectRecommandExposure;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.yamiapp.common.widget.RecycleViewDivider;
import com.cyteno.yamiapp.common.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ProductCommentListFragment extends Fragment {

    @BindView(R.id.comments_view)
    LoadMoreRecyclerView mCommentsView;
    @BindView(R.id.error_view)
    LinearLayout mErrorView;
    @BindView(R.id.review_loading)
    LinearLayout mLoadingView;
    @BindView(R.id.ll_no_data_view)
    LinearLayout mLlNoDataView;
    @BindView(R.id.tv_no_data)
    BaseTextView mTvNoData;
    @BindView(R.id.iv_no_data)
    ImageView mIvNoData;

    private Context mContext;

    private String mGoodImage;
    private OnFragmentInteractionListener mListener;
    private ProductCommentListAdapter mProductCommentListAdapter;
    /**
     * Zero-based page counter: onLoadMore advances it before calling the callback, reset and
     * setPageIndex set it directly, and refreshComment hands it to the adapter with each page.
     */
    private int mPageIndex = 0;
    private int mPageSize = 10;
    private RecycleViewDivider mRecycleViewDivider1;
    private RecycleViewDivider mRecycleViewDivider2;
    private int viewType = 0;
    /**
     * Cleared when a delivered page holds fewer than 10 comments; while it is false, load-more
     * requests end at once without reaching the callback.
     */
    private boolean hasMore = true;
    private Callback mCallback;
    private CollectRecommandExposure collectRecommandExposure;
    private WrapContentLinearLayoutManager mLinearLayoutManager;

    /**
     * Comment type 1 is passed to setData as 15 and any other type as 14. The comments become a
     * JSON array of keys, one exposure pass runs at once, and a second runs 1000 ms later through
     * a Handler on the calling thread's looper.
     */
    private void addRecommandListern(final RecyclerView view ,final List<CommentListBodyData> mData, int commentType) {
        collectRecommandExposure = CollectRecommandExposure.newInstance();
        collectRecommandExposure.setData(mContext, (commentType == 1 ? 15 : 14));
        final JSONArray impressionkeys = collectRecommandExposure.getJsonArrayByList(mData);
        collectRecommandExposure.getRecommandExposure(view, impressionkeys, 0);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                handler.removeCallbacks(this);
                collectRecommandExposure.setUpExposure(view, impressionkeys, 0);
            }
        }, 1000);
        collectRecommandExposure.cuntForCollect();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host becomes the listener only when it implements the interface; otherwise
        // onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_comment_list, container, false);
        ButterKnife.bind(this, view);

        // Each load-more event either asks the callback for the next page or, after a short page,
        // tells the list that nothing more is coming; setCallback must have run before the first
        // event while hasMore holds.
        mCommentsView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    mPageIndex++;
                    mCallback.loadData(mPageIndex);
                } else {
                    mCommentsView.notifyMoreFinish(hasMore);
                }
            }
        });
        mProductCommentListAdapter = new ProductCommentListAdapter(mContext);
        mLinearLayoutManager = new WrapContentLinearLayoutManager(mContext);
        mCommentsView.setLayoutManager(mLinearLayoutManager);
        mCommentsView.setAdapter(mProductCommentListAdapter);
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each tracked lifecycle hook calls super first and then reports the change to the
        // analytics helper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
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

    @Override
    public void onStop() {
        // Exposure counting stops before the fragment stops; the null check covers a fragment that
        // never received a page.
        if (collectRecommandExposure != null) {
            collectRecommandExposure.stopCount();
        }
        super.onStop();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void refreshComment(ArrayList<CommentListBodyData> reviews, int commentType, String goodsImage) {
        // A null or empty page, or one of 1 to 9 comments, ends paging, while 10 or more keeps it
        // open; for example, 7 reviews set hasMore to false and 10 set it to true.
        if (reviews == null || reviews.size() == 0) {
            hasMore = false;
        } else {
            if (reviews.size() < 10) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
        mProductCommentListAdapter.setCommentType(commentType);
        // The page index goes along with the data, so mPageIndex must already match the page being
        // delivered.
        mProductCommentListAdapter.setData(reviews, mPageIndex, goodsImage);
        mCommentsView.notifyData(hasMore);
        mCommentsView.notifyMoreFinish(hasMore);
        addRecommandListern(mCommentsView, reviews,commentType);
    }

    /**
     * Paging restarts from page 0 with a fresh adapter.
     */
    public void reset() {
        // Clears the fragment's own list, not the adapter's; the new adapter starts empty and is
        // attached now only if the view already exists.
        mData.clear();
        mPageIndex = 0;
        mProductCommentListAdapter = new ProductCommentListAdapter(mContext);
        if (mCommentsView != null) {
            mCommentsView.setAdapter(mProductCommentListAdapter);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setContext(Context context) {
        mContext = context;
        // Needs the adapter, so it must run after onCreateView; it also builds the two grey
        // dividers setdivider chooses between, one 1dp and one 10dp high.
        mProductCommentListAdapter.setMyContext(context);
        mRecycleViewDivider2 = new RecycleViewDivider(mContext, 1, UiUtils.dp2px(1), UiUtils.getColor(R.color.common_text_grey_bg));
        mRecycleViewDivider1 = new RecycleViewDivider(mContext, 1, UiUtils.dp2px(10), UiUtils.getColor(R.color.common_text_grey_bg));

    }

    public void setGoodsImage(String goodsImage) {
        mGoodImage = goodsImage;
        if (mProductCommentListAdapter != null) {
            mProductCommentListAdapter.setGoodsImage(goodsImage);
        }
    }

    public void setMyViewType(int type, Drawable draw, String hint) {
        viewType = type;
        // Each case shows exactly one of the four panels; the drawable and hint are used only by
        // case 2, and any other type changes nothing but viewType.
        switch (type) {
            case 0:
                mCommentsView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mLlNoDataView.setVisibility(View.GONE);
                break;
            case 1:
                mCommentsView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mLlNoDataView.setVisibility(View.GONE);
                break;
            case 2:
                mCommentsView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mLlNoDataView.setVisibility(View.VISIBLE);
                mTvNoData.setText(hint);
                mIvNoData.setImageDrawable(draw);
                break;
            case 3:
                mCommentsView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
                mLlNoDataView.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Sets the page number that the next refreshComment passes to the adapter and that the next
     * load-more advances from.
     */
    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void setdivider(int dividerType) {
        // Both dividers are removed first, so only one is ever attached and repeated calls don't
        // stack; type 0 picks the 1dp divider and any other value the 10dp one.
        mCommentsView.removeItemDecoration(mRecycleViewDivider2);
        mCommentsView.removeItemDecoration(mRecycleViewDivider1);
        if (dividerType == 0) {
            mCommentsView.addItemDecoration(mRecycleViewDivider2);
        } else {
            mCommentsView.addItemDecoration(mRecycleViewDivider1);
        }
    }

    /**
     * Called with the incremented page number each time the list asks for more while hasMore
     * holds.
     */
    public interface Callback {
        void loadData(int pageIndex);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private ArrayList<CommentListBodyData> mData=new ArrayList<>();


}
