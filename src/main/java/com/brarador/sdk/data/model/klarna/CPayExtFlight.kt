/*
 * Flight counterpart of CPayExtCar, with itinerary legs and passengers in place of rental legs and
 * drivers.
 */
package com.brarador.sdk.data.model.klarna

import java.io.Serializable

data class CPayExtFlight(
    var pnr: String? = null,
    var itinerary: List<CPayExtFlightItinerary>? = null,
    var insurance: List<CPayExtInsurance>? = null,
    var passengers: List<CPayExtPassenger>? = null,
    var affiliateName: String? = null
) : Serializable
