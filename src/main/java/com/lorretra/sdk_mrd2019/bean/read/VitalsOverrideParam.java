/*
 * Holds a single private int, vitalsOverride, which starts at 0 and is read or written only
 * through its getter and setter.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class VitalsOverrideParam extends MrdBean {

    private int vitalsOverride;

    public int getVitalsOverride() {
        return vitalsOverride;
    }

    public void setVitalsOverride(int vitalsOverride) {
        this.vitalsOverride = vitalsOverride;
    }
}
