package com.brarador.sdk.data.model.klarna

import java.io.Serializable

/** Passenger info for travel (Klarna extension). */
data class CPayExtPassenger(
    var id: Int? = null,
    var title: String? = null,
    var firstName: String? = null,
    var lastName: String? = null
) : Serializable
