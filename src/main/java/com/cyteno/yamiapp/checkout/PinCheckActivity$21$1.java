package com.cyteno.yamiapp.checkout;

import android.os.Handler;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.yamiapp.R;

import sdk.interfaces.InquireResponse;
import sdk.models.CPayInquireResult;

class PinCheckActivity$21$1 implements InquireResponse<CPayInquireResult> {
  final PinCheckActivity$21 orderResponse;

  PinCheckActivity$21$1(PinCheckActivity$21 orderResponse) {
    this.orderResponse = orderResponse;
  }

  @Override
  public void gotInquireResult(CPayInquireResult result) {
    // only the first inquiry result after a request is handled
    if (orderResponse.activity.requestPayWechat) {
      return;
    }
    orderResponse.activity.requestPayWechat = true;
    // wechatPayFinish stays set after the first non-null result, so a repeat result for the same
    // payment only closes the dialog and clears the paying state.
    if (result != null && !orderResponse.activity.wechatPayFinish) {
      // mStatus is compared without a null check, so a result with no status throws here.
      String message = result.mStatus;
      LogUtils.i("wechatDoPayment_inquireOrder" + orderResponse.vendorInfo, message);
      orderResponse.activity.wechatPayFinish = true;
      if (message.equalsIgnoreCase("success")) {
        orderResponse.activity.mOrderHandler = new Handler(new PinCheckActivity$21$1$1(this));
        // Status polling starts 500 ms later on a fresh handler, which replaces any earlier
        // mOrderHandler.
        orderResponse.activity.mOrderHandler.sendEmptyMessageDelayed(0, 500);
      }else {
        orderResponse.activity.loadingAlertDialog.hideProgressDialog();
        orderResponse.activity.checkInteractor.setPaying(false);
        AFToastView.make(true,((AFActivity) orderResponse.activity).mContext.getResources().getString(R.string.pay_failed));
      }
    }else {
      orderResponse.activity.loadingAlertDialog.hideProgressDialog();
      orderResponse.activity.checkInteractor.setPaying(false);
    }
  }
}
