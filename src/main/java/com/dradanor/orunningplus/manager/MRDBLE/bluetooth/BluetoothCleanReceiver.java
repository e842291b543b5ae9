/*
 * Reacts to three system Bluetooth broadcasts on behalf of one BleClientManager. When the adapter
 * shuts down, it tears down the manager's link and cached device state. A pairing request starts
 * bonding with the manager's device. Bond-state changes for that same device either start a GATT
 * connection or disconnect. All work goes through the manager passed in, and bond changes are
 * handled only while the public paired flag is true, which is set only from outside this class.
 */
package com.dradanor.orunningplus.manager.MRDBLE.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bleclient.BleClientManager;

import bluetoothlog.BleLogger;

import transaction.DeviceDeleteTransaction;

/**
 * 蓝牙广播接收器
 * 处理蓝牙适配器关闭、配对请求和配对状态变化
 */
public class BluetoothCleanReceiver extends BroadcastReceiver {
    //蓝牙连接管理类
    public BleClientManager manager = null;
    //是否已经配对
    public boolean paired = false;

    /**
     * The manager may be null; the adapter-off and pairing branches then do nothing.
     */
    public BluetoothCleanReceiver(BleClientManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // 当蓝牙适配器状态发生变化时
        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // A missing extra yields 0, which does not match STATE_TURNING_OFF, so such a
            // broadcast is ignored.
            int blstate = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            //如果蓝牙正在关闭
            if (blstate == BluetoothAdapter.STATE_TURNING_OFF) {
                //如果此时蓝牙管理类不为null
                if (manager != null) {
                    // Disconnect first, then cancel any pending device-delete transaction and drop
                    // deviceInfo and connectionInfo, so nothing later reuses state from the link
                    // that is going away.
                    manager.disconnect();
                    BleClientManager m = manager;
                    DeviceDeleteTransaction deviceDeleteTransaction = m.deviceDeleteTransaction;
                    if (deviceDeleteTransaction != null) deviceDeleteTransaction.cancel();
                    if (m.deviceInfo != null) m.deviceInfo = null;
                    if (m.connectionInfo != null) m.connectionInfo = null;
                }
            }
        } else if (action.equals(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
            BleLogger.log("检测到配对请求 isPair = " + paired);
            //收到配对请求时建立绑定
            if (manager != null && manager.device != null) {
                BleLogger.log("建立綁定 createBond");
                // The intent's device is not compared here, so the bond is requested for whatever
                // device the manager currently holds.
                manager.device.createBond();
            }
        } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
            // The bond broadcast is acted on only when paired is true and its device equals the
            // manager's device; every other case only logs.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            BleLogger.log("配对状态改变 " + (device.getBondState()));
            //这里只处理配对相关
            if (paired && device.equals(manager.device)) {
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        BleLogger.log("正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        BleLogger.log("完成配对");
                        //已连接或者连接中时不再发起连接
                        if (manager.connectionState == 1 || manager.connectionState == 2) {
                            BleLogger.log("bondSuccess: 设备已连接或者连接中 ");
                        } else {
                            manager.updateBondState(BluetoothDevice.BOND_BONDED);
                            if (manager.device != null) {
                                BleLogger.log("bondSuccess");
                                //已经配对，只需要连接设备
                                BleClientManager m = manager;
                                // State 1 is set before connectGatt, so a repeated BOND_BONDED
                                // broadcast hits the connected-or-connecting check above and does
                                // not open a second connection.
                                m.setConnectionState(1);
                                // autoConnect false asks for a direct connection attempt and
                                // TRANSPORT_LE forces Bluetooth Low Energy; callbacks go to the
                                // manager's gattCallback, and the returned handle replaces the
                                // manager's gatt.
                                m.gatt = m.device.connectGatt(m.context, false, m.gattCallback, BluetoothDevice.TRANSPORT_LE);
                            }
                        }
                        break;
                    // Losing the bond records BOND_NONE on the manager and then drops the
                    // connection.
                    case BluetoothDevice.BOND_NONE:
                        BleLogger.log("取消配对");
                        //掉配对，断开连接
                        manager.updateBondState(BluetoothDevice.BOND_NONE);
                        manager.disconnect();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
