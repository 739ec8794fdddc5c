/*
 * Pairs an optional array of goods entries with optional shipping details.
 */
package com.brarador.sdk.data.api.request

data class RequestGoods(
    var data: Array<RequestGoodsData>?,
    var shipping: RequestShipping?
) {
}
