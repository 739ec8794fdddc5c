/*
 * Holds a street address as four nullable strings for a request body.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtLocation(
    var street_address: String?,
    var postal_code: String?,
    var city: String?,
    var country: String?
)
