/*
 * One car rental leg: drivers_id is an Array of nullable Int ids, and pick-up and drop-off each
 * take a location object.
 */
package com.brarador.sdk.data.api.request.klarna

import com.google.gson.annotations.SerializedName

data class RequestExtCarItinerary(
    var rental_company: String?,
    var drivers_id: Array<Int?>?,
    var pick_up_location: RequestExtLocation?,
    var start_time: String?,
    var drop_off_location: RequestExtLocation?,
    var end_time: String?,
    var car_price: Int?,
    @SerializedName("class")
    var carClass: String?
)
