/*
 * Serves as the MrdSendCallback that getInstance returns when verification fails: every override
 * ignores its arguments and returns a freshly made request with nothing set. A MrdSendRequest from
 * here has getDatas() returning null and getStatus() returning 0, and a MrdSendListRequest has an
 * empty data list, so callers must handle a missing payload. The class has no fields, so instances
 * share nothing and calls may come in any order.
 */
package com.lorretra.sdk_mrd2019.send;

import com.lorretra.sdk_mrd2019.bean.common.DrinkReminderBean;
import com.lorretra.sdk_mrd2019.bean.send.AppPush;
import com.lorretra.sdk_mrd2019.bean.send.MrdClock;
import com.lorretra.sdk_mrd2019.bean.send.MrdClocks;
import com.lorretra.sdk_mrd2019.bean.send.MrdEventClock;
import com.lorretra.sdk_mrd2019.bean.send.MrdHeartBloodAlert;
import com.lorretra.sdk_mrd2019.bean.send.MrdNotDisturb;
import com.lorretra.sdk_mrd2019.bean.send.MrdSedentary;
import com.lorretra.sdk_mrd2019.bean.send.MrdUserInfo;
import com.lorretra.sdk_mrd2019.bean.send.MrdWeather;
import com.lorretra.sdk_mrd2019.bean.send.SystemEnum;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Overriding every abstract method of MrdSendCallback makes this class concrete, so getInstance
 * can construct and return it directly.
 */
public class MrdSendError extends MrdSendCallback {


    /**
     * mrdUserInfo is never read, so a null argument is accepted without error and the returned
     * request has no bytes to send.
     */
    @Override
    public MrdSendRequest setUserInfo(MrdUserInfo mrdUserInfo) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getUserInfo() {
        return new MrdSendRequest();
    }

    /**
     * Both setTime overloads return empty requests; the Calendar form never reads its argument, so
     * neither the current time nor a supplied time is encoded.
     */
    @Override
    public MrdSendRequest setTime() {
        return new MrdSendRequest();
    }
    @Override
    public MrdSendRequest setTime(Calendar calendar) {
        return new MrdSendRequest();
    }

    /**
     * None of the five targets is read, so out-of-range values such as a negative stepTarget pass
     * without complaint and still yield an empty request.
     */
    @Override
    public MrdSendRequest setSportTarget(int mode, int calorieTarget, int sportTime, int sportDistance, int stepTarget) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getSportTarget() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setSedentary(MrdSedentary mrdSedentary) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getSedentaryInfo() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setHeartBloodAlert(MrdHeartBloodAlert mrdHeartBloodAlert) {
        return new MrdSendRequest();
    }

    /**
     * The returned MrdSendListRequest has no list set, but its getDataList() builds an empty
     * ArrayList on first call, so a loop over the packets runs zero times instead of failing on
     * null.
     */
    @Override
    public MrdSendListRequest appPush(AppPush appPush) {
        return new MrdSendListRequest();
    }

    @Override
    public MrdSendRequest setMenstruation(int state, int period, int perDays, int endYear, int endMonth) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setDueDate(int dueYear, int dueMonth, int dueDay) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getDueInfo() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest cleanDueInfo() {
        return new MrdSendRequest();
    }

    /**
     * mrdEventClocks is never iterated, so a null, empty or full list all give back the same empty
     * MrdSendListRequest.
     */
    @Override
    public MrdSendListRequest setEventClock(ArrayList<MrdEventClock> mrdEventClocks) {
        return new MrdSendListRequest();
    }

    @Override
    public MrdSendRequest setClockCycle(MrdClock mrdClock) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setClock(MrdClocks mrdClocksBean) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getClock() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest cleanClock() {
        return new MrdSendRequest();
    }

    /**
     * The three algorithm-parameter setters and their three getters below all return the same
     * empty request, whatever func, spo2 or the blood-pressure limits hold.
     */
    @Override
    public MrdSendRequest setAlgorithmParameters(int func, int appm, int spo2, int symax, int sysnormal, int symin) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setAlgorithmParameters2(int func, int appm, int spo2, int symax, int sysnormal, int symin, int wearcoeff, int reporttime) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setAlgorithmParameters3(int ppgwave, int leadstatus, int resp, int pi) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getAlgorithmParameters() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getAlgorithmParameters2() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getAlgorithmParameters3() {
        return new MrdSendRequest();
    }

    /**
     * The day argument is not checked, so any offset, including a negative one, gives the same
     * empty request; the same holds for every per-day read down to getBpData.
     */
    @Override
    public MrdSendRequest getStep(int day) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getBoData(int day) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getTempData(int day) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getSleep(int day) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getHrData(int day) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getBpData(int day) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getSportHistoryNum() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getSportHistoryData() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getSport() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getGPSSportData() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getStepSectionNum() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getStepSectionHistroy() {
        return new MrdSendRequest();
    }

    /**
     * Start and end hours and minutes are not validated; an end before the start, such as 22:00 to
     * 07:00, or an hour of 25 still returns an empty request.
     */
    @Override
    public MrdSendRequest setWristTime(int startHour, int startMin, int endHour, int endMin) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getWristStatus() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest loadWristStatus() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getDoNotDisturbCmd() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setDoNotDisturbCmd(MrdNotDisturb mrdNotDisturb) {
        return new MrdSendRequest();
    }

    /**
     * The dated step-history overloads ignore year, month and day, so an impossible date such as
     * month 13 is accepted and yields an empty request like the undated forms.
     */
    @Override
    public MrdSendRequest getStepHistoryNum(int year, int month, int day) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getStepHistoryData(int year, int month, int day) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getStepHistoryNum() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getStepHistoryData() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getHRVHistory(int type) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getEcgHrData(int type) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setSportTarget(int type, int val) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setTimingHrTest(boolean automaticallyChight2Hrtest, int requireRemindtype) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setTimingTempTest(boolean bodyTempnotify, int requireRemindtype) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getTimingHrTest() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getTimingTempTest() {
        return new MrdSendRequest();
    }

    /**
     * All five history-query arguments are ignored, so a rangeMin of 0 or a recordingStartMin past
     * 59 raises nothing.
     */
    @Override
    public MrdSendRequest getHistoryData(int dayBefore, boolean newAlgorithm, int recordingStart, int recordingStartMin, int rangeMin) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getInstalledDialIndex() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest chanceLocalDial(int index) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setHrTest(int status) {
        return new MrdSendRequest();
    }

    /**
     * stopTest sends nothing, so any test started through setHrTest on this object was never
     * started in the first place.
     */
    @Override
    public MrdSendRequest stopTest() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getDrinkReminderInfo() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setDrinkReminderInfo(DrinkReminderBean drinkReminderInfoBean) {
        return new MrdSendRequest();
    }

    /**
     * Neither getSystem overload reads the SystemEnum, so a null selector is accepted here.
     */
    @Override
    public MrdSendRequest getSystem(SystemEnum system) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getSystem(SystemEnum system, int value) {
        return new MrdSendRequest();
    }

    /**
     * The weather list is never touched, so a null, empty or long list gives one empty request;
     * setFullWeather behaves the same way.
     */
    @Override
    public MrdSendRequest setWeather(ArrayList<MrdWeather> list) {
        return new MrdSendRequest();
    }

    /**
     * The int s is not read; any value returns the same empty request.
     */
    @Override
    public MrdSendRequest setZcare(int s) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setAdvertisement(int delay, int data) {
        return new MrdSendRequest();
    }
    @Override
    public MrdSendRequest getAdvertisement() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setFullWeather(ArrayList<MrdWeather> list) {
        return new MrdSendRequest();
    }

    /**
     * The pressures and the calibration flag are discarded; getBpCalibration below likewise
     * returns an empty request.
     */
    @Override
    public MrdSendRequest setBpCalibration(int highPressure, int lowPressure, boolean calibration) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getBpCalibration() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setLightTime(int second) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getLightTime() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getVitalsOverrideParams() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest broadcastVitalSignsData() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest broadcastAlgorithmDebugData() {
        return new MrdSendRequest();
    }

    /**
     * The boolean is ignored, so true and false give identical empty requests.
     */
    @Override
    public MrdSendRequest setWristOnOff(boolean enable) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest controlAudio(int status) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getlanguage() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setlanguage(int status) {
        return new MrdSendRequest();
    }

    /**
     * status is not read, and the empty request carries no bytes, so nothing is produced for a
     * device to act on.
     */
    @Override
    public MrdSendRequest findDevice(int status) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getUiVersion() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setUnit(int temp, int time) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getUnit() {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest setHourSelect(int status) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest getHourSelect() {
        return new MrdSendRequest();
    }

    /**
     * Neither the switch nor the distance is read, so a distance of 0 or a negative value is
     * accepted.
     */
    @Override
    public MrdSendRequest setLostDeviceAlert(boolean LostDeviceAlertSwitch, int distance) {
        return new MrdSendRequest();
    }

    @Override
    public MrdSendRequest queryLostDeviceAlert() {
        return new MrdSendRequest();
    }

    /**
     * Like every override above, this returns an empty request, so no method of this class ever
     * produces a payload.
     */
    @Override
    public MrdSendRequest setCameraViewOnOff(int status) {
        return new MrdSendRequest();
    }
}
