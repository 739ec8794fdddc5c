// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) models.PayPalCreditFinancing: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.models;

import java.io.Serializable;

public class PayPalCreditFinancing implements Serializable {
}
