/*
 * Looks up the Bluetooth and location system services, logs what it finds, and builds a stream
 * that emits only when the adapter's usability changes. It creates two thread-safe sets:
 * connections and seenAddresses are one object, and listeners is a separate set. The constructor
 * subscribes to the usability stream straight away, so a caller only has to construct the object
 * to start reacting to adapter changes.
 */
package app.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;

import com.polidea.rxandroidble3.RxBleAdapterStateObservable;

import device.DeviceFilter;
import io.realm.internal.i_2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import logging.ConnectionLog;
import logging.LogHolder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class BluetoothHolder implements DeviceFilter {
    public final Set connections;
    /** The same set as connections: addresses seen while the adapter stayed usable. */
    public final Set seenAddresses;
    public final Set listeners;
    public final Observable adapterStateObservable;
    public final BluetoothAdapter adapter;
    public final BluetoothManager manager;
    public final String tag;

    public BluetoothHolder(Application application) {
        String logTag = "Fc#";
        String baseName = "BluetoothHelper";
        this.tag = logTag.concat(baseName);
        Object bluetoothService = application.getSystemService("bluetooth");
        // A missing service, or one of another type, leaves manager null, and then adapter is null
        // as well.
        this.manager = bluetoothService instanceof BluetoothManager ? (BluetoothManager) bluetoothService : null;
        BluetoothAdapter defaultAdapter = manager != null ? manager.getAdapter() : null;
        this.adapter = defaultAdapter;
        Object locationService = application.getSystemService("location");
        // The location manager is only logged here and is never stored in a field.
        LocationManager locationManager = locationService instanceof LocationManager ? (LocationManager) locationService : null;
        // The tag is set on the shared log again before each of the three debug calls.
        ConnectionLog log = LogHolder.instance;
        log.setTag(tag);
        ConnectionLog.debug(manager);
        log.setTag(tag);
        ConnectionLog.debug(adapter);
        log.setTag(tag);
        ConnectionLog.debug(locationManager);
        // Each adapter state becomes a Boolean and repeated values are dropped, so states mapping
        // to true, true, false emit only true, false.
        Observable adapterStateObservable = new RxBleAdapterStateObservable(application)
                .map(AdapterUsableMapper.INSTANCE)
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(adapterStateObservable, "RxBleAdapterStateObserva\u2026  .distinctUntilChanged()");
        this.adapterStateObservable = adapterStateObservable;
        int initialCapacity = 5;
        // The synchronized wrappers guard single calls only; iterating over either set still needs
        // a synchronized block on that set.
        this.connections = Collections.synchronizedSet(new HashSet(initialCapacity));
        this.seenAddresses = this.connections;
        this.listeners = Collections.synchronizedSet(new HashSet(initialCapacity));
        // Reacts to changes of the adapter's usability
        Intrinsics.checkNotNullExpressionValue(this.adapterStateObservable.subscribe(new i_2(this, 17)),
                "adapterEnabledObservable\u2026s.clear()\n        }\n    }");
    }
}
