package vallavia.models

/**
 * The device a payment is made from; every field is optional.
 */
data class ExtDevice(
    var id: String?,
    var ip: String?,
    var fingerprint: String?,
    var os: String? = "android",
    var model: String?,
    var os_version: String?
)
