/*
 * Shows a bottom comment bar with a text field and a submit button whose enabled state and look
 * follow the field's content. It opens with the keyboard raised for the field. Callers open it
 * with show and a hint, read getCommentText when the button from getBtnCommit is tapped, and close
 * it with dismissDialog, which also empties the field.
 */
package com.cyteno.yamiapp.live;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BottomSheetBarPop extends BasePopupWindow {

    private BaseEditText mEditText;
    private BaseTextView mBtnCommit;
    private Context mContext;


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_write_comment);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    public BottomSheetBarPop(Context context) {
        super(context);
        mContext = context;
        mEditText = findViewById(R.id.et_comment);
        mBtnCommit = findViewById(R.id.btn_comment);

        // Keeps the sheet off the navigation bar, has the library raise the keyboard for the field
        // when shown, and anchors the sheet at the bottom.
        setOverlayNavigationBar(false);
        setAutoShowInputMethod(mEditText, true);
        setPopupGravity(Gravity.BOTTOM);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the button styling, so the button state always matches the
                // current text.
                setSubmitEnable(editable);
            }
        });
    }

    /**
     * 检测评论输入框内容，更新提交按钮状态
     */
    private void setSubmitEnable(Editable editable) {
        // Any character, whitespace included, enables the button; for example "  " enables it even
        // though getCommentText then returns "".
        mBtnCommit.setEnabled((editable.length() > 0));
        mBtnCommit.setTextColor(UiUtils.getColor((editable.length() > 0
                ? R.color.white : R.color.common_minor_info_grey)));
        mBtnCommit.setBackground(UiUtils.getDrawable((editable.length()
                > 0) ? R.drawable.shape_red_23r_bg : R.drawable.shape_light_grey_23r_bg));
    }

    /**
     * 隐藏评论输入框，并清空输入框
     */
    public void dismissDialog() {
        // Clearing the text fires the watcher, which disables and greys the button before the
        // sheet closes.
        mEditText.setText("");
        dismiss();
    }

    public BaseTextView getBtnCommit() {
        return mBtnCommit;
    }

    /**
     * 返回评论输入框的文本
     */
    public String getCommentText() {
        String commentString = mEditText.getText().toString();
        if (TextUtils.isEmpty(commentString))
            return "";
        else
            return commentString.trim();
    }

    public void show(String hint) {
        showPopupWindow();
        // A single space is added after the hint, and the hint is set after the popup is shown.
        mEditText.setHint(hint + " ");
    }

}
