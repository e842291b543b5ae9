/*
 * Holds breath feature status as raw function and device state codes, plus a progress value and a
 * reading value. The two codes are stored as given and mapped to EFunctionStatus and EDeviceStatus
 * only when the enum getters are called. Known codes translate to named constants, and every other
 * code falls back to UNKONW instead of throwing.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EDeviceStatus;
import com.evmero.protocol.model.enums.EFunctionStatus;

/**
 * 呼吸特征功能状态和设备状态数据
 */
public class BreathData {


    public BreathData(int functionState, int deviceState, int progressValue, int value) {
        this.functionState = functionState;
        this.deviceState = deviceState;
        this.progressValue = progressValue;
        this.value = value;
    }

    public BreathData() {
    }

    /**
     * Both state codes are kept raw, so setters accept codes with no mapped meaning; the enum
     * getters decide how they read.
     */
    private int functionState;
    private int deviceState;
    private int progressValue;
    private int value;

    public int getDeviceState() {
        return deviceState;
    }

    /**
     * Codes 0 through 5 map in order to FREE, DETECT_BP, DETECT_HEART, DETECT_AUTO_FIVE, DETECT_SP
     * and DETECT_FTG. For example, deviceState 4 returns DETECT_SP, and 6 or -1 returns UNKONW.
     * The enum is derived on every call, so setDeviceState takes effect immediately.
     */
    public EDeviceStatus getDeviceStateEnum() {
        if (deviceState == 0) {
            return EDeviceStatus.FREE;
        } else if (deviceState == 0x01) {
            return EDeviceStatus.DETECT_BP;
        } else if (deviceState == 0x02) {
            return EDeviceStatus.DETECT_HEART;
        }  else if (deviceState == 0x03) {
            return EDeviceStatus.DETECT_AUTO_FIVE;
        }  else if (deviceState == 0x04) {
            return EDeviceStatus.DETECT_SP;
        }  else if (deviceState == 0x05) {
            return EDeviceStatus.DETECT_FTG;
        } else {
            return EDeviceStatus.UNKONW;
        }
    }

    public int getFunctionState() {
        return functionState;
    }

    /**
     * Only 0x00, 0x01 and 0x02 have meanings; a functionState of 3 or -1 yields UNKONW.
     */
    public EFunctionStatus getFunctionStateEnum() {

        if (functionState == 0x00) {
            return EFunctionStatus.UNSUPPORT;
        } else if(functionState == 0x01) {
            return EFunctionStatus.SUPPORT_OPEN;
        } else if(functionState == 0x02){
            return EFunctionStatus.SUPPORT_CLOSE;
        } else {
            return EFunctionStatus.UNKONW;
        }
    }

    public int getProgressValue() {
        return progressValue;
    }

    public int getValue() {
        return value;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }


    public void setFunctionState(int functionState) {
        this.functionState = functionState;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints each raw code next to its mapped enum, so an unrecognised code shows beside
        // UNKONW.
        return "BreathData{" +
                "functionState =" + functionState +
                ", deviceState =" + deviceState +
                ", functionState enum=" + getFunctionStateEnum() +
                ", deviceState enum=" + getDeviceStateEnum() +
                ", progressValue=" + progressValue +
                ", value=" + value +
                '}';
    }
}
