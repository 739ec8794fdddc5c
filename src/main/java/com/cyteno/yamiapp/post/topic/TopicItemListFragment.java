/*
 * Shows the products linked to one topic in a two-column staggered grid, fetched page by page from
 * HotTopicInteractor. newInstance stores the topic id in the arguments. onCreateView reads it
 * back, binds the views, sets up the adapter and requests page pageId. Each reply goes through
 * handleItemData, which replaces the list on page 0, appends on later pages and switches between
 * the grid and the empty view. Bound views are nulled in onDestroyView, so the callbacks check
 * recycleview before touching them.
 */
package com.cyteno.yamiapp.post.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.BrireNo.Fragment.AFFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.product.list.bean.ProductItemListInfo;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class TopicItemListFragment extends AFFragment {
    private LayoutInflater layoutInflater;
    private Context mContext;
    private Unbinder mBind;
    private TopicItemListAdapter topicItemListAdapter;
    /**
     * Accumulates every page received since the last page-0 reply and is the same list handed to
     * the adapter on each update; setUserVisibleHint treats it being empty as nothing loaded yet.
     */
    private ArrayList<SearchItemListModel> ItemListData = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; handleItemData and handleFailure read it to
     * tell a first page from a later one.
     */
    private int pageId;
    private int pageSize = 20;
    private long topic_id;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty_title)
    BaseTextView tvEmptyTitle;
    @BindView(R.id.ll_empty_view)
    AutoLinearLayout llEmptyView;

    /**
     * Use this to create the fragment: onCreateView reads "topic_id" from the arguments without a
     * null check, so an instance built without arguments fails there.
     */
    public static TopicItemListFragment newInstance(long topic_id) {
        TopicItemListFragment f = new TopicItemListFragment();
        Bundle args = new Bundle();
        args.putLong("topic_id", topic_id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because initView and the View.inflate call in onCreateView use mContext
        // rather than the inflater passed in.
        mContext = getContext();
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = View.inflate(mContext, R.layout.topic_essay_list_fragment, null);
        mBind = ButterKnife.bind(this, v);
        Bundle arguments = getArguments();
        topic_id = arguments.getLong("topic_id");
        initView();
        fetData();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException when the bindings were already cleared; the catch
        // keeps a repeated teardown from crashing.
        if (null != mBind) {
            try {
                mBind.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refetches when the page becomes visible and nothing is loaded yet. It skips the fetch when it
     * runs before onCreateView, when topic_id is still 0 and the bound views are null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (ItemListData.size() == 0 && recycleview != null) {
                fetData();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initView() {
        topicItemListAdapter = new TopicItemListAdapter(mContext, this);
        topicItemListAdapter.setDataType(5);
        topicItemListAdapter.setType(true);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(topicItemListAdapter);
        // Both gestures start disabled; if they fire, refresh restarts at page 0 and load-more
        // requests the next page.
        recycleview.setPullRefreshEnabled(false);
        recycleview.setLoadingMoreEnabled(false);
        SpecialContentUtils.recycleviewLoadingStyle(mContext, recycleview);
        recycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageId = 0;
                fetData();
            }

            @Override
            public void onLoadMore() {
                pageId++;
                fetData();
            }
        });
        ivEmptyIcon.setImageDrawable(UiUtils.getDrawable(R.mipmap.empty_order));
        tvEmptyTitle.setText(UiUtils.getString(mContext, R.string.no_relate_item_yet));
    }

    private void fetData() {
        // A null reply is ignored and leaves the views as they are; otherwise its list goes to
        // handleItemData.
        HotTopicInteractor.getInstance().getPostTopicProductList(pageId, pageSize, topic_id, this, new BusinessCallback<ProductItemListInfo>() {
            @Override
            public void handleSuccess(ProductItemListInfo productItemListInfo) {
                if (productItemListInfo == null) {
                    return;
                }
                ArrayList<SearchItemListModel> itemListInfo = productItemListInfo.getData();
                handleItemData(itemListInfo);
            }

            @Override
            public void handleFailure(String msg) {
                AFToastView.make(false, msg);
                // A failure on page 0 swaps the grid for the empty view; on later pages the items
                // already shown stay.
                if (pageId == 0 && recycleview != null) {
                    recycleview.setVisibility(View.GONE);
                    llEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void handleItemData(ArrayList<SearchItemListModel> data) {
        // A reply that arrives after the view is destroyed finds the bound views null.
        if (recycleview == null) {
            return;
        }
        // An empty or null page stops further load-more; on page 0 it also shows the empty view,
        // e.g. for a topic with no products.
        if (data == null || data.size() == 0) {
            recycleview.setNoMore(true);
            if (pageId == 0) {
                recycleview.setVisibility(View.GONE);
                llEmptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        recycleview.setVisibility(View.VISIBLE);
        llEmptyView.setVisibility(View.GONE);
        // Page 0 replaces the list so a refresh does not duplicate items; later pages append.
        if (pageId == 0) {
            ItemListData.clear();
        }
        ItemListData.addAll(data);
        // A page shorter than 20, the pageSize value, is treated as the last one: 20 items keep
        // load-more open, 13 items close it.
        if (data.size() < 20) {
            recycleview.setNoMore(true);
        } else {
            recycleview.setNoMore(false);
        }
        if (topicItemListAdapter != null) {
            topicItemListAdapter.setData(ItemListData);
            topicItemListAdapter.notifyDataSetChanged();
        }

    }

}
