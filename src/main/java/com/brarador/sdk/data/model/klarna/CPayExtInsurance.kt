package com.brarador.sdk.data.model.klarna

import java.io.Serializable

/** Insurance details for travel (Klarna extension). */
data class CPayExtInsurance(
    var insuranceCompany: String? = null,
    var insuranceType: String? = null,
    var insurancePrice: Int? = null
) : Serializable
