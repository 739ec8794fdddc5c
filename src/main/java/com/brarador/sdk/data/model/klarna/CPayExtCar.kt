/*
 * Holds a car rental booking's pnr, rental legs, insurance, drivers and affiliate name, each
 * nullable and defaulting to null.
 */
package com.brarador.sdk.data.model.klarna

import java.io.Serializable

data class CPayExtCar(
    var pnr: String? = null,
    var carRentalItinerary: List<CPayExtCarItinerary>? = null,
    var insurance: List<CPayExtInsurance>? = null,
    var drivers: List<CPayExtPassenger>? = null,
    var affiliateName: String? = null
) : Serializable
