/*
 * Each Analyst owns one event database and one AnalyticsFlush uploader built from its
 * configuration. track builds the event on the caller's thread but stores it on the shared
 * tracking worker, counting pending events; a full batch or the fixed-delay timer queues flush on
 * that same worker. flush loads the stored records, marks them as sending and hands them to the
 * flusher, whose flushSuccess or flushFail callback removes them or releases them for a later
 * flush. The flushing flag keeps at most one batch in flight.
 */
package com.cyteno.linden.library.analytic.core;

import android.content.Context;

import com.cyteno.linden.library.analytic.shared.AnalyticsAutomaticProperties;
import com.cyteno.linden.library.analytic.shared.logger.YMLogger;
import com.cyteno.linden.library.analytic.shared.storage.AnalyticsEventStorage;
import com.cyteno.linden.library.analytic.shared.utilities.AnalyticJSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One analytics pipeline: tracked events are stored in its database and uploaded in batches to the
 * configured endpoint, every flush interval and whenever a batch is full.
 */
public class Analyst implements AnalyticsFlushDelegate {
    private static final String TAG = "starAnalytics.Analyst";

    private final AnalyticsConfiguration configuration;
    private final AnalyticsEventStorage storage;
    private final AnalyticsFlush flusher;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    /**
     * Count of events stored since the last batch was taken or found empty; reaching
     * flushBatchSize triggers a flush.
     */
    private int pending;
    /**
     * True from the moment a batch is handed to the flusher until its success or failure callback.
     */
    private boolean flushing;

    Analyst(Context context, AnalyticsConfiguration configuration) {
        this.configuration = configuration;
        this.storage = new AnalyticsEventStorage(context, configuration.name);
        this.flusher = new AnalyticsFlush(configuration.serverUrl, configuration.flushBatchSize, configuration.interval);
        this.flusher.delegate = this;
        AnalyticsAutomaticProperties.getInstance().delegate = configuration.delegate;
        // A non-positive interval disables timed flushing. With an interval of 15000, the first
        // flush is queued after 15 s and each later one 15 s after the previous; queuing on the
        // worker keeps flushes in order with event storage.
        if (configuration.interval > 0) {
            timer.scheduleWithFixedDelay(() -> AnalyticTrackTaskManagerThread.addTask(() -> flush(false, null)),
                    configuration.interval, configuration.interval, TimeUnit.MILLISECONDS);
        }
    }

    public String getName() {
        return configuration.name;
    }

    /**
     * Queues the event with the automatic properties; the given properties win over them.
     */
    public void track(String eventName, JSONObject properties) {
        if (!configuration.enabled) {
            return;
        }
        JSONObject props = AnalyticsAutomaticProperties.getInstance().properties();
        if (properties != null) {
            AnalyticJSONUtils.mergeJSONObject(properties, props);
        }
        JSONObject event = new JSONObject();
        try {
            // With a null name the event still gets its time and properties, but no event keys.
            if (eventName != null) {
                props.put("event_name", eventName);
                event.put("event", eventName);
            }
            event.put("time", System.currentTimeMillis());
            event.put("properties", props);
        } catch (JSONException e) {
            YMLogger.printStackTrace(e);
            return;
        }
        AnalyticTrackTaskManagerThread.addTask(() -> {
            storage.save(event, false);
            pending++;
            // With a batch size of 50, the fiftieth stored event flushes at once.
            if (pending >= configuration.flushBatchSize) {
                flush(false, null);
            }
        });
    }

    @Override
    public synchronized void flush(boolean shutdown, Runnable completion) {
        // A batch is already in flight: nothing is loaded, but the completion still runs.
        if (flushing) {
            if (completion != null) {
                completion.run();
            }
            return;
        }
        String[] data = storage.load(Integer.MAX_VALUE, false);
        if (data == null) {
            pending = 0;
            if (completion != null) {
                completion.run();
            }
            return;
        }
        try {
            int lastId = Integer.parseInt(data[0]);
            // Marked as sending so the next flush does not pick them up again.
            storage.updateFlag(lastId, true);
            flushing = true;
            pending = 0;
            flusher.flushBatch(new JSONArray(data[1]), lastId);
        } catch (Exception e) {
            flushing = false;
            YMLogger.printStackTrace(TAG, "flush failed", e);
        }
        if (completion != null) {
            completion.run();
        }
    }

    @Override
    public synchronized void flushFail(int recordId) {
        flushing = false;
        storage.updateFlag(recordId, false);
    }

    @Override
    public synchronized void flushSuccess(int recordId) {
        flushing = false;
        storage.remove(recordId);
    }
}
