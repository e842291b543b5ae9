/*
 * Serializable record of classic Bluetooth status read from a
 * BindAccountProtos.SEClassicBluetoothStatus message: whether it is switched on, whether it is
 * connected, and its MAC address.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.BindAccountProtos;

import java.io.Serializable;

public class ClassicBleStatusBean implements Serializable {

    public boolean isSwitch;
    public boolean isConnect;
    public String mac;

    public ClassicBleStatusBean(BindAccountProtos.SEClassicBluetoothStatus proto) {
        this.isSwitch = proto.getInquiryClassicBluetoothSwitch();
        this.isConnect = proto.getInquiryClassicBluetoothConnectStatus();
        this.mac = proto.getInquiryClassicBluetoothMac();

    }

    public ClassicBleStatusBean() {
    }

    @Override
    public String toString() {
        // Prints the two flags but not mac.
        return "ClassicBleStatusBean{" +
                "isSwitch=" + isSwitch +
                ", isConnect=" + isConnect +
                '}';
    }
}
