package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the headline detail page; it is built in code and added once the content arrives.
 */
public class ObservableWebView extends WebView {

    /**
     * Used when the view is built in code; the AttributeSet constructor keeps it inflatable from
     * layouts.
     */
    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
