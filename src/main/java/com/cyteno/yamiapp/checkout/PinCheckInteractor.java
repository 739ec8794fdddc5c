/*
 * Runs the pin checkout: it loads the checkout state for one pin, recalculates totals when
 * shipping, address, points or gift card change, submits the order, charges it through one of
 * several payment services and then confirms the result with the server. One shared instance holds
 * all state between these calls. The init call fills the shipping, address, totals and card fields
 * that later requests read, and the submit call stores the purchase id and amount that the payment
 * and finishing calls send. Each network call goes through RestComposer with the caller's
 * lifecycle provider and reports back through a BusinessCallback, or, for finishOrderToServer,
 * through event-bus events. The isPaying flag and the loading dialog are shared, and the submit,
 * card, PayPal, Venmo, status and finish calls clear the flag on failure.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;

import androidx.annotation.NonNull;

import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.PostalAddress;
import com.braintreepayments.api.models.VenmoAccountNonce;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shield.android.Shield;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.model.AlipayEnrollRequestModel;
import com.cyteno.yamiapp.checkout.model.AlipayResponseModel;
import com.cyteno.yamiapp.checkout.model.AlipaySettleRequesModel;
import com.cyteno.yamiapp.checkout.model.CheckOutFinishOrder;
import com.cyteno.yamiapp.checkout.model.CheckOutVendorModel;
import com.cyteno.yamiapp.checkout.model.CommonAddressModel;
import com.cyteno.yamiapp.checkout.model.CommonOrderModel;
import com.cyteno.yamiapp.checkout.model.CommonPaymentModel;
import com.cyteno.yamiapp.checkout.model.CommonSellerModel;
import com.cyteno.yamiapp.checkout.model.CommonShippingModel;
import com.cyteno.yamiapp.checkout.model.PinCheckOutInitModel;
import com.cyteno.yamiapp.checkout.model.PinCheckOutItemModel;
import com.cyteno.yamiapp.checkout.model.PinCheckOutTotalModel;
import com.cyteno.yamiapp.checkout.model.PinEnrollModel;
import com.cyteno.yamiapp.checkout.model.PinSubmitModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.CheckOutInfoUpdateEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.pingo.model.PinItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lombok generates the accessors that other screens use to read the state below and to supply
 * inputs that no method here assigns, such as pinId, cvvCode and the Alipay sign, trade number,
 * fee and partner fields.
 */
@Setter
@Getter
@ToString
@Data
public class PinCheckInteractor {

    /**
     * The single shared instance returned by getInstance; every checkout field below lives on it.
     */
    private static PinCheckInteractor mInstance;
    /**
     * Used for resources, toasts and the loading dialog, and replaced on every getInstance call,
     * so it refers to the context of the latest caller.
     */
    private static Context mContext;
    /**
     * Zip code of the selected shipping address, set by getPinCheckOutInit and sent with the card
     * charge; it is reset to empty when the init response has no address.
     */
    private String zipCode = "";
    /**
     * Derived from the default card's profile id in getPinCheckOutInit; preSelectProfileMethod is
     * given the same value at that moment.
     */
    private int selectProfileMethod;
    private int preSelectProfileMethod;
    /**
     * Display text for the shipping address: the contact name, a newline, then the full address.
     */
    private String selectAddress = "";
    /**
     * Zero means no address; getPinCheckOutInit then leaves user_address_id out, while the totals
     * and submit requests send it as it is.
     */
    private long selectAddressId;
    private String selectCardNum = "";
    /**
     * Profile id of the default saved card, sent as profile_id on submit and on the card charge.
     */
    private String selectCardProfileId = "";
    private String selectCardAddress = "";
    /**
     * True while a payment runs: showLoading sets it, and hideMLoading and the failure or
     * completion paths of the submit, charge, status and finish calls clear it.
     */
    private boolean isPaying;
    private String strPayID = "";
    private String totalBalanceDisplay = "";
    /**
     * 1 to use the gift-card balance and 0 not to; spendBalance sets it, any init response
     * carrying totals resets it to 0, and it is sent as is_use_giftcard.
     */
    private int totalBalanceFlag;
    private String totalCurrency;
    private String totalGiftCardDIscountDisplay;
    /**
     * The usable point amount passed through Converter.multiplyDouble with 100.
     */
    private long totalPointDisplay;
    /**
     * The total currency text followed by the usable point amount; for example, currency "$" and
     * amount "1.50" give "$1.50".
     */
    private String canDiscountPoint;
    /**
     * 1 to spend points and 0 not to; spendPoint sets it, init resets it to 0 when totals are
     * present, and it is sent as is_use_point.
     */
    private int totalPointFlag;
    private ArrayList<CheckOutVendorModel> goodList = new ArrayList<>();
    /**
     * Summary rows stored as "label,value" strings and rebuilt by both totals calls.
     */
    private ArrayList<String> totalList = new ArrayList<>();
    private double balanceDisplay;
    private String tail;
    /**
     * Order total as text. It comes from the totals responses first, and a successful submit
     * replaces it with the submitted order amount. It is then sent as amount by the card, Venmo,
     * Alipay, WeChat and Syrovio calls, and as payAmount when finishing.
     */
    private String totalAmount;
    /**
     * Set by a successful submit; zero means nothing has been submitted, and finishOrderToServer
     * and verifyPaymentToServer stop on zero.
     */
    private long purchase_id;
    /**
     * Card security code, sent as csc with the card charge.
     */
    private String cvvCode = "";


    private int order_flag;
    private List<CommonOrderModel> purchasedOrderList;

    private String alipaySign;
    private String alipayotn;
    private String alipayTotalFee;
    private String alipayPartner;

    /**
     * The pin being checked out: the path id of the init request and pin_id in the totals and
     * submit bodies.
     */
    private int pinId;

    /**
     * Chosen shipping option. chooseShipping sets it, and each init response replaces it with the
     * first option flagged as chosen.
     */
    private long selectShipId;
    /**
     * PIN 专用
     */
    private ArrayList<PinItemModel> pinItemList = new ArrayList<>();
    /**
     * Shipping options from the last init response that carried a list, replaced as a whole each
     * time.
     */
    private ArrayList<CommonShippingModel> pinShipList = new ArrayList<>();
    /**
     * The first option flagged as chosen in that list, or the earlier choice if no option was
     * flagged.
     */
    private CommonShippingModel pinSelectShip;

    private PinCheckOutItemModel pinItems;

    private String payment_id;

    /**
     * First order id from the submit response; it keeps its old value when the list is null or
     * empty.
     */
    private long pinOrderId;

    private CommonSellerModel seller_info;

    /**
     * Body of the last submit response; braintreeCharge will not run while it is null and reads
     * the purchase id and amount from it.
     */
    private PinSubmitModel.PinSubmitBodyModel pinSubmitData;

    /**
     * Total shipping amount as a number, refreshed by both totals calls.
     */
    private double allPinShipFee;

    /**
     * Selects the channel header value in getRequestHead; the PayPal and Venmo charges send
     * channel 2 whatever its value.
     */
    public boolean isPinGo = false;

    /**
     * Created lazily by showLoading and dropped by hideMLoading.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    /**
     * Starts at 1 and is replaced by the pin type from each init response that contains pin data.
     */
    private int lotteryType = 1;

    /**
     * The payment options start enabled and stay so until an init response with a body sets them.
     * WeChat is taken from a boolean, and card, PayPal, Venmo, Alipay and Syrovio are on only when
     * their flag equals 1. isOpenGiftCard is never changed here.
     */
    private boolean isOpenCreditCard = true;
    private boolean isOpenPaypel = true;
    private boolean isOpenAlipay = true;
    private boolean isOpenWechat = true;
    private boolean isOpenGiftCard = true;
    private boolean isOpenVenmo = true;
    private boolean isOpenSyrovioAlipay = true;


    /**
     * Raw address from the last init response with a body; it is null when that response had no
     * address.
     */
    private CommonAddressModel addressModel;

    public static PinCheckInteractor getInstance(Context context) {
        // Every call replaces the shared context, even when the instance already exists.
        mContext = context;
        // The instance is built only while none exists; after that the same object is returned.
        if (mInstance == null) {
            synchronized (PinCheckInteractor.class) {
                mInstance = new PinCheckInteractor();
            }
        }
        return mInstance;
    }

    @NonNull
    private Map<String, Object> getRequestHead() {
        Map<String, Object> requestHead = new HashMap<String, Object>();
        // The channel header is "2" in group-buy mode and "1" otherwise. The same value goes to
        // the card, Alipay, WeChat and Syrovio payment calls.
        requestHead.put("channel", isPinGo ? "2" : "1");
        requestHead.put("platform", "3");
        return requestHead;
    }

    /**
     * 取得请求头
     *
     */
    @NonNull
    private Map<String, Object> getSubmitRequestHead() {
        Map<String, Object> requestHead = new HashMap<String, Object>();
        requestHead.put("source_flag", "3");
        requestHead.put("CF-Connecting-IP", AFLocaleHelper.getCorrectIp());
        return requestHead;
    }


    /**
     * Charges a Venmo nonce through Braintree for the submitted purchase. It uses purchase_id and
     * totalAmount from this instance and the device data and nonce token held by
     * CheckOutInteractor. The body of the response goes to handleSuccess as a string; a failed
     * request or a missing or null body goes to handleFailure. A nonce of any other type only
     * shows a toast and never calls the callback.
     */
    public void venmoBraintreeCharge(PaymentMethodNonce venmoPaymentMethodNonce, LifecycleProvider provider, BusinessCallback<String> callback) {
        String venmoMethodNonceString = venmoPaymentMethodNonce.getNonce();
        // Clears the flag and any old dialog first, so the Venmo branch starts with a new dialog
        // that showLoading builds with the current context.
        hideMLoading();
        if (venmoPaymentMethodNonce instanceof VenmoAccountNonce) {
            VenmoAccountNonce venmoAccountNonce = (VenmoAccountNonce) venmoPaymentMethodNonce;
            String venmoUserName = venmoAccountNonce.getUsername();
            String venmoFirstName = venmoAccountNonce.getTypeLabel();
            showLoading();

            Map<String, Object> request = new HashMap<String, Object>();
            // Channel is fixed at 2 and platform at "3" here rather than taken from
            // getRequestHead.
            request.put("channel", 2);
            request.put("platform", "3");

            CheckOutInteractor interactor = CheckOutInteractor.getInstance(PinCheckInteractor.mContext);
            Map<String, Object> payChargeMap = new HashMap<>();
            payChargeMap.put("purchase_id", purchase_id);
            payChargeMap.put("currency", "USD");
            payChargeMap.put("amount", totalAmount);
            payChargeMap.put("payment_method_nonce", venmoMethodNonceString);
            // Device data and nonce token are read from CheckOutInteractor at this moment and are
            // not stored on this instance.
            payChargeMap.put("device_data", interactor.getVenmoDeviceData());
            payChargeMap.put("version", 1);
            payChargeMap.put("nonce_token", interactor.getVenmoBraintreeToken());
            // The submit, card, PayPal, Alipay, WeChat and Syrovio requests carry the same session
            // id.
            payChargeMap.put("session_id", Shield.getInstance().getSessionId());

            String payChargeJson = GsonUtils.toJson(payChargeMap);
            // the request carries payment nonces and tokens, so only the purchase id is logged
            Y.Log.d("VenmoBraintreeCharge+" + purchase_id);

            RequestBody payChargeRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payChargeJson);
            Observable<JsonObject> venmoBraintreeCharge = CheckOutStore.getInstance().getPayService().venmoBraintreeCharge(request, payChargeRequest);
            RestComposer.conduct(venmoBraintreeCharge, provider).subscribe(new RestObserver() {
                @Override
                protected void onFailure(RestException e) {
                    // Both outcomes dismiss the dialog and clear isPaying before the callback
                    // runs.
                    hideMLoading();
                    callback.handleFailure(e.getMessage());
                }

                @Override
                protected void onSuccess(JsonObject result) {
                    hideMLoading();
                    // Only a body that is present and not JSON null counts as success; its value
                    // is read as a string and handed to the caller.
                    if (result.has("body") && !result.get("body").isJsonNull()) {
                        JsonElement checkStatusElement = result.get("body");
                        String checkStatusMsg = checkStatusElement.getAsString();
                        callback.handleSuccess(checkStatusMsg);
                    } else {
                        callback.handleFailure(UiUtils.getString(PinCheckInteractor.mContext, R.string.something_wrong));
                    }

                }
            });


        } else {
            AFToastView.make(false, UiUtils.getString(R.string.something_wrong));
            hideMLoading();
        }
    }



    /**
     * Charges a PayPal nonce through Braintree for the submitted pin order. It takes the purchase
     * id and amount from pinSubmitData, and sends them with the payer id, name, email, flattened
     * billing address and the Braintree token held by CheckOutInteractor. A nonce that is not a
     * PayPal account does nothing and never calls the callback.
     */
    public void braintreeCharge(PaymentMethodNonce methodNonce, LifecycleProvider provider, BusinessCallback<String> callback) {
        // Without a submit result there is no purchase id or amount to charge, so it shows a toast
        // and stops without calling the callback.
        if (pinSubmitData == null) {
            AFToastView.make(false, UiUtils.getString(R.string.something_wrong));
            hideMLoading();
            return;
        }

        if (methodNonce instanceof PayPalAccountNonce) {
            String methodNonceString = methodNonce.getNonce();
            PayPalAccountNonce payPalAccountNonce = (PayPalAccountNonce) methodNonce;
            payPalAccountNonce.getCreditFinancing();
            showLoading();
            String email = payPalAccountNonce.getEmail();
            String firstName = payPalAccountNonce.getFirstName();
            String lastName = payPalAccountNonce.getLastName();
            String phone = payPalAccountNonce.getPhone();
            // The billing address is read field by field and sent flat under city, state, line1,
            // line2 and postalcode.
            PostalAddress billingAddress = payPalAccountNonce.getBillingAddress();
            String billingCountryCode = billingAddress.getCountryCodeAlpha2();
            String billingPostCode = billingAddress.getPostalCode();
            String billingAddressLine = billingAddress.getStreetAddress();
            String billingAddressExLine = billingAddress.getExtendedAddress();
            String billingAddressRegionLine = billingAddress.getRegion();
            String billingAddressLocalityLine = billingAddress.getLocality();

            PostalAddress shippingAddress = payPalAccountNonce.getShippingAddress();
            String shippingCountryCode = shippingAddress.getCountryCodeAlpha2();

            Map<String, Object> request = new HashMap<String, Object>();
            // Channel is fixed at 2 here, as in the Venmo charge.
            request.put("channel", 2);
            request.put("platform", "3");

            //调用接口只需要以下参数就好
            Map<String, Object> payChargeMap = new HashMap<>();
            payChargeMap.put("purchase_id", pinSubmitData.getPurchase_id());
            payChargeMap.put("currency", "USD");
            // The submitted order amount, which getPinSubmit also copied into totalAmount as text.
            payChargeMap.put("amount", pinSubmitData.getOrderAmount());
            payChargeMap.put("payment_method_nonce", methodNonceString);
            payChargeMap.put("payer_id", payPalAccountNonce.getPayerId());

            payChargeMap.put("city", billingAddressLocalityLine);
            // The two-letter country code goes under both countrycode and country.
            payChargeMap.put("countrycode", billingCountryCode);
            payChargeMap.put("country", billingCountryCode);
            payChargeMap.put("line1", billingAddressLine);
            payChargeMap.put("line2", billingAddressExLine);
            payChargeMap.put("state", billingAddressRegionLine);
            payChargeMap.put("postalcode", billingPostCode);
            payChargeMap.put("email", email);
            payChargeMap.put("firstname", firstName);
            payChargeMap.put("lastname", lastName);
            payChargeMap.put("version", 1);
            payChargeMap.put("nonce_token", CheckOutInteractor.getInstance(mContext).getBraintreeToken());
            payChargeMap.put("session_id", Shield.getInstance().getSessionId());

            String payChargeJson = GsonUtils.toJson(payChargeMap);
            // the request carries payment nonces, tokens and personal data, so only the purchase id is logged
            Y.Log.d("braintreeCharge+" + pinSubmitData.getPurchase_id());
            RequestBody payChargeRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payChargeJson);

            Observable<JsonObject> braintreeCharge = CheckOutStore.getInstance().getPayService().braintreeCharge(request, payChargeRequest);
            RestComposer.conduct(braintreeCharge, provider).subscribe(new RestObserver() {
                @Override
                protected void onFailure(RestException e) {
                    // Both outcomes dismiss the dialog and clear isPaying before reporting.
                    hideMLoading();
                    callback.handleFailure(e.getMessage());
                }

                @Override
                protected void onSuccess(JsonObject result) {
                    hideMLoading();
                    // Success needs a body that is present and not JSON null; its string value is
                    // passed on.
                    if (result.has("body") && !result.get("body").isJsonNull()) {
                        JsonElement checkStatusElement = result.get("body");
                        String checkStatusMsg = checkStatusElement.getAsString();
                        callback.handleSuccess(checkStatusMsg);
                    } else {
                        callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                    }
                }
            });

        }
    }

    /**
     * The int id is widened into the long field. No request is sent here; the id takes effect in
     * the next totals, submit or init request.
     */
    public void chooseShipping(int choose_shipping_id) {
        this.selectShipId = choose_shipping_id;
    }

    /**
     * 获取PIN请求ship
     */
    public void getPinCheckOutInit(LifecycleProvider provider, BusinessCallback<PinCheckOutInitModel.PinCheckOutInitBodyModel> callback) {
        // The first service argument is "ec-so" in debug mode and "so" otherwise; the totals,
        // submit, status and finish calls choose it the same way.
        String baseUrl = Validator.isDebugModel() ? "ec-so" : "so";

        Map<String, Object> request = new HashMap<String, Object>();
        // Zero means nothing has been chosen yet, so the key is left out; the choices flagged in
        // the response are copied back below.
        if (selectShipId != 0) {
            request.put("shipping_id", selectShipId);
        }
        if (selectAddressId != 0) {
            request.put("user_address_id", selectAddressId);
        }
        request.put("is_use_point", totalPointFlag);
        request.put("is_use_giftcard", totalBalanceFlag);

        Observable<JsonObject> observable = CheckOutStore.getInstance().getCmsService().getPinCheckOutInit(baseUrl, pinId, request);
        RestComposer.conduct(observable, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject result) {
                PinCheckOutInitModel ret = GsonUtils.fromJson(result.toString(), PinCheckOutInitModel.class);
                if (ret == null) {
                    callback.handleFailure(UiUtils.getString(R.string.load_failed));
                    return;
                }
                PinCheckOutInitModel.PinCheckOutInitBodyModel pinCheckOutInitBody = ret.getBody();

                if (pinCheckOutInitBody != null) {

                    int alipay_flag = pinCheckOutInitBody.getAlipay_flag();
                    int card_flag = pinCheckOutInitBody.getBank_card_flag();
                    int paypal_flag = pinCheckOutInitBody.getPay_pal_flag();
                    int venmo_flag = pinCheckOutInitBody.getVenmo_pay_flag();
                    // Each response sets these flags again, so an option the server turns off
                    // disappears on the next load.
                    isOpenAlipay = alipay_flag == 1;
                    isOpenWechat = pinCheckOutInitBody.isShowWechat();
                    isOpenCreditCard = (card_flag == 1) ? true : false;
                    isOpenPaypel = (paypal_flag == 1) ? true : false;
                    isOpenVenmo = (venmo_flag == 1) ? true : false;
                    isOpenSyrovioAlipay = pinCheckOutInitBody.getSyrovioAlipay_flag()==1 ? true : false;

                    //拼购信息
                    pinItems = pinCheckOutInitBody.getPin();
                    // Items are replaced only when the list is non-null; a null list keeps the
                    // previous items.
                    if (pinItems != null) {
                        //type
                        lotteryType = pinItems.getType();
                        ArrayList<PinItemModel> pinItemModels = pinItems.getItemList();
                        if (pinItemModels != null) {
                            pinItemList.clear();
                            pinItemList.addAll(pinItemModels);
                        }
                    }

                    //物流信息
                    ArrayList<CommonShippingModel> shippingLists = pinCheckOutInitBody.getShippingList();
                    if (shippingLists != null) {
                        pinShipList.clear();
                        pinShipList.addAll(shippingLists);
                        // Takes the first option with choose_flag 1. For example, flags 0, 1, 1
                        // select the second option. If no option is flagged, pinSelectShip and
                        // selectShipId keep their earlier values.
                        for (int i = 0; i < pinShipList.size(); i++) {
                            if (pinShipList.get(i).getChoose_flag() == 1) {
                                pinSelectShip = pinShipList.get(i);
                                selectShipId = pinSelectShip.getShipping_id();
                                break;
                            }
                        }
                    }

                    PinCheckOutTotalModel.PinCheckOutTotalBodyModel checkOutTotalBodyModel = pinCheckOutInitBody.getCheckoutResult();

                    //地址信息
                    CommonAddressModel commonAddress = pinCheckOutInitBody.getUserAddress();
                    addressModel = commonAddress;
                    // An address fills the display text, id and zip code, and its Canada flag is
                    // saved to Y.Store under current_address_is_canada.
                    if (commonAddress != null) {
                        String conName = commonAddress.getConName();
                        String fullName = commonAddress.getFullAddress();
                        selectAddress = conName + "\n" + fullName;
                        selectAddressId = commonAddress.getAddress_id();
                        zipCode = commonAddress.getZipcode();
                        Y.Store.save("current_address_is_canada", commonAddress.isCanada());
                    } else {
                        // No address clears all three fields, so the next totals and submit
                        // requests send address id 0.
                        selectAddress = "";
                        selectAddressId = 0;
                        zipCode = "";
                    }

                    //总价信息
                    if (checkOutTotalBodyModel != null) {
                        totalBalanceDisplay = checkOutTotalBodyModel.userGiftCardAmount();
                        balanceDisplay = checkOutTotalBodyModel.getTotalGiftCardAmount();
                        totalBalanceFlag = 0;
                        // Set before canDiscountPoint is built, because that text starts with this
                        // currency.
                        totalCurrency = checkOutTotalBodyModel.getCurrency();
                        totalGiftCardDIscountDisplay = checkOutTotalBodyModel.canUseGiftCardAmount();
                        totalPointDisplay = Converter.multiplyDouble(checkOutTotalBodyModel.getCanUseIntegralAmoumt(), 100);
                        canDiscountPoint = getTotalCurrency() + checkOutTotalBodyModel.canUseIntegralAmoumt();
                        totalPointFlag = 0;
                        //商品小计
                        String subTotalString = checkOutTotalBodyModel.totalGoodAmount();
                        String bonusString = checkOutTotalBodyModel.totalBonusAmount();
                        String taxString = checkOutTotalBodyModel.totalSaleTaxAmount();
                        String shipFeeString = checkOutTotalBodyModel.totalShippingAmount();
                        String pointString = checkOutTotalBodyModel.totalIntegralAmount();
                        String balanceString = checkOutTotalBodyModel.totalGiftCardAmount();
                        totalAmount = checkOutTotalBodyModel.totalOrderAmount();
                        allPinShipFee = checkOutTotalBodyModel.getTotalShippingAmount();

                        // Each row is a label, a comma and a value. For example, with no points or
                        // gift card and a total of "12.80" in currency "$", there are four rows,
                        // and the last is the total label followed by ",$12.80".
                        totalList.clear();
                        totalList.add(mContext.getResources().getString(R.string.items_subtotal) + "," + subTotalString);
                        totalList.add(mContext.getResources().getString(R.string.order_detail_tax) + "," + taxString);
                        totalList.add(mContext.getResources().getString(R.string.order_detail_freight) + "," + shipFeeString);
                        // The points and gift-card rows are added only when their numeric amount
                        // is nonzero.
                        if (checkOutTotalBodyModel.getTotalIntegralAmount() != 0) {
                            totalList.add(mContext.getResources().getString(R.string.egift_point) + "," + "" + pointString);
                        }
                        if (checkOutTotalBodyModel.getTotalGiftCardAmount() != 0) {
                            totalList.add(mContext.getResources().getString(R.string.egift_gift_card) + "," + "" + balanceString);
                        }
                        totalList.add(mContext.getResources().getString(R.string.order_detail_total) + "," + "" + totalCurrency + totalAmount);
                    }

                    //卡
                    CommonPaymentModel payDataModel = pinCheckOutInitBody.getUserProfile();
                    // Only a present default card updates the card fields; otherwise they keep
                    // their earlier values.
                    if (payDataModel != null) {
                        selectCardProfileId = payDataModel.getProfile_id();
                        tail = payDataModel.getTail();
                        // Converter.stringToInteger turns the profile id into a number, with 3
                        // passed as its second argument.
                        selectProfileMethod = Converter.stringToInteger(selectCardProfileId, 3);
                        preSelectProfileMethod = selectProfileMethod;
                        //卡的默认地址
                        CommonAddressModel commonAddressModel = payDataModel.getAddress();
                        if (commonAddressModel != null) {
                            // Billing address text of the card, in the same name-newline-address
                            // form as selectAddress, or empty when the card has no address.
                            selectCardAddress = commonAddressModel.getConName() + "\n" + commonAddressModel.getFullAddress();
                        } else {
                            selectCardAddress = "";
                        }
                    }
                    seller_info = pinCheckOutInitBody.getSeller_info();
                }
                // Reached with null when the body was null, so callers must check the value.
                callback.handleSuccess(pinCheckOutInitBody);
            }
        });
    }

    /**
     * 获取计算总计信息
     *
     * @param provider
     */
    public void getPinCheckOut(LifecycleProvider provider, BusinessCallback<PinCheckOutTotalModel.PinCheckOutTotalBodyModel> callback) {
        String baseUrl = Validator.isDebugModel() ? "ec-so" : "so";

        Map<String, Object> request = new HashMap<String, Object>();
        request.put("pin_id", pinId);
        request.put("shipping_id", selectShipId);
        request.put("user_address_id", selectAddressId);
        request.put("is_use_point", totalPointFlag);
        request.put("is_use_giftcard", totalBalanceFlag);

        Observable<JsonObject> observable = CheckOutStore.getInstance().getCmsService().getPinCheckOut(baseUrl, request);
        RestComposer.conduct(observable, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject result) {
                PinCheckOutTotalModel ret = GsonUtils.fromJson(result.toString(), PinCheckOutTotalModel.class);
                if (ret == null) {
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                    return;
                }

                PinCheckOutTotalModel.PinCheckOutTotalBodyModel checkOutTotalBodyModel = ret.getBody();

                if (checkOutTotalBodyModel != null) {

                    //商品小计
                    String subTotalString = checkOutTotalBodyModel.totalGoodAmount();
                    String bonusString = checkOutTotalBodyModel.totalBonusAmount();
                    String taxString = checkOutTotalBodyModel.totalSaleTaxAmount();
                    String shipFeeString = checkOutTotalBodyModel.totalShippingAmount();
                    String pointString = checkOutTotalBodyModel.totalIntegralAmount();
                    String balanceString = checkOutTotalBodyModel.totalGiftCardAmount();
                    totalAmount = checkOutTotalBodyModel.totalOrderAmount();
                    allPinShipFee = checkOutTotalBodyModel.getTotalShippingAmount();
                    totalGiftCardDIscountDisplay = checkOutTotalBodyModel.canUseGiftCardAmount();
                    // Reuses totalCurrency from the last init, since this response's currency is
                    // not read.
                    canDiscountPoint = getTotalCurrency() + checkOutTotalBodyModel.canUseIntegralAmoumt();

                    totalList.clear();
                    totalList.add(mContext.getResources().getString(R.string.items_subtotal) + "," + subTotalString);
                    totalList.add(mContext.getResources().getString(R.string.order_detail_tax) + "," + taxString);
                    totalList.add(mContext.getResources().getString(R.string.order_detail_freight) + "," + shipFeeString);
                    if (checkOutTotalBodyModel.getTotalIntegralAmount() != 0) {
                        totalList.add(mContext.getResources().getString(R.string.egift_point) + "," + "" + pointString);
                    }
                    if (checkOutTotalBodyModel.getTotalGiftCardAmount() != 0) {
                        totalList.add(mContext.getResources().getString(R.string.egift_gift_card) + "," + "" + balanceString);
                    }
                    totalList.add(mContext.getResources().getString(R.string.order_detail_total) + "," + "" + totalCurrency + totalAmount);
                } else {
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                    return;
                }
                callback.handleSuccess(checkOutTotalBodyModel);
            }
        });
    }

    /**
     * Pin提交订单信息，返回pay信息
     */
    public void getPinSubmit(LifecycleProvider provider, BusinessCallback<PinSubmitModel.PinSubmitBodyModel> callback) {
        String baseUrl = Validator.isDebugModel() ? "ec-so" : "so";

        Map<String, Object> requestHead = getSubmitRequestHead();

        Map<String, Object> requestBody = new HashMap<String, Object>();
        requestBody.put("pin_id", pinId);
        requestBody.put("shipping_id", selectShipId);
        requestBody.put("user_address_id", selectAddressId);
        requestBody.put("is_use_point", totalPointFlag);
        requestBody.put("is_use_giftcard", totalBalanceFlag);
        requestBody.put("profile_id", selectCardProfileId);
        requestBody.put("language", UiUtils.languageString());
        // This method always sends pin order type 1.
        requestBody.put("pin_order_type", 1);
        requestBody.put("session_id", Shield.getInstance().getSessionId());


        Observable<JsonObject> observable = CheckOutStore.getInstance().getCmsService().getPinSubmit(baseUrl, requestHead, requestBody);
        RestComposer.conduct(observable, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                isPaying = false;
                // For error code 80000 the code is put in front of the message, so code 80000 with
                // message "X" gives "80000X" and the caller can tell this case from the text
                // alone.
                if ("80000".equalsIgnoreCase(e.getCode())){
                    callback.handleFailure("80000"+ e.getMessage());
                }else {
                    callback.handleFailure(e.getMessage());
                }
            }

            @Override
            protected void onSuccess(JsonObject result) {
                PinSubmitModel ret = GsonUtils.fromJson(result.toString(), PinSubmitModel.class);

                if (ret == null) {
                    isPaying = false;
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                    return;
                }

                // Stored before the null check, so a null body also wipes any earlier submit
                // result and braintreeCharge will then refuse to run.
                pinSubmitData = ret.getBody();

                if (pinSubmitData != null) {
                    // String.valueOf renders the amount, so a double 12.8 becomes "12.8", and this
                    // replaces the earlier totals text.
                    totalAmount = String.valueOf(pinSubmitData.getOrderAmount());
                    purchase_id = pinSubmitData.getPurchase_id();


                    List<Long> orderIds = pinSubmitData.getOrderIds();
                    // An empty or null id list leaves pinOrderId unchanged.
                    if (orderIds != null && orderIds.size() > 0) {
                        pinOrderId = orderIds.get(0);
                    }
                } else {
                    isPaying = false;
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                    return;
                }
                callback.handleSuccess(pinSubmitData);
            }
        });
    }

    /**
     * 信用卡支付
     *
     * @param provider
     */
    public void getCreditCardPayCharge(LifecycleProvider provider, BusinessCallback<PinEnrollModel> callback) {

        Map<String, Object> enrollMap = new HashMap<>();
        enrollMap.put("purchase_id", purchase_id);
        enrollMap.put("currency", "USD");
        enrollMap.put("amount", totalAmount);
        enrollMap.put("profile_id", selectCardProfileId);
        enrollMap.put("csc", cvvCode);
        enrollMap.put("zipcode", zipCode);
        enrollMap.put("version", 1);
        enrollMap.put("session_id", Shield.getInstance().getSessionId());

        String enrollJson = GsonUtils.toJson(enrollMap);
        RequestBody enrollRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), enrollJson);
        Observable<JsonObject> observable = CheckOutStore.getInstance().getPayService().payWithCreditCard(getRequestHead(), enrollRequest);
        RestComposer.conduct(observable, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                isPaying = false;
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject result) {
                PinEnrollModel ret = GsonUtils.fromJson(result.toString(), PinEnrollModel.class);
                if (ret == null) {
                    isPaying = false;
                    callback.handleFailure(UiUtils.getString(R.string.load_failed));
                    return;
                }
                // Reached only when the response was parsed into the enroll model.
                callback.handleSuccess(ret);
            }
        });

    }

    /**
     * Confirms the paid purchase with the server and reports through the event bus rather than a
     * callback. On success the purchased orders are stored before the finish event is emitted, so
     * listeners can read them through the getter. A failed request, an unparseable body or a
     * missing purchase shows a toast and emits the submit-error event.
     */
    public void finishOrderToServer(LifecycleProvider provider) {
        // Zero means no order was submitted; unlike verifyPaymentToServer, this guard does not
        // clear isPaying.
        if (purchase_id == 0) {
            AFToastView.make(false, mContext.getResources().getString(R.string.something_wrong));
            return;
        }

        Map<String, Object> request = new HashMap<>();
        request.put("purchase_id", purchase_id);
        // The secret is computed from the purchase id by Converter.generateSecret; the status and
        // pin finish calls send it the same way.
        request.put("secret", Converter.generateSecret(purchase_id));
        Observable<JsonObject> observable = CheckOutStore.getInstance().getCmsService().finishOrder(request);
        RestComposer.conduct(observable, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                isPaying = false;
                AFToastView.make(false, e.getMessage());
                Y.Bus.emit(new CheckOutInfoUpdateEvent("event_check_out_submit_error"));

            }

            @Override
            protected void onSuccess(JsonObject ret) {
                // Cleared before parsing, so isPaying is false on every success path.
                isPaying = false;
                CheckOutFinishOrder finish = GsonUtils.fromJson(ret.getAsJsonObject("body").toString(), CheckOutFinishOrder.class);
                if (finish == null) {
                    AFToastView.make(false, mContext.getResources().getString(R.string.something_wrong));
                    Y.Bus.emit(new CheckOutInfoUpdateEvent("event_check_out_submit_error"));
                    return;
                }
                CheckOutFinishOrder.PurchaseModel purchaseModel = finish.getPurchase();
                if (purchaseModel != null) {
                    purchasedOrderList = purchaseModel.getOrders();
                    Y.Bus.emit(new CheckOutInfoUpdateEvent("event_check_out_finish_order"));
                    // A cart badge update event follows the finish event.
                    Y.Bus.emit(new _ShoppingCartEvent("cart.update_badge"));
                } else {
                    AFToastView.make(false, mContext.getResources().getString(R.string.something_wrong));
                    Y.Bus.emit(new CheckOutInfoUpdateEvent("event_check_out_submit_error"));
                }
            }
        });
    }

    /**
     * Same zero guard as finishOrderToServer, but it clears isPaying before the toast; a nonzero
     * id is passed on to finishOrderToServer.
     */
    public void verifyPaymentToServer(LifecycleProvider provider) {
        if (purchase_id == 0) {
            isPaying = false;
            AFToastView.make(false, mContext.getResources().getString(R.string.something_wrong));
            return;
        }
        finishOrderToServer(provider);
    }

    /**
     * 使用赠送 礼物卡
     *
     * @param isSpend
     * @param provider
     */
    public void spendBalance(boolean isSpend, LifecycleProvider provider) {
        totalBalanceFlag = isSpend ? 1 : 0;
        Y.Bus.emit(new CheckOutInfoUpdateEvent("event_spend_balance"));
    }

    /**
     * Same pattern as spendBalance for points: the flag takes effect in the next request that
     * sends is_use_point.
     */
    public void spendPoint(boolean isSpend, LifecycleProvider provider) {
        totalPointFlag = isSpend ? 1 : 0;
        Y.Bus.emit(new CheckOutInfoUpdateEvent("event_spend_point"));
    }

    /**
     * alipay eroll 请求
     *
     * @param provider
     */
    public void alipayEroll(LifecycleProvider provider, BusinessCallback<AlipayResponseModel> callback) {
        Map<String, Object> request = getRequestHead();

        AlipayEnrollRequestModel model = new AlipayEnrollRequestModel();
        model.setAmount(totalAmount);
        model.setCurrency("USD");
        model.setPurchase_id(String.valueOf(purchase_id));
        model.setReturn_url("http://www.shop.example/payment/return");
        model.setVersion(1);
        model.setSession_id(Shield.getInstance().getSessionId());

        String modelString = GsonUtils.toJson(model);
        RequestBody alipayEnrollRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), modelString);
        // The third argument is always an empty map.
        Observable<JsonObject> alipayEnroll = CheckOutStore.getInstance().getPayService().payWithAlipay(request, alipayEnrollRequest, new HashMap<>());
        RestComposer.conduct(alipayEnroll, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject result) {
                AlipayResponseModel responseModel = GsonUtils.fromJson(result.toString(), AlipayResponseModel.class);
                if (responseModel != null) {
                    if ("10000".equalsIgnoreCase(responseModel.getMessageId())) {
                        if (responseModel.getBody() != null) {
                            callback.handleSuccess(responseModel);
                        } else {
                            callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                        }
                    } else {
                        callback.handleFailure(responseModel.getErrorMsg());
                    }
                } else {
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                }
            }
        });

    }

    /**
     * wechat eroll
     *
     * @param provider
     * @param callback
     */
    public void wechatEroll(LifecycleProvider provider, BusinessCallback<AlipayResponseModel> callback) {

        Map<String, Object> headmap = getRequestHead();
        AlipayEnrollRequestModel model = new AlipayEnrollRequestModel();
        model.setAmount(totalAmount);
        model.setCurrency("USD");
        model.setPurchase_id(String.valueOf(purchase_id));
        // Pay method 4 is sent for WeChat. syrovioAlipayEroll builds an identical request and
        // differs only in the endpoint.
        model.setPay_method(4);
        model.setVersion(1);
        model.setSession_id(Shield.getInstance().getSessionId());

        String modelString = GsonUtils.toJson(model);
        RequestBody alipayEnrollRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), modelString);
        Observable<JsonObject> alipayEnroll = CheckOutStore.getInstance().getPayService().wechatEnroll(headmap, alipayEnrollRequest);
        RestComposer.conduct(alipayEnroll, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject result) {
                AlipayResponseModel responseModel = GsonUtils.fromJson(result.toString(), AlipayResponseModel.class);
                if (responseModel != null) {
                    if (responseModel.getBody() != null) {
                        callback.handleSuccess(responseModel);
                    } else {
                        callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                    }
                } else {
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                }
            }
        });

    }


    /**
     * syrovio alipay eroll
     * @param provider
     * @param callback
     */
    public void syrovioAlipayEroll(LifecycleProvider provider, BusinessCallback<JsonObject> callback) {

        Map<String, Object> headmap = getRequestHead();
        AlipayEnrollRequestModel model = new AlipayEnrollRequestModel();
        model.setAmount(totalAmount);
        model.setCurrency("USD");
        model.setPurchase_id(String.valueOf(purchase_id));
        model.setPay_method(4);
        model.setVersion(1);
        model.setSession_id(Shield.getInstance().getSessionId());

        String modelString = GsonUtils.toJson(model);
        RequestBody syrovioAlipayEnrollR = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), modelString);
        Observable<JsonObject> syrovioAlipayEnroll = CheckOutStore.getInstance().getPayService().payWithSyrovioAlipay(headmap, syrovioAlipayEnrollR);
        RestComposer.conduct(syrovioAlipayEnroll, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject result) {
                if (result.has("body") && result.get("body").isJsonObject()) {
                    JsonObject wechatOrderObj = result.get("body").getAsJsonObject();
                    callback.handleSuccess(wechatOrderObj);
                }else {
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                }
            }
        });

    }



    /**
     * alipay settle 请求
     *
     * @param provider
     */
    public void alipaySettle(String settleString, LifecycleProvider provider, BusinessCallback<AlipayResponseModel> callback) {

        AlipaySettleRequesModel model = new AlipaySettleRequesModel();
        model.setSign(alipaySign);
        model.setSign_type("MD5");
        model.setBody("PaymentSettle");
        model.setOut_trade_no(alipayotn);
        model.setTotal_fee(alipayTotalFee);
        model.setPartner(alipayPartner);
        model.setNotify_url(" ");
        model.setService("mobile.securitypay.pay");
        model.setInput_charset("utf-8");
        model.setPayment_type("3");
        model.setIt_b_pay("30m");
        model.setSuccess("true");
        model.setConfirmation(settleString);
        model.setVersion(1);

        String modelString = GsonUtils.toJson(model);
        RequestBody alipaySettleRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), modelString);
        Observable<JsonObject> alipaySettle = CheckOutStore.getInstance().getPayService().alipaySettle(alipaySettleRequest);
        RestComposer.conduct(alipaySettle, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject result) {
                AlipayResponseModel responseModel = GsonUtils.fromJson(result.toString(), AlipayResponseModel.class);
                if (responseModel != null) {
                    if (responseModel.getBody() != null) {
                        callback.handleSuccess(responseModel);
                    } else {
                        callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                    }
                } else {
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                }
            }
        });

    }

    /**
     * 查询拼购订单状态
     * @param provider
     * @param callback
     */
    public void checkPinOrderStatus(LifecycleProvider provider, BusinessCallback<String> callback) {
        String urlString = Validator.isDebugModel() ? "ec-so" : "so";

        RestComposer.conduct(CheckOutStore.getInstance().getCmsService().checkPinOrderStatus(urlString, purchase_id, Converter.generateSecret(purchase_id)), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                isPaying = false;
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject result) {
                isPaying = false;
                if (!result.has("body")) {
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                    return;
                }
                JsonElement checkStatusElement = result.get("body");
                if (checkStatusElement.isJsonNull()) {
                    callback.handleFailure(mContext.getResources().getString(R.string.something_wrong));
                    return;
                }
                String checkStatusMsg = checkStatusElement.getAsString();
                callback.handleSuccess(checkStatusMsg);
            }
        });


    }

    /**
     * 请求成功后， 提交拼购支付的订单
     * @param provider
     * @param callback
     */
    public void getPinFinishOrder(LifecycleProvider provider, BusinessCallback<JsonObject> callback){
        String baseUrl = Validator.isDebugModel() ? "ec-so" : "so";

        Map<String, Object> requestBody = new HashMap<String, Object>();
        requestBody.put("payAmount", totalAmount);
        requestBody.put("purchase_id", purchase_id);
        requestBody.put("secret", Converter.generateSecret(purchase_id));

        Observable<JsonObject> observable = CheckOutStore.getInstance().getCmsService().getPinFinish(baseUrl, requestBody);
        RestComposer.conduct(observable, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                isPaying = false;
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject ret) {
                isPaying = false;
                callback.handleSuccess(ret);
            }
        });
    }

    /**
     * Sets isPaying and shows one loading dialog. The dialog is built with the current context on
     * first use and shown only when it is not already showing, so repeated calls do not stack
     * dialogs.
     */
    public void showLoading(){
        isPaying = true;
        if(mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        if(!mLoadingAlertDialog.isShowing()){
            mLoadingAlertDialog.showProgess("", false);
        }
    }

    /**
     * Clears isPaying, then dismisses and drops the dialog, so the next showLoading builds a new
     * one with the context current at that time; with no dialog it only clears the flag.
     */
    public void hideMLoading(){
        isPaying = false;
        if(mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
            mLoadingAlertDialog = null;
        }
    }

}
