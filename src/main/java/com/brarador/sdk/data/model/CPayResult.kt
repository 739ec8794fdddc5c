package com.brarador.sdk.data.model

import java.io.Serializable

/**
 * Outcome handed back to the caller in the "PAYMENT_RESULT" extra: "success" (or the charge's own
 * status, e.g. "succeeded"/"authorized"), "fail" or "cancel", with a message and the reference.
 */
data class CPayResult(
    val result: String,
    val message: String?,
    val reference: String?
) : Serializable
