/*
 * A process-wide, lazily created thread pool for background Runnables. getInstance hands out one
 * shared manager. The first execute call builds the executor, and later calls reuse it. cancel
 * drops a task only while it still waits in the queue.
 */
package com.cyteno.yamiapp.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MyThreadPoolManager {
    private ThreadPoolExecutor mExecutor;

    private static MyThreadPoolManager instance;

    private MyThreadPoolManager() {
    }

    public static synchronized MyThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new MyThreadPoolManager();
        }
        return instance;
    }

    public void execute(Runnable r) {
        if (mExecutor == null) {
            // Up to 3 core threads, growing to 10 only when the 20-slot queue is full. Extra
            // threads exit as soon as they are idle. A task arriving while all 10 run and the
            // queue is full throws RejectedExecutionException.
            mExecutor = new ThreadPoolExecutor(3, 10, 0, TimeUnit.SECONDS,
                    new ArrayBlockingQueue<Runnable>(20), Executors.defaultThreadFactory(),
                    new ThreadPoolExecutor.AbortPolicy());
            /**
             * 2.int corePoolSize, 核心线程数
             *      根据需求进行设置，一般为 CPU 个数 n+1
             *      0<=corePoolSize<=Integer.MAX_VALUE
             * 3.int maximumPoolSize 最大线程数
             *      自己设定   corePoolSize<=maximumPoolSize<=Integer.MAX_VALUE
             * 4.long keepAliveTime 休眠时间
             *      0<=keepAliveTime<=Long.MAX_VALUE
             * 5.TimeUnit unit 单位
             *      TimeUnit.SECONDS
             * 6.BlockingQueue<Runnable> workQueue 工作队列
             *      自己设定
             * 7.ThreadFactory threadFactory 线程工厂
             *      Executors.defaultThreadFactory()
             * 8.RejectExecutionHandler handler 拒绝服务
             *      new ThreadPoolExecutor.AbortPolicy()
             */
            int cpuCount = Runtime.getRuntime().availableProcessors();
            int corePoolSize = cpuCount * 2 + 1;
        }
        mExecutor.execute(r);
    }


    public void cancel(Runnable r) {
        if (r != null) {
            // A task that is already running is not stopped; removal matches the same Runnable
            // object that was submitted.
            mExecutor.getQueue().remove(r);
        }
    }
}
