/*
 * Relays Bluetooth events to a set of IBluetoothEventCallback listeners held by the BaseCbManager
 * base class. The class also implements IBluetoothEventCallback, so the connection code can report
 * to it as if it were a single callback. Each override wraps its arguments in a lambda and passes
 * that lambda to callbackEvent, which decides which listeners it runs on. Each lambda calls one of
 * the static invoke helpers below, and each helper maps one event onto one listener method with
 * the same arguments in the same order. This class keeps no state of its own beyond what the base
 * class holds.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.bean.history.HistoryRecord;
import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;

import java.util.List;
import java.util.UUID;

/**
 * The type argument and the implemented interface are the same, which lets an instance sit between
 * the event source and its listeners. Any method added to IBluetoothEventCallback needs an
 * override here and a matching invoke helper before it is relayed.
 */
public class BluetoothEventCbManager extends BaseCbManager<IBluetoothEventCallback> implements IBluetoothEventCallback {

    @Override
    public void onSwitchConnectedDevice(final BluetoothDevice device) {
        // The lambda captures device and calls the helper once for each listener it is handed.
        // Nothing is checked for null here, so a null device reaches listeners unchanged.
        callbackEvent(callback -> invokeSwitchConnectedDevice(device, callback));
    }

    @Override
    public void onAdapterStatus(final boolean bEnabled, final boolean isU) {
        // Both flags are forwarded in the positions they arrived in. Swapping them would still
        // compile, because they share a type.
        callbackEvent(callback -> invokeAdapterStatus(bEnabled, isU, callback));
    }

    @Override
    public void onDiscoveryStatus(final boolean bLeScan, final boolean isU) {
        callbackEvent(callback -> invokeDiscoveryStatus(bLeScan, isU, callback));
    }

    @Override
    public void onDiscovery(final BluetoothDevice device, final BleScanMessage bleScanMessage) {
        callbackEvent(callback -> invokeDiscovery(device, bleScanMessage, callback));
    }

    @Override
    public void onShowDialog(final BluetoothDevice device, final BleScanMessage bleScanMessage) {
        callbackEvent(callback -> invokeShowDialog(device, bleScanMessage, callback));
    }

    @Override
    public void onBondStatus(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> invokeBondStatus(device, status, callback));
    }

    @Override
    public void onConnection(final BluetoothDevice device, final int status) {
        // onConnection, onBleConnection, onSppStatus, onHfpStatus, onA2dpStatus and
        // onBtDeviceConnectStatus all share the (device, int status) shape. Keep each one bound to
        // its own helper, since a mix-up would still type-check.
        callbackEvent(callback -> invokeConnection(device, status, callback));
    }

    @Override
    public void onBleConnection(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> invokeBleConnection(device, status, callback));
    }

    @Override
    public void onBleDataBlockChanged(final BluetoothDevice device, final int block, final int status) {
        callbackEvent(callback -> invokeBleDataBlockChanged(device, block, status, callback));
    }

    @Override
    public void onSppStatus(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> invokeSppStatus(device, status, callback));
    }

    @Override
    public void onHfpStatus(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> invokeHfpStatus(device, status, callback));
    }

    @Override
    public void onA2dpStatus(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> invokeA2dpStatus(device, status, callback));
    }

    @Override
    public void onDeviceUuidsDiscovery(final BluetoothDevice device, final ParcelUuid[] uuids) {
        callbackEvent(callback -> invokeDeviceUuidsDiscovery(device, uuids, callback));
    }

    @Override
    public void onBleWriteStatus(final BluetoothDevice device, final UUID sUuid, final UUID cUuid, final byte[] value, final int status) {
        // value is the caller's array reference, not a copy. Every listener the lambda reaches
        // sees the same bytes, and a change made by one listener is visible to any later one.
        callbackEvent(callback -> invokeBleWriteStatus(device, sUuid, cUuid, value, status, callback));
    }

    @Override
    public void onBleDataNotification(final BluetoothDevice device, final UUID sUuid, final UUID cUuid, final byte[] value) {
        // As with write status, the notification payload array is shared with listeners rather
        // than copied.
        callbackEvent(callback -> invokeBleDataNotification(device, sUuid, cUuid, value, callback));
    }

    @Override
    public void onSppDataNotification(final BluetoothDevice device, final UUID uuid, final byte[] value) {
        callbackEvent(callback -> invokeSppDataNotification(device, uuid, value, callback));
    }

    @Override
    public void onHistoryRecordChange(final int action, final HistoryRecord record) {
        callbackEvent(callback -> invokeHistoryRecordChange(action, record, callback));
    }

    @Override
    public void onBtDeviceConnectStatus(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> invokeBtDeviceConnectStatus(device, status, callback));
    }

    @Override
    public void onError(final com.jieli.bluetooth_connect.bean.ErrorInfo errorInfo) {
        // ErrorInfo is written with its full package name instead of being imported. The same
        // object goes to each listener.
        callbackEvent(callback -> invokeError(errorInfo, callback));
    }

    @Override
    public void onBleNotificationStatus(final BluetoothDevice device, final UUID sUuid, final UUID cUuid, final boolean enable) {
        callbackEvent(callback -> invokeBleNotificationStatus(device, sUuid, cUuid, enable, callback));
    }

    @Override
    public void onConnectionUpdated(final BluetoothGatt gatt, final int interval, final int latency, final int timeout, final int status) {
        // This event carries the BluetoothGatt rather than a BluetoothDevice. It forwards
        // interval, latency, timeout and status in that order, and swapping two of these ints
        // would compile and silently mislabel them.
        callbackEvent(callback -> invokeConnectionUpdated(gatt, interval, latency, timeout, status, callback));
    }

    @Override
    public void onBleServiceDiscovery(final BluetoothDevice device, final int status, final List<BluetoothGattService> gattServices) {
        // The service list is passed by reference together with status. An empty or null list
        // reaches listeners exactly as the caller supplied it.
        callbackEvent(callback -> invokeBleServiceDiscovery(device, status, gattServices, callback));
    }

    /**
     * The helpers are package-private and static, and they take the listener last, so other
     * classes in the tool package can reuse the same dispatch. Each helper calls exactly one
     * listener method with its arguments unchanged and adds no checks, so a null listener throws
     * NullPointerException here.
     */
    static void invokeSwitchConnectedDevice(final BluetoothDevice device, final IBluetoothEventCallback callback) {
        callback.onSwitchConnectedDevice(device);
    }

    static void invokeAdapterStatus(final boolean bEnabled, final boolean isU, IBluetoothEventCallback callback) {
        callback.onAdapterStatus(bEnabled, isU);
    }

    static void invokeDiscoveryStatus(final boolean bLeScan, final boolean isU, IBluetoothEventCallback callback) {
        callback.onDiscoveryStatus(bLeScan, isU);
    }

    static void invokeDiscovery(final BluetoothDevice device, final BleScanMessage bleScanMessage, final IBluetoothEventCallback callback) {
        callback.onDiscovery(device, bleScanMessage);
    }

    static void invokeShowDialog(final BluetoothDevice device, final BleScanMessage bleScanMessage, final IBluetoothEventCallback callback) {
        callback.onShowDialog(device, bleScanMessage);
    }

    static void invokeBondStatus(final BluetoothDevice device, final int status, final IBluetoothEventCallback callback) {
        callback.onBondStatus(device, status);
    }


    static void invokeConnection(final BluetoothDevice device, final int status, final IBluetoothEventCallback callback) {
        callback.onConnection(device, status);
    }

    static void invokeBleConnection(final BluetoothDevice device, final int status, final IBluetoothEventCallback callback) {
        callback.onBleConnection(device, status);
    }

    static void invokeBleDataBlockChanged(final BluetoothDevice device, final int block, final int status, final IBluetoothEventCallback callback) {
        callback.onBleDataBlockChanged(device, block, status);
    }

    static void invokeSppStatus(final BluetoothDevice device, final int status, final IBluetoothEventCallback callback) {
        callback.onSppStatus(device, status);
    }

    static void invokeHfpStatus(final BluetoothDevice device, final int status, final IBluetoothEventCallback callback) {
        callback.onHfpStatus(device, status);
    }

    static void invokeA2dpStatus(final BluetoothDevice device, final int status, final IBluetoothEventCallback callback) {
        callback.onA2dpStatus(device, status);
    }

    static void invokeDeviceUuidsDiscovery(final BluetoothDevice device, final ParcelUuid[] uuids, final IBluetoothEventCallback callback) {
        callback.onDeviceUuidsDiscovery(device, uuids);
    }

    /**
     * The argument order is device, service UUID, characteristic UUID, value and status, matching
     * onBleWriteStatus. sUuid and cUuid share a type, so swapping them would go unnoticed by the
     * compiler.
     */
    static void invokeBleWriteStatus(final BluetoothDevice device, final UUID sUuid, final UUID cUuid, final byte[] value, final int status, final IBluetoothEventCallback callback) {
        callback.onBleWriteStatus(device, sUuid, cUuid, value, status);
    }

    static void invokeBleDataNotification(final BluetoothDevice device, final UUID sUuid, final UUID cUuid, final byte[] value, final IBluetoothEventCallback callback) {
        callback.onBleDataNotification(device, sUuid, cUuid, value);
    }

    static void invokeSppDataNotification(final BluetoothDevice device, final UUID uuid, final byte[] value, final IBluetoothEventCallback callback) {
        callback.onSppDataNotification(device, uuid, value);
    }

    static void invokeHistoryRecordChange(final int action, final HistoryRecord record, final IBluetoothEventCallback callback) {
        callback.onHistoryRecordChange(action, record);
    }

    static void invokeBtDeviceConnectStatus(final BluetoothDevice device, final int status, final IBluetoothEventCallback callback) {
        callback.onBtDeviceConnectStatus(device, status);
    }

    static void invokeError(final com.jieli.bluetooth_connect.bean.ErrorInfo errorInfo, final IBluetoothEventCallback callback) {
        callback.onError(errorInfo);
    }

    static void invokeBleNotificationStatus(final BluetoothDevice device, final UUID sUuid, final UUID cUuid, boolean enable, final IBluetoothEventCallback callback) {
        callback.onBleNotificationStatus(device, sUuid, cUuid, enable);
    }

    static void invokeConnectionUpdated(final BluetoothGatt gatt, final int interval, final int latency, final int timeout, final int status, final IBluetoothEventCallback callback) {
        callback.onConnectionUpdated(gatt, interval, latency, timeout, status);
    }

    /**
     * The helper forwards status and the service list together, so a listener can check status
     * before relying on gattServices.
     */
    static void invokeBleServiceDiscovery(final BluetoothDevice device, final int status, final List<BluetoothGattService> gattServices, final IBluetoothEventCallback callback) {
        callback.onBleServiceDiscovery(device, status, gattServices);
    }
}
