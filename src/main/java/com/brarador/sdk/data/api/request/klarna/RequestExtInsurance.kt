/*
 * Holds one insurance's company, type and whole-number price, each nullable.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtInsurance(
    var insurance_company: String?,
    var insurance_type: String?,
    var insurance_price: Int?
)
