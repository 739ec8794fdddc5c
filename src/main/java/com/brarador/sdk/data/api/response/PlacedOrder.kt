package com.brarador.sdk.data.api.response

import java.io.Serializable

/**
 * A confirmed charge: its id, the merchant reference, the charge status and the payment the
 * client has to carry out.
 */
internal data class PlacedOrder(
    val id: String?,
    val reference: String?,
    val status: String?,
    val amount: Int?,
    val currency: String?,
    val payment: ConfirmChargePayment?
) : Serializable
