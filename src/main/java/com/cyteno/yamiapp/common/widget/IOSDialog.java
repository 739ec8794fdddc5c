/*
 * Holds the title, content and button names set through the chained setters, then applies them to
 * the dialog_ios views in onCreate. Both buttons route to one onClick, which tells the listener
 * which one was tapped.
 */
package com.cyteno.yamiapp.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyteno.yamiapp.R;

/**
 * iOS-style confirm dialog (layout dialog_ios): a title, an optional content line and two
 * buttons; either button reports to the OnCloseListener with confirm true (positive) or false
 * (negative). The listener dismisses the dialog.
 */
public class IOSDialog extends Dialog implements View.OnClickListener {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * May be null; then the buttons do nothing and nothing closes the dialog.
     */
    private final OnCloseListener listener;
    private String title;
    private String content;
    private String positiveName;
    private String negativeName;

    public IOSDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    /**
     * The setters only store values, so they must be called before the dialog is first shown;
     * onCreate reads them only once.
     */
    public IOSDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public IOSDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public IOSDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public IOSDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ios);
        // Taps outside do not close the dialog, so it can be closed only by the buttons or by the
        // back key.
        setCanceledOnTouchOutside(false);
        TextView titleView = findViewById(R.id.title);
        TextView contentView = findViewById(R.id.content);
        TextView submit = findViewById(R.id.submit);
        TextView cancel = findViewById(R.id.cancel);
        titleView.setText(title);
        // Null or empty content hides the line.
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(content);
        }
        // An empty name keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(positiveName)) {
            submit.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancel.setText(negativeName);
        }
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Only the submit view counts as confirm; any other click reports false.
            listener.onClick(this, v.getId() == R.id.submit);
        }
    }
}
