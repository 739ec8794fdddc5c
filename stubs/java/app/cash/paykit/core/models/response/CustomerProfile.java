// Stand-in for Cash App Pay Kit (app.cash.paykit:core models.response.CustomerProfile, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core.models.response;

public class CustomerProfile {
    private final String cashTag;

    /**
     * The id is not kept, unlike Pay Kit.
     */
    public CustomerProfile(String id, String cashTag) {
        this.cashTag = cashTag;
    }

    public String getCashTag() { return cashTag; }
}
