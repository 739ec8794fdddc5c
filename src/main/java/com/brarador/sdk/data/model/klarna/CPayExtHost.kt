/*
 * Holds a host's id, registration date and reservation count, all nullable and null by default.
 */
package com.brarador.sdk.data.model.klarna

import java.io.Serializable

data class CPayExtHost(
    var hostId: String? = null,
    var registrationDate: String? = null,
    var numberReservationsByHost: Int? = null
) : Serializable
