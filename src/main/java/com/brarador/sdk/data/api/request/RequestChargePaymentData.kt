/*
 * Carries the card details nested in a charge request, and every field may be null.
 */
package com.brarador.sdk.data.api.request

data class RequestChargePaymentData(
    var pan: String?,
    var first_name: String?,
    var last_name: String?,
    var expiry: String?,
    var cvv: String?
)
