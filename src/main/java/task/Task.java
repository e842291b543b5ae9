// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): one step of a TaskQueue.
// Only the members the app uses, plus run(), which the queue calls for each step.
package task;

public abstract class Task {
    public String name;

    /** Does the step; a thrown exception fails it (a TimeoutException counts as a timeout). */
    protected abstract void run(TaskQueue queue) throws Exception;
}
