/*
 * Holds nullable service flags for a trip; each defaults to null, not false, until assigned.
 */
package com.brarador.sdk.data.model.klarna

import java.io.Serializable

data class CPayExtTripServices(
    var travelInsurance: Boolean? = null,
    var hotel: Boolean? = null,
    var flight: Boolean? = null,
    var cancellationService: Boolean? = null,
    var sharedRoom: Boolean? = null
): Serializable
