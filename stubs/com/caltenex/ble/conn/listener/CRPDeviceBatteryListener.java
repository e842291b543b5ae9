// Stand-in for the CRP watch SDK's CRPDeviceBatteryListener (com.caltenex.ble, no registry serves it): told of the watch's battery level.
package com.caltenex.ble.conn.listener;

public interface CRPDeviceBatteryListener {
    void onDeviceBattery(int battery);

    void onSubscribe(boolean subscribe);
}
