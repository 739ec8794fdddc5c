/*
 * Shows one kind of post-search result as an endlessly paged list. onCreate reads the kind and
 * keyword, wires only the matching RecyclerView and adapter to the matching backing list, and
 * starts the first fetch. fetch asks EssaySearchInteractor for the current page of that kind, and
 * onPage merges the answer into the backing list and tells the list view whether more pages exist.
 * mPage, hasMore and mKeyword are shared by the load-more listener, the search box and the
 * callbacks.
 */
package com.cyteno.yamiapp.post.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.yamiapp.databinding.ActivityEssaySearchResultBinding;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListItemData;
import com.cyteno.yamiapp.post.topic.bean.PostTopicDetailData;
import com.cyteno.yamiapp.post.topic.bean.PostTopicListInfo;
import com.cyteno.yamiapp.post.user.PostsLikeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full results of one kind for a post-search keyword, paged 10 at a time. The "caller" extra picks
 * the kind: "search_user" users, "search_topic" topics, anything else posts; "search_keyword" is
 * the keyword. A new search from the box keeps the kind.
 */
public class EssaySearchResultActivity extends AFActivity {
    /**
     * Values of the "caller" extra; they pick both the view set up in onCreate and the request
     * sent in fetch, and both methods test them in the same order.
     */
    private static final String CALLER_USER = "search_user";
    private static final String CALLER_TOPIC = "search_topic";

    private ActivityEssaySearchResultBinding mBinding;
    private String mCaller;
    private String mKeyword;
    /**
     * Zero-based page index sent to the server; reset to 0 for a new keyword and raised by one for
     * each load-more.
     */
    private int mPage = 0;
    private final int mPageSize = 10;
    /**
     * Set by onPage when the last page came back full and cleared on failure; the load-more
     * listener fetches only while it is true.
     */
    private boolean hasMore;

    /**
     * Backing lists handed to the adapters once in onCreate; onPage changes them in place, so the
     * adapters see new rows without another setData. Only the list of the chosen kind is ever
     * filled.
     */
    private final ArrayList<PostListItemData> mEssays = new ArrayList<>();
    private final ArrayList<PostNormalListItemData> mUsers = new ArrayList<>();
    private final ArrayList<PostTopicDetailData> mTopics = new ArrayList<>();
    private EssaySearchPostAdapter mEssayAdapter;
    private PostsLikeListAdapter mUserAdapter;
    private EssaySearchTopicAdapter mTopicAdapter;
    private LoadMoreRecyclerView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEssaySearchResultBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mCaller = getIntent().getStringExtra("caller");
        mKeyword = getIntent().getStringExtra("search_keyword");

        // All three lists start hidden; only the one chosen below is made visible.
        mBinding.recyclviewSearchEssayAll.setVisibility(View.GONE);
        mBinding.recyclviewSearchUserAll.setVisibility(View.GONE);
        mBinding.recyclviewSearchTopicAll.setVisibility(View.GONE);
        if (CALLER_USER.equals(mCaller)) {
            mListView = mBinding.recyclviewSearchUserAll;
            mUserAdapter = new PostsLikeListAdapter(this, mListView);
            mUserAdapter.setType(5);
            mUserAdapter.setData(mUsers);
            mListView.setLayoutManager(new LinearLayoutManager(this));
            mListView.setAdapter(mUserAdapter);
        } else if (CALLER_TOPIC.equals(mCaller)) {
            mListView = mBinding.recyclviewSearchTopicAll;
            mTopicAdapter = new EssaySearchTopicAdapter(this);
            // Any type other than 1 makes EssaySearchTopicAdapter list every topic instead of two
            // topics plus a view-more row.
            mTopicAdapter.setType(2);
            mTopicAdapter.setData(mTopics);
            mListView.setLayoutManager(new LinearLayoutManager(this));
            mListView.setAdapter(mTopicAdapter);
        } else {
            mListView = mBinding.recyclviewSearchEssayAll;
            mEssayAdapter = new EssaySearchPostAdapter(this);
            mEssayAdapter.setType(1);
            mEssayAdapter.setData(mEssays);
            mListView.setLayoutManager(new LinearLayoutManager(this));
            mListView.setAdapter(mEssayAdapter);
        }
        mListView.setVisibility(View.VISIBLE);
        mListView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    // Advances the page before fetch, which captures it; e.g. after a full page 0
                    // this asks for page 1.
                    mPage++;
                    fetch();
                } else {
                    // Ends the loading footer when no further page exists.
                    mListView.notifyMoreFinish(false);
                }
            }
        });

        mBinding.etSearchEssayHeadInput.setText(mKeyword);
        // mKeyword is null when the extra is absent; otherwise the cursor is put after its last
        // character.
        if (mKeyword != null) {
            mBinding.etSearchEssayHeadInput.setSelection(mKeyword.length());
        }
        mBinding.etSearchEssayHeadInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = mBinding.etSearchEssayHeadInput.getText().toString().trim();
                    // Blank or whitespace-only input is ignored, so the previous keyword and rows
                    // stay.
                    if (!Validator.stringIsEmpty(keyword)) {
                        UiUtils.hideSoftInput(EssaySearchResultActivity.this, mBinding.etSearchEssayHeadInput);
                        mKeyword = keyword;
                        // Page 0 makes onPage replace the current rows instead of appending to
                        // them.
                        mPage = 0;
                        fetch();
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.hideSoftInput(EssaySearchResultActivity.this, mBinding.etSearchEssayHeadInput);
                finish();
            }
        };
        mBinding.tvSearchEssayHeadCancel.setOnClickListener(close);
        mBinding.ivSearchEssayResultBack.setOnClickListener(close);

        // Without a keyword nothing is requested and the list stays empty until the user searches.
        if (!Validator.stringIsEmpty(mKeyword)) {
            fetch();
        }
    }

    private void fetch() {
        // Captures the page asked for, so the callback hands that page to onPage even if mPage
        // changes before the reply.
        final int page = mPage;
        if (CALLER_USER.equals(mCaller)) {
            EssaySearchInteractor.getInstance().getSearchUserBaseKeyword(page, mPageSize, mKeyword, this, new BusinessCallback<PostNormalListInfo>() {
                @Override
                public void handleSuccess(PostNormalListInfo data) {
                    // The adapter's keyword is set only when results arrive, together with the
                    // rows for that keyword.
                    mUserAdapter.setKeyword(mKeyword);
                    onPage(page, mUsers, data.getData());
                }

                @Override
                public void handleFailure(String msg) {
                    onFailure(msg);
                }
            });
        } else if (CALLER_TOPIC.equals(mCaller)) {
            EssaySearchInteractor.getInstance().getSearchTopicBaseKeyword(page, mPageSize, mKeyword, this, new BusinessCallback<PostTopicListInfo>() {
                @Override
                public void handleSuccess(PostTopicListInfo data) {
                    mTopicAdapter.setKeyword(mKeyword);
                    onPage(page, mTopics, data.getData());
                }

                @Override
                public void handleFailure(String msg) {
                    onFailure(msg);
                }
            });
        } else {
            EssaySearchInteractor.getInstance().getSearchEssayBaseKeyword(page, mPageSize, mKeyword, this, new BusinessCallback<PostListInfo>() {
                @Override
                public void handleSuccess(PostListInfo data) {
                    mEssayAdapter.setKeyword(mKeyword);
                    onPage(page, mEssays, data.getData());
                }

                @Override
                public void handleFailure(String msg) {
                    onFailure(msg);
                }
            });
        }
    }

    /**
     * Page 0 replaces the list and later pages append; a short page ends paging.
     */
    private <T> void onPage(int page, List<T> list, List<T> pageData) {
        // e.g. with mPageSize 10: page 0 with 10 items clears and fills 10 rows, hasMore true;
        // page 1 with 4 items appends to 14 rows and hasMore becomes false. A null page adds
        // nothing and ends paging.
        if (page == 0) {
            list.clear();
        }
        if (pageData != null) {
            list.addAll(pageData);
        }
        hasMore = pageData != null && pageData.size() >= mPageSize;
        // The empty view follows the whole list, not the page, so an empty later page still shows
        // the earlier rows.
        mBinding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mListView.notifyData(hasMore);
        mListView.notifyMoreFinish(hasMore);
    }

    /**
     * A failure stops paging until a new search calls onPage again; rows already loaded remain,
     * and the message is shown as a toast.
     */
    private void onFailure(String msg) {
        hasMore = false;
        mListView.notifyMoreFinish(false);
        AFToastView.make(false, msg);
    }
}
