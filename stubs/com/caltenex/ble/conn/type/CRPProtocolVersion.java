// Stand-in for the CRP watch SDK's CRPProtocolVersion (com.caltenex.ble, no registry serves it): the watch's protocol version; the value is the version times ten (1.0 = 10, 2.0 = 20).
package com.caltenex.ble.conn.type;

public enum CRPProtocolVersion {
    V1(10), V2(20);

    private final int value;

    CRPProtocolVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
