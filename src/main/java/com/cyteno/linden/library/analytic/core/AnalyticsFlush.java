/*
 * Uploads queued events in batches. flushBatch hands a JSON array to sendRequest, which posts at
 * most flushBatchSize items through AnalyticsFlushRequest. On success it drops those items and
 * recurses on the rest until nothing is left. The delegate gets flushSuccess once when the array
 * is fully sent, or flushFail with the same request ID at the first failed batch, which stops the
 * chain. flush only asks the delegate to start a non-shutdown flush.
 */
package com.cyteno.linden.library.analytic.core;

import com.cyteno.linden.library.analytic.shared.logger.YMLogger;
import com.cyteno.linden.library.analytic.shared.network.AnalyticHttpCallback;
import com.cyteno.linden.library.analytic.shared.network.AnalyticsFlushRequest;
import com.cyteno.linden.library.analytic.shared.utilities.AnalyticJSONUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class AnalyticsFlush {
    private static final String TAG = "starAnalyticsFlush";
    private int flushBatchSize;
    private long flushInterval;
    private AnalyticsFlushRequest request;
    /**
     * Receives batch outcomes; the send callback calls it without a null check, so set it before
     * flushBatch.
     */
    public AnalyticsFlushDelegate delegate;

    private AnalyticsFlush() {
    }

    public AnalyticsFlush(String serverURL, int flushBatchSize, long flushInterval) {
        this.flushBatchSize = flushBatchSize;
        this.flushInterval = flushInterval;
        this.request = new AnalyticsFlushRequest(serverURL);
    }

    private void sendRequest(int requestId, final JSONArray dataArray) {
        if (dataArray == null || dataArray.length() == 0) {
            return;
        }

        try {
            // Works on a copy, so removing sent items never changes the caller's array; each
            // recursive call makes its own copy again.
            JSONArray array = new JSONArray(dataArray.toString());
            // For example, 75 items with a batch size of 30 are sent as 30, 30 and 15. The level
            // holding the last 15 then finds its copy empty and reports success, while the earlier
            // levels still hold items and report nothing.
            final int count = Math.min(array.length(), flushBatchSize);
            JSONArray curArray = new JSONArray();

            for (int i = 0; i < count; i++) {
                curArray.put(array.get(i));
                YMLogger.d(TAG, AnalyticJSONUtils.formatJson(array.get(i).toString()));
            }

            request.send(curArray, new AnalyticHttpCallback.INetworkCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        synchronized (array) {

                            // Removing index 0 count times drops exactly the items just sent,
                            // leaving the unsent tail at the front for the next call.
                            for (int i = 0; i < count; i++) {
                                array.remove(0);
                            }

                            sendRequest(requestId, array);
                        }
                        if (array.length() == 0) {
                            delegate.flushSuccess(requestId);
                        }
                    } else {
                        delegate.flushFail(requestId);
                    }
                }
            });

        } catch (JSONException e) {
            YMLogger.printStackTrace(e);
        }
    }

    /**
     * Does nothing when no delegate is set.
     */
    protected void flush() {
        if (delegate != null) {
            delegate.flush(false, null);
        }
    }

    protected void onFlushFinished() {

    }

    public void flushBatch(JSONArray array, int requestId) {
        sendRequest(requestId, array);
    }
}
