package com.cyteno.linden.library;

import android.os.Handler;
import android.os.Looper;

public class Toolbelt {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread after the delay (milliseconds).
     */
    public static void delayRun(Runnable task, long delayMillis) {
        // A zero or negative delay runs the task on a following turn of the main loop, never
        // inline.
        MAIN.postDelayed(task, delayMillis);
    }
}
