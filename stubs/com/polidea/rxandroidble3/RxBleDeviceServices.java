// Stand-in for RxAndroidBle 3 (not served): the discovered services of a device and lookups in them.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble3.internal.RxBridge;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Single;

public class RxBleDeviceServices {
    private final com.polidea.rxandroidble2.RxBleDeviceServices delegate;

    public RxBleDeviceServices(List<BluetoothGattService> services) {
        this(new com.polidea.rxandroidble2.RxBleDeviceServices(services));
    }

    RxBleDeviceServices(com.polidea.rxandroidble2.RxBleDeviceServices delegate) {
        this.delegate = delegate;
    }

    public List<BluetoothGattService> getBluetoothGattServices() {
        return delegate.getBluetoothGattServices();
    }

    public Single<BluetoothGattService> getService(UUID serviceUuid) {
        // A missing service fails with a plain BleException wrapping the RxAndroidBle 2 exception,
        // not with the BleServiceNotFoundException the library emits.
        return RxBridge.single(delegate.getService(serviceUuid));
    }

    public Single<BluetoothGattCharacteristic> getCharacteristic(UUID characteristicUuid) {
        return RxBridge.single(delegate.getCharacteristic(characteristicUuid));
    }

    public Single<BluetoothGattCharacteristic> getCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        return RxBridge.single(delegate.getCharacteristic(serviceUuid, characteristicUuid));
    }
}
