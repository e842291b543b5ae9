package options;

import app.bluetooth.ConnectorOptions;

/** SDK options: the connector's session options and whether the link stays locked to one device. */
public final class FcOptions {
    public ConnectorOptions sessionOptions;
    public boolean isLocked;
}
