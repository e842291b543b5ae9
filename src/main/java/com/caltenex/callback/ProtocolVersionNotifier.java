/*
 * Turns the device's protocol version string into a CRPProtocolVersion and passes it to one
 * ProtocolVersionListener, such as ConnectionStateHandler, at most once per registration.
 * setListener re-arms delivery. Strings that arrive with no listener or after the first delivery
 * are dropped without parsing.
 */
package com.caltenex.callback;

import com.caltenex.ble.conn.type.CRPProtocolVersion;
import com.caltenex.emoji.LogUtil;
import com.caltenex.health.ProtocolVersionParser;

public class ProtocolVersionNotifier {
    private ProtocolVersionListener listener;
    private boolean notified = false;

    private ProtocolVersionNotifier() {
    }

    public static ProtocolVersionNotifier getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setListener( ProtocolVersionListener listener) {
        this.listener = listener;
        this.notified = false;
    }

    public void notifyProtocolVersion(String version) {
        if (listener == null || notified) {
            return;
        }

        // Set before parsing, so if ProtocolVersionParser.parse throws, later strings are still
        // ignored until setListener runs again.
        notified = true;
        LogUtil.debug("onProtocolVersion: " + version);
        CRPProtocolVersion protocolVersion = ProtocolVersionParser.parse(version);
        listener.onProtocolVersion(protocolVersion);
    }

    public static class InstanceHolder {
        private static final ProtocolVersionNotifier INSTANCE = new ProtocolVersionNotifier();

        private InstanceHolder() {
        }

        public static ProtocolVersionNotifier getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
