/*
 * Defers one call on an UpdateResourceTask, with a code and a path, so it can run on whatever
 * thread executes this Runnable. Which of two static methods runs is fixed by the constructor
 * used, since each sets kind to a constant.
 */
package jieli.rcsp.task;

import com.jieli.jl_rcsp.tool.UpdateResourceTask;

public final class ResourceTaskRunnable implements Runnable {
    public final UpdateResourceTask task;
    public final int kind;
    public final String path;
    public final int code;

    /**
     * The (int, String) argument order sets kind 0, so run calls UpdateResourceTask.b.
     */
    public ResourceTaskRunnable(UpdateResourceTask updateResourceTask, int code, String path) {
        this.kind = 0;
        this.task = updateResourceTask;
        this.code = code;
        this.path = path;
    }

    /**
     * The (String, int) argument order sets kind 1, so run calls UpdateResourceTask.a. Both
     * receive the same arguments, only the target method differs.
     */
    public ResourceTaskRunnable(UpdateResourceTask updateResourceTask, String path, int code) {
        this.kind = 1;
        this.task = updateResourceTask;
        this.path = path;
        this.code = code;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        UpdateResourceTask updateResourceTask = this.task;
        String path = this.path;
        int code = this.code;
        switch (kind) {
            case 0:
                UpdateResourceTask.b(updateResourceTask, code, path);
                break;
            default:
                UpdateResourceTask.a(updateResourceTask, code, path);
                break;
        }
    }

}
