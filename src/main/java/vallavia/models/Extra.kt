/*
 * Groups an optional transaction and an optional device, and neither has a default value.
 */
package vallavia.models

data class Extra(
    var transaction: ExtTransaction?,
    var device: ExtDevice?)
