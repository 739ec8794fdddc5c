package com.brarador.sdk.data.repository

/**
 * The UPI server environment a request is sent to; each one's base URL is a setting
 * (com.brarador.sdk.utils.Constant.setBaseURL).
 */
enum class CPayENVMode {
    DEV,
    UAT,
    PROD
}
