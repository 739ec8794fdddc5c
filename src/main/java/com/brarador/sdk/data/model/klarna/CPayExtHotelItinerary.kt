package com.brarador.sdk.data.model.klarna

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Hotel booking details for travel (Klarna extension). */
data class CPayExtHotelItinerary(
    var hotelName: String? = null,
    var address: CPayExtLocation? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var numberOfRooms: Int? = null,
    var passengerId: List<Int>? = null,
    var ticketDeliveryMethod: String? = null,
    var ticketDeliveryRecipient: String? = null,
    var hotelPrice: Int? = null,
    @SerializedName("class") var hotelClass: String? = null
) : Serializable
