/*
 * Holds the settings for one Analyst: its name, server URL, enabled switch, flush interval and
 * batch size, and an optional delegate for extra automatic properties. The fields are
 * package-private, so code in the core package reads them directly.
 */
package com.cyteno.linden.library.analytic.core;

import com.cyteno.linden.library.analytic.shared.AnalyticsAutomaticPropertiesDelegate;

public class AnalyticsConfiguration {
    String name;
    String serverUrl;
    boolean enabled;
    long interval;
    int flushBatchSize = FLUSH_BATCH_SIZE;
    AnalyticsAutomaticPropertiesDelegate delegate;

    public static final String DEFAULT_NAME = "default";
    public static final long FLUSH_INTERVAL = 10000; // 10s
    public static final int FLUSH_BATCH_SIZE = 30;

    public AnalyticsConfiguration(String name, String serverUrl, boolean enabled,
                                  long flushInterval, int flushBatchSize,
                                  AnalyticsAutomaticPropertiesDelegate delegate) {
        this.name = name;
        this.serverUrl = serverUrl;
        this.enabled = enabled;
        this.interval = flushInterval;
        this.flushBatchSize = Math.min(flushBatchSize, flushBatchSize);
        this.delegate = delegate;
    }
}
