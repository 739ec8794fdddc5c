/*
 * Supplies extra properties that AnalyticsAutomaticProperties merges into each event's automatic
 * properties; returning null adds nothing.
 */
package com.cyteno.linden.library.analytic.shared;

import org.json.JSONObject;

public interface AnalyticsAutomaticPropertiesDelegate {
    JSONObject properties();
}
