/*
 * Holds one passenger's id and name, with every field nullable.
 */
package com.brarador.sdk.data.api.request.klarna

data class RequestExtPassenger(
    var id: Int?,
    var title: String?,
    var first_name: String?,
    var last_name: String?
)
