/*
 * Shows shipment tracking for one order, either as a native list of tracking events or as a web
 * tracking page. onCreate injects order_id and order_type. initView then reads track_no,
 * track_company and url from the intent and picks the mode. In native mode, initData builds the
 * adapter first, and then initEvent starts two independent requests: tracking events and "you may
 * like" products. Tracking results pass through setData. It either swaps the events into the
 * shared mData list and fills the header and copy button, or shows an empty state that depends on
 * order_type. For order_type 3, events from every returned package are merged into one list.
 */
package com.cyteno.yamiapp.account.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.TransportEntity;
import com.cyteno.yamiapp.account.order.bean.TransportModel;
import com.cyteno.yamiapp.account.order.transport.Transport_Item_Adapter;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.cart.HoriItemListFragment;
import com.cyteno.yamiapp.cart.model.LaterBuyModel;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.widget.NoScrollLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/favorite/TransportInformationActivity")
public class TransportInformationActivity extends AFActivity {

    private PrettyTopBarFragment mTopBarFragment;

    private RecyclerView xrv_transport;

    private BaseTextView tv_transport_num;

    private BaseTextView tv_transport_detail;

    private CommonAdapter<TransportEntity> mAdapter;

    /**
     * This list object is the one the adapter was built with. setData changes its contents in
     * place and never replaces it, so the adapter keeps seeing current rows.
     */
    private ArrayList<TransportEntity> mData = new ArrayList<>();

    private AutoFrameLayout fl_you_may_like;

    /**
     * Set by ARouter.inject in onCreate. It is sent with track_no in the tracking request.
     */
    @Autowired
    long order_id;

    /**
     * Sent in the tracking request. In web mode with no url extra, it is appended to the built
     * tracking URL.
     */
    private String track_no;

    /**
     * Only the value "4" matters. Together with an order_type other than 3, it selects web mode.
     */
    private String track_company;

    /**
     * Value 3 selects the multi-package path in getTransport and the placeholder-image empty state
     * in setData. Any other value uses only the first package.
     */
    @Autowired
    int order_type;

    private WebView web_view;

    private AutoRelativeLayout rl_title;

    private NestedScrollView scrollview;

    /**
     * Page loaded in web mode. When it is null or empty, a URL built from track_no is used
     * instead.
     */
    private String url;

    /**
     * Image URL taken from the first package of an order_type 3 response. When it is non-empty, it
     * is shown in ivOrderConsolidation.
     */
    private String consolidImageDetail;
    private BaseTextView tvCopy;
    /**
     * Events merged from all packages for order_type 3. The list is cleared on each successful
     * response, so a repeated response does not append duplicates.
     */
    private ArrayList<TransportEntity> dataTrackings = new ArrayList<>();
    private AutoLinearLayout llempty;
    private ImageView ivEmptyIcon;
    private BaseTextView tvEmptyContent;
    private ImageView ivOrderConsolidation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every getViewById lookup there depends
        // on it.
        setContentView(R.layout.activity_transport_information);
        setTrackName("user_order.detail.tracking");
        // Must run before initView, whose mode choice reads order_type.
        ARouter.getInstance().inject(this);
        initView();
    }

    /**
     * Looks up all views and then commits to one mode. Examples: order_type 3 with track_company
     * "4" gives native mode. order_type 1 with "4" gives web mode. A null track_company gives
     * native mode.
     */
    private void initView() {
        mTopBarFragment = (PrettyTopBarFragment) this.getSupportFragmentManager()
                .findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.order_tracking_no);

        Intent intent = getIntent();
        track_no = intent.getStringExtra("track_no");
        track_company = intent.getStringExtra("track_company");
        url = intent.getStringExtra("url");
        xrv_transport = (RecyclerView) getViewById(R.id.xrv_transport);
        tv_transport_num = (BaseTextView) getViewById(R.id.tv_transport_num);
        tv_transport_detail = (BaseTextView) getViewById(R.id.tv_transport_detail);
        fl_you_may_like = (AutoFrameLayout) getViewById(R.id.fl_you_may_like);
        web_view =  getViewById(R.id.web_view);
        rl_title =getViewById(R.id.rl_title);
        scrollview = getViewById(R.id.scrollview);
        tvCopy = getViewById(R.id.tv_copy);
        llempty = getViewById(R.id.ll_empty);
        ivEmptyIcon = getViewById(R.id.iv_empty_icon);
        tvEmptyContent = getViewById(R.id.tv_empty_content);
        ivOrderConsolidation = findViewById(R.id.iv_order_consolidation);
        // Carrier "4" (outside consolidated orders) is shown through a web tracking page instead of the native list
        if (order_type==3 || Validator.stringIsEmpty(track_company) || !track_company.equals("4")){

            rl_title.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.VISIBLE);
            web_view.setVisibility(View.GONE);
            // initData must come first. The tracking callbacks end in setData, which calls
            // mAdapter.notifyDataSetChanged, and mAdapter would be null without initData.
            initData();
            initEvent();
        }else {
            rl_title.setVisibility(View.GONE);
            scrollview.setVisibility(View.GONE);
            web_view.setVisibility(View.VISIBLE);
            web_view.setVerticalScrollBarEnabled(false);
            web_view.setHorizontalScrollBarEnabled(false);
            web_view.setHorizontalScrollbarOverlay(false);

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            web_view.setWebViewClient(new WebViewClient());
            WebSettings settings = web_view.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(false);
            // A wide viewport plus overview mode scale the page to the screen width.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setBlockNetworkImage(false);
            settings.setSupportZoom(true);
            if (Build.VERSION.SDK_INT >= 21) {
                // The page may load http resources inside an https page.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // Either a missing or an empty url extra falls back to the URL built from track_no.
            if (url==null || url.equals("")){
                String urlString="https://extcall.17track.net/en/track#apitype=1&uheight=800&nums="+track_no;
                web_view.loadUrl(urlString);
                SensorsDataAutoTrackHelper.loadUrl2(
                        web_view, urlString);
            }else {
                web_view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(
                        web_view, url);
            }


        }

    }

    /**
     * Both requests are independent, and their callbacks may arrive in either order. Each one
     * updates different views.
     */
    private void getData() {
        getTransport();
        getmayLike();
    }

    /**
     * Both branches send the same request with order_id and track_no. They differ only in how the
     * package list is turned into rows.
     */
    private void getTransport() {
        if (order_type == 3) {
            TransportInformationInteractor.getInstance()
                    .getTransportInformation(order_id, track_no, this, new BusinessCallback<List<TransportModel>>() {
                        @Override
                        public void handleSuccess(List<TransportModel> list) {
                            dataTrackings.clear();
                            if (list != null && list.size() > 0) {
                                // The header number, copy action and consolidation image all come
                                // from the first package only.
                                final TransportModel transportModel = list.get(0);
                                if (transportModel !=null ){
                                    consolidImageDetail = transportModel.getConsolidImageDetail();
                                    // When the merged list is non-empty, setData later overwrites
                                    // this text with the first event's stamped number.
                                    tv_transport_num.setText(String.format(mContext.getResources()
                                            .getString(R.string.Transport_num), transportModel.getTrack_number()));
                                    tvCopy.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            // The listener holds transportModel, so the copied
                                            // text is the first package's number. setData may
                                            // replace this listener.
                                            ClipData mClipData = ClipData.newPlainText("Label", transportModel.getTrack_number());
                                            cm.setPrimaryClip(mClipData);
                                            AFToastView.make(true, mContext.getString(R.string.copy_track_number_success));
                                        }
                                    });
                                    // The image is shown only when the first package carries a
                                    // consolidation image URL. Glide loads it asynchronously into
                                    // the view.
                                    if (order_type == 3 && !Validator.stringIsEmpty(consolidImageDetail)) {
                                        Glide.with(mContext).load(consolidImageDetail).into(ivOrderConsolidation);
                                        ivOrderConsolidation.setVisibility(View.VISIBLE);

                                    }else {
                                        ivOrderConsolidation.setVisibility(View.GONE);
                                    }
                                }
                                // Every event is stamped with its package's tracking number, so
                                // setData can show and copy the number from the first event. A
                                // package whose getTrack() is null is skipped.
                                for (TransportModel trackModel : list){
                                    if (trackModel.getTrack() == null) {
                                        continue;
                                    }
                                    String trackingNumber = trackModel.getTrack_number();
                                    for (TransportEntity transportEntity : trackModel.getTrack()){
                                        transportEntity.setTracking_number(trackingNumber);
                                        dataTrackings.add(transportEntity);
                                    }
                                }
                            }
                            // Called even when nothing was merged. For example, a response whose
                            // only package has a null getTrack() leaves dataTrackings empty, and
                            // setData then shows the placeholder image.
                            setData(dataTrackings);
                        }

                        @Override
                        public void handleFailure(String message) {
                            // Hides the list and header but does not show llempty or the
                            // placeholder, so the area is left blank.
                            xrv_transport.setVisibility(View.GONE);
                            rl_title.setVisibility(View.GONE);
                        }
                    });
        } else {
            TransportInformationInteractor.getInstance()
                    .getTransportInformation(order_id, track_no, this, new BusinessCallback<List<TransportModel>>() {
                        @Override
                        public void handleSuccess(List<TransportModel> list) {
                            if (list != null && list.size() > 0) {
                                // Only the first package's events are shown. A null or empty
                                // getTrack() sends setData down its empty-state branch.
                                setData(list.get(0).getTrack());
                                // Runs after setData, so the package-level number and copy action
                                // replace the ones setData took from the first event. On this
                                // path, events are not stamped with tracking_number as they are
                                // for order_type 3.
                                tv_transport_num.setText(String.format(mContext.getResources()
                                        .getString(R.string.Transport_num), list.get(0).getTrack_number()));
                                tvCopy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData mClipData = ClipData.newPlainText("Label", list.get(0).getTrack_number());
                                        cm.setPrimaryClip(mClipData);
                                        AFToastView.make(true, mContext.getString(R.string.copy_track_number_success));
                                    }
                                });

                            }else {
                                // An empty or null response hides the list and header without
                                // showing llempty, unlike the empty branch of setData.
                                xrv_transport.setVisibility(View.GONE);
                                rl_title.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void handleFailure(String message) {
                            xrv_transport.setVisibility(View.GONE);
                            rl_title.setVisibility(View.GONE);
                        }
                    });
        }
    }

    private void getmayLike() {
        // Fills the fl_you_may_like container independently of the tracking request.
        CartInteractor.getInstance().getYouMayLike(this, new BusinessCallback<LaterBuyModel>() {
            @Override
            public void handleSuccess(LaterBuyModel object) {
                if (object != null && object.getItems() != null && object.getItems().size() > 0) {
                    HoriItemListFragment mItemListFragment;
                    mItemListFragment = HoriItemListFragment.newInstance(object,
                            mContext.getResources().getString(R.string.product_you_may_like));
                    mItemListFragment.setType(2);
                    // commitAllowingStateLoss lets the transaction go through even if the response
                    // arrives after the activity saved its state. If so, the fragment is not
                    // restored on recreation.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_you_may_like, mItemListFragment).commitAllowingStateLoss();
                } else {
                    // The container is hidden only when the response has no items. A failure
                    // leaves it as laid out.
                    findViewById(R.id.fl_you_may_like).setVisibility(View.GONE);
                }
            }

            @Override
            public void handleFailure(String message) {
            }
        });
    }

    private void initData() {
        xrv_transport.setLayoutManager(new NoScrollLinearLayoutManager(mContext));
        xrv_transport.setItemAnimator(new DefaultItemAnimator());
        xrv_transport.setHasFixedSize(true);
        // The adapter reads mData directly. setData fills that same list and then notifies the
        // adapter.
        mAdapter = new Transport_Item_Adapter(mContext, R.layout.item_transport, mData);
        xrv_transport.setAdapter(mAdapter);
    }

    private void initEvent() {
            getData();
    }

    /**
     * Renders one event list. An empty or null list shows an empty state chosen by order_type. A
     * non-empty list becomes the adapter rows, and its first event fills the header number, status
     * and copy action.
     */
    private void setData(List<TransportEntity> list) {
        if (list == null || list.size() == 0) {
            xrv_transport.setVisibility(View.GONE);
            rl_title.setVisibility(View.GONE);
            if (order_type==3){
                // For order_type 3, the empty state reuses ivOrderConsolidation. The placeholder
                // drawable replaces any consolidation photo that Glide loaded earlier.
                ivOrderConsolidation.setVisibility(View.VISIBLE);
                llempty.setVisibility(View.GONE);
                // An English app locale picks track_image_en. Any other locale picks
                // track_image_cn.
                ivOrderConsolidation.setImageDrawable(UiUtils.getDrawable(Validator.isAppEnglishLocale()?R.mipmap.track_image_en:R.mipmap.track_image_cn));
            }else {
                ivOrderConsolidation.setVisibility(View.GONE);
                llempty.setVisibility(View.VISIBLE);
            }

        }else {
            llempty.setVisibility(View.GONE);
            xrv_transport.setVisibility(View.VISIBLE);
            rl_title.setVisibility(View.VISIBLE);
            // Clearing before addAll replaces the rows rather than appending, and
            // notifyDataSetChanged redraws all of them.
            mData.clear();
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
            if (list != null && list.size() > 0) {
                final TransportEntity first = list.get(0);
                // The first event's stamped number and status fill the header. For order_type 3,
                // that is the first package's number, because the first package's events come
                // first in the merged list.
                tv_transport_num.setText(String.format(mContext.getResources().getString(R.string.Transport_num), first.getTracking_number()));
                tv_transport_detail.setText(first.getStatus());
                // The listener holds the first event. It replaces any copy listener set earlier,
                // so the copied number matches the header shown here.
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", first.getTracking_number());
                        cm.setPrimaryClip(mClipData);
                        AFToastView.make(true, mContext.getString(R.string.copy_track_number_success));
                    }
                });
            }

        }
    }
}
