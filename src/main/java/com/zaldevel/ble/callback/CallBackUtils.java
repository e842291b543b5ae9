/*
 * Keeps one registered listener per kind of watch message in public static fields, so one set of
 * listeners is shared by every caller in the process. Registering means assigning the field,
 * either directly or through one of the three setters. A later assignment replaces the earlier
 * listener, and assigning null stops delivery. Readers take the field's value at the moment a
 * message arrives, so a listener set after that moment misses the message. SportParsing shows the
 * read pattern: copy the field to a local, check it for null, then call it.
 */
package com.zaldevel.ble.callback;

/**
 * Holds the listener the app registered for each kind of watch message; the parsers
 * (ValueParsingRunnable, FitnessParsing, BleParsing, EcgParsing) and BluetoothService read them
 * when the watch reports. Null means nobody listens.
 */
public final class CallBackUtils {
    /**
     * Private so the class is never instantiated; all of its state is static.
     */
    private CallBackUtils() {
    }

    /**
     * Each field holds null until it is assigned, so every kind of message starts with no
     * listener.
     */
    public static ActiveMeasureCallBack activeMeasureCallBack;
    public static AgpsCallBack agpsCallBack;
    public static AutoSportDataCallBack autoSportDataCallBack;
    public static BindDeviceStateCallBack bindDeviceStateCallBack;
    public static BluetoothNameSettingCallBack bluetoothNameSettingCallBack;
    public static CallReminderModeCallback callReminderModeCallback;
    public static CallStateCallBack callStateCallBack;
    public static ClassicBleConnectStatusCallBack classicBleConnectStatusCallBack;
    public static CollectContactCallBack collectContactCallBack;
    public static ConnectSppCallback connectSppCallback;
    public static ConnectTrackingCallBack connectTrackingCallBack;
    public static ContactCallBack contactCallBack;
    public static ContactLotCallBack contactLotCallBack;
    public static DeviceBatteryReportingCallBack deviceBatteryReportingCallBack;
    public static DeviceInfoCallBack deviceInfoCallBack;
    public static DeviceLargeFileStatusListener deviceLargeFileStatusListener;
    public static DeviceMptPowerLogCallBack deviceMptPowerLogCallBack;
    public static DeviceWatchFaceFileStatusListener deviceWatchFaceFileStatusListener;
    public static DisconnectReasonCallBack disconnectReasonCallBack;
    public static DiyWatchFaceCallBack diyWatchFaceCallBack;
    public static EcgCallBack ecgCallBack;
    public static EmergencyContactSosCallBack emergencyContactSosCallBack;
    public static EmergencyContactsCallBack emergencyContactsCallBack;
    public static ErrorLogCallBack errorLogCallBack;
    public static ExamModeDetailCallback examModeDetailCallback;
    public static FamilyContactListCallback familyContactListCallback;
    public static FirmwareLogStateCallBack firmwareLogStateCallBack;
    /**
     * SportParsing reads this for each complete sport record and calls onProgress(current, total),
     * for example onProgress(2, 5) after the second of five records. When it is null, the record
     * is still stored and the sync goes on.
     */
    public static FitnessDataCallBack fitnessDataCallBack;
    public static LanguageCallBack languageCallback;
    public static MicroCallBack microCallBack;
    public static MusicCallBack musicCallBack;
    public static PhysiologicalCycleCallBack physiologicalCycleCallBack;
    public static QuickReplyCallBack quickReplyCallBack;
    public static RealTimeDataCallback realTimeDataCallback;
    public static RealTimeHeartRateCallback realTimeHeartRateCallback;
    public static RequestDeviceBindStateCallBack requestDeviceBindStateCallBack;
    public static RingAllDaySleepConfigCallBack ringAllDaySleepConfigCallBack;
    public static RingAutoActiveSportConfigCallBack ringAutoActiveSportConfigCallBack;
    public static RingSportCallBack ringSportCallBack;
    public static SecondaryScreenSportCallBack secondaryScreenSportCallBack;
    public static SifliDfuDeviceCallBack sifliDfuDeviceCallBack;
    public static SportCallBack sportCallBack;
    public static StockCallBack stockCallBack;
    public static UnbindDeviceCallBack unbindDeviceCallBack;
    public static SettingMenuCallBack settingMenuCallBack;
    public static UploadBigDataListener uploadBigDataListener;
    public static UserInfoCallBack userInfoCallBack;
    public static VerifyUserIdCallBack verifyUserIdCallBack;
    public static VoiceCallBack voiceCallBack;
    public static WatchFaceCallBack watchFaceCallBack;
    public static WatchFaceInstallCallBack watchFaceInstallCallBack;
    public static WatchFaceListCallBack watchFaceListCallBack;
    public static WeatherCallBack weatherCallBack;

    /**
     * Has the same effect as assigning microCallBack directly. The sportCallBack and
     * watchFaceInstallCallBack setters below follow the same pattern. The value is not checked, so
     * passing null unregisters.
     */
    public static void setMicroCallBack(MicroCallBack callBack) {
        microCallBack = callBack;
    }

    public static void setSportCallBack(SportCallBack callBack) {
        sportCallBack = callBack;
    }

    public static void setWatchFaceInstallCallBack(WatchFaceInstallCallBack callBack) {
        watchFaceInstallCallBack = callBack;
    }
}
