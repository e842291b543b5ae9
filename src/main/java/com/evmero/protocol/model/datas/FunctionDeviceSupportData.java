/*
 * Collects what the watch reports about its optional functions. Most fields are EFunctionStatus
 * flags, and the rest are int or byte values kept beside them, such as counts, types and lengths.
 * The record starts empty from the no-arg constructor and is filled by setters. No setter checks
 * its value or touches another field, so they can be called in any order. Only three values can be
 * read back here: wathcDay, newCalcSport and alarm2.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFunctionStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class FunctionDeviceSupportData implements Serializable {
    public FunctionDeviceSupportData() {
    }

    /**
     * Every EFunctionStatus field starts as null, so a function whose setter was never called
     * reads as null rather than as any status value.
     */
    private EFunctionStatus heartDetect;

    public void setHeartDetect(EFunctionStatus heartDetect) {
        this.heartDetect = heartDetect;
    }

    /**
     * Int fields such as this length start at 0. Once the record is built, that default cannot be
     * told apart from a reported 0.
     */
    private int allMsgLength;

    public void setAllMsgLength(int allMsgLength) {
        this.allMsgLength = allMsgLength;
    }

    private EFunctionStatus bp;

    public void setBp(EFunctionStatus bp) {
        this.bp = bp;
    }

    private EFunctionStatus drink;

    public void setDrink(EFunctionStatus drink) {
        this.drink = drink;
    }

    private EFunctionStatus longseat;

    public void setLongseat(EFunctionStatus longseat) {
        this.longseat = longseat;
    }

    private EFunctionStatus heartWaring;

    public void setHeartWaring(EFunctionStatus heartWaring) {
        this.heartWaring = heartWaring;
    }

    private EFunctionStatus weChatSport;

    public void setWeChatSport(EFunctionStatus weChatSport) {
        this.weChatSport = weChatSport;
    }

    private EFunctionStatus camera;

    public void setCamera(EFunctionStatus camera) {
        this.camera = camera;
    }

    private EFunctionStatus fatigue;

    public void setFatigue(EFunctionStatus fatigue) {
        this.fatigue = fatigue;
    }

    private EFunctionStatus spo2H;

    public void setSpo2H(EFunctionStatus spo2H) {
        this.spo2H = spo2H;
    }

    /**
     * spo2hType is a plain int kept apart from the spo2H flag, and setting one never changes the
     * other.
     */
    private int spo2hType;

    public void setSpo2hType(int spo2hType) {
        this.spo2hType = spo2hType;
    }

    private EFunctionStatus spo2hShow;

    public void setSpo2hShow(EFunctionStatus spo2hShow) {
        this.spo2hShow = spo2hShow;
    }

    private EFunctionStatus spo2HBreathBreak;

    public void setSpo2HBreathBreak(EFunctionStatus spo2HBreathBreak) {
        this.spo2HBreathBreak = spo2HBreathBreak;
    }

    private EFunctionStatus spo2HValueZero;

    public void setSpo2HValueZero(EFunctionStatus spo2HValueZero) {
        this.spo2HValueZero = spo2HValueZero;
    }

    private EFunctionStatus spo2HAdjuster;

    public void setSpo2HAdjuster(EFunctionStatus spo2HAdjuster) {
        this.spo2HAdjuster = spo2HAdjuster;
    }

    private EFunctionStatus nightTurnSetting;

    public void setNightTurnSetting(EFunctionStatus nightTurnSetting) {
        this.nightTurnSetting = nightTurnSetting;
    }

    private EFunctionStatus women;

    public void setWomen(EFunctionStatus women) {
        this.women = women;
    }

    private EFunctionStatus angioAdjuster;

    public void setAngioAdjuster(EFunctionStatus angioAdjuster) {
        this.angioAdjuster = angioAdjuster;
    }

    private EFunctionStatus textAlarm;

    public void setTextAlarm(EFunctionStatus textAlarm) {
        this.textAlarm = textAlarm;
    }

    /**
     * alarm2 is one of the three fields with a getter, so code outside this class can read which
     * status was reported for it.
     */
    private EFunctionStatus alarm2;

    public void setAlarm2(EFunctionStatus alarm2) {
        this.alarm2 = alarm2;
    }

    private EFunctionStatus screenLight;

    public void setScreenLight(EFunctionStatus screenLight) {
        this.screenLight = screenLight;
    }

    /**
     * newCalcSport also has a getter, and it returns null when setNewCalcSport was never called.
     */
    private EFunctionStatus newCalcSport;

    public void setNewCalcSport(EFunctionStatus newCalcSport) {
        this.newCalcSport = newCalcSport;
    }

    /**
     * The protocol version is stored exactly as the int passed in, with no range check.
     */
    private int originProtcolVersion;

    public void setOriginProtcolVersion(int originProtcolVersion) {
        this.originProtcolVersion = originProtcolVersion;
    }

    private int contactMsgLength;

    public void setContactMsgLength(int contactMsgLength) {
        this.contactMsgLength = contactMsgLength;
    }

    private EFunctionStatus countDown;

    public void setCountDown(EFunctionStatus countDown) {
        this.countDown = countDown;
    }

    /**
     * wathcDay keeps this spelling in both accessors, so callers must write setWathcDay and
     * getWathcDay exactly.
     */
    private int wathcDay;

    public void setWathcDay(int wathcDay) {
        this.wathcDay = wathcDay;
    }

    private EFunctionStatus hidFuction;

    public void setHidFuction(EFunctionStatus hidFuction) {
        this.hidFuction = hidFuction;
    }

    /**
     * screenstyle is an int set separately from the screenStyleFunction flag, so the two values
     * may disagree.
     */
    private int screenstyle;

    public void setScreenstyle(int screenstyle) {
        this.screenstyle = screenstyle;
    }

    private EFunctionStatus screenStyleFunction;

    public void setScreenStyleFunction(EFunctionStatus screenStyleFunction) {
        this.screenStyleFunction = screenStyleFunction;
    }

    private EFunctionStatus beathFunction;

    public void setBeathFunction(EFunctionStatus beathFunction) {
        this.beathFunction = beathFunction;
    }

    /**
     * weatherStyle is likewise an int next to the weatherFunction flag, and each is set by its own
     * call.
     */
    private int weatherStyle;

    public void setWeatherStyle(int weatherStyle) {
        this.weatherStyle = weatherStyle;
    }

    private EFunctionStatus weatherFunction;

    public void setWeatherFunction(EFunctionStatus weatherFunction) {
        this.weatherFunction = weatherFunction;
    }

    private EFunctionStatus hrvFunction;

    public void setHrvFunction(EFunctionStatus hrvFunction) {
        this.hrvFunction = hrvFunction;
    }

    private EFunctionStatus sportModel;

    public void setSportModel(EFunctionStatus sportModel) {
        this.sportModel = sportModel;
    }

    /**
     * sportmodelday and sportModelType are ints stored beside the sportModel and multSportModel
     * flags but set independently of them.
     */
    private int sportmodelday;

    public void setSportmodelday(int sportmodelday) {
        this.sportmodelday = sportmodelday;
    }

    private EFunctionStatus screenLightTime;

    public void setScreenLightTime(EFunctionStatus screenLightTime) {
        this.screenLightTime = screenLightTime;
    }

    private EFunctionStatus ecg;

    public void setEcg(EFunctionStatus ecg) {
        this.ecg = ecg;
    }

    /**
     * ecgType and sleepTag are bytes, so their setters take a byte and an int from a caller must
     * be cast. A value outside -128 to 127 keeps only its low 8 bits; for example, 200 is stored
     * as -56.
     */
    private byte ecgType;

    public void setEcgType(byte ecgType) {
        this.ecgType = ecgType;
    }

    private byte sleepTag;

    public void setSleepTag(byte sleepTag) {
        this.sleepTag = sleepTag;
    }

    private EFunctionStatus precisionSleep;

    public void setPrecisionSleep(EFunctionStatus precisionSleep) {
        this.precisionSleep = precisionSleep;
    }

    private EFunctionStatus multSportModel;

    public void setMultSportModel(EFunctionStatus multSportModel) {
        this.multSportModel = multSportModel;
    }

    private int sportModelType;

    public void setSportModelType(int sportModelType) {
        this.sportModelType = sportModelType;
    }

    private EFunctionStatus lowPower;

    public void setLowPower(EFunctionStatus lowPower) {
        this.lowPower = lowPower;
    }

    /**
     * bigDataTranType, watchUiServerCount, watchUiCoustomCount and contactType are kept exactly as
     * given, so a zero or negative count is stored unchanged.
     */
    private int bigDataTranType;

    public void setBigDataTranType(int bigDataTranType) {
        this.bigDataTranType = bigDataTranType;
    }

    private int watchUiServerCount;

    public void setWatchUiServerCount(int watchUiServerCount) {
        this.watchUiServerCount = watchUiServerCount;
    }

    private int watchUiCoustomCount;

    public void setWatchUiCoustomCount(int watchUiCoustomCount) {
        this.watchUiCoustomCount = watchUiCoustomCount;
    }

    private int contactType;

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    private EFunctionStatus contactFunction;

    public void setContactFunction(EFunctionStatus contactFunction) {
        this.contactFunction = contactFunction;
    }

    /**
     * musicStyle, temptureType and cpuType are stored as raw ints with no mapping to an enum.
     */
    private int musicStyle;

    public void setMusicStyle(int musicStyle) {
        this.musicStyle = musicStyle;
    }

    private int temptureType;

    public void setTemptureType(int temptureType) {
        this.temptureType = temptureType;
    }

    private int cpuType;

    public void setCpuType(int cpuType) {
        this.cpuType = cpuType;
    }

    private EFunctionStatus findDeviceByPhone;

    public void setFindDeviceByPhone(EFunctionStatus findDeviceByPhone) {
        this.findDeviceByPhone = findDeviceByPhone;
    }

    private EFunctionStatus agps;

    public void setAgps(EFunctionStatus agps) {
        this.agps = agps;
    }

    /**
     * The three blood glucose flags are separate fields, each set by its own call.
     */
    private EFunctionStatus bloodGlucoseMultipleAdjusting;

    public void setBloodGlucoseMultipleAdjusting(EFunctionStatus bloodGlucoseMultipleAdjusting) {
        this.bloodGlucoseMultipleAdjusting = bloodGlucoseMultipleAdjusting;
    }

    private EFunctionStatus bloodGlucose;

    public void setBloodGlucose(EFunctionStatus bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    private EFunctionStatus bloodGlucoseAdjusting;

    public void setBloodGlucoseAdjusting(EFunctionStatus bloodGlucoseAdjusting) {
        this.bloodGlucoseAdjusting = bloodGlucoseAdjusting;
    }

    private EFunctionStatus bloodComponent;

    public void setBloodComponent(EFunctionStatus bloodComponent) {
        this.bloodComponent = bloodComponent;
    }

    private EFunctionStatus bodyComponent;

    public void setBodyComponent(EFunctionStatus bodyComponent) {
        this.bodyComponent = bodyComponent;
    }

    /**
     * Only wathcDay, newCalcSport and alarm2 have getters, so reading any other field from outside
     * needs a new accessor.
     */
    public int getWathcDay() {
        return wathcDay;
    }

    public EFunctionStatus getNewCalcSport() {
        return newCalcSport;
    }

    public EFunctionStatus getAlarm2() {
        return alarm2;
    }
}
