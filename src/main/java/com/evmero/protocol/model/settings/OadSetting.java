package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class OadSetting implements Serializable {
    public OadSetting() {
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

    private int deviceVersion;

    public int getDeviceVersion() {
        return deviceVersion;
    }

    private boolean debug;

    public boolean isDebug() {
        return debug;
    }

    private int hostUrl;

    public int getHostUrl() {
        return hostUrl;
    }

    private boolean autoDownload;

    public boolean isAutoDownload() {
        return autoDownload;
    }
}
