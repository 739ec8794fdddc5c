/*
 * Carries one nullable id, so equality and hashCode depend on it alone.
 */
package vallavia.models

data class RequestInstallment(var id: String?)
