/*
 * Wraps one nullable type string, so data-class equality compares only that field.
 */
package vallavia.models

data class ExtTransReceipt(
    var type: String?)
