/*
 * Shows the shopping cart screen: a pull-to-refresh list of cart entries drawn by ShopCartAdapter
 * from lists held by the shared CartInteractor, with a header for gift-price and membership tips
 * and a footer holding later-buy, browsing-history and recommendation lists. fetchData is the
 * central refresh; on cart success it fans out to handleData, handleGiftPrice, handleVipTips and,
 * when signed in, the follow-buy coupon lookup. Lifecycle callbacks, the sign-in result and
 * EventBus messages all feed back into fetchData or fetchCartData. handleEdit flips an edit mode
 * that turns checkout into move-to-later-buy and reveals delete and select-all. A scroll listener
 * keeps a pinned seller header in step with the group under the list's top edge.
 */
package com.cyteno.yamiapp.cart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.BaseFragment;
import com.BrireNo.Service.CollectRecommandExposure;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.yamiapp.MainActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.alwaysbuy.AlwaysDialog;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.cart.model.CartListBean;
import com.cyteno.yamiapp.cart.model.CartMultiTypeBean;
import com.cyteno.yamiapp.cart.model.CouponListBean;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.cart.model.LaterBuyItemModel;
import com.cyteno.yamiapp.cart.model.LaterBuyModel;
import com.cyteno.yamiapp.cart.model.NormalSellerItemBean;
import com.cyteno.yamiapp.checkout.CheckOutInteractor;
import com.cyteno.yamiapp.checkout.CheckoutAlertGiftCardPop;
import com.cyteno.yamiapp.chooseHouse.ChooseWareHouseFragment;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.HomeTabBarChangeEvent;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.common.utils.TextCountDownTimer;
import com.cyteno.yamiapp.egiftcard.S1_1AddGiftCard;
import com.cyteno.yamiapp.product.GiftCardRulesBottomPopup;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import razerdp.basepopup.BasePopupWindow;

/**
 * Registers the fragment under the "/order/cart" route so ARouter can build it by path rather than
 * by class.
 */
@Route(path = "/order/cart")
public class ShopCartFragment extends BaseFragment {

    /**
     * Request code for every SignInActivity launch from this screen. onActivityResult refetches
     * all data whenever this code comes back, whatever the result code.
     */
    private static final int REQUEST_CODE_TO_LOGIN = 1;
    /**
     * Request code passed when the gift-card popup's redeem option opens the add-gift-card screen.
     */
    private static final int REQUEST_ADD_GIFT_CARD = 16;

    private static final int CART_NORMAL_ITEM = 0x0000;

    /**
     * Recommendation items from the most recent fetchYouMayLike success. They are kept so the
     * cart-tab selection event can restart exposure tracking on the same list.
     */
    private ArrayList<LaterBuyItemModel> items;

    /**
     * Running sum of the vertical deltas passed to onScrolled. When it returns to exactly 0 the
     * list is back at its starting offset and the pinned seller header is hidden.
     */
    private int overallYScrol = 0;

    //刷新列表
    @BindView(R.id.recycler_view)
    XRecyclerView mRecyclerView;

    //编辑或者结算
    @BindView(R.id.tv_cart_next_action)
    BaseTextView tvCartNextAction;

    //子条目总花费
    @BindView(R.id.tv_shop_cart_subtotal)
    BaseTextView tvShopCartSubtotal;
    /**
     * Despite its name, this view shows the estimated shipping line. It is visible only outside
     * edit mode and only while the cart's total shipping amount is above zero.
     */
    @BindView(R.id.tv_shop_cart_discount)
    BaseTextView tvShopCartDiscount;
    //去结算
    @BindView(R.id.btn_shop_cart_check_out)
    BaseTextView btnShopCartCheckOut;
    /**
     * Visible only in edit mode, where it deletes the checked entries.
     */
    @BindView(R.id.btn_shop_cart_delete)
    BaseTextView btnShopCartDelete;

    //全选按钮
    @BindView(R.id.cb_select_all)
    BaseCheckBox cbSelectAll;
    /**
     * Hidden again on every handleSellerData call.
     */
    @BindView(R.id.tv_order_consolidation)
    BaseTextView mTvOrderConsolidation;
    /**
     * Bottom bar carrying the gift-price tip text. handleGiftPrice hides it while a follow-buy
     * coupon is shown.
     */
    @BindView(R.id.tv_gift_price_bottom_tip)
    BaseTextView tvGiftPriceBottomTip;
    @BindView(R.id.tv_gift_price_bottom_tip_close)
    IconFontTextView tvGiftPriceBottomTipClose;
    @BindView(R.id.tv_gift_price_tag_bottom)
    BaseTextView tvGiftPriceTagBottom;
    /**
     * Lifecycle owner passed to every interactor request. It is this fragment, assigned in
     * initView.
     */
    private LifecycleProvider lifecycleProvider;
    /**
     * Shared CartInteractor singleton. It holds the zip code, selected coupons, combination key
     * and cart lists that this fragment and the adapter both read.
     */
    private CartInteractor cartInteractor;
    private CouponInteractor mCouponInteractor;
    /**
     * Countdown for the follow-buy coupon bar. It is replaced on each coupon result and cancelled
     * in onDestroyView so no tick touches a destroyed view.
     */
    private TextCountDownTimer textCountDownTimer;

    /**
     * Close icon, shown only when the screen is opened on position 3 inside a task it does not
     * root.
     */
    @BindView(R.id.itv_cart_close)
    IconFontTextView mItvCartClose;
    /**
     * Holds the embedded ChooseWareHouseFragment. fetchData makes it INVISIBLE rather than GONE
     * when signed out, so the toolbar keeps its space.
     */
    @BindView(R.id.fl_toolbar_zips)
    AutoFrameLayout flToolbarZips;
    /**
     * Question-mark icon beside the shipping line. It follows the same visibility rule as that
     * line.
     */
    @BindView(R.id.itv_cart_shipping_ques)
    IconFontTextView shippingAlertIcon;
    @BindView(R.id.tv_fo_bottom_tip)
    BaseTextView tvFoBottomTip;
    @BindView(R.id.tv_fo_bottom_tip_close)
    IconFontTextView tvFoBottomTipClose;
    @BindView(R.id.tv_fo_icon)
    IconFontTextView tvFoIcon;
    /**
     * Follow-buy coupon bar. Tapping it opens couponUrl, and the countdown hides it when the timer
     * finishes.
     */
    @BindView(R.id.ll_fo_bottom_tip)
    AutoLinearLayout llFoBottomTip;
    @BindView(R.id.ll_gift_price_bottom_tip)
    AutoLinearLayout llGiftPriceBottomTip;
    @BindView(R.id.ll_ships)
    AutoLinearLayout llShips;
    @BindView(R.id.rl_free_ship)
    AutoRelativeLayout mRlFreeShip;
    // 挂件
    @BindView(R.id.fl_head)
    AutoFrameLayout mRlSellerHead;
    @BindView(R.id.rl_cart_seller_head)
    AutoRelativeLayout rlCartSellerHead;
    @BindView(R.id.tv_shop_cart_seller_name)
    BaseTextView mTvShopCartSellerName;
    @BindView(R.id.tv_shop_cart_seller_price)
    BaseTextView mTvShopCartSellerPrice;
    @BindView(R.id.tv_shop_cart_free_ship)
    BaseTextView mTvShopCartFreeShip;
    @BindView(R.id.tv_shop_cart_add_more)
    BaseTextView mTvShopCartAddMore;

    @BindView(R.id.rl_seller_name)
    AutoLinearLayout rlSellerName;
    /**
     * Bottom checkout bar. handleData hides it when the cart has no normal items.
     */
    @BindView(R.id.ll_shopcart_foot)
    AutoRelativeLayout llShopcartFoot;

    /**
     * Sign-in prompt row. It shows only for signed-out users with a non-empty cart that has no
     * gift-price entry.
     */
    @BindView(R.id.ll_cart_login)
    AutoLinearLayout mLlCartLogin;

    @BindView(R.id.al_topbar)
    AutoLinearLayout al_topbar;

    //edit state
    private boolean isEdit;
    /**
     * Gift card item number from the last cart result. The gift popup's buy option forwards it to
     * the product page.
     */
    private String giftcard_item_number;
    /**
     * Amount from the last cart result that the buy option forwards together with the item number.
     */
    private double gift_card_less_amount;

    /**
     * Height of the gift-price block, computed in setHeaderHeight from line counts and tag
     * placement.
     */
    private int headerHeight;
    private LinearLayout llVipTipsBg;
    private ImageView ivVipTips;
    private BaseTextView tvVipTips;
    /**
     * Exposure collector for the recommendation list. A new one is created on each successful
     * recommendation fetch.
     */
    private CollectRecommandExposure collectRecommandExposure;
    /**
     * Rules popup, created on the first tap of the tip and reused on later taps.
     */
    private GiftCardRulesBottomPopup giftCardRulesBottomPopup;
    private LinearLayout llCartGiftPrice;
    private View viewHead;
    //gift price
    private LoadingAlertDialog mLoadingAlertDialog;
    private IconFontTextView tvGiftPriceTip;
    private BaseTextView tvGiftPriceDiscount;
    private BaseTextView tvGiftPriceAdd;
    private BaseTextView tvGiftPriceTag;

    /**
     * Coupon selector popup, rebuilt on each tap of the adapter's coupon row.
     */
    private CouponSelectPop couponSelectPop;

    private LaterBuyAdapter mLaterBuyAdapter;
    private RecyclerView mRecycleviewlaterbuy;
    private RecyclerView recyclerview_list_maylike;
    private RecyclerView recyclerview_list_history;
    private BaseTextView tv_may_like;
    private AutoLinearLayout id_MayLikeLine;
    private AutoLinearLayout mLlcartfoot;
    private BaseTextView tv_list_history;
    private AutoLinearLayout id_history_line;

    //fo
    private String couponUrl;

    /**
     * Copied from the last cart result. A value of 1 makes checkout show the shipping-fee reminder
     * dialog before the error-item check.
     */
    private int mShipping_amount_alert_flag;
    private View mViewLogin;
    private View mViewLogin1;
    /**
     * Page name read in onStart. The value "cart_checkout" keeps the coupon selection and
     * combination key when the screen refreshes. Being hidden sets it to "main_activity", so the
     * next refresh resets them.
     */
    private String lastPageName;


    /**
     * Reset to false on pause and whenever the fragment stops being visible. While false, becoming
     * visible or resuming triggers a full refetch.
     */
    private boolean isFetch;
    /**
     * Reset by fetchData and set from the coupon result. While true, handleGiftPrice keeps the
     * gift-price bottom tip hidden.
     */
    private boolean showFollowBuy;
    private double mSubtotal;
    private double mDiscountAmount;
    /**
     * Cached by handleData outside edit mode, so that leaving edit mode in handleEdit can restore
     * the shipping line without a new fetch.
     */
    private double totalShippingAmount;
    private ShopCartAdapter mShopCartAdapter;
    /**
     * Index into CartInteractor's multi-item list of the seller group last drawn into the pinned
     * header. It is updated by the scroll listener and reused by handleData after each refresh.
     */
    private int lastPosition;

    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }

    @Override
    protected int setLayouId() {
        return R.layout.fragment_shop_cart;
    }

    /**
     * Starts a fresh exposure collector for the given list. The items are serialized to a JSON
     * array, which is handed to getRecommandExposure together with the list view, and then
     * counting begins. The previous collector held in the field is simply replaced.
     */
    private void addRecommandListern(RecyclerView mRecycleviewlaterbuy, ArrayList<LaterBuyItemModel> items) {
        //后台曝光
        collectRecommandExposure = CollectRecommandExposure.newInstance();
        collectRecommandExposure.setData(mContext, 2);
        JSONArray jsonArray = collectRecommandExposure.getJsonArrayByList(items);
        collectRecommandExposure.getRecommandExposure(mRecycleviewlaterbuy, jsonArray, 0);
        collectRecommandExposure.cuntForCollect();
    }

    /**
     * Retry from the failure view: shows the loading view, then reruns the whole fetch.
     */
    @Override
    public void failRetry() {
        super.failRetry();
        mRootView.showLoadingView();
        fetchData();
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Builds the screen once: state holders, toolbar close/tab logic, the embedded warehouse
     * fragment, the adapter and its click hooks, the inflated header and footer, and the scroll
     * listener. The adapter is set before the header and footer are added, and initListener runs
     * last, once the list is fully wired.
     */
    @Override
    protected void initView() {
        setTrackName("cart_main");
        StatusBarUtil.setLightMode(getActivity(), al_topbar);

        mContext = getContext();
        cartInteractor = CartInteractor.getInstance();
        mCouponInteractor = CouponInteractor.getInstance();
        mCouponInteractor.queryCouponRules(mContext, lifecycleProvider);
        mContext = getContext();
        lifecycleProvider = this;

        // Example: if Y.Store.loadL returns 3 for mainactivity_currentposition and the activity is
        // not its task's root, the close icon shows and the bottom tab is hidden. Any other stored
        // value, or being the task root, hides the close icon and shows the tab.
        if (Y.Store.loadL("mainactivity_currentposition", 0L) != 3L) {
            mItvCartClose.setVisibility(View.GONE);
            ((MainActivity) getActivity()).showOrHideBottomTab(true);
        } else {
            if (!getActivity().isTaskRoot()) {
                mItvCartClose.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).showOrHideBottomTab(false);
            } else {
                mItvCartClose.setVisibility(View.GONE);
                ((MainActivity) getActivity()).showOrHideBottomTab(true);
            }
        }

        // Embeds ChooseWareHouseFragment, constructed with 1, into the toolbar container so the
        // zip chooser lives inside this screen.
        FragmentUtils.addFragment(getChildFragmentManager(), new ChooseWareHouseFragment(1), R.id.fl_toolbar_zips);

        mShopCartAdapter = new ShopCartAdapter(getContext(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mShopCartAdapter);
        //上拉加载
        mRecyclerView.setLoadingMoreEnabled(true);
        // A pull-to-refresh gesture reruns fetchData. Load-more is enabled but its handler does
        // nothing, since the cart is fetched as a whole.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Coupon row tap. Signed-out users go to sign-in, with the click tracked before the early
        // return. Otherwise a new CouponSelectPop is shown, and its dismissal refetches the cart
        // behind the loading dialog so any coupon change shows up in the totals.
        mShopCartAdapter.onClickListenerSelectCoupon = new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                if (!Y.Auth.isLoggedIn()) {
                    startActivityForResult(new Intent(mContext, SignInActivity.class), REQUEST_CODE_TO_LOGIN);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_cart-promocode.click");

                couponSelectPop = new CouponSelectPop(mContext, null, lifecycleProvider);
                couponSelectPop.setFrom("event_cart-question_mark.click");
                couponSelectPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        showLoading();
                        fetchCartData();
                    }
                });
                couponSelectPop.showPopupWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // Sign-in row inside the adapter, using the same request code, so onActivityResult
        // refetches afterwards.
        mShopCartAdapter.onClickListenerLogin = new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, SignInActivity.class), REQUEST_CODE_TO_LOGIN);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // The header is inflated against the list to get its layout params but is not attached
        // there. addHeaderView below attaches it, and the gift and membership views are looked up
        // from it first.
        viewHead = getLayoutInflater().inflate(R.layout.shop_cart_head_item, mRecyclerView, false);
        llCartGiftPrice = (LinearLayout) viewHead.findViewById(R.id.ll_cart_gift_price);
        tvGiftPriceDiscount = (BaseTextView) viewHead.findViewById(R.id.tv_gift_price_discount);
        tvGiftPriceTag = (BaseTextView) viewHead.findViewById(R.id.tv_gift_price_tag);
        tvGiftPriceTip = (IconFontTextView) viewHead.findViewById(R.id.tv_gift_price_tip);
        tvGiftPriceAdd = (BaseTextView) viewHead.findViewById(R.id.tv_gift_price_add);

        llVipTipsBg = (LinearLayout) viewHead.findViewById(R.id.ll_vip_tips_bg);
        ivVipTips = (ImageView) viewHead.findViewById(R.id.iv_vip_icon);
        tvVipTips = (BaseTextView) viewHead.findViewById(R.id.tv_vip_tips);

        mRecyclerView.addHeaderView(viewHead);

        tvGiftPriceTip.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (giftCardRulesBottomPopup == null) {
                    giftCardRulesBottomPopup = new GiftCardRulesBottomPopup(getActivity());
                }
                giftCardRulesBottomPopup.showPopupWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Add button in the gift-price block. Every tap logs a click first. Signed-in users get a
        // popup whose redeem path opens the add-gift-card screen and whose buy path opens the
        // gift-card product. Others are sent to sign-in.
        tvGiftPriceAdd.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                final HashMap<String, Object> giftCardMap = new HashMap<>();
                giftCardMap.put("click_note", "giftcard_add");
                giftCardMap.put("scene", "cart_main");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", giftCardMap);

                if (Validator.isLogin()) {
                    CheckoutAlertGiftCardPop alertGiftCardPop = new CheckoutAlertGiftCardPop(mContext);
                    alertGiftCardPop.setOnAlertListener(new CheckoutAlertGiftCardPop.OnAlertListener() {
                        @Override
                        public void onClickRedeem() {
                            // Reuses the outer map, overwriting click_note, so the redeem event is
                            // logged with its own note.
                            giftCardMap.put("click_note", "giftcard_redeem");
                            giftCardMap.put("scene", "cart_main");
                            MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", giftCardMap);
                            MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_checkout-giftcard.add");
                            Intent intent = new Intent(mContext, S1_1AddGiftCard.class);
                            intent.putExtra("gift_caller", UiUtils.getString(mContext, R.string.add_gift_card));
                            startActivityForResult(intent, REQUEST_ADD_GIFT_CARD);
                        }

                        @Override
                        public void onClickBuy() {
                            final HashMap<String, Object> giftCardMap2 = new HashMap<>();
                            giftCardMap2.put("click_note", "giftcard_buy");
                            giftCardMap2.put("scene", "cart_main");
                            MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", giftCardMap2);

                            // Opens the product page flagged as a gift card, carrying the amount
                            // and item number stored by the last handleGiftPrice call.
                            ARouter.getInstance()
                                    .build("/cn/goods.php")
                                    .withDouble("gift_card_less_amount", gift_card_less_amount)
                                    .withString("item_number", giftcard_item_number)
                                    .withBoolean("is_gift_card", true)
                                    .navigation();

                        }
                    });
                    alertGiftCardPop.showPopupWindow();
                } else {
                    SkipUitils.skipToSignIn();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //推荐
        View footView = UiUtils.inflate(getContext(), R.layout.shop_cart_foot_later_buy);
        // Footer holding later-buy, history and recommendation sections. Its tag 3 and content
        // description "-1" make the scroll listener hide the pinned seller header when the footer
        // reaches the top: position -1 hides it, and only tag 2 shows it.
        mLlcartfoot = (AutoLinearLayout) footView.findViewById(R.id.ll_cart_foot);
        footView.setTag(3);
        footView.setContentDescription(-1 + "");//安卓端用于分组

        id_MayLikeLine = (AutoLinearLayout) footView.findViewById(R.id.id_MayLikeLine);
        tv_may_like = (BaseTextView) footView.findViewById(R.id.tv_may_like);
        recyclerview_list_maylike = (RecyclerView) footView.findViewById(R.id.recyclerview_list_maylike);

        id_history_line = (AutoLinearLayout) footView.findViewById(R.id.id_history_line);
        tv_list_history = (BaseTextView) footView.findViewById(R.id.tv_list_history);
        recyclerview_list_history = (RecyclerView) footView.findViewById(R.id.recyclerview_list_history);

        //添加往后买
        mRecycleviewlaterbuy = (RecyclerView) footView.findViewById(R.id.recycle_view_later_buy);
        mRecycleviewlaterbuy.setLayoutManager(new LinearLayoutManager(mContext));
        // Later-buy adapter, built with 1 and the fragment's lifecycle provider.
        // handleLaterBuyData refreshes it after each fetch.
        mLaterBuyAdapter = new LaterBuyAdapter(mContext, 1, lifecycleProvider);
        mRecycleviewlaterbuy.setAdapter(mLaterBuyAdapter);

        // Installs the footer with empty callbacks, since no paging state is tracked.
        mRecyclerView.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {

            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {

            }
        });
        // Gives the refresh header the same "-1" marker as the footer, so the pinned header hides
        // while the refresh header is under the top edge.
        mRecyclerView.getDefaultRefreshHeaderView().setContentDescription("-1");
        initListener();
    }

    /**
     * First load: clears the zip code, selects the "best" combination key and empties the selected
     * coupons before fetching, so the cart starts from default pricing.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        cartInteractor.setZipCode("");
        cartInteractor.setSelectCombinKey("best");
        cartInteractor.getSelectCouponList().clear();
        fetchData();
    }

    /**
     * Runs when the host toggles this fragment's visibility. Becoming visible with isFetch false,
     * after initView has created the interactor, repeats the reset and refetch. The coupons and
     * combination key survive only when lastPageName is "cart_checkout". Any other transition
     * marks the last page as "main_activity" and clears isFetch.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (mIsVisible && !isFetch && cartInteractor != null) {
            cartInteractor.setZipCode("");
            if (!"cart_checkout".equalsIgnoreCase(lastPageName)) {
                cartInteractor.getSelectCouponList().clear();
                cartInteractor.setSelectCombinKey("best");
            }
            if (mLlCartLogin != null) {
                mLlCartLogin.setFocusable(true);
                mLlCartLogin.setFocusableInTouchMode(true);
            }
            fetchData();
        } else {
            lastPageName = "main_activity";
            isFetch = false;
        }
    }

    /**
     * Clearing isFetch lets the next onResume refetch, so the cart is current after returning from
     * other screens.
     */
    @Override
    public void onPause() {
        super.onPause();
        isFetch = false;
    }

    /**
     * Reads the last page name before onResume runs, so onResume can tell whether the user is
     * coming back from checkout.
     */
    @Override
    public void onStart() {
        lastPageName = MixpanelCollectUtils.getInstance(mContext).lastPageName;
        Y.Log.e("onresume____________lastPageName:" + lastPageName);
        super.onStart();
    }

    /**
     * Same reset-and-refetch rule as setUserVisibleHint. When the last page was "cart_checkout",
     * the chosen coupons and combination key are kept for the new fetch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFetch && cartInteractor != null) {
            cartInteractor.setZipCode("");
            if (!"cart_checkout".equalsIgnoreCase(lastPageName)) {
                cartInteractor.getSelectCouponList().clear();
                cartInteractor.setSelectCombinKey("best");
            }
            if (mLlCartLogin != null) {
                mLlCartLogin.setFocusable(true);
                mLlCartLogin.setFocusableInTouchMode(true);
            }
            fetchData();
        }
    }

    /**
     * Stops exposure counting while the screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (collectRecommandExposure != null) {
            collectRecommandExposure.stopCount();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (textCountDownTimer != null) {
            textCountDownTimer.cancel();
        }
    }

    /**
     * Full refresh. It first resets showFollowBuy so the gift-price tip can reappear, then
     * requests the cart. The later-buy list is fetched only when signed in, and signed-out users
     * also lose the zip chooser. History and recommendations are requested in every case, and the
     * requests run in parallel without ordering.
     */
    private void fetchData() {
        showFollowBuy = false;
        fetchCartData();
        if (!Validator.isLogin()) {
            flToolbarZips.setVisibility(View.INVISIBLE);
            mRecycleviewlaterbuy.setVisibility(View.GONE);
        } else {
            flToolbarZips.setVisibility(View.VISIBLE);
            mRecyclerView.removeView(mViewLogin);
            mRecycleviewlaterbuy.setVisibility(View.VISIBLE);
            fetchLaterBuyData();
        }
        fetchHistory();
        fetchYouMayLike();
    }

    /**
     * Reloads only the cart. If edit mode is on, handleEdit is called first, which takes the
     * branch that leaves edit mode, so a refreshed list never stays half-selected. A failure stops
     * the refresh spinner, switches to the failure view and hides the loading dialog.
     */
    private void fetchCartData() {
        if (isEdit) {
            handleEdit();
            cbSelectAll.setSelected(false);
        }
        cartInteractor.fetchCartList(mContext, lifecycleProvider, new BusinessCallback<CartListBean>() {
            @Override
            public void handleFailure(String from) {
                if (mRecyclerView != null) {
                    mRecyclerView.refreshComplete();
                }
                mRootView.showFailView();
                hideLoading();
            }

            @Override
            public void handleSuccess(CartListBean cartListBean) {
                // Returns without touching any view when the bound toolbar container is null or no
                // bean arrived.
                if (flToolbarZips == null || cartListBean == null) {
                    return;
                }

                if (mRecyclerView != null) {
                    mRecyclerView.refreshComplete();
                }

                // Example: signed out, two seller groups and no gift-price entry makes the sign-in
                // row visible. An empty cart, a signed-in user or a gift-price entry hides it.
                List<NormalSellerItemBean> normalsLists = cartListBean.getNormal_items();
                if (normalsLists == null || normalsLists.size() == 0) {
                    mLlCartLogin.setVisibility(View.GONE);
                } else {
                    if (!Validator.isLogin()) {
                        mLlCartLogin.setVisibility(cartListBean.isContainsGiftPrice() ? View.GONE : View.VISIBLE);
                    } else {
                        mLlCartLogin.setVisibility(View.GONE);
                    }
                }

                // The adapter refresh and content view come before the header and footer handlers.
                // The follow-buy lookup runs last, so its result can hide the gift tip that
                // handleGiftPrice just showed.
                mShopCartAdapter.refresh();
                mRootView.showContentView();
                handleData(cartListBean);
                handleGiftPrice(cartListBean);
                handleVipTips(cartListBean);

                if (Validator.isLogin()) {
                    fetchFollowBuyCoupon();
                }
                hideLoading();
            }
        });
    }

    /**
     * Applies the gift-price fields of the cart result to the header block and the bottom tip. It
     * also stores the gift card item number and amount for the buy path. It returns early if the
     * header has not been inflated or the bean is null.
     */
    private void handleGiftPrice(CartListBean cartListBean) {
        if (llCartGiftPrice == null || cartListBean == null) return;
        String gift_price_bottom_tip = cartListBean.getGiftPriceBottomTip();
        String gift_price_reduce_tip = cartListBean.getGiftPriceReduceTip();
        String gift_price_less_tip = cartListBean.getGiftPriceLessTip();
        boolean contains_gift_price = cartListBean.isContainsGiftPrice();
        boolean can_use_gift_price = cartListBean.canUserGiftPrice();
        giftcard_item_number = cartListBean.getGift_card_item_number();
        gift_card_less_amount = cartListBean.getGift_card_less_amount();


        llCartGiftPrice.setGravity(Gravity.CENTER_VERTICAL);
        // The bottom tip shows only when no follow-buy coupon is active, the tip text is non-empty
        // and the cart has a gift-price entry. The divider line takes the opposite visibility but
        // ignores showFollowBuy.
        llGiftPriceBottomTip.setVisibility((showFollowBuy || Validator.stringIsEmpty(gift_price_bottom_tip) || !contains_gift_price) ? View.GONE : View.VISIBLE);
        findViewById(R.id.bottom_line).setVisibility((Validator.stringIsEmpty(gift_price_bottom_tip) || !contains_gift_price) ? View.VISIBLE : View.GONE);
        // A light background when the gift price can be used, grey otherwise.
        llCartGiftPrice.setBackground(UiUtils.getDrawable(can_use_gift_price ? R.mipmap.gift_price_light_bg : R.mipmap.gift_price_grey_bg));

        // The Boolean tag is read later by setHeaderHeight's layout listener to pick a zero or a
        // measured height, so it must be set before that listener runs.
        llCartGiftPrice.setTag(contains_gift_price);
        // Appends a space and an icon-font glyph to the tip text.
        tvGiftPriceTip.setText(gift_price_less_tip + " \ue703");
        tvGiftPriceDiscount.setText(gift_price_reduce_tip);
        tvGiftPriceBottomTip.setText(gift_price_bottom_tip);

        // The add button and the bottom tag are mutually exclusive on can_use_gift_price.
        // Signed-out users then override this below.
        tvGiftPriceAdd.setVisibility(can_use_gift_price ? View.GONE : View.VISIBLE);
        tvGiftPriceTagBottom.setVisibility(can_use_gift_price ? View.VISIBLE : View.GONE);
        tvGiftPriceTagBottom.setText("");

        // When signed out, the add button always shows and reads as sign-in. Its click handler
        // then routes to sign-in.
        if (!Validator.isLogin()) {
            tvGiftPriceAdd.setText(getResources().getString(R.string.action_sign_in_short));
            tvGiftPriceAdd.setVisibility(View.VISIBLE);
        } else {
            tvGiftPriceAdd.setText(getResources().getString(R.string.egift_balance_top_up));
        }

        // With a gift-price entry, the height is measured after layout. Without one, the block is
        // given zero height and so collapses in place.
        if (contains_gift_price) {
            setHeaderHeight(viewHead);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);
            llCartGiftPrice.setLayoutParams(params);
        }
    }

    /**
     * Looks up coupons tied to the cart's goods. The bar is hidden first. The loop takes the first
     * entry flagged for follow-buy, hides the gift tip, builds couponUrl from the configured H5
     * path and the entry's ps_id, and starts a countdown. If no entry is flagged, showFollowBuy
     * ends with the last entry's false value. With an empty list it stays as fetchData left it.
     */
    private void fetchFollowBuyCoupon() {
        llFoBottomTip.setVisibility(View.GONE);
        CartInteractor.getInstance().queryCouponByGoods(mContext, lifecycleProvider, new BusinessCallback<CouponListBean>() {
            @Override
            public void handleFailure(String s) {
                if (llFoBottomTip != null) {
                    llFoBottomTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void handleSuccess(CouponListBean couponListBean) {
                ArrayList<CouponListBean.EnableReceviedBean> couponsEnables = couponListBean.getEnable_recevied();
                if (couponsEnables == null || llFoBottomTip == null) {
                    return;
                }
                for (CouponListBean.EnableReceviedBean enableBean : couponsEnables) {
                    showFollowBuy = enableBean.isShowFollowBuy();
                    if (showFollowBuy) {
                        llGiftPriceBottomTip.setVisibility(View.GONE);
                        String couponName = enableBean.getCouponName();
                        long use_end_time = enableBean.getUse_end_time();
                        couponUrl = Y.Config.getH5ServicePath() + "/freeorder/success?ps_id=" + enableBean.getPs_id();
                        llFoBottomTip.setVisibility(View.VISIBLE);
                        // The end time is compared in seconds. Example: an end time 1000 s after
                        // now gives diff 1000, and the timer below runs for 1,000,000 ms with a
                        // tick every 1000 ms.
                        long now = System.currentTimeMillis() / 1000;
                        long diff = use_end_time - now;
                        //倒计时
                        if (textCountDownTimer != null) {
                            // Cancels any timer left from an earlier result, so two countdowns
                            // never write to the same text view.
                            textCountDownTimer.cancel();
                        }
                        {
                            // A new timer is built for each result, so it uses the current
                            // end time, coupon name and view.
                            textCountDownTimer = new TextCountDownTimer(mContext, diff * 1000, 1000, tvFoBottomTip, new TextCountDownTimer.CallBack() {
                                @Override
                                public void onFinish(View textView) {
                                    // When the countdown ends, the bar is hidden.
                                    llFoBottomTip.setVisibility(View.GONE);
                                }

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Each tick formats the remaining time and the coupon name
                                    // into the follow-buy template. The null check covers ticks
                                    // that arrive after the view was released.
                                    if (tvFoBottomTip != null) {
                                        tvFoBottomTip.setText(String.format(UiUtils.getString(R.string.follow_buy_coupon_des),
                                                textCountDownTimer.getFoCountTimeNoDes(millisUntilFinished), couponName));
                                    }
                                }
                            });
                        }
                        textCountDownTimer.start();
                        // Only the first flagged coupon is shown.
                        break;
                    }
                }
            }
        });
    }

    /**
     * Step before checkout. The interactor reports cart entries that cannot be bought. Any such
     * entries open the error dialog. An empty result logs the checkout event, with the stored cart
     * item count, the subtotal and the selected coupons joined by commas, and then navigates. A
     * failure only shows its message as a toast.
     */
    private void fetchErrorItem() {
        cartInteractor.checkErrorItem(mContext, lifecycleProvider, new BusinessCallback<List<ItemDetailBean>>() {
            @Override
            public void handleFailure(String from) {
                AFToastView.make(false, from);
            }

            @Override
            public void handleSuccess(List<ItemDetailBean> itemDetailBean) {
                if (itemDetailBean != null && itemDetailBean.size() > 0) {
                    alertErrorItem(itemDetailBean);
                } else {
                    String subtotal = cartInteractor.getOrderSubtotal();
                    ArrayList<String> promocode = cartInteractor.getSelectCouponList();
                    HashMap<String, Object> eventMap = new HashMap<>();
                    eventMap.put("item_count", Y.Store.loadL("cart_item_count", 0L));
                    eventMap.put("subtotal", subtotal);
                    eventMap.put("promocode", Converter.listToString(promocode, ","));
                    MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_cart.checkout", eventMap);
                    goCheckOut();
                }
            }
        });
    }

    /**
     * Fills the browsing-history strip with a horizontal list using adapter type 1. A failure or
     * an empty result hides the whole section. A null list view means the fragment's views are
     * gone, so the result is dropped.
     */
    private void fetchHistory() {
        cartInteractor.getHistory(this, new BusinessCallback<LaterBuyModel>() {
            @Override
            public void handleFailure(String s) {
                id_history_line.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(LaterBuyModel laterBuyModel) {
                ArrayList<LaterBuyItemModel> items = laterBuyModel.getItems();
                if (mRecyclerView == null)
                    return;
                if (items != null && items.size() > 0) {
                    id_history_line.setVisibility(View.VISIBLE);
                    tv_list_history.setText(getResources().getString(R.string.browsing_history));
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    recyclerview_list_history.setLayoutManager(mLinearLayoutManager);
                    HoriItemListAdapter mLayoutAdapter = new HoriItemListAdapter(mContext, items);
                    mLayoutAdapter.setType(1);
                    recyclerview_list_history.setAdapter(mLayoutAdapter);
                } else {
                    id_history_line.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Fetches the later-buy list. A failure whose message equals the no-later-buy string is
     * treated as an empty list, so the section hides. Any other failure leaves the section as it
     * was.
     */
    private void fetchLaterBuyData() {
        cartInteractor.getLaterBuyData(mContext, false, lifecycleProvider, new BusinessCallback<List<ItemDetailBean>>() {
            @Override
            public void handleFailure(String from) {
                if (from.equals(UiUtils.getString(mContext, R.string.no_later_buy))) {
                    handleLaterBuyData(new ArrayList<ItemDetailBean>());
                }
            }

            @Override
            public void handleSuccess(List<ItemDetailBean> itemDetailBeans) {
                handleLaterBuyData(itemDetailBeans);
            }
        });
    }

    /**
     * Fills the you-may-like strip with adapter type 0. The items are stored in the field before
     * the view check, so the tab-change subscriber can restart exposure on them. Each success also
     * starts a new exposure collector.
     */
    private void fetchYouMayLike() {
        cartInteractor.geCartRecItem(this, new BusinessCallback<LaterBuyModel>() {
            @Override
            public void handleFailure(String s) {
                id_MayLikeLine.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(LaterBuyModel laterBuyModel) {
                items = laterBuyModel.getItems();
                if (mRecyclerView == null)
                    return;
                if (items != null && items.size() > 0) {
                    addRecommandListern(recyclerview_list_maylike, items);
                    id_MayLikeLine.setVisibility(View.VISIBLE);
                    tv_may_like.setText(getResources().getString(R.string.product_you_may_like));
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    recyclerview_list_maylike.setLayoutManager(mLinearLayoutManager);
                    HoriItemListAdapter mLayoutAdapter = new HoriItemListAdapter(mContext, items);
                    mLayoutAdapter.setType(0);
                    recyclerview_list_maylike.setAdapter(mLayoutAdapter);
                } else {
                    id_MayLikeLine.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * The adapter is refreshed whatever the count. The list shows only when at least one entry
     * came back.
     */
    private void handleLaterBuyData(List<ItemDetailBean> itemDetailBeans) {
        mLaterBuyAdapter.refresh();
        if (itemDetailBeans.size() > 0) {
            mRecycleviewlaterbuy.setVisibility(View.VISIBLE);
        } else {
            mRecycleviewlaterbuy.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes the checked entries. Only multi-list entries of type 3 whose detail is checked
     * become request beans carrying the item number, goods id and out-of-stock flag. With none
     * checked, a select-goods toast is shown and no request is sent. Success reloads the cart, and
     * failure only hides the loading dialog.
     */
    private void deleteCartData() {
        ArrayList<CartMultiTypeBean> items = cartInteractor.getMultiItemsList();
        ArrayList<ItemRequestBean> requestBeans = new ArrayList<>();
        for (CartMultiTypeBean bean : items) {
            if (bean.getType() == 3) {
                ItemDetailBean detailBean = bean.getItemDetail();
                if (detailBean.isChecked()) {
                    ItemRequestBean itemRequestBean = new ItemRequestBean();
                    itemRequestBean.setItem_number(detailBean.getItem_number());
                    itemRequestBean.setGoods_id(detailBean.getGoods_id());
                    itemRequestBean.setIs_oos(detailBean.getIs_oos());
                    requestBeans.add(itemRequestBean);
                }
            }
        }

        if (requestBeans.size() == 0) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.Select_goods));
            return;
        }
        showLoading();
        cartInteractor.removeItemFromCart(mContext, "edit_click", requestBeans, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String from) {
                hideLoading();
            }

            @Override
            public void handleSuccess(Boolean aBoolean) {
                hideLoading();
                fetchCartData();
            }
        });
    }

    /**
     * Edit-mode counterpart of checkout. It builds the same request list from the checked type-3
     * entries, but signed-out users are sent to sign-in instead. An empty selection toasts.
     * Success reloads the cart, and failure toasts the server message.
     */
    private void moveCartToLaterBuy() {
        if (Validator.isLogin()) {
            ArrayList<CartMultiTypeBean> items = cartInteractor.getMultiItemsList();
            ArrayList<ItemRequestBean> requestBeans = new ArrayList<>();
            for (CartMultiTypeBean bean : items) {
                if (bean.getType() == 3) {
                    ItemDetailBean itemDetailBean = bean.getItemDetail();
                    if (itemDetailBean.isChecked()) {
                        ItemRequestBean itemRequestBean = new ItemRequestBean();
                        itemRequestBean.setItem_number(itemDetailBean.getItem_number());
                        itemRequestBean.setGoods_id(itemDetailBean.getGoods_id());
                        itemRequestBean.setIs_oos(itemDetailBean.getIs_oos());
                        requestBeans.add(itemRequestBean);
                    }
                }
            }

            if (requestBeans.size() == 0) {
                AFToastView.make(false, UiUtils.getString(mContext, R.string.Select_goods));
                return;
            }

            showLoading();
            cartInteractor.moveToLaterBuy(mContext, "edit_click", requestBeans, lifecycleProvider, new BusinessCallback<Integer>() {
                @Override
                public void handleFailure(String from) {
                    hideLoading();
                    AFToastView.make(false, from);
                }

                @Override
                public void handleSuccess(Integer integer) {
                    hideLoading();
                    fetchCartData();
                }
            });
        } else {
            startActivityForResult(new Intent(mContext, SignInActivity.class), REQUEST_CODE_TO_LOGIN);
        }
    }

    /**
     * Writes the bottom-bar totals from the cart result. The subtotal label uses the total string
     * with a locale currency prefix. Outside edit mode, the shipping line appears only for a
     * positive total shipping amount. The shipping row and the subtotal label then open the
     * per-seller shipping dialog, the subtotal label only while the shipping line is visible. The
     * listeners are reassigned on every refresh.
     */
    @SuppressLint("SetTextI18n")
    private void handleData(CartListBean cartListBean) {
        mSubtotal = cartListBean.getSubtotal();
        String total = cartListBean.getTotal();
        tvShopCartSubtotal.setText(UiUtils.getString(mContext, R.string.cart_subtotal) + ": " + AFLocaleHelper.addUSDforCanada() + total);
        mDiscountAmount = cartInteractor.getDiscountAmount();
        if (isEdit) {
            tvShopCartDiscount.setVisibility(View.GONE);
            shippingAlertIcon.setVisibility(View.GONE);
        } else {
            totalShippingAmount = cartListBean.getTotalShippingAmount();
            if (cartListBean.getTotalShippingAmount() > 0) {
                tvShopCartDiscount.setVisibility(View.VISIBLE);
                shippingAlertIcon.setVisibility(View.VISIBLE);
                tvShopCartDiscount.setText(String.format(UiUtils.getString(mContext, R.string.estimated_shipping),
                        AFLocaleHelper.addUSDforCurrencyCanadawithUnit() + Converter.keepTwoDecimal(cartListBean.getTotalShippingAmount())));
            } else {
                tvShopCartDiscount.setVisibility(View.GONE);
                shippingAlertIcon.setVisibility(View.GONE);
            }
            llShips.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    alertShippingItemListDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tvShopCartSubtotal.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (tvShopCartDiscount.getVisibility() == View.VISIBLE) {
                        alertShippingItemListDialog();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // With no normal items, the edit action becomes INVISIBLE, keeping its toolbar space, and
        // the bottom bar disappears.
        List<NormalSellerItemBean> normalsLists = cartListBean.getNormal_items();
        if (normalsLists == null || normalsLists.size() == 0) {
            tvCartNextAction.setVisibility(View.INVISIBLE);
            llShopcartFoot.setVisibility(View.GONE);
        } else {
            tvCartNextAction.setVisibility(View.VISIBLE);
            llShopcartFoot.setVisibility(View.VISIBLE);
        }

        mShipping_amount_alert_flag = cartListBean.getShipping_amount_alert_flag();

        // Redraws the pinned seller header for the group it last showed, provided that index still
        // exists after the refresh. Example: lastPosition 5 with only 4 entries leaves the header
        // untouched.
        ArrayList<CartMultiTypeBean> multiItems = cartInteractor.getMultiItemsList();
        if (multiItems != null && multiItems.size() > lastPosition) {
            handleSellerData(multiItems.get(lastPosition));
        }
    }

    /**
     * Fills the pinned seller header from one multi-list entry: name, price, shipping message and
     * the add-more button. It returns early for an entry with no seller detail. The four getter
     * calls whose results are not stored have no effect here.
     */
    private void handleSellerData(CartMultiTypeBean cartMultiTypeBean) {
        if (cartMultiTypeBean == null) {
            return;
        }
        NormalSellerItemBean sellerBean = cartMultiTypeBean.getSellerDetail();
        if (sellerBean == null) return;
        sellerBean.getShip_type();
        String sellerName = sellerBean.getGroupName();
        String sellerPrice = sellerBean.getCurrencyPrice();
        sellerBean.getSubtotal();
        int is_free_shipping = sellerBean.getIs_free_shipping();
        sellerBean.getFree_shipping_amount();
        double free_shipping_diff_amount = sellerBean.getFree_shipping_diff_amount();
        String freeDiffPrice = sellerBean.getFreeDiffPrice();
        String shippingAmountPrice = sellerBean.getShippingAmount();

        mTvShopCartSellerName.setText(sellerName);
        mTvShopCartSellerPrice.setText(sellerPrice);
        final Uri formatUri = sellerBean.getFormatUrl();
        final String pageFrom = "shop_around";

        final int group_name_style = sellerBean.getGroup_name_style();
        // The shopcart_tags_times count from Y.Store.load. The books tag shows only while it is
        // below 3, the group style is 2 and the app is not in English. The click handlers raise
        // the count.
        final long tagsTimes = Y.Store.load("shopcart_tags_times", 0L);

        //handle group name style
        SpecialContentUtils.setGroupStyle(mTvShopCartSellerName, group_name_style, sellerName, sellerName);

        mTvOrderConsolidation.setVisibility(View.GONE);
        if (group_name_style == 2 && tagsTimes < 3 && !Validator.isAppEnglishLocale()) {
            findViewById(R.id.fl_head).findViewById(R.id.tv_books_tag).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fl_head).findViewById(R.id.tv_books_tag).setVisibility(View.GONE);
        }

        // When bill_btn is set, values 0 and 3 show the shipping fee (or already free) with a grey
        // stroll button, where 3 selects the always variant of the label. Values 1 and 2 show the
        // remaining amount to free shipping with a red add-items button, or already free with grey
        // stroll. Example: bill_btn 1 with a diff of 3.2 shows the red to_add_for_free button.
        if (sellerBean.getBill_btn() != null) {
            if (sellerBean.getBill_btn() == 0 || sellerBean.getBill_btn() == 3) {
                // shipping fee
                if (sellerBean.getShipping_amount() == 0) {
                    mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.already_free_ship));
                } else {
                    mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.vendor_ship_fee) + shippingAmountPrice);
                }
                mTvShopCartAddMore.setText(UiUtils.getString(mContext, sellerBean.getBill_btn() == 0 ? R.string.stroll : R.string.always_stroll));
                mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
            } else {
                // free ship?   1 add_on_items 2 always_buy
                if (free_shipping_diff_amount > 0) {
                    Spanned style;
                    // The remaining amount is shown through an HTML template. English uses an
                    // English sentence and other locales use their own template, each with the
                    // amount in a dark font.
                    if (Validator.isAppEnglishLocale()) {
                        style = Html.fromHtml(String.format("<font color='#222222'>%s </font>to Free Shipping", freeDiffPrice));
                    } else {
                        style = Html.fromHtml(String.format("\u8fd8\u5dee<font color='#222222'> %s </font>\u514d\u8fd0\u8d39", freeDiffPrice));
                    }
                    mTvShopCartFreeShip.setText(style);
                    mTvShopCartAddMore.setText(UiUtils.getString(mContext, sellerBean.getBill_btn() == 1 ? R.string.to_add_for_free : R.string.always_to_add_for_free));
                    mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                } else {
                    mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.already_free_ship));
                    mTvShopCartAddMore.setText(UiUtils.getString(mContext, sellerBean.getBill_btn() == 1 ? R.string.stroll : R.string.always_stroll));
                    mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                }
            }
        } else {
            // Without bill_btn, is_free_shipping decides instead. A value of 0 shows the vendor
            // shipping fee. Otherwise a positive diff shows the red add-items button and zero
            // shows already free.
            if (is_free_shipping == 0) {
                mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.vendor_ship_fee) + shippingAmountPrice);
                mTvShopCartAddMore.setText(UiUtils.getString(mContext, R.string.stroll));
                mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
            } else {
                if (free_shipping_diff_amount > 0) {
                    Spanned style;
                    if (Validator.isAppEnglishLocale()) {
                        style = Html.fromHtml(String.format("<font color='#222222'>%s </font>to Free Shipping", freeDiffPrice));
                    } else {
                        style = Html.fromHtml(String.format("\u8fd8\u5dee<font color='#222222'> %s </font>\u514d\u8fd0\u8d39", freeDiffPrice));
                    }
                    mTvShopCartFreeShip.setText(style);
                    mTvShopCartAddMore.setText(UiUtils.getString(mContext, R.string.to_add_for_free));
                    mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                } else {
                    mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.already_free_ship));
                    mTvShopCartAddMore.setText(UiUtils.getString(mContext, R.string.stroll));
                    mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                }
            }
        }

        // The add-more button picks its tracking source by comparing its current text with the
        // to_add_for_free string. That text is set only for bill_btn 1 or for a missing bill_btn,
        // so the always variant counts as shop_around. For bill_btn 2 or 3 with a URL, the tap
        // opens the AlwaysDialog for this group. Otherwise it routes to the seller URL.
        mTvShopCartAddMore.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                String source = pageFrom;
                if (UiUtils.getString(mContext, R.string.to_add_for_free).equalsIgnoreCase(mTvShopCartAddMore.getText().toString())) {
                    //add_on_items  加购商品
                    source = "add_on_items";
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click", "click_note", source);
                } else {
                    //shop_around
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click", "click_note", source);
                }
                // For style 2, saves the count captured when this header was bound plus one, then
                // re-evaluates the books tag.
                if (group_name_style == 2) {
                    Y.Store.save("shopcart_tags_times", tagsTimes + 1);
                    updateTags();
                }

                if (formatUri != null) {
                    if (sellerBean != null && sellerBean.getBill_btn() != null) {
                        if (sellerBean.getBill_btn() == 2 || sellerBean.getBill_btn() == 3) {
                            AlwaysDialog alwaysDialog = new AlwaysDialog((AFActivity) getActivity(), 1);
                            alwaysDialog.setUrl(formatUri);
                            alwaysDialog.showDialog(sellerBean.getGroup_id());
                        } else {
                            //跳转
                            ARouter.getInstance().build(formatUri).withString("page_from", source).navigation();
                        }

                    } else {
                        ARouter.getInstance().build(formatUri).withString("page_from", source).navigation();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The group style is stored on the row so the click reads the value from this binding.
        // Style 1 taps are only tracked. Other styles log the click and route to the seller URL.
        // Style 2 also raises the tag count and emits update_book_tags, which this fragment's own
        // subscriber turns into updateTags.
        rlSellerName.setTag(sellerBean.getGroup_name_style());
        rlSellerName.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                int sellerNameStyle = (int) v.getTag();
                if (sellerNameStyle != 1) {
                    String source = UiUtils.getString(mContext, R.string.to_add_for_free).equalsIgnoreCase(mTvShopCartAddMore.getText().toString()) ?
                            "add_on_items" : "shop_around";
                    Map<String, Object> map = new HashMap<>();
                    map.put("click_note", source);
                    map.put("source", "seller");
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", map);
                    if (sellerNameStyle == 2) {
                        Y.Store.save("shopcart_tags_times", tagsTimes + 1);
                        Y.Bus.emit(new _ShoppingCartEvent("update_book_tags"));
                    }
                    if (formatUri != null) {
                        ARouter.getInstance().build(formatUri).withString("page_from", source).navigation();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Toggles edit mode. Every type-3 entry is unchecked first, so both entering and leaving start
     * with nothing selected. Leaving restores the subtotal and the cached shipping line, the edit
     * label and the checkout text, and hides delete. Entering hides the totals, shows select-all
     * and delete, relabels checkout as later-buy and logs the edit page view. The adapter is told
     * the new mode in both branches.
     */
    private void handleEdit() {
        if (mShopCartAdapter == null) {
            return;
        }
        ArrayList<CartMultiTypeBean> items = cartInteractor.getMultiItemsList();
        cbSelectAll.setChecked(false);
        for (CartMultiTypeBean bean : items) {
            if (bean.getType() == 3) {
                bean.getItemDetail().setChecked(cbSelectAll.isChecked());
            }
        }

        if (isEdit) {
            isEdit = false;
            cbSelectAll.setVisibility(View.GONE);


            if (totalShippingAmount > 0) {
                shippingAlertIcon.setVisibility(View.VISIBLE);
                tvShopCartDiscount.setVisibility(View.VISIBLE);
            } else {
                shippingAlertIcon.setVisibility(View.GONE);
                tvShopCartDiscount.setVisibility(View.GONE);
            }

            tvShopCartSubtotal.setVisibility(View.VISIBLE);
            tvCartNextAction.setText(mContext.getResources().getString(R.string.edit));
            mShopCartAdapter.setIsEdit(isEdit);
            btnShopCartCheckOut.setText(mContext.getResources().getString(R.string.check_out));
            btnShopCartDelete.setVisibility(View.GONE);
        } else {
            isEdit = true;
            cbSelectAll.setChecked(false);
            shippingAlertIcon.setVisibility(View.GONE);
            cbSelectAll.setVisibility(View.VISIBLE);
            tvShopCartSubtotal.setVisibility(View.GONE);
            tvCartNextAction.setText(mContext.getResources().getString(R.string.shopcaritem_done));
            mShopCartAdapter.setIsEdit(isEdit);
            btnShopCartCheckOut.setText(mContext.getResources().getString(R.string.later_buy));
            btnShopCartDelete.setVisibility(View.VISIBLE);
            tvShopCartDiscount.setVisibility(View.GONE);
            MixpanelCollectUtils.getInstance(mContext).viewPage("cart_main.edit");
        }
    }

    /**
     * Opens a bottom sheet listing only the sellers whose shipping amount is above zero. Its top
     * margin is a third of the screen height, so the sheet never covers more than the lower two
     * thirds. It is dismissed by the adapter's close callback or by the close text, and opening it
     * logs a shipping-fee click.
     */
    private void alertShippingItemListDialog() {
        List<NormalSellerItemBean> itemLists = CartInteractor.getInstance().getMNormal_items();
        ArrayList<NormalSellerItemBean> sellerItemBeans = new ArrayList<>();
        for (NormalSellerItemBean bean : itemLists) {
            if (bean.getShipping_amount() > 0) {
                sellerItemBeans.add(bean);
            }
        }
        View errorView = UiUtils.inflate(mContext, R.layout.dialog_layout_cart_item);
        RecyclerView recycleview_item_list = errorView.findViewById(R.id.recycleview_item_list);
        TextView tv_check_item_close = errorView.findViewById(R.id.tv_check_item_close);
        BaseTextView tv_dialog_title = errorView.findViewById(R.id.tv_dialog_title);
        recycleview_item_list.setLayoutManager(new LinearLayoutManager(mContext));
        CartShippingItemListAdapter cartShippingItemListAdapter = new CartShippingItemListAdapter(mContext, sellerItemBeans);
        recycleview_item_list.setAdapter(cartShippingItemListAdapter);
        DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(errorView))
                .setGravity(Gravity.BOTTOM)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
                .setMargin(0, UiUtils.getScreenHeight()/3, 0, 0)
                .create();

        dialog.show();
        cartShippingItemListAdapter.setOnCloseListener(new CartShippingItemListAdapter.OnCloseListener() {
            @Override
            public void onClose() {
                dialog.dismiss();
            }
        });
        tv_check_item_close.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        HashMap<String, Object> shippingFeeClick = new HashMap<>();
        shippingFeeClick.put("click_note", "shipping_fee_detail");
        shippingFeeClick.put("scene", "cart_main");
        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", shippingFeeClick);
    }

    /**
     * Lists the entries that can no longer be bought in a centered dialog 300dp tall. Every
     * dismissal reloads the cart. The buy button dismisses, which triggers that reload, and then
     * fetches the cart again itself. Its success goes to checkout without rechecking for errors,
     * and a failure toasts.
     */
    private void alertErrorItem(List<ItemDetailBean> itemDetailBean) {
        View errorView = UiUtils.inflate(getContext(), R.layout.dialog_layout_error_item);
        BaseTextView buy = errorView.findViewById(R.id.tv_dialog_right);
        BaseTextView cancel = errorView.findViewById(R.id.tv_dialog_left);
        RecyclerView recycleview_item_list = errorView.findViewById(R.id.recycleview_item_list);
        BaseTextView tv_dialog_title = errorView.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(UiUtils.getString(mContext, R.string.too_late_some_sold_out));
        recycleview_item_list.setLayoutManager(new LinearLayoutManager(mContext));
        CartErrorItemListAdapter errorItemListAdapter = new CartErrorItemListAdapter(mContext, itemDetailBean);
        recycleview_item_list.setAdapter(errorItemListAdapter);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(errorView))
                .setGravity(Gravity.CENTER)
                .setContentHeight(UiUtils.dp2px(300))
                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        fetchCartData();
                    }
                })
                .create();
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showLoading();
                cartInteractor.fetchCartList(mContext, lifecycleProvider, new BusinessCallback<CartListBean>() {
                    @Override
                    public void handleFailure(String from) {
                        hideLoading();
                        AFToastView.make(false, from);
                    }

                    @Override
                    public void handleSuccess(CartListBean cartListBean) {
                        hideLoading();
                        goCheckOut();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Only the sign-in request code is handled here. After returning from sign-in, everything is
     * reloaded so the cart reflects the account.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TO_LOGIN) {
            fetchData();
        }
    }

    /**
     * One ButterKnife handler for the bottom bar, toolbar and tip buttons. Views with no matching
     * case below do nothing.
     */
    @OnClick({R.id.btn_shop_cart_check_out, R.id.btn_shop_cart_delete, R.id.cb_select_all,
            R.id.tv_gift_price_bottom_tip_close, R.id.itv_cart_close, R.id.ll_fo_bottom_tip, R.id.tv_cart_next_action,
            R.id.ll_cart_login, 2131233324, 2131231669
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_shop_cart_check_out:
                // Outside edit mode the button checks out, sending signed-out users to sign-in
                // first. In edit mode the same button moves the selection to later-buy.
                if (!isEdit) {
                    if (Validator.isLogin()) {
                        checkZipAndCheckOut();
                    } else {
                        startActivityForResult(new Intent(mContext, SignInActivity.class), REQUEST_CODE_TO_LOGIN);
                    }
                } else {
                    moveCartToLaterBuy();
                }
                break;
            case R.id.ll_cart_login:
                startActivityForResult(new Intent(mContext, SignInActivity.class), REQUEST_CODE_TO_LOGIN);
                break;
            case R.id.btn_shop_cart_delete:
                deleteCartData();
                break;
            // Copies the checkbox's current state onto every type-3 entry and redraws the list, so
            // it selects or clears all.
            case R.id.cb_select_all: // select all item
                if (mShopCartAdapter != null) {
                    ArrayList<CartMultiTypeBean> items = cartInteractor.getMultiItemsList();
                    for (CartMultiTypeBean bean : items) {
                        if (bean.getType() == 3) {
                            ItemDetailBean itemDetailBean = bean.getItemDetail();
                            itemDetailBean.setChecked(cbSelectAll.isChecked());
                        }
                    }

                    mShopCartAdapter.refresh();
                }
                break;
            case R.id.tv_cart_next_action: // 编辑、完成
                handleEdit();
                break;
            case R.id.itv_cart_close:
                // Finishes the activity only when it is not the task root. On the root it does
                // nothing, matching initView's rule for hiding the icon.
                if (!getActivity().isTaskRoot()) getActivity().finish();
                break;
            case R.id.ll_fo_bottom_tip:
                if (!Validator.stringIsEmpty(couponUrl)) {
                    ARouter.getInstance().build(ArouterUtils.getFormalUri(couponUrl)).navigation();
                }
                break;
            // Hides the gift-price tip until the next refresh and shows the divider it replaced.
            case R.id.tv_gift_price_bottom_tip_close:
                if (llGiftPriceBottomTip != null) {
                    llGiftPriceBottomTip.setVisibility(View.GONE);
                    findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
        }
    }

    /**
     * A shipping alert flag of 1 from the last cart result asks the user to confirm first.
     * Confirming runs the same error-item check that other values run directly.
     */
    private void checkZipAndCheckOut() {
        if (mShipping_amount_alert_flag == 1) {
            alertShipFeeChangeDialog();
        } else {
            fetchErrorItem();
        }
    }


    /**
     * Shipping-fee reminder with cancel and continue. Continue starts the error-item check and
     * then dismisses. Cancel only dismisses, leaving the user in the cart.
     */
    private void alertShipFeeChangeDialog() {
        View errorView = UiUtils.inflate(getContext(), R.layout.dialog_ship_reminder);
        BaseTextView buy = errorView.findViewById(R.id.tv_dialog_right);
        BaseTextView cancel = errorView.findViewById(R.id.tv_dialog_left);
        BaseTextView tv_dialog_content = errorView.findViewById(R.id.tv_dialog_content);
        BaseTextView tv_dialog_title = errorView.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(UiUtils.getString(mContext, R.string.ship_fee_reminder));
        tv_dialog_content.setText(UiUtils.getString(mContext, R.string.ship_fee_reminder2));
        buy.setBackgroundResource(R.drawable.shape_primary_corner_bg_5dp);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(errorView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
                .create();
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                //检测过期商品
                fetchErrorItem();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 跳转结算页面
     */
    private void goCheckOut() {
        // Opens checkout as a normal order, not an e-gift one, then records checkout analytics
        // from the cart model the interactor holds, if it has one.
        ARouter.getInstance().build("/order/checkout").withBoolean("isEgift", false).navigation();
        CartListBean maShopCartModel = cartInteractor.getShopCartModel();
        if (maShopCartModel != null)
            SensorsDataUtils.getInstance(mContext).collectCheckout(maShopCartModel);
    }

    /**
     * Drives the pinned seller header. On each scroll it finds the row under the list's top-left
     * point and reads that row's content description as an index into the multi-item list. The
     * header is redrawn when the index changes, and always at 0. The row's tag decides visibility:
     * only 2 shows it, and -1 or 0 hides it. An empty cart always hides it.
     */
    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ArrayList<ItemDetailBean> items = cartInteractor.getAllItemLists();
                if (items == null || items.size() == 0) {
                    mRlSellerHead.setVisibility(View.GONE);
                    return;
                }
                // Accumulates dy so the listener can tell when the list is back at its start.
                overallYScrol += dy;
                if (overallYScrol == 0) {
                    mRlSellerHead.setVisibility(View.GONE);
                }
                View stickView = recyclerView.findChildViewUnder(0, 0);
                Y.Log.d("addOnScrollListener------------stickview:" + stickView);
                if (stickView != null && stickView.getContentDescription() != null) {
                    Y.Log.d("addOnScrollListener------------stickview.getContentDescription():" + stickView.getContentDescription());
                    int position = Converter.stringToInt(stickView.getContentDescription().toString());
                    if (position == 0 || position == -1) {
                        mRlSellerHead.setVisibility(View.GONE);
                    }
                    // Example: a row described "4" with tag 2, after a row described "2", sets
                    // lastPosition to 4, redraws from multi-list entry 4 and shows the header.
                    // Scrolling inside the same group skips the redraw.
                    if (position == 0 || position != lastPosition) {
                        lastPosition = position;
                        ArrayList<CartMultiTypeBean> multiItems = cartInteractor.getMultiItemsList();
                        if (multiItems != null && multiItems.size() > position) {
                            final CartMultiTypeBean cartMultiTypeBean = multiItems.get(position);
                            Y.Log.d("addOnScrollListener------------cartMultiTypeBean:" + cartMultiTypeBean.toString());
                            handleSellerData(cartMultiTypeBean);
                        }
                    }

                    if (stickView.getTag() != null) {
                        int type = (Integer) stickView.getTag();
                        mRlSellerHead.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
                    } else {
                        mRlSellerHead.setVisibility(View.GONE);
                    }
                }

                // At index 0, no row under the top point shows the header, and any row there hides
                // it. This overrides the tag decision above.
                if (lastPosition == 0 && stickView == null) {
                    mRlSellerHead.setVisibility(View.VISIBLE);
                } else if (lastPosition == 0 && stickView != null) {
                    mRlSellerHead.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sizes the gift-price block after layout, when the text views know their line counts. The
     * base height is 64dp plus one line height for each extra tip or discount line. Example: a tip
     * of 2 lines of 40px and a 1-line discount gives 64dp plus 40px. The listener stays attached
     * until the discount text has a Layout, so the measurement repeats until the text is laid out.
     */
    private void setHeaderHeight(final View headerView) {
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onGlobalLayout() {
                int giftPriceHeight = tvGiftPriceTip.getLineHeight();
                int giftPriceLine = tvGiftPriceTip.getLineCount();
                int giftDiscountHeight = tvGiftPriceDiscount.getLineHeight();
                int giftDiscountLine = tvGiftPriceDiscount.getLineCount();
                // The Boolean tag from handleGiftPrice forces zero height when the cart has no
                // gift-price entry.
                headerHeight = ((Boolean) llCartGiftPrice.getTag()) ? (
                        UiUtils.dp2px(64) + (giftPriceLine - 1) * giftPriceHeight + (giftDiscountLine - 1) * giftDiscountHeight)
                        : 0;

                //兼容tvGiftPriceTag换行
                int tagWidth = tvGiftPriceTag.getWidth();
                // Space left for the tag on the discount's last line: the screen width minus 56dp,
                // minus the add button while it is visible. Example at 3 px per dp on a 1080px
                // screen with a 200px button: 1080 - 168 - 200 = 712.
                int maxLineWidth = UiUtils.getScreenWidth() - UiUtils.dp2px(56);
                int addTagWidth = tagWidth + UiUtils.dp2px(5);
                if (tvGiftPriceAdd.getVisibility() == View.VISIBLE) {
                    maxLineWidth -= tvGiftPriceAdd.getWidth();
                }

                float remainWidth = 0f;
                if (tvGiftPriceDiscount.getLayout() != null) {
                    remainWidth = tvGiftPriceDiscount.getLayout().getLineWidth(giftDiscountLine - 1);
                }

                // If the tag plus its 5dp gap does not fit after the last line, it wraps. Example:
                // a 150px tag gives 165, plus a 600px last line is 765, above 712, so it wraps.
                // Wrapping moves the tag below the last line with a 5dp left margin, adds a
                // discount line to the header and makes the discount view one line taller.
                if (addTagWidth + remainWidth > maxLineWidth) {
                    ViewGroup.MarginLayoutParams tvGiftPriceTagLP = (ViewGroup.MarginLayoutParams) tvGiftPriceTag.getLayoutParams();
                    tvGiftPriceTagLP.leftMargin = UiUtils.dp2px(5);
                    if (giftDiscountLine > 1) {
                        tvGiftPriceTagLP.topMargin = (giftDiscountLine - 1) * giftDiscountHeight + UiUtils.dp2px(4);
                    } else {
                        tvGiftPriceTagLP.topMargin = UiUtils.dp2px(2) + giftDiscountHeight;
                    }
                    tvGiftPriceTag.setLayoutParams(tvGiftPriceTagLP);
                    headerHeight += giftDiscountHeight;

                    AutoRelativeLayout.LayoutParams tvGiftPriceDiscountLP = (AutoRelativeLayout.LayoutParams) tvGiftPriceDiscount.getLayoutParams();
                    tvGiftPriceDiscountLP.height = (giftDiscountLine + 1) * giftDiscountHeight;
                    tvGiftPriceDiscount.setLayoutParams(tvGiftPriceDiscountLP);
                } else {
                    // Otherwise the tag sits inline, offset by the last line's width plus 5dp, and
                    // drops by the extra lines' height when the discount wraps.
                    ViewGroup.MarginLayoutParams tvGiftPriceTagLP = (ViewGroup.MarginLayoutParams) tvGiftPriceTag.getLayoutParams();
                    tvGiftPriceTagLP.leftMargin = (int) remainWidth + UiUtils.dp2px(5);
                    if (giftDiscountLine > 1) {
                        tvGiftPriceTagLP.topMargin = (giftDiscountLine - 1) * giftDiscountHeight + UiUtils.dp2px(4);
                    } else {
                        tvGiftPriceTagLP.topMargin = (giftDiscountLine - 1) * giftDiscountHeight + UiUtils.dp2px(2);
                    }
                    tvGiftPriceTag.setLayoutParams(tvGiftPriceTagLP);
                }
                // Applies the computed height to the block. Layout params are replaced rather than
                // edited.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        headerHeight);
                llCartGiftPrice.setLayoutParams(params);
                if (tvGiftPriceDiscount.getLayout() != null) {
                    headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }


    /**
     * Shows the membership tip only when its text is non-empty. Levels 1 to 3 each set their own
     * background and icon. Level 0 or any other value keeps whatever drawables the views already
     * had, while the text is updated.
     */
    private void handleVipTips(CartListBean cartListBean) {
        final boolean visible = !Validator.stringIsEmpty(cartListBean.getConsumerLevelTip());
        if (!visible) {
            llVipTipsBg.setVisibility(View.GONE);
            return;
        }

        llVipTipsBg.setVisibility(View.VISIBLE);
        switch (cartListBean.getUser_level()) {
            case 0:
                break;
            case 1:
                llVipTipsBg.setBackground(getResources().getDrawable(R.drawable.shop_cart_bg_ruby));
                ivVipTips.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_ruby));
                break;
            case 2:
                llVipTipsBg.setBackground(getResources().getDrawable(R.drawable.shop_cart_bg_silver));
                ivVipTips.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_silver));
                break;
            case 3:
                llVipTipsBg.setBackground(getResources().getDrawable(R.drawable.shop_cart_bg_gold));
                ivVipTips.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_gold));
                break;
        }
        tvVipTips.setText(cartListBean.getConsumerLevelTip());
    }


    /**
     * The loading dialog is created once and reused. hideLoading is harmless when the dialog was
     * never created.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    private void hideLoading() {
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    //********************************************事件订阅********************************************

    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // A token change resets the checkout interactor's data so checkout does not reuse state
        // from another session.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            CheckOutInteractor.getInstance(mContext).resetData();
        }

    }

    /**
     * A zip selection event stores the new zip on the interactor and reloads everything. A
     * refresh_checked event whose payload is the string "true" only clears the select-all box.
     */
    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent event) {
        if ("refresh_current_zips".equals(event.getMessage())) {
            String zip = event.getZips();
            cartInteractor.setZipCode(zip);
            fetchData();
        } else if ("refresh_checked".equals(event.getMessage())
                && event.getZips().equals("true")) {
            cbSelectAll.setChecked(false);
        }
    }

    /**
     * Cart-only events (gifts, coupons, batch removal, item updates) reload just the cart, while
     * batch moves involving later-buy reload everything. A deleted item reloads the cart and
     * scrolls to the event's position right away, before the async result arrives. The later-buy
     * deletion and restore events also reload that list. app_on_back and update_book_tags are
     * passed on to the adapter and to updateTags.
     */
    @Subscribe
    public void onMessageEvent(_ShoppingCartEvent event) {

        if ("cart_get_gift".equals(event.getMessage())) {
            fetchCartData();
        } else if ("cart_coupon_selected".equals(event.getMessage())) {
            fetchCartData();
        }else if ("cart_batch_remove_from_cart".equals(event.getMessage())){
            fetchCartData();
        }else if ("cart_item_update".equals(event.getMessage())) {
            fetchCartData();
        }else if ("cart_batch_move_to_later_buy".equals(event.getMessage())) {
            fetchData();
        }else if ("cart_batch_remove_from_later_buy".equals(event.getMessage())) {
            fetchData();
        }else if ("cart_delete_cart_item".equals(event.getMessage())) {
            hideLoading();
            int firstVisiblePosition = event.getPosition();
            fetchCartData();
            mRecyclerView.scrollToPosition(firstVisiblePosition);
        }else if ("cart_delete_later_buy".equals(event.getMessage())) {
            fetchCartData();
            fetchLaterBuyData();
        }else if ("cart_later_buy_to_cart".equals(event.getMessage())) {
            fetchCartData();
            fetchLaterBuyData();
        }else if ("app_on_back".equals(event.getMessage())) {
            if (null != mShopCartAdapter) {
                mShopCartAdapter.setAppBack();
            }
        }else if ("update_book_tags".equals(event.getMessage())) {
            updateTags();
        }

    }

    /**
     * Re-evaluates the books tag from the stored count and the locale only. Unlike
     * handleSellerData, it does not check the group style.
     */
    private void updateTags() {
        final long tagsTimes = Y.Store.load("shopcart_tags_times", 0L);
        if (tagsTimes < 3 && !Validator.isAppEnglishLocale()) {
            findViewById(R.id.fl_head).findViewById(R.id.tv_books_tag).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fl_head).findViewById(R.id.tv_books_tag).setVisibility(View.GONE);
        }

    }

    /**
     * 更新感知推荐
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeTabBarChangeEvent event) {
        // Cart-tab selection events. Position 3 restarts exposure tracking on the recommendation
        // list using the stored items, and any other position stops counting. Nothing happens
        // until a recommendation fetch has created the collector.
        if (event != null && "select_main_tab".equals(event.getMessage())) {
            int from = event.getPosition();
            if (collectRecommandExposure != null) {
                if (recyclerview_list_maylike != null && from == 3) {
                    if (items != null && collectRecommandExposure != null) {
                        JSONArray jsonArray = collectRecommandExposure.getJsonArrayByList(items);
                        collectRecommandExposure.setUpExposure(recyclerview_list_maylike, jsonArray, 0);
                    }

                }
                if (from != 3) {
                    collectRecommandExposure.stopCount();
                }
            }

        }
    }

}
