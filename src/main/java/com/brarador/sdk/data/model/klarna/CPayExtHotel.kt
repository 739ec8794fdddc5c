/*
 * Groups a hotel booking's reference, guest reservation count, hosts, itinerary, insurance,
 * passengers and affiliate into one Serializable record whose lists default to null rather than
 * empty.
 */
package com.brarador.sdk.data.model.klarna

import java.io.Serializable

data class CPayExtHotel(
    var pnr: String? = null,
    var numberReservationsByGuest: Int? = null,
    var host: List<CPayExtHost>? = null,
    var hotelItinerary: List<CPayExtHotelItinerary>? = null,
    var insurance: List<CPayExtInsurance>? = null,
    var passengers: List<CPayExtPassenger>? = null,
    var affiliateName: String? = null
) : Serializable
