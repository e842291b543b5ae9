package com.valbelia.bluetooth.conn;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * The clock dial push service of a connection: keeps the pushes that are running, each one stood
 * for by its ClockDialPushController, and ends them (failure or cancel) on the main thread. The
 * worker tasks (FileWriteTask, DownloadTask2, BackgroundTask) post their results back here.
 */
public class ClockDialPushService {
    private final BleConnection connection;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<ClockDialPushController> pushing = new HashSet<>();

    public ClockDialPushService(BleConnection connection) {
        this.connection = connection;
    }

    /** Told when the dial file of a push has been prepared under its new id. */
    public interface PushResultListener {
        void onPrepared(ClockDialPushController controller, int dialId);
    }

    static void post(ClockDialPushService service, Runnable runnable) {
        service.handler.post(runnable);
    }

    /** The connection this service pushes over (its context serves the dial-store lookups). */
    static BleConnection getManager(ClockDialPushService service) {
        return service.connection;
    }

    static boolean isPushing(ClockDialPushService service, ClockDialPushController controller) {
        synchronized (service) {
            return service.pushing.contains(controller);
        }
    }

    static void notifyFailure(ClockDialPushService service, ClockDialPushController controller, Throwable error) {
        if (!service.finish(controller)) return;
        if (controller.callback != null) {
            controller.callback.onError(controller, error);
        }
    }

    /** Stops the push of this controller, frees its file and tells its callback it was cancelled. */
    void cancelPush(ClockDialPushController controller) {
        if (!finish(controller)) return;
        if (controller.callback != null) {
            controller.callback.onCancelled(controller);
        }
    }

    private boolean finish(ClockDialPushController controller) {
        synchronized (this) {
            if (!pushing.remove(controller)) return false;
        }
        controller.release();
        return true;
    }
}
