/*
 * Shows the buy-later list as a paged, pull-to-refresh list and lets the user move the whole list
 * into the cart. The list data lives in the shared CartInteractor: fetchLaterBuyData asks it for a
 * page, and setData reads its accumulated list and page counters to choose between the empty and
 * content views, set the footer state and show or hide the bottom button bar. Fetches and their
 * callbacks use the context, lifecycle provider, interactor and adapter that initView sets up.
 * After a move, a _ShoppingCartEvent is posted on Y.Bus and the first page is fetched again.
 */
package com.cyteno.yamiapp.cart;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.common.activity.BaseActivity;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车稍后购买商品列表
 */
@Route(path = "/cart/cartLaterList", extras = 1)
public class LaterBuyActivity extends BaseActivity {

    /**
     * Filled by ARouter.inject in initView from the is_edit extra, and false when the extra is
     * absent.
     */
    @Autowired(name = "is_edit")
    public boolean isEdit;

    @BindView(R.id.recycler_view)
    XRecyclerView mMLaterBuyRecycleview;
    @BindView(R.id.btn_shop_cart_later_buy_add_cart)
    BaseButton mBtnShopCartLaterBuy;
    @BindView(R.id.ll_foot)
    AutoLinearLayout mLlFoot;

    private CartInteractor shopCartInteractor;
    private LaterBuyOwnAdapter mShopCartLaterBuyOwnAdapter;
    /**
     * Recomputed in setData. It is true only when every item in the interactor's list is out of
     * stock, and then the bottom bar is hidden.
     */
    private boolean isAllOOS;
    /**
     * Created on first use by showLoading and reused for every later request.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    @Override
    protected void initData() {
        fetchLaterBuyData(false);
    }

    @Override
    protected void initView() {
        setTrackName("cart_buy-later");
        mRootView.showLoadingView();
        shopCartInteractor = CartInteractor.getInstance();
        // The lifecycle provider and context are set here because the interactor calls made later
        // receive them.
        this.lifecycleProvider = this;
        this.mContext = this;

        // Injection happens inside initView, so isEdit holds its default until this call.
        ARouter.getInstance().inject(this);

        mTopBarFragment.setTitle(UiUtils.getString(mContext, R.string.Buy_later));
        mTopBarFragment.setNextVisible(View.GONE);

        mShopCartLaterBuyOwnAdapter = new LaterBuyOwnAdapter(mContext, this);
        mMLaterBuyRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mMLaterBuyRecycleview.setAdapter(mShopCartLaterBuyOwnAdapter);
        // Refresh reloads from the first page (isMore false), while load-more asks for the next
        // page (isMore true).
        mMLaterBuyRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                fetchLaterBuyData(false);
            }

            @Override
            public void onLoadMore() {
                fetchLaterBuyData(true);
            }
        });

        //处理loadMore
        View footView = View.inflate(mContext, R.layout.baseline_list_footview, null);
        footView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final View postEndView = footView.findViewById(R.id.ll_post_end);
        final View loadView = footView.findViewById(R.id.rl_load);
        mMLaterBuyRecycleview.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                postEndView.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean isNoMore) {
                // The end-of-list marker appears only when the accumulated list holds at least 20
                // items, so 12 items hide it and 20 or more show it. The loading row is hidden
                // either way.
                if (shopCartInteractor.getMLaterBuyDetailBeans().size() < 20) {
                    postEndView.setVisibility(View.GONE);
                } else {
                    postEndView.setVisibility(View.VISIBLE);
                }
                loadView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected int setLayouId() {
        return R.layout.activity_later_buy;
    }

    /**
     * Retrying from the fail view reloads from the first page.
     */
    @Override
    public void failRetry() {
        fetchLaterBuyData(false);
    }

    private void setData(boolean isMore, List<ItemDetailBean> beans) {
        List<ItemDetailBean> mLaterBuyDetailBeans = shopCartInteractor.getMLaterBuyDetailBeans();
        // The empty state needs both page 1 and an empty accumulated list, so an empty later page
        // keeps the items already shown.
        if (shopCartInteractor.getPage() == 1 && (mLaterBuyDetailBeans == null || mLaterBuyDetailBeans.size() == 0)) {
            mRootView.setEmptyContent(UiUtils.getDrawable(R.mipmap.empty_footprint), mContext.getResources().getString(R.string.no_later_buy));
            mRootView.showEmptyView();
            mLlFoot.setVisibility(View.GONE);
        } else {
            // A short page ends paging. With a page size of 20, 7 returned items set no-more,
            // while 20 keep paging open; a null page also keeps it open.
            if (beans == null || beans.size() >= shopCartInteractor.getPageSize()) {
                mMLaterBuyRecycleview.setNoMore(false);
            } else {
                mMLaterBuyRecycleview.setNoMore(true);
            }
            // The loop stops at the first in-stock item, so isAllOOS ends true only when all items
            // are out of stock; for example, [oos, in, oos] ends false.
            for (ItemDetailBean bean : mLaterBuyDetailBeans) {
                isAllOOS = bean.isOOS();
                if (!isAllOOS) {
                    break;
                }
            }
            mLlFoot.setVisibility(isAllOOS ? View.GONE : View.VISIBLE);
            mRootView.showContentView();
            // The adapter refreshes from its own source; the beans passed to setData are not
            // handed to it.
            mShopCartLaterBuyOwnAdapter.refresh();
        }
    }

    @OnClick({2131231011, 2131232199})
    public void onViewClicked(View view) {
        // Only the add-to-cart button has a case here, so a click on any other view does nothing.
        switch (view.getId()) {
            case R.id.btn_shop_cart_later_buy_add_cart:
                moveToCart();
                break;
        }
    }

    /**
     * 稍后购买移入购物车，不管选中没
     */
    private void moveToCart() {
        List<ItemDetailBean> mLaterBuyDetailBeans = shopCartInteractor.getMLaterBuyDetailBeans();
        // With no items, only a toast is shown and no request is made.
        if (mLaterBuyDetailBeans == null || mLaterBuyDetailBeans.size() == 0) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.Select_goods));
            return;
        }
        showLoading();
        ArrayList<ItemRequestBean> requestBeans = new ArrayList<>();
        // Each item is sent with just its goods id and item number.
        for (ItemDetailBean bean : mLaterBuyDetailBeans) {
            boolean isChecked = bean.isChecked();
            ItemRequestBean itemRequestBean = new ItemRequestBean();
            itemRequestBean.setGoods_id(bean.getGoods_id());
            itemRequestBean.setItem_number(bean.getItem_number());
            requestBeans.add(itemRequestBean);
        }
        // Both outcomes close the dialog, refetch the first page and post the
        // cart_later_buy_to_cart event, so Y.Bus listeners update either way. The toast is the
        // only difference: the server message on failure, the success string otherwise.
        shopCartInteractor.laterBuyMoveToCart("cart_buy-later", mContext, true, requestBeans, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String message) {
                hideMLoading();
                fetchLaterBuyData(false);
                //目前无论是否失败，都会刷新数据
                _ShoppingCartEvent shoppingCartEvent = new _ShoppingCartEvent("cart_later_buy_to_cart");
                shoppingCartEvent.setContent("");
                Y.Bus.emit(shoppingCartEvent);
                AFToastView.make(false, message);

            }

            @Override
            public void handleSuccess(Boolean data) {
                hideMLoading();
                fetchLaterBuyData(false);
                _ShoppingCartEvent shoppingCartEvent = new _ShoppingCartEvent("cart_later_buy_to_cart");
                shoppingCartEvent.setContent("");
                Y.Bus.emit(shoppingCartEvent);

                AFToastView.make(true, UiUtils.getString(mContext, R.string.add_to_cart_success));

            }
        });
    }

    /**
     * 删除选中的数据
     */
    private void deleteItem() {
        List<ItemDetailBean> mLaterBuyDetailBeans = shopCartInteractor.getMLaterBuyDetailBeans();
        if (mLaterBuyDetailBeans == null || mLaterBuyDetailBeans.size() == 0) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.Select_goods));
            return;
        }
        showLoading();
        ArrayList<ItemRequestBean> requestBeans = new ArrayList<>();
        for (ItemDetailBean bean : mLaterBuyDetailBeans) {
            boolean isChecked = bean.isChecked();
            if (isChecked) {
                ItemRequestBean itemRequestBean = new ItemRequestBean();
                itemRequestBean.setGoods_id(bean.getGoods_id());
                itemRequestBean.setIs_oos(bean.getIs_oos());
                itemRequestBean.setItem_number(bean.getItem_number());
                requestBeans.add(itemRequestBean);
            }
        }
        shopCartInteractor.removeItemFromLaterBuy(mContext, "cart_buy-later", "", requestBeans, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String message) {
                hideMLoading();
            }

            @Override
            public void handleSuccess(Boolean data) {
                hideMLoading();
                _ShoppingCartEvent shoppingCartEvent = new _ShoppingCartEvent("cart_delete_later_buy");
                shoppingCartEvent.setContent("");
                Y.Bus.emit(shoppingCartEvent);
                fetchLaterBuyData(false);
            }
        });
    }

    private void hideMLoading() {
        // Does nothing when the dialog was never created or is already hidden, so every callback
        // can call it without checking.
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.hideProgressDialog();
        }
    }

    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    private void fetchLaterBuyData(boolean isMore) {
        // Both callbacks end the refresh and load-more indicators, whichever one was active, and
        // close any loading dialog left open by a move.
        shopCartInteractor.getLaterBuyData(mContext, isMore, this, new BusinessCallback<List<ItemDetailBean>>() {
            @Override
            public void handleFailure(String message) {
                hideMLoading();
                mMLaterBuyRecycleview.loadMoreComplete();
                mMLaterBuyRecycleview.refreshComplete();
                // The failure message is compared with the localized no_later_buy string to tell
                // an empty list apart from a real failure.
                if (message.equals(UiUtils.getString(mContext, R.string.no_later_buy))) {
                    mRootView.showEmptyView();
                } else
                    mRootView.showFailView();
            }

            @Override
            public void handleSuccess(List<ItemDetailBean> data) {
                hideMLoading();
                // setData runs before the indicators are completed, so setNoMore is applied first.
                setData(isMore, data);
                mMLaterBuyRecycleview.loadMoreComplete();
                mMLaterBuyRecycleview.refreshComplete();
            }
        });

    }

    @Subscribe
    public void onMessageEvent(final _ShoppingCartEvent event) {


    }


    private void handleEdit() {
        if (mShopCartLaterBuyOwnAdapter == null) return;
        List<ItemDetailBean> items = shopCartInteractor.getMLaterBuyDetailBeans();
        for (ItemDetailBean item : items) item.setChecked(false);
        if (isEdit) {
            isEdit = false;
            mTopBarFragment.setNextString(mContext.getResources().getString(R.string.edit), UiUtils.getColor(R.color.common_main_info_dark_grey));
            mShopCartLaterBuyOwnAdapter.setIsEdit(false);
            mLlFoot.setVisibility(View.GONE);
        } else {
            isEdit = true;
            mTopBarFragment.setNextString(mContext.getResources().getString(R.string.shopcaritem_done), UiUtils.getColor(R.color.common_main_info_dark_grey));
            mShopCartLaterBuyOwnAdapter.setIsEdit(true);
            mLlFoot.setVisibility(View.VISIBLE);
        }
    }
}
