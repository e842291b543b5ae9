/*
 * Declares the full set of watch commands as abstract factory methods, each returning a request
 * object that carries encoded bytes and a status, and supplies getInstance to pick the concrete
 * builder. When EncryptSendUtils.verification accepts the context, callers get a
 * MrdCommandBuilder; otherwise they get a MrdSendError, whose methods produce empty requests.
 * Callers therefore go through getInstance first and then call command methods on the returned
 * object. All commands but appPush and setEventClock yield one MrdSendRequest; those two yield a
 * MrdSendListRequest holding several byte arrays. The base class keeps no fields, so it holds no
 * state between calls.
 */
package com.lorretra.sdk_mrd2019.send;

import android.content.Context;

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
import com.lorretra.sdk_mrd2019.utils.EncryptSendUtils;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.MrdCommandBuilder;

// 所有接口以计算指令方式实现

public abstract class MrdSendCallback {

//++++++++++++++++++++++++++++++设置

    // 1. 设置用户信息
    public abstract MrdSendRequest setUserInfo(MrdUserInfo mrdUserInfo);
    // 2. 获取用户信息
    public abstract MrdSendRequest getUserInfo();
    // 3. 设置时间
    public abstract MrdSendRequest setTime();
    // 3. 设置时间
    public abstract MrdSendRequest setTime(Calendar calendar);
    // 4. 设置运动目标
    public abstract MrdSendRequest setSportTarget(int mode, int calorieTarget, int sportTime, int sportDistance, int stepTarget);
    // 6. 获取跑步目标
    public abstract MrdSendRequest getSportTarget();
    // 7. 设置sedentry
    public abstract MrdSendRequest setSedentary(MrdSedentary mrdSedentary);
    // 8. getSedentryInfo
    public abstract MrdSendRequest getSedentaryInfo();
    // 9. 设置心率血压提醒
    public abstract MrdSendRequest setHeartBloodAlert(MrdHeartBloodAlert mrdHeartBloodAlert);
    // 10. 设置 appPush
    public abstract MrdSendListRequest appPush(AppPush appPush);
    // 11. setMenstruation
    public abstract MrdSendRequest setMenstruation(int state, int period, int perDays, int endYear, int endMonth);
    // 12. setDueDate
    public abstract MrdSendRequest setDueDate(int dueYear, int dueMonth, int dueDay);
    public abstract MrdSendRequest getDueInfo();
    public abstract MrdSendRequest cleanDueInfo();
    // 13. setEvent
    public abstract MrdSendListRequest setEventClock(ArrayList<MrdEventClock> mrdEventClocks);
    // 14. setClockCycle
    public abstract MrdSendRequest setClockCycle(MrdClock mrdClock);
    // 15. 闹钟
    public abstract MrdSendRequest setClock(MrdClocks mrdClocksBean);
    /**
     * getClock and cleanClock take no arguments, unlike setClock, which takes a whole MrdClocks
     * set, and setClockCycle, which takes a single MrdClock.
     */
    public abstract MrdSendRequest getClock();
    public abstract MrdSendRequest cleanClock();

    /**
     * Three algorithm-parameter setters exist side by side. setAlgorithmParameters2 takes the same
     * six values as the first plus wearcoeff and reporttime, the third takes a separate set of
     * four, and each setter has its own no-argument getter below.
     */
    public abstract MrdSendRequest setAlgorithmParameters(int func, int appm, int spo2, int symax, int sysnormal, int symin);
    public abstract MrdSendRequest setAlgorithmParameters2(int func, int appm, int spo2, int symax, int sysnormal, int symin, int wearcoeff, int reporttime);
    public abstract MrdSendRequest setAlgorithmParameters3(int ppgwave, int leadstatus, int resp, int pi);
    public abstract MrdSendRequest getAlgorithmParameters();
    public abstract MrdSendRequest getAlgorithmParameters2();
    public abstract MrdSendRequest getAlgorithmParameters3();

    //++++++++++++++++++++++++++++++获取

    // 1. 获取步数
    public abstract MrdSendRequest getStep(int day);
    // 2. 获取血氧信息
    public abstract MrdSendRequest getBoData(int day);
    // 3. 获取体温信息
    public abstract MrdSendRequest getTempData(int day);
    // 4. 获取睡眠信息
    public abstract MrdSendRequest getSleep(int day);
    // 5. 获取心率信息
    public abstract MrdSendRequest getHrData(int day);
    // 6. 获取血压信息
    public abstract MrdSendRequest getBpData(int day);
    // 7. 获取运动总条数
    public abstract MrdSendRequest getSportHistoryNum();
    // 8. 获取详细运动数据
    public abstract MrdSendRequest getSportHistoryData();

    public abstract MrdSendRequest getSport();
    public abstract MrdSendRequest getGPSSportData();
    public abstract MrdSendRequest getStepSectionNum();
    public abstract MrdSendRequest getStepSectionHistroy();
    public abstract MrdSendRequest setWristTime(int startHour, int startMin, int endHour, int endMin);
    public abstract MrdSendRequest getWristStatus();
    public abstract MrdSendRequest loadWristStatus();
    public abstract MrdSendRequest getDoNotDisturbCmd();
    public abstract MrdSendRequest setDoNotDisturbCmd(MrdNotDisturb mrdNotDisturb);
    /**
     * These overloads name a calendar day as separate year, month and day ints, while the
     * no-argument forms below take no date at all; the abstract signatures impose no range check,
     * so any validation lies with the subclass.
     */
    public abstract MrdSendRequest getStepHistoryNum(int year, int month, int day);
    public abstract MrdSendRequest getStepHistoryData(int year, int month, int day);
    public abstract MrdSendRequest getStepHistoryNum();
    public abstract MrdSendRequest getStepHistoryData();
    public abstract MrdSendRequest getHRVHistory(int type);
    public abstract MrdSendRequest getEcgHrData(int type);
    /**
     * This second setSportTarget overload passes one target as a type/value pair, unlike the
     * five-field form above, which passes the mode and all four targets at once.
     */
    public abstract MrdSendRequest setSportTarget(int type, int val);
    public abstract MrdSendRequest setTimingHrTest(boolean automaticallyChight2Hrtest, int requireRemindtype);
    public abstract MrdSendRequest setTimingTempTest(boolean bodyTempnotify, int requireRemindtype);
    public abstract MrdSendRequest getTimingHrTest();
    public abstract MrdSendRequest getTimingTempTest();
    /**
     * The five arguments reach the concrete builder as they are; the base type enforces no
     * relation between recordingStart, recordingStartMin and rangeMin.
     */
    public abstract MrdSendRequest getHistoryData(int dayBefore, boolean newAlgorithm, int recordingStart, int recordingStartMin, int rangeMin);
    public abstract MrdSendRequest getInstalledDialIndex();
    public abstract MrdSendRequest chanceLocalDial(int index);
    public abstract MrdSendRequest setHrTest(int status);
    public abstract MrdSendRequest stopTest();

    public abstract MrdSendRequest getDrinkReminderInfo();
    public abstract MrdSendRequest setDrinkReminderInfo(DrinkReminderBean drinkReminderInfoBean);

    /**
     * The two getSystem overloads share the SystemEnum selector; the second adds an int value, and
     * the base class leaves it to the subclass which form suits which entry.
     */
    public abstract MrdSendRequest getSystem(SystemEnum system);
    public abstract MrdSendRequest getSystem(SystemEnum system,int value);

    /**
     * setWeather and setFullWeather take an ArrayList<MrdWeather> yet return a single
     * MrdSendRequest, unlike appPush and setEventClock, so the whole list is encoded into one byte
     * array.
     */
    public abstract MrdSendRequest setWeather(ArrayList<MrdWeather> list);
    public abstract MrdSendRequest setZcare(int s);
    public abstract MrdSendRequest setAdvertisement(int delay,int data);
    public abstract MrdSendRequest getAdvertisement();
    public abstract MrdSendRequest setFullWeather(ArrayList<MrdWeather> list);
    public abstract MrdSendRequest setBpCalibration(int highPressure, int lowPressure, boolean calibration);
    public abstract MrdSendRequest getBpCalibration();
    public abstract MrdSendRequest setLightTime(int second);
    public abstract MrdSendRequest getLightTime();
    public abstract MrdSendRequest getVitalsOverrideParams();
    public abstract MrdSendRequest broadcastVitalSignsData();
    public abstract MrdSendRequest broadcastAlgorithmDebugData();
    public abstract MrdSendRequest setWristOnOff(boolean enable);
    public abstract MrdSendRequest controlAudio(int status);
    public abstract MrdSendRequest getlanguage();
    public abstract MrdSendRequest setlanguage(int status);
    public abstract MrdSendRequest findDevice(int status);
    public abstract MrdSendRequest getUiVersion();
    public abstract MrdSendRequest setUnit(int temp, int time);
    public abstract MrdSendRequest getUnit();
    public abstract MrdSendRequest setHourSelect(int status);
    public abstract MrdSendRequest getHourSelect();
    public abstract MrdSendRequest setLostDeviceAlert(boolean LostDeviceAlertSwitch, int distance);
    public abstract MrdSendRequest queryLostDeviceAlert();
    public abstract MrdSendRequest setCameraViewOnOff(int status);

    /**
     * Despite its name, this factory builds a new object on every call, so results are not shared
     * and verification is repeated each time; a caller that wants one instance must keep it
     * itself.
     */
    public static MrdSendCallback getInstance(Context context) {
        // Holding the class lock serializes concurrent calls, so two verifications never run at
        // once through this method.
        synchronized (MrdSendCallback.class) {
            // The verification result decides the type of the returned object. On false the caller
            // still gets a usable MrdSendError instead of an exception, and each command then
            // gives an empty request.
            if (EncryptSendUtils.verification(context))
                return new MrdCommandBuilder();
            else
                return new MrdSendError();
        }
    }

}
