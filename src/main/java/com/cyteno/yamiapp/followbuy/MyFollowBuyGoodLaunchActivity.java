/*
 * Shows the goods of one order, identified by the order_id and caller extras that ARouter injects
 * from the intent, in a three-column grid, and turns the user's selection into a shared activity.
 * onCreate binds the views, injects the extras and starts fetchOrder, which keeps the result in
 * mOrderGoodBean and hands it to the adapter. Tapping share runs fetchFoState, which gathers the
 * selected item numbers and checks the order's state before calling createActivity. On success
 * createActivity opens the detail screen, posts sticky refresh events and finishes. The isCreate
 * flag is set by showLoading and cleared by hideLoading, and it blocks a second share request
 * while one is running.
 */
package com.cyteno.yamiapp.followbuy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.OrderListEventMessage;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.followbuy.model.FollowBuyListEventMessage;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyOrderGoodBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/freeorder/goodLaunch")
public class MyFollowBuyGoodLaunchActivity extends AFActivity {
    @BindView(R.id.fo_good_back)
    ImageView mBarBackView;

    @BindView(R.id.fo_good_rule)
    BaseTextView mBarRuleView;

    @BindView(R.id.fo_good_title)
    BaseTextView mBarTitleView;

    @BindView(R.id.recycleVIew)
    RecyclerView recyclerView;
    @BindView(R.id.id_amount)
    BaseTextView mAmountView;
    @BindView(R.id.id_share)
    BaseTextView mShareView;
    @BindView(R.id.id_all_header)
    View allHeaderLayout;
    @BindView(R.id.normal_header)
    AutoLinearLayout normal_header;

    /**
     * Filled by inject from the intent's "order_id" long extra; it keeps its default of 0 when the
     * extra is absent.
     */
    @Autowired
    long order_id;

    /**
     * Stays null when the intent has no extras or no "caller" string, and is passed on unchanged
     * to the detail screen.
     */
    @Autowired
    String caller;

    private GridLayoutManager layoutManager;
    private MyFollowBuyGoodLaunchAdapter myFollowBuyGoodLaunchAdapter;

    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Null until fetchOrder succeeds; fetchFoState and createActivity read the goods, their
     * selection and the points from it.
     */
    private MyFollowBuyOrderGoodBean mOrderGoodBean;
    /**
     * True from showLoading until hideLoading, while a share request is in flight.
     */
    private boolean isCreate;

    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    @Override
    protected boolean ifNeedTopPadding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow_buy_good_launch);
        // Views must be bound and extras injected before the adapter is built and fetchOrder runs,
        // because the adapter receives mAmountView and allHeaderLayout and the request sends
        // order_id.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        setTrackName("referral_orders.new");
        StatusBarUtil.setTransparentForImageView(this, null);
        int statusHeight = UiUtils.getStatusHeight(mContext);
        // Moves the normal header down by the measured status bar height, so the header is not
        // drawn under the status bar.
        AutoRelativeLayout.LayoutParams relativeParams = (AutoRelativeLayout.LayoutParams) normal_header.getLayoutParams();
        relativeParams.topMargin = statusHeight;
        normal_header.setLayoutParams(relativeParams);

        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the amount view and the floating header layout, so it can reach
        // them directly.
        myFollowBuyGoodLaunchAdapter = new MyFollowBuyGoodLaunchAdapter(this, mAmountView, allHeaderLayout);
        recyclerView.setAdapter(myFollowBuyGoodLaunchAdapter);
        fetchOrder();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The item at adapter position 2 is the marker. While it is not laid out,
                // findViewByPosition returns null and the header keeps its last visibility.
                View topView = layoutManager.findViewByPosition(2);
                if (topView == null) {
                    return;
                }
                View view = allHeaderLayout.findViewById(R.id.tv_all_header_bg);
                // Pixel threshold on the marker's top edge: a top of 100 shows the floating header
                // and its background, and a top of 200 hides both. INVISIBLE keeps the header's
                // space in the layout.
                if (topView.getTop() < 135) {
                    allHeaderLayout.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                } else {
                    allHeaderLayout.setVisibility(View.INVISIBLE);
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void fetchOrder() {
        MyFollowBuyListInteractor.getInstance().fetchOrderGood(order_id, this, new BusinessCallback<MyFollowBuyOrderGoodBean>() {
            @Override
            public void handleSuccess(MyFollowBuyOrderGoodBean businessCallbackData) {
                mOrderGoodBean = businessCallbackData;
                myFollowBuyGoodLaunchAdapter.setData(businessCallbackData);
                mShareView.setText(businessCallbackData.getShare_desc());
            }

            // Without the order's goods the screen cannot continue, so it shows a toast and closes
            // itself.
            @Override
            public void handleFailure(String errorData) {
                AFToastView.make(false, UiUtils.getString(mContext, R.string.follow_buy_can_not_share));
                finish();
            }
        });
    }

    @OnClick({R.id.fo_good_rule, R.id.fo_good_back, R.id.id_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fo_good_rule:
                MyFollowBuyListInteractor.getInstance().queryRules(mContext, this);
                break;
            case R.id.fo_good_back:
                finish();
                break;
            case R.id.id_share:
                // Ignores the tap while a previous request is still between showLoading and
                // hideLoading.
                if (!isCreate) {
                    showLoading();
                    fetchFoState();
                }
                break;
        }
    }

    private void fetchFoState() {
        // Nothing is loaded yet, or there is no goods list, so the loading state is dropped and
        // nothing else happens.
        if (mOrderGoodBean == null || mOrderGoodBean.getOrderGoods() == null) {
            hideLoading();
            return;
        }
        ArrayList<String> strings = new ArrayList<>();
        // Collects the item_number of each selected good; with two of five goods selected, the
        // list holds two numbers.
        for (MyFollowBuyOrderGoodBean.GoodsBean goodsBean : mOrderGoodBean.getOrderGoods()) {
            if (goodsBean.getIs_selected()) {
                strings.add(goodsBean.getItem_number());
            }
        }
        // With no selection, a toast is shown instead of calling the server.
        if (strings.size() == 0) {
            hideLoading();
            AFToastView.make(false, mContext.getResources().getString(R.string.follow_select_items));
            return;
        }
        MyFollowBuyListInteractor.getInstance().fetchFoState(order_id, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean isEnable) {
                // On the enabled path the loading state stays up, because createActivity hides it
                // when its own request finishes.
                if (isEnable) {
                    createActivity(strings);
                } else {
                    hideLoading();
                    handleErrorFoOrder();
                }
            }

            @Override
            public void handleFailure(String errorData) {
                hideLoading();
                handleErrorFoOrder();
            }
        });

    }

    /**
     * Runs when the order is not active or the state check fails: shows a toast and opens the list
     * screen without finishing this one.
     */
    private void handleErrorFoOrder() {
        AFToastView.make(false, mContext.getResources().getString(R.string.follow_Fo_order_no_longer_active));
        ARouter.getInstance().build("/freeorder/list").navigation();
    }

    private void createActivity(ArrayList<String> strings) {

        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        // orderGoods is non-empty here, because fetchFoState only calls this with at least one
        // selected item. The seller_sn of the first good is sent for the whole request.
        params.put("seller_sn", mOrderGoodBean.getOrderGoods().get(0).getSeller_sn());
        params.put("points", mOrderGoodBean.getPoints());
        params.put("item_number", strings);
        MyFollowBuyListInteractor.getInstance().createActivity(params, this, new BusinessCallback<Integer>() {
            @Override
            public void handleSuccess(Integer integer) {
                hideLoading();
                // Opens the detail screen for the returned id with the share dialog flag set, and
                // forwards caller.
                ARouter.getInstance().build("/freeorder/detail").withInt("fo_id", integer)
                        .withBoolean("shareDialog", true).withString("caller", caller).navigation();
                OrderListEventMessage orderListEventMessage = new OrderListEventMessage();
                orderListEventMessage.setMessage("refushlist");
                // Sticky posts are held by EventBus, so list screens that register later still
                // receive the refresh messages.
                EventBus.getDefault().postSticky(orderListEventMessage);
                FollowBuyListEventMessage followBuyListEventMessage = new FollowBuyListEventMessage();
                followBuyListEventMessage.setMessage("refushfolist");
                EventBus.getDefault().postSticky(followBuyListEventMessage);
                finish();
            }

            @Override
            public void handleFailure(String errorData) {
                // Only clears the loading state, which lets the share button start a new attempt.
                hideLoading();
            }
        });
    }

    private void showLoading() {
        // One dialog is created lazily and reused for every request.
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        isCreate = true;
        mLoadingAlertDialog.showProgess("", false);
    }

    @Override
    public void hideLoading() {
        isCreate = false;
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.hideProgressDialog();
        }
    }
}
