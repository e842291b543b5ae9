// Stand-in for RxAndroidBle 3 (not served): an open connection (services, notifications, writes, MTU, long
// writes), handed on to the served RxAndroidBle 2 connection.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.internal.RxBridge;

import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * This stub declares only these operations, while RxAndroidBle 3's RxBleConnection also offers
 * indications, descriptor reads and writes, RSSI reads, connection priority requests and custom
 * queued operations.
 */
public interface RxBleConnection {
    enum RxBleConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING }

    /**
     * Unlike the library's builder, this one has no setters for a write acknowledgement strategy
     * or a write retry strategy.
     */
    interface LongWriteOperationBuilder {
        LongWriteOperationBuilder setBytes(byte[] bytes);

        LongWriteOperationBuilder setCharacteristicUuid(UUID uuid);

        LongWriteOperationBuilder setCharacteristic(BluetoothGattCharacteristic characteristic);

        LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize);

        Observable<byte[]> build();
    }

    Single<RxBleDeviceServices> discoverServices();

    Observable<Observable<byte[]>> setupNotification(UUID uuid);

    Observable<Observable<byte[]>> setupNotification(UUID uuid, NotificationSetupMode mode);

    Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode mode);

    Single<byte[]> readCharacteristic(UUID uuid);

    Single<byte[]> writeCharacteristic(UUID uuid, byte[] data);

    Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data);

    Single<Integer> requestMtu(int mtu);

    int getMtu();

    LongWriteOperationBuilder createNewLongWriteBuilder();

    static RxBleConnection wrap(com.polidea.rxandroidble2.RxBleConnection c) {
        return new RxBleConnection() {
            private Observable<Observable<byte[]>> notifications(io.reactivex.Observable<io.reactivex.Observable<byte[]>> o) {
                return RxBridge.observable(o, RxBridge::observable);
            }

            @Override
            public Single<RxBleDeviceServices> discoverServices() {
                return RxBridge.single(c.discoverServices(), RxBleDeviceServices::new);
            }

            @Override
            public Observable<Observable<byte[]>> setupNotification(UUID uuid) {
                return notifications(c.setupNotification(uuid));
            }

            @Override
            public Observable<Observable<byte[]>> setupNotification(UUID uuid, NotificationSetupMode mode) {
                return notifications(c.setupNotification(uuid, mode.toV2()));
            }

            @Override
            public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode mode) {
                return notifications(c.setupNotification(characteristic, mode.toV2()));
            }

            @Override
            public Single<byte[]> readCharacteristic(UUID uuid) {
                return RxBridge.single(c.readCharacteristic(uuid));
            }

            @Override
            public Single<byte[]> writeCharacteristic(UUID uuid, byte[] data) {
                return RxBridge.single(c.writeCharacteristic(uuid, data));
            }

            @Override
            public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
                return RxBridge.single(c.writeCharacteristic(characteristic, data));
            }

            @Override
            public Single<Integer> requestMtu(int mtu) {
                return RxBridge.single(c.requestMtu(mtu));
            }

            @Override
            public int getMtu() { return c.getMtu(); }

            @Override
            public LongWriteOperationBuilder createNewLongWriteBuilder() {
                com.polidea.rxandroidble2.RxBleConnection.LongWriteOperationBuilder b = c.createNewLongWriteBuilder();
                return new LongWriteOperationBuilder() {
                    @Override
                    public LongWriteOperationBuilder setBytes(byte[] bytes) {
                        b.setBytes(bytes);
                        return this;
                    }

                    @Override
                    public LongWriteOperationBuilder setCharacteristicUuid(UUID uuid) {
                        b.setCharacteristicUuid(uuid);
                        return this;
                    }

                    @Override
                    public LongWriteOperationBuilder setCharacteristic(BluetoothGattCharacteristic characteristic) {
                        b.setCharacteristic(characteristic);
                        return this;
                    }

                    @Override
                    public LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize) {
                        b.setMaxBatchSize(maxBatchSize);
                        return this;
                    }

                    @Override
                    public Observable<byte[]> build() {
                        return RxBridge.observable(b.build());
                    }
                };
            }
        };
    }
}
