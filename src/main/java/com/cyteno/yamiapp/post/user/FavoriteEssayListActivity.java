/*
 * Lists the posts a user has favourited in a grid held by PostEssayListFragment. onCreate sets up
 * the top bar and the list fragment, reads the user id from the intent and fetches page 0. After
 * that the fragment drives paging by calling loadData, which stores the page and fetches again.
 * Each reply goes to handleData, which picks the fragment's view type and hands over the page, its
 * index and its size.
 */
package com.cyteno.yamiapp.post.user;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.post.essay.DiscoveryPostsListAdapter;
import com.cyteno.yamiapp.post.essay.PostEssayListFragment;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;

import java.util.ArrayList;

public class FavoriteEssayListActivity extends AFActivity {

    private PrettyTopBarFragment mTopBarFragment;
    private DiscoveryPostsListAdapter mDiscoveryPostsListAdapter;
    private PostEssayListFragment mListContentView;
    private String mCaller;
    private String mUserId;
    private long mFavorite_count;
    /**
     * Shared between loadData and handleData; when a reply arrives it holds the page most recently
     * requested.
     */
    private int pageId = 0;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_essay_list);
        ButterKnife.bind(this);
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(mContext.getResources().getString(R.string.account_favorites));
        mTopBarFragment.useCartAction(false);

        mListContentView = (PostEssayListFragment) getSupportFragmentManager().findFragmentById(R.id.main_list_view);
        mListContentView.setType(3);
        mListContentView.setContext(this);
        mListContentView.setGrid(true);
        // The fragment passes the page it wants; storing it in pageId lets handleData report the
        // same index back through setPageIndex.
        mListContentView.setCallback(new PostEssayListFragment.Callback() {
            @Override
            public void loadData(int fetchPage) {
                pageId = fetchPage;
                fetchFavoriteEssay();
            }
        });
        setTrackName("sns_user.favorite");
        Intent intent = getIntent();
        mCaller = intent.getStringExtra("caller");
        mUserId = intent.getStringExtra("user_id");
        mFavorite_count = intent.getLongExtra("mFavorite_count", 0);
        mListContentView.setMyViewType(3, null, null);
        fetchFavoriteEssay();
    }

    private void fetchFavoriteEssay() {
        // mUserId comes from the "user_id" extra; Long.parseLong throws NumberFormatException if
        // it is absent or not a number.
        PostHomeInteeractor.getInstance().getPostFavoriteList(Long.parseLong(mUserId), pageId, pageSize, this, new BusinessCallback<PostListInfo>() {
            @Override
            public void handleSuccess(PostListInfo result) {
                // A null reply shows the same load-failure toast as a request failure and leaves
                // the list untouched.
                if (result == null) {
                    AFToastView.showToast(mContext, mContext.getResources().getString(R.string.Load_failure));
                    return;
                }
                if (result == null) {
                    mListContentView.setMyViewType(2, null, null);
                } else {
                    handleData(result);
                }

            }

            @Override
            public void handleFailure(String msg) {
                AFToastView.showToast(mContext, mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }

    private void handleData(PostListInfo data) {
        ArrayList<PostListItemData> data1 = data.getData();
        // Only an empty first page shows the no-result state; an empty later page still goes to
        // refreshContent with view type 0.
        if (pageId == 0 && data1.size() == 0) {
            mListContentView.setMyViewType(2, UiUtils.getDrawable(R.mipmap.no_topic), mContext.getResources().getString(R.string.no_result));
        } else {
            mListContentView.setMyViewType(0, null, null);
        }
        mListContentView.setPageIndex(pageId);
        mListContentView.setPageSize(pageSize);
        mListContentView.refreshContent(data1);
    }
}
