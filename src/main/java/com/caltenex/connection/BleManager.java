package com.caltenex.connection;

import com.caltenex.ble.conn.type.CRPProtocolVersion;

/**
 * The link state the CRP SDK's command layer reads: the watch's protocol version, which decides the
 * frame flag, and the packet size agreed with the watch.
 */
public final class BleManager {
    /** Bytes a packet may carry before a larger size is agreed. */
    public static final int DEFAULT_PACKET_SIZE = 20;

    private static final BleManager INSTANCE = new BleManager();

    private CRPProtocolVersion protocolVersion = CRPProtocolVersion.V1;
    private int maxPacketSize = DEFAULT_PACKET_SIZE;

    private BleManager() {
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setProtocolVersion(CRPProtocolVersion version) {
        if (version != null) {
            this.protocolVersion = version;
        }
    }

    /** The version times ten: 10 for protocol 1, 20 for protocol 2. */
    public synchronized int getProtocolVersion() {
        return protocolVersion.getValue();
    }

    /** Protocol 1 watches take no larger packets, so the default size stays. */
    public synchronized void handleVersionOne() {
        this.maxPacketSize = DEFAULT_PACKET_SIZE;
    }

    public synchronized int getMaxPacketSize() {
        return maxPacketSize;
    }
}
