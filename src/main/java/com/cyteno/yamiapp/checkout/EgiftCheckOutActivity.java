/*
 * Runs checkout for e-gift card orders. The intent's vendor and item lists are copied into the
 * shared EgiftCheckOutInteractor, which fetches a quote; handleData renders that quote as item,
 * payment, totals and divider blocks inside one DelegateAdapter. Choosing a payment row, a card or
 * a coupon changes pay_id, profile_id or the coupon key and fetches again, so the next quote uses
 * the current choice. The checkout button submits the order, stores purchase_id and order_amount,
 * and payOrder starts either a free charge or one payment flow. Each flow ends in
 * skipToOrderSuccess or skipToOrderFail, and both of them finish the activity.
 */
package com.cyteno.yamiapp.checkout;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.Venmo;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.Configuration;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.VenmoAccountNonce;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.CustomerOrderDeatilInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.cart.CouponSelectPop;
import com.cyteno.yamiapp.cart.NormalWithSimpleTextPop;
import com.cyteno.yamiapp.cart.model.CouponRequestBean;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.checkout.model.CheckOutResponseModel;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckoutPaymentModel;
import com.cyteno.yamiapp.checkout.model.EgiftCheckOutRequestDetailModel;
import com.cyteno.yamiapp.checkout.model.ShippingAddressModel;
import com.cyteno.yamiapp.checkout.model.SubmitOrderResponse;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.common.activity.BaseActivity;
import com.cyteno.yamiapp.common.bean.IterableParamsBeam;
import com.cyteno.yamiapp.common.eventbus.CheckOutInfoUpdateEvent;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.home.BaseDelegateAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import sdk.CPaySDK;

/**
 * Checkout screen for e-gift card orders. It loads a quote from EgiftCheckOutInteractor, lets the
 * user pick a payment method, submits the order and then starts the chosen payment flow. Pay ids
 * used throughout this class: 1 Alipay, 2 WeChat, 3 PayPal, 4 credit card, 5 Venmo, 6 Syrovio
 * Alipay. The activity is itself the Braintree listener for PayPal and Venmo results.
 */
@Route(path = "/egift/checkout", extras = 1)
public class EgiftCheckOutActivity extends BaseActivity implements BraintreeCancelListener, BraintreeErrorListener, PaymentMethodNonceCreatedListener, ConfigurationListener {


    @BindView(R.id.recycleview_checkout)
    RecyclerView mRecycleviewCheckout;
    @BindView(R.id.btn_check_out)
    BaseTextView mBtnCheckOut;
    /**
     * Tapping this banner scrolls the list back to the top and hides the banner (see
     * onViewClicked).
     */
    @BindView(R.id.tv_ship_error_remind)
    BaseTextView mTvShipErrorRemind;
    /**
     * Always this activity. It is kept as a typed field so it can be passed as the Activity for
     * the CPay SDK and for the card chooser's navigation-for-result.
     */
    private EgiftCheckOutActivity mActivity;


    /**
     * The current Braintree fragment. Each PayPal or Venmo attempt removes the previous fragment
     * in a transaction before it creates a new one from a fresh token, so an earlier attempt's
     * fragment is detached.
     */
    private BraintreeFragment braintreeFragment;


    /**
     * The four blocks of the list. handleData creates them once, with itemsAdapter == null acting
     * as the "not yet built" marker. After that it only notifies the profile, items and totals
     * blocks, because the divider block shows nothing that depends on the quote.
     */
    private BaseDelegateAdapter profileAdapter, itemsAdapter, totalAdapter, lineAdapter;
    /**
     * The latest quote. The bind methods read this field when they bind rather than capturing it,
     * so a notify after handleData shows the new values.
     */
    private CheckOutResponseModel checkOutResponseModel;
    /**
     * The selected pay id, sent with every quote and order request and read by payOrder. It starts
     * at 0 and then follows the quote's pay_id in handleData. setProfileChecked overwrites it, and
     * so does a card chosen in onActivityResult.
     */
    private int pay_id;
    /**
     * The card profile id sent with quotes, orders and card payments. It stays null until a quote
     * carries a user profile or the card chooser returns one.
     */
    private String profile_id;
    /**
     * Set when a submit succeeds. Zero means no order exists yet, and skipToOrderFail uses that to
     * choose between the order list and the gift-card order detail.
     */
    private long purchase_id;
    private String country;
    private SubmitOrderResponse submitOrderResponse;
    /**
     * Stored at submit time because the Braintree charge happens later, in
     * onPaymentMethodNonceCreated, after the submit callback has already returned.
     */
    private double order_amount;
    /**
     * The last purchase id reported as an order result. skipToOrderSuccess compares against it so
     * the same purchase is not reported twice.
     */
    private long uploadPurchaseId = 0l;

    private DelegateAdapter mDelegateAdapter;
    /**
     * The ordered list handed to DelegateAdapter; the order of the add calls sets the order of the
     * blocks on screen. The refresh event clears it so that a rebuild does not append a second
     * copy of every block.
     */
    LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    boolean isSlidingHiddenShipErrorList = false;

    /**
     * Request code for the card chooser opened from the credit-card row. onActivityResult reads
     * the chosen profile only for this code.
     */
    private static final int REQUEST_CHOOSE_PAYMENT = 1;
    private static final int REQUEST_CHOOSE_ADDRESS = 2;
    private static final int REQUEST_ADD_GIFT_CARD = 16;

    /**
     * Filled by the first tax-rule query in alertTaxReminder and reused afterwards, so later tax
     * dialogs skip the network call while the content is non-empty.
     */
    private String taxAlertTitle;
    private String taxAlertContent;
    /**
     * Obtained from EgiftCheckOutInteractor.getInstance. It holds the vendor and item lists, the
     * coupon key, the order flag, the paying flag and the loading indicator used by every request
     * in this activity.
     */
    public EgiftCheckOutInteractor egiftCheckInteractor;
    /**
     * Written by the items binder each time a seller row binds, so it holds the value from the row
     * bound last. skipToOrderSuccess passes it to the result screen as "recevieType".
     */
    private int receive_type;
    private CouponSelectPop couponSelectPop;
    private String profileTail;
    /**
     * Set from the Braintree configuration in onConfigurationFetched.
     */
    private boolean paypelReady;
    private boolean venmoReady;
    /**
     * Card state from the quote's user profile. When pay_id is 4, state 0 blocks the checkout
     * button and shows the card note in red; state 1 shows the note in grey.
     */
    private int creditCard_is_expire;

    @Override
    protected int setLayouId() {
        return R.layout.activity_check_out;
    }

    @Override
    protected void initView() {
        setTrackName("cart_checkout");
        ARouter.getInstance()
                .inject(this);
        mContext = this;
        lifecycleProvider = this;
        mActivity = this;
        // The loading view stays up until fetchCheOut succeeds (content) or fails (fail view).
        mRootView.showLoadingView();
        mTopBarFragment.setTitle(mContext.getResources()
                .getString(R.string.check_out));
        egiftCheckInteractor = EgiftCheckOutInteractor.getInstance(mContext);
        // Set before initData's first fetch, so the first quote uses the "best" coupon key. This
        // is the same key the coupon popup's dismiss handler sends when the most-cost combination
        // is picked.
        egiftCheckInteractor.setGroup_coupon("best");
        // The top-bar back goes through beforBackAction, the same path as the hardware back in
        // onKeyDown. It finishes without setting a result.
        mTopBarFragment.setBackFinishAction(new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                beforBackAction();
            }
        });
        egiftCheckInteractor.setOrder_flag(1);

    }

    /**
     * Event subscriber; message text is matched ignoring case. "refresh_check_out" nulls
     * itemsAdapter and clears adapters so that handleData rebuilds every block from the new quote.
     * "check_out_info_changed" stores 3 as the main screen's position, opens the main activity and
     * closes checkout. Any other message is ignored.
     */
    @Subscribe
    public void MessageEvent(CheckOutInfoUpdateEvent event) {
        String message = event.getMessage();
        if ("refresh_check_out".equalsIgnoreCase(message)) {
            this.itemsAdapter = null;
            adapters.clear();
            fetchData();
        } else if ("check_out_info_changed".equalsIgnoreCase(message)) {
            Y.Store.saveL("mainactivity_currentposition", 3L);
            ARouter.getInstance()
                    .build("/cn/MainActivity")
                    .navigation();
            finish();
        }
    }

    @Override
    protected void initData() {
        CustomerOrderDeatilInteractor.getInstance()
                .isNewUser(lifecycleProvider);
        // Both lists come from the caller's intent as parcelable array lists. The vendor list is a
        // raw ArrayList, so its element type is not checked here.
        ArrayList vendor_list = getIntent().getParcelableArrayListExtra("vendor_list");
        ArrayList<EgiftCheckOutRequestDetailModel.ItemListBean> items_list = getIntent().getParcelableArrayListExtra("items_list");
        Y.Log.d("initdata______vendorlist" + vendor_list);
        Y.Log.d("initdata______itemList" + items_list);
        // Both lists must be present. They are copied into the lists the interactor hands out,
        // which are cleared first so entries from an earlier checkout do not remain. If either
        // list is missing, the fail view is shown and no request is made.
        if (vendor_list != null && items_list != null) {
            ArrayList vendorListBeans = egiftCheckInteractor.getVendorListBeans();
            vendorListBeans.clear();
            vendorListBeans.addAll(vendor_list);
            ArrayList<EgiftCheckOutRequestDetailModel.ItemListBean> itemList = egiftCheckInteractor.getItemList();
            itemList.clear();
            itemList.addAll(items_list);
            resetData();
            fetchData();
            SystemConfigInteractor.getInstance().fetchIsShowCheckoutAlert(lifecycleProvider);
        } else {
            mRootView.showFailView();
        }

    }


    /**
     * Retry from the fail view: loading is shown again and the quote is requested with the current
     * pay_id and profile_id.
     */
    @Override
    public void failRetry() {
        mRootView.showLoadingView();
        fetchData();
    }

    private void resetData() {
        egiftCheckInteractor.setPaying(false);
    }

    /**
     * Entry point for every re-quote: initial load, retry, refresh event, payment-row clicks,
     * coupon changes and every onActivityResult. It clears the interactor's paying flag, then
     * requests a quote.
     */
    private void fetchData() {
        egiftCheckInteractor.setPaying(false);
        fetchCheOut();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //用于阿里微信支付
        if (Validator.isDebugModel()) {
        }
        // Forwards every resume to a CPay SDK instance built for this activity.
        CPaySDK.getInstance(mActivity, "YOUR_CPAY_APP_KEY")
                .onResume();
    }


    private void fetchCheOut() {
        // Sends the current profile_id and pay_id. On failure the error dialog appears over the
        // fail view, and its OK button returns a refresh result to the caller and closes. On
        // success the quote is rendered before the content view is shown.
        egiftCheckInteractor.getCheckOutData(lifecycleProvider, profile_id, pay_id, new BusinessCallback<CheckOutResponseModel>() {
            @Override
            public void handleFailure(String rawResponse) {
                alertErrorDialog(rawResponse);
                mRootView.showFailView();
            }

            @Override
            public void handleSuccess(CheckOutResponseModel rawResponse) {
                handleData(rawResponse);
                mRootView.showContentView();
            }
        });
    }


    /**
     * Starts PayPal for a submitted order. A Braintree token is fetched first, and an empty token,
     * a failed fetch or an invalid argument all send the user to skipToOrderFail with a toast. The
     * outcome arrives later through onPaymentMethodNonceCreated, onCancel or onError, because the
     * fragment is created with this activity, which implements those listeners.
     */
    private void payWithPaypal(SubmitOrderResponse data) {
        if (braintreeFragment != null) {
            FragmentTransaction trans = getFragmentManager()
                    .beginTransaction();
            trans.remove(braintreeFragment);
            trans.commit();
        }
        // The loading indicator covers the token fetch and is hidden on both outcomes before
        // anything else runs.
        egiftCheckInteractor.showLoading();
        egiftCheckInteractor.fetchBraintreeToken(lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String rawResponse) {
                egiftCheckInteractor.hideMLoading();
                skipToOrderFail();
                AFToastView.make(false, UiUtils.getString(mContext, R.string.paypel_error_tip));
            }

            @Override
            public void handleSuccess(String tk) {
                egiftCheckInteractor.hideMLoading();
                if (Validator.stringIsEmpty(tk)) {
                    skipToOrderFail();
                    AFToastView.make(false, UiUtils.getString(mContext, R.string.paypel_error_tip));
                } else {
                    try {
                        braintreeFragment = BraintreeFragment.newInstance(EgiftCheckOutActivity.this, tk);
                        // The amount is the submitted order's amount as text with USD as the
                        // currency. For example, an order_amount of 25.5 is sent as "25.5".
                        PayPalRequest request = new PayPalRequest(String.valueOf(data.getOrder_amount())).currencyCode("USD");
                        PayPal.requestOneTimePayment(braintreeFragment, request);
                    } catch (InvalidArgumentException exception) {
                        skipToOrderFail();
                        AFToastView.make(false, UiUtils.getString(mContext, R.string.paypel_error_tip));
                    }
                }
            }
        });
    }

    /**
     * Same flow as payWithPaypal, but with a Venmo token and Venmo account authorization. Its
     * result also arrives through the Braintree listener methods below.
     */
    private void payWithVenmo(SubmitOrderResponse data) {
        if (braintreeFragment != null) {
            FragmentTransaction trans = getFragmentManager()
                    .beginTransaction();
            trans.remove(braintreeFragment);
            trans.commit();
        }
        egiftCheckInteractor.showLoading();
        egiftCheckInteractor.fetchVenmoBraintreeToken(lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String rawResponse) {
                egiftCheckInteractor.hideMLoading();
                skipToOrderFail();
                AFToastView.make(false, UiUtils.getString(mContext, R.string.venmo_error_tip));
            }

            @Override
            public void handleSuccess(String tk) {
                // Unlike the PayPal path, the loading indicator is not hidden on success here. It
                // stays up until a Braintree callback or onStop hides it.
                if (Validator.stringIsEmpty(tk)) {
                    skipToOrderFail();
                    AFToastView.make(false, UiUtils.getString(mContext, R.string.venmo_error_tip));
                } else {
                    try {
                        EgiftCheckOutActivity.this.braintreeFragment = BraintreeFragment.newInstance(EgiftCheckOutActivity.this, tk);
                        // false asks Braintree not to vault the Venmo account.
                        Venmo.authorizeAccount(braintreeFragment, false);
                        // Device data is collected on the same fragment and kept on the interactor
                        // as it arrives, independently of the authorization result.
                        DataCollector.collectDeviceData(EgiftCheckOutActivity.this.braintreeFragment, new BraintreeResponseListener<String>() {
                            @Override
                            public void onResponse(String deviceData) {
                                egiftCheckInteractor.setVenmoDeviceData(deviceData);
                            }
                        });
                    } catch (InvalidArgumentException exception) {
                        skipToOrderFail();
                        AFToastView.make(false, UiUtils.getString(mContext, R.string.venmo_error_tip));
                    }
                }
            }
        });
    }


    /**
     * Used when the submitted order's amount is 0. Success goes to the result screen. Failure only
     * shows the server text as a toast and leaves the activity open, so the user can try again.
     */
    private void freeCharge() {
        egiftCheckInteractor.freeCharge(purchase_id, lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String rawResponse) {
                skipToOrderSuccess();
            }

            @Override
            public void handleFailure(String rawResponse) {
                AFToastView.make(false, rawResponse);
            }
        });
    }


    /**
     * Copies pay_id, profile_id, card state and card tail from the quote into fields, so the
     * checkout button and payment calls use what the server chose. It then either builds the list
     * or refreshes it.
     */
    private void handleData(CheckOutResponseModel checkOutResponseModel) {
        this.checkOutResponseModel = checkOutResponseModel;
        pay_id = checkOutResponseModel.getPay_id();
        CheckoutPaymentModel user_profile = checkOutResponseModel.getUser_profile();
        if (user_profile != null) {
            profile_id = user_profile.getProfile_id();
            creditCard_is_expire = user_profile.getCreditCard_is_expire();
            profileTail = user_profile.getTail();
        }

        // First build. The add order (items, payment, totals, divider) becomes the on-screen order
        // because each add method appends to adapters.
        if (itemsAdapter == null) {
            this.addItems();
            this.addProfile();
            this.addFootData();
            this.addLine();
            VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
            mRecycleviewCheckout.setLayoutManager(layoutManager);
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            mRecycleviewCheckout.setRecycledViewPool(viewPool);
            // Caps the shared recycled-view pool for view type 0 at 30 views.
            viewPool.setMaxRecycledViews(0, 30);
            // The true flag tells DelegateAdapter to use each sub-adapter's own view type
            // directly: the Config values, plus 8 for the totals block.
            mDelegateAdapter = new DelegateAdapter(layoutManager, true);
            mDelegateAdapter.addAdapters(adapters);
            mRecycleviewCheckout.setAdapter(mDelegateAdapter);
        } else {
            // Refresh path: all blocks already exist, so only the blocks that read the quote are
            // notified and they rebind from the new checkOutResponseModel.
            profileAdapter.notifyDataSetChanged();
            itemsAdapter.notifyDataSetChanged();
            totalAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The payment block, a single row. It draws the card row's text, icon and note, shows only the
     * payment methods the quote allows, and wires each method's click to re-quote with that pay
     * id.
     */
    private void addProfile() {
        profileAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.checkout_layout_profile_payment, 1, Config.VIEW_TYPE_PROFILE) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (checkOutResponseModel == null) {
                    return;
                }
                int pay_id = checkOutResponseModel.getPay_id();
                CheckoutPaymentModel user_profile = checkOutResponseModel.getUser_profile();
                // Without a user profile, the generic card icon is used.
                int cardTypeDrawable = user_profile != null ? user_profile.getCardTypeDrawable() : R.mipmap.small_credit_card_icon;
                // A stored card shows as "****" plus its tail only when card payment (4) is
                // selected. Otherwise the row shows the generic card label.
                if (pay_id == 4 && user_profile != null) {
                    setCreditCardDetail(holder, user_profile);
                } else {
                    holder.setText(R.id.tv_add_profile, UiUtils.getString(mContext, R.string.payment_credit_card));
                }

                String creditCardErrorDes = user_profile != null ? user_profile.getCreditCardErrorDes() : null;
                String creditCard_support_card_type = user_profile != null ? user_profile.getCreditCard_support_card_type() : null;
                // Without a profile, the card state falls back to the value handleData last
                // stored.
                int creditCard_is_expire = user_profile != null ? user_profile.getCreditCard_is_expire() : EgiftCheckOutActivity.this.creditCard_is_expire;

                BaseTextView tvCreditCardDetail = holder.getView(R.id.tv_credit_card_detail);
                AppCompatTextView tvAddProfile = holder.getView(R.id.tv_add_profile);
                // Card note for pay id 4. State 0 shows the error text in red with a red tip icon
                // and greys the card label. State 1 shows the same text in grey. Any other state
                // hides the note.
                if (pay_id == 4) {
                    if (creditCard_is_expire == 0) {
                        holder.setVisible(R.id.tv_credit_card_detail, true);
                        tvCreditCardDetail.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        tvCreditCardDetail.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.tip_reminder_red), null, null, null);
                        tvCreditCardDetail.setText(creditCardErrorDes);
                        holder.setTextColor(R.id.tv_add_profile, UiUtils.getColor(R.color.common_minor_info_grey));
                    } else if (creditCard_is_expire == 1) {
                        holder.setVisible(R.id.tv_credit_card_detail, true);
                        tvCreditCardDetail.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                        tvCreditCardDetail.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.tip_reminder_grey), null, null, null);
                        tvCreditCardDetail.setText(creditCardErrorDes);
                        holder.setTextColor(R.id.tv_add_profile, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    } else {
                        holder.setGone(R.id.tv_credit_card_detail, false);
                        tvCreditCardDetail.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        holder.setTextColor(R.id.tv_add_profile, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    }
                    tvAddProfile.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(cardTypeDrawable), null, null, null);
                } else {
                    // When card payment is not selected, the note lists the supported card types
                    // instead and the card row uses the generic icon.
                    tvCreditCardDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tvAddProfile.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.small_credit_card_icon), null, null, null);
                    holder.setTextColor(R.id.tv_add_profile, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    tvCreditCardDetail.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    holder.setVisible(R.id.tv_credit_card_detail, true);
                    holder.setText(R.id.tv_credit_card_detail, creditCard_support_card_type);
                }


                boolean showCreditCard = checkOutResponseModel.isShowCreditCard();
                // Each payment row's visibility follows the matching flag from the quote. Venmo
                // additionally requires the Venmo app to be installed on the device.
                holder.setGone(R.id.rl_credit_card, showCreditCard);
                boolean showPaypel = checkOutResponseModel.isShowPaypel();
                holder.setGone(R.id.ll_paypel_top, showPaypel);
                boolean showAlipay = checkOutResponseModel.isShowAlipay();
                holder.setGone(R.id.ll_alipay_top, showAlipay);
                boolean showWechat = checkOutResponseModel.isShowWechat();
                holder.setGone(R.id.ll_wechat_top, showWechat);
                boolean showSyrovioAlipay = checkOutResponseModel.isShowSyrovioAlipay();
                holder.setGone(R.id.ll_syrovio_alipay_top, showSyrovioAlipay);
                boolean showVenmo = checkOutResponseModel.isShowVenmo() && Venmo.isVenmoInstalled(EgiftCheckOutActivity.this);
                holder.setGone(R.id.ll_venmo_top, showVenmo);
                LinearLayout wechat = holder.getView(R.id.ll_wechat_top);
                LinearLayout paypel = holder.getView(R.id.ll_paypel_top);
                LinearLayout alipay = holder.getView(R.id.ll_alipay_top);
                LinearLayout venmo = holder.getView(R.id.ll_venmo_top);
                LinearLayout creditCard = holder.getView(R.id.rl_credit_card);
                LinearLayout syrovioAlipay = holder.getView(R.id.ll_syrovio_alipay_top);

                // Called with the quote's pay id. Because setProfileChecked writes this.pay_id,
                // this also brings the field in line with what the server returned.
                setProfileChecked(holder, pay_id);

                // Each method row does the same three steps: mark the row, report the choice, and
                // re-quote. The new pay_id is already in the field when fetchData builds its
                // request.
                wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setProfileChecked(holder, 2);
                        reportPayWayChanged(2);
                        fetchData();
                    }

                });

                paypel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setProfileChecked(holder, 3);
                        reportPayWayChanged(3);
                        fetchData();
                    }
                });

                syrovioAlipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setProfileChecked(holder, 6);
                        reportPayWayChanged(6);
                        fetchData();
                    }

                });
                venmo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setProfileChecked(holder, 5);
                        reportPayWayChanged(5);
                        fetchData();
                    }

                });
                alipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setProfileChecked(holder, 1);
                        reportPayWayChanged(1);
                        fetchData();
                    }
                });
                ShippingAddressModel shipping_address = checkOutResponseModel.getShipping_address();
                // The card row opens the card chooser in select mode, preselecting the current
                // profile and passing the shipping address. The choice comes back through
                // onActivityResult with REQUEST_CHOOSE_PAYMENT.
                creditCard.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Reports "-1", which is the same value reportPayWayChanged maps card
                        // payment (4) to.
                        MixpanelCollectUtils.getInstance(mContext)
                                .collectCommonOneParamsEvent("event_checkout-payway.choose", "pay_id", "-1");
                        String profile_id = "";
                        if (user_profile != null) {
                            profile_id = user_profile.getProfile_id();
                        }
                        ARouter.getInstance()
                                .build("/center/creditcard")
                                .withString("theCaller", "checkout")
                                .withString("select_profile_id", profile_id)
                                .withBoolean("useSelectMode", true)
                                .withParcelable("shipping_address", shipping_address)
                                .navigation(mActivity, REQUEST_CHOOSE_PAYMENT);

                    }
                });

            }
        };
        adapters.add(profileAdapter);

    }

    /**
     * Translates this screen's pay id into the value sent with the "payway.choose" analytics
     * event. For example, 5 is sent as "4", 3 as "0" and 6 as "5". An id outside -1..6 has no
     * entry, so String.valueOf receives null and sends "null".
     */
    private void reportPayWayChanged(int pay_id) {
        Map<Integer, Integer> requestMap = new HashMap();
        requestMap.put(-1, -1);
        requestMap.put(0, 0);
        requestMap.put(1, 1);
        requestMap.put(2, 2);
        requestMap.put(3, 0);
        requestMap.put(4, -1);
        requestMap.put(5, 4);
        requestMap.put(6, 5);

        MixpanelCollectUtils.getInstance(mContext)
                .collectCommonOneParamsEvent("event_checkout-payway.choose", "pay_id", String.valueOf(requestMap.get(pay_id)));

    }

    /**
     * Draws a payment method's check icon: one glyph in red when selected, another glyph in grey
     * otherwise.
     */
    private void setIconFontSelectStatuse(BaseViewHolder holder, int resId, boolean b) {
        if (b) {
            holder.setText(resId, "\ue617");
            holder.setTextColor(resId, UiUtils.getColor(R.color.common_main_red));
        } else {
            holder.setText(resId, "\ue616");
            holder.setTextColor(resId, UiUtils.getColor(R.color.common_minor_info_grey));
        }


    }

    /**
     * Writes this.pay_id and then draws exactly one of the six check icons as selected. Any id
     * other than 1 to 6, such as the initial 0, falls back to 3: the PayPal row is marked, pay_id
     * is set to 3, and 3 is reported.
     */
    private void setProfileChecked(BaseViewHolder holder, int pay_id) {
        this.pay_id = pay_id;
        switch (pay_id) {
            case 1:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                break;
            case 2:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                break;
            case 3:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                break;
            case 4:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                break;
            case 5:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, true);
                break;
            case 6:
                setIconFontSelectStatuse(holder, R.id.itv_credit_card_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_alipay_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_paypel_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_wechat_icon, false);
                setIconFontSelectStatuse(holder, R.id.itv_syrovio_alipay_icon, true);
                setIconFontSelectStatuse(holder, R.id.itv_venmo_icon, false);
                break;
            default:
                setProfileChecked(holder, 3);
                reportPayWayChanged(3);
                break;
        }
    }

    /**
     * Shows the stored card as "****" plus its tail. For example, tail "4242" shows "****4242". A
     * null card shows the generic card label.
     */
    private void setCreditCardDetail(BaseViewHolder holder, CheckoutPaymentModel card) {
        if (card != null) {
            String billingPerson = card.getName();
            ShippingAddressModel billingAddress = card.getAddress();
            holder.setText(R.id.tv_add_profile, "****" + card.getTail());
        } else {
            holder.setText(R.id.tv_add_profile, UiUtils.getString(mContext, R.string.payment_credit_card));
        }
    }

    /**
     * One row per seller in the quote. No adapter is created when there is no quote or no seller
     * list, which leaves itemsAdapter null.
     */
    private void addItems() {
        if (checkOutResponseModel == null) {
            return;
        }
        List<CheckOutSellerItemDetailModel> seller_item_list = checkOutResponseModel.getSeller_item_list();
        if (seller_item_list == null) {
            return;
        }
        itemsAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.adapter_egift_items, seller_item_list.size(), Config.VIEW_TYPE_ITEM) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                LinearLayout llReminder = holder.getView(R.id.ll_reminder);
                BaseTextView tvEgiftCardItemTitle = holder.getView(R.id.tv_egift_card_item_title);
                BaseTextView tvEgiftCardItemTitleStyle = holder.getView(R.id.tv_egift_card_item_title_style);
                BaseTextView tvEgiftCardItemTitleStyleTag = holder.getView(R.id.tv_egift_card_item_title_style_tag);
                BaseTextView tvEgiftCardItemEmail = holder.getView(R.id.tv_egift_card_item_email);
                BaseTextView tvEgiftCardItemName = holder.getView(R.id.tv_egift_card_item_name);
                BaseTextView tvEgiftCardItemPrice = holder.getView(R.id.tv_egift_card_item_price);
                BaseTextView tvEgiftCardItemNumbers = holder.getView(R.id.tv_egift_card_item_numbers);
                DreamImageView ivEgiftItemImg = holder.getView(R.id.iv_egift_item_img);
                RelativeLayout rlEgiftItems = holder.getView(R.id.rl_gift_items);
                if (checkOutResponseModel == null)
                    return;
                CheckoutPaymentModel user_profile = checkOutResponseModel.getUser_profile();
                double lowerOrderCKBalance = checkOutResponseModel.getTotal_goods_amount();
              // The card reminder strip is shown only when card payment is selected, a profile
              // exists and the card state is 0.
              if (EgiftCheckOutActivity.this.pay_id == 4 &&user_profile!= null) {

                    int creditCard_is_expire = user_profile.getCreditCard_is_expire();
                    llReminder.setVisibility(creditCard_is_expire==0?View.VISIBLE:View.GONE);
                }else {
                  llReminder.setVisibility(View.GONE);
              }
                List<CheckOutSellerItemDetailModel> seller_item_list = checkOutResponseModel.getSeller_item_list();
                // The adapter's count was fixed when the adapter was built, so a later quote with
                // fewer sellers could bind positions past the list. This guard leaves those rows
                // with whatever they showed before.
                if (seller_item_list == null || seller_item_list.size() <= position)
                    return;
                CheckOutSellerItemDetailModel checkOutSellerItemDetailModel = seller_item_list.get(position);
                if (checkOutSellerItemDetailModel == null)
                    return;
                long seller_id = checkOutSellerItemDetailModel.getSeller_id();
                // Receive type 1 shows the redeem-to-account label and its tag. Any other value
                // shows the send-to-email label with the tag hidden.
                EgiftCheckOutActivity.this.receive_type = checkOutSellerItemDetailModel.getReceive_type();
                String receive_emails = checkOutSellerItemDetailModel.getReceive_emails();
                tvEgiftCardItemTitleStyle.setText(UiUtils.getString(mContext, receive_type == 1 ? R.string.gift_card_redeem_to_account : R.string.gift_card_send_to_email));
                tvEgiftCardItemTitleStyleTag.setVisibility(receive_type == 1 ? View.VISIBLE : View.GONE);
                tvEgiftCardItemEmail.setText(receive_emails);
                List<ItemDetailBean> itemList = checkOutSellerItemDetailModel.getItem_list();
                // The adapter position indexes the seller list; the row shows that seller's first
                // item. The row stops early when the seller has no items.
                if (itemList == null || itemList.isEmpty())
                    return;
                ItemDetailBean itemDetail = itemList.get(0);
                if (itemDetail != null) {
                    String item_img = itemDetail.getImage();
                    String item_title = itemDetail.getTitle();
                    String item_price = itemDetail.getCheckOutGiftCurrentPrice();
                    int item_number = itemDetail.getQtyX();

                    FrescoUtils.showMiddlePic(ivEgiftItemImg, item_img);
                    tvEgiftCardItemName.setText(item_title);
                    tvEgiftCardItemPrice.setText(item_price);
                    tvEgiftCardItemNumbers.setText("x " + item_number);
                }
                // Tapping the row opens a popup listing all of that seller's items, not only the
                // first one shown in the row.
                rlEgiftItems.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NormalItemListPop normalItemListPop = new NormalItemListPop(mContext, true);
                        normalItemListPop.setData(UiUtils.getString(R.string.gift_card_order_items), itemList, seller_id + "");
                        normalItemListPop.showPopupWindow();

                    }
                });

            }
        };
        adapters.add(itemsAdapter);
    }

    /**
     * The totals block, a single row that uses view type 8. It holds the coupon row, with its
     * discount and count, and one inflated line per entry of the interactor's total list.
     */
    private void addFootData() {
        totalAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.checkout_layout_total_all, 1, 8) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // The coupon row is made visible before the quote check, so it shows even when no
                // quote has arrived yet.
                RelativeLayout tv_cart_coupon = holder.getView(R.id.rl_cart_coupon);
                tv_cart_coupon.setVisibility(View.VISIBLE);
                if (checkOutResponseModel == null)
                    return;
                double total_discount = checkOutResponseModel.getTotal_discount();
                int coupon_count = checkOutResponseModel.getCoupon_count();
                String serviceFeeDes = checkOutResponseModel.getServiceFeeDes();
                double total_service_fee = checkOutResponseModel.getTotal_service_fee();
                RelativeLayout rlCartCoupon = holder.getView(R.id.rl_cart_coupon);
                BaseTextView tvCartCoupon = holder.getView(R.id.tv_cart_coupon);
                BaseTextView tvCartCouponNum = holder.getView(R.id.tv_cart_coupon_num);
                IconFontTextView itvCouponArrow = holder.getView(R.id.itv_coupon_arrow);
                BaseTextView tvCartCouponAmount = holder.getView(R.id.tv_cart_coupon_amount);
                BaseTextView tvCartCouponAdd = holder.getView(R.id.tv_cart_coupon_add);
                AutoLinearLayout llFootAll = holder.getView(R.id.ll_foot_all);
                rlCartCoupon.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        MixpanelCollectUtils.getInstance(mContext)
                                .collectNoParamEvent("event_cart-promocode.click");

                        if (checkOutResponseModel == null)
                            return;
                        List<CheckOutSellerItemDetailModel> seller_item_list = checkOutResponseModel.getSeller_item_list();
                        if (seller_item_list == null)
                            return;
                        // Builds one coupon-request entry per item across all sellers, carrying
                        // the item's count, goods id, price, item number and seller id.
                        ArrayList<CouponRequestBean.OrderGoodsListBean> orderGoodsListBeans = new ArrayList<>();
                        for (CheckOutSellerItemDetailModel itemDetailModel : seller_item_list) {
                            List<ItemDetailBean> item_list = itemDetailModel.getItem_list();
                            long seller_id = itemDetailModel.getSeller_id();
                            for (ItemDetailBean itemDetailBean : item_list) {
                                long goods_id = itemDetailBean.getGoods_id();
                                String item_number = itemDetailBean.getItem_number();
                                int qtyX = itemDetailBean.getQtyX();
                                double pricePrice = itemDetailBean.getPricePrice();
                                CouponRequestBean.OrderGoodsListBean orderGoodsListBean = new CouponRequestBean.OrderGoodsListBean();
                                orderGoodsListBean.setGoods_count(qtyX);
                                orderGoodsListBean.setGoods_idX(goods_id);
                                orderGoodsListBean.setGoods_price(pricePrice);
                                orderGoodsListBean.setItem_numberX(item_number);
                                orderGoodsListBean.setSeller_idX(seller_id);
                                orderGoodsListBeans.add(orderGoodsListBean);
                            }
                        }

                        couponSelectPop = new CouponSelectPop(mContext, orderGoodsListBeans, lifecycleProvider);
                        couponSelectPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // When the popup closes, the key it stored in CartInteractor
                                // decides what happens. A selection equal to the most-cost key is
                                // sent as "best". The chosen key is always saved on the
                                // interactor, but a re-quote happens only if it differs from the
                                // origin key. For example, selected "k2" with origin "k1" saves
                                // "k2" and re-quotes.
                                String selectCombinKey = CartInteractor.getInstance()
                                        .getSelectCombinKey();
                                String originCombinKey = CartInteractor.getInstance()
                                        .getOriginCombinKey();
                                String mostCostCombinKey = CartInteractor.getInstance()
                                        .getMostCostCombinKey();
                                if (!Validator.stringIsEmpty(mostCostCombinKey) && selectCombinKey.equalsIgnoreCase(mostCostCombinKey)) {
                                    selectCombinKey = "best";
                                }
                                egiftCheckInteractor.setGroup_coupon(selectCombinKey);
                                if (selectCombinKey.equalsIgnoreCase(originCombinKey)) {
                                    return;
                                }
                                fetchData();
                            }
                        });
                        couponSelectPop.showPopupWindow();
                    }

                });
                // The discount text is written only when the discount is positive. Its visibility,
                // however, follows coupon_count below.
                if (total_discount > 0) {
                    tvCartCouponAmount.setText("-" + AFLocaleHelper.addUSDforCanada() + " $" + Converter.keepTwoDecimal(total_discount));
                }

                // With at least one coupon, the row shows the count, the arrow and the discount
                // amount. With none, it shows the add prompt, keeps the arrow's space and hides
                // the amount.
                if (coupon_count > 0) {
                    String couponCountStr = coupon_count + (Validator.isAppEnglishLocale() ? ((coupon_count > 1) ? " coupons" : " coupon") : "");
                    tvCartCouponNum.setText(String.format(UiUtils.getString(mContext, R.string.order_total_used_coupon), coupon_count));
                    tvCartCouponAdd.setVisibility(View.INVISIBLE);
                    tvCartCouponNum.setVisibility(View.VISIBLE);
                    itvCouponArrow.setVisibility(View.VISIBLE);
                    tvCartCouponAmount.setVisibility(View.VISIBLE);
                } else {
                    tvCartCouponNum.setVisibility(View.GONE);
                    tvCartCouponAdd.setVisibility(View.VISIBLE);
                    itvCouponArrow.setVisibility(View.INVISIBLE);
                    tvCartCouponAmount.setVisibility(View.INVISIBLE);
                }
                ArrayList<String> totalList = egiftCheckInteractor.getTotalList();

                LinearLayout ll_foot_all = holder.getView(R.id.ll_foot_all);
                // The same holder is rebound on each notify, so the lines from the previous bind
                // are removed first. Without this, every refresh would append another full set of
                // total lines.
                ll_foot_all.removeAllViews();
                if (checkOutResponseModel != null) {
                    ShippingAddressModel shipping_address = checkOutResponseModel.getShipping_address();
                    if (shipping_address != null) {
                        // The shipping country is stored again on each bind when the quote has a
                        // shipping address.
                        country = shipping_address.getCountry();
                    }
                }
                int index = 0;
                for (String totalString : totalList) {
                    index++;
                    View totalItem = UiUtils.inflate(EgiftCheckOutActivity.this, R.layout.checkout_layout_total_item);
                    totalItem.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    AutoUtils.autoSize(totalItem);
                    BaseTextView tv_total_value = totalItem.findViewById(R.id.tv_checkout_total_value);
                    BaseTextView tv_gift_price_tag = totalItem.findViewById(R.id.tv_gift_price_tag);
                    BaseTextView tv_checkout_total_name = totalItem.findViewById(R.id.tv_checkout_total_name);
                    if (index == 1) {
                        tv_checkout_total_name.setPadding(0, UiUtils.dp2px(15), 0, UiUtils.dp2px(7));
                        tv_total_value.setPadding(0, UiUtils.dp2px(15), 0, UiUtils.dp2px(7));
                    } else if (index == totalList.size()) {
                        tv_checkout_total_name.setPadding(0, 0, 0, UiUtils.dp2px(12));
                        tv_total_value.setPadding(0, 0, 0, UiUtils.dp2px(12));
                    } else {
                        tv_checkout_total_name.setPadding(0, 0, 0, UiUtils.dp2px(7));
                        tv_total_value.setPadding(0, 0, 0, UiUtils.dp2px(7));
                    }
                    // Each entry is "name,value". Only the first two parts are used, and an entry
                    // with no comma keeps the layout's own text.
                    String[] split = totalString.split(",");
                    if (split.length > 1) {
                        // The gift-card price tag appears only on the items-subtotal line, and
                        // only when the quote allows gift cards, contains a gift-card item and has
                        // is_use_giftcard set to 1.
                        if (UiUtils.getString(EgiftCheckOutActivity.this.mContext, R.string.items_subtotal)
                                .equalsIgnoreCase(split[0]) && checkOutResponseModel != null && checkOutResponseModel.canUseGiftCardFlag() && checkOutResponseModel.isContainsGiftCardItem() && checkOutResponseModel.getIs_use_giftcard() == 1) {
                            tv_gift_price_tag.setVisibility(View.VISIBLE);
                        } else {
                            tv_gift_price_tag.setVisibility(View.GONE);
                        }
                        // A "ShippingInfo" entry still adds an inflated line, but its name and
                        // value are not set.
                        if (!split[0].equalsIgnoreCase("ShippingInfo")) {
                            tv_checkout_total_name.setText(split[0]);
                            tv_total_value.setText(split[1]);
                            // The freight value is drawn in red and every other value in dark
                            // grey. These colours are set on each bind because the views are
                            // inflated fresh each time.
                            if (split[0].equalsIgnoreCase(EgiftCheckOutActivity.this.mContext.getResources()
                                    .getString(R.string.order_detail_freight))) {
                                tv_total_value.setTextColor(UiUtils.getColor(R.color.common_main_red));
                            } else {
                                tv_total_value.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                            }

                            // Only the order-total line is bold.
                            if (split[0].equalsIgnoreCase(UiUtils.getString(EgiftCheckOutActivity.this, R.string.order_total))) {
                                tv_checkout_total_name.setTypeface(Typeface.DEFAULT_BOLD);
                                tv_total_value.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                tv_checkout_total_name.setTypeface(Typeface.DEFAULT);
                                tv_total_value.setTypeface(Typeface.DEFAULT);
                            }

                            String[] split1 = totalList.get(Math.max(totalList.size() - 2, 0))
                                    .split(",");
                            // The tax line gets an info icon and a click that opens the tax
                            // dialog, but only in the Canada locale; otherwise its icon is
                            // cleared.
                            if (split[0].equalsIgnoreCase(EgiftCheckOutActivity.this.mContext.getResources()
                                    .getString(R.string.order_detail_tax))) {
                                if (AFLocaleHelper.isCanada()) {
                                    tv_checkout_total_name.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tax_reminder_detail), null);
                                    tv_checkout_total_name.setCompoundDrawablePadding(UiUtils.dp2px(8));
                                    tv_checkout_total_name.setOnClickListener(new View.OnClickListener() {
                                        @SensorsDataInstrumented
                                        @Override
                                        public void onClick(View v) {
                                            alertTaxReminder();
                                        }
                                    });
                                } else {
                                    tv_checkout_total_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                }

                            }
                            // The package-amount line gets an info icon and a click that shows
                            // serviceFeeDes in a popup, but only when that description is
                            // non-empty.
                            if (split[0].equalsIgnoreCase(EgiftCheckOutActivity.this.mContext.getResources()
                                    .getString(R.string.cart_total_pkg_amount))) {
                                if (!Validator.stringIsEmpty(serviceFeeDes)) {
                                    tv_checkout_total_name.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tax_reminder_detail), null);
                                    tv_checkout_total_name.setCompoundDrawablePadding(UiUtils.dp2px(8));
                                    tv_checkout_total_name.setOnClickListener(new View.OnClickListener() {
                                        @SensorsDataInstrumented
                                        @Override
                                        public void onClick(View v) {
                                            new NormalWithSimpleTextPop(mContext).setData(UiUtils.getString(mContext, R.string.cart_total_pkg_amount), serviceFeeDes);
                                        }
                                    });
                                } else {
                                    tv_checkout_total_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                }
                            }
                        }
                    } else {
                        tv_gift_price_tag.setVisibility(View.GONE);
                    }
                    ll_foot_all.addView(totalItem);
                }

            }
        };
        adapters.add(totalAdapter);
    }

    /**
     * A static divider row with nothing to bind, so handleData never notifies it.
     */
    private void addLine() {
        lineAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.checkout_layout_view_line, 1, Config.VIEW_TYPE_LINE) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
            }
        };
        adapters.add(lineAdapter);
    }


    /**
     * Shows the tax info dialog right away and fills its text either from the cached title and
     * content or from a tax-rule query. A query failure leaves the text as the layout had it.
     */
    private void alertTaxReminder() {

        View dialogView = UiUtils.inflate(this, R.layout.dialog_tax_remind_info);
        AutoUtils.autoSize(dialogView);
        BaseTextView tvDialogTitle = (BaseTextView) dialogView.findViewById(R.id.tv_dialog_title);
        BaseTextView tvDialogContentTitle = (BaseTextView) dialogView.findViewById(R.id.tv_dialog_content_title);
        IconFontTextView ivDialogClose = (IconFontTextView) dialogView.findViewById(R.id.iv_dialog_close);
        BaseTextView tvDialogContent = (BaseTextView) dialogView.findViewById(R.id.tv_dialog_content);

        tvDialogTitle.setText(UiUtils.getString(this, R.string.order_detail_tax));
        tvDialogTitle.setGravity(Gravity.CENTER_HORIZONTAL);

        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(dialogView))
                .setContentBackgroundResource(R.color.transparent)
                .create();
        dialog.show();
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The query runs only while the cached content is empty. Once a response has supplied
        // non-empty content, later dialogs use the cache.
        if (Validator.stringIsEmpty(this.taxAlertContent)) {
            ChooseHouseInteractor.getInstance()
                    .queryTaxRemindRule(lifecycleProvider, new BusinessCallback<String>() {
                        @Override
                        public void handleSuccess(String rawResponse) {
                            try {
                                // Title and content are read only when present and not null. A
                                // JSON error keeps the previously cached values.
                                JSONObject map = new JSONObject(rawResponse);
                                if (!map.isNull("title")) {
                                    taxAlertTitle = map.getString("title");
                                }
                                if (!map.isNull("content")) {
                                    taxAlertContent = map.getString("content");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (tvDialogContentTitle != null) {
                                // The content title is prefixed with "1.", so a title "Sales tax"
                                // shows as "1.Sales tax".
                                tvDialogContentTitle.setText("1." + taxAlertTitle);
                                tvDialogContent.setText(taxAlertContent);
                            }

                        }

                        @Override
                        public void handleFailure(String rawResponse) {

                        }
                    });
        } else {
            tvDialogContentTitle.setText("1." + taxAlertTitle);
            tvDialogContent.setText(taxAlertContent);
        }


    }


    /**
     * A message popup with only a right-hand OK button. OK returns a refresh result to the caller
     * and closes checkout. It is used both for quote failures and for the listed order error
     * codes.
     */
    private void alertErrorDialog(String message) {
        AlertReminderPop alertReminderPop = new AlertReminderPop(mContext);
        alertReminderPop.setData(message, "", "", UiUtils.getString(mContext, R.string.btn_ok));
        alertReminderPop.setOnAlertListener(new AlertReminderPop.OnAlertListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                backToDetailAndRefresh();
            }
        });
        alertReminderPop.showPopupWindow();

    }

    /**
     * Shown for order error code 20000. The popup receives the whole RestException, and its left
     * "go back" button returns a refresh result and closes.
     */
    private void alertErrorItemDialog(RestException restException) throws JSONException {
        AlertErrorItemReminderPop alertReminderPop = new AlertErrorItemReminderPop(mContext);
        alertReminderPop.setData(UiUtils.getString(mContext, R.string.too_late_some_sold_out), UiUtils.getString(mContext, R.string.action_go_back), "", restException);
        alertReminderPop.setOnAlertListener(new AlertErrorItemReminderPop.OnAlertListener() {
            @Override
            public void onLeftClick() {

                backToDetailAndRefresh();

            }

            @Override
            public void onRightClick() {

            }
        });
        alertReminderPop.showPopupWindow();
    }

    /**
     * Tells the calling screen, through RESULT_OK with action=refresh, to reload before this
     * activity finishes.
     */
    private void backToDetailAndRefresh() {
        Intent intent = new Intent();
        intent.putExtra("action", "refresh");
        EgiftCheckOutActivity.this.setResult(RESULT_OK, intent);
        EgiftCheckOutActivity.this.finish();
    }


    private void beforBackAction() {
        finish();
    }


    @OnClick({R.id.btn_check_out, R.id.tv_ship_error_remind})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_check_out:
                // Card payment with card state 0 does nothing here, so the order cannot be
                // submitted until another card or method is chosen.
                if (pay_id == 4 && creditCard_is_expire == 0) {

                } else {
                    submitOrder(view);
                    MixpanelCollectUtils.getInstance(mContext)
                            .collectMapEvent("event_order.submit", new HashMap<String, Object>());
                }
                break;
            case R.id.tv_ship_error_remind:
                mRecycleviewCheckout.scrollToPosition(0);
                mTvShipErrorRemind.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Card payment first goes through the interactor's showCWDialog for the card with this tail.
     * Every other method submits directly.
     */
    private void submitOrder(View view) {
        if (pay_id == 4) {
            showCWDialog();
        } else {
            submitOrderToServer();
        }

    }

    /**
     * The order is submitted only if the dialog reports success. A failure only shows its text as
     * a toast.
     */
    private void showCWDialog() {
        egiftCheckInteractor.showCWDialog(this, profileTail, lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String rawResponse) {
                submitOrderToServer();
            }

            @Override
            public void handleFailure(String rawResponse) {
                AFToastView.make(true, rawResponse);
            }
        });
    }

    /**
     * On success, purchase_id and order_amount are stored before payOrder runs, because the
     * Braintree callbacks and the result navigation read those fields later.
     */
    private void submitOrderToServer() {
        egiftCheckInteractor.submitOrder(this, profile_id, pay_id, lifecycleProvider, new BusinessCallback<SubmitOrderResponse>() {

            @Override
            public void handleSuccess(SubmitOrderResponse rawResponse) {
                submitOrderResponse = rawResponse;
                purchase_id = rawResponse.getPurchase_id();
                order_amount = rawResponse.getOrder_amount();
                payOrder(rawResponse);
            }

            @Override
            public void handleFailure(String rawResponse) {
                // The error body is parsed as a RestException. If it cannot be parsed, a generic
                // toast is shown.
                RestException restException = GsonUtils.fromJson(rawResponse, RestException.class);
                if (restException == null) {
                    AFToastView.make(false, UiUtils.getString(mContext, R.string.something_wrong));
                    return;
                }
                String restCode = restException.getCode();
                String message = restException.getMessage();
                // These server codes get the blocking dialog that sends the user back with a
                // refresh. Code 20000 gets the item dialog, and any other code only shows its
                // message as a toast.
                if (Arrays.asList("10016", "10117", "10112", "10058", "10028", "10023", "10110")
                        .contains(restCode)) {
                    alertErrorDialog(message);
                } else if ("20000".equalsIgnoreCase(restCode)) {
                    try {
                        alertErrorItemDialog(restException);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    AFToastView.make(false, message);
                }

            }
        });
    }


    private void payOrder(SubmitOrderResponse data) {
        // A zero-amount order skips every payment method and is charged free.
        if (data.getOrder_amount() == 0) {
            freeCharge();
            return;
        }

        // A pay id outside 1 to 6 starts no payment, and the activity stays open.
        switch (pay_id) {
            case 1:
                payWithAlipay(data);
                break;
            case 2:
                payWithWechat(data);
                break;
            case 3:
                payWithPaypal(data);
                break;
            case 4:
                payWithCreditCard(data);
                break;
            case 5:
                payWithVenmo(data);
                break;
            case 6:
                payWithSyrovioAlipay(data);
                break;
        }
    }

    /**
     * Charges the selected card profile for the order. Success and failure lead straight to the
     * result screen and to the failure navigation respectively.
     */
    private void payWithCreditCard(SubmitOrderResponse data) {
        egiftCheckInteractor.payWithCreditCard(data, profile_id, lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String rawResponse) {
                skipToOrderSuccess();
            }

            @Override
            public void handleFailure(final String rawResponse) {
                skipToOrderFail();
            }
        });
    }

    private void payWithWechat(SubmitOrderResponse data) {
        egiftCheckInteractor.payWithWetchat(data, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean rawResponse) {
                skipToOrderSuccess();
            }

            @Override
            public void handleFailure(String rawResponse) {
                skipToOrderFail();
                AFToastView.make(true, rawResponse);
            }
        });
    }


    private void payWithAlipay(SubmitOrderResponse data) {
        egiftCheckInteractor.payWithAlipay(data, this, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean rawResponse) {
                skipToOrderSuccess();
            }

            @Override
            public void handleFailure(String rawResponse) {
                skipToOrderFail();
                AFToastView.make(false, rawResponse);

            }
        });
    }

    private void payWithSyrovioAlipay(SubmitOrderResponse data) {
        egiftCheckInteractor.payWithSyrovioAlipay(data, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean rawResponse) {
                skipToOrderSuccess();
            }

            @Override
            public void handleFailure(String rawResponse) {
                skipToOrderFail();
                AFToastView.make(false, rawResponse);
            }
        });
    }


    /**
     * Opens the result screen for this purchase as orderType 1 with the last bound receive type,
     * stores 0 as the main screen's position, reports the order result once per purchase, then
     * finishes.
     */
    private void skipToOrderSuccess() {
        ARouter.getInstance()
                .build("/shippingcart/S2_OrderResultActivity")
                .withLong("purchase_id", purchase_id)
                .withInt("orderType", 1)
                .withInt("recevieType", receive_type)
                .navigation(mContext);
        Y.Store.saveL("mainactivity_currentposition", 0L);
        // The result is reported unless this purchase was already reported. For example, a first
        // success for purchase 123 reports and stores 123, and a second call for 123 skips the
        // report.
        if (uploadPurchaseId == 0 || !(uploadPurchaseId == purchase_id)) {
            HashMap<String, Object> props = new HashMap<>();
            props.put("purchase_id", purchase_id);
            // When both campaign and template ids are present in the stored utm value, they are
            // attached to the event and the stored value is cleared, so a later order does not
            // carry them.
            String iterable_utm = Y.Store.load("iterable_utm", "");
            if (!Validator.isEmpty(iterable_utm)) {
                IterableParamsBeam iterableParamsBeam = GsonUtils.fromJson(iterable_utm, IterableParamsBeam.class);
                if (!Validator.isEmpty(iterableParamsBeam.getCampaign_id()) && !Validator.isEmpty(iterableParamsBeam.getTemplate_id())) {
                    props.put("templateId", iterableParamsBeam.getTemplate_id());
                    props.put("campaignId", iterableParamsBeam.getCampaign_id());
                    Y.Store.save("iterable_utm", "");
                }
            }

            MixpanelCollectUtils.getInstance(mContext)
                    .collectMapEvent("event_order.result", props);
            uploadPurchaseId = purchase_id;
        }
        finish();


    }

    /**
     * Stores 0 as the main screen's position. Without a purchase it opens the order center;
     * otherwise it opens the gift-card order detail with order_status 4. It always finishes.
     */
    private void skipToOrderFail() {
        Y.Store.saveL("mainactivity_currentposition", 0L);
        if (purchase_id == 0l) {
            ARouter.getInstance()
                    .build("/center/order")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/cn/my-gift-card-orders-detail.php")
                    .withLong("purchase_id", purchase_id)
                    .withInt("order_status", 4)
                    .navigation();
        }
        finish();
    }

    /**
     * Braintree cancel (PayPal or Venmo): a toast, the loading indicator hidden, then the failure
     * navigation for the already submitted purchase.
     */
    @Override
    public void onCancel(int requestCode) {
        AFToastView.make(false, UiUtils.getString(this, R.string.pay_canceled));
        if (egiftCheckInteractor != null) {
            egiftCheckInteractor.hideMLoading();
        }
        skipToOrderFail();
    }

    /**
     * Any Braintree error shows its message, then takes the same failure path as a cancel.
     */
    @Override
    public void onError(Exception error) {
        if (egiftCheckInteractor != null) {
            egiftCheckInteractor.hideMLoading();
        }
        AFToastView.make(false, error.getMessage());
        skipToOrderFail();
    }

    /**
     * A Venmo nonce is charged through the Venmo endpoint and any other nonce, such as PayPal,
     * through the general Braintree charge. Both use the purchase_id and order_amount stored at
     * submit time.
     */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        if (egiftCheckInteractor != null) {
            egiftCheckInteractor.hideMLoading();
        }
        if (paymentMethodNonce instanceof VenmoAccountNonce) {
            egiftCheckInteractor.venmoBraintreeCharge(paymentMethodNonce, purchase_id, order_amount, lifecycleProvider, new BusinessCallback<String>() {
                @Override
                public void handleFailure(String rawResponse) {
                    AFToastView.make(false, rawResponse);
                    skipToOrderFail();

                }

                @Override
                public void handleSuccess(String rawResponse) {
                    skipToOrderSuccess();
                }
            });
        } else {
            egiftCheckInteractor.braintreeCharge(paymentMethodNonce, purchase_id, order_amount, lifecycleProvider, new BusinessCallback<String>() {
                @Override
                public void handleFailure(String rawResponse) {
                    AFToastView.make(false, rawResponse);
                    skipToOrderFail();
                }

                @Override
                public void handleSuccess(String rawResponse) {
                    skipToOrderSuccess();
                }
            });
        }

    }

    /**
     * Every returned activity causes a re-quote, whatever its request or result code. Only a
     * successful card chooser result with a non-empty profile id switches to card payment with
     * that profile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_PAYMENT && resultCode == RESULT_OK) {
            String profileId = data.getStringExtra("check_out_update_profile_id");
            if (!Validator.stringIsEmpty(profileId)) {
                // A "No_Address" flag of 1 only shows a billing-address toast; the card is still
                // selected.
                int no_Address = data.getIntExtra("No_Address", 0);
                if (no_Address == 1) {
                    AFToastView.make(false, getResources().getString(R.string.plz_input_billing_address));
                }

                pay_id = 4;
                profile_id = profileId;
            }
        }
        fetchData();
    }

    /**
     * Called by Braintree with its configuration. It records whether Venmo and PayPal are enabled.
     */
    @Override
    public void onConfigurationFetched(Configuration configuration) {
        this.venmoReady = configuration.getPayWithVenmo()
                .isEnabled(this);
        this.paypelReady = configuration.getPayPal()
                .isEnabled();
    }


    /**
     * Hides the interactor's loading indicator whenever this activity stops, for example while
     * another screen is in front.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (egiftCheckInteractor != null) {
            egiftCheckInteractor.hideMLoading();
        }
    }

    /**
     * The hardware back key, on key down, finishes without a result. The key is consumed, so the
     * default handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            beforBackAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * View types passed to the DelegateAdapter blocks. The totals block uses 8 directly.
     */
    interface Config {
        int VIEW_TYPE_PROFILE = 2;
        int VIEW_TYPE_ITEM = 4;
        int VIEW_TYPE_LINE = 9;
    }

}
