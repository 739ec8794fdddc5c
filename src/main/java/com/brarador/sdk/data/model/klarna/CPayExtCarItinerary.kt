/*
 * Describes one rental leg: company, driver ids, pickup and drop-off places and times, price and
 * class.
 */
package com.brarador.sdk.data.model.klarna

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CPayExtCarItinerary(
    var rentalCompany: String? = null,
    var driversId: List<Int>? = null,
    var pickUpLocation: CPayExtLocation? = null,
    var startTime: String? = null,
    var dropOffLocation: CPayExtLocation? = null,
    var endTime: String? = null,
    var carPrice: Int? = null,
    @SerializedName("class")
    var carClass: String? = null,
) : Serializable
