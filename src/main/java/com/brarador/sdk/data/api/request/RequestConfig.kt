/*
 * Bundles the required payment and ext parts with nullable data, as a plain class with no
 * generated copy.
 */
package com.brarador.sdk.data.api.request

class RequestConfig(
    var payment: RequestPayment,
    var data: RequestData?,
    var ext: RequestExt
)
