/*
 * Shows the essays of one topic in a two-column staggered grid with pull-to-refresh. onCreate
 * reads the topic id and type from the arguments, and onCreateView inflates and configures the
 * list. onActivityCreated then triggers the first fetch, which relies on that list already
 * existing. Each fetch asks HotTopicInteractor for 20 posts of page pageId and passes the returned
 * rows to handleEssayData.
 */
package com.cyteno.yamiapp.post;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.BrireNo.Fragment.AFFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.essay.DiscoveryPostsListAdapter;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.topic.HotTopicInteractor;

import java.util.ArrayList;

public class TopicEssayListFragment extends AFFragment {

    /**
     * Argument keys shared by newInstance and onCreate; both must use the same strings.
     */
    private static final String ARG_PARAM1 = "type";
    private static final String ARG_PARAM2 = "topic_id";

    private String mType;
    private long mTopic_id;

    private XRecyclerView recycleviewList;

    private Context context;

    /**
     * Page index sent with each request. A refresh resets it to 0, and page 0 makes
     * handleEssayData discard the earlier rows.
     */
    private int pageId = 0;
    private DiscoveryPostsListAdapter discoveryPostsListAdapter;
    /**
     * Rows gathered across pages; cleared whenever page 0 arrives.
     */
    private ArrayList<PostListItemData> datas = new ArrayList<>();


    public TopicEssayListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores type and topic id in the arguments Bundle, which Android restores when it recreates
     * the fragment.
     */
    public static TopicEssayListFragment newInstance(String type, long topic_id) {
        TopicEssayListFragment fragment = new TopicEssayListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        args.putLong(ARG_PARAM2, topic_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fetchData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_PARAM1);
            // getLong returns 0 when the key is absent, and fetchData treats 0 as having no topic.
            mTopic_id = getArguments().getLong(ARG_PARAM2);

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_topic_essay_list, container, false);

        recycleviewList = view.findViewById(R.id.recycleview_list);

        // Cached before initView because the adapter is constructed with it.
        context =  getContext();

        initView();



        return  view;
    }


    private void initView() {

        discoveryPostsListAdapter = new DiscoveryPostsListAdapter(context);


        // Two columns laid out vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recycleviewList.setNestedScrollingEnabled(false);
        recycleviewList.setLayoutManager(staggeredGridLayoutManager);
        recycleviewList.setAdapter(discoveryPostsListAdapter);

        recycleviewList.setPullRefreshEnabled(true);
        // Load-more is switched off, so only pull-to-refresh triggers new requests after the first
        // fetch.
        recycleviewList.setLoadingMoreEnabled(false);
        recycleviewList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageId = 0;
                fetchData();
            }

            @Override
            public void onLoadMore() {
            }
        });

    }


    private void fetchData() {

        // With no topic id, the refresh indicator is stopped and no request is made.
        if(mTopic_id ==0) {
            recycleviewList.refreshComplete();
            return;
        }

        // A null or empty type falls back to "hot". It is written back to mType, so later
        // refreshes reuse it.
        mType = Validator.stringIsEmpty(mType) ? "hot" : mType;


        HotTopicInteractor.getInstance().getPostTopicEssayList(pageId,20, mTopic_id, mType,TopicEssayListFragment.this, new BusinessCallback<PostListInfo>() {
            @Override
            public void handleFailure(String message) {
                // Stops the refresh indicator and leaves the current rows as they are.
                recycleviewList.refreshComplete();

            }

            @Override
            public void handleSuccess(PostListInfo data) {
                recycleviewList.refreshComplete();
                // A null page or a null list ends the refresh without touching the rows.
                if (data == null)
                    return;
                ArrayList<PostListItemData> data1 = data.getData();
                if (data1 == null)
                    return;
                handleEssayData(data1);
            }
        });
    }


    private void handleEssayData(ArrayList<PostListItemData> data) {
        // Page 0 replaces the earlier rows; any other page is appended to them.
        if (pageId == 0) {
            datas.clear();
        }
        datas.addAll(data);
        if (discoveryPostsListAdapter != null) {
            discoveryPostsListAdapter.setData(data);
            discoveryPostsListAdapter.notifyDataSetChanged();
        }
    }

}
