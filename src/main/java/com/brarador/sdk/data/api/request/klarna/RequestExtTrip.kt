/*
 * Groups a trip's itinerary, passengers, age bounds, services and affiliate name; every field is
 * nullable.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtTrip(
    var trip_itinerary: RequestExtTripItinerary?,
    var trip_passengers: List<RequestExtTripPassenger>?,
    var min_age: Int?,
    var max_age: Int?,
    var services: RequestExtTripServices?,
    var affiliate_name: String?
){
}
