package com.brarador.sdk.data.model.klarna

import java.io.Serializable

/**
 * Trip itinerary details
 */
data class CPayExtTripItinerary(
    var startTime: String? = null,

    /**
     * e.g, "Chicago"
     */
    var initialCity: String? = null,

    /**
     * e.g, "US"
     */
    var initialCountry: String? = null,

    var endTime: String? = null,

    /**
     * e.g, "New York"
     */
    var finalCity: String? = null,

    /**
     * e.g, "US"
     */
    var finalCountry: String? = null
) : Serializable
