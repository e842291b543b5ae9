// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): a characteristic of a BleRemoteService.
package com.ralmetro.ble.libble.v2.impl;

import com.ralmetro.ble.libcomx.event.Event;

import java.util.UUID;

public class BleRemoteCharacteristic {
    public final BleRemoteService service;
    public final UUID uuid;
    public final boolean notify;
    public Event valueEvent;

    public BleRemoteCharacteristic(BleRemoteService service, UUID uuid, boolean notify) {
        this.service = service;
        this.uuid = uuid;
        this.notify = notify;
    }
}
