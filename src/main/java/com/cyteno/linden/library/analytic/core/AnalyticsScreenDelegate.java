/*
 * Implemented by fragments that want automatic screen tracking; FragmentLifecycleCallbacks reads
 * these values on each resume unless isIgnoreAnalytics returns true.
 */
package com.cyteno.linden.library.analytic.core;

import org.json.JSONObject;

public interface AnalyticsScreenDelegate {
    /**
     * 页面标题
     */
    String screen();

    /**
     * 页面参数
     */
    String screenTrack();

    /**
     * 页面事件名称
     */
    String screenEventName();

    /**
     * 页面事件属性
     */
    JSONObject properties();

    /**
     * 是否忽略上报
     */
    boolean isIgnoreAnalytics();
}
