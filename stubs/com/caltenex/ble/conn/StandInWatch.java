// Stand-in for the CRP watch itself (a device, not rebuilt): what a freshly reset watch with no stored
// records keeps. CRPBleConnection writes the settings the app sends into it and answers queries from it;
// the SDK's transport (com.caltenex.connect.BleClient, com.caltenex.sender.CommandSender) hands it the raw
// command frames built by com.caltenex.command.
package com.caltenex.ble.conn;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.caltenex.ble.conn.bean.CRPUserInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class StandInWatch {
    // What this watch model has; these are properties of the device, not records.
    public static final String FIRMWARE_VERSION = "SW01-STANDIN-1.0.0";
    public static final int SCREEN_WIDTH = 240;
    public static final int SCREEN_HEIGHT = 240;
    public static final int THUMB_WIDTH = 140;
    public static final int THUMB_HEIGHT = 140;
    /** Free watch face storage of an empty watch, in KB. */
    public static final int WATCH_FACE_STORAGE_KB = 1280;
    public static final int JIELI_API_VERSION = 36;
    public static final int JIELI_FEATURE = 3;
    public static final int MAX_CONTACTS = 20;
    public static final int MAX_WORLD_CLOCKS = 5;
    public static final int MAX_ALARMS = 8;
    public static final int LANGUAGE_COUNT = 25;
    /** Watch face types the watch accepts (Jieli platform). */
    public static final int[] WATCH_FACE_TYPES = {1};
    public static final int FRAME_HEADER_LENGTH = 5;

    private final String macAddress;
    private final List<byte[]> receivedFrames = new ArrayList<>();
    private int maxPacketSize = 20;

    int battery = 100;
    int language;
    byte timeSystem;
    byte metricSystem;
    byte tempUnit;
    long timeSyncedAt;
    CRPUserInfo userInfo;
    final TreeMap<Integer, CRPAlarmInfo> alarms = new TreeMap<>();
    boolean sedentaryReminder;
    CRPSedentaryReminderPeriodInfo sedentaryPeriod = new CRPSedentaryReminderPeriodInfo();
    CRPDrinkWaterPeriodInfo drinkWater = new CRPDrinkWaterPeriodInfo();
    CRPPeriodTimeInfo doNotDisturb = new CRPPeriodTimeInfo();
    boolean quickView;
    CRPPeriodTimeInfo quickViewTime = new CRPPeriodTimeInfo();
    int heartRateInterval;
    int bloodOxygenInterval;
    boolean timingStress;
    CRPPhysiologcalPeriodInfo physiologcalPeriod;
    CRPTodayWeatherInfo todayWeather;
    CRPFutureWeatherInfo futureWeather;
    final TreeMap<Byte, CRPWorldClockInfo> worldClocks = new TreeMap<>();
    final TreeMap<Integer, CRPContactInfo> contacts = new TreeMap<>();
    final Set<Integer> contactAvatars = new TreeSet<>();
    CRPMessageInfo lastMessage;
    boolean ringing;
    boolean cameraView;
    byte movementState;
    String lyrics;
    String songTitle;
    byte musicPlayerState;
    int maxVolume;
    int currentVolume;
    int watchFaceId;
    long watchFaceBytes;
    CRPWatchFaceLayoutInfo watchFaceLayout = defaultLayout();
    int findCount;
    boolean bonded = true;

    StandInWatch(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /** The classic Bluetooth (call audio) address: the BLE address with its last byte plus one. */
    String getBtAddress() {
        String[] parts = macAddress.split(":");
        int last = (Integer.parseInt(parts[parts.length - 1], 16) + 1) & 0xFF;
        parts[parts.length - 1] = String.format("%02X", last);
        return String.join(":", parts);
    }

    int getAvailableStorageKb() {
        long free = WATCH_FACE_STORAGE_KB - (watchFaceBytes + 1023) / 1024;
        return (int) Math.max(0, free);
    }

    /**
     * A command frame from the SDK's transport: 0xFE 0xEA, a flag byte, the total length, the command
     * code and the payload. Frames that do not have this shape are dropped, as the watch drops them.
     */
    public synchronized boolean receiveFrame(byte[] frame) {
        if (frame == null || frame.length < FRAME_HEADER_LENGTH || frame[0] != (byte) 0xFE
                || frame[1] != (byte) 0xEA || (frame[3] & 0xFF) != frame.length) {
            return false;
        }
        receivedFrames.add(frame.clone());
        return true;
    }

    /** The packet size the phone asks for (2 bytes, low byte first); the watch allows at most 512. */
    public synchronized void receiveMaxPacketSize(byte[] data) {
        if (data != null && data.length >= 2) {
            int size = (data[0] & 0xFF) | ((data[1] & 0xFF) << 8);
            maxPacketSize = Math.max(20, Math.min(512, size));
        }
    }

    public synchronized int getMaxPacketSize() {
        return maxPacketSize;
    }

    public synchronized List<byte[]> getReceivedFrames() {
        return Collections.unmodifiableList(new ArrayList<>(receivedFrames));
    }

    /** Factory reset: every setting and record the app sent is dropped. */
    synchronized void factoryReset() {
        language = 0;
        timeSystem = 0;
        metricSystem = 0;
        tempUnit = 0;
        userInfo = null;
        alarms.clear();
        sedentaryReminder = false;
        sedentaryPeriod = new CRPSedentaryReminderPeriodInfo();
        drinkWater = new CRPDrinkWaterPeriodInfo();
        doNotDisturb = new CRPPeriodTimeInfo();
        quickView = false;
        quickViewTime = new CRPPeriodTimeInfo();
        heartRateInterval = 0;
        bloodOxygenInterval = 0;
        timingStress = false;
        physiologcalPeriod = null;
        todayWeather = null;
        futureWeather = null;
        worldClocks.clear();
        contacts.clear();
        contactAvatars.clear();
        lastMessage = null;
        watchFaceId = 0;
        watchFaceBytes = 0;
        watchFaceLayout = defaultLayout();
        receivedFrames.clear();
    }

    private static CRPWatchFaceLayoutInfo defaultLayout() {
        CRPWatchFaceLayoutInfo layout = new CRPWatchFaceLayoutInfo();
        layout.setWidth(SCREEN_WIDTH);
        layout.setHeight(SCREEN_HEIGHT);
        layout.setThumWidth(THUMB_WIDTH);
        layout.setThumHeight(THUMB_HEIGHT);
        layout.setTextColor(0xFFFFFFFF);
        layout.setBackgroundPictureMd5("");
        return layout;
    }
}
