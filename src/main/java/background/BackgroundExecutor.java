package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The watch SDK's worker pool: PushFlashDataManager and WatchFacePusher hand it the jobs that read,
 * compress and write files (flash data, dial images) so they run off the calling thread.
 */
public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
