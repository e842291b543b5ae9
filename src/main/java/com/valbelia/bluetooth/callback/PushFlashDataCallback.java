package com.valbelia.bluetooth.callback;

import com.valbelia.bluetooth.conn.PushFlashDataController;

/**
 * Progress of one flash data push (a file written into the watch's flash).
 */
public interface PushFlashDataCallback {
    void onPrePush(PushFlashDataController controller, long fromDataLength, long toDataLength);

    void onProgress(PushFlashDataController controller, int totalSize, int sentSize, long lastPushSize, long toPushSize);

    void onSuccess(PushFlashDataController controller);

    void onError(PushFlashDataController controller, Throwable throwable);

    void onCancelled(PushFlashDataController controller);
}
