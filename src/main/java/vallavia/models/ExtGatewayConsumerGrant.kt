/*
 * Carries a grant id and its expiry, both kept as unparsed nullable strings.
 */
package vallavia.models

data class ExtGatewayConsumerGrant(
    var grant_id: String?,
    var expiry: String?
)
