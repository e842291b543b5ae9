// Stand-in for the SDK's embedded BLE manager library (not served by any registry): opens the GATT
// link to the device over android.bluetooth, asks the subclass whether the services fit
// (isRequiredServiceSupported) and to queue its set-up requests (initialize), then runs the queued
// requests one at a time and passes notified bytes on.
package com.obvelio.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.obvelio.android.ble.callback.DataCallback;
import com.obvelio.android.ble.callback.DeviceCallback;
import com.obvelio.android.ble.callback.DeviceStateCallback;

import java.util.ArrayDeque;
import java.util.UUID;

public abstract class BaseGattCallback {
    /** Link events for the owner of the manager. */
    public interface ConnectionObserver {
        void onDeviceConnected(BluetoothDevice device);

        void onDeviceReady(BluetoothDevice device);

        void onDeviceFailedToConnect(BluetoothDevice device, int status);

        void onDeviceDisconnected(BluetoothDevice device, int status);
    }

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final ArrayDeque<BleRequest> queue = new ArrayDeque<>();
    private BleRequest running;
    private GoogleDriveSync notification;
    private ConnectionObserver observer;
    private BluetoothDevice device;
    private boolean initializing;
    private boolean insideInitialize;
    private DataCallback dataListener;
    protected BluetoothGatt gatt;

    public abstract boolean isRequiredServiceSupported(BluetoothGatt gatt);

    public abstract void initialize();

    public abstract void onDeviceDisconnected();

    public BluetoothDevice getDevice() {
        return this.device;
    }

    /** Receives every notified value before the notification callback is told. */
    public void setDataListener(DataCallback listener) {
        this.dataListener = listener;
    }

    public boolean isConnected() {
        return this.gatt != null;
    }

    public void connect(Context context, BluetoothDevice device, boolean autoConnect, ConnectionObserver observer) {
        this.device = device;
        this.observer = observer;
        this.gatt = device.connectGatt(context, autoConnect, this.gattCallback);
        if (this.gatt == null && observer != null) {
            observer.onDeviceFailedToConnect(device, BluetoothGatt.GATT_FAILURE);
        }
    }

    public void disconnect() {
        BluetoothGatt g = this.gatt;
        this.gatt = null;
        synchronized (this.queue) {
            this.queue.clear();
            this.running = null;
        }
        if (g != null) {
            g.disconnect();
            g.close();
            onDeviceDisconnected();
            if (this.observer != null) {
                this.observer.onDeviceDisconnected(this.device, BluetoothGatt.GATT_SUCCESS);
            }
        }
    }

    public BleRequest requestMtu(int mtu) {
        return created(new BleRequest(this, BleRequest.TYPE_MTU, null, null, mtu));
    }

    public BleRequest enableNotifications(BluetoothGattCharacteristic characteristic) {
        return created(new BleRequest(this, BleRequest.TYPE_ENABLE_NOTIFICATIONS, characteristic, null, 0));
    }

    /** Requests made inside initialize() are queued right away, in the order they are made. */
    private BleRequest created(BleRequest request) {
        if (this.insideInitialize) {
            request.enqueue();
        }
        return request;
    }

    public BleRequest writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value) {
        return new BleRequest(this, BleRequest.TYPE_WRITE, characteristic, value, 0);
    }

    public GoogleDriveSync setNotificationCallback(BluetoothGattCharacteristic characteristic) {
        return new GoogleDriveSync(this, characteristic);
    }

    void installNotification(GoogleDriveSync sync) {
        this.notification = sync;
    }

    void enqueue(BleRequest request) {
        synchronized (this.queue) {
            if (request.queued) {
                return;
            }
            request.queued = true;
            this.queue.add(request);
        }
        if (!this.insideInitialize) {
            next();
        }
    }

    private void next() {
        BleRequest request;
        synchronized (this.queue) {
            if (this.running != null || this.queue.isEmpty()) {
                if (this.running == null && this.queue.isEmpty() && this.initializing) {
                    this.initializing = false;
                    if (this.observer != null) {
                        this.observer.onDeviceReady(this.device);
                    }
                }
                return;
            }
            request = this.queue.poll();
            this.running = request;
        }
        BluetoothGatt g = this.gatt;
        boolean started = false;
        if (g != null) {
            switch (request.type) {
                case BleRequest.TYPE_MTU:
                    started = g.requestMtu(request.intValue);
                    break;
                case BleRequest.TYPE_ENABLE_NOTIFICATIONS:
                    g.setCharacteristicNotification(request.characteristic, true);
                    BluetoothGattDescriptor d = request.characteristic.getDescriptor(CCCD);
                    if (d == null) {
                        finish(request, BluetoothGatt.GATT_SUCCESS, 0);
                        return;
                    }
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    started = g.writeDescriptor(d);
                    break;
                case BleRequest.TYPE_WRITE:
                    request.characteristic.setValue(request.value);
                    started = g.writeCharacteristic(request.characteristic);
                    break;
                default:
                    finish(request, BluetoothGatt.GATT_SUCCESS, 0);
                    return;
            }
        }
        if (!started) {
            finish(request, BluetoothGatt.GATT_FAILURE, 0);
        }
    }

    private void finish(BleRequest request, int status, int value) {
        synchronized (this.queue) {
            if (this.running == request) {
                this.running = null;
            }
        }
        Object cb = request.callback;
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (request.type == BleRequest.TYPE_MTU && cb instanceof DeviceStateCallback) {
                ((DeviceStateCallback) cb).onDeviceStatus(this.device, value);
            } else if (cb instanceof DeviceCallback) {
                ((DeviceCallback) cb).onDevice(this.device);
            }
        } else if (cb instanceof DeviceStateCallback && request.type != BleRequest.TYPE_MTU) {
            ((DeviceStateCallback) cb).onDeviceStatus(this.device, status);
        }
        next();
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                if (observer != null) {
                    observer.onDeviceConnected(device);
                }
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasUp = gatt != null;
                gatt = null;
                g.close();
                onDeviceDisconnected();
                if (observer != null) {
                    if (wasUp && status == BluetoothGatt.GATT_SUCCESS) {
                        observer.onDeviceDisconnected(device, status);
                    } else {
                        observer.onDeviceFailedToConnect(device, status);
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS || !isRequiredServiceSupported(g)) {
                disconnect();
                return;
            }
            initializing = true;
            insideInitialize = true;
            try {
                initialize();
            } finally {
                insideInitialize = false;
            }
            next();
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BleRequest r = running;
            if (r != null && r.type == BleRequest.TYPE_MTU) {
                finish(r, BluetoothGatt.GATT_SUCCESS, mtu);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BleRequest r = running;
            if (r != null && r.type == BleRequest.TYPE_ENABLE_NOTIFICATIONS) {
                finish(r, status, 0);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            BleRequest r = running;
            if (r != null && r.type == BleRequest.TYPE_WRITE) {
                finish(r, status, 0);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            GoogleDriveSync n = notification;
            byte[] value = characteristic.getValue();
            if (n == null || value == null || !characteristic.getUuid().equals(n.characteristic.getUuid())) {
                return;
            }
            DataCallback listener = dataListener;
            if (listener != null) {
                listener.onData(device, value);
            }
            Object cb = n.callback;
            if (cb instanceof DataCallback) {
                ((DataCallback) cb).onData(device, value);
            } else if (cb instanceof DeviceStateCallback) {
                ((DeviceStateCallback) cb).onDeviceStatus(device, value.length);
            }
        }
    };
}
