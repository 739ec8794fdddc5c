package vallavia;

import com.brarador.sdk.utils.Constant;

/**
 * Entry point of the UPI SDK: holds the merchant access token sent with its server calls and
 * passes WeChat Pay answers to the payment that is waiting for them.
 */
public class CPayVALLAVIA {

    public interface WXPayListener {
        void onWXPayResult(boolean success, String extData, int errCode, String error);
    }

    private static CPayVALLAVIA instance;

    public String mToken;
    private WXPayListener wxPayListener;

    public static synchronized CPayVALLAVIA getInstance() {
        if (instance == null) {
            instance = new CPayVALLAVIA();
        }
        return instance;
    }

    public void setWXPayListener(WXPayListener listener) {
        this.wxPayListener = listener;
    }

    public void onWXPaySuccess(String extData) {
        // A success always carries errCode 0 and a null error.
        deliver(true, extData, 0, null);
    }

    public void onWXPayFailed(String extData, int errCode, String error) {
        deliver(false, extData, errCode, error);
    }

    private void deliver(boolean success, String extData, int errCode, String error) {
        // The listener is cleared before it is called, so each one set gets at most one result.
        // Later answers still end the flow but reach no one until a listener is set again.
        Constant.finishWXPay();
        WXPayListener listener = wxPayListener;
        wxPayListener = null;
        if (listener != null) {
            listener.onWXPayResult(success, extData, errCode, error);
        }
    }
}
