/*
 * Shows the posts of one topic as pages in a two-column staggered grid with load-more, and falls
 * back to an empty view. newInstance stores the type and topic id. onCreateView reads them back,
 * with an empty type becoming "hot", builds the list and requests page 0. Each request asks
 * HotTopicInteractor for 20 posts at pageId. Results build up in postListItemData, which is
 * cleared when page 0 arrives. pageId moves forward before a load-more and moves back when that
 * request fails.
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
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.post.essay.DiscoveryPostsListAdapter;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class TopicEssayListFragment extends AFFragment {
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty_title)
    BaseTextView tvEmptyTitle;
    @BindView(R.id.ll_empty_view)
    AutoLinearLayout llEmptyView;
    private LayoutInflater layoutInflater;
    private DiscoveryPostsListAdapter discoveryPostsListAdapter;
    private Context mContext;
    private Unbinder mBind;
    private String essayType;
    private long topic_id;

    /**
     * Zero-based page index; the loading listener, the callbacks and onCreateView all update it.
     */
    private int pageId;
    /**
     * Accumulated posts across pages; the adapter is given this same list.
     */
    private ArrayList<PostListItemData> postListItemData = new ArrayList<>();

    public TopicEssayListFragment() {
    }

    private void fetData() {
        // essayType is set only in onCreateView, so an earlier call (for example from
        // setUserVisibleHint) does nothing.
        if(essayType == null) return;
        int pageSize = 20;
        HotTopicInteractor.getInstance().getPostTopicEssayList(pageId, pageSize, topic_id, essayType, this, new BusinessCallback<PostListInfo>() {
            @Override
            public void handleFailure(String s) {
                AFToastView.make(false, s);
                // The views are null after onDestroyView unbinds them, so a late failure shows
                // only the toast.
                if (recycleview == null || llEmptyView == null) {
                    return;
                }
                recycleview.loadMoreComplete();
                // On page 0 a failure shows the empty view. On a later page, pageId is stepped
                // back: a load-more that moved it from 2 to 3 returns to 2, so the next scroll
                // requests page 3 again.
                if (pageId == 0) {
                    recycleview.setVisibility(View.GONE);
                    llEmptyView.setVisibility(View.VISIBLE);
                } else {
                    pageId--;
                }
            }

            @Override
            public void handleSuccess(PostListInfo data) {
                if(data == null) return;
                ArrayList<PostListItemData> listItemData = data.getData();
                handleEssayData(listItemData);
            }
        });
    }

    private void handleEssayData(ArrayList<PostListItemData> list) {
        if (recycleview == null || llEmptyView == null) {
            return;
        }
        // An empty page stops further load-more; only an empty first page swaps in the empty view,
        // so items from earlier pages stay on screen.
        if (list == null || list.size() == 0) {
            recycleview.setNoMore(true);
            if(pageId == 0){
                recycleview.setVisibility(View.GONE);
                llEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            recycleview.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
            // Page 0 replaces the list rather than appending to it, which covers a refresh or a
            // recreated view.
            if (pageId == 0) {
                postListItemData.clear();
            }
            postListItemData.addAll(list);
            // The 20 here must match pageSize in fetData: a full page of 20 allows another load,
            // while 13 marks the end.
            if (list.size() < 20) {
                recycleview.setNoMore(true);
            } else {
                recycleview.setNoMore(false);
            }
            if (discoveryPostsListAdapter != null) {
                discoveryPostsListAdapter.setData(postListItemData);
                discoveryPostsListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initView() {
        discoveryPostsListAdapter = new DiscoveryPostsListAdapter(mContext);
        // Two columns, laid out vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleview.setLayoutManager(staggeredGridLayoutManager);
        recycleview.setAdapter(discoveryPostsListAdapter);
        recycleview.setPullRefreshEnabled(false);
        SpecialContentUtils.recycleviewLoadingStyle(mContext, recycleview);
        recycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 0, and handleEssayData then clears the old items.
                pageId = 0;
                fetData();
            }

            @Override
            public void onLoadMore() {
                // pageId advances before the request and goes back if the request fails.
                pageId++;
                fetData();
            }
        });
        ivEmptyIcon.setImageDrawable(UiUtils.getDrawable(R.mipmap.no_post));
        tvEmptyTitle.setText(UiUtils.getString(mContext, R.string.no_topic_essay_yet));
    }

    /**
     * The arguments are read back in onCreateView, not in onCreate.
     */
    public static TopicEssayListFragment newInstance(String type, long topic_id) {
        TopicEssayListFragment fragment = new TopicEssayListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putLong("topic_id", topic_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This context is kept for inflation, the adapter and resource lookups.
        mContext = this.getContext();
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent, so the container passed in is not used.
        View view = View.inflate(mContext, R.layout.topic_essay_list_fragment, null);
        mBind = ButterKnife.bind(this, view);
        String type = getArguments().getString("type");
        topic_id = getArguments().getLong("topic_id");
        // A null or empty type falls back to "hot".
        essayType = Validator.stringIsEmpty(type) ? "hot" : type;
        initView();
        pageId = 0;
        fetData();
        // The list starts hidden behind the empty view; a non-empty page in handleEssayData makes
        // it visible.
        recycleview.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBind !=null) {
            // unbind throws IllegalStateException if the bindings were already cleared; here that
            // is caught and printed.
            try {
                mBind.unbind();
            }catch (IllegalStateException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the fragment becomes visible with nothing loaded, it requests the current pageId
        // again; before onCreateView runs, fetData returns at once.
        if (isVisibleToUser && postListItemData.size() == 0) {
            fetData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
