/*
 * Carries one flight segment's route, carrier, price, date, ticket delivery and passenger ids as a
 * Serializable model that Gson maps to JSON.
 */
package com.brarador.sdk.data.model.klarna

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * flightClass is read and written under the JSON key "class", which Kotlin reserves as a keyword.
 */
data class CPayExtFlightItinerary(
    var departure: String? = null,
    var departureCity: String? = null,
    var arrival: String? = null,
    var arrivalCity: String? = null,
    var carrier: String? = null,
    var segmentPrice: Int? = null,
    var departureDate: String? = null,
    var ticketDeliveryMethod: String? = null,
    var ticketDeliveryRecipient: String? = null,
    var passengerId: List<Int>? = null,
    @SerializedName("class")
    var flightClass: String? = null
) : Serializable
