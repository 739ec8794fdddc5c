/*
 * Shows a gift card account screen: a header with the balance, add and purchase buttons and four
 * filter tabs, above a paged list of account activity rows. The `status` field picks the active
 * tab (0 all, 1 gained, 2 spent, 3 expired), and each tab has its own row cache and page counter.
 * getData asks the interactor for 20 rows of the active tab's current page and appends them to
 * that tab's cache. handleData then copies that cache into the adapter's list. onCreate must run
 * initView, initData and initEvent in that order, because initEvent wires listeners to header
 * views that initData inflates and then starts the first load.
 */
package com.cyteno.yamiapp.egiftcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.egiftcard.model.GiftCardBalanceAccountActivityEntity;
import com.cyteno.yamiapp.egiftcard.model.GiftCardBalanceEntity;
import com.cyteno.yamiapp.product.SimilarCategoryActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼品卡的余额
 */
@Route(path = "/giftcard/AE_GiftCardBalanceActivity", extras = 1)
public class GiftCardBalanceActivity extends AFActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class, which writes
     * these fields directly, so they cannot be private.
     */
    @BindView(R.id.rv_giftcard_detail)
    XRecyclerView rvGiftcardDetail;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.point_no_more)
    BaseTextView pointNoMore;
    @BindView(R.id.rl_empty)
    AutoRelativeLayout rlEmpty;

    //适配器
    private XRecyclerViewCommonAdapter<GiftCardBalanceAccountActivityEntity> mAdapter;
    /**
     * The only list the adapter renders; handleData replaces its contents with one of the four tab
     * caches rather than handing a cache to the adapter.
     */
    private ArrayList<GiftCardBalanceAccountActivityEntity> mAdapterData = new ArrayList<>();

    /**
     * Per-tab caches holding every page loaded so far, so switching back to a tab can redraw it
     * without a request.
     */
    private ArrayList<GiftCardBalanceAccountActivityEntity> mDataAll = new ArrayList<>();//全部
    private ArrayList<GiftCardBalanceAccountActivityEntity> mDataGet = new ArrayList<>();//获得
    private ArrayList<GiftCardBalanceAccountActivityEntity> mDataExpire = new ArrayList<>();//过期
    private ArrayList<GiftCardBalanceAccountActivityEntity> mDataExpenditure = new ArrayList<>();//消费

    private PrettyTopBarFragment mTopBarFragment;

    /**
     * status - balance的状态
     * 0:账户中所有balance的状态
     * 1:得到balance的状态
     * 2:花费balance的状态
     * 3:过期balance的状态
     */
    private int status;

    //当前页数
    private int pageIdAll = 1;
    /**
     * Per-tab page counters, starting at 1; onLoadMore raises the active tab's counter and
     * resetPage or a tab click with an empty cache sets it back to 1.
     */
    private int pageIdGet = 1;
    private int pageIdExpend = 1;
    private int pageIdExpire = 1;

    /**
     * Header views are looked up from the inflated header in initData, because the header is not
     * part of the activity layout that ButterKnife binds.
     */
    private BaseButton tv_gift_card_add;

    private BaseButton btn_gift_card_purchase;

    private BaseTextView tv_gift_card_balance;

    private RadioGroup rg_gift_card_balance;
    private BaseRadioButton rb_gift_card_balance_all;
    private BaseRadioButton rb_gift_card_balance_gainned;
    private BaseRadioButton rb_gift_card_balance_used;
    private BaseRadioButton rb_gift_card_balance_expire;

    /**
     * Matched in onActivityResult to recognise the return from the add-card screen.
     */
    private static final int REQUEST_ADD_GIFT_CARD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card_balance);
        // Must run before initData, which uses rvGiftcardDetail.
        ButterKnife.bind(this);

        setTrackName("user_giftcard");
        // Set before initData, which passes mContext to the layout manager, the adapter and the
        // header inflation.
        mContext = this;
        MixpanelCollectUtils.getInstance(this).viewPage("user_giftcard");

        initView();

        initData();

        initEvent();
    }

    private void initView() {
        // The cast assumes the fragment at R.id.top_bar is a PrettyTopBarFragment.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.gift_card_balance);
    }

    private void initData() {
        rvGiftcardDetail.setLayoutManager(new LinearLayoutManager(mContext));

        // convert reads the activity's current `status` at bind time, so every row is drawn in the
        // layout of the tab shown when it binds, not the tab it was loaded for.
        mAdapter = new XRecyclerViewCommonAdapter<GiftCardBalanceAccountActivityEntity>(mContext, R.layout.item_giftcard_balance, mAdapterData) {

            @Override
            protected void convert(ViewHolder holder, GiftCardBalanceAccountActivityEntity itemData, int position) {
                long activityTime = itemData.getActivity_time();
                int reasonFlag = itemData.getReason_flag();
                int type = itemData.getActivity_type(); // 1: 获得amount, 2 : 消费amount.
                int expiresTime = itemData.getExpires_time();

                String activityDesc = itemData.getResString(0);
                String mAmount = itemData.getCurrency() + itemData.getAmount();
                String reasonDesc = "";

                String expirationTime = "";
                // A zero activity time leaves the date text empty instead of formatting time zero.
                if (activityTime != 0) {
                    expirationTime = DataUtils.getSimpleTime(activityTime);
                }

                BaseTextView tvActualValue = holder.getView(R.id.tv_user_point_cell_actual_value);
                BaseTextView tvDate = holder.getView(R.id.tv_user_point_cell_date);
                BaseTextView tvMethodDesc = holder.getView(R.id.tv_user_point_cell_method_desc);
                BaseTextView tvTips = holder.getView(R.id.tv_user_point_cell_tip);
                AutoLinearLayout llDescAndTips = holder.getView(R.id.ll_des_and_tips);

                /* reason_flag取值：
                        flag (integer) - Reason for this activity

                    reason_flag=11 - top up
                    reason_flag=12 - cancel order
                    reason_flag=21 - order cost
                    reason_flag=22 - overdue
                    reason_flag=23 - cancellation
                    reason_flag=24 - outage
                 */
                switch (reasonFlag) {
                    // A flag outside these six cases leaves reasonDesc empty.
                    case 11:
                        reasonDesc = mContext.getString(R.string.egift_balance_top_up);
                        break;
                    case 12:
                        reasonDesc = mContext.getString(R.string.egift_balance_cancel_order);
                        break;
                    case 21:
                        reasonDesc = mContext.getString(R.string.egift_balance_order_cost);
                        break;
                    case 22:
                        reasonDesc = mContext.getString(R.string.egift_balance_overdue);
                        break;
                    case 23:
                        reasonDesc = mContext.getString(R.string.egift_balance_cancellation);
                        break;
                    case 24:
                        reasonDesc = mContext.getString(R.string.egift_balance_outage);
                        break;
                }

                // Expired-tab rows come from the card_expires list and show expiry, redeem date,
                // card number and an optional tip instead of the reason text.
                if (status == 3) {
                    String methodDesc = getResources().getString(R.string.expires_web) + " " + DataUtils.getTime(itemData.getExpire_time());
                    String tips = itemData.getTip();
                    tvActualValue.setText(mAmount);
                    tvDate.setVisibility(View.GONE);
                    holder.setText(R.id.tv_user_point_cell_method_desc, methodDesc);
                    holder.setText(R.id.tv_user_point_cell_redeem_time, getResources().getString(R.string.redeemDate) + ": " + DataUtils.getSimpleTime(itemData.getRedeem_time()));
                    holder.setText(R.id.tv_user_point_cell_order_sn, getResources().getString(R.string.giftCardNumber) + ": " + itemData.getCard_number());
                    holder.setText(R.id.tv_user_point_cell_tip, tips);
                    holder.setVisible(R.id.tv_user_point_cell_tip, !Validator.stringIsEmpty(tips));
                    holder.setVisible(R.id.tv_user_point_cell_redeem_time, true);
                    // Null means this item's tip has not been measured yet; the result is stored
                    // on the entity so later binds of the same item skip measuring.
                    if (itemData.getIsOverFlowed() == null) {
                        tvTips.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself first so the measurement runs once
                                // per layout pass that triggered it.
                                tvTips.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                // Computed from the first measured row and reused for all later
                                // rows: screen width minus the description width minus 74dp. For
                                // example, a 1080px screen, a 400px description and 74dp = 222px
                                // at 3x density give 458px; a tip measuring 500px then overflows.
                                if (avalibleTipWidth == 0) {
                                    avalibleTipWidth = UiUtils.getScreenWidth() - tvMethodDesc.getWidth() - UiUtils.dp2px(74);
                                }
                                // Overflowing tips stack under the description (vertical); tips
                                // that fit sit beside it (horizontal).
                                boolean isOverFlowed = tvTips.getPaint().measureText(tvTips.getText().toString()) > avalibleTipWidth;
                                itemData.setIsOverFlowed(isOverFlowed);
                                if (isOverFlowed) {
                                    llDescAndTips.setOrientation(LinearLayout.VERTICAL);
                                } else {
                                    llDescAndTips.setOrientation(LinearLayout.HORIZONTAL);
                                }
                            }
                        });
                    } else {
                        // The stored result is reapplied because a recycled row may still carry
                        // the orientation set for another item.
                        if (itemData.getIsOverFlowed()) {
                            llDescAndTips.setOrientation(LinearLayout.VERTICAL);
                        } else {
                            llDescAndTips.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    }
                } else {
                    // Non-expired rows show the activity date and hide the tip and redeem-time
                    // views that expired rows may have left visible.
                    tvDate.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.tv_user_point_cell_tip, false);
                    holder.setVisible(R.id.tv_user_point_cell_redeem_time, false);
                    holder.setText(R.id.tv_user_point_cell_date, expirationTime);
                    // Type 1 (gained) shows "+" and appends expiry text, using the all_out_expries
                    // string when expiresTime is 0; every other type shows "-".
                    if (type != 1) {
                        tvActualValue.setText("-" + mAmount);
                    } else {
                        tvActualValue.setText("+" + mAmount);
                        reasonDesc = reasonDesc + (expiresTime == 0 ? getResources().getString(R.string.all_out_expries) : getResources().getString(R.string.expries_time, DataUtils.getTime(expiresTime)));
                    }

                    holder.setText(R.id.tv_user_point_cell_method_desc, reasonDesc);
                    holder.setText(R.id.tv_user_point_cell_order_sn, activityDesc);
                }

            }
        };

        // Inflated with no parent and added as an XRecyclerView header, so the balance and tabs
        // scroll with the list; AutoUtils.auto scales the header's sizes.
        View headView = View.inflate(mContext, R.layout.item_giftcard_blance_head, null);
        tv_gift_card_balance = getViewById(R.id.tv_gift_card_balance, headView);
        tv_gift_card_add = getViewById(R.id.tv_gift_card_add, headView);
        btn_gift_card_purchase = getViewById(R.id.btn_gift_card_purchase, headView);
        rg_gift_card_balance = getViewById(R.id.rg_gift_card_balance, headView);

        rb_gift_card_balance_all = getViewById(R.id.rb_gift_card_balance_all, headView);
        rb_gift_card_balance_gainned = getViewById(R.id.rb_gift_card_balance_gainned, headView);
        rb_gift_card_balance_used = getViewById(R.id.rb_gift_card_balance_used, headView);
        rb_gift_card_balance_expire = getViewById(R.id.rb_gift_card_balance_expire, headView);
        AutoUtils.auto(headView);
        rvGiftcardDetail.addHeaderView(headView);
        rvGiftcardDetail.setAdapter(mAdapter);
    }

    /**
     * 0 means not measured yet; the first expired-tab row that overflows-checks sets it.
     */
    private int avalibleTipWidth = 0;//tips文字可用的最大宽度

    private void initEvent() {
        rvGiftcardDetail.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts only the active tab from page 1; the other tabs keep their
                // pages.
                resetPage();
                getData();
            }

            @Override
            public void onLoadMore() {
                // The active tab's counter is raised before getData, which reads it to choose the
                // page to request.
                switch (status) {
                    case 0:
                        pageIdAll++;
                        break;
                    case 1:
                        pageIdGet++;
                        break;
                    case 2:
                        pageIdExpend++;
                        break;
                    case 3:
                        pageIdExpire++;
                        break;
                }
                getData();
            }
        });

        SpecialContentUtils.recycleviewLoadingStyle(mContext, rvGiftcardDetail);

        rb_gift_card_balance_all.setOnClickListener(this);
        rb_gift_card_balance_gainned.setOnClickListener(this);
        rb_gift_card_balance_used.setOnClickListener(this);
        rb_gift_card_balance_expire.setOnClickListener(this);
        tv_gift_card_add.setOnClickListener(this);
        btn_gift_card_purchase.setOnClickListener(this);

        // `status` starts at 0, so this first getData loads page 1 of the all tab, which also
        // fills the balance.
        rb_gift_card_balance_all.setSelected(true);
        getData();
    }

    /**
     * Sets the current tab's page back to 1.
     */
    private void resetPage() {
        // A status outside 0..3 resets nothing.
        switch (status) {
            case 0:
                pageIdAll = 1;
                break;
            case 1:
                pageIdGet = 1;
                break;
            case 2:
                pageIdExpend = 1;
                break;
            case 3:
                pageIdExpire = 1;
                break;
        }
    }

    private void getData() {
        // Stays 1 when status is outside 0..3.
        int pageId = 1;
        switch (status) {
            case 0:
                pageId = pageIdAll;
                break;
            case 1:
                pageId = pageIdGet;
                break;
            case 2:
                pageId = pageIdExpend;
                break;
            case 3:
                pageId = pageIdExpire;
                break;
        }
        // Page and tab are captured at request time because the user can switch tabs before the
        // response arrives.
        int page = pageId;
        int requestStatus = status;
        // Requests 20 rows per page; the same 20 is the threshold for setNoMore below.
        GiftCardBalanceInteractor.getInstance().getGiftCardBlanceList(pageId, 20, status, this, new BusinessCallback<GiftCardBalanceEntity>() {

            @Override
            public void handleSuccess(final GiftCardBalanceEntity data) {
                rvGiftcardDetail.loadMoreComplete();
                rvGiftcardDetail.refreshComplete();
                if (rvGiftcardDetail == null) {
                    return;
                }
                if (data == null) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                // The balance is only taken from page 1 of the all tab, so load-more and other
                // tabs leave it unchanged.
                if (page == 1 && requestStatus == 0) {
                    tv_gift_card_balance.setText(Converter.keepTwoDecimal(data.getGift_balance()));
                }

                // Purchase button visibility follows each successful response.
                btn_gift_card_purchase.setVisibility(data.isShowBuyGift() ? View.VISIBLE : View.GONE);

                List<GiftCardBalanceAccountActivityEntity> result = data.getAccount_activity();
                // The expired tab reads card_expires instead of account_activity.
                if (requestStatus == 3) {
                    result = data.getCard_expires();
                }
                // A full page of 20 rows suggests more may exist; a shorter page marks the end.
                if (requestStatus == status) {
                    rvGiftcardDetail.setNoMore(result == null || result.size() < 20);
                }
                // The response goes into its own tab's cache even if another tab is now shown, but
                // is only drawn when that tab is still active.
                switch (requestStatus) {
                    case 0:
                        // The counter is read when the response arrives, so a page-1 response
                        // replaces the cache and later pages append to it.
                        if (pageIdAll == 1) {
                            mDataAll.clear();
                        }
                        if (result != null && result.size() > 0) {
                            mDataAll.addAll(result);
                        }
                        if (requestStatus == status) handleData(mDataAll);
                        break;
                    case 1:
                        if (pageIdGet == 1) {
                            mDataGet.clear();
                        }
                        if (result != null && result.size() > 0) {
                            mDataGet.addAll(result);
                        }
                        if (requestStatus == status) handleData(mDataGet);
                        break;
                    case 2:
                        if (pageIdExpend == 1) {
                            mDataExpenditure.clear();
                        }
                        if (result != null && result.size() > 0) {
                            mDataExpenditure.addAll(result);
                        }
                        if (requestStatus == status) handleData(mDataExpenditure);
                        break;
                    case 3:
                        if (pageIdExpire == 1) {
                            mDataExpire.clear();
                        }
                        if (result != null && result.size() > 0) {
                            mDataExpire.addAll(result);
                        }
                        if (requestStatus == status) handleData(mDataExpire);
                        break;
                }
            }

            @Override
            public void handleFailure(String message) {
                // On failure the empty view is shown over the current list and a load-failure
                // toast appears.
                rvGiftcardDetail.loadMoreComplete();
                rvGiftcardDetail.refreshComplete();
                if (rvGiftcardDetail == null) {
                    return;
                }
                rlEmpty.setVisibility(View.VISIBLE);
                AFToastView.showToast(mContext, mContext.getResources().getString(R.string.Load_failure));
            }
        });

    }

    /**
     * Receives one of the four tab caches; an empty one shows the empty view and hides the footer,
     * otherwise the reverse, then its rows replace the adapter's list and the whole list is
     * redrawn.
     */
    private void handleData(ArrayList<GiftCardBalanceAccountActivityEntity> mDataAll) {
        if (mDataAll == null || mDataAll.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            rvGiftcardDetail.getFootView().setVisibility(View.GONE);
        } else {
            rvGiftcardDetail.getFootView().setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }
        mAdapterData.clear();
        mAdapterData.addAll(mDataAll);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tab clicks reuse cached rows if any exist, with loading more open again (the end reached
        // belonged to the tab left); otherwise the tab restarts from page 1.
        switch (v.getId()) {
            case R.id.tv_gift_card_add:
                addGiftCard();
                break;

            case R.id.btn_gift_card_purchase:
                giftCardBalancePurchase();
                break;

            case R.id.rb_gift_card_balance_all:
                rb_gift_card_balance_all.setSelected(true);
                // `status` must change before handleData or getData, since the adapter reads it
                // while binding and getData picks its page counter from it.
                status = 0;
                if (mDataAll.size() > 0) {
                    rvGiftcardDetail.setNoMore(false);
                    handleData(mDataAll);
                } else {
                    // Page 1 makes the response clear this tab's cache before adding rows.
                    pageIdAll = 1;
                    getData();
                }
                break;

            case R.id.rb_gift_card_balance_gainned:
                rb_gift_card_balance_gainned.setSelected(true);
                status = 1;
                if (mDataGet.size() > 0) {
                    rvGiftcardDetail.setNoMore(false);
                    handleData(mDataGet);
                } else {
                    pageIdGet = 1;
                    getData();
                }
                break;

            case R.id.rb_gift_card_balance_used:
                rb_gift_card_balance_used.setSelected(true);
                status = 2;
                if (mDataExpenditure.size() > 0) {
                    rvGiftcardDetail.setNoMore(false);
                    handleData(mDataExpenditure);
                } else {
                    pageIdExpend = 1;
                    getData();
                }
                break;

            case R.id.rb_gift_card_balance_expire:
                rb_gift_card_balance_expire.setSelected(true);
                status = 3;
                if (mDataExpire.size() > 0) {
                    rvGiftcardDetail.setNoMore(false);
                    handleData(mDataExpire);
                } else {
                    pageIdExpire = 1;
                    getData();
                }
                break;
        }
        // Reports the click to Sensors analytics after it is handled, whichever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 充值礼品卡(充值)
     */
    private void addGiftCard() {
        // The analytics event is logged before the add-card screen opens.
        MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_user-giftcard-redeem.add");
        Intent intent = new Intent(GiftCardBalanceActivity.this, S1_1AddGiftCard.class);
        intent.putExtra("gift_caller", "from_user_page");
        // The result returns to onActivityResult under REQUEST_ADD_GIFT_CARD.
        startActivityForResult(intent, REQUEST_ADD_GIFT_CARD);
    }

    /**
     * 跳转至商品列表
     */
    private void giftCardBalancePurchase() {
        Intent intent = new Intent(mContext, SimilarCategoryActivity.class);
        // Opens the product list for a fixed category with the gift card flag set.
        intent.putExtra("categoryId", 251);
        intent.putExtra("is_gift_card", true);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the "all" tab (and its balance) and the current tab from page 1 only when adding
        // a card succeeded.
        if (requestCode == REQUEST_ADD_GIFT_CARD && resultCode == RESULT_OK) {
            // Status is switched to 0 only for the getData call, so it requests page 1 of the all
            // tab and the response refreshes the balance and mDataAll. Restoring the tab before
            // the response means that response draws nothing unless the all tab is shown. For
            // example, on the expired tab two requests go out: tab 0 page 1, then tab 3 page 1.
            int current = status;
            status = 0;
            pageIdAll = 1;
            getData();
            status = current;
            if (status != 0) {
                resetPage();
                getData();
            }
        }
    }
}
