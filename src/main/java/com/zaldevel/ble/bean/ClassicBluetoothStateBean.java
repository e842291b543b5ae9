/*
 * Holds the watch's classic Bluetooth on/off switch and its disconnect-reminder flag, copied from
 * a received SEClassicBluetoothState message or set directly by the caller.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

/**
 * 经典蓝牙设置
 */
public class ClassicBluetoothStateBean implements Serializable {
    //经典蓝牙开关
    public boolean isSwitch;
    //经典蓝牙是否断开提醒
    public boolean isClassicBluetoothDisconnectedRemind;

    /**
     * Copies both flags straight from the protobuf message, so a message without these fields
     * gives false for both, the protobuf default.
     */
    public ClassicBluetoothStateBean(SettingMenuProtos.SEClassicBluetoothState bluetoothState) {
        this.isSwitch = bluetoothState.getClassicBluetoothSwitch();
        this.isClassicBluetoothDisconnectedRemind = bluetoothState.getClassicBluetoothDisconnectedRemind();
    }

    public ClassicBluetoothStateBean(boolean isSwitch, boolean isClassicBluetoothDisconnectedRemind) {
        this.isSwitch = isSwitch;
        this.isClassicBluetoothDisconnectedRemind = isClassicBluetoothDisconnectedRemind;
    }

    public ClassicBluetoothStateBean() {
    }

    @Override
    public String toString() {
        return "ClassicBluetoothStateBean{" +
                "isSwitch=" + isSwitch +
                ", isClassicBluetoothDisconnectedRemind=" + isClassicBluetoothDisconnectedRemind +
                '}';
    }
}
