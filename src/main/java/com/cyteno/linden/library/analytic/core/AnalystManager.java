/*
 * Keeps one Analyst per configuration name, created on the first initialize and shared afterwards;
 * every access is synchronized on the single instance.
 */
package com.cyteno.linden.library.analytic.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the Analyst pipelines by name.
 */
public class AnalystManager {
    private static final AnalystManager INSTANCE = new AnalystManager();
    private final Map<String, Analyst> analysts = new HashMap<>();

    public static AnalystManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the Analyst of the configuration's name, or returns the one already created.
     */
    public synchronized Analyst initialize(Context context, AnalyticsConfiguration configuration) {
        // A later initialize with an existing name returns the first Analyst and ignores the new
        // configuration.
        Analyst analyst = analysts.get(configuration.name);
        if (analyst == null) {
            analyst = new Analyst(context, configuration);
            analysts.put(configuration.name, analyst);
        }
        return analyst;
    }

    public synchronized Analyst getAnalyst(String name) {
        return analysts.get(name);
    }

    public synchronized Analyst getDefaultAnalyst() {
        // Null until an Analyst has been initialized under DEFAULT_NAME.
        return analysts.get(AnalyticsConfiguration.DEFAULT_NAME);
    }
}
