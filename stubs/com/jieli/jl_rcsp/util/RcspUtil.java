// Stand-in for the Jieli RCSP SDK's RcspUtil (com.jieli.jl_rcsp, not served): maps a BluetoothProfile state to
// the SDK's connection status (0 disconnected, 1 ok, 2 failed, 3 connecting).
package com.jieli.jl_rcsp.util;

import android.bluetooth.BluetoothProfile;

public class RcspUtil {
    public static int changeConnectStatus(int state) {
        switch (state) {
            case BluetoothProfile.STATE_CONNECTED:
                return 1;
            case BluetoothProfile.STATE_CONNECTING:
                return 3;
            case BluetoothProfile.STATE_DISCONNECTED:
                return 0;
            default:
                return 2;
        }
    }
}
