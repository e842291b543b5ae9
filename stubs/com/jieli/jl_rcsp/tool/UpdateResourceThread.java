// Stand-in for the Jieli RCSP SDK's UpdateResourceThread (com.jieli.jl_rcsp, not served): the thread that writes
// resource files to the watch and reports to its OnUpdateResourceCallback. Only the static helpers the
// SDK's runnables in the tree call are here (under the names they use); each hands one report on.
package com.jieli.jl_rcsp.tool;

import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;

public class UpdateResourceThread extends Thread {
    private final OnUpdateResourceCallback callback;

    public UpdateResourceThread(OnUpdateResourceCallback callback) {
        this.callback = callback;
    }

    public static void e(UpdateResourceThread task, int total, String filePath) {
        task.callback.onStart(filePath, total);
    }

    public static void b(UpdateResourceThread task, int code, String message) {
        task.callback.onError(code, message);
    }

    public static void c(UpdateResourceThread task, int index, String name, float progress) {
        task.callback.onProgress(index, name, progress);
    }
}
