/*
 * Turns a debug-status notification into a listener call: frames under 20 bytes are ignored, byte
 * 1 equal to 1 means opened, and byte 2 is matched against each DebugCmd code.
 */
package com.evmero.protocol.weather;

import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IF2DebugListener;
import com.evmero.protocol.model.enums.DebugCmd;

public class IF2DebugHandler extends AbstractProtocolHandler {

    private IF2DebugListener listener;

    @Override
    public void handleData(byte[] value, IListener resultListener) {
        listener = (IF2DebugListener) resultListener;
        handler(value);
    }

    @Override
    public void handler(byte[] value) {
        super.handler(value);

        if (value.length < 20) return;

        boolean opened = (1 == value[1]);

        DebugCmd cmd = null;
        byte ccc = value[2];
        // With no matching code, cmd stays null and the listener is still told.
        for (DebugCmd c : DebugCmd.values()) {
            if (c.cmd == ccc) {
                cmd = c;
                break;
            }
        }

        if (listener != null) {
            listener.onIF2DebugStatusChanged(opened, cmd);
        }
    }

}
