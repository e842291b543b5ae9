/*
 * Coordinates Bluetooth LE scanning, pairing, connection and GATT traffic through one shared
 * instance, and passes the events from those helpers on to a DeviceEventDispatcher. The
 * constructor builds BleScanner, DeviceSettings, BlePairingManager and BleGattManager in that
 * order, because the pairing manager takes the connector and the GATT manager takes the pairing
 * manager. The callback objects turn helper events into dispatcher calls. GATT status changes also
 * go into handleDeviceState, which keeps a list of known devices, a cached connected device and a
 * pending device. A main-looper handler reacts to two message codes by re-checking the GATT link
 * of the device carried in the message.
 */
package com.evmero.protocol.connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;

import com.jieli.jl_bt_ota.model.BleScanMessage;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.connect.ble.interfaces.callback.BleEventListener;
import com.evmero.protocol.connect.ble.interfaces.callback.ConnectCallback;
import com.evmero.protocol.connect.ble.interfaces.callback.ProfileCallback;
import com.evmero.protocol.connect.ble.interfaces.callback.ScanCallback;
import com.evmero.protocol.connect.ble.device.BleGattManager;
import com.evmero.protocol.connect.ble.device.BlePairingManager;
import com.evmero.protocol.connect.ble.device.DeviceSettings;
import com.evmero.protocol.spp.BleScanner;
import com.evmero.protocol.spp.DeviceEventDispatcher;

import io.reactivex.internal.util.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * BLE连接管理类
 * <p>
 * 管理BLE扫描、配对、连通发起、Gatt数据的正常流转等
 */


public class ConnectionManager {

    /**
     * Scan settings shared by the scanner and the GATT manager, created with ScanConfig.create()
     * in the constructor.
     */
    private ScanConfig config;
    private final BleScanner scanManager;
    private final DeviceSettings connector;
    private final BlePairingManager pairingManager;
    private final BleGattManager gattManager;
    private final Context context;
    private final DeviceEventDispatcher callbackHub = new DeviceEventDispatcher();
    /**
     * Devices that reached state 2 in handleDeviceState, kept without duplicates and pruned by
     * switchToNextDevice; getDeviceList hands out copies.
     */
    private final List<BluetoothDevice> deviceList = o_2.h();
    /**
     * Current target device: set to the first device that reaches state 2 while none is pending,
     * and moved to the last listed device when the pending one reports state 0.
     */
    private volatile BluetoothDevice pendingDevice;
    /**
     * Cache behind getConnectedDevice, filled lazily from the GATT manager and cleared when the
     * matching device reports a state other than 1, or when a 4112 message is handled.
     */
    private volatile BluetoothDevice connectedDevice;
    /**
     * Runs on the main looper; for both codes message.obj must be a BluetoothDevice, and true is
     * returned for every message, including unknown codes.
     */
    private final Handler messageHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            int what = message.what;
            BluetoothDevice target = null;
            // Code 4113 re-dispatches state 2 only while the device still has a GATT link; code
            // 4112 treats a device without a GATT link as state 0, then clears the cached
            // connected device whether or not the link exists.
            if (what != 4112) {
                if (what == 4113 && (target = (BluetoothDevice) message.obj) != null && isGattConnected(target)) {
                    callbackHub.dispatchDeviceState(target, 2);
                }
            } else if ((target = (BluetoothDevice) message.obj) != null) {
                if (!isGattConnected(target)) {
                    ByteReader.logDevice(target);
                    handleDeviceState(target, 0);
                    if (isConnected()) {
                        connect(target);
                    }
                }
                assignConnectedDevice(null);
            }
            return true;
        }

    });


    /**
     * Forwards scan results and status; a status whose result is true also runs scanDevices, with
     * scanType choosing the bonded or the system device list.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onDeviceFound(BluetoothDevice device, BleScanMessage scanMessage) {
            callbackHub.dispatchScanResult(device, scanMessage);
        }

        @Override
        public void onScanError(ErrorInfo2 error) {
            Objects.toString(error);
            // A scan error reaches listeners as scan status (true, false), the same shape
            // onScanStatus forwards.
            callbackHub.dispatchScanStatus(true, false);
        }

        @Override
        public void onScanStatus(boolean scanType, boolean scanResult) {
            callbackHub.dispatchScanStatus(scanType, scanResult);
            if (scanResult) {
                scanDevices(scanType);
            }
        }
    };

    /**
     * Forwards connection events; a non-null error is first tagged with its device so listeners
     * can tell which device failed.
     */
    private final ConnectCallback connectCallback = new ConnectCallback() {
        @Override
        public void onDeviceState(BluetoothDevice device, int i) {
            callbackHub.dispatchConnectEvent(device, i);
        }

        @Override
        public void onConnectError(BluetoothDevice device, ErrorInfo2 error) {
            if (error != null) {
                error.setDevice(device);
            }
            callbackHub.dispatchError(error);
        }

        @Override
        public void onConnectResult(boolean connectType, boolean connectResult) {
            callbackHub.dispatchConnectStatus(connectType, connectResult);
        }
    };

    /**
     * Forwards profile, bond, service and GATT-change events; profile proxy changes are not passed
     * on.
     */
    private final ProfileCallback profileCallback = new ProfileCallback() {
        @Override
        public void onProfileProxy(boolean connected, int profileType, BluetoothProfile profile) {
        }

        @Override
        public void onProfileState(BluetoothDevice device, int state) {
            callbackHub.dispatchProfileEvent(device, state);
        }

        @Override
        public void onBondChanged(BluetoothDevice device, int state) {
            callbackHub.dispatchBondEvent(device, state);
        }

        @Override
        public void onServicesDiscovered(BluetoothDevice device, ParcelUuid[] uuids) {
            callbackHub.dispatchServices(device, uuids);
        }

        @Override
        public void onGattChanged(BluetoothDevice device, int state) {
            callbackHub.dispatchGattEvent(device, state);
        }
    };

    /**
     * Every GATT status is forwarded, and every status except 1 is also fed into
     * handleDeviceState.
     */
    private final BleEventListener gattCallback = new BleEventListener() {
        @Override
        public void onGattStatus(BluetoothDevice device, UUID uuid, int state) {
            callbackHub.dispatchGattStatus(device, state);
            ByteReader.logDevice(device);
            Objects.toString(uuid);
            if (state != 1) {
                handleDeviceState(device, state);
            }
        }
        @Override
        public void onDeviceEvent(BluetoothDevice device) {

        }
        @Override
        public void onGattData(BluetoothDevice device, UUID uuid, byte[] bytes) {
            callbackHub.dispatchData(device, uuid, bytes);
        }
    };

    /**
     * Private so that only InstanceHolder builds the instance; VPOperateManager.mContext is read
     * once here, when the holder class first loads.
     */
    private ConnectionManager() {
        context = VPOperateManager.mContext;
        if (config == null) {
            config = ScanConfig.create();
        }
        scanManager = new BleScanner(context, config, scanCallback);
        connector = new DeviceSettings(context, connectCallback);
        pairingManager = new BlePairingManager(context, connector, profileCallback);
        gattManager = new BleGattManager(context, pairingManager, config, gattCallback);


    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static ConnectionManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Gets pairing device.
     *
     * @return the pairing device
     */
    public BluetoothDevice getPairingDevice() {
        return pairingManager.getPairingDevice();
    }

    /**
     * Gets connect device.
     *
     * @return the connect device
     */
    public BluetoothDevice getConnectedDevice() {
        // Fills the cache from the GATT manager only while it is empty; a null from the manager
        // keeps it empty, so the next call asks again.
        if (null == connectedDevice) {
            connectedDevice = gattManager.getConnectedDevice();
        }
        return this.connectedDevice;
    }


    public ArrayList<BluetoothDevice> getScannedDevices() {
        return scanManager.getScannedDevices();
    }

    public boolean isBleConnected(BluetoothDevice device) {
        return connector.isBleConnected(device);
    }


    public boolean isConnected() {
        // A cached device alone is enough to return true, even before the GATT manager is asked.
        return connectedDevice != null || gattManager.isConnected();
    }


    public List<BluetoothDevice> getDeviceList() {
        return new ArrayList<>(deviceList);
    }


    /**
     * Null is ignored; for a device with a GATT link only isGattReady is called, otherwise the
     * device goes through handleDeviceState with state 0.
     */
    public void connect(BluetoothDevice device) {
        ByteReader.logDevice(device);
        if (null != device) {
            if (isConnectedDevice(device)) {
                isGattReady(device);
            } else {
                handleDeviceState(device, 0);
            }
        }
    }

    public boolean isBonded(BluetoothDevice bluetoothDevice) {
        return pairingManager.isBonded(bluetoothDevice);
    }

    public boolean isGattReady(BluetoothDevice device) {
        return gattManager.isReady(device);
    }

    public boolean isGattConnected(BluetoothDevice device) {
        return gattManager.isDeviceConnected(device);
    }

    /**
     * Same query as isGattConnected.
     */
    public boolean isConnectedDevice(BluetoothDevice device) {
        return gattManager.isDeviceConnected(device);
    }


    /**
     * Acts only on devices that isDeviceRelevant accepts. Any state other than 1 clears a matching
     * cached connected device and cancels all queued 4112 messages. After that, state 0 removes
     * the device through switchToNextDevice, and state 2 adds it to deviceList and makes it
     * pending if nothing is. Example: a device with a GATT link reports 2 while no device is
     * pending, so it becomes pending; when it later reports 0 it is removed, and pending moves to
     * the last remaining list entry, or to null. State 1 is only dispatched.
     */
    private void handleDeviceState(BluetoothDevice device, int state) {
        boolean result = isDeviceRelevant(device);
        ByteReader.logDevice(device);
        ByteReader.logState(state);
        if (result) {
            if (state != 1) {
                boolean r1 = ByteReader.isSameDevice(device, getConnectedDevice());
                if (r1) {
                    assignConnectedDevice(null);
                    messageHandler.removeMessages(4112);
                }
                if (state != 0) {
                    if (state == 2) {
                        if (!deviceList.contains(device)) {
                            deviceList.add(device);
                        }
                        if (this.pendingDevice == null) {
                            setPendingDevice(device);
                        }
                    }
                } else {
                    switchToNextDevice(device);
                }
            }
            ByteReader.logDevice(device);
            ByteReader.logState(state);
            callbackHub.dispatchDeviceState(device, state);
        }
    }


    /**
     * A device qualifies only if it has no GATT link and is absent from the scan results. It must
     * then either be LE or dual-mode while paired is true, or have a name starting with the
     * configured prefix. Example: with prefix "AB", an unbonded "AB-01" is offered as a
     * connectable scan result and "CD-01" is skipped. A null prefix leaves only the bonded LE
     * rule.
     */
    private void scanDevices(boolean paired) {
        List<BluetoothDevice> targetDevice = paired ? ByteReader.getBondedDevices(context) : ByteReader.getSystemDevices(context);
        if (targetDevice != null) {
            String prefix = config.getNamePrefix();
            for (BluetoothDevice device : targetDevice) {
                boolean shouldConnect = false;
                if (!isGattConnected(device)) {
                    BleScanMessage msg;
                    if (!getScannedDevices().contains(device)) {
                        if (paired && (device.getType() == BluetoothDevice.DEVICE_TYPE_LE
                                || device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL)) {
                            shouldConnect = true;
                        } else if (device.getName() != null && prefix != null && device.getName().startsWith(prefix)) {
                            shouldConnect = true;
                        }
                        if (shouldConnect) {
                            msg = new BleScanMessage();
                            msg.setEnableConnect(true);
                            callbackHub.dispatchScanResult(device, msg);
                        }
                    }
                }
            }
        }

    }


    /**
     * Null never counts; getConnectedDevice may refill the connected-device cache as a side effect
     * of this check.
     */
    private boolean isDeviceRelevant(BluetoothDevice device) {
        if (device == null) {
            return false;
        } else {
            return ByteReader.isSameDevice(device, getConnectedDevice()) || ByteReader.isSameDevice(device, getPairingDevice())
                    || this.isGattConnected(device) || deviceList.contains(device);
        }
    }


    /**
     * Removing a device that is not pending leaves the pending device unchanged, unless the list
     * is now empty, in which case pending becomes null. Removing the pending device hands the role
     * to the most recently added device still listed.
     */
    private void switchToNextDevice(BluetoothDevice device) {
        if (device != null) {
            this.deviceList.remove(device);
            BluetoothDevice next = null;
            if (getDeviceList().isEmpty()) {
                next = null;
            } else {
                final boolean check = ByteReader.isSameDevice(this.pendingDevice, device);
                if (!check) {
                    return;
                }
                next = deviceList.get(deviceList.size() - 1);
            }
            setPendingDevice(next);
        }
    }


    private void assignConnectedDevice(BluetoothDevice device) {
        this.connectedDevice = device;
    }


    /**
     * Does nothing when the device matches the current pending device. With a previous pending
     * device and a new one that has a GATT link, the previous device's GATT link is disconnected
     * if present, and the change is dispatched; without a previous device, the swap is not
     * dispatched.
     */
    public void setPendingDevice(BluetoothDevice device) {
        final boolean result = ByteReader.isSameDevice(this.pendingDevice, device);
        if (!result) {
            BluetoothDevice old = pendingDevice;
            this.pendingDevice = device;
            if (old != null && isGattConnected(device)) {
                if (gattManager.isDeviceConnected(old)) {
                    gattManager.disconnect(old);
                }
                callbackHub.dispatchPending(device);
            }
            ByteReader.logDevice(pendingDevice);
        }
    }

    public boolean isPairing(BluetoothDevice device) {
        return pairingManager.isPairing(device);
    }


    /**
     * The JVM initialises this holder once, on first access, so the constructor runs only when
     * getInstance is first called.
     */
    public static final class InstanceHolder {
        private static final ConnectionManager instance = new ConnectionManager();

        public static ConnectionManager getInstance() {
            return instance;
        }
    }
}
