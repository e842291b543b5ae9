// Stand-in for the JieLi bluetooth_connect SDK's OnBtDevicePairListener (the SDK is not served): the
// adapter and bonding events the SDK's BtPairEventCbManager (in the tree) relays.
package com.jieli.bluetooth_connect.interfaces.listener;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.ErrorInfo;

public interface OnBtDevicePairListener {
    void onAdapterStatus(boolean bEnabled, boolean isU);

    void onBtDeviceBond(BluetoothDevice device, int status);

    void onPairError(BluetoothDevice device, ErrorInfo errorInfo);
}
