// Stand-in for the CRP watch SDK's CRPA2DPConnectStateListener (com.caltenex.ble, no registry serves it): told when the watch's audio (A2DP) link comes or goes.
package com.caltenex.ble.conn.listener;

public interface CRPA2DPConnectStateListener {
    /** State of the audio link; the value is sent as one byte. */
    enum A2DPConnectState {
        DISCONNECTED((byte) 0), CONNECTED((byte) 1);

        private final byte value;

        A2DPConnectState(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }
    }

    void onA2DPConnectStateChange(A2DPConnectState state);
}
