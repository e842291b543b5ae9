/*
 * Builds GPS packets under command 0xb3. These are a one-byte query (0x00) and a seven-byte detail
 * request (0x01) that names a record by timestamp and index.
 */
package com.caltenex.command;

import com.obvelio.fundo.dfu.DfuUtils;
import com.caltenex.emoji.ByteUtils;

public class GpsDetailCommand {

    public static final byte OP_FIRST = 0x00;
    public static final byte OP_SECOND = 0x01;
    public static final byte OP_THIRD = 0x02;
    public static final byte OP_FOURTH = 0x03;

    private GpsDetailCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0xb3, build(OP_FIRST));
    }

    private static byte[] build(byte value) {
        return new byte[]{value};
    }

    public static byte[] buildGpsDetail(int timeStamp, int index) {
        DfuUtils.logDebugWithValue("formatGetGpsDetailCmd index: ", index);

        // Byte 0 is OP_SECOND, bytes 1–4 hold the timestamp and bytes 5–6 the index. The ByteUtils
        // conversions must return at most four and two bytes for the copies to fit.
        byte[] result = new byte[7];
        result[0] = OP_SECOND;

        byte[] timeStampBytes = ByteUtils.longToBytes((long) timeStamp);
        System.arraycopy(timeStampBytes, 0, result, 1, timeStampBytes.length);

        byte[] indexBytes = ByteUtils.shortToBytes(index);
        System.arraycopy(indexBytes, 0, result, 5, indexBytes.length);

        return CommandFrame.buildPacket((byte) 0xb3, result);
    }
}
