// Stand-in for the MRD BLE library's entry point (the library is not in the tree): the one
// MrdBluetoothManager, made on first use with the application context.
package managers;

import android.content.Context;

import mrd.MrdBluetoothManager;

public final class BluetoothManagers {
    private static MrdBluetoothManager mrdManager;

    private BluetoothManagers() {
    }

    public static synchronized MrdBluetoothManager getMrdManager() {
        if (mrdManager == null) mrdManager = new MrdBluetoothManager(currentApplication());
        return mrdManager;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
