/*
 * Lists paged reviews for one product with its average rating and total count, fetching the next
 * page as the list scrolls to its end. mPageIndex holds the next page to request and mPageCount
 * the total reported by the server. Each successful fetch appends to mData, which the adapter
 * shares, and advances the index. Page 1 clears the list first, and the loading, success and error
 * panels switch on its result. The write-review button opens sign-in when no uid is stored,
 * otherwise the compose screen with the product's id, image and title.
 */
package com.cyteno.yamiapp.activity.Product;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.adapter.P1_ProductCommentsAdapter;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.P1_GoodsCommentsModel;
import com.cyteno.yamiapp.protocol.GoodsOPGetItemCommentsData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._GoodsCommentInfo;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.ToastUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

public class P1_ProductCommentsActivity extends AFActivity {

  @BindView(R.id.comment_list_rating_bar) RatingBar mRatingBar;
  @BindView(R.id.comment_list_rating_value) TextView mRatingValueView;
  @BindView(R.id.comment_list_total_count) TextView mTotalCount;
  @BindView(R.id.comments_view) LoadMoreRecyclerView mContentView;
  @BindView(R.id.write_review_action) View mWriteReviewAction;

  @BindView(R.id.review_loading) LinearLayout mReviewLoading;
  @BindView(R.id.error_view) LinearLayout mReviewerror;
  @BindView(R.id.ll_review_success) LinearLayout mReviewsuccess;

  private PrettyTopBarFragment mTopBarFragment;
  private P1_ProductCommentsAdapter mAdapter;
  private ArrayList<_GoodsCommentInfo> mData = new ArrayList<>();
  private P1_GoodsCommentsModel mModel;
  private LinearLayoutManager mLayoutManager;
  /**
   * Next page to request, 1-based; advanced only after a successful fetch.
   */
  private int mPageIndex = 1;
  /**
   * Stays 1 until the first response replaces it with the server's page count.
   */
  private int mPageCount = 1;
  private int mGoodsId;
  private String mGoodsImage;
  private String mGoodsTitle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.p1_product_comments);

    mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
    mTopBarFragment.setTitle(R.string.product_reviews);

    initData();
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes initData read the new extras, and resetting the index makes the next fetch
    // clear the old list.
    setIntent(intent);
    mPageIndex = 1;
    initData();
  }

  /**
   * Last known "more pages" state; the failure path reports it unchanged.
   */
  private boolean hasMore = true;

  private void initData() {
    // initData rebinds the views and recreates the model, layout manager and adapter each time it
    // runs; every adapter wraps the same mData list.
    ButterKnife.bind(this);
    mModel = new P1_GoodsCommentsModel(this);
    Intent intent = getIntent();
    mGoodsId = intent.getIntExtra("goods_id", 0);
    mGoodsImage = intent.getStringExtra("goods_image");
    mGoodsTitle = intent.getStringExtra("goods_title");
    mLayoutManager = new LinearLayoutManager(this);
    mAdapter = new P1_ProductCommentsAdapter(mData,this);
    mContentView.setLayoutManager(mLayoutManager);
    mContentView.setAdapter(mAdapter);
    mContentView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
      @Override public void onLoadMore() {
        // Once every page is loaded the index passes the count, e.g. 3 pages loaded gives index 4
        // > 3, so a toast is shown instead of a request.
        if (mPageIndex > mPageCount) {
          ToastUtils.showToast(UiUtils.getContext(),
              getString(R.string.no_more_data));
        } else {
          fetchComments();
        }
      }
    });

    mWriteReviewAction.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String uid = SharePreferenceUtils.getString(UiUtils.getContext(), "uid", null);
        // No stored uid is treated as signed out, so the user is sent to sign-in instead of the
        // compose screen.
        if (uid == null) {
          Intent intent = new Intent(UiUtils.getContext(), SignInActivity.class);
          startActivity(intent);
        } else {
          Intent composeIntent = new Intent(UiUtils.getContext(), P1_ProductCommentComposeActivity.class);
          composeIntent.putExtra("goods_id", mGoodsId);
          composeIntent.putExtra("goods_image", mGoodsImage);
          composeIntent.putExtra("goods_title", mGoodsTitle);
          startActivity(composeIntent);
        }
      }
    });

    fetchComments();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }


  private void fetchComments() {
    showLoading(R.id.fl_comment_loading);
    if (mModel != null) {
      GoodsOPGetItemCommentsData data = new GoodsOPGetItemCommentsData();
      data.gid = mGoodsId;
      data.page = mPageIndex;
      // Clearing on page 1 stops a reload from appending duplicates to the rows already shown.
      if (mPageIndex == 1) {
        mData.clear();
        mAdapter.notifyDataSetChanged();
      }
      mModel.fetchComments(data,
          new _BusinessCallback<GoodsOPGetItemCommentsData>() {
            @Override
            public void onSuccess(GoodsOPGetItemCommentsData result) {
              hideLoading();
              mData.addAll(result.getData());
              mRatingBar.setRating((float) result.rate);
              mTotalCount.setText(
                  String.format(getString(R.string.product_reviews_count), result.count));
              mRatingValueView.setText("" + result.rate);
              // The server's page count is narrowed to int and drives the load-more check above.
              mPageCount = (int) result.page_count;

              // The panels switch only on the first page; later pages just append rows.
              if (mPageIndex == 1) {
                mReviewLoading.setVisibility(View.GONE);
                mReviewsuccess.setVisibility(View.VISIBLE);
                mReviewerror.setVisibility(View.GONE);
              }
              // Incremented only here, so a failed page is requested again on the next load-more.
              mPageIndex++;

              // With page_count 2: after page 1 the index is 2, not above 2, so more remain; after
              // page 2 it is 3, so hasMore becomes false.
              if (mPageIndex > mPageCount) {
                hasMore = false;
              } else {
                hasMore = true;
              }

              mContentView.notifyMoreFinish(hasMore);
            }

            @Override
            public void onFailure(GoodsOPGetItemCommentsData result, Error error) {
              hideLoading();
              mContentView.notifyMoreFinish(hasMore);
              // The error panel replaces the list on any failed fetch, including a later page
              // after earlier pages loaded.
              mReviewerror.setVisibility(View.VISIBLE);
              mReviewLoading.setVisibility(View.GONE);
              mReviewsuccess.setVisibility(View.GONE);
            }
          });
    }
  }
}
