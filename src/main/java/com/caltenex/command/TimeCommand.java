/*
 * Converts and sends time data pinned to the fixed GMT+8 zone. toDeviceTime shifts a millisecond
 * timestamp. buildCurrentTime sends the current local wall-clock time, re-read as GMT+8, under
 * 0x31. buildTimeZone sends the local raw offset in seconds under 0xbb. The other methods send a
 * null query (0x27) and a one-byte value (0x17), and decode a one-byte status reply.
 */
package com.caltenex.command;

import com.caltenex.emoji.ByteUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import com.obvelio.fundo.dfu.DfuUtils;

public class TimeCommand {

    private static final byte TIME_SUB_TYPE = 0x07;
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String GMT_ZONE_ID = "GMT+8";

    private TimeCommand() {
    }

    public static long toDeviceTime(long timeMillis) {

        TimeZone defaultTimeZone = TimeZone.getDefault();
        int defaultRawOffset = defaultTimeZone.getRawOffset();
        int defaultDstSavings = defaultTimeZone.getDSTSavings();
        // DST is judged at timeMillis itself, not at the current moment.
        boolean defaultUseDaylightTime = defaultTimeZone.inDaylightTime(new Date(timeMillis));

        TimeZone targetTimeZone = TimeZone.getTimeZone(GMT_ZONE_ID);
        int targetRawOffset = targetTimeZone.getRawOffset();

        long destTimeStamp;

        //不使用夏令时
        if (!defaultUseDaylightTime) {
            // Both branches add targetRawOffset minus defaultRawOffset. For example, from UTC the
            // result moves forward 28,800,000 ms, and from UTC+10 it moves back 7,200,000 ms.
            if (defaultRawOffset <= targetRawOffset) {
                destTimeStamp = timeMillis + (targetRawOffset - defaultRawOffset);
            } else {
                destTimeStamp = timeMillis - (defaultRawOffset - targetRawOffset);
            }
        } else {
            //使用夏令时
            if (defaultRawOffset <= targetRawOffset) {
                // During DST the savings are also subtracted. For example, with a +1 h raw offset
                // and 1 h of DST, the shift is +7 h minus 1 h, which is +6 h.
                destTimeStamp = timeMillis + (targetRawOffset - defaultRawOffset) - defaultDstSavings;
            } else {
                destTimeStamp = timeMillis - (defaultRawOffset - targetRawOffset) - defaultDstSavings;
            }
        }
        return destTimeStamp;
    }

    public static byte[] buildCurrentTime() {
        DateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        String currentTime = sdf.format(new Date());
        TimeZone timeZone = TimeZone.getTimeZone(GMT_ZONE_ID);
        // The zone is set only after formatting, so the local wall-clock string is re-read as
        // GMT+8. For example, 10:00 in UTC+2 becomes 10:00 GMT+8, an instant six hours earlier.
        // Setting the zone first would make the round trip return the true time.
        sdf.setTimeZone(timeZone);
        Date date = null;
        try {
            date = sdf.parse(currentTime);
        } catch (ParseException e) {
            // A parse failure is only printed. date stays null, and the method returns null.
            e.printStackTrace();
        }
        byte[] result = null;
        if (date != null) {
            result = new byte[5];
            // Seconds since the epoch fill bytes 0–3, and byte 4 is the fixed value 0x08.
            System.arraycopy(ByteUtils.toUint32Bytes(date.getTime() / 1000), 0, result, 0, 4);
            result[4] = 0x08;
            return CommandFrame.buildPacket(0x31, result);
        }
        return null;
    }

    public static byte[] buildTimeZone() {
        int defaultRawOffset = TimeZone.getDefault().getRawOffset();
        DfuUtils.logDebugWithValue("defaultRawOffset: ", defaultRawOffset/1000);

        // The raw offset leaves out DST. For example, UTC+8 gives 28,800 seconds and UTC−5 gives
        // −18,000.
        int second = defaultRawOffset / 1000;
        // Layout is [0x07, 0x00, offset bytes]. intToBytes must return at most four bytes for them
        // to fit.
        byte[] result = new byte[6];
        result[0] = TIME_SUB_TYPE;
        result[1] = 0x00;
        byte[] secondBytes = ByteUtils.intToBytes(second);
        System.arraycopy(secondBytes, 0, result, 2, secondBytes.length);

        return CommandFrame.buildPacket((byte) 0xbb, result);
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket(0x27, buildQuery2());
    }

    private static byte[] buildQuery2() {
        return null;
    }

    public static byte[] buildValue(int i) {
        return CommandFrame.buildPacket(0x17, build(i));
    }

    private static byte[] build(int i) {
        return new byte[]{(byte) i};
    }

    public static int decodeStatus(byte[] data) {
        int status = -1;
        if (ByteUtils.isEmpty(data)) {
            return status;
        }

        // Empty input gives -1. Otherwise the first byte is sign-extended, so 0xFF also gives -1
        // and bytes from 0x80 up come out negative.
        status = data[0];
        return status;
    }
}
