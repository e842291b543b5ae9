// Stand-in for the MRD watch SDK's alarm bean (this bean is not in the tree; the rest of the SDK is
// in src/main/java/com/lorretra): one alarm, hour and minute, switched on or off.
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdClock extends MrdBean {
    private int hour;
    private int minute;
    private boolean onOff;

    public MrdClock(int hour, int minute, boolean onOff) {
        this.hour = hour;
        this.minute = minute;
        this.onOff = onOff;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isOnOff() {
        return onOff;
    }
}
