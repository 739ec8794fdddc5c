/*
 * Serializable record pairing a method and token with an optional array.
 */
package com.brarador.sdk.data.api.response

import java.io.Serializable

internal data class ConfirmChargePayment(
    val method: String,
    val token: String,
    val client: Array<PlacedOrderPaymentMethod>?
) : Serializable
