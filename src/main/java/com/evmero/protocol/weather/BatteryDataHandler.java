/*
 * Turns the watch's battery reply into a BatteryData object and hands it to the listener supplied
 * with that reply. It also sends the battery and status request commands through the base
 * handler's send. receiveData stores the listener, then calls handler, which parses the bytes and
 * notifies it.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.model.datas.BatteryData;

/**
 * 电量信息
 */

public class BatteryDataHandler extends AbstractProtocolHandler {
    /**
     * Set on every receiveData call. handler calls it without a null check, so receiveData must
     * run before any direct handler call.
     */
    private IBatteryDataListener batteryListener;

    @Override
    public void receiveData(byte[] data, IListener listener) {
        batteryListener = (IBatteryDataListener) listener;
        handler(data);
    }

    @Override
    public void sendBatteryRequest(BluetoothClient client, String address, BleWriteResponse writeResponse) {
        super.send(CommandCodes.BATTERY_REQUEST, client, address, writeResponse);
    }


    /**
     * Reads one field per byte from offset 1 through offset 7; offset 0 is not read.
     */
    private BatteryData parseBattery(byte[] oriData) {
        BatteryData batteryData = new BatteryData();
        if (oriData.length < 5) return batteryData;
        byte powerModel = oriData[1];
        byte bat = oriData[2];
        byte batteryStatus = oriData[3];
        byte batteryLevel = oriData[4];
        byte percentFlag = oriData[5];
        byte batteryPercent = oriData[6];
        byte lowBatteryFlag = oriData[7];

        batteryData.setBatteryLevel(parseBatteryLevel(batteryLevel));
        // Only a flag of exactly 1 sets percent to true; any other value gives false.
        batteryData.setPercent(percentFlag==1?true:false);
        batteryData.setBatteryPercent(batteryPercent);

        batteryData.setPowerModel(powerModel);
        batteryData.setState(batteryStatus);
        // Low battery is marked by the value 2, not 1.
        batteryData.setLowBattery(lowBatteryFlag == 2);
        batteryData.setBat(bat);


        return batteryData;
    }

    /**
     * Passes levels 0 to 4 through unchanged and maps anything else to 0. For example, 7 gives 0,
     * and a byte of 0xFF, sign-extended to -1, also gives 0.
     */
    private int parseBatteryLevel(int oriLevel) {
        if (oriLevel == 0) {
            return 0;
        } else if (oriLevel == 1) {
            return 1;
        } else if (oriLevel == 2) {
            return 2;
        } else if (oriLevel == 3) {
            return 3;
        } else if (oriLevel == 4) {
            return 4;
        }
        return 0;
    }

    /**
     * 电量回复
     */
    @Override
    public void handler(byte[] oriData) {
        // The base handler sees the raw bytes first; the parsed result then goes straight to the
        // listener.
        super.handler(oriData);
        BatteryData batteryData = parseBattery(oriData);
        batteryListener.onDataChange(batteryData);
    }

    /**
     * Runs the base implementation, then writes the status request command over the same client
     * and address.
     */
    @Override
    public void sendStatusRequest(BluetoothClient client, String address, BleWriteResponse writeResponse) {
        super.sendStatusRequest(client, address, writeResponse);
        super.send(CommandCodes.STATUS_REQUEST, client, address, writeResponse);
    }
}
