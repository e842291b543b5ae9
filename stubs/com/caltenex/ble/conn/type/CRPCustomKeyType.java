// Stand-in for the CRP watch SDK's CRPCustomKeyType (com.caltenex.ble, no registry serves it): the function bound to the watch's custom key.
package com.caltenex.ble.conn.type;

public enum CRPCustomKeyType {
    KEY_NONE((byte) 0), KEY_STOPWATCH((byte) 1), KEY_TIMER((byte) 2), KEY_WORKOUT((byte) 3);

    private final byte value;

    CRPCustomKeyType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
