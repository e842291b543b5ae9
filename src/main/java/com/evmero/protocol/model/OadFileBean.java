/*
 * Plain holder for one firmware offer from the upgrade server. Every field is a String with a
 * getter and a setter, and nothing here validates or converts the values.
 */
package com.evmero.protocol.model;

import java.io.Serializable;

/** The firmware file the upgrade server offers: device type, version, MD5, URL, size and notes. */
public class OadFileBean implements Serializable {
    private String deviceNumber;
    private String deviceVersion;
    /**
     * Only stored; this class does not check a downloaded file against it.
     */
    private String md5;
    private String downUrl;
    /**
     * Kept as text, so a caller must parse it to use it as a number and must handle text that is
     * not numeric.
     */
    private String size;
    private String des;

    public String getDeviceNumber() { return deviceNumber; }
    public void setDeviceNumber(String deviceNumber) { this.deviceNumber = deviceNumber; }
    public String getDeviceVersion() { return deviceVersion; }
    public void setDeviceVersion(String deviceVersion) { this.deviceVersion = deviceVersion; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public String getDownUrl() { return downUrl; }
    public void setDownUrl(String downUrl) { this.downUrl = downUrl; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }

    @Override
    public String toString() {
        // Each null field prints as the word null, so a bean with only md5 set still shows
        // deviceNumber='null'.
        return "OadFileBean{deviceNumber='" + deviceNumber + "', deviceVersion='" + deviceVersion + "', md5='" + md5
                + "', downUrl='" + downUrl + "', size='" + size + "', des='" + des + "'}";
    }
}
