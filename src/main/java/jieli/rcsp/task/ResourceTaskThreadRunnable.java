/*
 * Defers a progress report of an index, a path and a float to either UpdateResourceTask.d or
 * UpdateResourceThread.c, chosen by kind.
 */
package jieli.rcsp.task;

import com.jieli.jl_rcsp.tool.UpdateResourceTask;
import com.jieli.jl_rcsp.tool.UpdateResourceThread;

public final class ResourceTaskThreadRunnable implements Runnable {
    public final int kind;
    public final Thread thread;
    public final int index;
    public final String path;
    public final float progress;

    public ResourceTaskThreadRunnable(Thread thread, int index, String path, float progress, int kind) {
        this.kind = kind;
        this.thread = thread;
        this.index = index;
        this.path = path;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // Kind 0 casts thread to UpdateResourceTask; any other value casts it to
        // UpdateResourceThread. A thread of the wrong class throws ClassCastException.
        switch (kind) {
            case 0:
                UpdateResourceTask.d((UpdateResourceTask) thread, index, path, progress);
                break;
            default:
                UpdateResourceThread.c((UpdateResourceThread) thread, index, path, progress);
                break;
        }
    }
}
