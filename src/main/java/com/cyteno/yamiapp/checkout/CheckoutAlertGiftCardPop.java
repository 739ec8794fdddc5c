/*
 * Bottom-anchored popup offering to buy or redeem a gift card at checkout. The close, buy and
 * redeem views share one click handler. Buy and redeem notify the optional OnAlertListener before
 * dismissing, and every click is then passed to analytics click tracking.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;

public class CheckoutAlertGiftCardPop extends BasePopupWindow implements View.OnClickListener {

    private final Context context;
    private BaseTextView tvDialogTitle, tvDialogRedeemGift, tvDialogBuyGift, tvDialogContent;
    private IconFontTextView tvClose;
    private OnAlertListener onAlertListener;


    public CheckoutAlertGiftCardPop(Context context) {
        super(context);
        this.context = context;

        // These lookups rely on the layout returned by onCreateContentView.
        this.tvDialogTitle = findViewById(R.id.tv_dialog_title);
        this.tvClose = findViewById(R.id.tv_close);
        this.tvDialogContent = findViewById(R.id.tv_dialog_content);
        this.tvDialogBuyGift = findViewById(R.id.tv_dialog_buy_gift);
        this.tvDialogRedeemGift = findViewById(R.id.tv_dialog_redeem_gift);

        // Only these three views get the click listener, so only they reach onClick.
        setViewClickListener(this, tvDialogBuyGift, tvDialogRedeemGift, tvClose);

        setPopupGravity(Gravity.BOTTOM);

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_dialog_buy_gift:
                // The listener is optional. Without one, the button still closes the popup.
                if (this.onAlertListener != null){
                    this.onAlertListener.onClickBuy();
                }
                dismiss();
                break;
            case R.id.tv_dialog_redeem_gift:
                if (this.onAlertListener != null){
                    this.onAlertListener.onClickRedeem();
                }
                dismiss();
                break;
        }

        // Runs after the switch, so every click is tracked, including close and any id with no
        // case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_checkout_alert_gift_card);
    }

    public void setOnAlertListener(OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
    }

    /**
     * Both callbacks fire before the popup dismisses itself.
     */
    public interface OnAlertListener {
        void onClickBuy();

        void onClickRedeem();
    }

}
