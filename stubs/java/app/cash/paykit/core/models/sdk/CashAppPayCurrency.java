// Stand-in for Cash App Pay Kit (app.cash.paykit:core models.sdk.CashAppPayCurrency, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core.models.sdk;

public enum CashAppPayCurrency {
    USD
}
