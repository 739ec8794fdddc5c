// Stand-in for XRecyclerView's com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack (not served):
// lets a custom footer view follow the load-more states.
package com.jcodecraeer.xrecyclerview;

import android.view.View;

public interface CustomFooterViewCallBack {
    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
