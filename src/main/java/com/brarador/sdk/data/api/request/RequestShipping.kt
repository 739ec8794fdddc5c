/*
 * Shipping contact, address, type and cost for a request; every field is a nullable var, and
 * amount is an Int.
 */
package com.brarador.sdk.data.api.request

data class RequestShipping(
        var first_name: String?,
        var last_name: String?,
        var phone: String?,
        var email: String?,
        var street: String?,
        var street2: String?,
        var city: String?,
        var state: String?,
        var zip: String?,
        var country: String?,
        var type: String?,
        var amount: Int?
)
