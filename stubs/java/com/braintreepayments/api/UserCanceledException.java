// Stand-in for Braintree Android SDK v4 UserCanceledException.
package com.braintreepayments.api;

public class UserCanceledException extends Exception {
    public UserCanceledException(String message) {
        super(message);
    }
}
