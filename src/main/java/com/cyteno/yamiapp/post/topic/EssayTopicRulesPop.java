/*
 * Shows topic rules as HTML in a popup anchored to the bottom of the screen. The constructor looks
 * up the title, close icon, divider and WebView in the layout that onCreateContentView inflates,
 * and makes the close icon dismiss the popup. Callers build the popup, then call showRules with
 * the HTML. Empty content leaves the popup hidden. Otherwise the HTML is loaded into the WebView
 * before the popup is placed at the bottom and shown.
 */
package com.cyteno.yamiapp.post.topic;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;

public class EssayTopicRulesPop extends BasePopupWindow {
    private final Context context;

    private BaseTextView tvTopicRuleTitle;
    private IconFontTextView itvTopicRuleClose;
    private View viewTopicRulesLine;
    private WebView webviewTopicRules;

    public EssayTopicRulesPop(Context context) {
        super(context);
        this.context = context;
        // These lookups rely on the content view from onCreateContentView already being in place
        // when super(context) returns.
        tvTopicRuleTitle = findViewById(R.id.tv_topic_rule_title);
        itvTopicRuleClose = findViewById(R.id.itv_topic_rule_close);
        viewTopicRulesLine = findViewById(R.id.view_topic_rules_line);
        webviewTopicRules = findViewById(R.id.webview_topic_rules);
        itvTopicRuleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_essay_topic_rules);
    }

    public void showRules(String rulesContent) {
        // Content that Validator.stringIsEmpty rejects returns at once, without loading anything
        // or showing the popup, so the WebView keeps whatever it held before.
        if (Validator.stringIsEmpty(rulesContent)) {
            return;
        }
        String mimeType = "text/html";
        String encoding = "utf-8";
        String history = "";
        webviewTopicRules.loadDataWithBaseURL("", rulesContent, mimeType, encoding, history);
        // The same HTML and arguments are also handed to the analytics SDK's WebView JS-bridge
        // hook.
        JSHookAop.loadDataWithBaseURL(webviewTopicRules, "", rulesContent, mimeType, encoding, history);
        // Gravity is set before showPopupWindow, so the popup opens anchored to the bottom edge.
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
    }

}
