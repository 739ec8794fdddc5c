package com.brarador.sdk.data.model.klarna

import java.io.Serializable

/** Postal address used by the travel extension models. */
data class CPayExtLocation(
    var streetAddress: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var country: String? = null
) : Serializable
