/*
 * Shows a paged, pull-to-refresh list of flash-sale items, each with an image, discount, prices, a
 * live countdown to the end of its promotion and a cart button. onCreate reads the launch
 * parameters, then builds the views, the adapter and the listeners, in that order. Fetches come
 * only from the load-more footer listener or the swipe refresh. Both go through getData, share the
 * page counter and the isLoading flag, and the callback either replaces or extends mData before
 * redrawing the wrapped adapter. Tapping an item opens its detail page, while the cart button
 * either adds it to the cart or sets a reminder, depending on stock.
 */
package com.cyteno.yamiapp.home.flashsale;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.widget.RecycleViewDivider;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/home/FlashSaleListActivity")
public class FlashSaleListActivity extends AFActivity {

    /**
     * Filled by ARouter from the link_url extra and passed to the list request; getData sends an
     * empty string when it is empty.
     */
    @Autowired
    String link_url;

    /**
     * Selects which list the request asks for; getData replaces an empty value with ds_flash_sale
     * and keeps that value in this field.
     */
    @Autowired
    String objects_key;
    private ImageView iv_back;

    private RecyclerView xrv_flash_sale;
    private ArrayList<FlashSaleListBean> mData = new ArrayList<>();
    private CommonAdapter<FlashSaleListBean> mAdapter;
    private SwipeRefreshLayout swp;
    /**
     * Page counter shared by refresh and load-more: 0 before any fetch, set to 1 by a refresh,
     * raised by load-more and lowered again on failure. Pages 0 and 1 replace mData, and higher
     * pages append to it.
     */
    private int page = 0;
    private LoadMoreWrapper loadMoreWrapper;
    private View ll_post_end;
    private View rl_load;
    private AutoFrameLayout fl_toolbar_cart;
    /**
     * Set before each request and cleared in both callbacks, so a refresh or load-more that
     * arrives while a request is pending is ignored instead of sending a second one.
     */
    private boolean isLoading = false;
    private LoadingAlertDialog mLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_sale_list);
        // Injection fills link_url and objects_key from the extras; the lines below read the same
        // extras again and overwrite the fields only with non-empty values.
        ARouter.getInstance().inject(this);
        setTrackName("cms_flash-sale");
        String link_url2 = getIntent().getStringExtra("link_url");
        String objects_key2 = getIntent().getStringExtra("objects_key");
        if (!Validator.stringIsEmpty(link_url2)) {
            link_url = link_url2;
        }
        if (!Validator.stringIsEmpty(objects_key2)) {
            objects_key = objects_key2;
        }
        // Order matters: initView looks up the views that initData and initEvent then configure,
        // and setContentView above must run first so those lookups find them.
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xrv_flash_sale.setLayoutManager(mLayoutManager);
        xrv_flash_sale.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UiUtils.dp2px(1), UiUtils.getColor(R.color.new_lines)));
        // The adapter binds directly to mData, so a change to that list reaches the screen only
        // after getData calls notifyDataSetChanged on the wrapper.
        mAdapter = new CommonAdapter<FlashSaleListBean>(mContext, R.layout.item_flashsale, mData) {
            @Override
            protected void convert(ViewHolder holder, final FlashSaleListBean item, final int position) {
                // Stores the row index in the item so addToCart can report it to analytics,
                // one-based.
                item.setPosition(position);
                FrescoUtils.showThumb((DreamImageView) holder.getView(R.id.iv_icon), PhotoUtils.getCdnServiceImage(item.getItem_image(),2), 0);
                holder.setText(R.id.tv_discount, item.getDiscountStr(mContext));
                holder.setText(R.id.tv_content, item.getName());
                holder.setText(R.id.tv_now_price, item.getCurrentPrice());
                TextView tv_old = (BaseTextView) holder.getView(R.id.tv_old_price);
                // The strike-through marks the original price, which is empty when the market
                // price is not above the current price.
                tv_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_old.getPaint().setAntiAlias(true);
                holder.setText(R.id.tv_old_price, item.getOriginPrice());
                final CountdownView mCvCountdownView = holder.getView(R.id.cv_time);
                DynamicConfig.Builder builder = new DynamicConfig.Builder();
                // Days are folded into hours, so a sale ending in 1 day and 2 hours shows 26
                // hours.
                builder.setConvertDaysToHours(true);
                mCvCountdownView.dynamicShow(builder.build());
                long currentTime = System.currentTimeMillis();
                // promote_end is in seconds and the clock is in milliseconds, hence the factor of
                // 1000. Example: if promote_end is one hour past now, timeout is 3,600,000 ms and
                // the view counts down from 60:00. An end time already passed gives zero or less,
                // so the view stops and shows zeros.
                long timeout = (long) (item.getPromote_end() * 1000L - currentTime);
                if (timeout > 0)
                    mCvCountdownView.start(timeout);
                else {
                    mCvCountdownView.stop();
                    mCvCountdownView.allShowZero();
                }
                final String viewMoreText = Validator.isAppEnglishLocale() ? "View More" : "查看更多";
                holder.getView(R.id.fl_icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Analytics gets the one-based row number, so row 0 is reported as 1.
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(position + 1), viewMoreText);
                        SkipUitils.skipToDetail(mContext, item.getGoods_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(position + 1), viewMoreText);
                        SkipUitils.skipToDetail(mContext, item.getGoods_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                TextView iv_shopcar = (BaseTextView) holder.getView(R.id.iv_shopcar);
                TextView tv_item_sold_out = (BaseTextView) holder.getView(R.id.tv_item_sold_out);
                // When the promotion is running and has an end time, stock decides between the
                // sold-out label with one glyph and a hidden label with the other glyph. Otherwise
                // the flash-sale-ended label shows.
                if (item.isPromoting() && item.getPromote_end() != 0) {
                    // isAvailable_qty is true when the stock count is zero or below, so this
                    // branch is the sold-out case.
                    if (item.isAvailable_qty()) {
                        tv_item_sold_out.setVisibility(View.VISIBLE);
                        iv_shopcar.setText("\ue70e");
                        tv_item_sold_out.setText(mContext.getResources().getString(R.string.Sold_out));
                    } else {
                        iv_shopcar.setText("\ue713");
                        tv_item_sold_out.setVisibility(View.GONE);
                    }
                } else {
                    tv_item_sold_out.setVisibility(View.VISIBLE);
                    tv_item_sold_out.setText(mContext.getResources().getString(R.string.flash_sale_end));
                }
                iv_shopcar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(position + 1), viewMoreText);
                        // addToCart sends sold-out items to the reminder flow instead of the cart.
                        addToCart(item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public void onViewAttachedToWindow(ViewHolder holder) {
                int position = holder.getAdapterPosition();
                // getAdapterPosition can be NO_POSITION (-1) or past the end of mData, for example
                // on the load-more footer row, so the bounds check keeps mData.get from throwing.
                if (position >= 0 && position < mData.size()) {
                    FlashSaleListBean item = (mData.get(position));
                    final CountdownView mCvCountdownView = holder.getView(R.id.cv_time);
                    DynamicConfig.Builder builder = new DynamicConfig.Builder();
                    builder.setConvertDaysToHours(true);
                    mCvCountdownView.dynamicShow(builder.build());
                    long currentTime = System.currentTimeMillis();
                    long timeout = (long) (item.getPromote_end() * 1000L - currentTime);
                    if (timeout > 0)
                        mCvCountdownView.start(timeout);
                    else {
                        mCvCountdownView.stop();
                        mCvCountdownView.allShowZero();
                    }
                }
            }
        };
        // The footer holds both the loading indicator (rl_load) and the end-of-list marker
        // (ll_post_end), and the load-more listener and getData switch between them.
        View footView = View.inflate(mContext, R.layout.baseline_list_footview, null);
        footView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        ll_post_end = footView.findViewById(R.id.ll_post_end);
        rl_load = footView.findViewById(R.id.rl_load);
        loadMoreWrapper = new LoadMoreWrapper(mAdapter);
        loadMoreWrapper.setLoadMoreView(footView);
        ((LoadMoreWrapper) loadMoreWrapper).setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLoading) {
                    page++;
                    isLoading = true;
                    getData();
                    rl_load.setVisibility(View.VISIBLE);
                    ll_post_end.setVisibility(View.GONE);
                }
            }
        });
        xrv_flash_sale.setAdapter(loadMoreWrapper);
    }

    private void addToCart(FlashSaleListBean flashSaleBean) {
        // The interactors read their inputs from this map by key. The quantity is always 1, and
        // the scene matches the tracking name set in onCreate.
        HashMap<String, Object> cartMap = new HashMap<>();
        cartMap.put("param_context", mContext);
        cartMap.put("cartType", 0);
        cartMap.put("item_number", flashSaleBean.getItem_number());
        cartMap.put("param_qty", 1);
        cartMap.put("goods_id", flashSaleBean.getGoods_id());
        cartMap.put("lifecycle", this);
        cartMap.put("scene", "cms_flash-sale");
        cartMap.put("item_index ", flashSaleBean.getPosition() + 1);
        cartMap.put("market_price", flashSaleBean.getMarketPrice());
        cartMap.put("unit_price", flashSaleBean.getUnit_price());
        cartMap.put("giftcard_price", flashSaleBean.getGiftcard_price());
        cartMap.put("promotion_price", flashSaleBean.getPromotion_price());
        cartMap.put("seckill_price", flashSaleBean.getSeckill_price());
        cartMap.put("current_price", flashSaleBean.getCurrent_price());
        // Zero or negative stock sets a reminder for the item instead of adding it to the cart.
        if (flashSaleBean.isAvailable_qty()) {
            ReminderInteractor.getInstance().addReminder(cartMap);
        } else {
            CartInteractor.getInstance().addToCart(cartMap);
        }
    }

    private void getData() {
        // The default is written back to the field, so later requests reuse it.
        objects_key = Validator.stringIsEmpty(objects_key) ? "ds_flash_sale" : objects_key;
        FlashSaleInteractor.getInstance().getFlashSaleList(page,
                Validator.isEmpty(link_url) ? "" : link_url, !Validator.isEmpty(objects_key) ? objects_key : "", this,
                new BusinessCallback<List<FlashSaleListBean>>() {
                    @Override
                    public void handleSuccess(List<FlashSaleListBean> o) {
                        isLoading = false;
                        stopRefresh();
                        // An empty page after the first means there is no more data: the footer
                        // switches to the end marker and the list is left unchanged.
                        if (page > 1) {//加载更多的勾子
                            if (o.size() == 0) {
                                rl_load.setVisibility(View.GONE);
                                ll_post_end.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                        // Page 0 or 1 is a fresh load, from the first load-more or from a refresh,
                        // so the old rows are dropped. Example: after page 3, a refresh sets page
                        // to 1 and the list is replaced by that response.
                        if (page == 1 || page == 0) {
                            mData.clear();
                        }
                        mData.addAll(o);
                        // The wrapper is notified instead of mAdapter, because the RecyclerView
                        // holds the wrapper and the wrapper adds the footer row.
                        loadMoreWrapper.notifyDataSetChanged();
                    }

                    @Override
                    public void handleFailure(String reason) {
                        isLoading = false;
                        stopRefresh();
                        // On failure the page number is lowered again, so the next load-more
                        // request retries that page.
                        if (page > 0) {
                            page--;
                        }
                        AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                    }
                });
    }

    private void initEvent() {
        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isLoading) {
                    // A refresh restarts at page 1, so the next load-more asks for page 2.
                    page = 1;
                    isLoading = true;
                    getData();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void stopRefresh() {
        swp.setRefreshing(false);
    }

    private void initView() {
        mLoadingAlertDialog = getMLoadingAlertDialog();
        xrv_flash_sale = (RecyclerView) getViewById(R.id.xrv_flash_sale);
        swp = (SwipeRefreshLayout) this.getViewById(R.id.swp);
        iv_back = (ImageView) this.getViewById(R.id.iv_back);
        fl_toolbar_cart = (AutoFrameLayout) this.getViewById(R.id.fl_toolbar_cart);
        // The cart fragment is placed into the toolbar container looked up just above.
        FragmentUtils.addFragment(getSupportFragmentManager(), new AFCartViewFragment(), R.id.fl_toolbar_cart);
    }
}
