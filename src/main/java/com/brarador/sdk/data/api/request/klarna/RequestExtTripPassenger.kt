/*
 * Describes one passenger: identity, email, special-needs flag and whether they are the main
 * passenger; every field is nullable.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtTripPassenger(
    var id: Int?,
    var firstName: String?,
    var lastName: String?,
    var birthDate: String?,
    var gender: String?,
    var email: String?,
    var uniqueId: String?,
    var specialNeeds: Boolean?,
    var mainPassenger: Boolean?
){
}
