package com.brarador.sdk.data.model.klarna

import java.io.Serializable

/**
 * Passenger details such as first name, last name and birth date.
 */
data class CPayExtTripPassenger(
    var id: Int? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var birthDate: String? = null,
    var gender: String? = null,
    var email: String? = null,
    var uniqueId: String? = null,
    var specialNeeds: Boolean? = null,
    var mainPassenger: Boolean? = null
): Serializable
