package com.brarador.sdk.data.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API service for a base URL (the SDK's setting for the chosen environment); one
 * service is kept per base URL.
 */
internal object RetrofitBuilder {

    private val services = HashMap<String, ApiService>()

    /**
     * Synchronized because the HashMap is shared and one URL must not get two services.
     */
    @Synchronized
    fun apiService(baseURL: String): ApiService {
        // Retrofit requires a base URL ending in "/"; "a" and "a/" share one cached service.
        val url = if (baseURL.endsWith("/")) baseURL else "$baseURL/"
        return services.getOrPut(url) {
            Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
    }
}
