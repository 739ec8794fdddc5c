/*
 * Shows a product's comments in a paged list. Pages come from the shared CommentListInteractor,
 * which holds the page id, page size, type filter and comment list. Each reload resets the page id
 * to 0 and fetches again, and when the interactor's page id reads 1 after a success, the result is
 * also passed to the host ProductCommentListActivity. Reaching the list end loads more without a
 * reset. A type selection in the host, or a refresh event, restarts from 0, while like and delete
 * events patch the list in place. initData uses the interactor and lifecycleProvider set in
 * initView, so initView must run first.
 */
package com.cyteno.yamiapp.comment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.BrireNo.Fragment.BaseFragment;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBody;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.common.eventbus.ProductCommentUpdateEvent;
import com.cyteno.yamiapp.common.widget.DefineLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class CommentListFragment extends BaseFragment {

    private LifecycleProvider lifecycleProvider;
    private CommentListInteractor commentListInteractor;
    private CommentListAdapter commentListAdapter;
    /**
     * Set in initData by casting getActivity, so the host must be a ProductCommentListActivity.
     */
    private ProductCommentListActivity mActivity;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    /**
     * Called when the list reaches its load-more footer. It fetches without touching the page id,
     * so the interactor's state decides which page comes next.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            fetchCommentList();
        }
    };

    private void fetchCommentList() {
        commentListInteractor.getProductCommentedList(lifecycleProvider, new BusinessCallback<CommentListBody>() {
            @Override
            public void handleSuccess(CommentListBody data) {
                // The content view is shown first because handleData may switch to the empty view.
                mRootView.showContentView();
                if (commentListInteractor.getProductCommentPageId() == 1){
                    mActivity.handleData(data);
                }
                handleData(data);
            }

            @Override
            public void handleFailure(String error) {
                // After a failure the fail view is shown, and failRetry restarts from page 0.
                AFToastView.make(false, error);
                mRootView.showFailView();
            }
        });
    }

    /**
     * Returns without changes when the list view is gone or data is null. On the first page an
     * empty result shows a message for type A, B or S (an empty string for any other type) and
     * stops load-more. A short first page, such as 8 items with a page size of 10, also stops
     * load-more. A full first page or any later page lets the interactor's empty and has-more
     * flags decide. Every path except the empty first page hands bodyData to the adapter.
     */
    private void handleData(CommentListBody data) {
        if (mRecyclerView == null || data == null){
            return;
        }

        ArrayList<CommentListBodyData> bodyData = data.getData();
        if (commentListInteractor.getProductCommentPageId() == 1) {
            if (bodyData == null || bodyData.size() == 0) {
                String type = commentListInteractor.getType();
                String str = "";
                if ("A".equalsIgnoreCase(type)) {
                    str = UiUtils.getString(R.string.no_comment);
                } else if ("B".equalsIgnoreCase(type)) {
                    str = UiUtils.getString(R.string.no_purchased_comment);
                } else if ("S".equalsIgnoreCase(type)) {
                    str = UiUtils.getString(R.string.no_picture_comment);
                }
                mRootView.setEmptyContent(
                        UiUtils.getDrawable(R.mipmap.no_reply_icon),
                        str);
                mRootView.showEmptyView();
                mRecyclerView.loadMoreFinish(false, false);
            } else {
                if (bodyData.size() < commentListInteractor.getProductCommentPageSize()){
                    mRecyclerView.loadMoreFinish(false, false);
                    commentListAdapter.setData(bodyData);
                    commentListAdapter.notifyDataSetChanged();
                } else {
                    mRecyclerView.loadMoreFinish(commentListInteractor.isCommentListDataEmpty(), commentListInteractor.isCommentListHasMore());
                    commentListAdapter.setData(bodyData);
                    commentListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            mRecyclerView.loadMoreFinish(commentListInteractor.isCommentListDataEmpty(), commentListInteractor.isCommentListHasMore());
            commentListAdapter.setData(bodyData);
            commentListAdapter.notifyDataSetChanged();
        }
    }

    public static CommentListFragment newInstance() {
        CommentListFragment fragment = new CommentListFragment();
        return fragment;
    }

    @Override
    public void failRetry() {
        // Resetting to page 0 makes the retry reload from the start.
        commentListInteractor.setProductCommentPageId(0);
        fetchCommentList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mRootView.showLoadingView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentListAdapter = new CommentListAdapter(getContext(), this);

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        mRecyclerView.setAdapter(commentListAdapter);
        // The page id must be reset before the first fetch so that the request begins from the
        // start.
        commentListInteractor.setProductCommentPageId(0);
        fetchCommentList();
        mActivity = (ProductCommentListActivity)getActivity();
        // The selected type is not used here; fetchCommentList and the empty message read the type
        // from the interactor.
        mActivity.setOnTypeSelectListener(new ProductCommentListActivity.onTypeSelectListener() {
            @Override
            public void onSelect(String type) {
                mRootView.showLoadingView();
                commentListInteractor.setProductCommentPageId(0);
                fetchCommentList();
            }
        });
    }

    @Override
    protected void initView() {
        mContext = getContext();
        lifecycleProvider = this;
        commentListInteractor = CommentListInteractor.getInstance();
    }

    /**
     * A like event re-reads the interactor's list and refreshes only the item at the event's
     * position. A delete event removes an item only when the index is in range; for example,
     * position 5 with 5 items is ignored. A refresh event shows loading and reloads from page 0.
     */
    @Subscribe
    public void onMessageEvent(ProductCommentUpdateEvent event) {
        if("update_product_comment_like".equals(event.getMessage())){
            int commentIndex = event.getPosition();
            if (commentListAdapter != null) {
                commentListInteractor.getCommentList();
                commentListAdapter.setData(commentListInteractor.getCommentList());
                commentListAdapter.notifyItemChanged(commentIndex);
            }
        }
        else if("delete_product_comment".equals(event.getMessage())){
            int commentIndex = event.getPosition();
            if (commentListAdapter != null) {
                ArrayList<CommentListBodyData> commentListData = commentListInteractor.getCommentList();
                if (commentListData.size() > commentIndex){
                    commentListData.remove(commentIndex);
                    commentListAdapter.setData(commentListData);
                    commentListAdapter.notifyItemRemoved(commentIndex);
                    commentListAdapter.notifyDataSetChanged();
                }
            }
        }
        else if("refresh_comment".equals(event.getMessage())){
            mRootView.showLoadingView();
            commentListInteractor.setProductCommentPageId(0);
            fetchCommentList();
        }
    }

    @Override
    protected int setLayouId() {
        return R.layout.fragment_comment_list;
    }
}
