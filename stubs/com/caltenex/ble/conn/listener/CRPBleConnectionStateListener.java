// Stand-in for the CRP watch SDK's CRPBleConnectionStateListener (com.caltenex.ble, no registry serves it): told of each state the link goes through.
package com.caltenex.ble.conn.listener;

public interface CRPBleConnectionStateListener {
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;

    void onConnectionStateChange(int state);
}
