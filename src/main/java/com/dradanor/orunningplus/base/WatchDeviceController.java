/*
 * The operations a phone-side controller offers for a paired watch, plus the camera check from
 * CameraTopChecker. They cover connecting, queries, reminders, user and health settings,
 * notifications, display options, weather, world clocks, firmware and listener lifecycle. Two
 * methods take a Kotlin Continuation and return Object, so implementations can be written as
 * Kotlin suspend functions. The default methods let an implementation skip optional steps. Most of
 * them do nothing or return false, but two call AppHelpers and one writes reminders to the
 * database.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.db.model.LocalWeatherModel;
import com.dradanor.db.model.MenstruationModel;
import com.dradanor.db.model.RemindModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.db.model.WorldClockModel;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.NotificationDate;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface WatchDeviceController extends CameraTopChecker {
    boolean isConnected();
    void bindBle (BluetoothDeviceInfo deviceInfo);
    void disConnectBle ();
    void findDevice();
    void todayQuery(Date date);
    void queryPower();
    void resetWatch();
    void saveReminds(List<RemindModel> remindDB);
    void delReminds(RemindModel remindDB);
    void saveHRRemidns(RemindModel remindDB);
    void saveSedentaryRemidns(RemindModel remindDB);
    void saveDrinkRemidns(RemindModel remindDB);
    void saveTempRemidns(RemindModel remindDB);
    void saveDisturbRemidns(RemindModel remindDB);
    void saveUserInfo(UserInfoModel userInfoModel);
    void saveMenstruation(MenstruationModel menstruationModel);
    void sendNotification(NotificationDate notificationDate);
    /**
     * The two flags arrive together, so one call carries both the open state and the 12/24-hour
     * choice.
     */
    void editDialActivity(boolean isOpen, boolean is24Hour);
    void syncAgps();
    void switchTimeType(boolean is24Hour);
    void onMetricUnitChange(boolean isMetricNot);
    void onTempChange(boolean isCe);
    void SendWeather2Device(String location, double temp_max, double temp_min, double temp_current, int weathercode ,List<LocalWeatherModel> w);
    void syncWorldClock(List<WorldClockModel> worldClocks);
    void onDestroy();
    void registerListener();
    void unregisterListener();
    void onBTOff();
    void isOpenCamera(boolean isOpen);
    void phoneIDLE();
    /**
     * A Continuation parameter with an Object return is how a Kotlin suspend function looks from
     * Java. Kotlin callers can simply suspend on it, while Java callers must pass a continuation
     * themselves.
     */
    Object updateFirmware(String filePath, Continuation callback);
    void chageLanguage();
    /**
     * Same suspend-style shape as updateFirmware, keyed by the device's MAC address string.
     */
    Object reConnDfuDevice(String deviceMac, Continuation callback);

    // Steps a controller may add; by default they do nothing (or answer false).
    default void reConnect() {}
    /**
     * Always false unless an implementation overrides it.
     */
    default boolean isPointerFirstActivityTop() { return false; }
    /**
     * Unlike the other boolean default, this one asks AppHelpers for the current screen state
     * instead of returning a constant.
     */
    default boolean isPointerActivityTop() { return com.dradanor.orunningplus.manager.AppHelpers.isPointerActivityTop(); }
    /** The watch asked for a photo: take it on the open camera screen, or open that screen. */
    default void remotelyPhotographed() { com.dradanor.orunningplus.manager.AppHelpers.openCamera(this); }
    /** Stores the given alarms on the phone (merged with a stored equal one), ahead of sending the stored list. */
    default void checkLocalReminds(List reminds) { app.db.DatabaseHolder.getDb().writeBlocking(new SaveRemindsAction(reminds)); }
    /**
     * These four hooks do nothing by default, so callers can invoke them on any controller.
     */
    default void checkLocalTextReminds(List reminds) {}
    default void syncFirmData() {}
    default void syncLanguage() {}
    default void syncTime() {}
}
