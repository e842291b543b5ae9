/*
 * Defers one call on an UpdateResourceThread, with a code and a path, so it can run on whatever
 * thread executes this Runnable. The overload used fixes the target: (int, String) sets kind 0 and
 * calls UpdateResourceThread.b, while (String, int) sets kind 1 and calls e.
 */
package jieli.rcsp.task;

import com.jieli.jl_rcsp.tool.UpdateResourceThread;

public final class ResourceThreadRunnable implements Runnable {
    public final int kind;
    public final UpdateResourceThread task;
    public final int code;
    public final String path;

    public ResourceThreadRunnable(UpdateResourceThread updateResourceThread, int code, String path) {
        this.kind = 0;
        this.task = updateResourceThread;
        this.code = code;
        this.path = path;
    }

    public ResourceThreadRunnable(UpdateResourceThread updateResourceThread, String path, int code) {
        this.kind = 1;
        this.task = updateResourceThread;
        this.path = path;
        this.code = code;
    }

    @Override
    public final void run() {
        // Kind 0 returns right after b, so e runs only for kind 1, the only other value the
        // constructors set.
        switch (this.kind) {
            case 0:
                UpdateResourceThread.b(this.task, this.code, this.path);
                return;
            default:
                UpdateResourceThread.e(this.task, this.code, this.path);
        }
    }
}
