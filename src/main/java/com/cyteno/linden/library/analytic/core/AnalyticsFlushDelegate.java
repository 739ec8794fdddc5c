/*
 * Callbacks through which AnalyticsFlush requests a flush and reports success or failure for each
 * request ID.
 */
package com.cyteno.linden.library.analytic.core;

public interface AnalyticsFlushDelegate {
    void flush(boolean shutdown, Runnable completion);
    void flushFail(int recordId);
    void flushSuccess(int recordId);
}
