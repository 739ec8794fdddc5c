// Stand-in for Cash App Pay Kit (app.cash.paykit:core models.response.Grant, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core.models.response;

public class Grant {
    private final String id;
    private final String customerId;
    private final GrantAction action;
    private final String expiresAt;

    public Grant(String id, String customerId, GrantAction action, String expiresAt) {
        this.id = id;
        this.customerId = customerId;
        this.action = action;
        this.expiresAt = expiresAt;
    }

    public String getId() { return id; }
    public String getCustomerId() { return customerId; }
    public GrantAction getAction() { return action; }
    public String getExpiresAt() { return expiresAt; }
}
