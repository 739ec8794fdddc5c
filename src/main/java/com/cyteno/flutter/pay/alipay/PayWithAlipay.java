/*
 * Runs an Alipay payment for a Flutter method-channel call and answers that call with a boolean
 * outcome. fromArguments checks the channel arguments and builds a client from them, answering
 * null itself when they are invalid. pay stores the result as pendingResult and starts doPay,
 * whose worker thread calls the Alipay SDK and posts the outcome map to payResultHandler. The
 * handler turns the status code into success or failure, records failures to Crashlytics, and
 * answers the pending result through flutterResultSuccess.
 */
package com.cyteno.flutter.pay.alipay;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.cyteno.flutter.pay.PayClient;
import com.cyteno.flutter.pay.PayIdType;
import com.cyteno.flutter.tool.YMTryAs;
import com.cyteno.yamiapp.checkout.model.AlipayResultModel;
import com.cyteno.yamiapp.common.utils.FirebaseCrashlyticsUtils;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class PayWithAlipay  extends PayClient {

    private PayIdType payIdType;

    private PayAlipayDTO alipayDTO;

    private FragmentActivity context;

    /**
     * 接口回调
     */
    private interface AlipayResultListener {
        void onPay(String status, String result);
    }

    /******************************************************** 支付宝支付 ********************************************************/

    private AlipayResultListener payResultListener;
    /**
     * 必须异步调用
     */
    private static final int ALIPAY_SDK_PAY_FLAG = 11111;
    @SuppressLint("HandlerLeak")
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case ALIPAY_SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;

                    AlipayResultModel resModel = new AlipayResultModel(payResult);
                    String status = resModel.getResultStatus();
                    boolean isSuccess = false;
                    // Statuses 9000, 8000 and 6004 count as success; any other status, for example
                    // "6001", gives false and is recorded as an exception.
                    if (TextUtils.equals(status, "9000") || TextUtils.equals(status, "8000")) {
                        //支付宝支付成功
                        isSuccess = true;
                    } else if (TextUtils.equals(status, "6004")) {
                        //支付宝支付结果确认中
                        isSuccess = true;
                    } else {
                        //支付宝支付失败
                        isSuccess = false;
                    }

                    if(!isSuccess){
                        FirebaseCrashlyticsUtils.recordException("AliPay", status, "payWithAlipay", "ec-payment/alipay/enroll", "", "");
                    }

                    // Answers the pending call once; because pendingResult is then cleared, any
                    // later message answers nothing.
                    flutterResultSuccess(isSuccess);
                    break;
                }
            }
        }
    };

    /**
     * Invalid instances made by fromArguments pass null context, type and DTO, together with
     * inited false.
     */
    private PayWithAlipay(boolean inited, FragmentActivity context, PayIdType payIdType, PayAlipayDTO alipayDTO) {
        super(inited);
        this.context = context;
        this.payIdType = payIdType;
        this.alipayDTO = alipayDTO;
    }

    private void doPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                // payV2 blocks until the SDK returns, which is why it runs on a new thread; the
                // true argument asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(alipayDTO.getResult(), true);


                Message msg = new Message();
                msg.what = ALIPAY_SDK_PAY_FLAG;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    @Override
    public void pay(@NonNull MethodChannel.Result result) {

        if(result == null) {
            return;
        }

        // An uninited client or a missing type answers null at once and starts no payment.
        if(isInited() == false || payIdType == null) {
            result.success(null);
            return;
        }

        // Only the ALIPAY type starts a payment; any other valid type, such as PAYPAL, is answered
        // with null.
        switch (payIdType) {
            case ALIPAY: {
                // The result is stored before the thread starts, so the handler can find it when
                // the outcome arrives.
                pendingResult = result;
                doPay();
                break;
            }
            default: {
                result.success(null);
                break;
            }
        }
    }

    /**
     * On invalid arguments the result is already answered with null here, and the returned client
     * is uninited, so PayManager does not pay it.
     */
    public static PayWithAlipay fromArguments(FragmentActivity context, Object arguments, @NonNull MethodChannel.Result result){
        // Example: {payIdType: 1, alipayDTO: {result: "..."}} gives an inited ALIPAY client, while
        // payIdType 8 is answered with null because PayIdType.of returns null.
        if(!(arguments instanceof  Map)) {
            result.success(null);
            return new PayWithAlipay(false, null, null, null);
        }

        Map<String, Object> map = (Map<String, Object>)arguments;
        Integer payIdType = YMTryAs.cast(map.get("payIdType"));
        Map<String, Object> alipayDTOMap = YMTryAs.cast(map.get("alipayDTO"));     // 支付宝对应dto
        if(payIdType == null || alipayDTOMap == null) {
            result.success(null);
            return new PayWithAlipay(false, null, null, null);
        }

        PayIdType type = PayIdType.of(payIdType);
        PayAlipayDTO alipayDTO = PayAlipayDTO.fromMap(alipayDTOMap, type);

        if(alipayDTO == null || type == null) {
            result.success(null);
            return new PayWithAlipay(false, null, null, null);
        }

        return new PayWithAlipay(true, context, type, alipayDTO);
    }
}
