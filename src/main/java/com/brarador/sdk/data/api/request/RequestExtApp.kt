/*
 * Describes the app and SDK. Source becomes "upi_sdk" only when omitted; an explicit null stays
 * null.
 */
package com.brarador.sdk.data.api.request

data class RequestExtApp(
    var sdk_version: String?,//版本名称
    var app_name: String?, //包名
    var version: String?, //版本号
    var bundle_id: String?,
    var source: String? = "upi_sdk"
)
