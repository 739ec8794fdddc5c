/*
 * Pairs a consumer id with a cashtag, both nullable but required constructor arguments.
 */
package vallavia.models

data class ExtGatewayConsumer(
    var consumer_id: String?,
    var cashtag: String?)
