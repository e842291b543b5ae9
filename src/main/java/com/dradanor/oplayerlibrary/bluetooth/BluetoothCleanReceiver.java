/*
 * Reacts to system Bluetooth broadcasts for the one GattManager given at construction, reading and
 * writing that manager's public fields directly. When the adapter starts turning off, it
 * disconnects and drops the manager's adapter and manager references. On a pairing request it
 * starts bonding with the manager's device. On a bond change for that device while isPairing is
 * set, it opens GATT once bonded, or notifies and disconnects when the bond is removed.
 */
package com.dradanor.oplayerlibrary.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import handlers.DelayedRunnable;

import com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackRouter;

import listener.ConnectionCallback;

import ble.GattManager;

import logging.Logger2;

public class BluetoothCleanReceiver extends BroadcastReceiver {
    /**
     * The manager whose state this receiver changes; when it is null, turn-off and pairing-request
     * broadcasts do nothing.
     */
    public GattManager connection = null;
    /**
     * Set from outside; bond-state broadcasts are acted on only while this is true, and the
     * pairing-request branch just logs it.
     */
    public boolean isPairing = false;

    public BluetoothCleanReceiver(GattManager gattManager) {
        connection = gattManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent){
        String action = intent.getAction();

        if(action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)){
            // A missing extra yields 0, which matches no state tested here, so the broadcast is
            // ignored.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            if (state == BluetoothAdapter.STATE_TURNING_OFF) {

                if (connection != null) {
                    // Bluetooth is turning off: drop the connection and the cached references
                    connection.disconnect();
                    ConnectionCallback pairingCallback = connection.pairingCallback;
                    if(pairingCallback != null) pairingCallback.clear();
                    if (connection.bluetoothAdapter != null) {
                        connection.bluetoothAdapter = null;
                    }

                    if (connection.bluetoothManager != null) {
                        connection.bluetoothManager = null;
                    }
                }
            }
        }else if(action.equals(BluetoothDevice.ACTION_PAIRING_REQUEST)){
            Logger2.log("检测到配对请求 isPair = " + isPairing);
            // createBond is called whenever the manager holds a device, even when isPairing is
            // false.
            if(connection != null && connection.bluetoothDevice != null) {
                Logger2.log("建立綁定 createBond");
                connection.bluetoothDevice.createBond();
            }
        }else if(action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)){
            BluetoothDevice bondDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Logger2.log("配对状态改变 " + bondDevice.getBondState() );

            // isPairing is tested first, so when it is false the short-circuit keeps connection
            // from being dereferenced here.
            if (isPairing && bondDevice.equals(connection.bluetoothDevice)) {
                // Only bond changes for the connection's own device reach this switch, since the
                // device in the intent is compared with the connection's device.
                switch (bondDevice.getBondState()) {
                    case BluetoothDevice.BOND_BONDED:
                        Logger2.log("完成配对");
                        // When connectionState is 2 this branch only logs. Otherwise it notifies
                        // BOND_BONDED, sets state 1 and, unless a connect is already under way,
                        // opens GATT with autoConnect false over LE and stores the handle on the
                        // manager.
                        if (connection.connectionState == 2) {
                            Logger2.log("bondSuccess: 设备已连接或者连接中 ");
                        } else {
                            connection.notifyConnectState(BluetoothDevice.BOND_BONDED);
                            if (connection.bluetoothDevice != null) {
                                Logger2.log("bondSuccess");
                                connection.updateConnectionState(1);
                                if (!connection.connecting) {
                                    BluetoothDevice device = connection.bluetoothDevice;
                                    GattCallbackRouter gattCallback = connection.gattCallback;
                                    connection.bluetoothGatt = device.connectGatt(connection.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
                                }
                            }
                        }
                        // This runs after either case above, so an enabled dual-mode device also
                        // gets the delayed task when connectionState is 2.
                        BluetoothDevice device = connection.bluetoothDevice;
                        if (device != null) {
                            int type = device.getType();
                            if (connection.enabled && type == BluetoothDevice.DEVICE_TYPE_DUAL) {
                                Logger2.log("connectSuccess: ");
                                // The 2000 ms delay runs on the main looper, so the posted task
                                // sees the connection after this broadcast has returned. It then
                                // connects GATT over LE to the device (DelayedRunnable kind 20).
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(20, connection, device), 2000L);
                            }
                        }

                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Logger2.log("正在配对......");

                        break;
                    case BluetoothDevice.BOND_NONE:
                        Logger2.log("取消配对");
                        // Listeners get BOND_NONE before the connection is torn down.
                        connection.notifyConnectState(BluetoothDevice.BOND_NONE);
                        connection.disconnect();

                        break;
                    default:
                        break;
                }
            }
        }
    }

}
