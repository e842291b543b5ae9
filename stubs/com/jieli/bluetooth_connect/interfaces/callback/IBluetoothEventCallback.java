// Stand-in for the JieLi bluetooth_connect SDK's IBluetoothEventCallback (the SDK is not served): the
// events the SDK's BluetoothEventCbManager (in the tree) relays to its registered callbacks.
package com.jieli.bluetooth_connect.interfaces.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.bean.history.HistoryRecord;

import java.util.List;
import java.util.UUID;

public interface IBluetoothEventCallback {
    void onSwitchConnectedDevice(BluetoothDevice device);

    void onAdapterStatus(boolean bEnabled, boolean isU);

    void onDiscoveryStatus(boolean bLeScan, boolean isU);

    void onDiscovery(BluetoothDevice device, BleScanMessage bleScanMessage);

    void onShowDialog(BluetoothDevice device, BleScanMessage bleScanMessage);

    void onBondStatus(BluetoothDevice device, int status);

    void onConnection(BluetoothDevice device, int status);

    void onBleConnection(BluetoothDevice device, int status);

    void onBleDataBlockChanged(BluetoothDevice device, int block, int status);

    void onSppStatus(BluetoothDevice device, int status);

    void onHfpStatus(BluetoothDevice device, int status);

    void onA2dpStatus(BluetoothDevice device, int status);

    void onDeviceUuidsDiscovery(BluetoothDevice device, ParcelUuid[] uuids);

    void onBleWriteStatus(BluetoothDevice device, UUID sUuid, UUID cUuid, byte[] value, int status);

    void onBleDataNotification(BluetoothDevice device, UUID sUuid, UUID cUuid, byte[] value);

    void onSppDataNotification(BluetoothDevice device, UUID uuid, byte[] value);

    void onHistoryRecordChange(int action, HistoryRecord record);

    void onBtDeviceConnectStatus(BluetoothDevice device, int status);

    void onError(ErrorInfo errorInfo);

    void onBleNotificationStatus(BluetoothDevice device, UUID sUuid, UUID cUuid, boolean enable);

    void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status);

    void onBleServiceDiscovery(BluetoothDevice device, int status, List<BluetoothGattService> gattServices);
}
