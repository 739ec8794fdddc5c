/*
 * Holds order, payer, consumer, grant and authorization-token values together, every field
 * nullable and defaulted to null.
 */
package vallavia.models

import java.io.Serializable

/**
 * The defaults allow building an empty instance and filling fields later.
 */
data class ExtGateway(
    var order_id: String? = null,
    var order_payer_id: String? =null,
    var order_payment_source: String? =null,
    var consumer: ExtGatewayConsumer? =null,
    var grant: ExtGatewayConsumerGrant? =null,
    var authorization_token: String? = null) : Serializable
