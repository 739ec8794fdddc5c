/*
 * Runs the pay-now screen for an order that is still unpaid: it loads the amount, deadline, saved
 * card and allowed payment methods from the server, lets the user pick a method, and starts that
 * method's charge. On create, initView fetches the shared CheckOutInteractor and initData asks
 * CustomerOrderDeatilInteractor for the unpaid order; setUnPayment then renders the countdown, the
 * method rows and the preselected method, or charges through freeCharge when nothing is due.
 * setProfileChecked writes the chosen code into payId, the interactor and its checkout request,
 * and the pay button sends that code through payOrder, or through the CW dialog for cards. PayPal
 * and Venmo go through a BraintreeFragment whose results come back to the listener methods this
 * activity implements. A Timer and the deadline in pay_end_time share remainingPayTime, and
 * setTimeOut guards every action once the deadline has passed.
 */
package com.cyteno.yamiapp.account.order;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.Order_PaymentModel;
import com.cyteno.yamiapp.checkout.CheckOutInteractor;
import com.cyteno.yamiapp.checkout.model.CheckOutRequestDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckoutPaymentModel;
import com.cyteno.yamiapp.checkout.model.SubmitOrderResponse;
import com.cyteno.yamiapp.common.bean.IterableParamsBeam;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import razerdp.basepopup.BasePopupWindow;

import sdk.CPaySDK;

public class CustomOrderPayNow extends AFActivity implements BraintreeCancelListener, BraintreeErrorListener, PaymentMethodNonceCreatedListener, ConfigurationListener {
    /**
     * Request code for the credit card chooser route; onActivityResult acts only on a result that
     * carries this code together with RESULT_OK.
     */
    private static final int REQUEST_CHOOSE_PAYMENT = 0x01;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.top_bar)
    AutoRelativeLayout mTopBar;
    @BindView(R.id.itv_left_time)
    IconFontTextView mItvLeftTime;
    @BindView(R.id.tv_detail_promo_countdownview)
    CountdownView mTvDetailPromoCountdownview;
    @BindView(R.id.id_time_Text)
    AutoLinearLayout mIdTimeText;
    @BindView(R.id.id_order_third)
    BaseTextView mIdOrderThird;
    @BindView(R.id.id_bottom_btns)
    AutoFrameLayout mIdBottomBtns;
    @BindView(R.id.tv_next)
    IconFontTextView mTvNext;
    @BindView(R.id.tv_title)
    BaseTextView mTvTitle;
    @BindView(R.id.ll_venmo_top)
    AutoLinearLayout llVenmoTop;
    @BindView(R.id.ll_paypel_top)
    AutoLinearLayout mLlPaypelTop;
    @BindView(R.id.ll_syrovio_alipay_top)
    AutoLinearLayout mLlSyrovioAlipayTop;
    @BindView(R.id.ll_wechat_top)
    AutoLinearLayout mLlWechatTop;
    @BindView(R.id.rl_credit_card)
    AutoLinearLayout mRlCreditCard;
    @BindView(R.id.itv_credit_card_icon)
    IconFontTextView mItvCreditCardIcon;
    @BindView(R.id.tv_credit_arrow)
    IconFontTextView mTvCreditArrow;
    @BindView(R.id.tv_credit_card_detail)
    BaseTextView mTvCreditCardDetail;

    @BindView(R.id.tv_add_profile)
    BaseTextView mTvProfileAdd;
    @BindView(R.id.ll_credit_card_top)
    AutoLinearLayout mLlCreditCardTop;
    @BindView(R.id.ll_alipay_top)
    AutoLinearLayout mLlAlipayTop;

    @BindView(R.id.tv_pending_amount)
    BaseTextView mTvPendingAmount;
    @BindView(R.id.tv_profile_head)
    BaseTextView mTvProfileHead;
    @BindView(R.id.itv_wechat_icon)
    IconFontTextView mItvWechatIcon;
    @BindView(R.id.itv_alipay_icon)
    IconFontTextView mItvAlipayIcon;
    @BindView(R.id.itv_paypel_icon)
    IconFontTextView mItvPaypelIcon;
    @BindView(R.id.itv_venmo_icon)
    IconFontTextView itvVenmoIcon;
    @BindView(R.id.itv_syrovio_alipay_icon)
    IconFontTextView mItvSyrovioAlipayIcon;

    @BindView(R.id.ll_payment_body)
    AutoLinearLayout llPaymentBody;
    /**
     * Leave-confirmation popup, created on the first back press and then kept, so that each timer
     * tick can refresh its remaining-time text while it is showing.
     */
    private CustomerPayNowPop customerPayNowPop;

    /**
     * Purchase id from the launching intent (0 when the extra is absent); used for the unpaid
     * lookup, the interactor, the result screen and any SubmitOrderResponse built on this screen.
     */
    private long mPurchaseID;

    /**
     * orderType and recevieType come from intent extras and are only passed on, unchanged, to the
     * order result screen.
     */
    private int orderType;
    private int recevieType;

    /**
     * Calls refreshPayNowDialogContent once a second. It is cancelled when time runs out, when the
     * user confirms leaving, and before setUnPayment schedules a new one.
     */
    private Timer timer;
    /**
     * Amount due from the last server response. payOrder uses it when it has to build its own
     * SubmitOrderResponse, and the Venmo path copies it into the interactor.
     */
    private double mPay_amount;
    /**
     * Countdown value. setUnPayment stores milliseconds first and converts to seconds only when
     * the result is positive, and each timer tick then subtracts one. In the expired branch it
     * keeps its non-positive millisecond value, which is fine because readers only compare it with
     * zero before formatting.
     */
    long remainingPayTime; // remain left time
    /**
     * Profile id of the chosen card. It comes from the server's user profile or from the card
     * chooser result, and it is sent back to the chooser as the preselected entry.
     */
    private String mProfile_id;
    /**
     * Billing address id of the chosen card; showCWDialog will not open the dialog while this is
     * 0.
     */
    private long userProfileAddressId;
    /**
     * Braintree fragment for the current PayPal or Venmo attempt. The previous one is removed
     * before a new one is created, so repeated attempts do not stack fragments.
     */
    private BraintreeFragment braintreeFragment;
    /**
     * Interactor shared through getInstance. It carries the purchase id, pay id, profile, order
     * response and loading state that the payment calls on this screen read and write.
     */
    public CheckOutInteractor checkInteractor;
    private LifecycleProvider lifecycleProvider;
    /**
     * venmoReady and paypelReady are filled from the Braintree configuration in
     * onConfigurationFetched.
     */
    private boolean venmoReady;
    private boolean paypelReady;
    /**
     * Selected method code, following the switch labels: 1 Alipay, 2 WeChat, 3 PayPal, 4 credit
     * card, 5 Venmo, 6 Syrovio Alipay. It is null until setProfileChecked runs, so the first
     * initData lookup sends null, and payOrder turns null into 0, which starts no payment.
     */
    private Integer payId;


    /**
     * Payment deadline in seconds since the epoch; it is multiplied by 1000 before being compared
     * with System.currentTimeMillis. setTimeOut recomputes from it on every call, so the expiry
     * check follows the clock and not the tick counter.
     */
    private long pay_end_time;
    /**
     * Card profile from the last unpaid response; setUnselectCard reads its list of supported card
     * types.
     */
    private CheckoutPaymentModel user_profile;
    /**
     * Order response rebuilt by setUnPayment from the purchase id, the amount and the card tail.
     * It goes to payOrder and, after the CW dialog, to payWithCreditCard, and stays null until a
     * lookup returns a nonzero amount.
     */
    private SubmitOrderResponse mSubmitOrderResponse;
    /**
     * Purchase id of the last order-result analytics event, with 0 meaning none has been sent.
     * skipToOrderSuccess checks it so the same purchase is not reported twice from this activity.
     */
    private long uploadPurchaseId = 0;

    /**
     * True when the server marks the order as containing an Apple discount. It greys the pay
     * button and disables every method icon, and each timer tick keeps the button grey while it is
     * set.
     */
    private Boolean is_contains_apple_discount = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paynow);
        // Views must be bound before initView touches them, and initView must run before initData,
        // because initData and every payment path use the checkInteractor that initView assigns.
        ButterKnife.bind(this);
        initView();
        initData();
        initListner();
    }

    // No extra listeners are registered on this screen
    private void initListner() {
    }


    private void initView() {
        mTvProfileHead.setVisibility(View.GONE);
        llPaymentBody.setBackground(getResources().getDrawable(R.drawable.shape_white_corner_bg_5dp));
        // checkInteractor is assigned here, before initData runs. The activity itself serves as
        // the lifecycle provider handed to each interactor call.
        checkInteractor = CheckOutInteractor.getInstance(mContext);
        lifecycleProvider = this;
    }

    /**
     * get activity param
     */
    private void initData() {
        // onActivityResult calls this again after a card is chosen. The lookup then carries the
        // new payId and mProfile_id, and setUnPayment re-renders the whole screen from the fresh
        // response.
        Intent intent = getIntent();
        // Missing extras default to 0, and a purchase id of 0 is still sent to the server as is.
        mPurchaseID = intent.getLongExtra("PurchaseID", 0);
        orderType = intent.getIntExtra("orderType", 0);
        recevieType = intent.getIntExtra("recevieType", 0);
        // The interactor's purchase id is set before any payment, so later charges and the result
        // event in skipToOrderSuccess refer to this order.
        checkInteractor.setMPurchase_id(mPurchaseID);
        CustomerOrderDeatilInteractor.getInstance().payment_unpay(mPurchaseID, payId, mProfile_id,this, new BusinessCallback<Order_PaymentModel>() {
            @Override
            public void handleSuccess(Order_PaymentModel response) {
                setUnPayment(response);
            }

            @Override
            public void handleFailure(String error) {
                // Only the failure code 80002, compared case-insensitively, closes the screen. Any
                // other failure leaves the screen open with no message and no rendered data.
                if ("80002".equalsIgnoreCase(error)){
                    finish();
                }
            }
        });
    }

    /**
     * set pay_now view and data
     */
    private void setUnPayment(Order_PaymentModel orderPayment) {
        // A null response leaves the screen exactly as it was.
        if (orderPayment == null) {
            return;
        }
        mPay_amount = orderPayment.getPay_amount();
        // A zero amount skips all rendering and charges through freeCharge; on success that call
        // opens the result screen and finishes.
        if (orderPayment.getPay_amount() == 0) {//nothing to pay
            freeCharge();
            return;

        }
        // A new response object is built on every call and replaces the earlier one. The card tail
        // is set only when the server sent a user profile.
        mSubmitOrderResponse = new SubmitOrderResponse();
        mSubmitOrderResponse.setPurchase_id(mPurchaseID);
        mSubmitOrderResponse.setOrder_amount(orderPayment.getPay_amount());
        CheckoutPaymentModel userProfile = orderPayment.getUser_profile();
        if (userProfile != null) {
            mSubmitOrderResponse.setTail(userProfile.getTail());
        }


        pay_end_time = orderPayment.getPay_end_time();

        long currentTime = System.currentTimeMillis();
        // Example: pay_end_time 1,000,000 s with the clock at 999,940,000 ms gives 60,000 ms. The
        // countdown view gets the milliseconds, and the tick counter then becomes 60 seconds.
        remainingPayTime = pay_end_time * 1000 - currentTime;
        DynamicConfig.Builder builder = new DynamicConfig.Builder();

        // Whole days are folded into the hours on the countdown view, and dynamicShow applies that
        // setting before start.
        builder.setConvertDaysToHours(true);
        mTvDetailPromoCountdownview.dynamicShow(builder.build());
        if (remainingPayTime > 0) {//pay now time >0
            mTvDetailPromoCountdownview.start(remainingPayTime);
            // Cancelling the previous timer matters on a reload after the card chooser; without it
            // two timers would each subtract one from remainingPayTime every second.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            remainingPayTime = remainingPayTime / 1000;
            timer = new Timer();
            // The first run comes after 1 s and then repeats every 1 s. The TimerTask runs on the
            // Timer's own thread, so the view work is posted with runOnUiThread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshPayNowDialogContent();
                        }
                    });
                }
            }, 1000, 1000);
            //pay red
            mIdOrderThird.setBackground(getResources().getDrawable(R.drawable.shape_red_23r_bg));

            // When the view reaches zero it is frozen showing zeros, and setTimeOut checks the
            // deadline against the clock before it greys the screen.
            mTvDetailPromoCountdownview.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    mTvDetailPromoCountdownview.stop();
                    mTvDetailPromoCountdownview.allShowZero();
                    setTimeOut();
                }
            });

        } else { // remainingPayTime < = 0
            // Already past the deadline: zeros are shown, and setTimeOut greys the pay button and
            // every icon and shows the time-out toast.
            mTvDetailPromoCountdownview.stop();
            mTvDetailPromoCountdownview.allShowZero();

            setTimeOut();

        }
        mItvLeftTime.setText("\ue61b" + "   " + com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.remainder));
        mIdOrderThird.setText(com.cyteno.linden.library.components.UiUtils.getString(this, R.string.pay_now));
        int payMethod = orderPayment.getPay_id();
        user_profile = orderPayment.getUser_profile();
        // The card row is filled in only when the server's pay_id is 4 and a profile is present;
        // every other case resets the row through setUnselectCard.
        if (payMethod == 4 && user_profile != null) {
            int creditCardDetailStatus = user_profile.getCreditCard_is_expire();
            String cardExpireDetail = user_profile.getCreditCardErrorDes();
            int cardTypeDrawable = user_profile.getCardTypeDrawable();
            String tail = user_profile.getTail();
            mTvProfileAdd.setText("****" + tail);
            // The profile id is written both to the checkout request and to mProfile_id. The
            // address id and tail are kept for the CW dialog check and the card charge.
            checkInteractor.getCheckOutRequest().setProfile_id(orderPayment.getUser_profile().getProfile_id());
            mProfile_id = user_profile.getProfile_id();
            userProfileAddressId = user_profile.getAddress_id();
            checkInteractor.setMUserProfileTail(tail);

            // A creditCard_is_expire of 0 shows the detail text in red with the red reminder icon,
            // 1 shows it in grey with the grey reminder icon, and any other value hides it.
            if (creditCardDetailStatus == 0) {
                mTvCreditCardDetail.setVisibility(View.VISIBLE);
                mTvCreditCardDetail.setTextColor(com.cyteno.linden.library.components.UiUtils.getColor(R.color.common_main_red));
                mTvCreditCardDetail.setCompoundDrawablesWithIntrinsicBounds(com.cyteno.linden.library.components.UiUtils.getDrawable(R.mipmap.tip_reminder_red), null, null, null);
                mTvCreditCardDetail.setText(cardExpireDetail);
                mTvProfileAdd.setTextColor(com.cyteno.linden.library.components.UiUtils.getColor(R.color.common_minor_info_grey));
            } else if (creditCardDetailStatus == 1) {
                mTvCreditCardDetail.setVisibility(View.VISIBLE);
                mTvCreditCardDetail.setTextColor(com.cyteno.linden.library.components.UiUtils.getColor(R.color.common_minor_info_grey));
                mTvCreditCardDetail.setCompoundDrawablesWithIntrinsicBounds(com.cyteno.linden.library.components.UiUtils.getDrawable(R.mipmap.tip_reminder_grey), null, null, null);
                mTvCreditCardDetail.setText(cardExpireDetail);
                mTvProfileAdd.setTextColor(com.cyteno.linden.library.components.UiUtils.getColor(R.color.common_main_info_dark_grey));


            } else {
                mTvCreditCardDetail.setVisibility(View.GONE);
                mTvCreditCardDetail.setTextColor(com.cyteno.linden.library.components.UiUtils.getColor(R.color.common_main_info_dark_grey));
                mTvProfileAdd.setTextColor(com.cyteno.linden.library.components.UiUtils.getColor(R.color.common_main_info_dark_grey));

            }

            // The card brand drawable comes from the profile and replaces the icon left of the
            // masked tail.
            mTvProfileAdd.setCompoundDrawablesWithIntrinsicBounds(com.cyteno.linden.library.components.UiUtils.getDrawable(cardTypeDrawable), null, null, null);

        } else {
            setUnselectCard();
        }

        //show payway
        mRlCreditCard.setVisibility(orderPayment.getBank_card_flag() == 1 ? View.VISIBLE : View.GONE);
        mLlPaypelTop.setVisibility(orderPayment.getPay_pal_flag() == 1 ? View.VISIBLE : View.GONE);
        mLlWechatTop.setVisibility(orderPayment.isShowWechat() ? View.VISIBLE : View.GONE);
        mLlAlipayTop.setVisibility(orderPayment.getAlipay_flag() == 1 ? View.VISIBLE : View.GONE);
        mLlSyrovioAlipayTop.setVisibility(orderPayment.getAlipay_syrovio_flag() == 1 ? View.VISIBLE : View.GONE);
        llVenmoTop.setVisibility(Venmo.isVenmoInstalled(this) && orderPayment.getVenmo_pay_flag() == 1 ? View.VISIBLE : View.GONE);
        // Preselects the server's method. An unknown code such as 0 reaches the default case and
        // selects PayPal (3). If the order has already expired, setProfileChecked returns early
        // and payId stays unset.
        setProfileChecked(payMethod);

        //pay the total amount
        mTvPendingAmount.setText("$" + Converter.keepTwoDecimal(mPay_amount));

        // The interactor gets the same object as the field, so interactor-side payment calls see
        // the amount and purchase id rendered here.
        checkInteractor.setMSubmitOrderResponse(mSubmitOrderResponse);

        //是否有apple活动 进入就提示  如果有，购物车结算默认禁止选中状态
        is_contains_apple_discount = orderPayment.IsContainsAppleDiscount();
        // The config dialog is requested, and all six method icons are swapped for the disabled
        // checkbox drawable at 24dp with 12dp margins, with the pay button turned grey. One
        // LayoutParams instance is set on every icon, so a change to it applies to all six.
        if(is_contains_apple_discount){
            showApplePayDialog();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mItvAlipayIcon.getLayoutParams(); //取控件textView当前的布局参数
            linearParams.width = UiUtils.dp2px(24);
            linearParams.height = UiUtils.dp2px(24);
            linearParams.setMargins(UiUtils.dp2px(12),UiUtils.dp2px(12),UiUtils.dp2px(12),UiUtils.dp2px(12));

            mItvAlipayIcon.setLayoutParams(linearParams);
            mItvAlipayIcon.setBackground(getResources().getDrawable(R.mipmap.checkbox_disable));
            mItvAlipayIcon.setText("");
            mItvCreditCardIcon.setLayoutParams(linearParams);
            mItvCreditCardIcon.setBackground(getResources().getDrawable(R.mipmap.checkbox_disable));
            mItvCreditCardIcon.setText("");
            mItvPaypelIcon.setLayoutParams(linearParams);
            mItvPaypelIcon.setBackground(getResources().getDrawable(R.mipmap.checkbox_disable));
            mItvPaypelIcon.setText("");
            mItvWechatIcon.setLayoutParams(linearParams);
            mItvWechatIcon.setBackground(getResources().getDrawable(R.mipmap.checkbox_disable));
            mItvWechatIcon.setText("");
            itvVenmoIcon.setLayoutParams(linearParams);
            itvVenmoIcon.setBackground(getResources().getDrawable(R.mipmap.checkbox_disable));
            itvVenmoIcon.setText("");
            mItvSyrovioAlipayIcon.setLayoutParams(linearParams);
            mItvSyrovioAlipayIcon.setBackground(getResources().getDrawable(R.mipmap.checkbox_disable));
            mItvSyrovioAlipayIcon.setText("");

            mIdOrderThird.setBackground(getResources().getDrawable(R.drawable.shape_grey_23r_bg));
        }
    }

    private void freeCharge() {

        // Success goes to the result screen; failure only shows the error text and leaves the user
        // on this screen.
        checkInteractor.freeCharge(lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String response) {
                skipToOrderSuccess();
            }

            @Override
            public void handleFailure(String error) {
                AFToastView.make(false, error);
            }
        });
    }

    /**
     * Reset the credit card row to its unselected state
     */
    private void setUnselectCard() {
        // Clears the status icon, then shows the generic card icon and label in dark grey.
        mTvCreditCardDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mTvProfileAdd.setCompoundDrawablesWithIntrinsicBounds(com.cyteno.linden.library.components.UiUtils.getDrawable(R.mipmap.small_credit_card_icon), null, null, null);
        mTvProfileAdd.setTextColor(com.cyteno.linden.library.components.UiUtils.getColor(R.color.common_main_info_dark_grey));
        mTvProfileAdd.setText(com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.payment_credit_card));
        mTvCreditCardDetail.setTextColor(com.cyteno.linden.library.components.UiUtils.getColor(R.color.common_main_info_dark_grey));
        // Under the label, the card types the profile supports are shown when that text is
        // non-empty; otherwise the detail line is hidden.
        if (user_profile != null && !Validator.stringIsEmpty(user_profile.getCreditCard_support_card_type())) {
            String creditCard_support_card_type = user_profile.getCreditCard_support_card_type();
            mTvCreditCardDetail.setVisibility(View.VISIBLE);
            mTvCreditCardDetail.setText(creditCard_support_card_type);
        } else {
            mTvCreditCardDetail.setVisibility(View.GONE);
        }
    }

    /**
     * pay the order with the selected payment method
     */
    private void payOrder(SubmitOrderResponse data) {
        // When no response is given, a minimal one is built from mPurchaseID and mPay_amount.
        // Whichever object results is stored in the interactor before dispatch.
        if(data==null){
            data = new SubmitOrderResponse();
            data.setPurchase_id(mPurchaseID);
            data.setOrder_amount(mPay_amount);
        }
        checkInteractor.setMSubmitOrderResponse(data);
        // A null payId is treated as 0, which matches no case, so nothing is charged and no loader
        // appears.
        payId = payId == null ? 0 : payId;
        switch (payId) {
            case 1:
                showMLoading();
                payWithAlipay(data);
                break;
            case 2:
                showMLoading();
                payWithWechat(data);
                break;
            case 3: // paypel
                showMLoading();
                payWithPaypal(data);
                break;
            // The card path opens no loader here; it reaches this point from the CW dialog flow in
            // showCWDialog.
            case 4:
                payWithCreditCard(data);
                break;
            case 5:
                showMLoading();
                // Venmo is the only path that refreshes the interactor's purchase id and amount
                // before starting.
                checkInteractor.setMPurchase_id(mPurchaseID);
                checkInteractor.setMOrder_amount(mPay_amount);
                payWithVenmo(data);
                break;
            case 6:
                showMLoading();
                payWithSyrovioAlipay(data);
                break;
            default:
                break;
        }

    }

    private void hideMLoading() {
        // Null-guarded so a call made before initView has assigned the interactor does nothing.
        if (checkInteractor != null) {
            checkInteractor.hideMLoading();
        }
    }

    private void showMLoading() {
        if (checkInteractor != null) {
            checkInteractor.showLoading();
        }
    }


    /**
     * pay by Syrovio Alipay
     */

    private void payWithSyrovioAlipay(SubmitOrderResponse data) {
        // Each callback hides the loader before navigating. On failure, skipToOrderFail keeps the
        // user here so another method can be tried, and a toast shows the error.
        checkInteractor.payWithSyrovioAlipay(data, lifecycleProvider,
                new BusinessCallback<Boolean>() {
                    @Override
                    public void handleSuccess(Boolean response) {
                        hideMLoading();
                        skipToOrderSuccess();
                    }

                    @Override
                    public void handleFailure(String error) {
                        hideMLoading();
                        skipToOrderFail();
                        AFToastView.make(false, error);
                    }
                });
    }


    /**
     * pay by Wechat
     */

    private void payWithWechat(SubmitOrderResponse data) {
        // Follows the same pattern as the other wallet paths, except that its failure toast passes
        // true as the first argument.
        checkInteractor.payWithWetchat(data, lifecycleProvider,
                new BusinessCallback<Boolean>() {
                    @Override
                    public void handleSuccess(Boolean response) {
                        hideMLoading();
                        skipToOrderSuccess();
                    }

                    @Override
                    public void handleFailure(String error) {
                        hideMLoading();
                        skipToOrderFail();
                        AFToastView.make(true, error);
                    }
                });

    }

    /**
     * pay by alipay
     */
    private void payWithAlipay(SubmitOrderResponse data) {
        // This activity is passed as well, because the Alipay call takes a host in addition to the
        // lifecycle provider.
        checkInteractor.payWithAlipay(data, this, lifecycleProvider,
                new BusinessCallback<Boolean>() {
                    @Override
                    public void handleSuccess(Boolean response) {
                        hideMLoading();
                        skipToOrderSuccess();
                    }

                    @Override
                    public void handleFailure(String error) {
                        hideMLoading();
                        skipToOrderFail();
                        AFToastView.make(false, error);
                    }
                });
    }

    private void showCWDialog() {

        // Without a billing address id (0) the card payment stops with a prompt, and the loader is
        // cleared.
        if (userProfileAddressId == 0) {
            AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.plz_input_billing_address));
            checkInteractor.hideMLoading();
            return;
        }
        // Once the dialog succeeds, the charge uses mSubmitOrderResponse from the last
        // setUnPayment; a dialog failure only shows a toast.
        checkInteractor.showCWDialog(CustomOrderPayNow.this,lifecycleProvider,
                new BusinessCallback<String>() {
                    @Override
                    public void handleSuccess(String response) {
                        payWithCreditCard(mSubmitOrderResponse);
                    }

                    @Override
                    public void handleFailure(String error) {
                        AFToastView.make(true, error);
                    }
                });
    }

    /**
     * pay by credit card
     */
    private void payWithCreditCard(SubmitOrderResponse data) {
        // Success opens the result screen; failure calls skipToOrderFail, which hides the loader
        // and keeps this screen open.
        checkInteractor.payWithCreditCard(data, lifecycleProvider,
                new BusinessCallback<String>() {
                    @Override
                    public void handleSuccess(String response) {
                        skipToOrderSuccess();
                    }

                    @Override
                    public void handleFailure(String error) {
                        skipToOrderFail();
                    }
                });

    }


    /**
     * pay by paypel
     */

    private void payWithPaypal(SubmitOrderResponse data) {

        // Any fragment from an earlier PayPal or Venmo attempt is removed first, so the new
        // fragment is the only one attached to this activity.
        if (braintreeFragment != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(braintreeFragment);
            fragmentTransaction.commit();
        }
        checkInteractor.fetchBraintreeToken(lifecycleProvider,
                new BusinessCallback<String>() {
                    @Override
                    public void handleSuccess(String response) {
                        // An empty token stops the flow with the PayPal error toast, and
                        // skipToOrderFail clears the loader.
                        if (Validator.stringIsEmpty(response)) {
                            skipToOrderFail();
                            AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.paypel_error_tip));
                            return;
                        }
                        try {
                            // The fragment is created with this activity as host, so the nonce,
                            // error and cancel results come back through this class's listener
                            // methods. The amount is the plain double text, so 12.5 is sent as
                            // "12.5" in USD.
                            braintreeFragment = BraintreeFragment.newInstance(CustomOrderPayNow.this, response);
                            PayPalRequest request = new PayPalRequest(String.valueOf(data.getOrder_amount()))
                                    .currencyCode("USD");
                            PayPal.requestOneTimePayment(braintreeFragment, request);
                        } catch (InvalidArgumentException invalidArgumentException) {
                            // Kill Progress & handle invalidArgumentException.
                            skipToOrderFail();
                            AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.paypel_error_tip));
                        }
                    }

                    @Override
                    public void handleFailure(String error) {
                        checkInteractor.hideMLoading();
                        skipToOrderFail();
                        AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.paypel_error_tip));
                    }
                });
    }

    /**
     * pay by venmo
     */

    private void payWithVenmo(SubmitOrderResponse data) {
        // As with PayPal, any earlier Braintree fragment is detached before a new Venmo attempt
        // begins.
        if (braintreeFragment != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(braintreeFragment);
            fragmentTransaction.commit();
        }
        checkInteractor.fetchVenmoBraintreeToken(lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String response) {
                if (Validator.stringIsEmpty(response)) {
                    skipToOrderFail();
                    AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.venmo_error_tip));
                    return;
                }
                try {
                    braintreeFragment = BraintreeFragment.newInstance(CustomOrderPayNow.this, response);
                    // Authorizes a Venmo account with vaulting off, then collects device data and
                    // stores it in the interactor for the later Venmo charge.
                    Venmo.authorizeAccount(braintreeFragment, false);
                    DataCollector.collectDeviceData(braintreeFragment, new BraintreeResponseListener<String>() {
                        @Override
                        public void onResponse(String deviceData) {
                            checkInteractor.setVenmoDeviceData(deviceData);
                        }
                    });
                } catch (InvalidArgumentException invalidArgumentException) {
                    // Kill Progress & handle invalidArgumentException.
                    skipToOrderFail();
                    AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.venmo_error_tip));
                }
            }

            @Override
            public void handleFailure(String error) {
                checkInteractor.hideMLoading();
                skipToOrderFail();
                AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.venmo_error_tip));
            }
        });
    }

    /**
     * greys out the pay button and payment icons once the pay window has passed; returns true if timed out
     */
    private boolean setTimeOut() {
        // The deadline is recomputed from the clock. When it has passed, the pay button turns
        // grey, the time-out toast is shown, all six icons are reset to the unselected text and
        // grey, and true is returned. Every call made after the deadline repeats the toast.
        boolean isOver = false;

        long currentTime = System.currentTimeMillis();

        long leftTime = pay_end_time * 1000 - currentTime;
        if (leftTime <= 0) {
            mIdOrderThird.setBackground(getResources().getDrawable(R.drawable.shape_grey_23r_bg));
            AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.order_time_out));
            isOver = true;
            setIconSelectOrUnselect(mItvCreditCardIcon, "\ue616", R.color.common_minor_info_grey);
            setIconSelectOrUnselect(mItvAlipayIcon, "\ue616", R.color.common_minor_info_grey);
            setIconSelectOrUnselect(mItvPaypelIcon, "\ue616", R.color.common_minor_info_grey);
            setIconSelectOrUnselect(mItvWechatIcon, "\ue616", R.color.common_minor_info_grey);
            setIconSelectOrUnselect(itvVenmoIcon, "\ue616", R.color.common_minor_info_grey);
            setIconSelectOrUnselect(mItvSyrovioAlipayIcon, "\ue616", R.color.common_minor_info_grey);
        }
        return isOver;
    }

    /**
     * Back opens the leave dialog. The card rows open the chooser, the method rows change the
     * selection, and both pay views start payment; each of these is blocked once the order has
     * expired.
     */
    @OnClick({R.id.id_order_third, R.id.iv_back, R.id.ll_credit_card_top, R.id.tv_credit_card_detail, R.id.ll_alipay_top, R.id.ll_paypel_top, R.id.tv_credit_arrow, R.id.ll_wechat_top, R.id.ll_venmo_top,R.id.rl_credit_card, R.id.ll_syrovio_alipay_top, R.id.id_bottom_btns})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                alertPayNowDialog();
                break;
            case R.id.rl_credit_card:
            case R.id.ll_credit_card_top:
            case R.id.tv_credit_card_detail:
            case R.id.tv_credit_arrow:
                if (setTimeOut()) {
                    return;
                }
                // Opens the card chooser in select mode with the current profile preselected; the
                // result returns to onActivityResult under REQUEST_CHOOSE_PAYMENT.
                ARouter.getInstance()
                        .build("/center/creditcard")
                        .withString("theCaller", "checkout")
                        .withString("select_profile_id", mProfile_id)
                        .withBoolean("useSelectMode", true)
                        .navigation(this, REQUEST_CHOOSE_PAYMENT);
                break;
            case R.id.ll_alipay_top:
                setProfileChecked(1);
                break;

            case R.id.ll_wechat_top:
                setProfileChecked(2);
                break;

            case R.id.ll_paypel_top:
                setProfileChecked(3);
                break;
            case R.id.ll_venmo_top:

                setProfileChecked(5);
                break;
            case R.id.ll_syrovio_alipay_top:
                setProfileChecked(6);
                break;


            case R.id.id_bottom_btns:
            case R.id.id_order_third:
                if (setTimeOut()) {
                    return;
                }
                // While the interactor reports a payment in progress, a second tap only shows the
                // wait toast.
                if (checkInteractor.isPaying()) {
                    AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.pay_wait));
                    return;
                }
                // The null check runs before unboxing payId. Card payment needs the CW dialog
                // first, while every other method goes straight to payOrder with the stored
                // response.
                if (payId != null && payId == 4) {
                    showCWDialog();
                } else {
                    payOrder(mSubmitOrderResponse);
                }
                break;
            default:

                break;
        }
    }

    /**
     * alert giveup paying
     */
    private void alertPayNowDialog() {
        // With no time left (including the negative millisecond case from setUnPayment) the screen
        // closes without confirmation.
        if (remainingPayTime <= 0) {
            finish();
            return;
        }

        if (customerPayNowPop == null) {
            customerPayNowPop = new CustomerPayNowPop(mContext);
        }
        // The popup text is the remaining time formatted from remainingPayTime, and the timer
        // keeps it updated while the popup is open.
        String content = getPayNowDialogContent(remainingPayTime);
        customerPayNowPop.setData(content);
        customerPayNowPop.showPopupWindow();
        // Confirming to leave stops the timer, closes the screen and popup, and logs the leave
        // click; the listener is set again each time the popup is shown.
        customerPayNowPop.setOnAlertListener(new CustomerPayNowPop.OnAlertListener() {
            @Override
            public void onAlertLeave() {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                finish();
                customerPayNowPop.dismiss();
                HashMap<String, Object> mixpanelEventMap = new HashMap<>();
                mixpanelEventMap.put("click_note", "sure_to_leave");
                mixpanelEventMap.put("scene","exposure_give_up_payment");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", mixpanelEventMap);

            }
        });

        //埋点
        HashMap<String,Object> map = new HashMap<>();
        // An exposure event is logged every time the leave popup is shown, whether or not the user
        // leaves.
        map.put("exposure_note","give_up_payment");
        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_exposure",map);

    }

    private void setProfileChecked(int payId) {
        // Once expired, no selection is recorded, so payId and the interactor keep their previous
        // values.
        if (setTimeOut()) {
            return;
        }

        // The same code goes into the field, the interactor and the checkout request, so dispatch
        // in payOrder and the server request agree.
        this.payId = payId;
        checkInteractor.setPay_id(payId);
        checkInteractor.getCheckOutRequest().setPay_id(payId);
        switch (payId) {

            case 4://credit card
                setIconSelectOrUnselect(mItvAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvCreditCardIcon, "\ue617", R.color.common_main_red);
                setIconSelectOrUnselect(mItvPaypelIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvWechatIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(itvVenmoIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvSyrovioAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                break;
            case 1://Alipay
                setIconSelectOrUnselect(mItvCreditCardIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvAlipayIcon, "\ue617", R.color.common_main_red);
                setIconSelectOrUnselect(mItvPaypelIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvWechatIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(itvVenmoIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvSyrovioAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                setUnselectCard();
                break;

            case 2://Wechat
                setIconSelectOrUnselect(mItvCreditCardIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvWechatIcon, "\ue617", R.color.common_main_red);
                setIconSelectOrUnselect(mItvPaypelIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(itvVenmoIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvSyrovioAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                setUnselectCard();
                break;

            case 3://Paypel
                setIconSelectOrUnselect(mItvCreditCardIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvPaypelIcon, "\ue617", R.color.common_main_red);
                setIconSelectOrUnselect(mItvAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvWechatIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(itvVenmoIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvSyrovioAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                setUnselectCard();
                break;
            case 5://venmo
                setIconSelectOrUnselect(mItvAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvCreditCardIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvPaypelIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvWechatIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvSyrovioAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(itvVenmoIcon, "\ue617", R.color.common_main_red);
                setUnselectCard();
                break;

            case 6://syrovio_alipay
                setIconSelectOrUnselect(mItvAlipayIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvCreditCardIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvPaypelIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvWechatIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(itvVenmoIcon, "\ue616", R.color.common_minor_info_grey);
                setIconSelectOrUnselect(mItvSyrovioAlipayIcon, "\ue617", R.color.common_main_red);
                setUnselectCard();
                break;
            default:
                // Any unlisted code selects PayPal by calling this method again with 3, which
                // overwrites the stored code. For example, a server pay_id of 0 ends up as payId
                // 3.
                setProfileChecked(3);
                break;
        }
    }

    private void setIconSelectOrUnselect(IconFontTextView icon, String text, int color) {
        // The colour argument is a resource id, resolved to a colour value before it is applied.
        icon.setText(text);
        icon.setTextColor(com.cyteno.linden.library.components.UiUtils.getColor(color));
    }

    /**
     * refresh alert dialog pay leave info
     */
    private void refreshPayNowDialogContent() {
        // Runs once a second on the UI thread. For example, starting at 60 the value reaches 0 on
        // the sixtieth tick, and that tick cancels the timer and runs the time-out handling.
        remainingPayTime--;
        String content = getPayNowDialogContent(remainingPayTime);

        if (customerPayNowPop != null) {
            // The popup text is refreshed even while the popup is hidden, so it shows the current
            // time when it next appears.
            customerPayNowPop.setData(content);
        }
        if (remainingPayTime <= 0) {

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            setTimeOut();

        } else {
            //pay red
            mIdOrderThird.setBackground(getResources().getDrawable(is_contains_apple_discount?R.drawable.shape_grey_23r_bg: R.drawable.shape_red_23r_bg));
        }
    }

    /**
     * get leave time info display
     *
     * @param leaveTime second
     */
    private String getPayNowDialogContent(long leaveTime) {
        String strRet = "00:00:00";
        // A non-positive value gives all zeros and runs setTimeOut, so this formatter can also
        // trigger the time-out toast.
        if (leaveTime <= 0) {
            strRet = "00:00:00";
            setTimeOut();
            return strRet;
        }
        long _day = 0l;
        long _hour = 0;
        long _minute = 0;
        long _second = 0;
        // Worked example: 90061 s gives 1 day with 3661 s left over, which is 01:01:01, so English
        // shows "1 Day 01:01:01". 3661 s alone gives "01:01:01"; 2 or more days use the plural
        // form, and non-English locales use their own day suffix.
        long seconds = leaveTime % (24 * 60 * 60);
        _day = leaveTime / (24 * 60 * 60); //天
        _hour = seconds / (60 * 60);//时
        _minute = seconds % (60 * 60) / 60;//分
        _second = seconds % 60;//秒

        if (_day == 0) {
            strRet = String.format("%02d:%02d:%02d", _hour, _minute, _second);
        } else {

            if (Validator.isAppEnglishLocale()) {
                if (_day == 1) {
                    strRet = String.format("1 Day %02d:%02d:%02d", _hour, _minute, _second);
                } else {
                    strRet = String.format("%d Days %02d:%02d:%02d", _day, _hour, _minute, _second);
                }
            } else {
                strRet = String.format("%d天 %02d:%02d:%02d", _day, _hour, _minute, _second);
            }
        }

        return strRet;
    }

    //提交订单到服务器
    private void submitOrderToServer(Context context) {


        // Submits the order through the interactor and, on success, passes the returned response
        // straight to payOrder; failure only shows a toast.
        checkInteractor.submitOrder(context, lifecycleProvider, new BusinessCallback<SubmitOrderResponse>() {
            @Override
            public void handleSuccess(SubmitOrderResponse response) {
                payOrder(response);
            }

            @Override
            public void handleFailure(String error) {
                AFToastView.make(false, error);
            }
        });
    }

//付款成功
    private void skipToOrderSuccess() {
        // Opens the result screen with the order type, purchase id and receive type, then closes
        // this activity at the end.
        hideMLoading();
        ARouter.getInstance()
                    .build("/shippingcart/S2_OrderResultActivity")
                    .withInt("orderType", orderType)
                    .withLong("purchase_id", mPurchaseID)
                    .withInt("recevieType", recevieType)
                    .navigation(mContext);

        // The result event is sent only when no event has been sent yet or the interactor's
        // purchase id differs from the last reported one.
        if(uploadPurchaseId == 0 || uploadPurchaseId != checkInteractor.getMPurchase_id()){
            HashMap<String, Object> map = new HashMap<>();
            map.put("purchase_id", checkInteractor.getMPurchase_id());
            String iterableString = Y.Store.load("iterable_utm", "");
            // The stored campaign value is parsed, and its template and campaign ids are attached
            // only when both are non-empty. The stored value is then cleared so the ids are not
            // attached to later orders; when either id is missing, it is kept.
            if(!Validator.isEmpty(iterableString)){
                IterableParamsBeam iterableParamsBean = GsonUtils.fromJson(iterableString, IterableParamsBeam.class);
                if(!Validator.isEmpty(iterableParamsBean.getCampaign_id()) && !Validator.isEmpty(iterableParamsBean.getTemplate_id())){
                    map.put("templateId", iterableParamsBean.getTemplate_id());
                    map.put("campaignId", iterableParamsBean.getCampaign_id());
                    Y.Store.save("iterable_utm", "");
                }
            }
            MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_order.result", map);
            uploadPurchaseId = checkInteractor.getMPurchase_id();
        }

        finish();
    }

    //付款失败
    private void skipToOrderFail() {
        // Failure only hides the loader; the user stays on this screen and can choose another
        // method.
        hideMLoading();
    }


    private void settleAlipay(String orderString) {
    }

    /**
     * process the payment nonce from PayPal or Venmo
     *
     * @param paymentMethodNonce
     */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {

        // The loader is hidden as soon as Braintree hands back a nonce, before the server charge
        // starts.
        if(checkInteractor!=null){
            checkInteractor.hideMLoading();
        }

        // A Venmo nonce is charged through the Venmo endpoint; any other nonce, such as PayPal's,
        // goes through braintreeCharge. Both callbacks lead to the same success and failure
        // handling.
        if (paymentMethodNonce instanceof VenmoAccountNonce) {
            checkInteractor.venmoBraintreeCharge(paymentMethodNonce, lifecycleProvider,
                    new BusinessCallback<String>() {
                        @Override
                        public void handleSuccess(String o) {
                            skipToOrderSuccess();
                        }

                        @Override
                        public void handleFailure(String error) {
                            AFToastView.make(false, error);
                            skipToOrderFail();
                        }
                    });
        } else {
            checkInteractor.braintreeCharge(paymentMethodNonce, lifecycleProvider,
                    new BusinessCallback<String>() {
                        @Override
                        public void handleSuccess(String response) {
                            skipToOrderSuccess();
                        }

                        @Override
                        public void handleFailure(String error) {
                            AFToastView.make(false, error);
                            skipToOrderFail();
                        }
                    });
        }
    }

    /**
     * process paypal callback error
     *
     * @param error
     */
    @Override
    public void onError(Exception error) {
        // Braintree errors show the exception message, hide the loader and keep the screen open.
        AFToastView.make(false, error.getMessage());
        if(checkInteractor!=null){
            checkInteractor.hideMLoading();
        }
        skipToOrderFail();
    }

    /**
     * process paypal cancel.
     *
     * @param requestCode
     */
    @Override
    public void onCancel(int requestCode) {
        // A cancelled PayPal or Venmo flow shows the cancelled text and leaves the screen open for
        // another try.
        AFToastView.make(false, com.cyteno.linden.library.components.UiUtils.getString(mContext, R.string.pay_canceled));
        if(checkInteractor!=null){
            checkInteractor.hideMLoading();
        }
        skipToOrderFail();
    }

    @Override
    public void onConfigurationFetched(Configuration configuration) {
        // Reads whether Venmo and PayPal are enabled in the fetched Braintree configuration.
        venmoReady = configuration.getPayWithVenmo().isEnabled(this);
        paypelReady = configuration.getPayPal().isEnabled();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_PAYMENT
                && resultCode == android.app.Activity.RESULT_OK) {
            // Stores the chosen card's profile id and billing address id, forces card payment (4)
            // on the request and the field, and selects the card row.
            mProfile_id = data.getStringExtra("check_out_update_profile_id");
            String paymentCardName = data.getStringExtra("check_out_update_address_name");
            String mBillingAddress = data.getStringExtra("check_out_update_address_detail");
            int last4 = data.getIntExtra("check_out_update_profile_tail", 0);
            userProfileAddressId = data.getLongExtra("check_out_update_address_id", 0);
            CheckOutRequestDetailModel checkOutRequestDetailModel = checkInteractor.getCheckOutRequest();
            checkOutRequestDetailModel.setPay_id(4);
            checkOutRequestDetailModel.setProfile_id(mProfile_id);
            mTvCreditCardDetail.setVisibility(View.VISIBLE);
            payId=4;
            setProfileChecked(4);
            // Reloads the unpaid order so the card row shows the new card's tail and status from
            // the server; this also reschedules the countdown timer.
            initData();

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loader is hidden whenever the activity stops, so none stays up while another screen
        // covers this one.
        if(checkInteractor!=null){
            checkInteractor.hideMLoading();
        }
    }

    private void showApplePayDialog(){

        // Fetches the payment_not_available_remind config; a failure or a null value shows
        // nothing.
        SystemConfigInteractor.getInstance().configsQuery("payment_not_available_remind", new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String response) {
                // The config value is a JSON string, parsed here. The title and description keys
                // are chosen by the app locale.
                if (response != null) {
                    JsonObject bodyObj = new JsonParser().parse(response).getAsJsonObject();
                    AlertApplePayPop applePayDialog = new AlertApplePayPop(CustomOrderPayNow.this);
                    applePayDialog.setData(bodyObj.get(Validator.isAppEnglishLocale()?"title_en":"title").getAsString(), bodyObj.get(Validator.isAppEnglishLocale()?"description_en":"description").getAsString(), UiUtils.getString(mContext,R.string.btn_ok));
                    // Back press cannot close the popup, so its OK button is the only way out of
                    // it.
                    applePayDialog.setBackPressEnable(false);
                    applePayDialog.setOnAlertListener(new AlertApplePayPop.OnAlertListener() {
                        @Override
                        public void onRightClick() {
                            applePayDialog.dismiss();
                        }
                    });
                    applePayDialog.showPopupWindow();
                    // Dismissing the notice closes the whole screen, so an order with an Apple
                    // discount cannot be paid from here.
                    applePayDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }
            }
            @Override
            public void handleFailure(String error) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and goes through the same leave confirmation as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            alertPayNowDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Forwards the resume event to the CPaySDK instance for this activity.
        super.onResume();
        Validator.isDebugModel();
        CPaySDK cpay = CPaySDK.getInstance(this, "YOUR_CPAY_TOKEN");
        cpay.onResume();
    }
}
