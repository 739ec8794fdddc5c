/*
 * Holds event name constants shared by analytics callers, here the page view event.
 */
package com.cyteno.linden.library.analytic.shared;

public class AnalyticsEventNameConst {
    // 页面浏览事件
    public static final String PAGE_VIEW = "mp_page_view";
}
