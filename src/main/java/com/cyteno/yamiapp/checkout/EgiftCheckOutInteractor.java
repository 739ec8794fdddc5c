/*
 * One shared instance holds the e-gift order being bought, kept in the vendor and item lists and
 * group_coupon. Every quote and submit builds a fresh request from these. The charge methods take
 * the purchase id from the submit answer, and checkEgiftOrderStatus then reads the outcome. The
 * paying flag and a single loading dialog are shared by all calls: showLoading sets the flag,
 * hideMLoading clears it, and submitOrder refuses to start while it is set. Braintree tokens and
 * the CVV are stored by earlier calls and read later by the matching charge.
 */
package com.cyteno.yamiapp.checkout;

import android.app.Activity;
import android.content.Context;

import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.VenmoAccountNonce;
import com.google.gson.JsonObject;
import com.shield.android.Shield;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.model.CheckOutResponseModel;
import com.cyteno.yamiapp.checkout.model.EgiftCheckOutRequestDetailModel;
import com.cyteno.yamiapp.checkout.model.SubmitOrderResponse;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import lombok.Getter;
import lombok.Setter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Checkout of e-gift card orders (virtual orders): quotes and submits the order built from the
 * gift-card groups and items handed over by the product page, charges it (free, PayPal and Venmo
 * through Braintree, saved card with CVV) and polls the order status for the result page. Wallet
 * payments (WeChat, Alipay) go through the same payment interactor as the normal checkout.
 */
@Getter
@Setter
public class EgiftCheckOutInteractor {

    /**
     * Media type of every JSON body built by body().
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A single shared instance. The context is static and is overwritten by getInstance and by
     * showCWDialog, so resource lookups and dialogs use whichever context arrived last.
     */
    private static EgiftCheckOutInteractor mInstance;
    private static Context mContext;

    /**
     * Seller groups and items of the order. buildRequest puts these lists into every quote and
     * submit request.
     */
    private final ArrayList<EgiftCheckOutRequestDetailModel.VendorListBean> vendorListBeans = new ArrayList<>();
    private final ArrayList<EgiftCheckOutRequestDetailModel.ItemListBean> itemList = new ArrayList<>();
    /** "label,value" rows of the totals section. */
    private final ArrayList<String> totalList = new ArrayList<>();

    /**
     * Coupon code sent with every request built by buildRequest.
     */
    private String group_coupon;
    private int order_flag;
    /**
     * True from showLoading, or from payWithCreditCard, until hideMLoading clears it.
     */
    private boolean paying;
    /**
     * Sent as device_data in the Venmo charge.
     */
    private String venmoDeviceData;

    /**
     * Stored by the two fetch methods and sent back as nonce_token by the matching PayPal or Venmo
     * charge.
     */
    private String braintreeToken;
    private String venmoBraintreeToken;
    /**
     * Set by showCWDialog and read by payWithCreditCard.
     */
    private String mCvvCode;
    /**
     * Last quote that parsed. submitOrder sends its total as checkout_amount.
     */
    private CheckOutResponseModel mCheckOutResponseModel;
    /**
     * The one progress dialog that showLoading and hideMLoading work on.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    /**
     * Every call replaces the shared context, like the normal checkout interactor.
     */
    public static EgiftCheckOutInteractor getInstance(Context context) {
        mContext = context;
        // Created once; later calls return the same object along with its lists, tokens and flags.
        if (mInstance == null) {
            synchronized (EgiftCheckOutInteractor.class) {
                mInstance = new EgiftCheckOutInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Each call makes a new request. Currency, order type, source flag and fee version are fixed,
     * while the payment id, profile id, shared lists and coupon come from the arguments and state.
     */
    private EgiftCheckOutRequestDetailModel buildRequest(String profile_id, int pay_id) {
        EgiftCheckOutRequestDetailModel request = new EgiftCheckOutRequestDetailModel();
        request.setVendor_list(vendorListBeans);
        request.setItem_list(itemList);
        request.setCurrency("USD");
        request.setBusiness_unit(0);
        request.setOrder_type(0);
        request.setSource_flag(3);
        request.setLanguage(UiUtils.languageString());
        request.setPay_id(pay_id);
        request.setProfile_id(profile_id);
        request.setGroup_coupon(group_coupon);
        request.setFee_version("v2");
        return request;
    }

    /**
     * Serialises with Gson into a JSON body. Used for order requests and for charge parameter maps
     * alike.
     */
    private static RequestBody body(Object request) {
        return RequestBody.create(JSON, GsonUtils.toJson(request));
    }

    /**
     * Quotes the order with the chosen payment method (and saved card profile); on success the
     * totals rows are rebuilt from the answer.
     */
    public void getCheckOutData(LifecycleProvider provider, String profile_id, int pay_id, final BusinessCallback<CheckOutResponseModel> callback) {
        Observable<JsonObject> resp = CheckOutStore.getInstance().getCmsService()
                .virtualOrderCheckOut(body(buildRequest(profile_id, pay_id)));
        RestComposer.conduct(resp, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject json) {
                // A missing or non-object body is reported as the generic error and leaves the
                // previous quote in place.
                if (!json.has("body") || !json.get("body").isJsonObject()) {
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                    return;
                }
                // The parsed answer is stored before the null check. A body that parses to null
                // leaves mCheckOutResponseModel null, and a later submit then omits
                // checkout_amount.
                mCheckOutResponseModel = GsonUtils.fromJson(json.get("body").toString(), CheckOutResponseModel.class);
                if (mCheckOutResponseModel == null) {
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                    return;
                }
                // Totals are rebuilt before the callback, so totalList is already current inside
                // handleSuccess.
                fillTotalList(mCheckOutResponseModel);
                callback.handleSuccess(mCheckOutResponseModel);
            }
        });
    }

    /**
     * Each row is the label, a comma and the amount text; label "Tax" with amount "1.20" gives
     * "Tax,1.20". Subtotal, tax and total are always added, while discount, points and gift card
     * appear only when above zero, giving three to six rows.
     */
    private void fillTotalList(CheckOutResponseModel model) {
        totalList.clear();
        totalList.add(mContext.getResources().getString(R.string.items_subtotal) + "," + model.getFullGoodAmount());
        if (model.getTotal_discount() > 0) {
            totalList.add(mContext.getResources().getString(R.string.order_detail_discount) + "," + model.getFullDiscount());
        }
        totalList.add(mContext.getResources().getString(R.string.order_detail_tax) + "," + model.getFullTax());
        if (model.getTotal_integral_amount() > 0) {
            totalList.add(mContext.getResources().getString(R.string.egift_point) + "," + model.getFullPoint());
        }
        if (model.getTotal_giftcard_amount() > 0) {
            totalList.add(mContext.getResources().getString(R.string.egift_gift_card) + "," + model.getFullGiftCardDIscount());
        }
        totalList.add(mContext.getResources().getString(R.string.order_total) + "," + model.getFullSubtotal());
    }

    /**
     * Submits the quoted order; a second submit while one is running is refused.
     */
    public void submitOrder(Context context, String profile_id, int pay_id, LifecycleProvider provider, final BusinessCallback<SubmitOrderResponse> callback) {
        // A pay id of 0 means no method was chosen. It is checked before the paying flag, and
        // neither refusal opens the loading dialog.
        if (pay_id == 0) {
            callback.handleFailure(context.getResources().getString(R.string.select_payment_menthod));
            return;
        }
        if (paying) {
            callback.handleFailure(context.getResources().getString(R.string.pay_wait));
            return;
        }
        // showLoading sets paying, so further submits are refused from here until hideMLoading
        // runs.
        showLoading();
        EgiftCheckOutRequestDetailModel request = buildRequest(profile_id, pay_id);
        // Sent only after a quote has parsed, as its total rounded to two decimals by Converter.
        if (mCheckOutResponseModel != null) {
            request.setCheckout_amount(Converter.keepTwoDecimal(mCheckOutResponseModel.getTotal_order_amount()));
        }
        Observable<JsonObject> resp = CheckOutStore.getInstance().getCmsService().submitVirtualOrderCheckOut(body(request));
        RestComposer.conduct(resp, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                hideMLoading();
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject json) {
                if (!json.has("body") || !json.get("body").isJsonObject()) {
                    hideMLoading();
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                    return;
                }
                SubmitOrderResponse response = GsonUtils.fromJson(json.get("body").toString(), SubmitOrderResponse.class);
                if (response == null) {
                    hideMLoading();
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                    return;
                }
                // On success the loading dialog stays up and paying stays true. The charge that
                // follows ends both, because charge() calls hideMLoading on every outcome.
                callback.handleSuccess(response);
            }
        });
    }

    public void fetchBraintreeToken(LifecycleProvider provider, final BusinessCallback<String> callback) {
        CheckOutInteractor.getInstance(mContext).fetchBraintreeToken(provider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String token) {
                // The token is stored for braintreeCharge before the caller gets it.
                braintreeToken = token;
                callback.handleSuccess(token);
            }

            @Override
            public void handleFailure(String msg) {
                callback.handleFailure(msg);
            }
        });
    }

    public void fetchVenmoBraintreeToken(LifecycleProvider provider, final BusinessCallback<String> callback) {
        CheckOutInteractor.getInstance(mContext).fetchVenmoBraintreeToken(provider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String token) {
                // The token is stored for venmoBraintreeCharge before the caller gets it.
                venmoBraintreeToken = token;
                callback.handleSuccess(token);
            }

            @Override
            public void handleFailure(String msg) {
                callback.handleFailure(msg);
            }
        });
    }

    /**
     * The same two headers go with every pay-service call made here.
     */
    private static Map<String, Object> payHeaders() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("channel", 2);
        headers.put("platform", "3");
        return headers;
    }

    /**
     * Runs a charge call and hands its body text to the callback.
     */
    private void charge(Observable<JsonObject> resp, LifecycleProvider provider, final BusinessCallback<String> callback) {
        RestComposer.conduct(resp, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                hideMLoading();
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject json) {
                // Loading ends on every outcome of a charge, which also clears paying.
                hideMLoading();
                if (json.has("body") && !json.get("body").isJsonNull()) {
                    // A body that is present and not null is read as a single value with
                    // getAsString and passed on as text.
                    callback.handleSuccess(json.get("body").getAsString());
                } else {
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Settles an order that costs nothing.
     */
    public void freeCharge(long purchase_id, LifecycleProvider provider, BusinessCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        // The secret is derived from the purchase id by Converter, the same way
        // checkEgiftOrderStatus builds it.
        params.put("secret", Converter.generateSecret(purchase_id));
        params.put("purchase_id", purchase_id);
        params.put("currency", "USD");
        params.put("version", 2);
        params.put("session_id", Shield.getInstance().getSessionId());
        charge(CheckOutStore.getInstance().getPayService().freeCharge(payHeaders(), body(params)), provider, callback);
    }

    /**
     * Charges the order with a PayPal nonce; other nonce types are refused.
     */
    public void braintreeCharge(PaymentMethodNonce nonce, long purchase_id, double order_amount, LifecycleProvider provider, BusinessCallback<String> callback) {
        // The type check runs before any loading is shown. A refusal still calls hideMLoading,
        // which clears paying left set by submitOrder.
        if (!(nonce instanceof PayPalAccountNonce)) {
            hideMLoading();
            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
            return;
        }
        PayPalAccountNonce payPal = (PayPalAccountNonce) nonce;
        // The dialog still shown from submitOrder is replaced here, because showLoading dismisses
        // an open dialog before creating a new one.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("purchase_id", purchase_id);
        params.put("currency", "USD");
        params.put("amount", order_amount);
        params.put("payment_method_nonce", payPal.getNonce());
        params.put("payer_id", payPal.getPayerId());
        params.put("email", payPal.getEmail());
        params.put("firstname", payPal.getFirstName());
        params.put("lastname", payPal.getLastName());
        // Address fields are added only when PayPal returned a billing address. countrycode and
        // country both carry the same two-letter code.
        if (payPal.getBillingAddress() != null) {
            params.put("city", payPal.getBillingAddress().getLocality());
            params.put("countrycode", payPal.getBillingAddress().getCountryCodeAlpha2());
            params.put("country", payPal.getBillingAddress().getCountryCodeAlpha2());
            params.put("line1", payPal.getBillingAddress().getStreetAddress());
            params.put("line2", payPal.getBillingAddress().getExtendedAddress());
            params.put("state", payPal.getBillingAddress().getRegion());
            params.put("postalcode", payPal.getBillingAddress().getPostalCode());
        }
        params.put("version", 2);
        params.put("nonce_token", braintreeToken);
        params.put("session_id", Shield.getInstance().getSessionId());
        charge(CheckOutStore.getInstance().getPayService().braintreeCharge(payHeaders(), body(params)), provider, callback);
    }

    /**
     * Charges the order with a Venmo nonce; other nonce types are refused.
     */
    public void venmoBraintreeCharge(PaymentMethodNonce nonce, long purchase_id, double order_amount, LifecycleProvider provider, BusinessCallback<String> callback) {
        if (!(nonce instanceof VenmoAccountNonce)) {
            hideMLoading();
            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("purchase_id", purchase_id);
        params.put("currency", "USD");
        params.put("amount", order_amount);
        // Venmo sends just the nonce and the stored device data, with no payer or address details.
        params.put("payment_method_nonce", nonce.getNonce());
        params.put("device_data", venmoDeviceData);
        params.put("version", 2);
        params.put("nonce_token", venmoBraintreeToken);
        params.put("session_id", Shield.getInstance().getSessionId());
        charge(CheckOutStore.getInstance().getPayService().venmoBraintreeCharge(payHeaders(), body(params)), provider, callback);
    }

    /**
     * Asks for the CVV of the saved card ending in profileTail; the code is kept for
     * payWithCreditCard. Cancelling calls nothing back.
     */
    public void showCWDialog(Context context, String profileTail, LifecycleProvider provider, final BusinessCallback<String> callback) {
        mContext = context;
        AlertCVVCodePop pop = new AlertCVVCodePop(context);
        pop.setOnAlertListener(new AlertCVVCodePop.OnAlertListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick(String code) {
                // The code is stored before the callback, so a payWithCreditCard started from
                // handleSuccess already sees it.
                mCvvCode = code;
                callback.handleSuccess(code);
            }
        });
        // A missing card tail is shown as an empty string.
        pop.setData(Validator.stringIsEmpty(profileTail) ? "" : profileTail);
    }

    /**
     * Charges the saved card profile with the CVV entered in showCWDialog; without a CVV nothing
     * is sent.
     */
    public void payWithCreditCard(SubmitOrderResponse data, String profile_id, LifecycleProvider provider, BusinessCallback<String> callback) {
        // With no CVV the callback is never called. Only the loading dialog is closed and paying
        // cleared.
        if (Validator.stringIsEmpty(mCvvCode)) {
            hideMLoading();
            return;
        }
        // paying is set directly without showLoading, so no new dialog opens here; charge() clears
        // it when the call ends.
        paying = true;
        Map<String, Object> params = new HashMap<>();
        params.put("profile_id", profile_id);
        // The amount comes from the submit answer, not the quote. version goes as the string "2"
        // here but as the number 2 in the other charges.
        params.put("amount", Converter.keepTwoDecimal(data.getOrder_amount()));
        params.put("csc", mCvvCode);
        params.put("purchase_id", data.getPurchase_id());
        params.put("currency", "USD");
        params.put("version", "2");
        params.put("session_id", Shield.getInstance().getSessionId());
        charge(CheckOutStore.getInstance().getPayService().payWithCreditCard(payHeaders(), body(params)), provider, callback);
    }

    public void payWithWetchat(SubmitOrderResponse data, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        // Wallet payments are passed unchanged to the normal checkout interactor, fetched with the
        // current shared context.
        CheckOutInteractor.getInstance(mContext).payWithWetchat(data, provider, callback);
    }

    public void payWithAlipay(SubmitOrderResponse data, Activity activity, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        CheckOutInteractor.getInstance(mContext).payWithAlipay(data, activity, provider, callback);
    }

    public void payWithSyrovioAlipay(SubmitOrderResponse data, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        CheckOutInteractor.getInstance(mContext).payWithSyrovioAlipay(data, provider, callback);
    }

    /**
     * Asks for the state of a submitted e-gift order; the callback gets the body object (with
     * its status).
     */
    public void checkEgiftOrderStatus(Context context, long purchase_id, int receive_type, LifecycleProvider provider, final BusinessCallback<JsonObject> callback) {
        // Sent as query parameters, not a JSON body. The secret is built from the purchase id as
        // in freeCharge.
        Map<String, Object> query = new HashMap<>();
        query.put("purchase_id", purchase_id);
        query.put("secret", Converter.generateSecret(purchase_id));
        query.put("receive_type", receive_type);
        RestComposer.conduct(CheckOutStore.getInstance().getCmsService().checkEgiftOrderStatus(query), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject json) {
                        if (json.has("body") && json.get("body").isJsonObject()) {
                            callback.handleSuccess(json.getAsJsonObject("body"));
                        } else {
                            // The error text uses the context passed to this method, not the
                            // shared one.
                            callback.handleFailure(UiUtils.getString(context, R.string.something_wrong));
                        }
                    }
                });
    }

    /**
     * Marks a payment as running and shows the progress dialog.
     */
    public void showLoading() {
        // paying is set even when the dialog below fails to open.
        paying = true;
        try {
            // An open dialog is dismissed first, so the field never loses track of a visible one.
            // The new dialog is built on the shared mContext.
            if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                mLoadingAlertDialog.dismissProgressDialog();
            }
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
            mLoadingAlertDialog.showProgess("", false);
        } catch (Exception e) {
            // the activity window may already be gone
        }
    }

    public void hideMLoading() {
        // paying is cleared even when no dialog is showing, for example after showLoading failed
        // to open one.
        paying = false;
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }
}
