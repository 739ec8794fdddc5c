package com.brarador.sdk.data.model.klarna

import java.io.Serializable

/**
 * Description of the trip
 */
data class CPayExtTrip(
    /**
     * Trip itinerary details
     */
    var tripItinerary: CPayExtTripItinerary? = null,

    /**
     * List of trip passenger object
     */
    var tripPassengers: List<CPayExtTripPassenger>? = null,

    /**
     * Age of the youngest person to travel, eg 25
     */
    var minAge: Int? = null,

    /**
     * Age of the oldest person to travel, eg 55
     */
    var maxAge: Int? = null,

    /**
     * Trip services details
     */
    var services: CPayExtTripServices? = null,

    var affiliateName: String? = null
) : Serializable
