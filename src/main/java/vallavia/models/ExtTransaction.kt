/*
 * Wraps one optional receipt, nesting ExtTransReceipt one level inside a transaction.
 */
package vallavia.models

data class ExtTransaction(
    var receipt: ExtTransReceipt?)
