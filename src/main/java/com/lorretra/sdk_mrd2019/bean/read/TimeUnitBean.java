/*
 * Holds one int, timeUnit, as a public field that also has a getter and setter. It starts at 0.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class TimeUnitBean extends MrdBean {
    public int timeUnit;

    public int getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }
}
