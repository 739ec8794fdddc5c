package com.brarador.sdk.data.api.response

/**
 * Envelope of every UPI server answer: a status ("success" or "fail"), an optional error code and
 * message, and the payload.
 */
internal data class SyrovioApiResponse<T>(
    val status: String?,
    val code: String?,
    val message: String?,
    val data: T?
)
