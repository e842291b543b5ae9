package com.caltenex.callback;

import com.caltenex.ble.conn.type.CRPProtocolVersion;

/**
 * a Listener for protocol version
 */
public interface ProtocolVersionListener {
    void onProtocolVersion(CRPProtocolVersion version);
}
