package com.brarador.sdk.data.api.request

/**
 * Billing address sent with a charge payment; every field may be left null.
 */
data class RequestBillingAddr(
    var street: String?,
    var street2: String?,
    var city: String?,
    var state: String?,
    var zip: String?,
    var country: String?
)
