package com.brarador.sdk.data.api.request

/**
 * The "ext" part of a charge body: transaction metadata, the device, the calling app and gateway
 * extras, each optional.
 */
internal data class RequestChargeExt(
    var transaction: RequestExtTransaction?,
    var device: RequestExtDevice?,
    var app: RequestExtApp?,
    var gateway: RequestExtGateway?
)
