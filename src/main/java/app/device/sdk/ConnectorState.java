/*
 * Groups a connector, its optional config store and a send-hold timestamp that DeferredAction kind
 * 0 sets.
 */
package app.device.sdk;

import app.bluetooth.DeviceConfigStore;
import app.core.FcConnector;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectorState {

    public final FcConnector connector;
    public final DeviceConfigStore options;
    /**
     * Epoch milliseconds that DeferredAction kind 0 writes; starts at zero.
     */
    public long busyUntil;

    public ConnectorState(FcConnector connector, DeviceConfigStore options) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
        this.options = options;
    }
}
