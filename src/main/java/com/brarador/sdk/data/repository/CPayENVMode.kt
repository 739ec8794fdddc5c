package com.brarador.sdk.data.repository

/**
 * The UPI server environment a request is sent to; the host app gives each one's base URL with
 * com.brarador.sdk.utils.Constant.setBaseURL.
 */
enum class CPayENVMode {
    /**
     * PROD selects Cash App Pay's production environment; DEV and UAT both use the other one.
     */
    DEV,
    UAT,
    PROD
}
