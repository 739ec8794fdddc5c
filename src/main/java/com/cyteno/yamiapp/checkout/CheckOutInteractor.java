/*
 * Drives checkout as one shared instance: it builds a checkout request from the cart's selected
 * items, posts it to get priced totals, then submits the order and charges it through one of
 * several payment paths. getRequestData fills checkOutRequest, vendorListBeans and itemList from
 * the cart. getCheckOutData sends a map built from them, and its response overwrites group
 * shipping choices, pay id, card profile and the totals list. submitOrder must succeed before the
 * Braintree, Venmo and free charge methods run, because they read mSubmitOrderResponse or the
 * purchase id and amount stored from it. showLoading and hideMLoading bracket requests and also
 * set and clear isPaying, which blocks a second submit while a payment is in progress.
 */
package com.cyteno.yamiapp.checkout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.PostalAddress;
import com.braintreepayments.api.models.VenmoAccountNonce;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.shield.android.Shield;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartErrorItemListAdapter;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.cart.model.NormalSellerItemBean;
import com.cyteno.yamiapp.checkout.model.AlipaySettleRequesModel;
import com.cyteno.yamiapp.checkout.model.CheckOutRequestDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckOutResponseModel;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckoutPaymentModel;
import com.cyteno.yamiapp.checkout.model.CommonShippingModel;
import com.cyteno.yamiapp.checkout.model.LeaveCardModel;
import com.cyteno.yamiapp.checkout.model.ShippingAddressModel;
import com.cyteno.yamiapp.checkout.model.SubmitOrderResponse;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.CheckOutInfoUpdateEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import io.reactivex.Observable;
import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Data
public class CheckOutInteractor {
    private static final int   ALIPAY_SDK_PAY_FLAG = 11111;
    /**
     * Overwritten on every getInstance call and by showCWDialog, so dialogs, strings, toasts and
     * the loading dialog all use whichever context was passed in last.
     */
    private static Context     mContext;
    private        int         order_flag;
    private        int         pay_id;
    /**
     * Set by showLoading and payWithCreditCard, cleared by hideMLoading and the credit-card
     * failure path; while it is true, submitOrder shows a wait toast and returns without a
     * request.
     */
    private        boolean     isPaying;


    /**
     * Request model shared by the price check and the submit call; created lazily by
     * getRequestData, replaced by resetData, and updated after each price check with the server's
     * pay id, card profile, gift-card, point and address choices.
     */
    private CheckOutRequestDetailModel checkOutRequest;
    /**
     * One entry per seller group: filled from the cart by getRequestData, rebuilt from the
     * response's seller groups by getDefaultInfo, and sent as group_list on every price check
     * after the first.
     */
    private ArrayList<CheckOutRequestDetailModel.VendorListBean> vendorListBeans = new ArrayList<>();

    /**
     * Groups the last price-check response marked as not deliverable, each tagged with the
     * position of its matching group in the request.
     */
    private ArrayList<CheckOutRequestDetailModel.VendorListBean> shipErrorList = new ArrayList<>();

    /**
     * Cart items collected by getRequestData; alerErrorItem compares its size with the rejected
     * item count.
     */
    private ArrayList<CheckOutRequestDetailModel.ItemListBean> itemList = new ArrayList<>();


    private        CheckOutResponseModel                         mCheckOutResponseModel;
    /**
     * Summary rows rebuilt by getTotalData; each entry joins a localized label and a
     * server-formatted amount with a comma.
     */
    private        ArrayList<String>                             totalList           = new ArrayList<>();
    /**
     * Result of the last successful submitOrder; braintreeCharge and freeCharge read the purchase
     * id and amount from it.
     */
    private        SubmitOrderResponse                           mSubmitOrderResponse;
    private static CheckOutInteractor                            mInstance;
    private        LoadingAlertDialog                            mLoadingAlertDialog;
    private        AlipaySettleRequesModel                       alipayRequestModel  = new AlipaySettleRequesModel();
    /**
     * Client token stored by fetchBraintreeToken and sent as nonce_token in the PayPal charge.
     */
    private String braintreeToken;

    /**
     * Token stored by fetchVenmoBraintreeToken and sent as nonce_token in the Venmo charge.
     */
    private String venmoBraintreeToken;
    /**
     * Sent as device_data with the Venmo charge; nothing in this class assigns it, so it arrives
     * through the generated setter.
     */
    private String venmoDeviceData;

    /**
     * Security code confirmed in the popup from showCWDialog; payWithCreditCard does nothing while
     * it is empty.
     */
    private        String      mCvvCode;

    /**
     * Copied from the submit response together with mOrder_amount; the Venmo charge reads these
     * two fields rather than mSubmitOrderResponse.
     */
    private long mPurchase_id;
    /**
     * Tail of the saved card profile from the last price check, passed to the security-code popup.
     */
    private String mUserProfileTail;

    private boolean IsToast = false;

    private double mOrder_amount;

    /**
     * Both totals are copied from each price-check response by getTotalData.
     */
    private double                   total_reduce_shipping_fee;
    private double                   total_discount;
    /**
     * Emptied at the start of every submitOrder call that gets past validation.
     */
    private Map<String, LeaveCardModel> leaveCardMsg = new HashMap<>();

    private Handler mHandlerCheckStatus;
    private int     mFinishTime          = 1;

    /**
     * 礼品卡是否可用
     */
    private boolean canUseGiftCardFlag;
    private String giftcard_item_number;
    private double gift_card_less_amount;

    /**
     * When non-null, setRequest sends it as is_use_giftcard; submitOrder resets it to null, so a
     * later price check omits the field unless it is set again.
     */
    private        Integer     isUseGiftCard;

    /**
     * Copied onto every group bean built in getRequestData and getDefaultInfo; starts at 1.
     */
    private Integer enaled_free_shipping_coupon = 1;

    // 第一次请求
    private Boolean isFirst = true;

    /**
     * Both setters assign isFirst the same way; setting it to true makes the next setRequest leave
     * out group_list.
     */
    public void setIsFirst(Boolean first) {
        isFirst = first;
    }

    public void setFirst(Boolean first) {
        isFirst = first;
    }


    /**
     * Returns the single shared instance, creating it on first use, and overwrites the static
     * context every time, so later UI work runs against the context of the most recent caller.
     */
    public static CheckOutInteractor getInstance(Context context) {
        mContext = context;
        if (mInstance == null) {
            synchronized (CheckOutInteractor.class) {
                mInstance = new CheckOutInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Builds the request from the cart on first access, so this getter does not return null.
     */
    public CheckOutRequestDetailModel getCheckOutRequest() {
        if (checkOutRequest == null) {
            getRequestData();
        }
        return checkOutRequest;
    }

    /**
     * Price check: serialises the current request state through setRequest, posts it with the
     * device's whole-hour UTC offset, and on success folds the response back into request and
     * totals state before handing the parsed model to the callback.
     */
    public void getCheckOutData(LifecycleProvider provider, final BusinessCallback<CheckOutResponseModel> callback) {
        if (checkOutRequest == null) {
            getRequestData();
        }
        // setRequest also clears isFirst, so the first call after isFirst is set sends no
        // group_list and every call after it does.
        String json = setRequest();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Offset in whole hours, truncated toward zero by integer division: UTC+8 gives 28800000 /
        // 3600000 = 8, UTC+5:30 gives 5, and UTC-3:30 gives -3.
        int timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;

        String zone;
        // Zero falls to the else branch, so a device on UTC sends "-0"; UTC+8 sends "+8" and UTC-5
        // sends "-5".
        if (timeZone > 0) {
            zone = "+" + Math.abs(timeZone);
        } else {
            zone = "-" + Math.abs(timeZone);
        }

        Observable<JsonObject> orderCheckoutResp = CheckOutStore
                .getInstance()
                .getCmsService()
                .normalOrderCheckOut(zone,body);
        RestComposer.conduct(orderCheckoutResp, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // A missing or JSON-null body is reported as a generic failure and leaves the
                // previous response model, group beans and totals untouched.
                if (!jsonObject.has("body") || jsonObject.get("body").isJsonNull()) {
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                    return;
                }
                // The body object is turned back into a string and parsed into the model by
                // GsonUtils; a null parse result takes the failure branch below.
                JsonElement bodyObject = jsonObject.get("body").getAsJsonObject();
                mCheckOutResponseModel = GsonUtils
                        .fromJson(bodyObject.toString(), CheckOutResponseModel.class);
                if (mCheckOutResponseModel != null) {
                    // getDefaultInfo runs before the callback so the request already holds the
                    // server's pay id, address and group shipping ids when the caller reacts;
                    // getTotalData then rebuilds totalList for display.
                    getDefaultInfo(mCheckOutResponseModel);
                    getTotalData(mCheckOutResponseModel);
                    callback.handleSuccess(mCheckOutResponseModel);
                } else {
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Builds the price-check JSON from a map rather than from the model, so optional fields are
     * left out entirely: strings go in only when non-empty, item_list only when non-null,
     * user_address_id only when non-zero, and the two flags only when non-null, while
     * business_unit, order_type, pay_id, source_flag, language and fee_version are always sent.
     */
    private String setRequest() {
        int order_type = checkOutRequest.getOrder_type();
        // Shadows the field of the same name; the value sent is the request's pay id, not the
        // field.
        int pay_id = checkOutRequest.getPay_id();
        String group_coupon = checkOutRequest.getGroup_coupon();
        Integer is_use_point = checkOutRequest.getIs_use_point();
        long user_address_id = checkOutRequest.getUser_address_id();
        List<CheckOutRequestDetailModel.ItemListBean> item_list = checkOutRequest.getItem_list();
        int source_flag = checkOutRequest.getSource_flag();
        int business_unit = checkOutRequest.getBusiness_unit();
        String checkout_amount = checkOutRequest.getCheckout_amount();
        String currency = checkOutRequest.getCurrency();
        String profile_id = checkOutRequest.getProfile_id();

        String order_msg = checkOutRequest.getOrder_msg();

        Map<String, Object> map = new HashMap<>();
        if (!Validator.stringIsEmpty(order_msg)) {
            map.put("order_msg", order_msg);
        }
        if (!Validator.stringIsEmpty(checkout_amount)) {
            map.put("checkout_amount", checkout_amount);
        }
        if (!Validator.stringIsEmpty(currency)) {
            map.put("currency", currency);
        }
        if (!Validator.stringIsEmpty(group_coupon)) {
            map.put("group_coupon", group_coupon);
        }
        if (!Validator.stringIsEmpty(profile_id)) {
            map.put("profile_id", profile_id);
        }
        if (item_list != null) {
            map.put("item_list", item_list);
        }
        if (user_address_id != 0) {
            map.put("user_address_id", user_address_id);
        }
        map.put("business_unit", business_unit);

        // 是否使用礼品卡
        if (isUseGiftCard != null) {
            map.put("is_use_giftcard", isUseGiftCard);
        }
        if (is_use_point != null) {
            map.put("is_use_point", is_use_point);
        }


        map.put("order_type", order_type);
        map.put("pay_id", pay_id);
        map.put("source_flag", source_flag);
        map.put("language", UiUtils.languageString());
        // Before the first response vendorListBeans holds only cart group ids with no shipping
        // ids; after getDefaultInfo it carries the shipping ids copied from the response. isFirst
        // is cleared on every call, whatever its previous value.
        if (!isFirst) {
            map.put("group_list", vendorListBeans);
        }
        isFirst = false;
        map.put("fee_version", "v2");

        return GsonUtils.toJson(map);
    }

    /**
     * Folds a price-check response back into request state: rebuilds vendorListBeans from the
     * seller groups, copies pay id, card profile, gift-card, point and address choices into
     * checkOutRequest, stores whether the address is Canadian, and collects undeliverable groups
     * into shipErrorList with their request positions.
     */
    private void getDefaultInfo(CheckOutResponseModel responseModel) {
        List<CheckOutSellerItemDetailModel> seller_item_list = responseModel.getSeller_item_list();
        vendorListBeans.clear();
        if (seller_item_list != null) {
            for (int i = 0; i < seller_item_list.size(); i++) {
                CheckOutSellerItemDetailModel detailModel = seller_item_list.get(i);
                String group_id = detailModel.getGroup_id();
                String group_name = detailModel.getGroup_name();
                CommonShippingModel shippingModel = detailModel.getShipping();
                // A group whose shipping model is null gets shipping id 0, stored as the string
                // "0".
                int shipping_id = 0;
                if (shippingModel != null) {
                    shipping_id = shippingModel.getShipping_id();
                }
                CheckOutRequestDetailModel.VendorListBean bean = new CheckOutRequestDetailModel.VendorListBean();
                bean.setGroup_id(group_id);
                bean.setShipping_id(shipping_id + "");
                bean.setSeller_name(group_name);
                // Position is the group's index in the response's seller list, starting at 0.
                bean.setPosition(i);
                bean.setCard_msg_info(detailModel.getCard_msg_info());
                bean.setEnaled_free_shipping_coupon(enaled_free_shipping_coupon);
                vendorListBeans.add(bean);
            }
        }

        // The pay id is copied unconditionally, so a response carrying 0 makes submitOrder stop
        // with the select-payment toast.
        int pay_id = responseModel.getPay_id();

        // 信用卡付款使用的 profile_id
        CheckoutPaymentModel user_profile = responseModel.getUser_profile();
        // Without a user_profile the previous profile id and card tail are kept.
        if (user_profile != null) {
            String profile_id = user_profile.getProfile_id();
            mUserProfileTail = user_profile.getTail();
            checkOutRequest.setProfile_id(profile_id);
        }

        checkOutRequest.setPay_id(pay_id);
        Integer is_use_giftcard = responseModel.getIs_use_giftcard();
        checkOutRequest.setIs_use_giftcard(is_use_giftcard);

        Integer is_use_point = responseModel.getIs_use_point();
        checkOutRequest.setIs_use_point(is_use_point);
        // 修改成网络返回的地址和当前地址一致
        long user_address_id = responseModel.getUser_address_id();
        // The address id is overwritten even when the response carries 0, which makes submitOrder
        // ask for an address.
        checkOutRequest.setUser_address_id(user_address_id);
        ShippingAddressModel shipping_address = responseModel.getShipping_address();
        if (shipping_address != null) {
            // 保存当前地址是否为加拿大地址
            Y.Store.save("current_address_is_canada", shipping_address.isCanada());
        }

        // Rebuilt on every response; null entries in the undeliverable list are skipped.
        shipErrorList.clear();
        List<CheckOutSellerItemDetailModel> can_not_shipping_seller_item_list = responseModel.getCan_not_shipping_seller_item_list();
        if (can_not_shipping_seller_item_list != null) {
            for (int i = 0; i < can_not_shipping_seller_item_list.size(); i++) {
                CheckOutSellerItemDetailModel detailModel = can_not_shipping_seller_item_list.get(i);
                if (detailModel != null) {
                    CheckOutRequestDetailModel.VendorListBean bean = new CheckOutRequestDetailModel.VendorListBean();
                    bean.setSeller_name(detailModel.getGroup_name());
                    bean.setGroup_id(detailModel.getGroup_id());
                    bean.setShipping_id(String.valueOf(detailModel.getShipping_id()));
                    bean.setCard_msg_info(detailModel.getCard_msg_info());
                    shipErrorList.add(bean);
                }
            }
        }

        // Each undeliverable group takes the position of the first request group whose id matches
        // it ignoring case; request groups with an empty id never match, and an unmatched group
        // keeps whatever position the bean had.
        List<CheckOutRequestDetailModel.VendorListBean> group_list = checkOutRequest.getGroup_list();
        // 为无法配送的分组找到请求分组中的位置
        for (CheckOutRequestDetailModel.VendorListBean errorBean : shipErrorList) {
            String error_group_id = errorBean.getGroup_id();
            for (CheckOutRequestDetailModel.VendorListBean shipBean : group_list) {
                String ship_group_id = shipBean.getGroup_id();
                if (!Validator.stringIsEmpty(ship_group_id) && ship_group_id.equalsIgnoreCase(error_group_id)) {
                    errorBean.setPosition(shipBean.getPosition());
                    break;
                }
            }
        }
    }

    /**
     * Stores the discount, shipping-reduction and gift-card flags, then rebuilds totalList in
     * display order: subtotal, discount if positive, tax, freight, points if positive, gift card
     * if positive, handling fee if positive, and order total last. For example a response with
     * discount 5 and no points, gift card or fee gives five rows: subtotal, discount, tax, freight
     * and total.
     */
    private void getTotalData(CheckOutResponseModel responseModel) {
        String fullDiscount = responseModel.getFullDiscount();
        String fullGiftCardDIscount = responseModel.getFullGiftCardDIscount();
        String fullPoint = responseModel.getFullPoint();
        String fullTax = responseModel.getFullTax();
        String fullShipping = responseModel.getFullShipping();
        String fullGoodAmount = responseModel.getFullGoodAmount();
        String fullSubtotal = responseModel.getFullSubtotal();
        total_discount = responseModel.getTotal_discount();
        total_reduce_shipping_fee = responseModel.getTotal_reduce_shipping_fee();

        double total_service_fee = responseModel.getTotal_service_fee();
        String handingFee = responseModel.getHandingFee();

        canUseGiftCardFlag = responseModel.canUseGiftCardFlag();

        totalList.clear();
        totalList.add(mContext.getResources().getString(R.string.items_subtotal) + "," + fullGoodAmount);
        if (responseModel.getTotal_discount() > 0) {
            totalList.add(mContext.getResources().getString(R.string.order_detail_discount) + "," + fullDiscount);
        }

        totalList.add(mContext.getResources().getString(R.string.order_detail_tax) + "," + fullTax);
        totalList.add(mContext.getResources().getString(R.string.order_detail_freight) + "," + fullShipping);

        if (responseModel.getTotal_integral_amount() > 0) {
            totalList.add(mContext.getResources().getString(R.string.egift_point) + "," + fullPoint);
        }

        if (responseModel.getTotal_giftcard_amount() > 0) {
            totalList.add(mContext.getResources().getString(R.string.egift_gift_card) + "," + fullGiftCardDIscount);
        }
        // 展示 handing fee
        if (total_service_fee > 0) {
            totalList.add(mContext.getResources().getString(R.string.cart_total_pkg_amount) + "," + handingFee);
        }
        totalList.add(mContext.getResources().getString(R.string.order_total) + "," + fullSubtotal);
    }

    /**
     * Shows the server's error message in a centered dialog. For codes "10016" and "10117" the
     * button reads back-to-cart and emits check_out_info_changed on the bus when tapped; for any
     * other code it only closes the dialog. A null exception shows nothing.
     */
    public void alertCheckOutChanged(RestException e) {
        if (e == null) {
            return;
        }
        View errorView = UiUtils.inflate(mContext, R.layout.dialog_error_info_reminder);

        final TextView tv_dialog_left = (BaseTextView) errorView.findViewById(R.id.tv_dialog_left);
        TextView tv_dialog_content = (BaseTextView) errorView.findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_title = (BaseTextView) errorView.findViewById(R.id.tv_dialog_title);

        tv_dialog_content.setText(e.getMessage());

        tv_dialog_title.setText(UiUtils.getString(mContext, R.string.order_cancel_reason_tips));

        final DialogPlus dialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(errorView))
                .setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp).create();
        dialog.show();
        if (e.getCode().equals("10016") || e.getCode().equals("10117")) {
            tv_dialog_left.setText(UiUtils.getString(mContext, R.string.back_to_cart));

            tv_dialog_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    //刷新购物车
                    Y.Bus.emit(new CheckOutInfoUpdateEvent("check_out_info_changed"));
                }
            });
        } else {
            tv_dialog_left.setText(UiUtils.getString(R.string.btn_ok));

            tv_dialog_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Checks that a request exists, an address and a payment method are set and no payment is
     * running, each failure showing a toast and returning with no network call or callback. It
     * then stamps language, fee version and a two-decimal checkout amount onto the request and
     * posts the whole model; on success the purchase id and amount are kept for the charge step.
     */
    public void submitOrder(final Context context, LifecycleProvider provider, final BusinessCallback<SubmitOrderResponse> callback) {
        // Cleared before any check, so even a submit that fails validation drops an earlier
        // gift-card choice from the next price check.
        isUseGiftCard = null;
        if (checkOutRequest == null) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.data_update_refresh));
            return;
        }
        long user_address_id = checkOutRequest.getUser_address_id();

        if (user_address_id == 0) {
            AFToastView.make(false, mContext.getResources().getString(R.string.plz_input_address));
            return;
        }

        final int payId = checkOutRequest.getPay_id();

        if (payId == 0) {
            AFToastView.make(false, mContext.getResources().getString(R.string.select_payment_menthod));
            return;
        }

        if (isPaying) {
            AFToastView.make(false, mContext.getResources().getString(R.string.pay_wait));
            return;
        }

        //清空
        leaveCardMsg.clear();

        // showLoading sets isPaying, so a second tap while this request runs gets the wait toast
        // instead of a duplicate submit.
        showLoading();

        checkOutRequest.setLanguage(UiUtils.languageString());
        checkOutRequest.setFee_version("v2");
        // The amount comes from the last price-check response, so a price check must have
        // succeeded before this call.
        checkOutRequest.setCheckout_amount(Converter.keepTwoDecimal(mCheckOutResponseModel.getTotal_order_amount()));
        String json = GsonUtils.toJson(checkOutRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<JsonObject> orderCheckoutResp = CheckOutStore
                .getInstance()
                .getCmsService()
                .submitOrderCheckOut(body);
        RestComposer.conduct(orderCheckoutResp, provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // Every failure path here hides loading before reporting, which also clears
                // isPaying.
                if (!jsonObject.has("body") || jsonObject.get("body").isJsonNull()) {
                    hideMLoading();
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                    return;
                }

                JsonElement bodyObject = jsonObject.get("body").getAsJsonObject();
                mSubmitOrderResponse = GsonUtils
                        .fromJson(bodyObject.toString(), SubmitOrderResponse.class);
                if (mSubmitOrderResponse != null) {
                    mPurchase_id = mSubmitOrderResponse.getPurchase_id();
                    mOrder_amount = mSubmitOrderResponse.getOrder_amount();
                    SensorsDataUtils.getInstance(context).collectSubmit(mSubmitOrderResponse, payId);
                    // On success loading stays shown and isPaying stays true; the payment step
                    // that follows calls hideMLoading when it finishes.
                    callback.handleSuccess(mSubmitOrderResponse);
                } else {
                    hideMLoading();
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                }
            }

            @Override
            protected void onFailure(RestException restException) {
                hideMLoading();
                String code = restException.getCode();
                // The listed codes re-show the message through alertCheckOutChanged, code "20000"
                // turns the error extra into a sold-out item dialog, and any other code goes to
                // the callback; the first two branches do not call the callback at all.
                if (Arrays.asList(
                        "10016"
                        , "10117"
                        , "10112"
                        , "10058"
                        , "10028"
                        , "10023"
                        , "10110").contains(code)) {
                    alertCheckOutChanged(restException);
                } else if ("20000".equalsIgnoreCase(code)) {
                    try {
                        alerErrorItem(restException, context);
                    } catch (JSONException e) {
                        // A malformed extra payload is only printed, so neither a dialog nor the
                        // callback follows.
                        e.printStackTrace();
                    }
                } else {
                    callback.handleFailure(restException.getMessage());
                }
            }
        });

    }

    /**
     * 展示已售罄商品的弹窗
     */
    private void alerErrorItem(RestException e, Context context) throws JSONException {
        // The extra is re-serialised to JSON and must hold a body array of item details; a missing
        // body, a body that is not an array, or a list that fails to parse returns without showing
        // anything.
        String extra = GsonUtils.toJson(e.getExtra());
        JSONObject extraObject = new JSONObject(extra);

        if (!extraObject.has("body")) {
            return;
        }

        JSONArray body = extraObject.optJSONArray("body");
        if (body == null) {
            return;
        }

        List<ItemDetailBean> itemDetailBeanList = GsonUtils.parseJsonArrayWithGson(body.toString(), ItemDetailBean.class);
        if (itemDetailBeanList == null) {
            return;
        }

        View errorView = UiUtils.inflate(context, R.layout.dialog_layout_error_item);
        final TextView tv_dialog_right = (BaseTextView) errorView.findViewById(R.id.tv_dialog_right);
        TextView tv_dialog_left = (BaseTextView) errorView.findViewById(R.id.tv_dialog_left);

        RecyclerView recycleview_item_list = (RecyclerView) errorView.findViewById(R.id.recycleview_item_list);
        TextView tv_dialog_title = (BaseTextView) errorView.findViewById(R.id.tv_dialog_title);

        tv_dialog_title.setText(UiUtils.getString(context, R.string.too_late_some_sold_out));

        recycleview_item_list.setLayoutManager(new LinearLayoutManager(context));

        CartErrorItemListAdapter listAdapter = new CartErrorItemListAdapter(context, itemDetailBeanList);

        recycleview_item_list.setAdapter(listAdapter);

        /**
         * 控制提交按钮是否显示
         */
        if (checkOutRequest != null) {
            // 订单里面所有的报错， 隐藏“Check”按钮， 否则显示“check" 按钮
            List<CheckOutRequestDetailModel.ItemListBean> item_list = checkOutRequest.getItem_list();
            // Counts are compared, not ids: three request items with three rejected hides the
            // Check button, three with two rejected shows it.
            if (item_list != null && item_list.size() == itemDetailBeanList.size()) {
                tv_dialog_right.setVisibility(View.GONE);
            } else {
                tv_dialog_right.setVisibility(View.VISIBLE);
            }
        } else {
            tv_dialog_right.setVisibility(View.VISIBLE);
        }

        // The dialog is built on the static mContext while the view and adapter use the context
        // argument; it is shown before its content is set, then resized to full screen width and
        // 250 dp tall.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.getWindow().setContentView(errorView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.getScreenWidth();
        params.height = UiUtils.dp2px(250);
        dialog.getWindow().setAttributes(params);

        tv_dialog_right.setOnClickListener(v -> {
            dialog.dismiss();

            // This count is compared with itemList, the list built by getRequestData, not with the
            // request's current item_list; when they match only a toast appears and the request is
            // left unchanged.
            if (itemDetailBeanList != null && itemDetailBeanList.size() == itemList.size()) {
                AFToastView.make(false, UiUtils.getString(context, R.string.do_not_hava_avalible_item));
            } else {
                List<CheckOutRequestDetailModel.ItemListBean> item_list = checkOutRequest.getItem_list();
                ArrayList<CheckOutRequestDetailModel.ItemListBean> filterBeans = new ArrayList<>();
                //移除接口异常商品
                for (ItemDetailBean bean : itemDetailBeanList) {
                    // Each rejected goods_id marks only the first request item with that id;
                    // collecting into filterBeans first avoids changing item_list while it is
                    // being iterated.
                    long goods_id = bean.getGoods_id();
                    for (CheckOutRequestDetailModel.ItemListBean itemListBean : item_list) {
                        if (goods_id == itemListBean.getGoods_id()) {
                            filterBeans.add(itemListBean);
                            break;
                        }
                    }
                }
                // Example: request items with goods ids 1, 2 and 3 and a rejected id 2 leave [1,
                // 3], which is stored back on the request before refresh_check_out is emitted on
                // the bus.
                item_list.removeAll(filterBeans);
                checkOutRequest.setItem_list(item_list);
                Y.Bus.emit(new CheckOutInfoUpdateEvent("refresh_check_out"));
            }
        });

        // Closing through this button emits check_out_info_changed and leaves the request's item
        // list unchanged.
        tv_dialog_left.setOnClickListener(v -> {
            dialog.dismiss();
            // 刷新购物车
            Y.Bus.emit(new CheckOutInfoUpdateEvent("check_out_info_changed"));
        });
    }

    /**
     * Stores the body string as braintreeToken for the PayPal charge. Failures hide loading, but a
     * missing body reports failure without hiding it.
     */
    public void fetchBraintreeToken(LifecycleProvider provider, BusinessCallback<String> callback) {
        Observable<JsonObject> tokenResp = CheckOutStore
                .getInstance()
                .getPayService()
                .fetchBraintreeToken();
        RestComposer.conduct(tokenResp, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                hideMLoading();
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                if (jsonObject.has("body") && !jsonObject.get("body").isJsonNull()) {
                    braintreeToken = jsonObject.get("body").getAsString();
                    callback.handleSuccess(braintreeToken);
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Same flow as fetchBraintreeToken, keeping the result separately in venmoBraintreeToken for
     * the Venmo charge.
     */
    public void fetchVenmoBraintreeToken(LifecycleProvider provider, BusinessCallback<String> callback) {
        Observable<JsonObject> tokenResp = CheckOutStore
                .getInstance()
                .getPayService()
                .fetchVenmoBraintreeToken();
        RestComposer.conduct(tokenResp, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                hideMLoading();
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                if (jsonObject.has("body") && !jsonObject.get("body").isJsonNull()) {
                    venmoBraintreeToken = jsonObject.get("body").getAsString();
                    callback.handleSuccess(venmoBraintreeToken);
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Only PayPal nonces are charged; any other nonce type returns with no request and no
     * callback. It needs a prior submitOrder result and sends its purchase id and amount, the
     * nonce, payer id and name, email and billing address fields, plus braintreeToken and the
     * Shield session id, with the fixed channel and platform values passed separately as
     * brainParams.
     */
    public void braintreeCharge(PaymentMethodNonce paymentMethodNonce, LifecycleProvider provider, BusinessCallback<String> callback) {
        if (mSubmitOrderResponse == null) {
            AFToastView.make(false, UiUtils.getString(R.string.something_wrong));
            hideMLoading();
            return;
        }


        if (paymentMethodNonce instanceof PayPalAccountNonce) {
            String payment_method_nonce = paymentMethodNonce.getNonce();
            // 发起 PayPal 付款请求

            PayPalAccountNonce payPalAccountNonce = (PayPalAccountNonce) paymentMethodNonce;

            payPalAccountNonce.getCreditFinancing();
            // Shown before the request is built, so loading and isPaying are set even if building
            // the parameters fails.
            showLoading();

            String email = payPalAccountNonce.getEmail();
            String firstName = payPalAccountNonce.getFirstName();
            String lastName = payPalAccountNonce.getLastName();
            String phone = payPalAccountNonce.getPhone();

            PostalAddress billingAddress = payPalAccountNonce.getBillingAddress();
            String countryCodeAlpha2 = billingAddress.getCountryCodeAlpha2();
            String postalCode = billingAddress.getPostalCode();
            String streetAddress = billingAddress.getStreetAddress();
            String extendedAddress = billingAddress.getExtendedAddress();
            String region = billingAddress.getRegion();
            String locality = billingAddress.getLocality();

            PostalAddress shippingAddress = payPalAccountNonce.getShippingAddress();
            String countryCodeAlpha21 = shippingAddress.getCountryCodeAlpha2();


            Map<String, Object> brainParams = new HashMap<>();
            brainParams.put("channel", 2);
            brainParams.put("platform", "3");

            Map<String, Object> param_json = new HashMap<>();
            param_json.put("purchase_id", mSubmitOrderResponse.getPurchase_id());
            // Currency is fixed to USD here regardless of the request model's currency.
            param_json.put("currency", "USD");
            param_json.put("amount", mSubmitOrderResponse.getOrder_amount());
            param_json.put("payment_method_nonce", payment_method_nonce);
            param_json.put("payer_id", payPalAccountNonce.getPayerId());
            param_json.put("city", locality);
            param_json.put("countrycode", countryCodeAlpha2);
            // Both countrycode and country receive the billing address's two-letter country code.
            param_json.put("country", countryCodeAlpha2);

            param_json.put("line1", streetAddress);
            param_json.put("line2", extendedAddress);
            param_json.put("state", region);
            param_json.put("postalcode", postalCode);
            param_json.put("email", email);
            param_json.put("firstname", firstName);
            param_json.put("lastname", lastName);
            param_json.put("version", 2);
            param_json.put("nonce_token", braintreeToken);
            param_json.put("session_id", Shield.getInstance().getSessionId());

            final String json = GsonUtils.toJson(param_json);
            Y.Log.d("braintreeCharge+" + mSubmitOrderResponse.getPurchase_id());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Observable<JsonObject> orderCheckoutResp = CheckOutStore
                    .getInstance()
                    .getPayService()
                    .braintreeCharge(brainParams, requestBody);
            RestComposer.conduct(orderCheckoutResp, provider).subscribe(new RestObserver() {
                @Override
                protected void onFailure(RestException restException) {
                    hideMLoading();
                    callback.handleFailure(restException.getMessage());
                }

                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    // Hidden before the body is read, so both outcomes end loading and clear
                    // isPaying.
                    hideMLoading();
                    if (jsonObject.has("body") && !jsonObject.get("body").isJsonNull()) {
                        String asString = jsonObject.get("body").getAsString();
                        callback.handleSuccess(asString);
                    } else {
                        callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                    }
                }
            });
        }

    }

    /**
     * Charges a Venmo nonce using the purchase id and amount saved by submitOrder, venmoDeviceData
     * and the Venmo token. Any other nonce type shows a toast and hides loading without calling
     * the callback.
     */
    public void venmoBraintreeCharge(PaymentMethodNonce paymentMethodNonce, LifecycleProvider provider, BusinessCallback<String> callback) {
        String payment_method_nonce = paymentMethodNonce.getNonce();
        if (paymentMethodNonce instanceof VenmoAccountNonce) {
            VenmoAccountNonce venmoAccountNonce = (VenmoAccountNonce) paymentMethodNonce;
            venmoAccountNonce.getUsername();
            venmoAccountNonce.getTypeLabel();
            showLoading();

            Map<String, Object> brainParams = new HashMap<>();
            brainParams.put("channel", 2);
            brainParams.put("platform", "3");

            Map<String, Object> param_json = new HashMap<>();
            param_json.put("purchase_id", mPurchase_id);
            param_json.put("currency", "USD");
            param_json.put("amount", mOrder_amount);
            param_json.put("payment_method_nonce", payment_method_nonce);
            param_json.put("device_data", venmoDeviceData);
            param_json.put("version", 2);
            param_json.put("nonce_token", venmoBraintreeToken);
            param_json.put("session_id", Shield.getInstance().getSessionId());

            final String json = GsonUtils.toJson(param_json);
            Y.Log.d("VenmoBraintreeCharge+" + mPurchase_id);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Observable<JsonObject> venmoChargeResp = CheckOutStore
                    .getInstance()
                    .getPayService()
                    .venmoBraintreeCharge(brainParams, requestBody);
            RestComposer.conduct(venmoChargeResp, provider).subscribe(new RestObserver() {
                @Override
                protected void onFailure(RestException restException) {
                    hideMLoading();
                    callback.handleFailure(restException.getMessage());
                }

                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    hideMLoading();
                    if (jsonObject.has("body") && !jsonObject.get("body").isJsonNull()) {
                        String asString = jsonObject.get("body").getAsString();
                        callback.handleSuccess(asString);
                    } else {
                        callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                    }
                }
            });
        } else {
            AFToastView.make(false, UiUtils.getString(R.string.something_wrong));
            hideMLoading();
        }
    }

    /**
     * Completes a submitted order with no payment nonce or card: posts a secret produced by
     * Converter.generateSecret from the purchase id, together with the id, currency, version and
     * session. With no prior submit response it fails at once and leaves loading as it was.
     */
    public void freeCharge(LifecycleProvider provider, BusinessCallback<String> callback) {
        Map<String, Object> brainParams = new HashMap<>();
        brainParams.put("channel", 2);
        brainParams.put("platform", "3");

        if (mSubmitOrderResponse == null) {
            callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("secret", Converter.generateSecret(mSubmitOrderResponse.getPurchase_id()));
        params.put("purchase_id", mSubmitOrderResponse.getPurchase_id());
        params.put("currency", "USD");
        params.put("version", 2);
        params.put("session_id", Shield.getInstance().getSessionId());
        String json = GsonUtils.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<JsonObject> observableResp = CheckOutStore
                .getInstance()
                .getPayService()
                .freeCharge(brainParams, requestBody);

        RestComposer.conduct(observableResp, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                hideMLoading();
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                hideMLoading();
                if (jsonObject.has("body") && !jsonObject.get("body").isJsonNull()) {
                    String asString = jsonObject.get("body").getAsString();
                    callback.handleSuccess(asString);
                } else {
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                }
            }
        });

    }

    /**
     * Delegates to PaymentMethodInteractor and wraps the callback so loading is hidden and
     * isPaying cleared before either outcome reaches the caller; the two methods below follow the
     * same pattern.
     */
    public void payWithWetchat(SubmitOrderResponse data, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        PaymentMethodInteractor.getInstance(mContext).payWithWetchat(data,
                provider,
                new BusinessCallback<Boolean>() {
                    @Override
                    public void handleFailure(String restException) {
                        hideMLoading();
                        callback.handleFailure(restException);
                    }

                    @Override
                    public void handleSuccess(Boolean success) {
                        hideMLoading();
                        callback.handleSuccess(success);
                    }
                });
    }

    public void payWithSyrovioAlipay(SubmitOrderResponse data, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        PaymentMethodInteractor.getInstance(mContext).payWithSyrovioAlipay(data,
                provider,
                new BusinessCallback<Boolean>() {
                    @Override
                    public void handleFailure(String restException) {
                        hideMLoading();
                        callback.handleFailure(restException);
                    }

                    @Override
                    public void handleSuccess(Boolean success) {
                        hideMLoading();
                        callback.handleSuccess(success);
                    }
                });
    }

    public void payWithAlipay(SubmitOrderResponse data, Activity activity, LifecycleProvider
            provider, final BusinessCallback<Boolean> callback) {
        PaymentMethodInteractor.getInstance(mContext).payWithAlipay(data,
                activity,
                provider,
                new BusinessCallback<Boolean>() {
                    @Override
                    public void handleFailure(String restException) {
                        hideMLoading();
                        callback.handleFailure(restException);
                    }

                    @Override
                    public void handleSuccess(Boolean success) {
                        hideMLoading();
                        callback.handleSuccess(success);

                    }
                });
    }


    /**
     * Replaces the static context with the caller's, then sets up the security-code popup with the
     * saved card tail, or an empty string when none is stored. Confirming stores the code in
     * mCvvCode and reports "sucess"; the left button does nothing and reports nothing.
     */
    public void showCWDialog(Context context,
                             LifecycleProvider provider, final BusinessCallback<String> callback) {
        mContext = context;

        AlertCVVCodePop pop = new AlertCVVCodePop(context);
        pop.setOnAlertListener(new AlertCVVCodePop.OnAlertListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick(String code) {
                mCvvCode = code;
                callback.handleSuccess("sucess");
            }
        });
        pop.setData(Validator.stringIsEmpty(mUserProfileTail) ? "" : mUserProfileTail);

    }

    /**
     * Needs a code from showCWDialog; with an empty code it returns silently without a callback.
     * It charges the saved card profile with the passed order's amount rounded to two decimals,
     * the code as csc, and a zip code loaded from Y.Store under "profile.ZipForDistrict" with an
     * empty default; version goes out as the string "2" here.
     */
    public void payWithCreditCard(SubmitOrderResponse data, LifecycleProvider provider, final BusinessCallback<String> callback) {
        if (Validator.stringIsEmpty(mCvvCode)) {
            return;
        }
        isPaying = true;
        Map<String, Object> brainParams = new HashMap<>();
        brainParams.put("channel", 2);
        brainParams.put("platform", "3");

        // Despite the local name, this holds the card profile id from the request and is sent as
        // profile_id.
        String purchase_id = checkOutRequest.getProfile_id();
        String profile = Y.Store.load("profile.ZipForDistrict", "");


        Map<String, Object> params = new HashMap<>();

        params.put("profile_id", purchase_id);
        params.put("zipcode", profile);
        params.put("amount", Converter.keepTwoDecimal(data.getOrder_amount()));
        params.put("csc", mCvvCode);
        params.put("purchase_id", data.getPurchase_id());
        params.put("currency", "USD");
        params.put("version", "2");
        params.put("session_id", Shield.getInstance().getSessionId());

        String json = GsonUtils.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<JsonObject> observableResp = CheckOutStore
                .getInstance()
                .getPayService()
                .payWithCreditCard(brainParams, requestBody);

        RestComposer.conduct(observableResp, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                // The failure path clears isPaying directly and both toasts and reports the
                // message; the success path clears it through hideMLoading.
                isPaying = false;
                hideMLoading();
                AFToastView.make(false, restException.getMessage());
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                hideMLoading();
                if (jsonObject.has("body") && !jsonObject.get("body").isJsonNull()) {
                    String asString = jsonObject.get("body").getAsString();
                    callback.handleSuccess(asString);
                } else {
                    callback.handleFailure(UiUtils.getString(mContext, R.string.something_wrong));
                }
            }
        });

    }

    /**
     * Marks a payment as in progress, dismisses any loading dialog still showing and opens a new
     * one on the static context. Any exception while creating or showing it is swallowed, so
     * isPaying ends up true either way.
     */
    public void showLoading() {
        isPaying = true;
        try {
            if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                mLoadingAlertDialog.dismissProgressDialog();
            }
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
            mLoadingAlertDialog.showProgess("", false);
        } catch (Exception e) {
            //解决会出现 android.view.WindowManager$BadTokenException
        }


    }

    /**
     * Clears isPaying even when no dialog exists, so callers also use it to reset the in-progress
     * flag.
     */
    public void hideMLoading() {
        isPaying = false;
        if (mLoadingAlertDialog != null) {
            if (mLoadingAlertDialog.isShowing()) {
                mLoadingAlertDialog.dismissProgressDialog();
            }
        }
    }

    /**
     * Rebuilds the request from the cart's normal items: each cart group gives one group bean and
     * each of its items an item bean with goods id, item number, quantity and group id, and a
     * group without items still gets its group bean. The lists are stored on the request only when
     * the cart list is non-null; currency, business unit, order type, language, source flag and
     * coupon key are always set.
     */
    public void getRequestData() {
        if (checkOutRequest == null) {
            checkOutRequest = new CheckOutRequestDetailModel();
        }
        List<NormalSellerItemBean> items = CartInteractor.getInstance().getMNormal_items();

        // Cleared before refilling, so repeated calls do not duplicate groups or items.
        vendorListBeans.clear();
        itemList.clear();
        if (items != null) {
            for (NormalSellerItemBean normalSellerItemBean : items) {
                String group_id = normalSellerItemBean.getGroup_id();
                CheckOutRequestDetailModel.VendorListBean vendorListBean = new CheckOutRequestDetailModel.VendorListBean();
                vendorListBean.setGroup_id(group_id);
                vendorListBean.setEnaled_free_shipping_coupon(enaled_free_shipping_coupon);
                vendorListBeans.add(vendorListBean);

                List<ItemDetailBean> items1 = normalSellerItemBean.getItems();
                if (items1 == null) {
                    continue;
                }
                for (ItemDetailBean itemDetailBean : items1) {
                    CheckOutRequestDetailModel.ItemListBean itemListBean = new CheckOutRequestDetailModel.ItemListBean();
                    itemListBean.setGoods_id(itemDetailBean.getGoods_id());
                    itemListBean.setItem_number(itemDetailBean.getItem_number());
                    itemListBean.setQty(itemDetailBean.getQtyX());
                    itemListBean.setGroup_id(itemDetailBean.getGroup_id());
                    itemList.add(itemListBean);
                }
            }
            checkOutRequest.setGroup_list(vendorListBeans);
            checkOutRequest.setItem_list(itemList);
        }


        String currency = "USD";
        checkOutRequest.setCurrency(currency);

        checkOutRequest.setBusiness_unit(0);

        checkOutRequest.setOrder_type(0);

        checkOutRequest.setLanguage(UiUtils.languageString());

        checkOutRequest.setSource_flag(3);

        String selectCombinKey = CartInteractor.getInstance().getSelectCombinKey();
        //如果key与最优的一样则设置best
        String mostCostCombinKey = CartInteractor.getInstance().getMostCostCombinKey();
        // Any other key is sent unchanged as group_coupon, and setRequest leaves group_coupon out
        // when the key is empty.
        if (selectCombinKey.equalsIgnoreCase(mostCostCombinKey)) {
            selectCombinKey = "best";
        }

        checkOutRequest.setGroup_coupon(selectCombinKey);
    }


    /**
     * Replaces the request with a blank model; because it is no longer null, getCheckOutRequest
     * and getCheckOutData will not rebuild it from the cart. isFirst is left as it was.
     */
    public void resetData() {
        checkOutRequest = new CheckOutRequestDetailModel();
    }

}
