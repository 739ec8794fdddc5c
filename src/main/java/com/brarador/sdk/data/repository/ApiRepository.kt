/*
 * Wraps the remote charge and config calls, getting the API service from RetrofitBuilder for
 * baseURL on every call. Each method sends the access token as a "Bearer " authorization value
 * together with the JSON content type, and returns the service's nullable response unchanged. One
 * confirmCharge overload assembles the RequestCharge body from separate fields, while the other
 * forwards a body the caller has already built. loadConfig builds its request from a payment
 * method and an optional consumer id.
 */
package com.brarador.sdk.data.repository

import com.brarador.sdk.data.api.RetrofitBuilder
import com.brarador.sdk.data.api.request.RequestBillingAddr
import com.brarador.sdk.data.api.request.RequestCharge
import com.brarador.sdk.data.api.request.RequestChargeExt
import com.brarador.sdk.data.api.request.RequestChargePayment
import com.brarador.sdk.data.api.request.RequestChargePaymentData
import com.brarador.sdk.data.api.request.RequestConfig
import com.brarador.sdk.data.api.request.RequestConsumer
import com.brarador.sdk.data.api.request.RequestData
import com.brarador.sdk.data.api.request.RequestExt
import com.brarador.sdk.data.api.request.RequestExtClient
import com.brarador.sdk.data.api.request.RequestGoods
import com.brarador.sdk.data.api.request.RequestPayment
import com.brarador.sdk.data.api.request.RequestTransaction
import com.brarador.sdk.data.api.response.SyrovioApiResponse
import com.brarador.sdk.data.api.response.LoadedConfig
import com.brarador.sdk.data.api.response.PlacedOrder
import vallavia.models.RequestURLs

internal class ApiRepository(private val baseURL: String) {

    /**
     * Sent as the content type argument on every request, so all bodies here go out as JSON.
     */
    private val contentType = "application/json"

    @Suppress("LongParameterList")
    internal suspend fun confirmCharge(
        indicator: String,
        accessToken: String,
        chargeToken: String,
        method: String,
        urls: RequestURLs?,
        nonce: String?,
        transaction: RequestTransaction?,
        expiry: Long?,
        clients: Array<String>?,
        ext: RequestChargeExt?,
        consumer: RequestConsumer?,
        goods: RequestGoods?,
        paymentData: RequestChargePaymentData?,
        billingAddr: RequestBillingAddr?,
        format: String?
    ): SyrovioApiResponse<PlacedOrder>? {
        // RequestChargePayment takes its fields by position, so the argument order below must
        // match its constructor; the fixed false and "" slots are not settable by callers of this
        // overload.
        return RetrofitBuilder.apiService(baseURL).confirmCharge(
            "Bearer $accessToken",
            contentType,
            chargeToken,
            RequestCharge(
                RequestChargePayment(
                    method,
                    indicator,
                    false,
                    "",
                    nonce,
                    expiry,
                    clients,
                    paymentData,
                    billingAddr,
                    format
                ),
                transaction,
                urls,
                consumer,
                ext,
                goods
            )
        )
    }

    /**
     * Overload for callers that build the whole RequestCharge themselves; only the bearer prefix
     * and content type are added here.
     */
    internal suspend fun confirmCharge(
        accessToken: String,
        chargeToken: String,
        requestCharge: RequestCharge
    ): SyrovioApiResponse<PlacedOrder>? {
        return RetrofitBuilder.apiService(baseURL).confirmCharge(
            "Bearer $accessToken",
            contentType,
            chargeToken,
            requestCharge
        )
    }

    /**
     * A null consumerID is passed through as a null consumer_id rather than being rejected.
     */
    internal suspend fun loadConfig(
        accessToken: String,
        consumerID: String?,
        paymentMethod: String
    ): SyrovioApiResponse<LoadedConfig>? {
        return RetrofitBuilder.apiService(baseURL).loadConfig(
            authorizationKey = "Bearer $accessToken",
            contentType = contentType,
            requestBody = RequestConfig(
                payment = RequestPayment(method = paymentMethod),
                data = RequestData(consumer_id = consumerID),
                ext = RequestExt(client = RequestExtClient(app = "android", version = "v1.0.0"))
            )
        )
    }
}
