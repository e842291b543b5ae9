/*
 * Holds the state of one dial push: the user callback, whether a background is used, and the
 * temporary dial file and flash transfer created along the way. release frees both, and cancel
 * hands the controller back to the owning service.
 */
package com.valbelia.bluetooth.conn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.fundo.WatchFace.WatchFaceStateListener;
import com.valbelia.bluetooth.callback.ClockDialPushCallback;

import java.io.File;

public class ClockDialPushController implements WatchFaceStateListener {
    @NonNull
    private final ClockDialPushService listener;
    @Nullable
    final ClockDialPushCallback callback;
    final boolean useBackground;

    @Nullable File dialFile;
    @Nullable PushFlashDataController flashController;

    public ClockDialPushController(@NonNull ClockDialPushService listener, @Nullable ClockDialPushCallback callback, boolean useBackground) {
        this.listener = listener;
        this.callback = callback;
        this.useBackground = useBackground;
    }

    /**
     * Both fields are nulled after cleanup, so calling it again does nothing.
     */
    public void release() {
        if (flashController != null) {
            flashController.cancel();
            flashController = null;
        }
        if (dialFile != null) {
            dialFile.delete();
            dialFile = null;
        }
    }

    public void cancel() {
        listener.cancelPush(this);
    }
}
