package com.cyteno.yamiapp.checkout;

import android.os.Handler;
import android.os.Message;

class PinCheckActivity$21$1$1 implements Handler.Callback {
  final PinCheckActivity$21$1 inquireResponse;

  PinCheckActivity$21$1$1(PinCheckActivity$21$1 inquireResponse) {
    this.inquireResponse = inquireResponse;
  }

  @Override
  public boolean handleMessage(Message msg) {
    PinCheckActivity$21 orderResponse = inquireResponse.orderResponse;
    // Polls with 4 for the "wechatpay" vendor (any case) and 3 for every other vendor.
    orderResponse.activity.pollForOrderStatus("wechatpay".equalsIgnoreCase(orderResponse.vendorInfo)? 4: 3);
    // Returning true marks the message handled, so the handler's own handleMessage is not called.
    return true;
  }
}
