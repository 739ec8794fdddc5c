/*
 * Holds the fields of a payment charge request: method, indicator and request_token must be given,
 * and every other field may be null.
 */
package com.brarador.sdk.data.api.request

data class RequestChargePayment(
    var method: String,
    var indicator: String,
    var request_token: Boolean,
    var token: String?,
    var nonce: String?,
    var expiry: Long?,
    var client: Array<String>?,
    var data: RequestChargePaymentData?,
    var billing_address: RequestBillingAddr?,
    var format: String?
)
