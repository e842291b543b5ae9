/*
 * Decodes the current step summary: steps, calories and distance, optionally followed by a time.
 * parseStepInfo reads them as 4-byte fields and parseCompactStepInfo as 3-byte fields.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.emoji.ByteUtils;

public class StepInfoParser {
    /**
     * Field widths for the two layouts, also used as the required length multiple.
     */
    private static final int FOUR_BYTE_FIELD = 4;

    private static final int THREE_BYTE_FIELD = 3;

    private StepInfoParser() {
    }

    /**
     * Parses steps, calories and distance, each a 4-byte field,
     * followed by an optional 4-byte time field.
     */
    public static CRPStepInfo parseStepInfo(byte[] rawData) {
        if (ByteUtils.isEmpty(rawData)) {
            return null;
        }

        // The length must be a multiple of 4: 12 bytes give the three fields, and 16 add the time.
        if (rawData.length % FOUR_BYTE_FIELD != 0) {
            return null;
        }

        // A single buffer is overwritten for each field before it is converted.
        byte[] one = new byte[FOUR_BYTE_FIELD];
        System.arraycopy(rawData, 0, one, 0, 4);
        int totalSteps = ByteUtils.bytesToInt(one);

        System.arraycopy(rawData, 4, one, 0, 4);
        int calories = ByteUtils.bytesToInt(one);

        System.arraycopy(rawData, 8, one, 0, 4);
        int distance = ByteUtils.bytesToInt(one);

        CRPStepInfo stepInfo = new CRPStepInfo(totalSteps, calories, distance);

        int indexNextHead = 12;
        // A time is set only when bytes remain after offset 12; otherwise the bean keeps its
        // default time.
        if (indexNextHead < rawData.length) {
            System.arraycopy(rawData, indexNextHead, one, 0, 4);
            stepInfo.setTime(ByteUtils.bytesToInt(one));
        }

        return stepInfo;
    }

    /**
     * Same layout as parseStepInfo with 3-byte fields: 9 bytes give steps, calories and distance,
     * and 12 add the time. The length must be a multiple of 3.
     */
    public static CRPStepInfo parseCompactStepInfo(byte[] rawData) {
        if (ByteUtils.isEmpty(rawData)) {
            return null;
        }

        if (rawData.length % THREE_BYTE_FIELD != 0) {
            return null;
        }

        byte[] one = new byte[THREE_BYTE_FIELD];
        int count = 0;
        System.arraycopy(rawData, count, one, 0, 3);
        int totalSteps = ByteUtils.bytesToInt(one);

        count += THREE_BYTE_FIELD;
        System.arraycopy(rawData, count, one, 0, 3);
        int calories = ByteUtils.bytesToInt(one);

        count += THREE_BYTE_FIELD;
        System.arraycopy(rawData, count, one, 0, 3);
        int distance = ByteUtils.bytesToInt(one);

        CRPStepInfo stepInfo = new CRPStepInfo(totalSteps, calories, distance);
        count += THREE_BYTE_FIELD;
        // After the three fields, count is 9, so the time is read only when the packet is longer
        // than 9 bytes.
        if (count < rawData.length) {
            System.arraycopy(rawData, count, one, 0, THREE_BYTE_FIELD);
            stepInfo.setTime(ByteUtils.bytesToInt(one));
        }

        return stepInfo;
    }
}
