/*
 * Holds one travel segment's fields, all nullable, for a request body.
 */
package com.brarador.sdk.data.api.request.klarna

import com.google.gson.annotations.SerializedName

/**
 * Gson writes flightClass under the keyword key class, and the generated equals compares
 * passenger_id by array reference, not by contents.
 */
data class RequestExtItinerary(
    var departure: String?,
    var departure_city: String?,
    var arrival: String?,
    var arrival_city: String?,
    var carrier: String?,
    var segment_price: Int?,
    var departure_date: String?,
    var ticket_delivery_method: String?,
    var ticket_delivery_recipient: String?,
    var passenger_id: Array<Int?>?,
    @SerializedName("class")
    var flightClass: String?
)
