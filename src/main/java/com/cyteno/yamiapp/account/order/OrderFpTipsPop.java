/*
 * A centred two-button prompt whose title, body and button labels all come from string resources.
 * The popup is itself the click listener for both buttons, registered through
 * setViewClickListener. Each button calls the matching listener method, if one is set, and then
 * dismisses the popup.
 */
package com.cyteno.yamiapp.account.order;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

import razerdp.basepopup.BasePopupWindow;

public class OrderFpTipsPop extends BasePopupWindow implements View.OnClickListener{

  private final Context mContext;
  private BaseTextView tvDialogTitle;
  private BaseTextView tvDialogContent;
  private AutoLinearLayout llBottom;
  private BaseTextView tvDialogLeft;
  private BaseTextView tvDialogRight;

  private OnDialogListener onDialogListener;

  @Override
  public View onCreateContentView() {
    return createPopupById(R.layout.dialog_order_tips_reminder);
  }

  public OrderFpTipsPop(Context context) {
    super(context);
    mContext = context;
    tvDialogTitle = (BaseTextView) findViewById(R.id.tv_dialog_title);
    tvDialogContent = (BaseTextView) findViewById(R.id.tv_dialog_content);
    llBottom = (AutoLinearLayout) findViewById(R.id.ll_bottom);
    tvDialogLeft = (BaseTextView) findViewById(R.id.tv_dialog_left);
    tvDialogRight = (BaseTextView) findViewById(R.id.tv_dialog_right);

    setPopupGravity(Gravity.CENTER);
    tvDialogTitle.setText(UiUtils.getString(mContext, R.string.order_FP_title));
    // Fake bold on the paint makes the title bold without a bold typeface.
    tvDialogTitle.getPaint().setFakeBoldText(true);
    tvDialogContent.setText(UiUtils.getString(mContext, R.string.order_FP_tips));
    tvDialogLeft.setText(UiUtils.getString(mContext, R.string.order_FP_left_action_title));
    tvDialogRight.setText(UiUtils.getString(mContext, R.string.order_FP_right_action_title));

    setViewClickListener(this, tvDialogLeft, tvDialogRight);
  }

  /**
   * 设置数据
   */
  public void setData(String languageCode) {

  }

  /**
   * The listener is optional; without one, both buttons only dismiss the popup.
   */
  public void setOnDialogListener(
      OnDialogListener onDialogListener) {
    this.onDialogListener = onDialogListener;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // Only the two buttons are registered, so the default branch does nothing.
    switch (v.getId()) {
      case R.id.tv_dialog_left:
        if (onDialogListener != null) {
          onDialogListener.onClickLeft();
        }
        // The listener runs before dismiss, while the popup is still showing.
        OrderFpTipsPop.this.dismiss();
        break;
      case R.id.tv_dialog_right:
        if (onDialogListener != null) {
          onDialogListener.onClickRight();
        }
        OrderFpTipsPop.this.dismiss();
        break;
      default:
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public interface OnDialogListener {

    void onClickLeft();

    void onClickRight();
  }
}
