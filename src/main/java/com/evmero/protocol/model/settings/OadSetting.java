/*
 * Holds a device's address, version and test-version strings, its number and the oadModel flag,
 * which the five-argument constructor sets together. It also holds debug, hostUrl and
 * autoDownload, which have getters only.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class OadSetting implements Serializable {
    public OadSetting() {
    }

    /**
     * The parameter order differs from the field order: deviceVersion comes second and oadModel
     * last. The three fields this constructor skips stay false, null and false.
     */
    public OadSetting(String deviceAddress, String deviceVersion, String deviceTestVersion, int deviceNumber, boolean oadModel) {
        this.deviceAddress = deviceAddress;
        this.deviceVersion = deviceVersion;
        this.deviceTestVersion = deviceTestVersion;
        this.deviceNumber = deviceNumber;
        this.oadModel = oadModel;
    }

    private boolean oadModel;

    public boolean isOadModel() {
        return oadModel;
    }

    private String deviceAddress;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    private int deviceNumber;

    public int getDeviceNumber() {
        return deviceNumber;
    }

    private String deviceTestVersion;

    public String getDeviceTestVersion() {
        return deviceTestVersion;
    }

    private String deviceVersion;

    public String getDeviceVersion() {
        return deviceVersion;
    }

    private boolean debug;

    public boolean isDebug() {
        return debug;
    }

    private String hostUrl;

    public String getHostUrl() {
        return hostUrl;
    }

    private boolean autoDownload;

    public boolean isAutoDownload() {
        return autoDownload;
    }
}
