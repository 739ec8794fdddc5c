/*
 * Holds optional gateway extension data: one tokenization block plus arrays of flight, car, hotel
 * and trip entries.
 */
package com.brarador.sdk.data.api.request

import com.brarador.sdk.data.api.request.klarna.RequestExtCar
import com.brarador.sdk.data.api.request.klarna.RequestExtFlight
import com.brarador.sdk.data.api.request.klarna.RequestExtHotel
import com.brarador.sdk.data.api.request.klarna.RequestExtTokenization
import com.brarador.sdk.data.api.request.klarna.RequestExtTrip

/**
 * Every field is nullable without a default, so callers pass each one, even as null.
 */
data class RequestExtGateway(
    var tokenization: RequestExtTokenization?,
    var flight: Array<RequestExtFlight>?,
    var car: Array<RequestExtCar>?,
    var hotel: Array<RequestExtHotel>?,
    var trip: Array<RequestExtTrip>?
) {
}
