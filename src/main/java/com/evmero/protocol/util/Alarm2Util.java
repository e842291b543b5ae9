package com.evmero.protocol.util;

/** Checksums of the alarm frames of the evmero watch. */
public class Alarm2Util {
    /** CRC-16/CCITT-FALSE (poly 0x1021, start 0xFFFF) over the alarm bytes, as the watch computes it. */
    public static int getAlarmCrc16(byte[] data) {
        int crc = 0xFFFF;
        if (data == null) {
            return crc;
        }
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return crc;
    }
}
