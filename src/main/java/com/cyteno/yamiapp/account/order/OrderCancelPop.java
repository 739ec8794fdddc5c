/*
 * A bottom-anchored popup that lets the user pick a reason for cancelling an unpaid order and then
 * sends the cancellation. The constructor finds the views and wires the confirm and close buttons.
 * setData must then be called to load config 7, which fills the tips container and adds one radio
 * button per reason, each tagged with its integer id. On confirm, the checked button's text and
 * tag go to cancelOrder, which calls CancelUnPay with purchaseId. On success it posts a sticky
 * list-refresh message and a main-activity update event, notifies the listener and dismisses.
 */
package com.cyteno.yamiapp.account.order;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class OrderCancelPop extends BasePopupWindow {

  private final Context mContext;
  private final LifecycleProvider lifecycleProvider;
  private BaseTextView idTitle;
  private ImageView idDialogClose;
  private BaseTextView idCancelReasonTip;
  private AutoLinearLayout idTipsContainer;
  private RadioGroup idRadioGroup;
  private BaseTextView idBtnOk;


  private long orderID;

  /**
   * Sent to CancelUnPay as the purchase to cancel.
   */
  private long purchaseId;

  private int order_status;

  /**
   * Optional; it is called only after a successful cancellation, just before the popup dismisses.
   */
  private OnCanceledListener onCanceledListener;

  public void setOnCanceledListener(OnCanceledListener onCanceledListener) {
    this.onCanceledListener = onCanceledListener;
  }

  public interface OnCanceledListener {

    void onCanceled();
  }

  @Override
  public View onCreateContentView() {
    return createPopupById(R.layout.popwindow_cancleorder);
  }

  /**
   * The views are looked up right after super(context), so the layout from onCreateContentView
   * must already be in place by then.
   */
  public OrderCancelPop(Context context, LifecycleProvider lifecycleProvider, long orderID,
      long purchaseId, int order_status) {
    super(context);
    mContext = context;
    this.lifecycleProvider = lifecycleProvider;

    this.orderID = orderID;
    this.purchaseId = purchaseId;
    this.order_status = order_status;

    idTitle = (BaseTextView) findViewById(R.id.id_title);
    idDialogClose = (ImageView) findViewById(R.id.id_dialog_close);
    idTipsContainer = (AutoLinearLayout) findViewById(R.id.id_tipsContainer);
    idCancelReasonTip = (BaseTextView) findViewById(R.id.id_cancel_reason_tip);
    idRadioGroup = (RadioGroup) findViewById(R.id.id_radioGroup);
    idBtnOk = (BaseTextView) findViewById(R.id.id_btn_ok);

    setPopupGravity(Gravity.BOTTOM);

    idBtnOk.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // The popup closes before the choice is checked, so with no choice the toast shows after
        // the popup is gone.
        dismiss();

        // 获取选中元素
        String strReason = "";
        int intReason = 0;

        // Takes the first checked child. Each child is cast to BaseRadioButton and its tag to
        // Integer, so the group may only hold the buttons that setData adds.
        for (int i = 0; i < idRadioGroup.getChildCount(); i++) {
          RadioButton rb = (BaseRadioButton) idRadioGroup.getChildAt(i);
          if (rb.isChecked()) {
            strReason = (String) rb.getText();
            intReason = (Integer) rb.getTag();
            break;
          }
        }

        // With nothing checked, the values stay "" and 0 and the toast asks for a reason. A reason
        // whose id is 0 is also treated as no choice.
        if (strReason.equals("") || intReason == 0) {
          AFToastView.make(false, context.getResources().getString(R.string.cancel_reason));
        } else {
          cancelOrder(strReason, intReason);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    idDialogClose.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    idTitle.setText(UiUtils.getString(mContext, R.string.cancel_give_up_buy));


    // The reason tip line is hidden; only the tips container and the reasons are shown.
    idCancelReasonTip.setVisibility(View.GONE);

  }

  /**
   * The reason text and its id come from the checked radio button; the request is tied to
   * lifecycleProvider.
   */
  private void cancelOrder(String reason, int reasonId) {
    CustomerOrderDeatilInteractor.getInstance()
        .CancelUnPay(purchaseId, reason, reasonId, lifecycleProvider,
            new BusinessCallback<JsonObject>() {
              @Override
              public void handleFailure(String errMsg) {
                AFToastView.make(false, errMsg);
              }

              @Override
              public void handleSuccess(JsonObject data) {

                AFToastView
                    .make(true, UiUtils.getString(mContext, R.string.cancel_order_success));
                OrderListEventMessage message = new OrderListEventMessage();
                message.setMessage("refushlist");
                // Posted as sticky so that an order list which registers later still receives the
                // refushlist message.
                EventBus.getDefault().postSticky(message);
                // This tells the main screen to update its unpaid-order state.
                EventBus.getDefault().post(new MainActivityUpdateEvent("show_unpay_msg"));
                if (onCanceledListener != null) {
                  onCanceledListener.onCanceled();
                }
                OrderCancelPop.this.dismiss();
              }
            });

  }


  /**
   * Each call appends new views without clearing the old ones, so calling it twice shows every tip
   * and reason twice.
   */
  public void setData() {
    CustomerOrderDeatilInteractor.getInstance()
        .QueryConfig(7, lifecycleProvider, new BusinessCallback<JsonObject>() {
          @Override
          public void handleFailure(String errMsg) {

            AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
          }

          @Override
          public void handleSuccess(JsonObject data) {

            // Tips are optional. When present, tips_en or tips_cn is chosen by the app locale, and
            // each string becomes one grey line.
            if (data.get("tips") != null) {
              JsonArray tips_arrays = null;
              if (Validator.isAppEnglishLocale()) {
                tips_arrays = data.get("tips").getAsJsonObject().get("tips_en").getAsJsonArray();
              } else {
                tips_arrays = data.get("tips").getAsJsonObject().get("tips_cn").getAsJsonArray();
              }
              for (JsonElement obj : tips_arrays
              ) {
                BaseTextView tipsText = new BaseTextView(mContext);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tipsText.setPadding(0, UiUtils.dp2px(5), 0, UiUtils.dp2px(5));
                tipsText.setTextColor(
                    mContext.getResources().getColor(R.color.common_minor_info_grey));
                tipsText.setText(obj.getAsString());
                // The size is given in pixels from dp2px(14), so it scales with screen density but
                // not with the user's font scale.
                tipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils.dp2px(14));
                tipsText.setLayoutParams(layoutParams);
                idTipsContainer.addView(tipsText);
              }

            }


            // Unlike tips, reason is read without a null check, so the response must contain it.
            if (data.get("reason").isJsonArray()) {
              for (JsonElement obj : data.get("reason").getAsJsonArray()
              ) {
                RadioButton reasonRadio = new BaseRadioButton(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                reasonRadio
                    .setTextColor(
                        mContext.getResources().getColor(R.color.common_main_info_dark_grey));
                // The label is desc_en for an English locale and desc otherwise. The id goes into
                // the tag, which the confirm handler reads back as an Integer.
                if (Validator.isAppEnglishLocale()) {
                  reasonRadio.setText(obj.getAsJsonObject().get("desc_en").getAsString());
                } else {
                  reasonRadio.setText(obj.getAsJsonObject().get("desc").getAsString());
                }
                reasonRadio.setTag(obj.getAsJsonObject().get("id").getAsInt());
                reasonRadio.setPadding(UiUtils.dp2px(10), UiUtils.dp2px(8), 0, UiUtils.dp2px(8));
                reasonRadio
                    .setButtonDrawable(UiUtils.getDrawable(R.drawable.checkout_payment_method_selector));
                reasonRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils.dp2px(14));
                reasonRadio.setLayoutParams(layoutParams);
                reasonRadio.setGravity(Gravity.CENTER_VERTICAL);
                idRadioGroup.addView(reasonRadio);

              }
            }


          }
        });
  }
}
