/*
 * Describes one hotel stay: name, address, start and end times, room count, passenger ids, ticket
 * delivery and price.
 */
package com.brarador.sdk.data.api.request.klarna

import com.google.gson.annotations.SerializedName

data class RequestExtHotelItinerary(
    var hotel_name: String?,
    var address: RequestExtLocation?,
    var start_time: String?,
    var end_time: String?,
    var number_of_rooms: Int?,
    var passenger_id: Array<Int?>?,
    var ticket_delivery_method: String?,
    var ticket_delivery_recipient: String?,
    var hotel_price: Int?,
    @SerializedName("class")
    var hotelClass: String?
)
