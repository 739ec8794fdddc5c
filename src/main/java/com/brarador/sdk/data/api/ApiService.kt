/*
 * Retrofit turns each suspend function into a POST. The body is serialised with the Gson converter
 * that RetrofitBuilder installs, and the answer is parsed into SyrovioApiResponse. The caller
 * supplies the Authorization and Content-Type header values on every call, and confirmCharge puts
 * the charge token into the URL path.
 */
package com.brarador.sdk.data.api

import com.brarador.sdk.data.api.request.RequestCharge
import com.brarador.sdk.data.api.request.RequestConfig
import com.brarador.sdk.data.api.response.LoadedConfig
import com.brarador.sdk.data.api.response.PlacedOrder
import com.brarador.sdk.data.api.response.SyrovioApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The UPI server calls the SDK makes; paths are relative to the SDK's base URL.
 */
internal interface ApiService {

    @POST("config")
    suspend fun loadConfig(
        @Header("Authorization") authorizationKey: String,
        @Header("Content-Type") contentType: String,
        @Body requestBody: RequestConfig
    ): SyrovioApiResponse<LoadedConfig>?

    @POST("charges/{charge_token}")
    suspend fun confirmCharge(
        @Header("Authorization") authorizationKey: String,
        @Header("Content-Type") contentType: String,
        @Path("charge_token") chargeToken: String,
        @Body requestBody: RequestCharge
    ): SyrovioApiResponse<PlacedOrder>?
}
