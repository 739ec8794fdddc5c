// Stand-in for SwipeLoadView's (com.missmess.swipeloadview, not served) SwipeLoadViewHelper: ties a
// SwipeRefreshLayout (pull down = refresh) to the list inside it (scrolling to the end = load more,
// while more data is expected), with a spinner footer shown during a load.
package com.missmess.swipeloadview;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeLoadViewHelper<V extends AbsListView> {

    public interface OnRefreshLoadListener {
        void onRefresh();

        void onLoad();
    }

    private final SwipeRefreshLayout refreshLayout;
    private final V listView;
    private final FrameLayout footer;
    private OnRefreshLoadListener listener;
    private boolean hasMoreData = true;
    private boolean loading;

    public SwipeLoadViewHelper(SwipeRefreshLayout refreshLayout, V listView) {
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        footer = new FrameLayout(listView.getContext());
        ProgressBar progress = new ProgressBar(listView.getContext());
        footer.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        footer.setVisibility(android.view.View.GONE);
        if (listView instanceof ListView) {
            ((ListView) listView).addFooterView(footer, null, false);
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh();
                } else {
                    completeRefresh();
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    startLoad();
                }
            }
        });
    }

    private void startLoad() {
        if (loading || !hasMoreData || listener == null || refreshLayout.isRefreshing()) {
            return;
        }
        loading = true;
        footer.setVisibility(android.view.View.VISIBLE);
        listener.onLoad();
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setAdapter(ExpandableListAdapter adapter) {
        ((ExpandableListView) listView).setAdapter(adapter);
    }

    public void setOnRefreshLoadListener(OnRefreshLoadListener listener) {
        this.listener = listener;
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    public void completeRefresh() {
        refreshLayout.setRefreshing(false);
    }

    public void completeLoadmore() {
        loading = false;
        footer.setVisibility(android.view.View.GONE);
    }
}
