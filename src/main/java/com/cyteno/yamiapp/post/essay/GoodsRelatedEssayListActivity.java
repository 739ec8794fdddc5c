/*
 * Shows the posts related to one product, read from the "goods_id" extra with 0 as default, in a
 * grid inside the layout's list fragment. The fragment asks for a page through its callback. That
 * sets pageId, and fetchEssays requests that page, so pageId is shared state between the request
 * and its result handler. On success the fragment gets the page index, size and data, and an empty
 * first page switches it to the no-result view.
 */
package com.cyteno.yamiapp.post.essay;

import android.os.Bundle;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;

import java.util.ArrayList;

/**
 * Posts about one product (the "goods_id" extra from the product page), shown in a grid in an
 * embedded PostEssayListFragment, 10 per page. It uses the same layout as the favorite posts
 * list: a top bar and the list fragment.
 */
public class GoodsRelatedEssayListActivity extends AFActivity {

    private PostEssayListFragment mListContentView;
    private long mGoodsId;
    /**
     * Zero-based current page. It is set before each request and read again in the success
     * callback to tell a first page from a later one.
     */
    private int pageId = 0;
    private final int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_essay_list);
        PrettyTopBarFragment topBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        // The top bar gets the related-posts title and hides its cart action.
        topBarFragment.setTitle(mContext.getResources().getString(R.string.related_eaasy));
        topBarFragment.useCartAction(false);

        mListContentView = (PostEssayListFragment) getSupportFragmentManager().findFragmentById(R.id.main_list_view);
        mListContentView.setType(3);
        mListContentView.setContext(this);
        mListContentView.setGrid(true);
        mListContentView.setCallback(new PostEssayListFragment.Callback() {
            @Override
            public void loadData(int fetchPage) {
                // pageId has to be stored before fetchEssays, because the request and its callback
                // both read the field, not a parameter.
                pageId = fetchPage;
                fetchEssays();
            }
        });
        mGoodsId = getIntent().getLongExtra("goods_id", 0);
        mListContentView.setMyViewType(3, null, null);
        fetchEssays();
    }

    private void fetchEssays() {
        PostDetailInteractor.getInstance().getGoodsRelationEssayList(mGoodsId, pageId, pageSize, this, new BusinessCallback<PostListInfo>() {
            @Override
            public void handleSuccess(PostListInfo result) {
                if (result == null) {
                    AFToastView.showToast(mContext, mContext.getResources().getString(R.string.Load_failure));
                    return;
                }
                ArrayList<PostListItemData> data = result.getData();
                // Only an empty page 0 shows the empty-state image and text. An empty later page
                // keeps the normal view and passes its empty data on.
                if (pageId == 0 && (data == null || data.size() == 0)) {
                    mListContentView.setMyViewType(2, UiUtils.getDrawable(R.mipmap.no_topic), mContext.getResources().getString(R.string.no_result));
                } else {
                    mListContentView.setMyViewType(0, null, null);
                }
                // The page index and size are set before refreshContent so the fragment can place
                // the data for the page that was asked for.
                mListContentView.setPageIndex(pageId);
                mListContentView.setPageSize(pageSize);
                mListContentView.refreshContent(data);
            }

            @Override
            public void handleFailure(String msg) {
                // On failure the fragment is left as it is; only a toast is shown.
                AFToastView.showToast(mContext, mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }
}
