// Stand-in for the JieLi bluetooth_connect SDK's BleEventCbManager (the SDK is not served): the
// manager that relays BLE and GATT events to its OnBtBleListener callbacks. Only the static helpers
// the SDK's callback objects in the tree call are here (under the names those objects use); each hands
// one event to one listener.
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

import java.util.UUID;

public class BleEventCbManager extends BaseCbManager<OnBtBleListener> {

    public static void a(BluetoothDevice device, int status, OnBtBleListener listener) {
        listener.onBleConnection(device, status);
    }

    public static void m(BluetoothDevice device, int status, OnBtBleListener listener) {
        listener.onBleBondStatus(device, status);
    }

    public static void c(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status, OnBtBleListener listener) {
        listener.onCharacteristicRead(gatt, characteristic, status);
    }

    public static void g(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status, OnBtBleListener listener) {
        listener.onCharacteristicWrite(gatt, characteristic, status);
    }

    public static void d(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, byte[] data, OnBtBleListener listener) {
        listener.onBleDataNotification(device, serviceUuid, characteristicUuid, data);
    }

    public static void notifyBleUuidDataEvent(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, byte[] data, int status, OnBtBleListener listener) {
        listener.onBleWriteStatus(device, serviceUuid, characteristicUuid, data, status);
    }

    public static void notifyBleUuidFlagEvent(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, boolean enable, OnBtBleListener listener) {
        listener.onBleNotificationStatus(device, serviceUuid, characteristicUuid, enable);
    }

    public static void notifyPrimaryDescriptorEvent(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, OnBtBleListener listener) {
        listener.onDescriptorRead(gatt, descriptor, status);
    }

    public static void notifySecondaryDescriptorEvent(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, OnBtBleListener listener) {
        listener.onDescriptorWrite(gatt, descriptor, status);
    }

    public static void n(BluetoothGatt gatt, int status, int newState, OnBtBleListener listener) {
        listener.onConnectionStateChange(gatt, status, newState);
    }

    public static void k(BluetoothGatt gatt, int rssi, int status, OnBtBleListener listener) {
        listener.onReadRemoteRssi(gatt, rssi, status);
    }

    public static void h(BluetoothGatt gatt, int mtu, int status, OnBtBleListener listener) {
        listener.onMtuChanged(gatt, mtu, status);
    }

    public static void notifyPrimaryGattIntEvent(BluetoothGatt gatt, int txPhy, int rxPhy, int status, OnBtBleListener listener) {
        listener.onPhyUpdate(gatt, txPhy, rxPhy, status);
    }

    public static void notifySecondaryGattIntEvent(BluetoothGatt gatt, int txPhy, int rxPhy, int status, OnBtBleListener listener) {
        listener.onPhyRead(gatt, txPhy, rxPhy, status);
    }

    public static void notifyBleGattIntsEvent(BluetoothGatt gatt, int interval, int latency, int timeout, int status, OnBtBleListener listener) {
        listener.onConnectionUpdated(gatt, interval, latency, timeout, status);
    }

    public static void q(BluetoothGatt gatt, int status, OnBtBleListener listener) {
        listener.onServicesDiscovered(gatt, status);
    }

    public static void s(BluetoothGatt gatt, int status, OnBtBleListener listener) {
        listener.onReliableWriteCompleted(gatt, status);
    }
}
