package com.cyteno.linden.base;

/**
 * Switches for automatic collection of user behaviour events (clicks, toasts).
 */
public class BehaviorUtil {
    /**
     * Both default to on; volatile so a change on one thread is seen by readers on others.
     */
    private static volatile boolean autoCollectEvent = true;
    private static volatile boolean toastAutoCollectEvent = true;

    public static void setAutoCollectEvent(boolean enable) {
        autoCollectEvent = enable;
    }

    public static void setToastAutoCollectEvent(boolean enable) {
        toastAutoCollectEvent = enable;
    }
}
