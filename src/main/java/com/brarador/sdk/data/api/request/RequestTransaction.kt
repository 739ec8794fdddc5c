/*
 * Transaction request payload in which reference is required and fixed, while every other field is
 * nullable and may be reassigned.
 */
package com.brarador.sdk.data.api.request

data class RequestTransaction(
    val reference: String,
    var amount: Int?,
    var currency: String?,
    var country: String?,
    var auto_capture: Boolean?,
    var note: String?,
    var vertical: String? = null
)
