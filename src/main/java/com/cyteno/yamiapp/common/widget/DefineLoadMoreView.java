/*
 * A footer for SwipeMenuRecyclerView that shows load-more states: a waiting prompt, a spinner
 * while loading, an error text, and at the end of the list either an end marker layout or a
 * feedback link. The recycler view drives it through the LoadMoreView callbacks, each of which
 * switches visibility among the loading view, message text, end marker and link. Tapping the
 * footer asks the stored listener to load the next page. isSearch chooses which end-of-list
 * variant is used and wires the link to open the feedback route through ARouter.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.yanzhenjie.loading.LoadingView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class DefineLoadMoreView extends LinearLayout implements SwipeMenuRecyclerView.LoadMoreView, View.OnClickListener {

    private LoadingView mLoadingView;

    private BaseTextView mTvMessage;

    private AutoLinearLayout mLlMessage;

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener;

    /**
     * Set by isSearch; false by default, so without that call the end of the list shows the end
     * marker layout.
     */
    private boolean isSearch;

    private BaseTextView tv_tell_us_you_want;

    public DefineLoadMoreView(Context context) {
        super(context);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.setGravity(Gravity.CENTER);
        // Hidden until the recycler view reports a load state.
        this.setVisibility(GONE);

        // Converts 60dp to pixels, rounding to nearest; for example, density 1.5 gives 90.5, which
        // truncates to 90.
        int dp60 = (int) (60 * getResources().getDisplayMetrics().density + 0.5);
        this.setMinimumHeight(dp60);

        inflate(context, R.layout.layout_fotter_loadmore, this);

        mLoadingView = findViewById(R.id.loading_view);
        mTvMessage = findViewById(R.id.tv_message);
        mLlMessage = (AutoLinearLayout) findViewById(R.id.ll_message);
        tv_tell_us_you_want = (BaseTextView) findViewById(R.id.tv_tell_us_you_want);

        mLoadingView.setCircleColors(ContextCompat.getColor(getContext(), R.color.colorPrimary),
                ContextCompat.getColor(getContext(), R.color.colorPrimaryDark),
                ContextCompat.getColor(getContext(), R.color.colorAccent));

        // A tap anywhere on the footer, for example after an error, triggers another load through
        // the listener kept by onWaitToLoadMore.
        this.setOnClickListener(this);
    }

    /** For the search result lists: the feedback page is opened with source "search". */
    public void isSearch(Context context, boolean isSearch, String s, Boolean b) {
        isSearch(context, isSearch, s, b, "search");
    }

    public void isSearch(Context context, boolean isSearch, String s, Boolean b, String source) {
        this.isSearch = isSearch;

        // The click handler captures source; calling isSearch again replaces the handler.
        tv_tell_us_you_want.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                Map map = new HashMap();
                map.put("source", source);
                // The keyword is read from the SensorsDataUtils singleton when the link is tapped,
                // not when isSearch runs.
                map.put("keyword", SensorsDataUtils.getInstance(UiUtils.getContext()).getSearchKeyword());
                map.put("tag", "search");

                // Opens the feedback route with the parameters wrapped in an ExtraMap under the
                // "nativeParams" key.
                ARouter.getInstance()
                        .build("/center/flutter_feedback_activity")
                        .withSerializable("nativeParams", new ExtraMap(map))
                        .navigation();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The listener is null until onWaitToLoadMore has run, so earlier taps do nothing.
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener loadMoreListener) {
        // The listener is kept for footer taps, and the footer shows the waiting prompt without
        // the spinner.
        mLoadMoreListener = loadMoreListener;

        this.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mTvMessage.setVisibility(View.VISIBLE);
        mLlMessage.setVisibility(View.GONE);
        mTvMessage.setText(UiUtils.getString(R.string.common_loading_more));
    }

    @Override
    public void onLoading() {
        this.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.VISIBLE);
        mTvMessage.setVisibility(View.VISIBLE);
        mLlMessage.setVisibility(View.GONE);
        // The feedback link is hidden while loading, so an end state from a previous page doesn't
        // stay on screen.
        tv_tell_us_you_want.setVisibility(View.GONE);
        mTvMessage.setText(UiUtils.getString(R.string.common_loading));
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        // With no more pages the footer stays visible in an end state. Otherwise it becomes
        // INVISIBLE, which keeps its layout space, unlike GONE.
        if (!hasMore) {
            this.setVisibility(View.VISIBLE);
            if (isSearch) {
                mLoadingView.setVisibility(View.GONE);
                mTvMessage.setVisibility(View.GONE);
                mLlMessage.setVisibility(View.GONE);
                tv_tell_us_you_want.setVisibility(View.VISIBLE);
            } else {
                mLoadingView.setVisibility(View.GONE);
                mTvMessage.setVisibility(View.GONE);
                mLlMessage.setVisibility(View.VISIBLE);
                tv_tell_us_you_want.setVisibility(View.GONE);
                mTvMessage.setText(UiUtils.getString(R.string.bottom_line));
            }
        } else {

            this.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        // The error text is shown as given, and a tap on the footer then retries through onClick.
        this.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mTvMessage.setVisibility(View.VISIBLE);
        mLlMessage.setVisibility(View.GONE);
        mTvMessage.setText(errorMessage);
    }
}
