/*
 * Creates a Bluetooth manager lazily on the first connect, then starts a classic-profile
 * connection unless the device is already connecting or connected. Disconnect calls removeBond
 * first, then asks the manager, if one exists, to drop the profile connections. One shared
 * instance is exposed through a lazy value built in SYNCHRONIZED mode.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.dradanor.orunningplus.InstanceFactory;
import app.codec.PermissionCheck;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import coroutines.CoroutineLauncher;
import logging.Logger2;

public final class JieliBluetoothHelper {
    public static final Lazy<JieliBluetoothHelper> lazyInstance = (Lazy) CoroutineLauncher.createLazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            InstanceFactory.bluetoothHelperInstance);
    /**
     * Stays null until connect runs, which is why disconnect checks it.
     */
    public BluetoothManager bluetoothManager;

    public final void connect(Context context, BluetoothDevice device) {
        if (bluetoothManager == null) {
            BluetoothOption option = BluetoothOption.createDefaultOption();
            BluetoothManager manager = new BluetoothManager(context, option);

            bluetoothManager = manager;
			
            // The callback is registered once, at the same moment the manager is created.
            manager.registerBluetoothCallback(new JsonLog());
        }

        // On API 31 and later, a missing BLUETOOTH_CONNECT grant (checkSelfPermission not 0) makes
        // connect return without a word, although the manager has already been created.
        if (android.os.Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return;
        }
		
        BluetoothManager currentManager = this.bluetoothManager;
        int connectState = currentManager.isConnectedByProfile(device);

        // 1: connecting, 2: connected
        if (connectState != 1) {
            if (connectState != 2) {
                BluetoothManager manager = this.bluetoothManager;
                manager.startConnectByBreProfiles(device);
            } else {
                Logger2.log("经典蓝牙已连接");
            }
        } else {
            Logger2.log("经典蓝牙正在连接");
        }
    }

    public final void disconnect(BluetoothDevice device) {
        try {
            // An exception here is printed and does not stop the profile disconnect below.
            PermissionCheck.removeBond(device.getClass(), device);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BluetoothManager manager = this.bluetoothManager;
        if (manager != null) {
            manager.disconnectByProfiles(device);
        }
    }
}
