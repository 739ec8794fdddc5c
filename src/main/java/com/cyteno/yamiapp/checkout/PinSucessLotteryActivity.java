/*
 * Shows the result screen after joining a group purchase: a header with the order details, and a
 * two-column paged grid of other group items to join. onCreate binds the views and injects the
 * intent extras, then fetchOrderResult starts both the order detail request and the first page of
 * the item list. The order result fills the header fragment and sends one result event per
 * purchase id, while list pages collect in mPinList. pageId is shared by the refresh and load-more
 * listener and the list callback, which reads it to choose between resetting and appending. The
 * close button stores tab position 0 and returns to the main screen.
 */
package com.cyteno.yamiapp.checkout;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.account.order.CustomerOrderDeatilInteractor;
import com.cyteno.yamiapp.account.order.GroupsOrderHeadFragment;
import com.cyteno.yamiapp.account.order.bean.OrderDetailBodyModel;
import com.cyteno.yamiapp.common.bean.IterableParamsBeam;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.pingo.GroupsDetailedListInteractor;
import com.cyteno.yamiapp.pingo.model.GroupsDetailedGoodsListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/checkout/PinLoterrySucessActivity", extras = 1)
public class PinSucessLotteryActivity extends AFActivity {


    /**
     * Filled by ARouter.inject in onCreate. It is 0 before that, and it stays 0 when the intent
     * has no order_id.
     */
    @Autowired(name = "order_id")
    public long orderId;
    @Autowired(name = "order_status")
    public String order_status;
    /**
     * Set to this activity in onCreate and passed to every request, so each request is tied to
     * this screen's lifecycle.
     */
    public LifecycleProvider lifecycleProvider;
    private View viewHead;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.pin_loterry_sucess_close)
    IconFontTextView pinLoterrySucessClose;
    /**
     * Zero-based page of the item list. Page 0 means the first load or a refresh, and the list
     * callback reads this value to decide whether to reset or append.
     */
    private int pageId = 0;
    private GroupsOrderHeadFragment groupsOrderHeadFragment;
    /**
     * Backing list for the grid adapter: cleared when page 0 arrives, appended to for later pages.
     */
    private List<GroupsDetailedGoodsListEntity> mPinList = new ArrayList<>();
    /**
     * Purchase id last reported in the order result event. 0 means nothing has been reported yet.
     */
    private long uploadPurchaseId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_sucess_lottery);
        // Binding has to happen before the listener setup below, which uses pinLoterrySucessClose
        // and recycleview.
        ButterKnife.bind(this);
        mContext = this;
        // Injection must come before fetchOrderResult, which reads orderId.
        ARouter.getInstance().inject(this);
        lifecycleProvider = this;

        pinLoterrySucessClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                DataCollectionUtils.collecPageView(mContext, "HomeTab");
                // Stores position 0 under the key the main screen reads. The activity then
                // finishes, so Back does not return here.
                Y.Store.saveL("mainactivity_currentposition", 0L);
                ARouter.getInstance().build("/cn/MainActivity").navigation();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setTrackName("pin_purchase");

        fetchOrderResult();
        viewHead = UiUtils.inflate(R.layout.layout_pin_loattery_head);
        recycleview.addHeaderView(viewHead);
        // The fragment is created now but added only once the header view is attached, because its
        // container R.id.bar_order_head_fragment lives inside the header layout.
        groupsOrderHeadFragment = GroupsOrderHeadFragment.newInstance(null, false,"pin_sucess");
        viewHead.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // The isAdded check stops the fragment from being added a second time if the header is
            // attached to the window again.
            @Override
            public void onViewAttachedToWindow(View v) {
                // 在这里添加Fragment
                if (!groupsOrderHeadFragment.isAdded()) {
                    FragmentUtils.addFragment(getSupportFragmentManager(), groupsOrderHeadFragment, R.id.bar_order_head_fragment);
                }

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // 不需要实现这个方法
            }
        });
        // Two-column grid that scrolls vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recycleview.setLayoutManager(manager);
        recycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0, so the callback clears mPinList and resets the
                // no-more state. Load more raises pageId before fetching, for example from 0 to 1
                // for the second page. Refresh does not request the order detail again.
                pageId = 0;
                getPinRecommandList();
            }

            @Override
            public void onLoadMore() {
                pageId++;
                getPinRecommandList();
            }
        });

        // Custom footer with a loading row and an end-of-list row; the callbacks below switch
        // which of the two is visible.
        View view = View.inflate(mContext, R.layout.nomore_list_footview, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final View loadOverView = view.findViewById(R.id.tv_load_over);
        final View loadingView = view.findViewById(R.id.rl_load);
        recycleview.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View loadMoreView) {
                loadOverView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSetNoMore(View loadMoreView, boolean noMore) {
                // When noMore is true the end text is shown. In both cases the loading row is
                // hidden.
                loadOverView.setVisibility(noMore ? View.VISIBLE : View.GONE);
                loadingView.setVisibility(View.GONE);
            }

            // Leaves the footer rows as they are until onLoadingMore or onSetNoMore runs again.
            @Override
            public void onLoadMoreComplete(View loadMoreView) {

            }
        });
    }

    /**
     * Requests the order detail for orderId, passing DataUtils.getCurrentYears() and 1, then
     * starts the first list page right away. The two requests are independent, and either callback
     * may end the refresh indicator.
     */
    private void fetchOrderResult() {
        CustomerOrderDeatilInteractor.getInstance().getOrder_Detail(orderId, DataUtils.getCurrentYears(), 1,
                lifecycleProvider, new BusinessCallback<OrderDetailBodyModel>() {
                    @Override
                    public void handleFailure(String message) {
                        // On failure only the refresh indicator is stopped, and the header gets no
                        // data.
                        recycleview.refreshComplete();
                    }

                    @Override
                    public void handleSuccess(OrderDetailBodyModel model) {
                        recycleview.refreshComplete();
                        setData(model);
                    }
                });
        getPinRecommandList();
    }


    /**
     * Fetches page pageId. The callback reads pageId when the response arrives, so it uses
     * whatever value is current at that moment.
     */
    private void getPinRecommandList() {
        GroupsDetailedListInteractor.getInstance().getPinList(false, pageId, lifecycleProvider, new BusinessCallback<List<GroupsDetailedGoodsListEntity>>() {
            @Override
            public void handleFailure(String message) {
                // Only a page 0 request runs as a refresh, so only then is the refresh indicator
                // stopped. The load-more indicator is stopped for every page.
                if (pageId == 0) {
                    recycleview.refreshComplete();
                }
                recycleview.loadMoreComplete();
            }

            @Override
            public void handleSuccess(List<GroupsDetailedGoodsListEntity> list) {
                if (pageId == 0) {
                    recycleview.refreshComplete();
                    // A new first page clears any earlier no-more state, so load more works again
                    // after a refresh.
                    recycleview.setNoMore(false);
                }
                recycleview.loadMoreComplete();
                setMorePinData(list);
            }
        });
    }

    /**
     * Fills the header and reports the order result event. It returns early, doing neither, when
     * the model or its order detail is null.
     */
    private void setData(OrderDetailBodyModel model) {
        if (model == null) {
            return;
        }
        OrderDetailBodyModel.OrderDetailBean orderDetailBean = model.getOrderDetail();
        if (orderDetailBean == null) {
            return;
        }
        OrderDetailBodyModel.OrderDetailBean.PinInfo pInfo = orderDetailBean.getPinInfo();
        OrderDetailBodyModel.OrderDetailBean.OrderInfoBean orderInfoBean = orderDetailBean.getOrderInfo();


        if (groupsOrderHeadFragment != null && orderInfoBean != null) {
            // The header fragment may not be attached yet when this arrives; it is skipped when
            // there is no order info.
            groupsOrderHeadFragment.setData(pInfo, orderInfoBean.getIsShipping());
        }
        // 参团结果页面浏览
        JsonObject jsonObject = new JsonObject();
        // business holds the JSON text of an object whose only property is type "pingo"; it is put
        // into the map as a string, not as a nested object.
        jsonObject.addProperty("type", "pingo");
        String business = jsonObject.toString();
        HashMap<String, Object> paramsOrderSuccess = new HashMap<>();
        paramsOrderSuccess.put("business", business);
        paramsOrderSuccess.put("purchase_id", PinCheckInteractor.getInstance(mContext).getPurchase_id());
        // The pool id is added only when pin info is present.
        if (pInfo != null) {
            paramsOrderSuccess.put("pin_pool_id", pInfo.getPin_pool_id());
        }

        paramsOrderSuccess.put("scene", "pin_purchase");
        // Reports only when the current purchase id differs from the last one reported, or none
        // has been reported. For example, with uploadPurchaseId 0 the event is always sent, and a
        // second call for purchase 42 after 42 was reported is skipped.
        if (uploadPurchaseId == 0 || uploadPurchaseId != PinCheckInteractor.getInstance(mContext).getPurchase_id()) {
            String iterable_utm = Y.Store.load("iterable_utm", "");
            // The campaign and template ids are added only when both are non-empty. The stored
            // value is then cleared so the ids go with one result event; otherwise it stays
            // stored.
            if (!Validator.isEmpty(iterable_utm)) {
                IterableParamsBeam iterableParamsBeam = GsonUtils.fromJson(iterable_utm, IterableParamsBeam.class);
                if (!Validator.isEmpty(iterableParamsBeam.getCampaign_id()) && !Validator.isEmpty(iterableParamsBeam.getTemplate_id())) {
                    paramsOrderSuccess.put("templateId", iterableParamsBeam.getTemplate_id());
                    paramsOrderSuccess.put("campaignId", iterableParamsBeam.getCampaign_id());
                    Y.Store.save("iterable_utm", "");
                }
            }
            MixpanelCollectUtils.getInstance(PinSucessLotteryActivity.this.mContext).collectMapEvent("event_order.result", paramsOrderSuccess);
            // Recorded after sending, so the check above suppresses repeat events for this
            // purchase.
            uploadPurchaseId = PinCheckInteractor.getInstance(mContext).getPurchase_id();
        }
    }

    /**
     * Merges one page into mPinList and sets a fresh adapter. A null list changes nothing. An
     * empty page after the first marks the end and leaves the list untouched. A page with fewer
     * than 20 items, for example 12, marks the end but is still shown. Page 0 replaces the list,
     * and later pages append to it.
     */
    private void setMorePinData(List<GroupsDetailedGoodsListEntity> list) {
        if (list == null) {
            return;
        }

        // An empty page 0 does not return here: the size check below marks the end, and the list
        // is cleared.
        if (pageId > 0 && list.size() == 0) {
            recycleview.setNoMore(true);
            return;
        }
        if (list.size() < 20) {
            recycleview.setNoMore(true);
        }
        if (pageId == 0) {
            mPinList.clear();
        }

        mPinList.addAll(list);


        // Each call builds a new adapter over the whole accumulated mPinList and sets it, so the
        // grid redraws from all the pages loaded so far.
        CommonAdapter<GroupsDetailedGoodsListEntity> pinListAdapter = new CommonAdapter<GroupsDetailedGoodsListEntity>(mContext, R.layout.item_pin_list, mPinList) {
            @Override
            protected void convert(ViewHolder holder, GroupsDetailedGoodsListEntity pinListEntity, int position) {
                // Null entries are skipped before any view in the holder is set.
                if (pinListEntity == null) {
                    return;
                }
                String des = pinListEntity.getDes();
                String currentPrice = pinListEntity.getCurrentPrice();
                String originPrice = pinListEntity.getOriginPrice();
                String itemImage = pinListEntity.getItemImage();
                // Kept in final locals so the click listener below can use them.
                final long pinId = pinListEntity.getPin_id();
                final int pinType = pinListEntity.getType();

                DreamImageView imgProduct = (DreamImageView) holder.getView(R.id.iv_item_icon);
                BaseTextView tvGoPin = (BaseTextView) holder.getView(R.id.tv_item_gopin);
                FrescoUtils.showMiddlePic(imgProduct, itemImage);


                //展示商品 des
                holder.setText(R.id.tv_item_price_currency, "$");
                // Prices are shown exactly as the strings the entity holds, after a fixed "$"
                // sign.
                holder.setText(R.id.tv_item_price, currentPrice);
                holder.setText(R.id.tv_item_origin_price, originPrice);
                holder.setText(R.id.tv_item_name, des);

                tvGoPin.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("pin_id", pinId);
                        params.put("pin_type", pinType);
                        params.put("scene", "pin_purchase");
                        // Sets the current page to pin_purchase before opening the item, the same
                        // scene that is sent in the event.
                        YMApp.setCurrentPage("pin_purchase");
                        MixpanelCollectUtils.getInstance(PinSucessLotteryActivity.this.mContext).collectMapEvent("event_pin-item.open", params);
                        // The long pin_id is cast to int for the route extra, so a value above
                        // 2147483647 wraps to a negative number.
                        ARouter.getInstance().build("/cn/goods.php")
                                .withBoolean("isEgift", false)
                                .withBoolean("is_pin",true)
                                .withInt("pin_id", (int) pinId).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

        recycleview.setAdapter(pinListAdapter);

    }

}
