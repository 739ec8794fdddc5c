/*
 * Serializable holder for optional order-value and purchase-frequency figures.
 */
package com.brarador.sdk.data.model.klarna

import java.io.Serializable

/**
 * Every field is mutable and defaults to null, so callers may set any subset.
 */
data class CPayExtTokenization(
    var avgOrderValue: Int? = null,
    var avgPurchaseFrequencyCount: Int? = null,
    var avgPurchaseFrequencyInterval: String? = null,
    var minOrderValue: Int? = null,
    var maxOrderValue: Int? = null
) : Serializable
