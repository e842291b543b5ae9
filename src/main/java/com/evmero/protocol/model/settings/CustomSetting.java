/*
 * Collects the watch's user switches: five plain booleans (the metric system, the 24-hour clock
 * and automatic heart and blood pressure detection) plus many EFunctionStatus switches and unit
 * enums. The fourteen-argument constructor fills the five booleans and nine EFunctionStatus
 * fields. The class only reads the rest, so they stay null on every instance it creates. Getters
 * return the stored values unchanged, with no defaults and no conversion.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EBloodFatUnit;
import com.evmero.protocol.model.enums.EBloodGlucoseUnit;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EUricAcidUnit;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class CustomSetting implements Serializable {
    /**
     * Leaves every boolean false and every enum field null; a null here means the value was never
     * set, not any particular EFunctionStatus constant.
     */
    public CustomSetting() {
    }

    /** The app's switches in the order the app passes them; the first says the watch has a metric switch. */
    public CustomSetting(boolean haveMetricSystem, boolean metricSystem, boolean is24Hour, boolean openAutoHeartDetect,
                         boolean openAutoBpDetect, EFunctionStatus isOpenSportRemain, EFunctionStatus isOpenVoiceBpHeart,
                         EFunctionStatus isOpenFindPhoneUI, EFunctionStatus isOpenStopWatch, EFunctionStatus isOpenSpo2hLowRemind,
                         EFunctionStatus isOpenWearDetectSkin, EFunctionStatus isOpenAutoInCall, EFunctionStatus isOpenAutoHRV,
                         EFunctionStatus isOpenDisconnectRemind) {
        // Each assignment copies its parameter as is, with no check or conversion, so a null
        // EFunctionStatus argument is stored as null.
        this.haveMetricSystem = haveMetricSystem;
        this.metricSystem = metricSystem;
        this.is24Hour = is24Hour;
        this.openAutoHeartDetect = openAutoHeartDetect;
        this.openAutoBpDetect = openAutoBpDetect;
        this.isOpenSportRemain = isOpenSportRemain;
        this.isOpenVoiceBpHeart = isOpenVoiceBpHeart;
        this.isOpenFindPhoneUI = isOpenFindPhoneUI;
        this.isOpenStopWatch = isOpenStopWatch;
        this.isOpenSpo2hLowRemind = isOpenSpo2hLowRemind;
        this.isOpenWearDetectSkin = isOpenWearDetectSkin;
        // The constructor takes isOpenAutoInCall before isOpenAutoHRV, the reverse of the field
        // and getter order below, so swapping these two adjacent arguments would not cause a
        // compile error.
        this.isOpenAutoInCall = isOpenAutoInCall;
        this.isOpenAutoHRV = isOpenAutoHRV;
        this.isOpenDisconnectRemind = isOpenDisconnectRemind;
    }

    private boolean haveMetricSystem;

    public boolean isHaveMetricSystem() {
        return haveMetricSystem;
    }

    /**
     * This field and the ones after it up to temperatureUnit have no constructor parameter and no
     * setter, so getEcgAlwaysOpen and the getters near it return null.
     */
    private EFunctionStatus ecgAlwaysOpen;

    public EFunctionStatus getEcgAlwaysOpen() {
        return ecgAlwaysOpen;
    }

    private EFunctionStatus isOpenLongClickLockScreen;

    public EFunctionStatus getIsOpenLongClickLockScreen() {
        return isOpenLongClickLockScreen;
    }

    private EFunctionStatus isOpenMessageScreenLight;

    public EFunctionStatus getIsOpenMessageScreenLight() {
        return isOpenMessageScreenLight;
    }

    private EFunctionStatus isOpenAutoTemperatureDetect;

    public EFunctionStatus getIsOpenAutoTemperatureDetect() {
        return isOpenAutoTemperatureDetect;
    }

    private EFunctionStatus isOpenBloodGlucoseDetect;

    public EFunctionStatus getIsOpenBloodGlucoseDetect() {
        return isOpenBloodGlucoseDetect;
    }

    private EFunctionStatus mETDetect;

    public EFunctionStatus getMETDetect() {
        return mETDetect;
    }

    private EFunctionStatus stressDetect;

    public EFunctionStatus getStressDetect() {
        return stressDetect;
    }

    private EBloodGlucoseUnit bloodGlucoseUnit;

    public EBloodGlucoseUnit getBloodGlucoseUnit() {
        return bloodGlucoseUnit;
    }

    private EFunctionStatus isOpenBloodComponentDetect;

    public EFunctionStatus getIsOpenBloodComponentDetect() {
        return isOpenBloodComponentDetect;
    }

    /**
     * getUricAcidUnit returns null here, not EUricAcidUnit.NONE; code that turns the unit into its
     * frame code with getValue must test for null first, because calling it on null throws.
     */
    private EUricAcidUnit uricAcidUnit;

    public EUricAcidUnit getUricAcidUnit() {
        return uricAcidUnit;
    }

    private EBloodFatUnit bloodFatUnit;

    public EBloodFatUnit getBloodFatUnit() {
        return bloodFatUnit;
    }

    private com.evmero.protocol.model.enums.ETemperatureUnit temperatureUnit;

    public com.evmero.protocol.model.enums.ETemperatureUnit getTemperatureUnit() {
        return temperatureUnit;
    }

    private EFunctionStatus isOpenSportRemain;

    /**
     * Returns the sixth constructor argument, the first of the EFunctionStatus ones.
     */
    public EFunctionStatus getIsOpenSportRemain() {
        return isOpenSportRemain;
    }

    private EFunctionStatus isOpenVoiceBpHeart;

    public EFunctionStatus getIsOpenVoiceBpHeart() {
        return isOpenVoiceBpHeart;
    }

    private EFunctionStatus isOpenFindPhoneUI;

    public EFunctionStatus getIsOpenFindPhoneUI() {
        return isOpenFindPhoneUI;
    }

    private EFunctionStatus isOpenStopWatch;

    public EFunctionStatus getIsOpenStopWatch() {
        return isOpenStopWatch;
    }

    private EFunctionStatus isOpenSpo2hLowRemind;

    public EFunctionStatus getIsOpenSpo2hLowRemind() {
        return isOpenSpo2hLowRemind;
    }

    private EFunctionStatus isOpenWearDetectSkin;

    public EFunctionStatus getIsOpenWearDetectSkin() {
        return isOpenWearDetectSkin;
    }

    private EFunctionStatus isOpenAutoHRV;

    public EFunctionStatus getIsOpenAutoHRV() {
        return isOpenAutoHRV;
    }

    private EFunctionStatus isOpenAutoInCall;

    public EFunctionStatus getIsOpenAutoInCall() {
        return isOpenAutoInCall;
    }

    private EFunctionStatus isOpenDisconnectRemind;

    public EFunctionStatus getIsOpenDisconnectRemind() {
        return isOpenDisconnectRemind;
    }

    /**
     * isOpenSOS, isOpenPPG and isOpenMusicControl likewise have no writer in this class and read
     * as null.
     */
    private EFunctionStatus isOpenSOS;

    public EFunctionStatus getIsOpenSOS() {
        return isOpenSOS;
    }

    private EFunctionStatus isOpenPPG;

    public EFunctionStatus getIsOpenPPG() {
        return isOpenPPG;
    }

    private EFunctionStatus isOpenMusicControl;

    public EFunctionStatus getIsOpenMusicControl() {
        return isOpenMusicControl;
    }

    /**
     * Unlike the EFunctionStatus fields, these plain booleans default to false rather than null
     * when the no-arg constructor is used.
     */
    private boolean metricSystem;

    public boolean isMetricSystem() {
        return metricSystem;
    }

    private boolean is24Hour;

    public boolean is24Hour() {
        return is24Hour;
    }

    private boolean openAutoHeartDetect;

    public boolean isOpenAutoHeartDetect() {
        return openAutoHeartDetect;
    }

    private boolean openAutoBpDetect;

    public boolean isOpenAutoBpDetect() {
        return openAutoBpDetect;
    }
}
