/*
 * Bundles a booking reference with lists of hosts, itineraries, insurance and passengers, plus an
 * affiliate name; every field may be null.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtHotel(
    var pnr: String?,
    var number_reservations_by_guest: Int?,
    var host: List<RequestExtHost>?,
    var hotel_itinerary: List<RequestExtHotelItinerary>?,
    var insurance: List<RequestExtInsurance>?,
    var passengers: List<RequestExtPassenger>?,
    var affiliate_name: String?
)
