package sdk;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.brarador.sdk.data.repository.CPayENVMode;
import com.brarador.sdk.utils.Constant;

import java.util.HashMap;
import java.util.Map;

import sdk.interfaces.InquireResponse;
import sdk.models.CPayInquireResult;
import sdk.models.CPayOrderResult;

/**
 * The older UPI SDK entry point used by the native checkout: keeps the merchant token, asks the
 * UPI server (base URL from the SDK settings) for an order's status, and takes WeChat Pay answers.
 */
public class CPaySDK {

    private static CPaySDK instance;

    private Context context;
    private String token;
    private CPayENVMode mode = CPayENVMode.PROD;
    private RequestQueue queue;

    public static synchronized CPaySDK getInstance() {
        if (instance == null) {
            instance = new CPaySDK();
        }
        return instance;
    }

    public static synchronized CPaySDK getInstance(Context context, String token) {
        CPaySDK sdk = getInstance();
        sdk.context = context.getApplicationContext();
        sdk.token = token;
        return sdk;
    }

    /** Called from the host's onResume: a WeChat flow left without an answer ends here. */
    public void onResume() {
        if (Constant.hasSDKWXRunning() && !Constant.isVALLAVIA()) {
            Constant.finishWXPay();
        }
    }

    /** Asks the server for the order's status; answers null when it cannot be asked. */
    public void inquireOrder(CPayOrderResult order, InquireResponse<CPayInquireResult> response) {
        String baseURL = Constant.getBaseURL(mode);
        if (order == null || order.mTransactionId == null || baseURL == null || context == null) {
            response.gotInquireResult(null);
            return;
        }
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        String url = (baseURL.endsWith("/") ? baseURL : baseURL + "/") + "charges/" + order.mTransactionId;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, json -> {
            CPayInquireResult result = new CPayInquireResult();
            result.mTransactionId = order.mTransactionId;
            result.mStatus = json.optString("status", "fail");
            response.gotInquireResult(result);
        }, error -> response.gotInquireResult(null)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        };
        queue.add(request);
    }

    public void onWXPaySuccess(String extData) {
        Constant.finishWXPay();
    }

    public void onWXPayFailed(String extData, int errCode, String error) {
        Constant.finishWXPay();
    }
}
