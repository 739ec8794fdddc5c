package com.BrireNo.Protocol;

/**
 * Interface for all the objects which need a payment to proceed
 *
 */
public interface IAFPayable {
    /**
     * Starts a payment of the given amount using the given payment type id.
     */
    public void doPayment(long paymentTypeRepresentationId, double paymentAmount);
}
