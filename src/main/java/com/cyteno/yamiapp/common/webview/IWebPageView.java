/*
 * Callbacks a web page view implements to start, update and hide loading progress.
 */
package com.cyteno.yamiapp.common.webview;

public interface IWebPageView {

    void hindProgressBar();

    void startProgress();

    void progressChanged(int newProgress);
}
