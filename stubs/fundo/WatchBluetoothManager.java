// Stand-in for the watch BLE library's manager of the FUNDO/IC watches (the library is not in the
// tree): the one link, made on first use with the application context.
package fundo;

import android.content.Context;

public class WatchBluetoothManager {
    private static WatchBluetoothManager instance;

    public WatchBleBluetooth bleBluetooth;

    public WatchBluetoothManager(Context context) {
        bleBluetooth = new WatchBleBluetooth(context);
    }

    public static synchronized WatchBluetoothManager getInstance() {
        if (instance == null) instance = new WatchBluetoothManager(currentApplication());
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
