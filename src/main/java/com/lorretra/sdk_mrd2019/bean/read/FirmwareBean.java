/*
 * Holds a firmware version and type as strings.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class FirmwareBean extends MrdBean {
    /**
     * Both start as empty strings, so the getters return non-null until a setter stores null.
     */
    private String firmwareVersion = "";
    private String firmwareType = "";

    public String getFirmwareType() {
        return firmwareType;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareType(String firmwareType) {
        this.firmwareType = firmwareType;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
}
