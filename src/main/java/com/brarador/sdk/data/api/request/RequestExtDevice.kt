package com.brarador.sdk.data.api.request

/**
 * Only os has a default, "android"; the other fields are nullable with no default, so callers must
 * pass them, even if just null.
 */
internal data class RequestExtDevice(
    /**
     * end-user identification
     */
    var id: String?,
    /**
     * ip address
     */
    var ip: String?,
    /**
     * device fingerprint
     */
    var fingerprint: String?,
    var os: String = "android",
    /**
     * device model
     */
    var model: String?,
    /**
     * model os version
     */
    var os_version: String?
) {
}
