package com.cyteno.linden.library.analytic.core;

import com.cyteno.linden.library.analytic.shared.logger.YMLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Worker that runs the queued tracking tasks (storing events, flushing) one after another off the
 * main thread until stopped. Tasks queued while no worker runs wait for the next one.
 */
public class AnalyticTrackTaskManagerThread implements Runnable {
    private static final String TAG = "starAnalytics.AnalyticTrackTaskManagerThread";
    /**
     * Static, so the queue outlives workers and is shared by every Analyst. It is unbounded, so
     * offer does not reject tasks.
     */
    private static final BlockingQueue<Runnable> TASKS = new LinkedBlockingQueue<>();

    private volatile boolean stopped = false;

    static void addTask(Runnable task) {
        TASKS.offer(task);
    }

    @Override
    public void run() {
        while (!stopped) {
            try {
                // Waits at most one second, so stop() takes effect within about a second even when
                // idle.
                Runnable task = TASKS.poll(1, TimeUnit.SECONDS);
                if (task != null) {
                    task.run();
                }
            } catch (InterruptedException e) {
                // An interrupt ends the loop and keeps the thread's interrupt flag set.
                stopped = true;
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                // A failing task is logged, and the worker goes on with the next one.
                YMLogger.printStackTrace(TAG, "track task failed", e);
            }
        }
    }

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
