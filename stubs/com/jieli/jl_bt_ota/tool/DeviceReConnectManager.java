// Stand-in for the JieLi OTA SDK's DeviceReConnectManager (com.jieli.jl_bt_ota, not served): keeps the address the
// OTA manager reconnects to after the watch restarts into its update mode, and asks the manager to connect to it.
package com.jieli.jl_bt_ota.tool;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;

public class DeviceReConnectManager {
    private final Context context;
    private final BluetoothOTAManager manager;
    private String reconnectAddress;

    public DeviceReConnectManager(Context context, BluetoothOTAManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public void setReconnectAddress(String address) {
        this.reconnectAddress = address;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && address != null && BluetoothAdapter.checkBluetoothAddress(address)) {
            manager.connectBluetoothDevice(adapter.getRemoteDevice(address));
        }
    }

    public String getReconnectAddress() {
        return reconnectAddress;
    }
}
