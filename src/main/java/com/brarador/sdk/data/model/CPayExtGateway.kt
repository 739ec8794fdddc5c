/*
 * Groups optional payment extension data: a tokenization record plus lists of flight, car, hotel
 * and trip entries.
 */
package com.brarador.sdk.data.model

import com.brarador.sdk.data.model.klarna.CPayExtCar
import com.brarador.sdk.data.model.klarna.CPayExtFlight
import com.brarador.sdk.data.model.klarna.CPayExtHotel
import com.brarador.sdk.data.model.klarna.CPayExtTokenization
import com.brarador.sdk.data.model.klarna.CPayExtTrip
import java.io.Serializable

/**
 * Fields default to null; Java serialization works only if each non-null nested object is
 * Serializable too.
 */
data class CPayExtGateway(
        var tokenization: CPayExtTokenization? = null,
        var flight: List<CPayExtFlight>? = null,
        var car: List<CPayExtCar>? = null,
        var hotel: List<CPayExtHotel>? = null,
        var trip: List<CPayExtTrip>? = null
): Serializable
