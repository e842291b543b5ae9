package com.obvelio.fundo.WatchFace;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelia.bluetooth.utils.Log;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The FUNDO SDK's watch-face push manager (the SDK part kept in the tree; WatchFacePusher is its
 * BLE implementation). It runs the download and validation steps of a push on a background
 * thread, hands their results back on the callback looper, and keeps track of which requests are
 * still running: a request is active from its creation until it finishes, fails or is cancelled.
 */
public abstract class WatchFaceManager {
    private static final String TAG = "WatchFacePusher";

    protected final Context context;
    protected final String filesDir;
    protected final String cacheDir;
    private final Handler callbackHandler;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** Requests that finished, failed or were cancelled; weak so done requests can be collected. */
    private final Set<WatchFaceRequest> closed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<WatchFaceRequest, Boolean>()));
    /** The request of the last push started through pushWatchFace, until it ends. */
    @Nullable
    private volatile WatchFaceRequest request;
    /** The watch's model and firmware version, which the dial store's download address names. */
    public String deviceModel;
    public int deviceVersion;

    public WatchFaceManager(Context context, String filesDir, String cacheDir, @NonNull Looper callbackLooper) {
        this.context = context;
        this.filesDir = filesDir;
        this.cacheDir = cacheDir;
        this.callbackHandler = new Handler(callbackLooper);
    }

    public abstract void cancel(@NonNull WatchFaceRequest request);

    public abstract void cancelWithError(@NonNull WatchFaceRequest request);

    public abstract WatchFaceRequest createRequest(boolean useBackgroundNumber, boolean isMultiBackground, WatchFaceObserver callback, boolean useInputStream);

    /** Sends the prepared face file of the request to the watch. */
    public abstract void platformPushFace(@NonNull WatchFaceRequest request, @Nullable Bitmap[] images, @Nullable Bitmap background);

    public abstract void platformPushFaceBackground(@NonNull WatchFaceRequest request, @Nullable Integer position, @NonNull Bitmap image);

    public static Context getContext(WatchFaceManager manager) {
        return manager.context;
    }

    public static String getDeviceModel(WatchFaceManager manager) {
        return manager.deviceModel;
    }

    public static int getDeviceVersion(WatchFaceManager manager) {
        return manager.deviceVersion;
    }

    @Nullable
    public static WatchFaceRequest getRequest(WatchFaceManager manager) {
        return manager.request;
    }

    /** Runs the task on the callback looper. */
    public void post(Runnable task) {
        callbackHandler.post(task);
    }

    /** Runs the task at once when already on the callback looper, otherwise posts it there. */
    public void runOnCallbackThread(Runnable task) {
        if (Looper.myLooper() == callbackHandler.getLooper()) {
            task.run();
        } else {
            callbackHandler.post(task);
        }
    }

    public boolean isActive(@Nullable WatchFaceRequest request) {
        return request != null && !closed.contains(request);
    }

    public boolean isCurrent(@Nullable WatchFaceRequest request) {
        return isActive(request);
    }

    /**
     * One step of a push: with no face stream the face is downloaded by its id first; with a
     * stream but no background the preview is downloaded as the background; with both the face
     * file is read and checked (WatchFaceLoader), which goes on to prepare and send it.
     */
    public static void pushWatchFace(WatchFaceManager manager, WatchFaceRequest request, Integer faceId, InputStream stream, boolean closeStream, Bitmap[] images, Bitmap background) {
        if (!manager.isActive(request)) {
            return;
        }
        manager.request = request;
        if (stream == null) {
            manager.worker.execute(new WatchFaceTask(manager, null, faceId, request, background, closeStream, images));
        } else if (background == null && faceId != null) {
            manager.worker.execute(new WatchFaceTask(manager, stream, faceId, request, null, closeStream, images));
        } else {
            manager.worker.execute(new WatchFaceLoader(manager, request, stream, images, background, closeStream));
        }
    }

    public static void finishRequest(WatchFaceManager manager, WatchFaceRequest request) {
        manager.close(request);
    }

    /** The push went through: the request is released and its end reported. */
    public void finishRequest(@NonNull WatchFaceRequest request) {
        if (!isActive(request)) {
            return;
        }
        post(new WatchFaceCompleteTask(this, request));
    }

    public void notifyFinished(@NonNull WatchFaceRequest request) {
        Log.i(TAG, "push finished: " + request);
    }

    public void notifyProgress(@NonNull WatchFaceRequest request, int progress) {
        Log.i(TAG, "push progress: " + request + " " + progress + "%");
    }

    /** Ends the request with the error; a request that already ended is left alone. */
    public void failRequest(@NonNull WatchFaceRequest request, Throwable error) {
        if (!isActive(request)) {
            return;
        }
        close(request);
        Log.w(TAG, "push failed: " + request, error);
    }

    public void onRequestFailed(WatchFaceRequest request, Throwable error) {
        failRequest(request, error);
    }

    public void onError(WatchFaceRequest request, Throwable error) {
        failRequest(request, error);
    }

    public void reportError(WatchFaceRequest request, Throwable error) {
        failRequest(request, error);
    }

    /** Marks the request ended and lets it release its file and transfer. */
    private void close(WatchFaceRequest request) {
        closed.add(request);
        if (this.request == request) {
            this.request = null;
        }
        request.execute();
    }
}
