/*
 * Holds the connected device's identity (firmware version, equipment number, MAC and serial
 * number), copied once from an SEDeviceInfo message. It also holds two feature flags and the last
 * disconnect reason and timestamp, all of which setters can change later. sdkLastDisconnectLog is
 * only ever set through its setter. toString prints just the four identity strings.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.DeviceProtos;

import java.io.Serializable;

/**
 * @Description: 设备信息
 */
public class DeviceInfoBean implements Serializable {
    /**
     * The strings start empty rather than null, so they stay non-null when a null message is
     * passed.
     */
    public String firmwareVersion = "";//固件版本
    public String equipmentNumber = "";
    public String mac = "";//mac地址
    public String serialNumber = "";//硬件序列号

    private boolean remoteCamera;
    private boolean isNewSportsIconProtocolSwitch;

    private long lastDisconnectReason;
    private long lastDisconnectTimestamp;
    private String sdkLastDisconnectLog = "";
    public boolean sppSupportFlat = false;

    public DeviceInfoBean(DeviceProtos.SEDeviceInfo deviceInfo) {
        // A null message leaves every field at its initial value: empty strings, false flags and
        // zero disconnect data.
        if (deviceInfo != null) {
            this.firmwareVersion = deviceInfo.getFirmwareVersion();
            this.equipmentNumber = deviceInfo.getEquipmentNumber();
            this.mac = deviceInfo.getMac();
            this.serialNumber = deviceInfo.getSerialNumber();
            // Each flag is true only when its field is present and set; an absent field counts as
            // off.
            this.remoteCamera = deviceInfo.hasRemoteDeviceRemoteCameraSwitch() && deviceInfo.getRemoteDeviceRemoteCameraSwitch();
            this.isNewSportsIconProtocolSwitch = deviceInfo.hasSportsIconFunctionProtocolSwitch() && deviceInfo.getSportsIconFunctionProtocolSwitch();

            // These three are copied without a presence check, so unset fields give the protobuf
            // defaults of 0 and false.
            this.lastDisconnectReason = deviceInfo.getLastDisconnectReason();
            this.lastDisconnectTimestamp = deviceInfo.getLastDisconnectTimestamp();
            this.sppSupportFlat = deviceInfo.getSppSupportFlat();
        }
    }

    public long getLastDisconnectReason() {
        return lastDisconnectReason;
    }

    public long getLastDisconnectTimestamp() {
        return lastDisconnectTimestamp;
    }

    /**
     * Returns an empty string until setSdkLastDisconnectLog is called.
     */
    public String getSdkLastDisconnectLog() {
        return sdkLastDisconnectLog;
    }

    public boolean isNewSportsIconProtocolSwitch() {
        return isNewSportsIconProtocolSwitch;
    }

    /**
     * 远程拍照
     */
    public boolean isRemoteCamera() {
        return remoteCamera;
    }

    public void setLastDisconnectReason(long lastDisconnectReason) {
        this.lastDisconnectReason = lastDisconnectReason;
    }

    public void setLastDisconnectTimestamp(long lastDisconnectTimestamp) {
        this.lastDisconnectTimestamp = lastDisconnectTimestamp;
    }

    public void setNewSportsIconProtocolSwitch(boolean newSportsIconProtocolSwitch) {
        isNewSportsIconProtocolSwitch = newSportsIconProtocolSwitch;
    }

    public void setRemoteCamera(boolean remoteCamera) {
        this.remoteCamera = remoteCamera;
    }

    public void setSdkLastDisconnectLog(String sdkLastDisconnectLog) {
        this.sdkLastDisconnectLog = sdkLastDisconnectLog;
    }

    @Override
    public String toString() {
        return "DeviceInfoBean{" +
                "firmwareVersion='" + firmwareVersion + '\'' +
                ", equipmentNumber='" + equipmentNumber + '\'' +
                ", mac='" + mac + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                '}';
    }
}
