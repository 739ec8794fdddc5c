package com.brarador.sdk.data.api.request

import vallavia.models.RequestURLs

/**
 * Body of the confirm-charge call.
 */
internal data class RequestCharge(
    var payment: RequestChargePayment,
    var transaction: RequestTransaction?,
    var urls: RequestURLs?,
    var consumer: RequestConsumer?,
    var ext: RequestChargeExt?,
    var goods: RequestGoods?
)
