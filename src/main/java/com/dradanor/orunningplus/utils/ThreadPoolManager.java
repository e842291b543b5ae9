/*
 * Runs Runnables on named thread pools, creating one ThreadPoolExecutor per key on first use and
 * reusing it for later calls with the same key. Every pool gets the same sizes, derived from the
 * processor count.
 */
package com.dradanor.orunningplus.utils;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import executor.RejectionHandler;

public final class ThreadPoolManager {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long keepAliveSeconds;
    public final int queueCapacity;
    public final HashMap executors;

    public ThreadPoolManager() {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        this.keepAliveSeconds = 3;
        this.corePoolSize = availableProcessors + 1;
        // With 4 processors there are 5 core threads and at most 13. Tasks beyond 5 running wait
        // in the 128-slot queue, and only when it is full do extra threads start, up to 13.
        this.maxPoolSize = (availableProcessors * 3) + 1;
        this.queueCapacity = 128;
        this.executors = new HashMap();
    }

    public final void execute(Runnable runnable, String key) {
        HashMap hashMap = this.executors;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) hashMap.get(key);
        if (threadPoolExecutor == null) {
            // Once 13 tasks are running and 128 are queued (141 in all), further tasks go to
            // RejectionHandler(1).
            threadPoolExecutor = new ThreadPoolExecutor(
                this.corePoolSize,
                this.maxPoolSize,
                this.keepAliveSeconds,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue(this.queueCapacity),
                Executors.defaultThreadFactory(),
                new RejectionHandler(1)
            );
            // Core threads also end after 3 idle seconds, so an unused pool shrinks to no threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            hashMap.put(key, threadPoolExecutor);
        }
        threadPoolExecutor.execute(runnable);
    }
}
