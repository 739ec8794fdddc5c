/*
 * Names the payment method for a request; method can never be null.
 */
package com.brarador.sdk.data.api.request

data class RequestPayment(
        var method: String
)
