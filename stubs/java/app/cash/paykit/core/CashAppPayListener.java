// Stand-in for Cash App Pay Kit (app.cash.paykit:core CashAppPayListener, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core;

public interface CashAppPayListener {
    void cashAppPayStateDidChange(CashAppPayState newState);
}
