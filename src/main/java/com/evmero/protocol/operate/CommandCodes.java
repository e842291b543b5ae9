package com.evmero.protocol.operate;

import java.util.UUID;

/**
 * The fixed command frames of the evmero watch. Every write is a 20-byte frame whose first byte is
 * the operation code (the codes OperateNames names: 0xA0 battery, 0xAA night turn wrist, 0xAE find
 * watch, 0xB6 camera, 0xE2 check wear, 0x80 SpO2, 0x81 fatigue, 0x89 blood glucose, 0x90 blood
 * pressure, ...). Byte 1 is the operation (0x01 set, 0x02 read) and byte 2 its argument (0x01
 * open/start, 0x00 close/stop), the same places the watch's reply carries result and mode in.
 */
public class CommandCodes {
    /** The watch's GATT service and its command / notify characteristics. */
    public static final UUID NOTIFY_SERVICE_UUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    public static final UUID PRIMARY_COMMAND_UUID = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
    public static final UUID SECONDARY_COMMAND_UUID = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
    public static final UUID EXTRA_COMMAND_UUID = UUID.fromString("0000fec9-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000fec6-0000-1000-8000-00805f9b34fb");

    static final int FRAME_SIZE = 20;
    static final byte SET = 0x01;
    static final byte READ = 0x02;

    /** A 20-byte frame that starts with the given bytes, the rest zero. */
    protected static byte[] frame(int... head) {
        byte[] out = new byte[FRAME_SIZE];
        for (int i = 0; i < head.length && i < FRAME_SIZE; i++) {
            out[i] = (byte) head[i];
        }
        return out;
    }

    public static final byte[] FIRST = frame(0x01, SET);
    public static final byte[] SECOND = frame(0x02, SET);

    public static final byte[] BATTERY_REQUEST = frame(0xA0, READ);
    public static final byte[] STATUS_REQUEST = frame(0xA0, SET);
    public static final byte[] BT_INFO_REQUEST = frame(0xBD, READ);

    public static final byte[] OPEN_CAMERA = frame(0xB6, SET, 0x01);
    public static final byte[] CLOSE_CAMERA = frame(0xB6, SET, 0x00);

    public static final byte[] OPEN_CHECK_WEAR = frame(0xE2, SET, 0x01);
    public static final byte[] CLOSE_CHECK_WEAR = frame(0xE2, SET, 0x00);

    public static final byte[] OPEN_FIND_DEVICE = frame(0xAE, SET, 0x01);
    public static final byte[] CLOSE_FIND_DEVICE = frame(0xAE, SET, 0x00);
    public static final byte[] READ_FIND_DEVICE = frame(0xAE, READ, 0x02);

    public static final byte[] OPEN_NIGHT_TURN_WRIST = frame(0xAA, SET, 0x01);
    public static final byte[] CLOSE_NIGHT_TURN_WRIST = frame(0xAA, SET, 0x00);
    public static final byte[] READ_NIGHT_TURN_WRIST = frame(0xAA, READ, 0x02);

    public static final byte[] READ_SETTING_COMMAND = frame(0xF4, READ);
    public static final byte[] CONFIRM_COMMAND = frame(0xF4, SET);

    public static final byte[] READ_ALARM = frame(0xAB, READ);
    public static final byte[] READ_CUSTOM_SETTING = frame(0xB8, READ);
    public static final byte[] READ_DRINK = frame(0xD7, READ);
    public static final byte[] READ_HEART_WARING = frame(0xAC, READ);
    public static final byte[] READ_LONG_SEAT = frame(0xE1, READ);
    public static final byte[] READ_SOCIAL_MSG_STATE = frame(0xC1, READ);
    public static final byte[] READ_SPORT_DATA = frame(0xA8, READ);
    public static final byte[] SPORT_DATA = frame(0xD8, READ);

    public static final byte[] START_DETECT_FATIGUE = frame(0x81, SET, 0x01);
    public static final byte[] STOP_DETECT_FATIGUE = frame(0x81, SET, 0x00);
    public static final byte[] START_DETECT_SPO2H = frame(0x80, SET, 0x01);
    public static final byte[] STOP_DETECT_SPO2H = frame(0x80, SET, 0x00);
    public static final byte[] STOP_DETECT_HEART = frame(0xD0, SET, 0x00);

    public static final byte[] BLOOD_GLUCOSE_START = frame(0x89, SET, 0x01);
    public static final byte[] BLOOD_GLUCOSE_STOP = frame(0x89, SET, 0x00);
    public static final byte[] BLOOD_GLUCOSE_READ = frame(0x89, READ, 0x02);
    public static final byte[] BLOOD_GLUCOSE_WRITE = frame(0x89, SET, 0x03);

    /** Blood pressure: byte 2 starts (0x01) or stops (0x00), byte 3 picks the private (0x01) or public (0x00) model. */
    public static final byte[] BP_START_PRIVATE = frame(0x90, SET, 0x01, 0x01);
    public static final byte[] BP_START_PUBLIC = frame(0x90, SET, 0x01, 0x00);
    public static final byte[] BP_STOP_PRIVATE = frame(0x90, SET, 0x00, 0x01);
    public static final byte[] BP_STOP_PUBLIC = frame(0x90, SET, 0x00, 0x00);
}
