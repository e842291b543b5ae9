// Stand-in for the CRP watch SDK's CRPChatErrorCode (com.caltenex.ble, no registry serves it): an error of the phone-side AI chat, reported to the watch as one byte.
package com.caltenex.ble.conn.type;

public enum CRPChatErrorCode {
    NETWORK_ERROR((byte) 1), SERVER_ERROR((byte) 2), TIMEOUT((byte) 3);

    private final byte value;

    CRPChatErrorCode(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
