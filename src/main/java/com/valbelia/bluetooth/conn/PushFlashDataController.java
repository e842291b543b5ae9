/*
 * Holds the settings and per-transfer state of one flash data push: send ID, flags, timeout,
 * optional index and total size, an optional callback and the ack flag. The transfer task, files
 * and channel are not set here but by other code in the package while sending. release closes and
 * deletes them, and cancel passes the controller back to its manager.
 */
package com.valbelia.bluetooth.conn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelia.bluetooth.callback.PushFlashDataCallback;

import java.io.File;
import java.nio.channels.FileChannel;

/**
 * Flash channel controller
 */
public class PushFlashDataController {
    final int sendId;
    final int sendFlags;
    final long timeoutMs;
    final Integer index;
    final Long totalSize;
    @Nullable
    final PushFlashDataCallback callback;
    @NonNull
    private final PushFlashDataManager listener;
    final boolean needsAck;
    /** The same settings under the names the manager reads: packets in flight, callbacks on the UI thread. */
    final Integer windowSize;
    final boolean callbackInUIThread;

    /**
     * Package-private working state. Each field may still be null when release runs, which checks
     * for that.
     */
    PacketTask transfer;
    File flashFile;

    File tempFile;
    FileChannel channel;

    public PushFlashDataController(@NonNull PushFlashDataManager listener,
                                   int sendId,
                                   int sendFlags,
                                   long timeoutMs,
                                   @Nullable Integer index,
                                   @Nullable Long totalSize,
                                   @Nullable PushFlashDataCallback callback,
                                   boolean needsAck) {
        this.listener = listener;
        this.sendId = sendId;
        this.sendFlags = sendFlags;
        this.timeoutMs = timeoutMs;
        this.index = index;
        this.totalSize = totalSize;
        this.callback = callback;
        this.needsAck = needsAck;
        this.windowSize = index;
        this.callbackInUIThread = needsAck;
    }

    /**
     * The channel is closed before the files are deleted, and close errors are ignored so both
     * files are still removed.
     */
    public void release() {
        if (channel != null) {
            try {
                channel.close();
            } catch (Throwable ignored) { }
        }
        if (tempFile != null) {
            tempFile.delete();
        }
        if (flashFile != null) {
            flashFile.delete();
        }
        transfer = null;
    }

    public void cancel() {
        listener.cancelPush(this);
    }
}
