/*
 * A mutable holder with setters only for a switch set: a status, EFunctionStatus switches, unit
 * enums, booleans and an int skin level. No setter checks or converts its argument, so whatever is
 * passed, null included, is stored as is. Several switches exist in two forms, a boolean and an
 * EFunctionStatus, and the setters never keep the two in step.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EBloodFatUnit;
import com.evmero.protocol.model.enums.EBloodGlucoseUnit;
import com.evmero.protocol.model.enums.ECustomStatus;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ETemperatureUnit;
import com.evmero.protocol.model.enums.EUricAcidUnit;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class CustomSettingData implements Serializable {
    /**
     * Every enum field starts null, every boolean false and skinLevel 0 until its setter is
     * called; nothing here fills in defaults.
     */
    public CustomSettingData() {
    }

    /**
     * status is an ECustomStatus kept apart from the switches; setting it changes no other field.
     */
    private ECustomStatus status;

    public void setStatus(ECustomStatus status) {
        this.status = status;
    }

    /**
     * Each EFunctionStatus setter writes only its own field, so the setters can be called in any
     * order and any of them can be skipped, leaving that field null.
     */
    private EFunctionStatus longClickLockScreen;

    public void setLongClickLockScreen(EFunctionStatus longClickLockScreen) {
        this.longClickLockScreen = longClickLockScreen;
    }

    private EFunctionStatus messageScreenLight;

    public void setMessageScreenLight(EFunctionStatus messageScreenLight) {
        this.messageScreenLight = messageScreenLight;
    }

    private EFunctionStatus autoTemperatureDetect;

    public void setAutoTemperatureDetect(EFunctionStatus autoTemperatureDetect) {
        this.autoTemperatureDetect = autoTemperatureDetect;
    }

    private ETemperatureUnit temperatureUnit;

    public void setTemperatureUnit(ETemperatureUnit temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    private EFunctionStatus ecgAlwaysOpen;

    public void setEcgAlwaysOpen(EFunctionStatus ecgAlwaysOpen) {
        this.ecgAlwaysOpen = ecgAlwaysOpen;
    }

    private EFunctionStatus bloodGlucoseDetection;

    public void setBloodGlucoseDetection(EFunctionStatus bloodGlucoseDetection) {
        this.bloodGlucoseDetection = bloodGlucoseDetection;
    }

    /**
     * Under the JavaBeans rule that keeps a name whose first two letters are capitals,
     * setMETDetect maps to a property named METDetect rather than the field name mETDetect; the
     * same holds for setSOS and sOS.
     */
    private EFunctionStatus mETDetect;

    public void setMETDetect(EFunctionStatus mETDetect) {
        this.mETDetect = mETDetect;
    }

    private EFunctionStatus stressDetect;

    public void setStressDetect(EFunctionStatus stressDetect) {
        this.stressDetect = stressDetect;
    }

    private EBloodGlucoseUnit bloodGlucoseUnit;

    public void setBloodGlucoseUnit(EBloodGlucoseUnit bloodGlucoseUnit) {
        this.bloodGlucoseUnit = bloodGlucoseUnit;
    }

    private EFunctionStatus bloodComponentDetect;

    public void setBloodComponentDetect(EFunctionStatus bloodComponentDetect) {
        this.bloodComponentDetect = bloodComponentDetect;
    }

    private EUricAcidUnit uricAcidUnit;

    public void setUricAcidUnit(EUricAcidUnit uricAcidUnit) {
        this.uricAcidUnit = uricAcidUnit;
    }

    private EBloodFatUnit bloodFatUnit;

    public void setBloodFatUnit(EBloodFatUnit bloodFatUnit) {
        this.bloodFatUnit = bloodFatUnit;
    }

    /**
     * There are three metric fields with separate setters: haveMetricSystem, the boolean
     * metricSystemValue and the EFunctionStatus metricSystem. Setting metricSystemValue to true
     * leaves metricSystem null, so each form must be set on its own.
     */
    private boolean haveMetricSystem;

    public void setHaveMetricSystem(boolean haveMetricSystem) {
        this.haveMetricSystem = haveMetricSystem;
    }

    private boolean metricSystemValue;

    public void setMetricSystemValue(boolean metricSystemValue) {
        this.metricSystemValue = metricSystemValue;
    }

    /**
     * setMetricSystem takes an EFunctionStatus, unlike CustomSetting, where metricSystem is a
     * boolean; the boolean form here goes through setMetricSystemValue.
     */
    private EFunctionStatus metricSystem;

    public void setMetricSystem(EFunctionStatus metricSystem) {
        this.metricSystem = metricSystem;
    }

    private boolean is24Hour;

    public void setIs24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
    }

    /**
     * openAutoHeartDetect and autoHeartDetect are separate fields despite the shared name; for
     * example, setOpenAutoHeartDetect(true) leaves autoHeartDetect null until setAutoHeartDetect
     * is called.
     */
    private boolean openAutoHeartDetect;

    public void setOpenAutoHeartDetect(boolean openAutoHeartDetect) {
        this.openAutoHeartDetect = openAutoHeartDetect;
    }

    private EFunctionStatus autoHeartDetect;

    public void setAutoHeartDetect(EFunctionStatus autoHeartDetect) {
        this.autoHeartDetect = autoHeartDetect;
    }

    /**
     * openAutoBpDetect and autoBpDetect are split the same way: each setter writes only its own
     * field.
     */
    private boolean openAutoBpDetect;

    public void setOpenAutoBpDetect(boolean openAutoBpDetect) {
        this.openAutoBpDetect = openAutoBpDetect;
    }

    private EFunctionStatus autoBpDetect;

    public void setAutoBpDetect(EFunctionStatus autoBpDetect) {
        this.autoBpDetect = autoBpDetect;
    }

    private EFunctionStatus sportOverRemain;

    public void setSportOverRemain(EFunctionStatus sportOverRemain) {
        this.sportOverRemain = sportOverRemain;
    }

    private EFunctionStatus voiceBpHeart;

    public void setVoiceBpHeart(EFunctionStatus voiceBpHeart) {
        this.voiceBpHeart = voiceBpHeart;
    }

    private EFunctionStatus findPhoneUi;

    public void setFindPhoneUi(EFunctionStatus findPhoneUi) {
        this.findPhoneUi = findPhoneUi;
    }

    private EFunctionStatus secondsWatch;

    public void setSecondsWatch(EFunctionStatus secondsWatch) {
        this.secondsWatch = secondsWatch;
    }

    private EFunctionStatus lowSpo2hRemain;

    public void setLowSpo2hRemain(EFunctionStatus lowSpo2hRemain) {
        this.lowSpo2hRemain = lowSpo2hRemain;
    }

    /**
     * skinLevel is a plain int stored with no range check, separate from the skin EFunctionStatus
     * below; setting one does not change the other.
     */
    private int skinLevel;

    public void setSkinLevel(int skinLevel) {
        this.skinLevel = skinLevel;
    }

    private EFunctionStatus skin;

    public void setSkin(EFunctionStatus skin) {
        this.skin = skin;
    }

    private EFunctionStatus autoHrv;

    public void setAutoHrv(EFunctionStatus autoHrv) {
        this.autoHrv = autoHrv;
    }

    private EFunctionStatus autoIncall;

    public void setAutoIncall(EFunctionStatus autoIncall) {
        this.autoIncall = autoIncall;
    }

    private EFunctionStatus disconnectRemind;

    public void setDisconnectRemind(EFunctionStatus disconnectRemind) {
        this.disconnectRemind = disconnectRemind;
    }

    private EFunctionStatus sOS;

    public void setSOS(EFunctionStatus sOS) {
        this.sOS = sOS;
    }

    private EFunctionStatus ppg;

    public void setPpg(EFunctionStatus ppg) {
        this.ppg = ppg;
    }

    private EFunctionStatus musicControl;

    public void setMusicControl(EFunctionStatus musicControl) {
        this.musicControl = musicControl;
    }
}
