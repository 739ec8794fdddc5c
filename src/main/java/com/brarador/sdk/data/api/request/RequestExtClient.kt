/*
 * Names the calling client and its version, both required non-null strings.
 */
package com.brarador.sdk.data.api.request

data class RequestExtClient(
    var app: String,    // android/ios/h5 商家调用来源
    var version: String
)
