package com.zaldevel.ble.callback;

/** Follows each step of a BLE connection (connect, discover services, enable notify, MTU). */
public interface ConnectTrackingCallBack {
    enum ConnectTrackingState {
        SUCCESS,
        FAILED
    }

    void onStartConnect();

    void onConnectState(ConnectTrackingState state, String message);

    void onAbnormalDisconnection(String message);

    void onStartDiscoverServices();

    void onDiscoverServicesState(ConnectTrackingState state, String message);

    void onStartEnableService();

    void onEnableState(ConnectTrackingState state, String message);

    void onStartMTU();

    void onMTUState(ConnectTrackingState state, String message);
}
