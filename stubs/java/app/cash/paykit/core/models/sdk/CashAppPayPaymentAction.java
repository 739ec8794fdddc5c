// Stand-in for Cash App Pay Kit (app.cash.paykit:core models.sdk.CashAppPayPaymentAction, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core.models.sdk;

public abstract class CashAppPayPaymentAction {

    private CashAppPayPaymentAction() {
    }

    public static final class OneTimeAction extends CashAppPayPaymentAction {

        /**
         * All arguments are ignored here; Pay Kit keeps them on the action.
         */
        public OneTimeAction(CashAppPayCurrency currency, Integer amount, String scopeId, String unused) {
        }
    }

    public static final class OnFileAction extends CashAppPayPaymentAction {

        public OnFileAction(String scopeId, String accountReferenceId, String unused) {
        }
    }
}
