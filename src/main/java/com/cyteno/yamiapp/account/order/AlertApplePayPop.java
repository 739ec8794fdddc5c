/*
 * A centered popup with a title, an HTML-formatted message and one right-hand button, built from
 * the dialog_apple_pay layout. Callers set the text with setData, which also decides which views
 * are visible, and can register an OnAlertListener. A right-button click notifies that listener
 * and then closes the popup. Touches outside the popup do not close it.
 */
package com.cyteno.yamiapp.account.order;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;

public class AlertApplePayPop extends BasePopupWindow {
    private OnAlertListener onAlertListener;
    private BaseTextView tvDialogTitle;
    private BaseTextView tvDialogContent;

    private BaseTextView tvDialogRight;
    /**
     * The views are looked up right after super returns, so the code relies on the layout from
     * onCreateContentView already being in place at that point.
     */
    public AlertApplePayPop(Context context) {
        super(context);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        tvDialogContent = findViewById(R.id.tv_dialog_content);
        tvDialogRight = findViewById(R.id.tv_dialog_right);


        // The listener is optional: with none registered, the click still dismisses the popup.
        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlertListener != null) {
                    onAlertListener.onRightClick();
                }
                dismiss();
            }
        });
        setPopupGravity(Gravity.CENTER);
        setAllowDismissWhenTouchOutside(false);///< 关闭空白处点击消失
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_apple_pay);
    }


    public interface OnAlertListener {
        void onRightClick();

    }

    /**
     * An empty title becomes INVISIBLE, so it keeps its space in the layout, while an empty
     * content or button text becomes GONE and frees its space; the visibility is applied before
     * the text is set.
     */
    public void setData(String title, String content,String rightStr) {
        tvDialogTitle.setVisibility(Validator.stringIsEmpty(title)? View.INVISIBLE: View.VISIBLE);
        tvDialogRight.setVisibility(Validator.stringIsEmpty(rightStr)? View.GONE: View.VISIBLE);
        tvDialogContent.setVisibility(Validator.stringIsEmpty(content)? View.GONE: View.VISIBLE);
        tvDialogTitle.setText(title);
        // A null content is replaced with "" before it is parsed as HTML.
        if (content == null) content = "";
        // On API 24 and above the overload with FROM_HTML_MODE_COMPACT is used; older versions
        // only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDialogContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvDialogContent.setText(Html.fromHtml(content));
        }
        tvDialogRight.setText(rightStr);


    }

    /**
     * The listener is read when the button is clicked, so it can be set or replaced at any time
     * before that; passing null stops the callback.
     */
    public void setOnAlertListener(OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
    }
}
