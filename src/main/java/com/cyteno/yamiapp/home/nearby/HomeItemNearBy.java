/*
 * Builds the home screen's nearby-products section as two vlayout adapters: a title row and a
 * single cell that holds a horizontal product strip. The constructor appends both to the caller's
 * adapter list, reads the item cap from the section config, and fetches items once with the stored
 * coordinates. It fetches again each time the location listener reports a usable fix or a failure.
 * Every fetch refills one shared list, capped at ShowNum beans plus a trailing empty "view more"
 * bean; a failed or empty result removes both adapters. A listener installed while building the
 * title adapter records whether items arrived, and the title uses that to collapse its row.
 */
package com.cyteno.yamiapp.home.nearby;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.MainActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.LocationUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.home.BaseDelegateAdapter;
import com.cyteno.yamiapp.home.HomeItemInteractor;
import com.cyteno.yamiapp.home.bean.DSNearbyRecommendBean;
import com.cyteno.yamiapp.home.bean.DSNeatbyBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.LinkedList;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeItemNearBy {

    /**
     * The same object as mContext. The constructor casts it, so any context that is not a
     * MainActivity throws ClassCastException there.
     */
    private MainActivity activity;
    /**
     * Owned by the caller and shared with other sections; this class only appends its two adapters
     * and removes them again.
     */
    private LinkedList<DelegateAdapter.Adapter> adapters;
    private Context mContext;
    private SectionBean item;
    private DSNearbyRecommendBean dsNearby;
    private BaseDelegateAdapter singTitleAdapter;
    private BaseDelegateAdapter nearByAdapter;
    /**
     * The full request URL from the latest getData call, coordinates included; both click handlers
     * pass it to NearByActivity as the "path" extra.
     */
    private String path;
    /**
     * Starts true so the title keeps its height until a fetch reports no items.
     */
    boolean hasNearbyData =true;
    private double latitude;
    private double longitude;
    /**
     * This exact list instance backs the strip's CommonAdapter, so clearing and refilling it
     * changes what the strip shows once it is notified.
     */
    private ArrayList<DSNeatbyBean> nearByBeanData = new ArrayList<>();
    private DSNeatbyBean loadmore;
    /**
     * The maximum number of fetched items kept; everything past it is dropped.
     */
    private int ShowNum;

    private onDataFetchedListerner mListener;

    public HomeItemNearBy(Context mContext, LinkedList<DelegateAdapter.Adapter> adapters, DSNearbyRecommendBean dsNearby, SectionBean item,boolean isAskLocation) {
        this.mContext = mContext;
        this.dsNearby = dsNearby;
        this.adapters = adapters;
        activity = (MainActivity) mContext;
        this.item=item;
        // Integer.valueOf throws NumberFormatException if show_num is null or not numeric, which
        // aborts construction.
        ShowNum = Integer.valueOf(item.getProperties().getShow_num());
        // Besides building the title adapter, this installs mListener, so it must run before
        // getData or the first result would not reach hasNearbyData.
        singTitleAdapter = getSingTitleAdapter();
        nearByAdapter = getNearByAdapter(item);
        adapters.add(singTitleAdapter);
        adapters.add(nearByAdapter);
        // an empty bean is rendered as the trailing "view more" cell
        loadmore=new DSNeatbyBean();
        // Permission is only checked, never requested; without it location is not started and the
        // section fetches with whatever coordinates LocationUtils already holds.
        if (isAskLocation){
            String[] permiss = {Manifest.permission.ACCESS_FINE_LOCATION};
            if (EasyPermissions.hasPermissions(YMApp.getContext(),permiss)){
                LocationUtils.getLocationInstance().initLocal(((AFActivity)mContext), 0);
            }
        }
        latitude = LocationUtils.getLocationInstance().getLatitude();
        longitude = LocationUtils.getLocationInstance().getLongitude();
        getData();
        // The listener is registered after the first fetch, so one section can fetch twice: once
        // at construction and once per location callback.
        LocationUtils.getLocationInstance().setLocationStateListener(
                new LocationUtils.LocationStateListener() {
                    @Override
                    public void success(Location location) {
                        // A null location or an exact 0.0/0.0 fix is ignored, so no second fetch
                        // happens for it.
                        if (location!=null&&(location.getLatitude() != 0.0 || location.getLongitude() != 0.0)) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            getData();
                        }
                    }
                    // On a location failure the section still refetches, using whatever
                    // coordinates it last stored.
                    @Override
                    public void fail(int error) {
                        getData();
                    }
                });
    }
    private void getData() {
        path = dsNearby.getNow();
        // Rebuilt from dsNearby.getNow() on every call, so the coordinates never pile up; with lat
        // 40.5 and lon -74.0 the URL ends in getNow() + "/1/lat=40.5&lon=-74.0".
        path = Y.Config.getCMSServiceApiPath() + path + "/1/lat="+latitude+"&lon="+longitude;
        HomeItemInteractor.getInstance().getNearBy(path, activity
                , new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleFailure(String message) {
                        // The listener hears false before the adapters go; remove is a no-op if
                        // they were already removed by an earlier fetch.
                        if (mListener != null) mListener.onFetched(false);
                        adapters.remove(singTitleAdapter);
                        adapters.remove(nearByAdapter);
                    }

                    @Override
                    public void handleSuccess(JsonObject object) {
                        // A null body removes the section without calling the listener, so
                        // hasNearbyData keeps its previous value.
                        if (object == null) {
                            adapters.remove(singTitleAdapter);
                            adapters.remove(nearByAdapter);
                            return;
                        }
                            if (object!=null&&object.has("data")&&!object.get("data").isJsonNull()){
                                JsonObject jsonObject = object.getAsJsonObject("data");
                                if (!jsonObject.isJsonNull()&&jsonObject.has("items")&&jsonObject.get("items").isJsonArray()){
                                    // The list is cleared only when an "items" array is present; a
                                    // response without it leaves the previous beans, sentinel
                                    // included, in place.
                                    nearByBeanData.clear();
                                    JsonArray jsonItem = jsonObject.getAsJsonArray("items");
                                    for (int i = 0; i < jsonItem.size(); i++) {
                                        // Every element is parsed even past the cap, and
                                        // getAsJsonObject throws if an element is not a JSON
                                        // object.
                                        DSNeatbyBean itemBean = GsonUtils.fromJson(jsonItem.get(i).getAsJsonObject().toString(), DSNeatbyBean.class);
                                        // Same as i < ShowNum: with ShowNum 4 and 10 items,
                                        // indices 0 to 3 are kept; ShowNum of 0 or less keeps
                                        // none, and the section is removed below.
                                        if (i<=ShowNum-1)
                                        nearByBeanData.add(itemBean);
                                    }
                                }

                            }
                        // Reports whether any bean survived; this count happens before the
                        // sentinel is appended.
                        if (mListener != null)
                            mListener.onFetched(nearByBeanData.size()!=0);
                        if (nearByBeanData.size()==0){
                            adapters.remove(singTitleAdapter);
                            adapters.remove(nearByAdapter);
                        }else {
                            // The check keeps one sentinel when an earlier list was left
                            // uncleared; after a clear it is always re-added at the end.
                            if (!nearByBeanData.contains(loadmore))
                                nearByBeanData.add(loadmore);
                            // Only the strip is notified; the title rebinds only when vlayout
                            // binds it again.
                            nearByAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    /**
     * Called only from getSingTitleAdapter.
     */
    private void setListener(onDataFetchedListerner mListener) {
        this.mListener = mListener;
    }
        /**
         * One vlayout cell whose every bind creates a fresh horizontal LinearLayoutManager and
         * CommonAdapter over the shared nearByBeanData.
         */
        public BaseDelegateAdapter getNearByAdapter(SectionBean item){
            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            BaseDelegateAdapter vlayoutHyperlinkAdapter = new BaseDelegateAdapter(mContext,linearLayoutHelper, R.layout.vlayout_home_diamond_bar , 1, 29){
                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    RecyclerView recycle = (RecyclerView) holder.getView(R.id.xrv_diamond_bar);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recycle.setLayoutManager(layoutManager);
                    CommonAdapter<DSNeatbyBean> dsAdapter = new CommonAdapter<DSNeatbyBean>(mContext, R.layout.item_home_diamond_bar,nearByBeanData) {
                        @Override
                        protected void convert(final ViewHolder holderItem, final DSNeatbyBean bean, final int positionItem) {
                            // Any bean with no image, name or English name is drawn as the "view
                            // more" cell, not only the loadmore sentinel.
                            if (Validator.isEmpty(bean.getItem_image())&&
                                    Validator.isEmpty(bean.getItem_name())&&Validator.isEmpty(bean.getItem_ename())) {
                                holderItem.getView(R.id.rl_content).setVisibility(View.GONE);
                                holderItem.getView(R.id.tv_loadmore).setVisibility(View.VISIBLE);
                                holderItem.getView(R.id.tv_loadmore).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String actionnname = "";
                                        if (Validator.isAppEnglishLocale()) {
                                            actionnname = "View More";
                                        } else {
                                            actionnname = "查看更多";
                                        }
                                        // Positions sent to tracking are 1-based (positionItem +
                                        // 1).
                                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", String.valueOf(item.getComponent_config_id())
                                                , positionItem + 1, actionnname);
                                        Intent intent = new Intent(mContext, NearByActivity.class);
                                        // Passes the URL of the latest fetch, so the full list
                                        // uses the same coordinates as the strip.
                                        intent.putExtra("path",path);
                                        mContext.startActivity(intent);
                                        SensorsDataUtils.getInstance(mContext).setbutypeModuleName("display","0"
                                                ,item.getComponent_key(),actionnname);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }
                                });
                            }else {
                                holderItem.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                                holderItem.getView(R.id.tv_loadmore).setVisibility(View.GONE);
                                    DreamImageView goodsImage = holderItem.getView(R.id.iv_icon);
                                    goodsImage.setMyScaleType(2);
                                    FrescoUtils.showThumb(goodsImage, PhotoUtils.getCdnServiceImage(bean.getItem_image(),4),1);
                                BaseTextView tv_title = ((BaseTextView) holderItem.getView(R.id.tv_description));
                                tv_title.setText(bean.getItem_name());
                                BaseTextView tv_price = ((BaseTextView) holderItem.getView(R.id.tv_price));
                                // The price is shown with a literal "$" prefix and no formatting.
                                tv_price.setText("$"+bean.getCurrentPrice());
                                holderItem.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", String.valueOf(item.getComponent_config_id())
                                                , positionItem + 1, bean.getItem_number());
                                        // Opens product detail with both the goods id and the item
                                        // number.
                                        SkipUitils.skipToDetail(mContext, bean.getGoods_id(), bean.getItem_number());
                                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", String.valueOf(positionItem + 1)
                                                , item.getComponent_key(), bean.getItem_number());
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }
                                });
                            }

                            // Runs for the "view more" cell too; INVISIBLE rather than GONE keeps
                            // the gift-price row's space in the layout.
                            if (bean.getGiftcardStatus()){
                                holderItem.getView(R.id.ll_gift_price).setVisibility(View.VISIBLE);
                                holderItem.setText(R.id.tv_gift_price,bean.getGiftcardPrice());
                            }else {
                                holderItem.getView(R.id.ll_gift_price).setVisibility(View.INVISIBLE);
                            }
                        }
                    };
                    recycle.setAdapter(dsAdapter);
                }
            };
            return vlayoutHyperlinkAdapter;
        }

    /**
     * Builds a single-row title cell and also wires mListener so each fetch outcome is written to
     * hasNearbyData.
     */
    public BaseDelegateAdapter getSingTitleAdapter() {
        SingleLayoutHelper singleLayoutHelper =new SingleLayoutHelper();
        setListener(new onDataFetchedListerner() {
            @Override
            public void onFetched(boolean isNearBy) {
                hasNearbyData=isNearBy;
            }
        });
        BaseDelegateAdapter vlayoutHyperlinkAdapter = new BaseDelegateAdapter(mContext, singleLayoutHelper, R.layout.vlayout_home_nearby_title, 1, 22) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                BaseTextView title = ((BaseTextView) holder.getView(R.id.tv_title));
                RelativeLayout rlTitle;
                ViewGroup.LayoutParams params;
                rlTitle = ((AutoRelativeLayout) holder.getView(R.id.rl_title));
                params = rlTitle.getLayoutParams();
               // With no data the row is given zero height; nothing in this method sets the height
               // back when hasNearbyData is true.
               if (!hasNearbyData){
                   params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
                   rlTitle.setLayoutParams(params);
               }
                title.setText(item.getProperties().getTitle());
                // The location icon is made visible on every bind.
                holder.getView(R.id.iv_location).setVisibility(View.VISIBLE);
                // Tapping the title opens the same NearByActivity as the "view more" cell, but
                // without the Mixpanel and module tracking calls.
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext,NearByActivity.class);
                        intent.putExtra("path",path);
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        return vlayoutHyperlinkAdapter;
    }

    /**
     * Package-private callback with one method; its argument is true when at least one item was
     * kept.
     */
    interface onDataFetchedListerner {
        void onFetched(boolean isNearBy);
    }

}
