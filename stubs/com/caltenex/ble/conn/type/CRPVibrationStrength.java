// Stand-in for the CRP watch SDK's CRPVibrationStrength (com.caltenex.ble, no registry serves it): the vibration strength of the watch.
package com.caltenex.ble.conn.type;

public enum CRPVibrationStrength {
    WEAK((byte) 1), MEDIUM((byte) 2), STRONG((byte) 3);

    private final byte value;

    CRPVibrationStrength(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
