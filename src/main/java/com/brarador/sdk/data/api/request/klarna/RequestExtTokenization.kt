/*
 * Holds average, minimum and maximum order values and a purchase frequency, all nullable, for a
 * request body.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtTokenization(
    var avg_order_value: Int?,
    var avg_purchase_frequency_count: Int?,
    var avg_purchase_frequency_interval: String?,
    var min_order_value: Int?,
    var max_order_value: Int?
)
