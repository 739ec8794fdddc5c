package sdk.models;

/**
 * The server's status of an order ("success" once paid) and its transaction id.
 */
public class CPayInquireResult {
    public String mTransactionId;
    /**
     * "fail" when the server's answer carried no status.
     */
    public String mStatus;
}
