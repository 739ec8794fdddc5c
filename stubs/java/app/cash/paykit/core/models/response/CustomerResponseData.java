// Stand-in for Cash App Pay Kit (app.cash.paykit:core models.response.CustomerResponseData, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core.models.response;

import java.util.List;

public class CustomerResponseData {
    private final List<Grant> grants;
    private final CustomerProfile customerProfile;

    /**
     * The id is not kept, unlike Pay Kit.
     */
    public CustomerResponseData(String id, List<Grant> grants, CustomerProfile customerProfile) {
        this.grants = grants;
        this.customerProfile = customerProfile;
    }

    public List<Grant> getGrants() { return grants; }
    public CustomerProfile getCustomerProfile() { return customerProfile; }
}
