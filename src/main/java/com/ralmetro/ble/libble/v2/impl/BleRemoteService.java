// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): a GATT service the device is expected to have.
package com.ralmetro.ble.libble.v2.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleRemoteService {
    public final BleRemoteDevice device;
    public final UUID uuid;
    public boolean defined;
    public boolean required;
    public final List<BleRemoteCharacteristic> characteristics = new ArrayList<>();

    public BleRemoteService(BleRemoteDevice device, UUID uuid) {
        this.device = device;
        this.uuid = uuid;
    }

    public BleRemoteCharacteristic requireCharacteristic(UUID uuid, boolean notify) {
        BleRemoteCharacteristic characteristic = new BleRemoteCharacteristic(this, uuid, notify);
        characteristics.add(characteristic);
        return characteristic;
    }
}
