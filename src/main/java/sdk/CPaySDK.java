package sdk;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alipay.sdk.app.PayTask;
import com.brarador.sdk.data.repository.CPayENVMode;
import com.brarador.sdk.utils.Constant;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sdk.interfaces.InquireResponse;
import sdk.interfaces.OrderResponse;
import sdk.models.CPayInquireResult;
import sdk.models.CPayOrderResult;

/**
 * The older UPI SDK entry point used by the native checkout: keeps the merchant token, hands an
 * order's payment to its wallet, asks the UPI server (base URL from the SDK settings) for an
 * order's status, and takes WeChat Pay answers.
 */
public class CPaySDK {

    /**
     * One shared instance for the process, created on first use under the class lock.
     */
    private static CPaySDK instance;

    private Context context;
    private String token;
    /**
     * Nothing in this class reassigns mode, so inquireOrder always asks the PROD base URL.
     */
    private CPayENVMode mode = CPayENVMode.PROD;
    private RequestQueue queue;
    /**
     * Only one WeChat payment waits at a time; a later requestOrder overwrites both fields.
     */
    private CPayOrderResult wxOrder;
    private OrderResponse<CPayOrderResult> wxResponse;

    public static synchronized CPaySDK getInstance() {
        if (instance == null) {
            instance = new CPaySDK();
        }
        return instance;
    }

    /**
     * Each call overwrites the context and token on the shared instance for every caller. Only the
     * application context is kept, so no activity is held.
     */
    public static synchronized CPaySDK getInstance(Context context, String token) {
        CPaySDK sdk = getInstance();
        sdk.context = context.getApplicationContext();
        sdk.token = token;
        return sdk;
    }

    /** Called from the host's onResume: a WeChat flow left without an answer ends here. */
    public void onResume() {
        if (Constant.hasSDKWXRunning() && !Constant.isVALLAVIA()) {
            answerWXPay(null);
        }
    }

    /**
     * Hands an order's payment to its wallet: for "wechatpay" the WeChat pay request (JSON with
     * appid, partnerid, prepayid, package, noncestr, timestamp and sign), otherwise the signed Alipay
     * order string. Answers the order with the wallet's code in mMessage ("6001" when the user
     * cancelled, in either wallet), or null when WeChat could not be reached.
     */
    public void requestOrder(Activity activity, String vendor, String payment, CPayOrderResult order, OrderResponse<CPayOrderResult> response) {
        if (!"wechatpay".equalsIgnoreCase(vendor)) {
            // Alipay's payV2 blocks until the user is back from Alipay, so it runs on its own
            // thread and the answer is posted to the UI thread.
            new Thread(() -> {
                order.mMessage = new PayTask(activity).payV2(payment, true).get("resultStatus");
                activity.runOnUiThread(() -> response.gotOrderResult(order));
            }).start();
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(payment);
        } catch (Exception e) {
            // An unreadable payment is answered at once, before any WeChat state is saved, so
            // onResume has nothing to answer again.
            response.gotOrderResult(null);
            return;
        }
        String appId = json.optString("appid");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = json.optString("partnerid");
        req.prepayId = json.optString("prepayid");
        req.packageValue = json.optString("package");
        req.nonceStr = json.optString("noncestr");
        req.timeStamp = json.optString("timestamp");
        req.sign = json.optString("sign");
        // Saved and marked running before sendReq, so an answer or a return to the app finds the
        // order to answer.
        wxOrder = order;
        wxResponse = response;
        Constant.startWXPay(appId, false);
        // When WeChat is missing or refuses the request, the order is answered null right away and
        // the flow is ended.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            answerWXPay(null);
        }
    }

    /** Asks the server for the order's status; answers null when it cannot be asked. */
    public void inquireOrder(CPayOrderResult order, InquireResponse<CPayInquireResult> response) {
        String baseURL = Constant.getBaseURL(mode);
        // These cases answer synchronously, on the caller's thread; server answers come through
        // Volley.
        if (order == null || order.mTransactionId == null || baseURL == null || context == null) {
            response.gotInquireResult(null);
            return;
        }
        // The queue is created on first inquiry and reused afterwards.
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        String url = (baseURL.endsWith("/") ? baseURL : baseURL + "/") + "charges/" + order.mTransactionId;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, json -> {
            CPayInquireResult result = new CPayInquireResult();
            result.mTransactionId = order.mTransactionId;
            // An answer without a status reads as "fail", never as null.
            result.mStatus = json.optString("status", "fail");
            response.gotInquireResult(result);
        }, error -> response.gotInquireResult(null)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token is read when Volley sends the request, so a token set after
                // inquireOrder is the one used.
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        };
        queue.add(request);
    }

    public void onWXPaySuccess(String extData) {
        answerWXPay("0");
    }

    public void onWXPayFailed(String extData, int errCode, String error) {
        // WeChat's -2 is the user cancelling; it is mapped to "6001" so callers see one cancel
        // code for both wallets.
        answerWXPay(errCode == -2 ? "6001" : String.valueOf(errCode));
    }

    /** Ends the WeChat flow and answers its order with the code, or null without one. */
    private void answerWXPay(String code) {
        Constant.finishWXPay();
        // The listener is cleared before it is called, so a second answer, such as onResume after
        // WeChat's callback, finds none and does nothing.
        OrderResponse<CPayOrderResult> response = wxResponse;
        wxResponse = null;
        if (response != null) {
            wxOrder.mMessage = code;
            // A null code answers null rather than the order, whose mMessage is then null as well.
            response.gotOrderResult(code == null ? null : wxOrder);
        }
    }
}
