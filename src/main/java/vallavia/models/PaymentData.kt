/*
 * Holds pan, issuer, first and last name, cvv and expiry as nullable strings, with no validation.
 */
package vallavia.models

data class PaymentData(
    var pan: String?,
    var issuer: String?,
    var first_name: String?,
    var last_name: String?,
    var cvv: String?,
    var expiry: String?
)
