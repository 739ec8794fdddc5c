/*
 * Shows a two-column grid of nearby product recommendations loaded from the "path" intent extra,
 * with a cart badge fragment and back and search buttons. onCreate reads the path and the screen
 * width, then runs initView, initEvent and initData in that order. The order matters: initView
 * creates the adapter and wrapper that initData's callback later refreshes. Each cell opens the
 * product detail page when tapped, and its cart icon calls addToCart, which sets a reminder for
 * out-of-stock items and adds the rest to the cart.
 */
package com.cyteno.yamiapp.home.nearby;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.home.HomeItemInteractor;
import com.cyteno.yamiapp.home.bean.DSNeatbyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NearByActivity extends AFActivity {
    private ImageView iv_back;
    private ImageView iv_search;
    private RecyclerView rv_nearby;
    /**
     * The adapter is built over this same list instance, and the load callback appends to it. It
     * must be filled in place, not reassigned, or the grid stops seeing new rows.
     */
    private List<DSNeatbyBean> mData = new ArrayList<>();
    private CommonAdapter<DSNeatbyBean> mAdapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Taken as-is from the launching intent and passed straight to getNearBy. It is null if the
     * extra was not supplied.
     */
    private String path;
    /**
     * Screen width in pixels. initView needs it to compute the column margin, so it must be set
     * before initView runs.
     */
    private int width;
    private AFCartViewFragment mAfCartViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        setTrackName("cms_nearby-recommendation");
        path = getIntent().getStringExtra("path");
        // Must come before initView, because the margin calculation there divides what is left of
        // this width.
        width = this.getWindowManager().getDefaultDisplay().getWidth();
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        // Results arrive through the callback. mData is only filled and refreshed inside
        // handleSuccess.
        HomeItemInteractor.getInstance().getNearBy(path, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String error) {
                AFToastView.showToast(mContext, mContext.getResources().getString(R.string.load_failed));
            }

            @Override
            public void handleSuccess(JsonObject data) {
                // Expects a response shaped like {"data": {"items": [...]}}. A null response or
                // one without "data" shows the failure toast. A null "data", or one without
                // "items", returns silently and leaves the grid empty.
                if (data != null && data.has("data")) {
                    if (data.get("data").isJsonNull()) {
                        return;
                    }
                    JsonObject data1 = data.getAsJsonObject("data");
                    if (data1.isJsonNull() || !data1.has("items")) {
                        return;
                    }
                    // If "items" is not an array, nothing is added and no refresh happens.
                    if (data1.get("items").isJsonArray()) {
                        JsonArray items = data1.getAsJsonArray("items");
                        for (int i = 0; i < items.size(); i++) {
                            // Each element is turned back into a JSON string and parsed into a
                            // bean. Gson's getAsJsonObject throws if an element is not an object.
                            DSNeatbyBean item = GsonUtils.fromJson(items.get(i).getAsJsonObject().toString(), DSNeatbyBean.class);
                            // Items are appended, not replaced, so running the load a second time
                            // would list them twice.
                            mData.add(item);
                        }
                        // The wrapper is the adapter attached to the RecyclerView, so notifying it
                        // redraws both the rows and the footer.
                        mHeaderAndFooterWrapper.notifyDataSetChanged();
                    }

                } else {
                    AFToastView.showToast(mContext, mContext.getResources().getString(R.string.load_failed));
                }
            }
        });

    }

    private void initEvent() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Analytics tracking is recorded after navigation is triggered.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the search screen, with the nearby label as the hint and this screen's
                // track name as the search scene.
                ARouter.getInstance().build("/search/CheckOutErrorItemActivity")
                        .withString("search_hint", mContext.getResources().getString(R.string.nearby))
                        .withString("search_scene", getTrackName())
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (mAfCartViewFragment == null) {
            mAfCartViewFragment = new AFCartViewFragment();
        }
        // commit() only schedules the transaction, so the fragment's icon style and badge setup is
        // posted to the main thread and runs after the transaction takes effect.
        fragmentManager.beginTransaction().replace(R.id.bar_cart_fragment, mAfCartViewFragment).commit();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mAfCartViewFragment.setIconStyle(2);
                mAfCartViewFragment.updateBadgeCount();
            }
        });
        iv_back = (ImageView) getViewById(R.id.iv_back);
        iv_search = (ImageView) getViewById(R.id.iv_search);
        rv_nearby = (RecyclerView) getViewById(R.id.rv_nearby);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rv_nearby.setLayoutManager(layoutManager);
        // Worked example: on a 1080 px wide screen at density 3, w is 495 and margin is (1080 −
        // 990) / 3 = 30. On screens narrower than 330dp the margin turns negative.
        int w = UiUtils.dp2px(165);
        // Spacing left over when two 165dp columns share the screen width
        int margin = (width - (w * 2)) / 3;
        // One-pixel-tall divider params. params1 indents the divider from the left for the left
        // column, and params2 indents it from the right for the right column.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params1.setMargins(margin, 0, 0, 0);
        params2.setMargins(0, 0, margin, 0);
        mAdapter = new CommonAdapter<DSNeatbyBean>(mContext, R.layout.item_nearby_activity, mData) {
            @Override
            protected void convert(ViewHolder viewHolder, DSNeatbyBean singleBean, int position) {
                View rl_all = viewHolder.getView(R.id.rl_all);
                View line = viewHolder.getView(R.id.line);
                // Positions 0 and 1 form the first row, which has no divider above it.
                line.setVisibility(position == 0 || position == 1 ? View.GONE : View.VISIBLE);
                // The position is saved on the bean so addToCart can report a 1-based item_index
                // later.
                singleBean.setPosition(position);
                // Even positions are the left column and get margin on both sides. Odd positions
                // are the right column and get margin only on the right. Across a row that gives
                // margin, cell, margin, cell, margin: three gaps, which is why the width left over
                // is divided by 3.
                if (position % 2 == 0) {
                    rl_all.setPadding(margin, 0, margin, 0);
                    line.setLayoutParams(params1);
                } else {
                    rl_all.setPadding(0, 0, margin, 0);
                    line.setLayoutParams(params2);
                }
                FrescoUtils.showThumb((DreamImageView) viewHolder.getView(R.id.iv_icon), PhotoUtils.getCdnServiceImage(singleBean.getItem_image(), 2), 0);
                // Captured so both click handlers report the same item number alongside the
                // 1-based position.
                final String itemNumber = singleBean.getItem_number();
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(position + 1), itemNumber);
                        SkipUitils.skipToDetail(mContext, singleBean.getGoods_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                viewHolder.setText(R.id.tv_content, singleBean.getItem_name());
                RatingBar ratingBar = viewHolder.getView(R.id.rb_product_list_rating);
                ratingBar.setRating((float) singleBean.getRate());
                // A rate of 0 hides the rating bar instead of showing empty stars.
                ratingBar.setVisibility(singleBean.getRate() == 0 ? View.GONE : View.VISIBLE);
                BaseTextView tv_share_icon = viewHolder.getView(R.id.tv_other_shop);
                BaseTextView tv_other_shop_name = viewHolder.getView(R.id.tv_other_shop_name);
                View tv_promotion = viewHolder.getView(R.id.tv_promotion);
                tv_promotion.setVisibility(singleBean.isPromoting() ? View.VISIBLE : View.GONE);
                tv_other_shop_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                // There are three seller cases. Items shipped by Yami show only the styled
                // shop-name label and hide the badge. Seller id 0 shows the red self-support badge
                // and hides the name. Any other seller shows the blue shop badge plus the seller
                // name. The cell views are recycled, so every branch sets visibility explicitly.
                if (singleBean.isShipByYami()) {
                    SpecialContentUtils.setGroupWhiteStyleFix(tv_other_shop_name, 1,
                            UiUtils.getString(mContext, R.string.deliver_yami), "");
                    tv_other_shop_name.setVisibility(View.VISIBLE);
                    tv_share_icon.setVisibility(View.GONE);
                } else {
                    tv_share_icon.setVisibility(View.VISIBLE);
                    if (0L == singleBean.getSeller_id()) {
                        tv_share_icon.setText(mContext.getResources().getString(R.string.self_support));
                        tv_share_icon.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_5r_bg));
                        tv_share_icon.setTextColor(UiUtils.getColor(R.color.app_color));
                        viewHolder.getView(R.id.tv_other_shop_name).setVisibility(View.GONE);
                    } else {
                        tv_share_icon.setText(mContext.getResources().getString(R.string.shop_support));
                        tv_share_icon.setBackground(UiUtils.getDrawable(R.drawable.shape_blue_line_5r_bg));
                        tv_share_icon.setTextColor(UiUtils.getColor(R.color.email_bule));
                        viewHolder.getView(R.id.tv_other_shop_name).setVisibility(View.VISIBLE);
                        viewHolder.setText(R.id.tv_other_shop_name, singleBean.getSeller_name());
                    }
                }
                viewHolder.setText(R.id.tv_now_price, singleBean.getCurrentPrice());
                viewHolder.setText(R.id.tv_item_currency, "$");
                BaseTextView tv_old_price = viewHolder.getView(R.id.tv_old_price);
                // Draws the original price with a strike-through so it reads as the pre-discount
                // price.
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_old_price.setText(singleBean.getOriginPrice());
                viewHolder.getView(R.id.iv_shopcar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(position + 1), itemNumber);
                        addToCart(singleBean);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // When a gift-card price applies, it is shown and the struck-through old price is
                // hidden. Otherwise the old price shows only when it is non-empty.
                if (singleBean.getGiftcardStatus()) {
                    viewHolder.getView(R.id.ll_gift_price).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_gift_price, singleBean.getGiftcardPrice());
                    tv_old_price.setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.ll_gift_price).setVisibility(View.GONE);
                    tv_old_price.setVisibility(Validator.stringIsEmpty(
                            singleBean.getOriginPrice()) ? View.GONE : View.VISIBLE);
                }
            }
        };
        // Wrapping mAdapter lets one footer view be appended after the product rows.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        FrameLayout.LayoutParams footViewparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);
        // The footer divider is inset by the same margin on both sides, so it lines up with the
        // outer edges of the two columns.
        footViewparams.setMargins(margin, 0, margin, 0);
        View footView = View.inflate(mContext, R.layout.nearby_list_footview, null);
        View line = footView.findViewById(R.id.line);
        line.setLayoutParams(footViewparams);
        mHeaderAndFooterWrapper.addFootView(footView);
        rv_nearby.setAdapter(mHeaderAndFooterWrapper);
    }

    /**
     * Builds the parameter map for either the cart or the reminder interactor from the bean's ids
     * and price fields. The index is the position saved during binding, plus 1.
     */
    private void addToCart(DSNeatbyBean singleBean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("param_context", mContext);
        hashMap.put("cartType", 0);
        hashMap.put("item_number", singleBean.getItem_number());
        hashMap.put("param_qty", 1);
        hashMap.put("goods_id", singleBean.getGoods_id());
        // The activity is passed as the lifecycle owner for the request.
        hashMap.put("lifecycle", this);
        hashMap.put("scene", "cms_nearby-recommendation");
        hashMap.put("item_index ", singleBean.getPosition() + 1);
        hashMap.put("market_price", singleBean.getMarket_price());
        hashMap.put("unit_price", singleBean.getUnit_price());
        hashMap.put("giftcard_price", singleBean.getGiftcard_price());
        hashMap.put("promotion_price", singleBean.getPromotion_price());
        hashMap.put("seckill_price", singleBean.getSeckill_price());
        hashMap.put("current_price", singleBean.getCurrent_price());
        // An is_oos of 1 sends the same map to a restock reminder instead of the cart. Any other
        // value adds one unit to the cart.
        if (singleBean.getIs_oos() == 1) {
            ReminderInteractor.getInstance().addReminder(hashMap);
        } else {
            CartInteractor.getInstance().addToCart(hashMap);
        }
    }

}
