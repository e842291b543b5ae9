/*
 * Splits a fixed 72-byte packet into three 24-byte records and decodes each record into a movement
 * heart-rate entry. parseMovementHeartRates checks the length, slices out each record and hands
 * the slice to parseMovementHeartRateInfo, which reads fields at fixed offsets.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo;
import com.caltenex.command.TimeCommand;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.emoji.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MovementHeartRateParser {
    private static final int PAYLOAD_LENGTH = 72;
    private static final int RECORD_COUNT = 3;
    private static final int ONE_MINUTE_MILLIS = 60000;

    private MovementHeartRateParser() {
    }

    public static List<CRPMovementHeartRateInfo> parseMovementHeartRates(byte[] data) {
        // Any length other than 72 yields null, so a partial packet produces no entries.
        if (ByteUtils.isEmpty(data) || data.length != PAYLOAD_LENGTH) {
            return null;
        }

        // 72 / 3 gives 24 bytes per record. The slice buffer is reused on each pass, but each
        // entry stores only primitive values copied out of it.
        int recordSize = data.length / RECORD_COUNT;
        byte[] heartRateData = new byte[recordSize];
        List<CRPMovementHeartRateInfo> movementHeartRateInfoList = new ArrayList<>();
        for (int i = 0; i < RECORD_COUNT; i++) {
            System.arraycopy(data, recordSize * i, heartRateData, 0, recordSize);
            LogUtil.verbose("heart rate data: " + ByteUtils.bytesToHexString(heartRateData));
            CRPMovementHeartRateInfo movementHeartRateInfo = parseMovementHeartRateInfo(heartRateData);
            movementHeartRateInfoList.add(movementHeartRateInfo);
        }
        return movementHeartRateInfoList;
    }

    /**
     * Expects at least 22 bytes: start seconds at 0-3, end seconds at 4-7, valid time at 8-9, type
     * at 11, steps at 12-15, distance at 16-19 and calories at 20-21. Byte 10 is not read.
     */
    public static CRPMovementHeartRateInfo parseMovementHeartRateInfo(byte[] data) {
        byte[] intArray = new byte[4];
        System.arraycopy(data, 0, intArray, 0, 4);
        // Seconds are scaled to milliseconds and then passed through the device time conversion,
        // and the end time below is handled the same way.
        long startStamp = ByteUtils.bytesToLong(intArray) * 1000;
        startStamp = TimeCommand.toDeviceTime(startStamp);

        System.arraycopy(data, 4, intArray, 0, 4);
        long endStamp = ByteUtils.bytesToLong(intArray) * 1000;
        endStamp = TimeCommand.toDeviceTime(endStamp);

        int validTime = ByteUtils.bytesToInt(data[9], data[8]);
        int type = ByteUtils.byteToInt(data[11]);

        // ---------- 步数 ----------
        System.arraycopy(data, 12, intArray, 0, 4);
        int steps = (int) ByteUtils.bytesToLong(intArray);

        // ---------- 距离 ----------
        System.arraycopy(data, 16, intArray, 0, 4);
        int distance = (int) ByteUtils.bytesToLong(intArray);

        int calories = ByteUtils.bytesToInt(data[21], data[20]);

        CRPMovementHeartRateInfo movementHeartRateInfo = new CRPMovementHeartRateInfo();
        movementHeartRateInfo.setType(type);
        movementHeartRateInfo.setStartTime(startStamp);
        movementHeartRateInfo.setEndTime(endStamp);
        movementHeartRateInfo.setValidTime(validTime);
        movementHeartRateInfo.setSteps(steps);
        movementHeartRateInfo.setDistance(distance);
        movementHeartRateInfo.setCalories(calories);
        return movementHeartRateInfo;
    }
}
