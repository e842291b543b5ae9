/*
 * Handles the callbacks that the CRP BLE library sends for a connected watch, on behalf of one
 * CRPManager owner. All state is kept in the owner: connection state, screen and icon sizes,
 * firmware version and contact configuration. A connected state starts the main sequence: it sends
 * a batch of queries and settings and registers the owner's fields as the device's push listeners.
 * Several of those queries receive a new instance of this class, so their answers come back into
 * onDeviceLanguage, onDeviceFirmwareVersion, onQuickView and onContactConfig. Each of those
 * instances shares the same owner.
 */
package com.dradanor.orunningplus.manager;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPContactConfigInfo;
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.callback.CRPContactConfigCallback;
import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.caltenex.ble.conn.callback.CRPDeviceLanguageCallback;
import com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.caltenex.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.caltenex.ble.conn.listener.CRPPhoneOperationListener;
import com.caltenex.ble.conn.type.CRPEcgMeasureType;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.MusicControlHelper;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.config.RemoteConfig;
import app.db.DatabaseHolder;
import app.dispatch.StringBuilderHelper;
import logging.Logger2;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements seven library callback interfaces, so one type can be handed to any of these queries.
 * Each method reads or writes the owner instead of holding state of its own.
 */
public final class DeviceCallbackHandler implements CRPDeviceWatchFaceLayoutCallback,
        CRPBleConnectionStateListener, CRPPhoneOperationListener, CRPDeviceLanguageCallback,
        CRPContactConfigCallback, CRPDeviceQuickViewCallback, CRPDeviceFirmwareVersionCallback {

    /**
     * Every callback reads and writes this manager's fields and its bleConnection. Instances built
     * from the same manager see the same state.
     */
    public final CRPManager owner;

    public DeviceCallbackHandler(CRPManager manager) {
        this.owner = manager;
    }

    @Override // com.caltenex.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback
    public void onWatchFaceLayoutChange(CRPWatchFaceLayoutInfo crpWatchFaceLayoutInfo) {
        CRPManager manager = this.owner;
        // Throws if owner is null, before any field is written.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // The full screen size goes into screenWidth and screenHeight, and the thumbnail size goes
        // into iconWidth and iconHeight.
        manager.screenWidth = crpWatchFaceLayoutInfo.getWidth();
        manager.screenHeight = crpWatchFaceLayoutInfo.getHeight();
        manager.iconWidth = crpWatchFaceLayoutInfo.getThumWidth();
        manager.iconHeight = crpWatchFaceLayoutInfo.getThumHeight();
    }

    /**
     * The values are handled separately: 2 runs the full connect sequence, 1 records connecting, 0
     * records disconnect as connectionState 3, and any other value is only logged, leaving
     * connectionState unchanged.
     */
    @Override // com.caltenex.ble.conn.listener.CRPBleConnectionStateListener
    public void onConnectionStateChange(int state) {
        // 2 = connected, 1 = connecting, 0 = disconnected
        if (state == 2) {
            Logger2.logE("setConnectionStateListener: 连接成功");
            final CRPManager manager = this.owner;
            // The state is stored before the upgrading check, so it is current even during an
            // upgrade. While upgrading is set, the method returns here and sends no queries and
            // registers no listeners.
            manager.connectionState = 2;
            if (manager.upgrading) {
                return;
            }
            // Reports the success to RealmUpdateManager before any query goes to the device.
            RealmUpdateManager.getInstance().updateConnectState("CONNECTION_SUCCESS");
            manager.queryPower();
            // Each step reads manager.bleConnection again and null-checks it. If the connection is
            // null, that single step is skipped instead of throwing, and the steps after it still
            // run.
            CRPBleConnection connection = manager.bleConnection;
            if (connection != null) {
                connection.syncTime();
            }
            CRPBleConnection connection2 = manager.bleConnection;
            if (connection2 != null) {
                // The reply arrives in onDeviceLanguage of this new instance, which may then send
                // a different language back to the device.
                connection2.queryDeviceLanguage(new DeviceCallbackHandler(manager));
            }
            // These two preference values are written on every successful connect, whatever the
            // device answers. The long value is stored exactly as written.
            SharedPrefUtils.putValue(Boolean.TRUE, "device_support_hr");
            SharedPrefUtils.putValue(15317L, "oplayer_device_function_long");
            CRPBleConnection connection3 = manager.bleConnection;
            if (connection3 != null) {
                // The reply goes to onDeviceFirmwareVersion, which stores the version and updates
                // the device record in the database.
                connection3.queryFrimwareVersion(new DeviceCallbackHandler(manager));
            }
            // The alarm query reports to a CrpEventCallback bound to the same manager.
            CrpEventCallback alarmCallback = new CrpEventCallback(manager);
            CRPBleConnection connection4 = manager.bleConnection;
            if (connection4 != null) {
                connection4.queryAllAlarm(alarmCallback);
            }
            UserDataRepository.lazyInstance.getClass();
            // One tag is computed per connect and shared by the three CrpRemindQueryCallback
            // instances below: sedentary reminder, do-not-disturb time and timed heart-rate
            // measuring.
            String callbackTag = androidx.health.connect.client.records.b.h();
            CRPBleConnection connection5 = manager.bleConnection;
            if (connection5 != null) {
                connection5.querySedentaryReminder(new CrpRemindQueryCallback(callbackTag));
            }
            CRPBleConnection connection6 = manager.bleConnection;
            if (connection6 != null) {
                connection6.querySedentaryReminderPeriod(new androidx.camera.core.MultiTaskDispatcher(25));
            }
            CRPBleConnection connection7 = manager.bleConnection;
            if (connection7 != null) {
                // This query is sent without a callback object.
                connection7.queryDrinkWaterReminderPeriod();
            }
            CRPBleConnection connection8 = manager.bleConnection;
            if (connection8 != null) {
                connection8.queryDoNotDistrubTime(new CrpRemindQueryCallback(callbackTag));
            }
            CRPBleConnection connection9 = manager.bleConnection;
            if (connection9 != null) {
                connection9.queryTimingMeasureHeartRate(new CrpRemindQueryCallback(callbackTag));
            }
            SharedPrefUtils.putValue(Boolean.TRUE, "support_fit_bp");
            CRPBleConnection connection10 = manager.bleConnection;
            if (connection10 != null) {
                // From here on, each set...Listener call binds one owner field to one kind of
                // device push data. The pairing is fixed only by these calls, not by the field
                // names, so check a field's type before moving it to another listener.
                connection10.setSleepChangeListener(manager.storeCallback);
            }
            CRPBleConnection connection11 = manager.bleConnection;
            if (connection11 != null) {
                connection11.setStepChangeListener(manager.queryCallback);
            }
            CRPBleConnection connection12 = manager.bleConnection;
            if (connection12 != null) {
                connection12.setHeartRateChangeListener(manager.weatherCallback);
            }
            CRPBleConnection connection13 = manager.bleConnection;
            if (connection13 != null) {
                connection13.setBloodPressureChangeListener(manager.timeHelper);
            }
            CRPBleConnection connection14 = manager.bleConnection;
            if (connection14 != null) {
                connection14.setBloodOxygenChangeListener(manager.stateHelper);
            }
            CRPBleConnection connection15 = manager.bleConnection;
            if (connection15 != null) {
                connection15.setWorldClockListener(manager.notificationHelper);
            }
            CRPBleConnection connection16 = manager.bleConnection;
            if (connection16 != null) {
                connection16.setStressListener(manager.realmUpdater);
            }
            CRPBleConnection connection17 = manager.bleConnection;
            if (connection17 != null) {
                connection17.setFindPhoneListener(manager.pendingQueue);
            }
            CRPBleConnection connection18 = manager.bleConnection;
            if (connection18 != null) {
                // The ECG listener is registered with the TYHX measure type.
                connection18.setECGChangeListener(manager.musicHelper, CRPEcgMeasureType.TYHX);
            }
            CRPBleConnection connection19 = manager.bleConnection;
            if (connection19 != null) {
                connection19.setStepsCategoryListener(manager.taskRunner);
            }
            CRPBleConnection connection20 = manager.bleConnection;
            if (connection20 != null) {
                connection20.setCameraOperationListener(manager.storageCallback);
            }
            CRPBleConnection connection21 = manager.bleConnection;
            if (connection21 != null) {
                // Phone control commands from the device go to manager.stateListener.
                connection21.setPhoneOperationListener(manager.stateListener);
            }
            CRPBleConnection connection22 = manager.bleConnection;
            if (connection22 != null) {
                connection22.setDeviceBatteryListener(manager.dfuCallback);
            }
            CRPBleConnection connection23 = manager.bleConnection;
            if (connection23 != null) {
                connection23.setWeatherChangeListener(manager.responseSet);
            }
            CRPBleConnection connection24 = manager.bleConnection;
            if (connection24 != null) {
                connection24.setDrinkWaterListener(manager.remindHelper);
            }
            CRPBleConnection connection25 = manager.bleConnection;
            if (connection25 != null) {
                connection25.setTrainingListener(manager.stepCallback);
            }
            CRPBleConnection connection26 = manager.bleConnection;
            if (connection26 != null) {
                connection26.setMovementStateListener(manager.sleepHelper);
            }
            CRPBleConnection connection27 = manager.bleConnection;
            if (connection27 != null) {
                // Asks for the raise-to-wake time window.
                connection27.queryQuickViewTime(new androidx.camera.core.MultiTaskDispatcher(26));
            }
            CRPBleConnection connection28 = manager.bleConnection;
            if (connection28 != null) {
                // The reply goes to onQuickView, which stores the flag and then sends a full-day
                // window back to the device.
                connection28.queryQuickView(new DeviceCallbackHandler(manager));
            }
            // Starts the owner's query for today's data with the current date.
            manager.todayQuery(new Date());
            CRPBleConnection connection29 = manager.bleConnection;
            if (connection29 != null) {
                // The reply goes to onContactConfig. Both paths return, so the state checks below
                // run only for states other than 2.
                connection29.checkSupportQuickContact(new DeviceCallbackHandler(manager));
                return;
            }
            return;
        }
        if (state == 1) {
            // Records connecting, reports it to RealmUpdateManager, and sends nothing to the
            // device.
            this.owner.connectionState = 1;
            RealmUpdateManager.getInstance().updateConnectState("CONNECTIONNTING");
            return;
        }
        if (state != 0) {
            // Any value other than 0, 1 or 2 is logged with its number and otherwise ignored.
            androidx.health.connect.client.records.b.t("未知连接状态 ", state);
            return;
        }
        CRPManager manager2 = this.owner;
        // A disconnect is stored as 3, not 0. Code comparing connectionState must use 3 for this
        // case.
        manager2.connectionState = 3;
        Logger2.logE("setConnectionStateListener: 断开连接");
        // During an upgrade the disconnect is only logged and no reconnect state is reported.
        // Outside an upgrade, the failed-reconnect state is reported.
        if (manager2.upgrading) {
            Logger2.logD("魔样设备OTA 不处理断链设备");
        } else {
            RealmUpdateManager.getInstance().updateConnectState("CONNECTION_FAILED_RECONNECT");
        }
        // The connection is closed in both the upgrade and the normal case.
        CRPBleConnection connection30 = manager2.bleConnection;
        if (connection30 != null) {
            connection30.close();
        }
    }

    @Override // com.caltenex.ble.conn.callback.CRPContactConfigCallback
    public void onContactConfig(CRPContactConfigInfo crpContactConfigInfo) {
        CRPManager manager = this.owner;
        // Throws if owner is null, before the configuration is stored.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Keeps the whole configuration object on the owner, and saves its count and supported
        // flag as preferences.
        manager.contactConfig = crpContactConfigInfo;
        SharedPrefUtils.putValue(crpContactConfigInfo.getCount(), "device_support_contact_number");
        SharedPrefUtils.putValue(crpContactConfigInfo.isSupported(), "device_support_contact");
        Logger2.logD("showConnectsTip isSupported " + crpContactConfigInfo.isSupported() + "+" + crpContactConfigInfo);
        // The event is posted only when contacts are supported. An unsupported device posts
        // nothing, so subscribers only ever get the positive case.
        if (crpContactConfigInfo.isSupported()) {
            StringBuilderHelper.postEvent("contacts_device_support", org.greenrobot.eventbus.EventBus.getDefault());
        }
    }

    @Override // com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback
    public void onDeviceFirmwareVersion(String firmwareVersion) {
        CRPManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Logger2.logD("syncFirmData  " + firmwareVersion + " ");
        // A null version throws here, before anything is stored on the owner.
        Intrinsics.checkNotNullExpressionValue(firmwareVersion, "it");
        manager.versionNumber = firmwareVersion;
        // Splits on every "-" with no limit. For example, "X-Y-1.0" gives three parts, [X, Y,
        // 1.0], and a version without a dash gives a single-element list.
        List versionParts = kotlin.text.StringsKt.split(firmwareVersion, new String[]{"-"}, false, 0);
        UserDataRepository.lazyInstance.getClass();
        // The stored device record and the version parts are passed together to the update action.
        DeviceInfoModel model = Logger2.getUserDataRepository().getDeviceInfo();
        io.realm.kotlin.Realm realmDatabase = DatabaseHolder.db;
        // The update runs through the database held in DatabaseHolder.db.
        if (realmDatabase != null) {
            ((io.realm.kotlin.internal.RealmImpl) realmDatabase).o(new UpdateDeviceFirmwareAction(model, versionParts));
        } else {
            // If db was never set, this throws UninitializedPropertyAccessException naming "db".
            // The following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }

    // Maps the phone locale to the device language index and sends it when it differs
    @Override // com.caltenex.ble.conn.callback.CRPDeviceLanguageCallback
    public void onDeviceLanguage(int lang, int[] supportedLanguages) {
        CRPManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Stays 0 when no branch matches, so any unlisted language gets the same index as "en".
        int deviceLangIdx = 0;
        // The language "us" is rewritten to "en" before matching.
        String langStr = kotlinx.coroutines.d0_2.Y().getLanguage();
        if (langStr.equals("us")) {
            langStr = "en";
        }
        // Builds a "language_country" string, for example "zh_TW" or "de_DE". The matches below
        // search this whole string.
        String langCountry = StringBuilderHelper.concat(langStr, "_", kotlinx.coroutines.d0_2.Y().getCountry());
        // Each check is a case-sensitive substring match, and the first one that matches wins.
        // That is why TW and HK are checked before zh: "zh_TW" gives 9, while "zh_CN" falls
        // through to 1. The uppercase country part can only match these first two checks.
        if (kotlin.text.StringsKt.contains(langCountry, "TW", false) || kotlin.text.StringsKt.contains(langCountry, "HK", false)) {
            deviceLangIdx = 9;
        } else if (kotlin.text.StringsKt.contains(langCountry, "zh", false)) {
            deviceLangIdx = 1;
        } else if (kotlin.text.StringsKt.contains(langCountry, "en", false)) {
            deviceLangIdx = 0;
        } else if (kotlin.text.StringsKt.contains(langCountry, "ja", false)) {
            deviceLangIdx = 2;
        } else if (kotlin.text.StringsKt.contains(langCountry, "ko", false)) {
            deviceLangIdx = 3;
        } else if (kotlin.text.StringsKt.contains(langCountry, "de", false)) {
            deviceLangIdx = 4;
        } else if (kotlin.text.StringsKt.contains(langCountry, "fr", false)) {
            deviceLangIdx = 5;
        } else if (kotlin.text.StringsKt.contains(langCountry, "es", false)) {
            deviceLangIdx = 6;
        } else if (kotlin.text.StringsKt.contains(langCountry, "ar", false)) {
            deviceLangIdx = 7;
        } else if (kotlin.text.StringsKt.contains(langCountry, "ru", false)) {
            deviceLangIdx = 8;
        } else if (kotlin.text.StringsKt.contains(langCountry, "pl", false)) {
            deviceLangIdx = 14;
        } else if (kotlin.text.StringsKt.contains(langCountry, "uk", false)) {
            deviceLangIdx = 10;
        } else if (kotlin.text.StringsKt.contains(langCountry, "it", false) || kotlin.text.StringsKt.contains(langCountry, "iw", false)) {
            deviceLangIdx = 11;
        } else if (kotlin.text.StringsKt.contains(langCountry, "nl", false)) {
            deviceLangIdx = 13;
        } else if (kotlin.text.StringsKt.contains(langCountry, "hu", false)) {
            deviceLangIdx = 19;
        } else if (kotlin.text.StringsKt.contains(langCountry, "sv", false) || kotlin.text.StringsKt.contains(langCountry, "th", false)) {
            deviceLangIdx = 15;
        } else if (kotlin.text.StringsKt.contains(langCountry, "fi", false)) {
            deviceLangIdx = 16;
        } else if (kotlin.text.StringsKt.contains(langCountry, "da", false)) {
            deviceLangIdx = 17;
        } else if (kotlin.text.StringsKt.contains(langCountry, "no", false)) {
            deviceLangIdx = 18;
        } else if (kotlin.text.StringsKt.contains(langCountry, "cs", false) || kotlin.text.StringsKt.contains(langCountry, "cz", false)) {
            deviceLangIdx = 20;
        } else if (kotlin.text.StringsKt.contains(langCountry, "bg", false)) {
            deviceLangIdx = 21;
        } else if (kotlin.text.StringsKt.contains(langCountry, "ro", false)) {
            deviceLangIdx = 22;
        } else if (kotlin.text.StringsKt.contains(langCountry, "sk", false)) {
            deviceLangIdx = 23;
        } else if (kotlin.text.StringsKt.contains(langCountry, "lv", false)) {
            deviceLangIdx = 24;
        }
        // Sends only when the device's current index differs from the computed one, so a matching
        // device gets no write. The index is sent as a byte.
        if (lang != deviceLangIdx) {
            CRPBleConnection connection = manager.bleConnection;
            if (connection != null) {
                connection.sendDeviceLanguage((byte) deviceLangIdx);
            }
        }
    }

    @Override // com.caltenex.ble.conn.listener.CRPPhoneOperationListener
    public void onOperationChange(int operation) {
        CRPManager manager = this.owner;
        // Throws if owner is null, before the operation is logged or handled.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        androidx.health.connect.client.records.b.t("PhoneOperation ", operation);
        // The code is cast to byte before comparing, so values wrap. For example, 256 becomes 0
        // and is handled as play/pause.
        byte operationCode = (byte) operation;
        if (operationCode == 0) {
            RemoteConfig.musicControl().sendPlayPause();
            return;
        }
        if (operationCode == 1) {
            RemoteConfig.musicControl().previous();
            return;
        }
        if (operationCode == 2) {
            RemoteConfig.musicControl().next();
            return;
        }
        if (operationCode == 3) {
            // Code 3 ends the current phone call.
            AppUtils.INSTANCE.endPhoneCall();
            return;
        }
        // The nested checks mean that codes 4 to 7 are handled from the innermost level outward: 7
        // pauses, 6 plays, 5 lowers volume and 4 raises it. Any code outside 0 to 7 returns
        // without doing anything.
        if (operationCode != 4) {
            if (operationCode != 5) {
                if (operationCode != 6) {
                    if (operationCode != 7) {
                        return;
                    }
                    MusicControlHelper musicHelper = RemoteConfig.musicControl();
                    // 127 = media pause key
                    RemoteConfig.sendMediaKey(musicHelper.audioManager, 127);
                    CRPBleConnection connection = manager.bleConnection;
                    if (connection != null) {
                        // After pausing, the device is told the player state is 0. If the
                        // connection is null, the pause still happens and the device is not told.
                        connection.setMusicPlayerState((byte) 0);
                        return;
                    }
                    return;
                }
                MusicControlHelper musicHelper = RemoteConfig.musicControl();
                // 126 = media play key
                RemoteConfig.sendMediaKey(musicHelper.audioManager, 126);
                // Logs the player's active status after the play key is sent.
                musicHelper.logMusicActive();
                Logger2.logD("音乐控制 isMusicActive1");
                CRPBleConnection connection2 = manager.bleConnection;
                if (connection2 != null) {
                    // After playing, the device is told the player state is 1.
                    connection2.setMusicPlayerState((byte) 1);
                    return;
                }
                return;
            }
            RemoteConfig.musicControl().volumeDown();
            return;
        }
        // Only code 4 reaches this line.
        RemoteConfig.musicControl().volumeUp();
    }

    @Override // com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback
    public void onQuickView(boolean isWrist) {
        CRPManager manager = this.owner;
        // Throws if owner is null, before the flag is saved.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        androidx.health.connect.client.records.b.x("抬手亮屏 ", isWrist);
        // Saves the raise-to-wake flag as a preference.
        SharedPrefUtils.putValue(isWrist, "IS_WRIST");
        // The window is always set to 00:00 through 23:59, whatever the flag is. This overwrites
        // any window the device had.
        CRPPeriodTimeInfo crpPeriodTimeInfo = new CRPPeriodTimeInfo();
        crpPeriodTimeInfo.setStartHour(0);
        crpPeriodTimeInfo.setStartMinute(0);
        crpPeriodTimeInfo.setEndHour(23);
        crpPeriodTimeInfo.setEndMinute(59);
        CRPBleConnection connection = manager.bleConnection;
        if (connection != null) {
            connection.sendQuickViewTime(crpPeriodTimeInfo);
        }
    }
}
