package com.evmero.protocol.util;

/** The 16-bit check value of the five-minute record packets (the SDK's CRC-16, as for the alarm frames). */
public class ChecksumUtil {
    public static int calculate(byte[] data) {
        return Alarm2Util.getAlarmCrc16(data);
    }
}
