package app.device.sdk;

import app.bluetooth.DeviceConfigStore;
import app.core.FcConnector;
import io.reactivex.internal.util.p_2;

/**
 * busyUntil is a wall-clock deadline in ms; zero means no hold is in effect.
 */
public final class ConnectorState {

    public final FcConnector connector;
    public final DeviceConfigStore options;
    public long busyUntil;

    public ConnectorState(FcConnector connector, DeviceConfigStore options) {
        p_2.n(connector, "connector");
        this.connector = connector;
        this.options = options;
    }
}
