/*
 * Bundles operation, gateway, configuration and payment into one Gson-mapped record.
 */
package com.brarador.sdk.data.api.response

import com.brarador.sdk.data.api.request.RequestPayment
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "object" is a Kotlin keyword, hence the renamed property.
 */
internal data class LoadedConfig(@SerializedName("object") val operation: String,
                        val gateway: String,
                        val config: Configuration,
                        val payment: RequestPayment
)
