/*
 * Shows a paged list of headline posts with pull-to-refresh and load-more. onCreate runs three
 * steps in order: initView builds the top bar, footer and loading dialog; initData sends the first
 * request and binds the adapter to mData; initEvent adds the refresh and load-more listeners. Each
 * request goes through HeadLinesInterator with the current page. Its callback first calls
 * stopRefresh, which clears mData on page 0, and then appends the rows. The page field is the
 * shared state: refresh sets it to 0, load-more adds one, and a failure takes one back.
 */
package com.cyteno.yamiapp.home.headlines;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path, in the same way this class opens the detail screen by
 * its path.
 */
@Route(path = "/home/HeadLinesActivity")
public class HeadLinesActivity extends AFActivity {

    private PrettyTopBarFragment mTopBarFragment;

    private XRecyclerView xrv_headlines;
    /**
     * Zero-based page index sent with each request. The callbacks read it when the response
     * arrives, not when the request is sent.
     */
    private int page = 0;

    private CommonAdapter<HeadLinesModel> mAdapter;

    /**
     * Backing list shared with the adapter. It is cleared in stopRefresh for page 0 and grown in
     * handleSuccess.
     */
    private ArrayList<HeadLinesModel> mData = new ArrayList<>();

    private LoadingAlertDialog mLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_lines);
        setTrackName("cms_headline");
        initView();
        initData();
        initEvent();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // The cast needs the layout's top_bar to be a PrettyTopBarFragment; any other type throws
        // ClassCastException here.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.Cyteno_headlines);

        xrv_headlines = (XRecyclerView) getViewById(R.id.xrv_headlines);

        // The footer has two states: rlLoad is shown while loading more and llPostEnd is shown
        // once the list has no more data.
        View footView = View.inflate(mContext, R.layout.baseline_list_footview, null);
        footView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        View llPostEnd = footView.findViewById(R.id.ll_post_end);
        View rlLoad = footView.findViewById(R.id.rl_load);
        // onLoadMoreComplete leaves the footer untouched, so it keeps its loading state until the
        // next load or setNoMore.
        xrv_headlines.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                llPostEnd.setVisibility(View.GONE);
                rlLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {
            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                llPostEnd.setVisibility(View.VISIBLE);
                rlLoad.setVisibility(View.GONE);
            }
        });

        // The dialog covers the first load only; stopRefresh dismisses it after every response,
        // success or failure.
        mLoadingAlertDialog = getMLoadingAlertDialog();
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.showProgess("", false);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The first request for page 0 is sent before the adapter is attached; its rows land in
        // mData, which the adapter below wraps.
        getNetData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_headlines.setLayoutManager(layoutManager);
        mAdapter = new CommonAdapter<HeadLinesModel>(mContext, R.layout.item_headlines, mData) {
            @Override
            protected void convert(ViewHolder holder, final HeadLinesModel model, int position) {
                holder.setText(R.id.tv_content, model.getPost_title());
                // In_dtm is parsed as seconds and multiplied by 1000 to get milliseconds; for
                // example "1700" becomes 1700000. A non-numeric value makes Long.valueOf throw
                // NumberFormatException.
                holder.setText(R.id.tv_time, DataUtils.getNowTime(Long.valueOf(model.getIn_dtm()) * 1000, "yyyy/MM/dd"));
                DreamImageView image = holder.getView(R.id.iv_icon);
                image.setMyScaleType(1);
                image.setCornersRadius(10);
                FrescoUtils.showThumb(image, PhotoUtils.getCdnServiceImage(model.getPrimary_image(), 10), 0);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Opens the detail screen with the post id and the same CDN image URL that
                        // the row thumbnail uses.
                        ARouter.getInstance().build("/home/HeadLinesDetailsActivity").withInt("postId", model.getPost_id()).
                                withString("img", PhotoUtils.getCdnServiceImage(model.getPrimary_image(), 10)).navigation();
                        // Reports the click to Sensors analytics after the navigation starts.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        xrv_headlines.setAdapter(mAdapter);
    }

    /**
     * 初始化监听器
     */
    private void initEvent() {
        xrv_headlines.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 0 makes stopRefresh clear the old rows when the response
                // arrives.
                page = 0;
                getNetData();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before the request; a failed load moves it back, so the
                // next load-more asks for the same page again.
                page++;
                getNetData();
            }
        });
    }

    /**
     * Closes the loading dialog opened in initView, if there is one.
     * Page 0 means a refresh, so the old rows are dropped here, just before the new ones are
     * appended, and the refresh header is closed; any other page only closes the load-more footer.
     */
    private void stopRefresh() {
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
        if (page == 0) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
            xrv_headlines.refreshComplete();
        } else {
            xrv_headlines.loadMoreComplete();
        }
    }

    /**
     * 获取网络数据
     */
    private void getNetData() {
        // Both callbacks call stopRefresh first, so the dialog and the refresh or load-more
        // indicator are closed on every outcome.
        HeadLinesInterator.getInstance().getHeadLinesData(page, this, new BusinessCallback<List<HeadLinesModel>>() {
            @Override
            public void handleSuccess(List<HeadLinesModel> response) {
                stopRefresh();
                if (null != response) {
                    // An empty page marks the list as having no more data; the loading dialog
                    // has already been closed by stopRefresh.
                    if (response.size() == 0) {
                        xrv_headlines.setNoMore(true);
                        return;
                    }

                    // On page 0 these rows replace the ones stopRefresh just cleared; on later
                    // pages they are added after the rows already shown.
                    mData.addAll(response);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A null response is reported as a load failure, but unlike handleFailure it
                    // leaves page unchanged.
                    AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                }

            }

            @Override
            public void handleFailure(String message) {
                stopRefresh();
                // This undoes the increment from onLoadMore; the guard keeps page from going below
                // 0 when a refresh fails.
                if (page > 0) {
                    page--;
                }
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }

}
