/*
 * Serializable holder for a Bluetooth name, its CRC and a request type code. It can be built from
 * the two values directly, empty, or from a FactoryProtos.SEBluetoothNameSetting message.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.FactoryProtos;

import java.io.Serializable;

public class BluetoothNameSettingBean implements Serializable {
    public String bluetoothName;
    public int bluetoothNameCrc;
    public int settingRequestType;

    /**
     * settingRequestType stays 0 here; only the message constructor sets it, from the enum's
     * numeric code.
     */
    public BluetoothNameSettingBean(String bluetoothName, int bluetoothNameCrc) {
        this.bluetoothName = bluetoothName;
        this.bluetoothNameCrc = bluetoothNameCrc;
    }

    public BluetoothNameSettingBean() {
    }

    public BluetoothNameSettingBean(FactoryProtos.SEBluetoothNameSetting setting) {
        this.bluetoothName = setting.getBluetoothName();
        this.bluetoothNameCrc = setting.getBluetoothNameCrc();
        this.settingRequestType = setting.getSettingRequestType().getNumber();
    }

    @Override
    public String toString() {
        return "BluetoothNameSettingBean{" +
                "bluetoothName='" + bluetoothName + '\'' +
                ", bluetoothNameCrc=" + bluetoothNameCrc +
                ", settingRequestType=" + settingRequestType +
                '}';
    }
}
