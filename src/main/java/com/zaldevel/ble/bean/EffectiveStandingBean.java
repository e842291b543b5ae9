/*
 * Holds one day's standing samples and their interval on top of BaseBean; toString prints the
 * inherited date first.
 */
package com.zaldevel.ble.bean;

import java.util.List;

public class EffectiveStandingBean extends BaseBean {
    // 站立数据采集间隔
    public int effectiveStandingFrequency;
    public List<Integer> effectiveStandingData;

    @Override
    public String toString() {
        return "EffectiveStandingBean{" +
                "date='" + date + '\'' +
                ", effectiveStandingFrequency=" + effectiveStandingFrequency +
                ", effectiveStandingData=" + effectiveStandingData +
                '}';
    }
}
