/*
 * WebView that asks for a numeric soft keyboard for its input fields and can jump to the bottom of
 * its content.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomWebView extends WebView {
    public BottomWebView(@NonNull Context context) {
        super(context);
    }

    public BottomWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo ec) {
        InputConnection conn = super.onCreateInputConnection(ec);
        // The editor info is overwritten after the parent has filled it in, so each input
        // connection asks for a number keyboard whatever type the page gives the field.
        ec.inputType = InputType.TYPE_CLASS_NUMBER;
        return conn;
    }

    public void scrollToBottom(){
        // Uses the full content height as the target y; for example, a page 3000 pixels tall
        // scrolls to y=3000.
        scrollTo(0,computeVerticalScrollRange());
    }
}
