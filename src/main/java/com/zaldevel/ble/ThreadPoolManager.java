/*
 * Keeps one process-wide executor, created on first use through double-checked locking on a
 * volatile field, and hands runnables to it; execute ignores null tasks.
 */
package com.zaldevel.ble;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The ZH SDK's worker pool: parsing, dial building and log writing run off the caller's thread. */
public final class ThreadPoolManager {
    private static volatile ThreadPoolManager instance;
    private final ExecutorService executor;

    private ThreadPoolManager() {
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        // The queue is unbounded, so it never fills and the pool stays at cores threads (at least
        // 2); tasks beyond those wait in the queue.
        executor = new ThreadPoolExecutor(cores, cores * 2, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
