/*
 * TimerTask that sends one byte command over a transport chosen by the constructor int. Type 0
 * queues the bytes on the Fundo manager's AToDQueue. Type 1 sends them through the
 * BluetoothChannel singleton. Any other type writes them straight to a GATT characteristic. Every
 * path also hands the command's hex form to a log helper, and a missing transport object only
 * logs, dropping the data.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.TimerTask;

import com.caltenex.emoji.ByteUtils;
import logging.Logger2;
import app.fundo.command.BluetoothChannel;
import app.config.RemoteConfig;
import mrd.MrdBluetoothManager;
import bluetooth.GattManager;
import bluetooth.GattSession;
import queue.AToDQueue;
import bluetooth.DateUtils;

public final class InstructionSendTask extends TimerTask {
    public final int type;
    public final byte[] data;

    public InstructionSendTask(byte[] data, int i) {
        this.type = i;
        this.data = data;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int i = this.type;
        byte[] bArr = this.data;
        switch (i) {
            case 0:
                MrdBluetoothManager fundoManager = DateUtils.fundoManager();
                // The queue is reached only when both bleBluetooth and aToDQueue are set. If
                // either is null, the bytes are dropped.
                if (fundoManager.bleBluetooth == null) {
                    Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
                } else {
                    AToDQueue queue = fundoManager.aToDQueue;
                    if (queue == null) {
                        Log.d("[FundoBluetoothManager]", "AToDQueue is null");
                    } else {
                        queue.enqueue(bArr);
                    }
                }
                // The hex log runs even when nothing was queued, so it is not proof of sending.
                androidx.health.connect.client.records.b.w("sendInstruction 发送数据 ", ByteUtils.toHex(bArr));
                return;
            case 1:
                BluetoothChannel.getInstance().send(bArr);
                androidx.health.connect.client.records.b.w("sendInstruction 发送数据 ", ByteUtils.toHex(bArr));
                return;
            default:
                androidx.health.connect.client.records.b.w("发送指令：", ByteUtils.toHex(bArr));
                // The session comes from a lazily created registry value, so the first send may
                // create it.
                GattSession gattSession = (GattSession) GattSession.lazyRegistry.getValue();
                GattManager gattManager = gattSession.gattManager;
                BluetoothGattCharacteristic characteristic = null;
                BluetoothGatt bluetoothGatt = gattManager.gatt;
                if (bluetoothGatt != null) {
                    // The characteristic is found again on every send, from the gatt's serviceUuid
                    // and writeUuid. A missing service leaves it null and falls into the log
                    // branch below.
                    BluetoothGattService service = bluetoothGatt.getService(gattManager.serviceUuid);
                    if (service != null) {
                        characteristic = service.getCharacteristic(gattManager.writeUuid);
                    }
                    if (characteristic != null) {
                        // setValue must come before writeCharacteristic, which sends the value
                        // currently stored on the characteristic.
                        characteristic.setValue(bArr);
                        bluetoothGatt.writeCharacteristic(characteristic);
                        Log.e("BleManager", "writeCharacteristic ");
                    } else {
                        Log.e("BleManager", "writeCharacteristic is NULL !!!!");
                    }
                } else {
                    Log.e("BleManager", "mBluetoothGatt is NULL !!!!");
                }
                return;
        }
    }
}
