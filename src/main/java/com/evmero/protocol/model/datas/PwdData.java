/*
 * Collects what the watch reports after the password step: a password status, the device number,
 * firmware and test version strings, a drink-data flag and three on/off function states. A parser
 * fills it through the setters one field at a time, in any order; only the device number and the
 * two version strings can be read back.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EPwdStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class PwdData implements Serializable {
    public PwdData() {
    }

    private EPwdStatus mStatus;

    public void setmStatus(EPwdStatus mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Reads 0 both before setDeviceNumber runs and when the watch itself reported 0, so 0 alone
     * does not show whether the setter ran.
     */
    private int deviceNumber;

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * Both version strings stay null until their setters run, so any reader of getDeviceVersion or
     * getDeviceTestVersion must allow for null.
     */
    private String deviceVersion;

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    private String deviceTestVersion;

    public void setDeviceTestVersion(String deviceTestVersion) {
        this.deviceTestVersion = deviceTestVersion;
    }

    private boolean haveDrinkData;

    public void setHaveDrinkData(boolean haveDrinkData) {
        this.haveDrinkData = haveDrinkData;
    }

    private EFunctionStatus openNightTurnWriste;

    public void setOpenNightTurnWriste(EFunctionStatus openNightTurnWriste) {
        this.openNightTurnWriste = openNightTurnWriste;
    }

    private EFunctionStatus findPhoneFunction;

    public void setFindPhoneFunction(EFunctionStatus findPhoneFunction) {
        this.findPhoneFunction = findPhoneFunction;
    }

    private EFunctionStatus wearDetectFunction;

    public void setWearDetectFunction(EFunctionStatus wearDetectFunction) {
        this.wearDetectFunction = wearDetectFunction;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDeviceTestVersion() {
        return deviceTestVersion;
    }
}
