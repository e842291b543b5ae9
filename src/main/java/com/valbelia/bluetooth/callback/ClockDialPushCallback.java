package com.valbelia.bluetooth.callback;

import com.valbelia.bluetooth.conn.ClockDialPushController;

/**
 * Progress of one custom clock dial push (dial file and/or background picture).
 */
public interface ClockDialPushCallback {
    void onProgress(ClockDialPushController controller, int progress);

    void onSuccess(ClockDialPushController controller);

    void onError(ClockDialPushController controller, Throwable throwable);

    void onCancelled(ClockDialPushController controller);
}
