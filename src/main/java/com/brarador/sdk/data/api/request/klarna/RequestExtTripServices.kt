/*
 * Holds five nullable, mutable trip-service flags; any flag may stay unset.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtTripServices(
    var travelInsurance: Boolean?,
    var hotel: Boolean?,
    var flight: Boolean?,
    var cancellationService: Boolean?,
    var sharedRoom: Boolean?
)
