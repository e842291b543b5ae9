/*
 * Holds the result of a bind check read from a BindAccountProtos.SEBindCheck message: device
 * identity strings, a confirmation flag, the raw check result code and a derived boolean
 * deviceVerify. The constructor copies the fields and then maps the result enum's name to
 * deviceVerify. Getters and setters expose everything afterwards.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.BindAccountProtos;

import java.io.Serializable;

public class BindDeviceBean implements Serializable {
    public boolean needConfirmation;
    public String serialNumber = "";
    public String deviceNumber = "";
    public String firmwareVersion = "";
    public String name = "";
    public String mac = "";
    public boolean deviceVerify;
    private int deviceVerifyCode;

    public BindDeviceBean(BindAccountProtos.SEBindCheck value) {
        // needConfirmation is filled from getDeviceVerify, while deviceVerify is filled from the
        // bind check result, not from the getter of the same name.
        this.needConfirmation = value.getDeviceVerify();
        this.serialNumber = value.getSerialNumber();
        this.deviceNumber = value.getDeviceNumber();
        this.mac = value.getMac();
        this.name = value.getDeviceName();
        this.firmwareVersion = value.getFirmwareVersion();
        // The numeric code is kept so that callers can tell apart the failure reasons that
        // deviceVerify collapses to false.
        this.deviceVerifyCode = value.getBindCheckResult().getNumber();

        // Switches on the enum's toString, which for a Java enum is its constant name. REFUSE,
        // VERIFICATION_FAILED and OVER_TIME give false, SUCCESS gives true, and any other result
        // leaves deviceVerify at its default of false.
        switch (value.getBindCheckResult().toString()) {
            case "REFUSE":
            case "VERIFICATION_FAILED":
            case "OVER_TIME":
                deviceVerify = false;
                break;
            case "SUCCESS":
                deviceVerify = true;
                break;
            default:
                break;
        }

    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public int getDeviceVerifyCode() {
        return deviceVerifyCode;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isDeviceVerify() {
        return deviceVerify;
    }

    public boolean isNeedConfirmation() {
        return needConfirmation;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceVerify(boolean deviceVerify) {
        this.deviceVerify = deviceVerify;
    }

    public void setDeviceVerifyCode(int deviceVerifyCode) {
        this.deviceVerifyCode = deviceVerifyCode;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedConfirmation(boolean needConfirmation) {
        this.needConfirmation = needConfirmation;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
