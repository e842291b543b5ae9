package app.bluetooth;

import android.content.SharedPreferences;

import app.core.FcConnector;

/** The config store of one connector (see ConfigFeatureManager). */
public final class DeviceConfigStore extends ConfigFeatureManager {
    public DeviceConfigStore(FcConnector connector, SharedPreferences preferences, int cacheFlags) {
        super(connector, preferences, cacheFlags);
    }
}
