/*
 * Shows the combined search result for one keyword: topics in a horizontal list, and users and
 * posts in vertical lists. onCreateView binds the views and calls initView, which wires the three
 * adapters. setData stores each response and draws it right away only while the fragment is
 * resumed; otherwise onResume draws the stored response. setResultData switches between the result
 * scroll view and the no-data view, then pushes each list, a type code and the keyword into its
 * adapter. The remaining overrides forward lifecycle events to the Sensors Data fragment tracker.
 */
package com.cyteno.yamiapp.post.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.yamiapp.common.widget.NoScrollLinearLayoutManager;
import com.cyteno.yamiapp.common.widget.RecycleViewDivider;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListItemData;
import com.cyteno.yamiapp.post.search.bean.PostSearchAllBaseKeywordItem;
import com.cyteno.yamiapp.post.topic.bean.PostTopicDetailData;
import com.cyteno.yamiapp.post.user.PostsLikeListAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

/**
 * @Description: 搜索
 */
public class EssaySearchAllResultFragment extends Fragment {
    /**
     * The last response passed to setData. It is kept so onResume can draw it when the fragment
     * comes back, including after the view has been rebuilt.
     */
    private PostSearchAllBaseKeywordItem body;
    private View mViewMain;
    Unbinder unbinder;
    /**
     * Set in onCreate, which runs before onCreateView. It is therefore available when initView
     * uses it as the context for the adapters and layout managers.
     */
    private FragmentActivity mActivity;
    /**
     * The annotated view fields are filled by ButterKnife.bind in onCreateView through the
     * generated binding class. The same class sets them back to null when onDestroyView unbinds.
     */
    @BindView(R.id.tv_search_all_essay)
    BaseTextView mTvSearchAllEssay;

    @BindView(R.id.recyclview_search_all_topic)
    RecyclerView mRecyclviewSearchAllTopic;

    @BindView(R.id.tv_search_all_user)
    BaseTextView mTvSearchAllUser;
    /**
     * This list is also passed to the PostsLikeListAdapter constructor, so the adapter holds the
     * same view that is bound here.
     */
    @BindView(R.id.recyclview_search_all_user)
    LoadMoreRecyclerView mRecyclviewSearchAllUser;
    @BindView(R.id.recyclview_search_all_essay)
    RecyclerView mRecyclviewSearchAllEssay;
    @BindView(R.id.ll_search_all)
    AutoLinearLayout mLlSearchAll;
    @BindView(R.id.scrollview_search_all)
    ScrollView mScrollviewSearchAll;
    @BindView(R.id.tv_no_data)
    DrawableCenterText mTvNoData;

    private PostsLikeListAdapter mPostsLikeListAdapter;
    private EssaySearchPostAdapter mEssaySearchPostAdapter;
    private EssaySearchTopicAdapter mEssaySearchTopicAdapter;

    public EssaySearchAllResultFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewMain = inflater.inflate(R.layout.fragment_essay_search_all_result, container, false);
        // Binding must come before initView, which dereferences the bound fields. The returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mViewMain);
        // 初始化页面
        initView();
        return mViewMain;
    }


    private void initView() {
        // A single 1dp divider in the grey background colour is created here and added to both the
        // user list and the post list.
        RecycleViewDivider divider = new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, UiUtils.dp2px(1), UiUtils.getColor(R.color.common_text_grey_bg));
        // 左右滑动话题
        mEssaySearchTopicAdapter = new EssaySearchTopicAdapter(mActivity);
        // The topic list scrolls sideways; the user and post lists below are laid out vertically.
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mRecyclviewSearchAllTopic.setLayoutManager(linearlayoutmanager);
        mRecyclviewSearchAllTopic.setAdapter(mEssaySearchTopicAdapter);
        // 上下滑动搜索用户
        mPostsLikeListAdapter = new PostsLikeListAdapter(mActivity, mRecyclviewSearchAllUser);
        mRecyclviewSearchAllUser.setLayoutManager(new NoScrollLinearLayoutManager(mActivity));
        mRecyclviewSearchAllUser.setAdapter(mPostsLikeListAdapter);
        mRecyclviewSearchAllUser.addItemDecoration(divider);
        // 上下滑动搜索相关结果 帖子
        mEssaySearchPostAdapter = new EssaySearchPostAdapter(mActivity);
        mRecyclviewSearchAllEssay.setLayoutManager(new NoScrollLinearLayoutManager(mActivity));
        mRecyclviewSearchAllEssay.setAdapter(mEssaySearchPostAdapter);
        mRecyclviewSearchAllEssay.addItemDecoration(divider);
    }

    /**
     * Stores the result every time, but only draws it and reports the screen view when the
     * fragment is resumed. A call made while the fragment is not resumed only stores the value,
     * which onResume then draws.
     */
    public void setData(PostSearchAllBaseKeywordItem body) {
        this.body = body;
        if (isResumed()) {
            setResultData(body);
            // 神策数据统计
            SensorsDataUtils.getInstance(getContext()).collectViewScreen("sns_search.result");
        }
    }

    private void setResultData(PostSearchAllBaseKeywordItem body) {
        // A null response shows only the no-data view. The adapters keep whatever data they were
        // given last.
        if (body == null) {
            mScrollviewSearchAll.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
            return;
        }
        String keyword = body.getKeyword();
        ArrayList<PostListItemData> essayList = body.getEssayList();
        ArrayList<PostTopicDetailData> topicList = body.getTopicList();
        ArrayList<PostNormalListItemData> userList = body.getUserList();
        // A list counts as empty when it is null or has size 0, and the no-data view appears only
        // when all three lists are empty. Example: essays empty, topics null and users with 2
        // entries shows the scroll view, with the user header visible and the essay header hidden.
        if ((essayList == null || essayList.size() == 0) && (topicList == null || topicList.size() == 0) && (userList == null || userList.size() == 0)) {
            mScrollviewSearchAll.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
            return;
        } else {
            mTvNoData.setVisibility(View.GONE);
            mScrollviewSearchAll.setVisibility(View.VISIBLE);
        }

        // Only the essay and user lists have a header that is toggled. The topic list is handed to
        // its adapter in every case that reaches this point.
        if (essayList != null && essayList.size() != 0) {
            mTvSearchAllEssay.setVisibility(View.VISIBLE);
        } else {
            mTvSearchAllEssay.setVisibility(View.GONE);
        }

        if (userList != null && userList.size() != 0) {
            mTvSearchAllUser.setVisibility(View.VISIBLE);
        } else {
            mTvSearchAllUser.setVisibility(View.GONE);
        }
        //      话题结果
        mEssaySearchTopicAdapter.setData(topicList);
        // Each adapter gets its list, the type code and the keyword before being notified, so the
        // redraw sees all three together. A null list is passed to the adapter unchanged.
        mEssaySearchTopicAdapter.setType(1);
        mEssaySearchTopicAdapter.setKeyword(keyword);
        mEssaySearchTopicAdapter.notifyDataSetChanged();

        //      用户结果
        mPostsLikeListAdapter.setData(userList);
        // The user adapter receives type code 4, while the topic adapter receives 1 and the post
        // adapter 0.
        mPostsLikeListAdapter.setType(4);
        mPostsLikeListAdapter.setKeyword(keyword);
        mPostsLikeListAdapter.notifyDataSetChanged();

        //      帖子结果
        mEssaySearchPostAdapter.setData(essayList);
        mEssaySearchPostAdapter.setType(0);
        mEssaySearchPostAdapter.setKeyword(keyword);
        // The post list is filled last. All three adapters are refreshed on every call that gets
        // past the empty checks.
        mEssaySearchPostAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null. setResultData dereferences them, so it
        // must not run until onCreateView has bound the views again.
        unbinder.unbind();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
        // Redraws the stored response on every resume. This covers data that arrived through
        // setData while the fragment was not resumed, and a view rebuilt since the last draw.
        if (body != null) {
            setResultData(body);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Like the other annotated overrides, this calls super first and then tells
        // FragmentTrackHelper about the change.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
