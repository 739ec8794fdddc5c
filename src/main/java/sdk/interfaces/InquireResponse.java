package sdk.interfaces;

/**
 * Receives the status of an order asked for with CPaySDK.inquireOrder.
 */
public interface InquireResponse<T> {
    /**
     * CPaySDK calls this with null when the status could not be asked or fetched.
     */
    void gotInquireResult(T result);
}
