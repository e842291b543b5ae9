// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): runs its tasks in order on a thread of its own,
// fires subtaskEvent before each task and finishedEvent with a Result at the end.
package task;

import com.ralmetro.ble.libcomx.event.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import logging.DfuLogListener;

public class TaskQueue {
    public boolean abortOnError;
    public boolean abortOnTimeout;
    public boolean reportProgress;
    // The SDK's event ids for these two are not known from the app.
    public final Event subtaskEvent = new Event(this, 0);
    public final Event finishedEvent = new Event(this, 0);

    private DfuLogListener logger;
    private final Map<String, Object> parameters = Collections.synchronizedMap(new HashMap<String, Object>());
    private final List<Task> tasks = new ArrayList<>();

    public void setLogger(DfuLogListener logger) {
        this.logger = logger;
    }

    public void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public void addTask(Task task) {
        tasks.add(task);
    }

    /** The two arguments are not used by this stand-in (the app passes null for both). */
    public void start(Object first, Object second) {
        new Thread(this::runTasks, "TaskQueue").start();
    }

    private void runTasks() {
        Task failedTask = null;
        Throwable error = null;
        for (Task task : tasks) {
            if (reportProgress) {
                subtaskEvent.fire(task);
            }
            try {
                task.run(this);
            } catch (Throwable e) {
                if (logger != null) {
                    logger.logBleGatt(task.name + " failed: " + e);
                }
                if (failedTask == null) {
                    failedTask = task;
                    error = e;
                }
                if (e instanceof TimeoutException ? abortOnTimeout : abortOnError) {
                    break;
                }
            }
        }
        finishedEvent.fire(new Result(failedTask, error));
    }

    /** What finishedEvent carries: the first failed task and its error, both null on success. */
    public static final class Result {
        public final Task failedTask;
        public final Throwable error;

        Result(Task failedTask, Throwable error) {
            this.failedTask = failedTask;
            this.error = error;
        }
    }
}
