package com.zaldevel.ble;

import android.os.Handler;
import android.os.Looper;

/**
 * State of one large-data upload (theme, OTA, avatar...) to the ZH watch. The data is sent in
 * batches of at most 4096 bytes; a batch is split into packets that fit the MTU. The first packet
 * of a batch carries firstPayloadSize bytes (room is left for the 4-byte batch header), the others
 * firstPayloadSize + 4.
 */
public final class DataUploader {
    private static final int MAX_BATCH = 4096;
    private static volatile DataUploader instance;

    private Handler handler;

    public String uploadType = "";
    public byte[] data = new byte[0];
    public int totalLength;
    /** Bytes in a full batch. */
    public int segmentLength;
    /** Number of batches. */
    public int packetCount;
    /** Packets in a full batch. */
    public int segmentPacketCount;
    /** Packets in the last batch. */
    public int remainderPacketCount;
    public int firstPayloadSize;
    public int lostPacketCount;
    public boolean isCancelled;
    public boolean isFinished;

    private DataUploader() {
    }

    public static DataUploader getInstance() {
        if (instance == null) {
            synchronized (DataUploader.class) {
                if (instance == null) {
                    instance = new DataUploader();
                }
            }
        }
        return instance;
    }

    public void initHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public Handler getHandler() {
        initHandler();
        return handler;
    }

    /** Splits data for upload under the type name (e.g. "ota", "avatar") with the link's current MTU. */
    public void initUpload(String type, byte[] bytes) {
        uploadType = type;
        data = bytes != null ? bytes : new byte[0];
        totalLength = data.length;
        lostPacketCount = 0;
        isCancelled = false;
        isFinished = false;
        // BluetoothService keeps the usable payload per write (244 by default); a packet carries a
        // 4-byte index and the batch's first packet the 4-byte batch header too (244 gives 236).
        firstPayloadSize = Math.max(1, BluetoothService.getCurrentMtu() - 8);
        int packetSize = firstPayloadSize + 4;
        segmentPacketCount = 1 + Math.max(0, (MAX_BATCH - firstPayloadSize) / packetSize);
        segmentLength = firstPayloadSize + (segmentPacketCount - 1) * packetSize;
        packetCount = totalLength == 0 ? 0 : (totalLength + segmentLength - 1) / segmentLength;
        int last = totalLength - (packetCount - 1) * segmentLength;
        if (packetCount == 0) {
            remainderPacketCount = 0;
        } else if (last <= firstPayloadSize) {
            remainderPacketCount = 1;
        } else {
            remainderPacketCount = 1 + (last - firstPayloadSize + packetSize - 1) / packetSize;
        }
    }
}
