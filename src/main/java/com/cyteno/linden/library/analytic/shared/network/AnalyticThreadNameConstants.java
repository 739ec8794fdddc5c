/*
 * Holds the fixed thread names used by the analytics code, each a plain string constant shared
 * through the interface.
 */
package com.cyteno.linden.library.analytic.shared.network;

public interface AnalyticThreadNameConstants {

    String THREAD_PUSH_HANDLER = "SA.PushThread";
    String THREAD_SEND_DISTINCT_ID = "SA.SendDistinctIDThread";
    String THREAD_DEEP_LINK_REQUEST = "SA.DeepLinkRequest";
    String THREAD_TASK_QUEUE = "SA.TaskQueueThread";
    String THREAD_TASK_EXECUTE = "SA.TaskExecuteThread";
}
