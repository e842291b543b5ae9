// Stand-in for the JieLi bluetooth_connect SDK's OnBtDiscoveryListener (the SDK is not served): the
// scan events the SDK's BtDiscoveryCbManager (in the tree) relays.
package com.jieli.bluetooth_connect.interfaces.listener;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;

public interface OnBtDiscoveryListener {
    void onDiscoveryStatusChange(boolean bLeScan, boolean isUpdate);

    void onDiscoveryError(ErrorInfo errorInfo);

    void onDiscoveryDevice(BluetoothDevice device, BleScanMessage scanMessage);

    void onShowProductDialog(BluetoothDevice device, BleScanMessage scanMessage);
}
