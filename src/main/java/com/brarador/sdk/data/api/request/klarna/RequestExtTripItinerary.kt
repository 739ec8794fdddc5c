/*
 * Holds a trip's start and end time, city and country as nullable strings.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtTripItinerary(
    var startTime: String?,
    var initialCity: String?,
    var initialCountry: String?,
    var endTime: String?,
    var finalCity: String?,
    var finalCountry: String?
){
}
