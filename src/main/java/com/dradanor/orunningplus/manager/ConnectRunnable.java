/*
 * Runs one connect request for an address against one of two BLE stacks: mode 0 uses the MRD
 * manager's bluetooth object, and every other mode uses the watch manager's. Both branches cancel
 * any pending timeout task and close the previous GATT. They then check the adapter, the address
 * and the runtime Bluetooth permission, and scan the bonded devices to choose between creating a
 * bond and connecting. The MRD branch opens the connection itself, marks state 1, arms a 15-second
 * timeout and hands the gatt to MrdPushCore. The watch branch leaves connecting to connectDevice.
 * Every failed check is logged and ends the run early.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import fundo.WatchBleBluetooth;
import fundo.WatchBluetoothManager;
import logging.BleLog;
import managers.BluetoothManagers;
import mrd.MrdBleBluetooth;
import mrd.MrdBluetoothManager;
import logging.Logger2;
import app.tasks.DispatchTask;
import timeout.ConnectTimeoutTask;

import com.lorretra.sdk_mrd2019.install.MrdPushCore;
import com.dradanor.orunningplus.manager.MRDBLE.bluetooth.BluetoothCleanReceiver;

import java.util.Iterator;

public final class ConnectRunnable implements Runnable {
    /**
     * str is the target address, bool says whether pairing is wanted, and i selects the stack.
     */
    public ConnectRunnable(String str, boolean bool, int i) {
        this.mode = i;
        this.$address = str;
        this.$isPair = bool;
    }

    public final String $address;
    public final boolean $isPair;
    /**
     * 0 selects the MRD stack, and any other value selects the watch stack.
     */
    public final int mode;

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = this.$isPair;
        String str = this.$address;
        switch (i) {
            case 0: {
                MrdBluetoothManager mrdManager = BluetoothManagers.getMrdManager();
                Boolean isPair = z;
                // A null or empty address stops the run before the manager's bluetooth object is
                // read.
                if (TextUtils.isEmpty(str)) {
                    Log.d("[FundoBluetoothManager]", "address is null!");
                } else {
                    MrdBleBluetooth bluetooth = mrdManager.bleBluetooth;
                    if (bluetooth == null) {
                        Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
                    } else {
                        // The adapter is created lazily here, so the adapter checks below test a
                        // real object when one can be obtained.
                        if (bluetooth.bluetoothAdapter == null) {
                            bluetooth.initAdapter();
                        }
                        BleLog.info("connect " + str + "  " + isPair);
                        int state = bluetooth.connectionState;
                        // States 1 and 2 both count as busy, and state 1 is what this branch sets
                        // when it starts an attempt. A second call made while an attempt is
                        // underway is therefore only logged as already connected.
                        if (state != 1 && state != 2) {
                            Runnable timeoutTask = bluetooth.timeoutTask;
                            Handler handler = bluetooth.handler;
                            // An earlier timeout is cancelled so it cannot fire against the
                            // attempt about to start.
                            if (timeoutTask != null) {
                                handler.removeCallbacks(timeoutTask);
                                bluetooth.timeoutTask = null;
                            }
                            // The old GATT is closed before any check, so even a run that fails a
                            // later check leaves no previous connection open.
                            bluetooth.closeGatt();
                            BluetoothAdapter adapter = bluetooth.bluetoothAdapter;
                            if (adapter == null) {
                                BleLog.info("mBluetoothAdapter ==null ");
                            } else if (!adapter.isEnabled()) {
                                BleLog.info("BluetoothAdapter is not enable.");
                            } else if (TextUtils.isEmpty(str)) {
                                BleLog.info("Unspecified address.");
                            } else if (!BluetoothAdapter.checkBluetoothAddress(str)) {
                                BleLog.info("invalid BT address");
                            } else {
                                BluetoothDevice remoteDevice = bluetooth.bluetoothAdapter.getRemoteDevice(str);
                                if (remoteDevice == null) {
                                    BleLog.info("Device not found.  Unable to connect.");
                                } else {
                                    BluetoothCleanReceiver cleanReceiver = (BluetoothCleanReceiver) bluetooth.cleanReceiver;
                                    if (cleanReceiver != null) {
                                        // The clean receiver is told whether this attempt is a
                                        // pairing attempt.
                                        cleanReceiver.paired = isPair;
                                    }
                                    bluetooth.device = remoteDevice;
                                    BleLog.info("Trying to create a new connection. isPair " + isPair);
                                    Context context = bluetooth.context;
                                    PackageManager packageManager = context.getPackageManager();
                                    // From API 31 the runtime permission needed is
                                    // BLUETOOTH_CONNECT, and on older releases it is BLUETOOTH.
                                    // checkPermission returns 0 only when granted. A missing
                                    // permission returns after the device field has already been
                                    // replaced and the old GATT closed.
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        if (packageManager.checkPermission("android.permission.BLUETOOTH_CONNECT",
                                                context.getPackageName()) != 0) {
                                            BleLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                                            return;
                                        }
                                    } else if (packageManager.checkPermission("android.permission.BLUETOOTH",
                                            context.getPackageName()) != 0) {
                                        BleLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
                                        return;
                                    }
                                    boolean bonded;
                                    // Exact string comparison against every bonded address. The
                                    // loop does not stop at a match, and a differently cased
                                    // address never counts as bonded.
                                    if (bluetooth.bluetoothAdapter.getBondedDevices() != null) {
                                        bonded = false;
                                        for (BluetoothDevice device : bluetooth.bluetoothAdapter.getBondedDevices()) {
                                            if (device.getAddress().equals(str)) {
                                                bonded = true;
                                            }
                                        }
                                    } else {
                                        bonded = false;
                                    }
                                    // When pairing is asked for and the device is not bonded, only
                                    // createBond runs. No GATT is opened, no state is set and no
                                    // timeout is armed.
                                    if (isPair && !bonded) {
                                        BleLog.info("开始配对");
                                        remoteDevice.createBond();
                                    } else {
                                        BleLog.info("正常连接 isPairSuccess = " + bonded);
                                        if (bonded) {
                                            // A bonded device connects through DispatchTask mode
                                            // 11 after one second. new Handler() binds to the
                                            // current thread's Looper, so this thread must have
                                            // one.
                                            new Handler().postDelayed(new DispatchTask(11, bluetooth, remoteDevice), 1000L);
                                        } else {
                                            bluetooth.gatt = remoteDevice.connectGatt(context, false, bluetooth.gattCallback, 2);
                                        }
                                        // State 1 is set at once on both connect paths, which
                                        // makes repeat calls on this stack refuse until the state
                                        // changes.
                                        bluetooth.setConnectionState(1);
                                        if (bluetooth.timeoutTask == null) {
                                            bluetooth.timeoutTask = new ConnectTimeoutTask(bluetooth);
                                        }
                                        // The timeout is posted on the bluetooth object's handler
                                        // 15 seconds after the attempt starts.
                                        handler.postDelayed(bluetooth.timeoutTask, 15000L);
                                    }
                                    // This runs after both the bond path and the connect path, so
                                    // on the bond path it receives whatever gatt value the
                                    // bluetooth object currently holds.
                                    MrdPushCore.getInstance().init(bluetooth.gatt);
                                }
                            }
                        } else {
                            BleLog.info("connect: 设备已连接 ");
                        }
                    }
                }
                return;
            }
            default: {
                WatchBluetoothManager watchManager = Logger2.getWatchBluetoothManager();
                Boolean isPair = z;
                if (TextUtils.isEmpty(str)) {
                    Log.d("[FundoBluetoothManager]", "address is null!");
                } else {
                    WatchBleBluetooth bluetooth = watchManager.bleBluetooth;
                    if (bluetooth == null) {
                        Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
                    } else {
                        // These flags are set before the connected check, so even a call that
                        // finds the device already connected updates isPair, sets shouldConnect
                        // and clears dualModePairing.
                        bluetooth.isPair = isPair;
                        bluetooth.shouldConnect = true;
                        bluetooth.dualModePairing = false;
                        if (bluetooth.bluetoothAdapter == null) {
                            bluetooth.initAdapter();
                        }
                        BleLog.info("connect " + str + "  " + isPair);
                        // Unlike the MRD branch, only state 2 blocks here. A call made in any
                        // other state tears down and restarts the attempt.
                        if (bluetooth.connectionState == 2) {
                            BleLog.info("connect: 设备已连接 ");
                        } else {
                            ConnectTimeoutTask timeoutTask = bluetooth.timeoutTask;
                            if (timeoutTask != null) {
                                bluetooth.handler.removeCallbacks(timeoutTask);
                                bluetooth.timeoutTask = null;
                            }
                            bluetooth.closeGatt();
                            BluetoothAdapter adapter = bluetooth.bluetoothAdapter;
                            if (adapter == null) {
                                BleLog.info("mBluetoothAdapter ==null ");
                            } else if (!adapter.isEnabled()) {
                                BleLog.info("BluetoothAdapter is not enable.");
                            } else if (TextUtils.isEmpty(str)) {
                                BleLog.info("Unspecified address.");
                            } else if (!BluetoothAdapter.checkBluetoothAddress(str)) {
                                BleLog.info("invalid BT address");
                            } else {
                                BluetoothDevice remoteDevice = bluetooth.bluetoothAdapter.getRemoteDevice(str);
                                if (remoteDevice == null) {
                                    BleLog.info("Device not found.  Unable to connect.");
                                } else {
                                    com.dradanor.oplayerlibrary.bluetooth.BluetoothCleanReceiver cleanReceiver = (com.dradanor.oplayerlibrary.bluetooth.BluetoothCleanReceiver) bluetooth.cleanReceiver;
                                    if (cleanReceiver != null) {
                                        cleanReceiver.isPairing = isPair;
                                    }
                                    bluetooth.device = remoteDevice;
                                    BleLog.info("Trying to create a new connection. isPair " + isPair);
                                    Context context = bluetooth.context;
                                    PackageManager packageManager = context.getPackageManager();
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        if (packageManager.checkPermission("android.permission.BLUETOOTH_CONNECT",
                                                context.getPackageName()) != 0) {
                                            BleLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                                            return;
                                        }
                                    } else if (packageManager.checkPermission("android.permission.BLUETOOTH",
                                            context.getPackageName()) != 0) {
                                        BleLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
                                        return;
                                    }
                                    boolean bonded;
                                    // Any exception while reading the bonded set, for example a
                                    // SecurityException, is logged and ends the run without
                                    // connecting.
                                    try {
                                        if (bluetooth.bluetoothAdapter.getBondedDevices() != null) {
                                            Iterator<BluetoothDevice> iterator = bluetooth.bluetoothAdapter.getBondedDevices().iterator();
                                            bonded = false;
                                            while (iterator.hasNext()) {
                                                if (iterator.next().getAddress().equals(str)) {
                                                    bonded = true;
                                                }
                                            }
                                        } else {
                                            bonded = false;
                                        }
                                    } catch (Exception e) {
                                        BleLog.error(e);
                                        return;
                                    }
                                    int type = remoteDevice.getType();
                                    BleLog.info("设备的类型：" + type);
                                    // 3 = BluetoothDevice.DEVICE_TYPE_DUAL
                                    if (isPair && !bonded && type == 3) {
                                        BleLog.info("双模芯片BLE配对");
                                        bluetooth.dualModePairing = true;
                                        bluetooth.connectDevice(remoteDevice, false);
                                    } else if (isPair && !bonded) {
                                        BleLog.info("单模芯片BLE开始配对");
                                        remoteDevice.createBond();
                                    } else {
                                        bluetooth.connectDevice(remoteDevice, bonded);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
