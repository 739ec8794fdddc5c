package com.cyteno.flutter.payment;

import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

/**
 * Host of the add-card flow (StripePayment): an activity whose lifecycle bounds the card-secret
 * and setup-intent requests.
 */
public class FlutterStripeAddCardFragmentActivity extends RxFragmentActivity {
}
