// Stand-in for the KCT watch SDK's BLEBluetoothManager (com.pelrorex.command, no registry serves it): builds the
// command packets the app sends to a KCT watch. A packet is the 8-byte header KCTBluetoothCommand's PacketHeader
// reads (0xBA, version and flags, payload length, sequence number, CRC-16 of the payload, all big-endian) and a
// payload of command byte, version byte, key byte, 2-byte big-endian data length and the data.
package com.pelrorex.command;

import java.util.Calendar;
import java.util.Date;

public final class BLEBluetoothManager {
    private static final int CMD_DEVICE_INFO = 0x01;
    private static final int CMD_SETTING = 0x02;
    private static final int CMD_BIND = 0x03;
    private static final int CMD_TEMPERATURE = 0x12;

    private static final int KEY_FIRMWARE = 0x01;
    private static final int KEY_TIME = 0x01;
    private static final int KEY_READ_SETTINGS = 0x2F;
    private static final int KEY_UNBIND = 0x38;
    private static final int KEY_TEMPERATURE_CONF = 0x03;

    private static int sequence;

    private BLEBluetoothManager() {
    }

    public static byte[] BLE_COMMAND_a2d_settime_pack(Date date, boolean is12Hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        byte[] data = new byte[]{
                (byte) ((year >> 8) & 0xFF), (byte) (year & 0xFF),
                (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) calendar.get(Calendar.DAY_OF_MONTH),
                (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.MINUTE),
                (byte) calendar.get(Calendar.SECOND),
                (byte) (is12Hour ? 1 : 0)
        };
        return pack(CMD_SETTING, KEY_TIME, data);
    }

    public static byte[] BLE_COMMAND_a2d_getFirmwareData_pack() {
        return pack(CMD_DEVICE_INFO, KEY_FIRMWARE, null);
    }

    public static byte[] BLE_COMMAND_a2d_getBraceletSet_pack() {
        return pack(CMD_SETTING, KEY_READ_SETTINGS, null);
    }

    public static byte[] BLE_COMMAND_a2d_getBodyTemperatureMonitoringConf_pack() {
        return pack(CMD_TEMPERATURE, KEY_TEMPERATURE_CONF, null);
    }

    public static byte[] BLE_COMMAND_a2d_setUnBindDevice_pack() {
        return pack(CMD_BIND, KEY_UNBIND, null);
    }

    private static synchronized byte[] pack(int command, int key, byte[] data) {
        int dataLength = data == null ? 0 : data.length;
        byte[] payload = new byte[5 + dataLength];
        payload[0] = (byte) command;
        payload[1] = 0;
        payload[2] = (byte) key;
        payload[3] = (byte) ((dataLength >> 8) & 0xFF);
        payload[4] = (byte) (dataLength & 0xFF);
        if (dataLength > 0) {
            System.arraycopy(data, 0, payload, 5, dataLength);
        }
        int sn = sequence;
        sequence = (sequence + 1) & 0xFFFF;
        int crc = crc16(payload);
        byte[] packet = new byte[8 + payload.length];
        packet[0] = (byte) 0xBA;
        packet[1] = 0;
        packet[2] = (byte) ((payload.length >> 8) & 0xFF);
        packet[3] = (byte) (payload.length & 0xFF);
        packet[4] = (byte) ((sn >> 8) & 0xFF);
        packet[5] = (byte) (sn & 0xFF);
        packet[6] = (byte) ((crc >> 8) & 0xFF);
        packet[7] = (byte) (crc & 0xFF);
        System.arraycopy(payload, 0, packet, 8, payload.length);
        return packet;
    }

    // CRC-16/CCITT-FALSE
    private static int crc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) : (crc << 1);
                crc &= 0xFFFF;
            }
        }
        return crc;
    }
}
