// Stand-in for Cash App Pay Kit (app.cash.paykit:core models.response action of a grant, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core.models.response;

public class GrantAction {
    private final String type;

    public GrantAction(String type) {
        this.type = type;
    }

    public String getType() { return type; }
}
