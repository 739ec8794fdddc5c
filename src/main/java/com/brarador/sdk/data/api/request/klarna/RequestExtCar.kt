/*
 * Car rental request data grouping itinerary legs, insurance and drivers under one pnr; any of
 * these lists may be null.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtCar(
    var pnr: String?,
    var car_rental_itinerary: List<RequestExtCarItinerary>?,
    var insurance: List<RequestExtInsurance>?,
    var drivers: List<RequestExtPassenger>?,
    var affiliate_name: String?
)
