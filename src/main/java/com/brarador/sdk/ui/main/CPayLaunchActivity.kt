/*
 * onCreate reads the CPayRequest from the intent, looks up the base URL for its environment, and
 * asks the server to confirm the charge inside a main-thread coroutine. On a "success" envelope,
 * the content of the first client entry goes to the handler for the request's method, which starts
 * the wallet flow and reports back through finishWith. finishWith is the only exit: its finished
 * flag lets only the first outcome set the result and close the screen. onDestroy releases the
 * Cash App service and cancels the scope.
 */
package com.brarador.sdk.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.alipay.sdk.app.PayTask
import com.brarador.sdk.data.api.request.RequestTransaction
import com.brarador.sdk.data.model.CPayMethodType
import com.brarador.sdk.data.model.CPayRequest
import com.brarador.sdk.data.model.CPayResult
import com.brarador.sdk.data.repository.ApiRepository
import com.brarador.sdk.utils.Constant
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import vallavia.CPayVALLAVIA
import vallavia.models.RequestURLs
import vallavia.payment.PaymentVendorStatus
import vallavia.payment.cashapp.CashAppPayResult
import vallavia.payment.cashapp.CashAppPayService

/**
 * Runs one [CPayRequest]: confirms the charge with the UPI server (base URL from the SDK settings
 * for the request's environment), hands the returned payment to the wallet (WeChat Pay, Alipay or
 * Cash App Pay) and answers its caller with a [CPayResult] in the "PAYMENT_RESULT" extra.
 */
class CPayLaunchActivity : ComponentActivity() {

    companion object {
        /**
         * EXTRA_REQUEST carries the serialized CPayRequest in, and EXTRA_RESULT carries the
         * CPayResult back out.
         */
        const val EXTRA_REQUEST = "CPAY_REQUEST"
        const val EXTRA_RESULT = "PAYMENT_RESULT"
    }

    /**
     * Coroutines here start on the main thread; the scope is cancelled in onDestroy.
     */
    private val scope = MainScope()
    /**
     * Kept so finishWith can attach the reference even on early failures; it is null only when the
     * extra was missing or was not a CPayRequest.
     */
    private var request: CPayRequest? = null
    private var cashAppPayService: CashAppPayService? = null
    private var finished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null for a missing or foreign extra instead of throwing.
        val req = intent.getSerializableExtra(EXTRA_REQUEST) as? CPayRequest
        request = req
        val baseURL = req?.let { Constant.getBaseURL(it.envMode) }
        // All four values must be present before any network call; if the request itself is
        // missing, the fail result goes back with a null reference.
        if (req == null || baseURL == null || req.accessToken == null || req.paymentMethod == null) {
            finishWith("fail", "UPI request or server base URL missing")
            return
        }
        CPayVALLAVIA.getInstance().mToken = req.accessToken
        scope.launch {
            val response = try {
                // The charge token falls back to the reference and then to an empty string. The
                // amount is parsed as an integer, so "1000" gives 1000 and any non-integer string
                // gives null.
                ApiRepository(baseURL).confirmCharge(
                    indicator = "upi",
                    accessToken = req.accessToken,
                    chargeToken = req.chargeToken ?: req.reference ?: "",
                    method = req.paymentMethod.value,
                    urls = RequestURLs(req.ipnURL, req.mobileURL, req.callbackURL, req.cancelURL, req.failURL),
                    nonce = null,
                    transaction = RequestTransaction(req.reference ?: "", req.amount?.toIntOrNull(), req.currency,
                        req.country, req.autoCapture, req.note),
                    expiry = req.expiry?.toLong(),
                    clients = arrayOf("android"),
                    ext = null,
                    consumer = null,
                    goods = null,
                    paymentData = null,
                    billingAddr = null,
                    format = null
                )
            } catch (e: Exception) {
                // Any exception from the call becomes a null response, which is reported below as
                // a failed confirmation with the generic message.
                null
            }
            val order = response?.data
            val content = order?.payment?.client?.firstOrNull()?.content
            if (response?.status != "success" || order == null || content == null) {
                finishWith("fail", response?.message ?: "charge was not confirmed")
                return@launch
            }
            // paymentMethod was checked non-null above, and all three enum values are handled.
            when (req.paymentMethod) {
                CPayMethodType.WECHAT -> payWithWeChat(content)
                CPayMethodType.ALI -> payWithAlipay(content)
                CPayMethodType.CASHAPP -> payWithCashApp(req, content)
            }
        }
    }

    /** content: JSON with appid, partnerid, prepayid, package, noncestr, timestamp and sign. */
    private fun payWithWeChat(content: String) {
        // Unparseable JSON or a missing or empty appid ends in fail before the WeChat API is
        // touched.
        val json = try { JSONObject(content) } catch (e: Exception) { null }
        val appId = json?.optString("appid")
        if (json == null || appId.isNullOrEmpty()) {
            finishWith("fail", "invalid WeChat payment")
            return
        }
        val api = WXAPIFactory.createWXAPI(this, appId)
        api.registerApp(appId)
        val req = PayReq().apply {
            this.appId = appId
            partnerId = json.optString("partnerid")
            prepayId = json.optString("prepayid")
            packageValue = json.optString("package")
            nonceStr = json.optString("noncestr")
            timeStamp = json.optString("timestamp")
            sign = json.optString("sign")
        }
        // The listener is set before the request is sent, so it is ready for the wallet's answer.
        // An errCode of -2 gives cancel, and any other failure gives fail.
        CPayVALLAVIA.getInstance().setWXPayListener { success, _, errCode, error ->
            if (success) finishWith("success", null)
            else finishWith(if (errCode == -2) "cancel" else "fail", error)
        }
        Constant.startWXPay(appId, true)
        // When WeChat is not installed, sendReq is never called. In that case, or when sendReq
        // returns false, the pending WeChat state and the listener are cleared before failing.
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            Constant.finishWXPay()
            CPayVALLAVIA.getInstance().setWXPayListener(null)
            finishWith("fail", "WeChat is not available")
        }
    }

    /** content: the signed Alipay order string. */
    private fun payWithAlipay(content: String) {
        scope.launch {
            // The payment call runs on the IO dispatcher, and its result is handled back on the
            // main thread.
            val result = withContext(Dispatchers.IO) {
                try { PayTask(this@CPayLaunchActivity).payV2(content, true) } catch (e: Exception) { null }
            }
            // A resultStatus of "9000" gives success and "6001" gives cancel. Anything else gives
            // fail, including a null result from a thrown exception.
            when (result?.get("resultStatus")) {
                "9000" -> finishWith("success", null)
                "6001" -> finishWith("cancel", result["memo"])
                else -> finishWith("fail", result?.get("memo"))
            }
        }
    }

    /** content: the Cash App Pay client id. */
    private fun payWithCashApp(req: CPayRequest, content: String) {
        // PROD maps to 0, while DEV and UAT map to 1.
        val env = if (req.envMode == com.brarador.sdk.data.repository.CPayENVMode.PROD) 0 else 1
        val service = CashAppPayService().initSDK(content, env)
        cashAppPayService = service
        // A non-integer amount string reaches the Cash App call as null.
        service.payOrderOneTime(req.reference, req.reference, req.amount?.toIntOrNull(), req.mobileURL) { result: CashAppPayResult ->
            when (result.status) {
                // Statuses other than these three are ignored, leaving the screen open for a later
                // callback.
                PaymentVendorStatus.Approved -> finishWith("success", null)
                PaymentVendorStatus.Declined -> finishWith("cancel", null)
                PaymentVendorStatus.Error -> finishWith("fail", result.error?.message)
                else -> {}
            }
        }
    }

    private fun finishWith(result: String, message: String?) {
        // Only the first outcome is delivered; later calls, such as a wallet callback after a
        // failure, return here.
        if (finished) return
        finished = true
        // RESULT_OK is used for every outcome, including fail and cancel, so the caller tells them
        // apart by CPayResult.result.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, CPayResult(result, message, request?.reference)))
        finish()
    }

    override fun onDestroy() {
        // Releases the Cash App service if one was created, then cancels the coroutines so that a
        // pending confirm or Alipay result is not handled after destroy.
        cashAppPayService?.destroy()
        scope.cancel()
        super.onDestroy()
    }
}
