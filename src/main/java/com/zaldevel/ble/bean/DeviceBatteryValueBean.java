/*
 * Holds the device's battery level read from an SEDeviceBatteryValue message, with a getter and a
 * setter.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.DeviceProtos;

import java.io.Serializable;

/**
 * @Description: 设备电量值
 */
public class DeviceBatteryValueBean implements Serializable {

    private int deviceBatteryValue;

    public DeviceBatteryValueBean(DeviceProtos.SEDeviceBatteryValue deviceBatteryValue) {
        // A message without the field gives 0, the same as a reported level of 0, so 0 cannot show
        // whether the value was sent.
        this.deviceBatteryValue = deviceBatteryValue.hasDeviceBatteryValue() ? deviceBatteryValue.getDeviceBatteryValue() : 0;
    }

    public DeviceBatteryValueBean() {
    }

    public int getDeviceBatteryValue() {
        return deviceBatteryValue;
    }

    public void setDeviceBatteryValue(int deviceBatteryValue) {
        this.deviceBatteryValue = deviceBatteryValue;
    }

    @Override
    public String toString() {
        return "DeviceBatteryValueBean{" +
                "deviceBatteryValue=" + deviceBatteryValue +
                '}';
    }
}
