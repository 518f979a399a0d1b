/*
 * Stand-in for the org.hjh async framework's executor: runs tasks on a small thread pool.
 */
package org.hjh.async.framework;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncTaskExecutor {

    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);

    private AsyncTaskExecutor() {
    }

    public static void executeTask(AsyncNetWorkTask task) {
        task.started();
        POOL.execute(task);
    }
}
