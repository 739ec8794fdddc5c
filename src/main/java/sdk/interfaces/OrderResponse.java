package sdk.interfaces;

/**
 * Receives the outcome of placing a payment order with CPaySDK.
 */
public interface OrderResponse<T> {
    /**
     * CPaySDK passes null when WeChat was unreachable or the payment was unreadable.
     */
    void gotOrderResult(T result);
}
