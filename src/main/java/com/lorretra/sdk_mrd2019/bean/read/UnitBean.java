/*
 * Holds two int settings, unit and tempUnit, as public fields that also have getters and setters.
 * Both start at 0 and are never checked.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class UnitBean extends MrdBean {
    public int unit;
    public int tempUnit;

    public int getTempUnit() {
        return tempUnit;
    }

    public int getUnit() {
        return unit;
    }

    public void setTempUnit(int tempUnit) {
        this.tempUnit = tempUnit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
