package database;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.Logger2;

/**
 * Runs the parsing and saving work of the watch's replies off the Bluetooth thread, one task after
 * another on one worker, so tasks that share a parser's buffers never overlap.
 */
public final class DatabaseHelper {
    private static volatile DatabaseHelper instance;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static DatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper();
                }
            }
        }
        return instance;
    }

    /** Queues the task; name only labels it in the log. */
    public void runTask(Runnable task, String name) {
        Logger2.debug("runTask " + name);
        worker.execute(task);
    }
}
