package com.cyteno.yamiapp.checkout;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.yamiapp.R;

import sdk.CPaySDK;
import sdk.interfaces.OrderResponse;
import sdk.models.CPayOrderResult;

class PinCheckActivity$21 implements OrderResponse<CPayOrderResult> {
  final PinCheckActivity activity;
  final String vendorInfo;

  PinCheckActivity$21(PinCheckActivity activity, String vendorInfo) {
    this.activity = activity;
    this.vendorInfo = vendorInfo;
  }

  @Override
  public void gotOrderResult(CPayOrderResult result) {
    // Only when the loading dialog is already showing is it refreshed with empty text.
    if (activity.loadingAlertDialog!=null&&activity.loadingAlertDialog.isShowing()){
      activity.loadingAlertDialog.showProgess("");
    }
    if (result != null) {
      // mMessage is compared without a null check.
      String message = result.mMessage;
      LogUtils.i("wechatDoPayment_requestOrder" + vendorInfo, message);
      // "6001" means the user cancelled the payment
      if (message.equalsIgnoreCase("6001")) {
        AFToastView.make(false,((AFActivity) activity).mContext.getResources().getString(R.string.cancel));
        activity.loadingAlertDialog.hideProgressDialog();
        activity.checkInteractor.setPaying(false);
      }else {
        // Reset before inquiring so the inquiry callback handles exactly one result.
        activity.requestPayWechat = false;
        CPaySDK.getInstance().inquireOrder(result, new PinCheckActivity$21$1(this));
      }
    }else {
      activity.loadingAlertDialog.hideProgressDialog();
      activity.checkInteractor.setPaying(false);
    }
  }
}
