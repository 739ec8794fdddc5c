package com.brarador.sdk.data.api.response

import java.io.Serializable

/**
 * What a client (for example "android") needs to hand the payment to the wallet app: the format of
 * the content ("json", "string" or "url") and the content itself.
 */
internal data class PlacedOrderPaymentMethod(
    val client: String?,
    val format: String?,
    val content: String?
) : Serializable
