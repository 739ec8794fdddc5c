package vallavia.models

/**
 * The URLs a charge reports back to: the server notification (ipn), the app return (mobile), and
 * the success, cancel and fail pages.
 */
data class RequestURLs(
    var ipn: String?,
    var mobile: String?,
    var success: String?,
    var cancel: String?,
    var fail: String?
)
