/*
 * A centered popup that shows a tax rule, with a fixed title and a close icon that dismisses it.
 * Callers open it through setData, not showPopupWindow. On the first call, setData fetches the
 * rule through ChooseHouseInteractor.queryTaxRemindRule, and the returned title and content are
 * kept in fields. Later calls reuse those fields without another request. The popup is shown at
 * once in both cases, so on a fetch it can appear before its text arrives.
 */
package com.cyteno.yamiapp.account.order;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class AlertTaxRuleDetailPop extends BasePopupWindow {


    private BaseTextView tvDialogTitle;
    private IconFontTextView ivDialogClose;
    private BaseTextView tvDialogContentTitle;
    private BaseTextView tvDialogContent;
    private final Context context;
    /**
     * The provider is passed to the tax-rule query so that the request is tied to the caller's
     * lifecycle.
     */
    private final LifecycleProvider lifecycleProvider;
    /**
     * These act as a cache: they stay null until a response supplies them, and an empty
     * taxAlertContent makes setData fetch again.
     */
    private String taxAlertTitle;
    private String taxAlertContent;
    private OnAlertListener onAlertListener;


    public AlertTaxRuleDetailPop(Context context, LifecycleProvider lifecycleProvider) {
        super(context);
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        ivDialogClose = findViewById(R.id.iv_dialog_close);
        tvDialogContentTitle = findViewById(R.id.tv_dialog_content_title);
        tvDialogContent = findViewById(R.id.tv_dialog_content);
        setPopupGravity(Gravity.CENTER);
        // The header text is set once here from a string resource; the fetched title goes into
        // tvDialogContentTitle instead.
        tvDialogTitle.setText(UiUtils.getString(context, R.string.order_detail_tax));

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_tax_remind_info);
    }


    public interface OnAlertListener{
        void onAlertLeave();

    }
    /**
     * If the cached content is empty, setData queries the server and fills the text views in the
     * callback; otherwise it writes the cached text straight away.
     */
    public void setData(){
        if (Validator.stringIsEmpty(taxAlertContent)) {
            ChooseHouseInteractor.getInstance().queryTaxRemindRule(AlertTaxRuleDetailPop.this.lifecycleProvider, new BusinessCallback<String>() {
                @Override
                public void handleSuccess(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // isNull checks keep the previous value when a key is missing or null. If
                        // parsing fails, the error is only printed, and any field read before the
                        // failure keeps its new value.
                        if (!jsonObject.isNull("title")) {
                            taxAlertTitle = jsonObject.getString("title");
                        }
                        if (!jsonObject.isNull("content")) {
                            taxAlertContent = jsonObject.getString("content");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (tvDialogContentTitle != null) {
                        // The rule title gets a "1." prefix.
                        tvDialogContentTitle.setText("1." + taxAlertTitle);
                        tvDialogContent.setText(taxAlertContent);
                    }
                }

                // A failure is ignored: the popup stays open with whatever text it already holds,
                // and because taxAlertContent is still empty, the next setData call retries the
                // request.
                @Override
                public void handleFailure(String message) {


                }
            });
        }else{
            tvDialogContentTitle.setText("1." + taxAlertTitle);
            tvDialogContent.setText(taxAlertContent);

        }
        showPopupWindow();

    }

    public void setOnAlertListener(OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
    }
}
