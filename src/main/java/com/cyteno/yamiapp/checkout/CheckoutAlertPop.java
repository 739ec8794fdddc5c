/*
 * Shows a centered popup that lists the shipping and reduction savings a user is about to give up.
 * It offers two choices: leave, or stay and look again. setData fills the amounts, hides rows with
 * no saving, shows the popup and logs an exposure event. The class is its own click listener, and
 * onClick routes on view id. Only the leave choice reaches the OnAlertListener. Both choices
 * dismiss and log a click event.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

/**
 * des: 离开结算页时展示优惠金额的提示弹窗
 */
public class CheckoutAlertPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Optional. Only the leave branch calls it, after a null check.
     */
    private OnAlertListener onAlertListener;
    private final Context context;

    /**
     * The view fields are package-private and bound once in the constructor.
     */
    BaseTextView tvAlertSubtitle;
    BaseTextView tvAlertDiscountShipFee;
    AutoLinearLayout llAlertShipFee;
    BaseTextView tvAlertDiscountReduce;
    BaseTextView tvBottomLeave;
    BaseTextView tvBottomSeeMore;
    AutoLinearLayout llAlertReduce;

    /**
     * 整个弹窗构造参数赋值的地方
     *
     * @param context
     */
    public CheckoutAlertPop(Context context) {
        super(context);

        this.context = context;

        tvAlertSubtitle = findViewById(R.id.tv_alert_subtitle);
        tvAlertDiscountShipFee = findViewById(R.id.tv_alert_discount_ship_fee);
        llAlertShipFee = findViewById(R.id.ll_alert_ship_fee);
        tvAlertDiscountReduce = findViewById(R.id.tv_alert_discount_reduce);
        tvBottomLeave = findViewById(R.id.tv_bottom_leave);
        tvBottomSeeMore = findViewById(R.id.tv_bottom_see_more);
        llAlertReduce = findViewById(R.id.ll_alert_reduce);

        // Both bottom buttons share this class's onClick, which tells them apart by view id.
        setViewClickListener(this, tvBottomLeave, tvBottomSeeMore);

        // 弹窗设置
        setPopupGravity(Gravity.CENTER); // 参照父在正中间！

    }

    /**
     * 需要使用的XML文件 的设置
     *
     * @return View
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_checkout_alert);
    }

    /**
     * Content 部分 填充数据
     *
     */

    public void setData(double shipFeeDiscount , double reduce ) {
        // A row is shown only for a strictly positive amount; zero or a negative value hides it.
        // The amounts are still written into the hidden rows.
        llAlertShipFee.setVisibility(shipFeeDiscount>0?View.VISIBLE:View.GONE);
        llAlertReduce.setVisibility(reduce>0?View.VISIBLE:View.GONE);
        // Amounts get a "$" prefix and are formatted through Converter.keepTwoDecimal.
        tvAlertDiscountShipFee.setText("$"+Converter.keepTwoDecimal(shipFeeDiscount));
        tvAlertDiscountReduce.setText("$"+ Converter.keepTwoDecimal(reduce));
        // The subtitle joins the resource text in dark grey with the total saving in red. For
        // example, shipFeeDiscount 5 and reduce 10 format 15 as the total.
        Spanned span =Html.fromHtml("<font color=\'#222222\'>"+
                UiUtils.getString(context, R.string.alert_discount_subtitle)+"</font><font color=\'#ED0000\'>$"+Converter.keepTwoDecimal((reduce + shipFeeDiscount))+"</font>");
        tvAlertSubtitle.setText(span);
        // 显示弹窗
        showPopupWindow();
        // Each setData call logs one exposure event, so calling it twice logs twice.
        MixpanelCollectUtils.getInstance(context).collectCommonOneParamsEvent("event_exposure", "exposure_note", "offer_not_wait");
    }

    /**
     * 设置自定义 监听
     *
     * @param onAlertListener 监听
     */
    public void setOnAlertListener(OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
    }

    /**
     * 自定义离开点击 事件
     */
    public interface OnAlertListener {

        /**
         * 确认离开
         */
        void onAlertLeave();

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Ids other than the two buttons skip both branches and only reach the tracking call at
        // the end.
        switch (view.getId()) {
            case R.id.tv_bottom_leave:
                // The listener runs before dismissal, then the leave click is logged with its
                // scene.
                if (onAlertListener != null) {
                    onAlertListener.onAlertLeave();
                }
                dismiss();
                HashMap<String, Object> paramsBottomLeave = new HashMap<>();
                paramsBottomLeave.put("click_note", "sure_to_leave");
                paramsBottomLeave.put("scene", "exposure_offer_not_wait");
                MixpanelCollectUtils.getInstance(context).collectMapEvent("event_click", paramsBottomLeave);
                break;
            case R.id.tv_bottom_see_more:
                // Staying closes the popup without calling the listener, so the caller takes no
                // leave action.
                dismiss();
                HashMap<String, Object> paramsBottomSeeMore = new HashMap<>();
                paramsBottomSeeMore.put("click_note", "think_again");
                paramsBottomSeeMore.put("scene", "exposure_offer_not_wait");
                MixpanelCollectUtils.getInstance(context).collectMapEvent("event_click", paramsBottomSeeMore);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
