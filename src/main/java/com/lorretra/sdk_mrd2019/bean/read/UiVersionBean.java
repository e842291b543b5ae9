/*
 * Holds a version string, null until set, and an isUp flag, false until set. Each is read and
 * written only through its getter and setter.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class UiVersionBean extends MrdBean {

    private String uiVersion;
    private boolean isUp;

    public String getUiVersion() {
        return uiVersion;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

}
