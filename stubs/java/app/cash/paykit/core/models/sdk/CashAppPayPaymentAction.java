// Stand-in for Cash App Pay Kit (app.cash.paykit:core models.sdk.CashAppPayPaymentAction, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core.models.sdk;

public abstract class CashAppPayPaymentAction {
    private final String scopeId;

    private CashAppPayPaymentAction(String scopeId) {
        this.scopeId = scopeId;
    }

    public String getScopeId() { return scopeId; }

    public static final class OneTimeAction extends CashAppPayPaymentAction {
        private final CashAppPayCurrency currency;
        private final Integer amount;

        public OneTimeAction(CashAppPayCurrency currency, Integer amount, String scopeId, String unused) {
            super(scopeId);
            this.currency = currency;
            this.amount = amount;
        }

        public CashAppPayCurrency getCurrency() { return currency; }
        public Integer getAmount() { return amount; }
    }

    public static final class OnFileAction extends CashAppPayPaymentAction {
        private final String accountReferenceId;

        public OnFileAction(String scopeId, String accountReferenceId, String unused) {
            super(scopeId);
            this.accountReferenceId = accountReferenceId;
        }

        public String getAccountReferenceId() { return accountReferenceId; }
    }
}
