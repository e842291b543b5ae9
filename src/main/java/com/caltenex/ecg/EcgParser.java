/*
 * Base for ECG packet decoders: shared helpers read a status byte and a seconds timestamp from the
 * packet head, and each subclass decodes the sample payload into ints.
 */
package com.caltenex.ecg;

import com.caltenex.emoji.ByteUtils;

import java.util.Date;

public abstract class EcgParser {

    public static final int DEFAULT_TYPE = 0;
    public static final int SECOND_TYPE = 1;
    public static final int THIRD_TYPE = 2;
    public static final int FOURTH_TYPE = 3;

    public int parseStatus(byte[] content) {
        if (ByteUtils.isEmpty(content)) {
            return -1;
        }
        return content[0];
    }

    public Date parseTimestamp(byte[] content) {
        if (content.length < 5) {
            return null;
        }

        byte[] value = new byte[4];
        System.arraycopy(content, 1, value, 0, 4);
        // Bytes 1 to 4 hold seconds, which are scaled to milliseconds; a result of zero or below
        // yields null.
        long timestamp = ByteUtils.bytesToLong(value) * 1000;
        if (timestamp <= 0) {
            return null;
        }
        return new Date(timestamp);
    }

    public abstract int[] parseEcgValues(byte[] content);
}
