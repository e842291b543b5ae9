/*
 * Timer task that sends one byte array through WatchProtocolManager when it fires. Mode 0 sends
 * the bytes unchanged, and every other mode first wraps them with buildPacket using type byte 1.
 */
package com.dradanor.orunningplus.manager;

import java.util.TimerTask;

public final class DataSendTask extends TimerTask {
    public final int mode;
    public final byte[] $data;
    public final WatchProtocolManager $this_sendEncryptData;

    public DataSendTask(WatchProtocolManager watchProtocolManager, byte[] bArr, int i) {
        super();
        this.mode = i;
        this.$this_sendEncryptData = watchProtocolManager;
        this.$data = bArr;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.$this_sendEncryptData.sendData(this.$data);
                return;
            default:
                this.$this_sendEncryptData.sendData(WatchProtocolManager.buildPacket((byte) 1, this.$data));
                return;
        }
    }
}
