/*
 * Shows the user's browsing history as a paged, pull-to-refresh list of goods, with an edit mode
 * for checking items and sending them off in bulk to favourites or deletion. getFootprintData
 * fetches the page held in page, and stopRefresh empties mData when that page is 1, so a refresh
 * replaces the list while a later page is appended. mData backs the adapter, BatchData holds the
 * checked items, and isChecked tells each bound row whether to show its checkbox. After a batch
 * favourite succeeds, or any batch delete succeeds, BatchAfterRefresh leaves edit mode and reloads
 * from page 1. Each row can also add its goods to the cart, or set a stock reminder when the goods
 * are sold out.
 */
package com.cyteno.yamiapp.home.footprint;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.home.bean.FootprintBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/footprint/FootprintActivity")
public class FootprintActivity extends AFActivity {
    /**
     * Its right-hand action view is the Edit toggle, and setNextVisible hides that view whenever
     * the list turns out empty.
     */
    private PrettyTopBarFragment mTopBarFragment;
    private BaseTextView titleRight;
    private XRecyclerView xrv_footprint;
    private View ll_customer_foot;
    private BaseCheckBox cb_all;
    private BaseTextView tv_collection, tv_delete;
    private AutoRelativeLayout rl_empty;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Edit-mode flag; convert reads it on every bind, so flipping it takes effect only after a
     * notifyDataSetChanged.
     */
    private boolean isChecked = false;
    /**
     * The same list instance is handed to the adapter, so the code changes it in place and then
     * notifies, rather than replacing it.
     */
    private ArrayList<FootprintBean> mData = new ArrayList<>();
    /**
     * Checked items; a row checkbox tap rebuilds it from mData, and select-all fills or empties
     * it, so its contents always follow the check flags.
     */
    private ArrayList<FootprintBean> BatchData = new ArrayList<>();
    /**
     * 1-based number of the page last requested: load-more raises it, refresh and
     * BatchAfterRefresh reset it to 1, and a failed later page lowers it again.
     */
    private int page = 1;

    private CommonAdapter<FootprintBean> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint);
        setTrackName("user_browsing-history");
        initView();
        initData();
        initEvent();
    }

    /**
     * Looks up the views, wires the Edit toggle and installs the custom load-more footer; the
     * dialog shown here stays up until the first page's callback dismisses it.
     */
    private void initView() {
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.Footprint);
        titleRight = mTopBarFragment.getmNextActionView();
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setTextColor(mContext.getResources().getColor(R.color.black));
        titleRight.setText(mContext.getResources().getString(R.string.edit));
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showCheckAndFoot();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mLoadingAlertDialog = getMLoadingAlertDialog();
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.showProgess("", false);
        }
        xrv_footprint = (XRecyclerView) getViewById(R.id.xrv_footprint);
        ll_customer_foot = (View) getViewById(R.id.bottom_action_bar);
        cb_all = (BaseCheckBox) getViewById(R.id.bar_action_select_all);
        tv_collection = (BaseTextView) getViewById(R.id.bar_action_favorite);
        tv_delete = (BaseTextView) getViewById(R.id.bar_action_delete);
        rl_empty = (AutoRelativeLayout) getViewById(R.id.rl_empty);
        // The footer holds a loading row and an end-of-list row, and the callbacks below swap
        // which one is visible.
        View loadMoreFooter = View.inflate(mContext, R.layout.baseline_list_footview, null);
        loadMoreFooter.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View post_end = loadMoreFooter.findViewById(R.id.ll_post_end);
        View load = loadMoreFooter.findViewById(R.id.rl_load);
        xrv_footprint.setFootView(loadMoreFooter, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                post_end.setVisibility(View.GONE);
                load.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                post_end.setVisibility(View.VISIBLE);
                load.setVisibility(View.GONE);
            }
        });
    }

    private void initData() {
        // A vertical linear layout gives a single scrolling column of rows.
        xrv_footprint.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_footprint.setLayoutManager(layoutManager);
        YMBApplication.getCurrentLanguageId();
        // Rows are recycled, so every branch below sets a view both shown and hidden; otherwise a
        // row could keep state left over from the item it showed before.
        mAdapter = new CommonAdapter<FootprintBean>(mContext, R.layout.item_footprint, mData) {
            @Override
            protected void convert(ViewHolder holder, final FootprintBean item, final int i) {
                DreamImageView dreamImageView = holder.getView(R.id.div_icon);
                FrescoUtils.showThumb(dreamImageView, item.getImage(), 0);
                final long goodsId = item.getGid();
                final String itemNumber = item.getItem_number();
                // Saves the bound position so addToCart can report it later as a 1-based
                // item_index.
                item.setPosition(i);
                holder.setText(R.id.tv_describe, item.getName());
                if (1 == item.getIs_promote()) {
                    holder.getView(R.id.tv_promotion).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_promotion).setVisibility(View.GONE);
                }
                int is_oos = item.getIs_oos();
                TextView iv_shoppingcar = (BaseTextView) holder.getView(R.id.iv_shoppingcar);
                // The out-of-stock flag drives the sold-out label, the cart button's glyph and, in
                // addToCart, the choice between reminder and cart.
                if (is_oos == 1) {
                    holder.getView(R.id.tv_sole_out).setVisibility(View.VISIBLE);
                    iv_shoppingcar.setText("\ue70e");
                } else {
                    holder.getView(R.id.tv_sole_out).setVisibility(View.GONE);
                    iv_shoppingcar.setText("\ue713");
                }
                TextView tv_other_shop = (BaseTextView) holder.getView(R.id.tv_other_shop);
                // A seller_id of 0 gets the red self-support badge with no shop name; any other
                // value gets the blue shop badge plus the seller's name.
                if (item.getSeller_id() == 0) {
                    tv_other_shop.setText(mContext.getResources().getString(R.string.self_support));
                    tv_other_shop.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_5r_bg));
                    tv_other_shop.setTextColor(UiUtils.getColor(R.color.app_color));
                    holder.getView(R.id.tv_other_shop_name).setVisibility(View.GONE);
                } else {
                    tv_other_shop.setText(mContext.getResources().getString(R.string.shop_support));
                    tv_other_shop.setBackground(UiUtils.getDrawable(R.drawable.shape_blue_line_5r_bg));
                    tv_other_shop.setTextColor(UiUtils.getColor(R.color.email_bule));
                    holder.getView(R.id.tv_other_shop_name).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_other_shop_name, item.getSeller_name());
                }
                RatingBar rb_product_rating = (RatingBar) holder.getView(R.id.rb_product_list_rating);
                float rate = (float) item.getRate();
                // Only a positive rating shows the stars and the count, e.g. a rate of 4.5 with 12
                // comments shows "(12)". INVISIBLE keeps the row height the same either way.
                if (rate > 0.0f) {
                    holder.getView(R.id.rl_rating).setVisibility(View.VISIBLE);
                    rb_product_rating.setRating(rate);
                    holder.setText(R.id.tv_product_list_comment_num, "(" + item.getComment_count() + ")");
                } else {
                    holder.getView(R.id.rl_rating).setVisibility(View.INVISIBLE);
                }
                holder.setText(R.id.tv_now_price, item.getCurrentPrice());
                TextView tv_old_price = (BaseTextView) holder.getView(R.id.tv_old_price);
                // Strikes through the original price so it reads as the pre-discount figure next
                // to the current price.
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_old_price.setText(item.getOriginPrice());
                BaseCheckBox cb_check = (BaseCheckBox) holder.getView(R.id.cb_check);
                // Restores the box from the model each time, since the recycled view may still
                // show another item's check state.
                if (item.isCheck()) {
                    cb_check.setChecked(true);
                } else {
                    cb_check.setChecked(false);
                }
                if (isChecked) {
                    cb_check.setVisibility(View.VISIBLE);
                } else {
                    cb_check.setVisibility(View.GONE);
                }
                // Flips the item's flag, then rebuilds BatchData by scanning all of mData rather
                // than adding or removing one entry. E.g. with 3 items all now checked, num
                // reaches 3, which equals the size, so select-all gets ticked.
                cb_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        int num = 0;
                        item.setCheck(!item.isCheck());
                        BatchData.clear();
                        for (FootprintBean footprintBean : mData) {
                            if (footprintBean.isCheck()) {
                                num++;
                                BatchData.add(footprintBean);
                            }
                        }
                        if (mData.size() == num) {
                            cb_all.setChecked(true);
                        } else {
                            cb_all.setChecked(false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Records the 1-based position and item number for analytics, then either carts
                // the goods or sets a reminder for them.
                iv_shoppingcar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(i + 1), itemNumber);
                        addToCart(item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Sends an event with the item number, goods id and 1-based index, then opens the
                // goods detail page.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataUtils.getInstance(mContext).setExtraInfoList(String.valueOf(i + 1), itemNumber);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("item_number", itemNumber);
                        map.put("goods_id", goodsId);
                        map.put("index", i + 1);
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-history", map);
                        SkipUitils.skipToDetail(mContext, item.getGid());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        xrv_footprint.setAdapter(mAdapter);
        // Fetches the first page, since page starts at 1.
        getFootprintData();

        // Slides the bottom bar up by its own full height over 300 ms, and makes it visible only
        // once the animation ends.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(300);
        mShowAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_customer_foot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Built in initData and started in showCheckAndFoot whenever edit mode is entered.
     */
    private TranslateAnimation mShowAction;

    /**
     * Packs the context, this activity as lifecycle owner, a quantity of 1, the scene tag, the
     * 1-based position and every price field into one map. The same map goes to ReminderInteractor
     * when is_oos is 1, and to CartInteractor otherwise.
     */
    private void addToCart(FootprintBean goods) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("param_context", mContext);
        map.put("cartType", 0);
        map.put("item_number", goods.getItem_number());
        map.put("param_qty", 1);
        map.put("goods_id", goods.getGid());
        map.put("lifecycle", this);
        map.put("scene", "cms_footprint");
        map.put("item_index", goods.getPosition() + 1);
        map.put("market_price", goods.getMarket_price());
        map.put("unit_price", goods.getUnit_price());
        map.put("giftcard_price", goods.getGiftcard_price());
        map.put("promotion_price", goods.getPromote_price());
        map.put("seckill_price", goods.getSeckill_price());
        map.put("current_price", goods.getCurrent_price());
        if (1 == goods.getIs_oos()) {
            ReminderInteractor.getInstance().addReminder(map);
        } else {
            CartInteractor.getInstance().addToCart(map);
        }
    }

    /**
     * Both callbacks dismiss the dialog and call stopRefresh before anything else, so for page 1
     * mData is already empty by the time new rows are added.
     */
    private void getFootprintData() {
        FootPrintInteractor.getInstance().getFootPrintList(page, this, new BusinessCallback<List<FootprintBean>>() {
            @Override
            public void handleFailure(String errorMsg) {
                mLoadingAlertDialog.dismissProgressDialog();
                stopRefresh();
                // Rolls a failed later page back, so the next load-more asks for the same page
                // again; e.g. page 3 fails, page returns to 2, and the next scroll asks for 3.
                if (page > 1) {
                    page--;
                }
                // Shows the empty view and hides Edit only if nothing is loaded, as after a failed
                // page 1 that stopRefresh has just cleared.
                if (mData.size() == 0) {
                    rl_empty.setVisibility(View.VISIBLE);
                    xrv_footprint.setVisibility(View.GONE);
                    mTopBarFragment.setNextVisible(View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void handleSuccess(List<FootprintBean> data) {
                mLoadingAlertDialog.dismissProgressDialog();
                stopRefresh();
                // An empty later page means the end of the history: the footer switches to its end
                // row, and the method returns without notifying, since mData is unchanged.
                if (page > 1 && data.size() == 0) {
                    xrv_footprint.setNoMore(true);
                    return;
                } else if (data == null || data.size() == 0) {
                    rl_empty.setVisibility(View.VISIBLE);
                    xrv_footprint.setVisibility(View.GONE);
                    mTopBarFragment.setNextVisible(View.GONE);
                } else {
                    rl_empty.setVisibility(View.GONE);
                    xrv_footprint.setVisibility(View.VISIBLE);
                    mTopBarFragment.setNextVisible(View.VISIBLE);
                    mData.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initEvent() {
        xrv_footprint.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, which makes stopRefresh clear the list
                // before the new data arrives.
                page = 1;
                getFootprintData();
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before it is checked against
                // FootPrintInteractor.footPrintListCount, taken as the last page. E.g. with a
                // count of 3, page 3 becomes 4, so no request is sent and the footer shows its end
                // row.
                page++;
                if (page <= FootPrintInteractor.footPrintListCount) {
                    getFootprintData();
                } else {
                    xrv_footprint.setNoMore(true);
                }
            }
        });
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Branches on the box's current checked state: checked marks every item and copies
                // them all into BatchData, unchecked clears every flag and empties BatchData; the
                // rows are then rebound to show the change.
                if (cb_all.isChecked()) {
                    BatchData.clear();
                    for (FootprintBean goods : mData) {
                        goods.setCheck(true);
                        BatchData.add(goods);
                    }
                } else {
                    BatchData.clear();
                    for (FootprintBean goods : mData) {
                        goods.setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Acts only when something is checked, and unticks select-all because the reload
                // that follows success starts with nothing checked.
                if (BatchData.size() > 0) {
                    BatchCollection();
                    cb_all.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same guard and reset as the favourite button, but for deletion.
                if (BatchData.size() > 0) {
                    BatchDelete();
                    cb_all.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Joins the checked goods ids with commas and no trailing separator, e.g. ids 101, 205 and 317
     * give "101,205,317".
     */
    private void BatchCollection() {
        mLoadingAlertDialog.showProgess("", false);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < BatchData.size(); i++) {
            sb.append(BatchData.get(i).getGid());
            if (i < BatchData.size() - 1) {
                sb.append(",");
            }
        }
        FootPrintInteractor.getInstance().FootPrintBatch2Collection(sb.toString(), this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String errorMsg) {
                mLoadingAlertDialog.dismissProgressDialog();
            }

            @Override
            public void handleSuccess(JsonObject data) {
                // Failure is a null from Validator.EarlyJsonObject or a status other than 1. On
                // success the dialog stays open, since the reload in BatchAfterRefresh dismisses
                // it in its own callback.
                JsonObject jsonObject = Validator.EarlyJsonObject(data);
                if (jsonObject != null) {
                    if (1 == jsonObject.get("status").getAsInt()) {
                        BatchAfterRefresh();
                        AFToastView.make(false, mContext.getResources().getString(R.string.success));
                    } else {
                        mLoadingAlertDialog.dismissProgressDialog();
                        AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                    }
                } else {
                    mLoadingAlertDialog.dismissProgressDialog();
                    AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                }
            }
        });
    }

    /**
     * Leaves edit mode completely: clears both lists, resets the page, hides the bar, restores the
     * Edit label and rebinds the emptied list before fetching page 1 again.
     */
    private void BatchAfterRefresh() {
        mData.clear();
        BatchData.clear();
        page = 1;
        isChecked = false;
        ll_customer_foot.setVisibility(View.GONE);
        titleRight.setText(mContext.getResources().getString(R.string.edit));
        mAdapter.notifyDataSetChanged();
        getFootprintData();
    }

    /**
     * Builds the same comma-joined id string as BatchCollection. On success it goes straight to
     * BatchAfterRefresh without looking at the response body.
     */
    private void BatchDelete() {
        mLoadingAlertDialog.showProgess("", false);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < BatchData.size(); i++) {
            sb.append(BatchData.get(i).getGid());
            if (i < BatchData.size() - 1) {
                sb.append(",");
            }
        }
        // A failed delete only closes the dialog and shows a toast, leaving the checked items and
        // edit mode as they were.
        FootPrintInteractor.getInstance().BatchDelete(sb.toString(), this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String errorMsg) {
                mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }

            @Override
            public void handleSuccess(JsonObject data) {
                BatchAfterRefresh();
            }
        });
    }

    /**
     * Page 1 means a first load or a refresh, so the old rows are dropped and the pull-to-refresh
     * header is closed; any other page only ends the load-more footer.
     */
    private void stopRefresh() {
        if (page == 1) {
            mData.clear();
            xrv_footprint.refreshComplete();
        } else {
            xrv_footprint.loadMoreComplete();
        }
    }

    /**
     * Enters or leaves edit mode only when there are rows. Entering rebinds to show the checkboxes
     * and slides the bar in; leaving hides the bar at once. With no rows, a toast appears and
     * nothing changes.
     */
    private void showCheckAndFoot() {
        if (mData.size() > 0) {
            isChecked = !isChecked;
            mAdapter.notifyDataSetChanged();
            if (isChecked) {
                ll_customer_foot.startAnimation(mShowAction);
                titleRight.setText(mContext.getResources().getString(R.string.manage2_over));
            } else {
                ll_customer_foot.setVisibility(View.GONE);
                titleRight.setText(mContext.getResources().getString(R.string.edit));
            }
        } else {
            AFToastView.make(true, mContext.getResources().getString(R.string.No_footprints));
        }
    }
}
