/*
 * Reports a failed watch-face step to its WatchFaceManager. The wrapped Runnable is the task that
 * failed, and kind says which type that task is, so the casts in run depend on the creator passing
 * a matching pair.
 */
package com.obvelio.fundo.WatchFace;

import com.obvelio.fundo.ThrowableFormatter;
import com.valbelia.bluetooth.utils.Log;

import java.io.InputStream;

public final class WatchFaceErrorTask implements Runnable {
    public final int kind;
    public final Runnable task;
    public final Throwable error;

    public WatchFaceErrorTask(Runnable task, Throwable error, int kind) {
        this.kind = kind;
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Throwable error = this.error;
        Runnable task = this.task;
        switch (kind) {
            // A WatchFaceTask download failure counts only while its request is still current, and
            // a stale one is ignored. The log calls it a preview when a face stream was already
            // supplied.
            case 0:
                final WatchFaceTask watchFaceTask = (WatchFaceTask) task;
                WatchFaceManager owner = (WatchFaceManager) watchFaceTask.owner;
                Object request = watchFaceTask.request;
                if (owner.isCurrent((WatchFaceRequest) request)) {
                    boolean isPreview = ((InputStream) watchFaceTask.faceStream) != null;
                    Log.d("WatchFacePusher", new StringBuilder().append("download: ").append(isPreview ? "preview" : "watch face").append(" (face id: ").append((Integer) watchFaceTask.faceId).append("): ").append(ThrowableFormatter.toFullMessage(error)).toString(), error);
                    ((WatchFaceManager) watchFaceTask.owner).onRequestFailed((WatchFaceRequest) request, error);
                }
                break;
            // Every other kind expects a WatchFaceLoader. It logs the error and wraps it as the
            // cause of a "validate watch face" exception, with no current-request check.
            default:
                Log.w("WatchFacePusher", new StringBuilder().append("validating watch face exception: ").append(ThrowableFormatter.toFullMessage(error)).toString(), error);
                WatchFaceLoader loader = (WatchFaceLoader) task;
                WatchFaceManager manager = loader.manager;
                Exception wrapper = new Exception("validate watch face", error);
                manager.onRequestFailed(loader.request, wrapper);
        }
    }
}
