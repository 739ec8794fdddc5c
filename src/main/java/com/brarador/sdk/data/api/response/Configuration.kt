/*
 * Holds four nullable strings; only the two ids can be reassigned.
 */
package com.brarador.sdk.data.api.response

internal data class Configuration(
    val client_token: String?, // Client Token
    val publishable_key: String?,
    var client_id: String?,
    var merchant_id: String?
)
