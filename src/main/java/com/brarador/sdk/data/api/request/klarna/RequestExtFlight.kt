/*
 * Flight request data shaped like the car one but built on Arrays, so the generated equals and
 * hashCode compare those fields by identity.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtFlight(
    var pnr: String?,
    var itinerary: Array<RequestExtItinerary>?,
    var insurance: Array<RequestExtInsurance>?,
    var passengers: Array<RequestExtPassenger>?,
    var affiliate_name: String?
)
