/*
 * Bottom-anchored popup with a title, a body text and a close icon, built from the
 * dialog_normal_with_simple_text layout. The constructor looks up the three views once, and
 * setData fills the texts, shows the popup and makes the close icon dismiss it.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;

public class NormalWithSimpleTextPop extends BasePopupWindow {

    private final Context mContext;
    private BaseTextView tvDialogTitle;
    private IconFontTextView ivDialogClose;
    private BaseTextView tvDialogContent;

    public NormalWithSimpleTextPop(Context context) {
        super(context);
        mContext = context;
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        ivDialogClose = findViewById(R.id.iv_dialog_close);
        tvDialogContent = findViewById(R.id.tv_dialog_content);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_normal_with_simple_text);
    }

    /**
     * Calling this again replaces both texts and the close listener; the popup is shown before the
     * listener is attached.
     */
    public void setData(String title, String content) {
        tvDialogContent.setText(content);
        tvDialogTitle.setText(title);
        showPopupWindow();
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
