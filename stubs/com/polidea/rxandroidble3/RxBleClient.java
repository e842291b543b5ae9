// Stand-in for RxAndroidBle 3 (not served): the BLE client (scan, device lookup), handed on to the served
// RxAndroidBle 2 client with its RxJava 2 streams carried over to RxJava 3.
package com.polidea.rxandroidble3;

import android.content.Context;

import com.polidea.rxandroidble3.internal.RxBridge;
import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.rxjava3.core.Observable;

/**
 * RxAndroidBle 3's RxBleClient is abstract and also offers a background scanner and the
 * recommended scan permissions, while this stub is a concrete class without them.
 */
public class RxBleClient {
    public enum State { BLUETOOTH_NOT_AVAILABLE, LOCATION_PERMISSION_NOT_GRANTED, BLUETOOTH_NOT_ENABLED, LOCATION_SERVICES_NOT_ENABLED, READY }

    private final com.polidea.rxandroidble2.RxBleClient delegate;

    protected RxBleClient(com.polidea.rxandroidble2.RxBleClient delegate) {
        this.delegate = delegate;
    }

    public static RxBleClient create(Context context) {
        return new RxBleClient(com.polidea.rxandroidble2.RxBleClient.create(context));
    }

    public static void updateLogOptions(LogOptions options) {
        com.polidea.rxandroidble2.RxBleClient.updateLogOptions(options.delegate);
    }

    public RxBleDevice getBleDevice(String macAddress) {
        return RxBleDevice.wrap(delegate.getBleDevice(macAddress));
    }

    public Set<RxBleDevice> getBondedDevices() {
        Set<RxBleDevice> out = new LinkedHashSet<>();
        for (com.polidea.rxandroidble2.RxBleDevice d : delegate.getBondedDevices()) out.add(RxBleDevice.wrap(d));
        return out;
    }

    public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) {
        com.polidea.rxandroidble2.scan.ScanFilter[] f = new com.polidea.rxandroidble2.scan.ScanFilter[filters.length];
        for (int i = 0; i < filters.length; i++) f[i] = filters[i].delegate;
        return RxBridge.observable(delegate.scanBleDevices(settings.delegate, f), ScanResult::new);
    }

    public State getState() {
        return State.valueOf(delegate.getState().name());
    }

    public Observable<State> observeStateChanges() {
        return RxBridge.observable(delegate.observeStateChanges(), s -> State.valueOf(s.name()));
    }

    public boolean isScanRuntimePermissionGranted() {
        return delegate.isScanRuntimePermissionGranted();
    }

    public boolean isConnectRuntimePermissionGranted() {
        return delegate.isConnectRuntimePermissionGranted();
    }
}
