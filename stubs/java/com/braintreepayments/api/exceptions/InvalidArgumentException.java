// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) exceptions.InvalidArgumentException: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
