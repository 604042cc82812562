/*
 * Holds one cached thread pool in a static field behind a lazily created singleton, runs submitted
 * Runnables on it, and can shut it down. Because shutdown clears the field, a later execute builds
 * a fresh pool.
 */
package com.galnelia.autils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池
 *
 */

@SuppressWarnings("unused")
public class ThreadPool {
    private static ExecutorService executorService = null;
    private static ThreadPool threadPool = null;

    public static ThreadPool getInstance() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    /**
     * 执行一个线程任务
     *
     * @param runnable 任务
     * @return 成功/失败
     */
    public boolean execute(Runnable runnable) {
        if (executorService == null)
            executorService = Executors.newCachedThreadPool();
        // Both checks read the same static executor, so a pool created just above passes and the
        // task is queued.
        if ((!ThreadPool.getInstance().isShutdown()) && (!executorService.isShutdown())) {
            executorService.execute(runnable);
            return true;
        }
        return false;
    }

    public boolean isShutdown() {
        return (executorService == null) || (executorService.isShutdown());
    }

    public void shutdown() {
        if (executorService == null) return;
        if (!executorService.isShutdown())
            executorService.shutdown();
        // Clearing the field lets the next execute create a new pool; tasks already submitted
        // still run, since shutdown does not interrupt them.
        executorService = null;
    }

    private ThreadPool() {
        if (executorService == null)
            executorService = Executors.newCachedThreadPool();
    }
}
