// Stand-in for the Jieli RCSP SDK's UpdateResourceTask (com.jieli.jl_rcsp, not served): the thread that writes
// resource files to the watch and reports to its OnUpdateResourceCallback. Only the static helpers the
// SDK's runnables in the tree call are here (under the names they use); each hands one report on.
package com.jieli.jl_rcsp.tool;

import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;

public class UpdateResourceTask extends Thread {
    private final OnUpdateResourceCallback callback;

    public UpdateResourceTask(OnUpdateResourceCallback callback) {
        this.callback = callback;
    }

    public static void a(UpdateResourceTask task, int total, String filePath) {
        task.callback.onStart(filePath, total);
    }

    public static void b(UpdateResourceTask task, int code, String message) {
        task.callback.onError(code, message);
    }

    public static void d(UpdateResourceTask task, int index, String name, float progress) {
        task.callback.onProgress(index, name, progress);
    }
}
