// Stand-in for the garmetor wristband2 watch SDK's packet access helper (the SDK's own class is not in the tree); only the member
// the SDK classes in src/main/java call: reads the 8-byte header of a run of synced values,
// [0..3] start time in seconds (big-endian), [4..5] interval in seconds, [6] reserved, [7] item count
// (masked with countMask).
package com.garmetor.wristband2.packet;

public final class AccessUtils {
    private AccessUtils() {
    }

    /** Fills header (a new one when null) from data and returns it. */
    public static SyncDataParser.DataHeader parserHeader(byte[] data, byte countMask, SyncDataParser.DataHeader header) {
        if (header == null) {
            header = new SyncDataParser.DataHeader();
        }
        header.startTime = ((long) (data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
        header.interval = ((data[4] & 0xFF) << 8) | (data[5] & 0xFF);
        header.itemCount = data[7] & countMask;
        header.itemIndex = 0;
        return header;
    }
}
