package sdk.models;

/**
 * A placed order: its transaction id and reference, and the wallet's answer code in mMessage
 * ("6001" when the user cancelled).
 */
public class CPayOrderResult {
    public String mTransactionId;
    public String mReference;
    /**
     * Set after payment; "0" is a WeChat success, and the value is null when no code came back.
     */
    public String mMessage;
}
