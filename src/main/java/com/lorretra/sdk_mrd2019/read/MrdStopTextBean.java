/*
 * Data bean that describes a measurement stop: which stop identifiers apply, a device flag, a
 * validity flag, two mode values, a type value and an error code.
 */
package com.lorretra.sdk_mrd2019.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdStopTextBean extends MrdBean {
    /**
     * Null until setStopEnum is called; the getter and setter pass the same array reference, so
     * changes made to that array show through.
     */
    private MrdStopEnum[] stopEnum;
    private boolean isDevice;
    /**
     * Defaults to not valid, with measure mode 0 and error 0; tempTestMode and ss_type start at 0
     * and isDevice at false.
     */
    private boolean measureValid = false;
    private int tempTestMode;
    private int measureMode = 0;
    private int error = 0;
    private int ss_type;

    public int getError() {
        return error;
    }

    public int getMeasureMode() {
        return measureMode;
    }

    public int getSs_type() {
        return ss_type;
    }

    public MrdStopEnum[] getStopEnum() {
        return stopEnum;
    }

    public int getTempTestMode() {
        return tempTestMode;
    }

    public boolean isDevice() {
        return isDevice;
    }

    public boolean isMeasureValid() {
        return measureValid;
    }

    public void setDevice(boolean device) {
        isDevice = device;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMeasureMode(int measureMode) {
        this.measureMode = measureMode;
    }

    public void setMeasureValid(boolean measureValid) {
        this.measureValid = measureValid;
    }

    public void setSs_type(int ss_type) {
        this.ss_type = ss_type;
    }

    public void setStopEnum(MrdStopEnum[] stopEnum) {
        this.stopEnum = stopEnum;
    }

    public void setTempTestMode(int tempTestMode) {
        this.tempTestMode = tempTestMode;
    }
}
