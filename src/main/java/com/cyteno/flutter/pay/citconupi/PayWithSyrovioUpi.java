/*
 * Turns a Flutter payment call into a Syrovio SDK order for WeChat, Alipay or Cash App, and
 * answers the call with the outcome. fromArguments checks the arguments; on bad input it answers
 * at once with null and returns an uninitialised client whose pay also answers null. When the host
 * activity runs startPayment, payWithCommon builds the request from the stored DTO, sets the SDK
 * base URL and starts the order through a launcher registered on that activity. handlePayResult
 * reduces the SDK reply to true or false, and finishWithResult closes the activity before
 * replying.
 */
package com.cyteno.flutter.pay.citconupi;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brarador.sdk.data.model.CPayMethodType;
import com.brarador.sdk.data.model.CPayRequest;
import com.brarador.sdk.data.model.CPayResult;
import com.brarador.sdk.data.repository.CPayENVMode;
import com.brarador.sdk.utils.Constant;
import com.cyteno.flutter.pay.PayClient;
import com.cyteno.flutter.pay.PayIdType;
import com.cyteno.flutter.tool.YMTryAs;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.linden.library.components.Validator;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

/**
 * Syrovio UPI payment client for WeChat, Alipay and Cash App. pay() stores the pending Flutter
 * result and opens PayWithSyrovioUpiActivity, which then calls startPayment.
 */
public class PayWithSyrovioUpi extends PayClient {
    /**
     * Used as the mobile, cancel and fail URL of every order, and as the callback URL for Alipay.
     */
    private final String url = "syrovio://cpay.sdk";
    /**
     * Debug builds use the QA checkout page and other builds use the release constant; this field
     * and the environment mode below are both fixed per instance.
     */
    private final String callbackURL = Validator.isDebugModel() ? "https://qa.shop.example/checkout-wechat.php?purchase_id=999&data=app" : GlobalConstant.SYROVIO_CALLBACK_URL_RELEASE;
    private final CPayENVMode syrovioUpiEnvMode = Validator.isDebugModel() ? CPayENVMode.UAT : CPayENVMode.PROD;
    private FragmentActivity context;
    private PayIdType payIdType;
    private PaySyrovioDTO syrovioDTO;

    private PayWithSyrovioUpi(boolean _isInited, FragmentActivity context, PayIdType payIdType, PaySyrovioDTO syrovioDTO) {
        super(_isInited);
        this.context = context;
        this.payIdType = payIdType;
        this.syrovioDTO = syrovioDTO;
    }

    /**
     * Each call registers a new launcher whose callback sends the outcome to handlePayResult.
     * AndroidX accepts a registration only before the activity is started, so this must run while
     * the activity is being created.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher(PayWithSyrovioUpiActivity activity) {
        return activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                handlePayResult(activity,result);
            }
        });
    }

    /**
     * Returns null if a required field is missing. The optional timeout becomes the expiry only
     * when given.
     */
    private CPayRequest cPayRequestOf(PaySyrovioDTO syrovioDTO) {
        // accessToken is not tested here because payWithCommon has already rejected a missing one.
        if (syrovioDTO.getReference() == null|| syrovioDTO.getCurrency() == null|| syrovioDTO.getCountry()  == null|| syrovioDTO.getAmount() == null|| syrovioDTO.getIpnUrl() == null) return null;

        CPayRequest.UPIOrderBuilder upiOrderBuilder = new CPayRequest.UPIOrderBuilder();
        switch (payIdType) {
            case CASHAPP:
                upiOrderBuilder.chargeToken(syrovioDTO.getChargeToken());
        }
        // The amount is cut to a whole number before it becomes a string: 12.99 is sent as "12".
        upiOrderBuilder
                .accessToken(syrovioDTO.getAccessToken())
                .reference(syrovioDTO.getReference())
                .country(countryOf(syrovioDTO.getCountry()))
                .currency(syrovioDTO.getCurrency())
                .amount(String.valueOf(syrovioDTO.getAmount().intValue()))
                .enableAutoCapture(syrovioDTO.getAutoCapture())
                .paymentMethod(syrovioUpiMethod())
                .note(syrovioDTO.getNote())
                .ipnURL(syrovioDTO.getIpnUrl())
                .setAllowDuplicate(true)
                .mobileURL(url)
                .cancelURL(url)
                .failURL(url)
                .callbackURL(syrovioCallbackURL())
                .setDisableLoading(true);
        if (syrovioDTO.getTimeout() != null) upiOrderBuilder.setExpiry(syrovioDTO.getTimeout());
        return upiOrderBuilder.build(syrovioUpiEnvMode);
    }

    private String syrovioCallbackURL(){
        switch (payIdType){
            case SYROVIO_ALIPAY:
                return url;
            default: return callbackURL;
        }
    }

    private CPayMethodType syrovioUpiMethod() {
        switch (payIdType) {
            case WE_CHAT:
                return CPayMethodType.WECHAT;
            case SYROVIO_ALIPAY:
                return CPayMethodType.ALI;
            case CASHAPP:
                return CPayMethodType.CASHAPP;
        }
        return null;
    }

    /**
     * Case is ignored, and anything unmatched, null included, falls back to the US: "ca" gives
     * Locale.CANADA and "MX" gives Locale.US.
     */
    private Locale countryOf(String countryStr){
        if ("CN".equalsIgnoreCase(countryStr)) return Locale.CHINA;
        if ("CA".equalsIgnoreCase(countryStr)) return Locale.CANADA;
        return Locale.US;
    }

    /**
     * Each failure path answers result immediately and still returns a client, marked
     * uninitialised. For example, if PayIdType.of returns null, fromMap is skipped and the call is
     * answered with null.
     */
    public static PayWithSyrovioUpi fromArguments(FragmentActivity context, Object arguments, @NonNull MethodChannel.Result result) {
        if (!(arguments instanceof Map)) {
            result.success(null);
            return new PayWithSyrovioUpi(false, null, null, null);
        }
        Map<String, Object> params = (Map<String, Object>) arguments;
        Integer payIdTypeV = YMTryAs.cast(params.get("payIdType"));
        Map<String, Object> syrovioDTOV = YMTryAs.cast(params.get("syrovioDTO"));
        if (payIdTypeV == null || syrovioDTOV == null) {
            result.success(null);
            return new PayWithSyrovioUpi(false, null, null, null);
        }
        PayIdType payIdType = PayIdType.of(payIdTypeV);
        PaySyrovioDTO syrovioDTO = payIdType == null ? null : PaySyrovioDTO.fromMap(syrovioDTOV, payIdType);
        if (syrovioDTO == null || payIdType == null) {
            result.success(null);
            return new PayWithSyrovioUpi(false, null, null, null);
        }
        return new PayWithSyrovioUpi(true, context, payIdType, syrovioDTO);
    }

    /**
     * Checks run in order. With no pending result the reply is null. A missing result, a missing
     * intent, a PAYMENT_RESULT extra that is not a CPayResult, or a result code other than
     * RESULT_OK gives false. Only then is the result string compared: "succeeded", "success" or
     * "authorized" give true, and any other string gives false.
     */
    private void handlePayResult(PayWithSyrovioUpiActivity activity, ActivityResult result){
        if (pendingResult == null){
            finishWithResult(activity,null);
            return;
        }
        if (result == null) {
            finishWithResult(activity,false);
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            finishWithResult(activity,false);
            return;
        }
        Serializable paymentResult = data.getSerializableExtra("PAYMENT_RESULT");
        if (paymentResult == null || !(paymentResult instanceof CPayResult)) {
            finishWithResult(activity,false);
            return;
        }
        CPayResult payResult = (CPayResult) paymentResult;
        if (result.getResultCode() != Activity.RESULT_OK) {
            finishWithResult(activity,false);
            return;
        }
        finishWithResult(activity,payResult.getResult().equals("succeeded") ||
                payResult.getResult().equals("success") || payResult.getResult().equals("authorized"));
    }

    /**
     * A missing DTO or access token ends the flow with a message string rather than a boolean, so
     * Flutter must handle both kinds of reply.
     */
    private void payWithCommon(PayWithSyrovioUpiActivity activity) {
        if (syrovioDTO == null || syrovioDTO.getAccessToken() == null){
            finishWithResult(activity,"Transaction cancelled or failed, please try again.");
            return;
        }
        CPayRequest syrovioRequest = cPayRequestOf(syrovioDTO);
        // The chosen environment's UPI server address is the app's stored setting.
        Constant.setBaseURL(syrovioUpiEnvMode, Y.Store.load("key_upi_url", null));
        syrovioRequest.start(activity, activityResultLauncher(activity));
    }

    /**
     * Finishes the activity first when one is given, then replies; a null activity only skips the
     * finish.
     */
    protected void finishWithResult(PayWithSyrovioUpiActivity activity,Object object) {
        if (activity != null) activity.finish();
        flutterResultSuccess(object);
    }

    /**
     * With no stored result there is no call to answer, so the activity is just closed;
     * unsupported types close it with null as well.
     */
    protected void startPayment(PayWithSyrovioUpiActivity activity) {
        if (pendingResult == null) {
            finishWithResult(activity, null);
            return;
        }
        switch (payIdType){
            case WE_CHAT:case SYROVIO_ALIPAY:case CASHAPP:
                payWithCommon(activity);
                break;
            default: finishWithResult(activity,null);
        }
    }

    @Override
    public void pay(@NonNull MethodChannel.Result result) {
        // A client built from rejected arguments answers this call with null and never opens the
        // activity.
        if (!isInited() || payIdType == null){
            result.success(null);
            return;
        }
        // Stored before the activity starts, so that startPayment and handlePayResult, which run
        // later from that activity, can find it.
        pendingResult = result;
        Intent payIntent = new Intent(context, PayWithSyrovioUpiActivity.class);
        context.startActivity(payIntent);
    }
}
