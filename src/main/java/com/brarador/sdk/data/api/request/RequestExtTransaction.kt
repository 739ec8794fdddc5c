/*
 * Carries transaction metadata as one nullable string.
 */
package com.brarador.sdk.data.api.request

data class RequestExtTransaction(
    var metadata: String?
) {
}
