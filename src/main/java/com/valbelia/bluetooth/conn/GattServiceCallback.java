/*
 * Adapts the generic GATT callback to one BleConnection. After service discovery it decides
 * whether the peer offers a usable link, and stores the chosen service and characteristics on the
 * connection. It then queues the setup requests over that link. Both overridden entry points stop
 * early once the connection reports a pending disconnect. isRequiredServiceSupported writes the
 * service and characteristic fields under the connection's lock, and initialize reads the rx
 * characteristic under the same lock. Device events reach the connection either at once on the
 * calling thread or deferred as a DeviceActionRunnable through the connection's postTask.
 */
package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;

import com.obvelio.android.ble.BaseGattCallback;
import com.obvelio.android.ble.BleRequest;
import com.obvelio.android.ble.GoogleDriveSync;
import com.obvelio.fundo.DeviceConnection;
import com.obvelio.fundo.dfu.SiFliDfuProcedure;
import com.valbelia.bluetooth.utils.Log;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import ota.OtaUuids;

class GattServiceCallback extends BaseGattCallback {
    /**
     * Set once in the constructor. Its monitor is the lock for the service, characteristic and OTA
     * fields written in this class.
     */
    final BleConnection connection;

    public GattServiceCallback(BleConnection connection) {
        this.connection = connection;
    }

    /**
     * Handles the event synchronously on the calling thread by passing it to the connection's
     * static handler.
     */
    private void onDeviceEvent(BluetoothDevice device, int what) {
        BleConnection.handleDeviceEvent(this.connection, device, what);
    }

    /**
     * Defers the same event: it is wrapped in a DeviceActionRunnable with a trailing 0 and posted
     * through the connection's postTask, so it is handled later rather than inside the current
     * callback.
     */
    private void postDeviceEvent(BluetoothDevice device, int what) {
        BleConnection.postTask(this.connection, new DeviceActionRunnable(this, device, what, 0));
    }

    /**
     * These static entry points let other classes reach the private dispatchers.
     * dispatchDeviceEvent and callOnDeviceEvent both handle the event immediately, and the two
     * post variants below both defer it.
     */
    public static void dispatchDeviceEvent(GattServiceCallback callback, BluetoothDevice device, int what) {
        callback.onDeviceEvent(device, what);
    }

    public static void callOnDeviceEvent(GattServiceCallback callback, BluetoothDevice device, int what) {
        callback.onDeviceEvent(device, what);
    }

    public static void callPostDeviceEvent(GattServiceCallback callback, BluetoothDevice device, int what) {
        callback.postDeviceEvent(device, what);
    }

    public static void dispatchPostDeviceEvent(GattServiceCallback callback, BluetoothDevice device, int what) {
        callback.postDeviceEvent(device, what);
    }

    @Override // com.obvelio.android.ble.BaseGattCallback
    public boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
        BluetoothGattService service = null;
        BluetoothGattCharacteristic rx = null;
        BluetoothGattCharacteristic rx2 = null;
        List<BluetoothGattService> gattServices = gatt.getServices();
        // Used only for logging; it is null when the stack reports no service list.
        Integer size = gattServices != null ? Integer.valueOf(gattServices.size()) : null;
        if (BleConnection.disconnectRequested(this.connection).get()) {
            Log.i("Conn", this.connection.getDevice2() + " isRequiredServiceSupported: gattServices.size=" + size + ", disconnect() called");
            return false;
        }
        Log.i("Conn", this.connection.getDevice2() + " isRequiredServiceSupported: gattServices.size=" + size);
        // DFU mode accepts any layout and stores nothing on this path.
        if (BleConnection.getConfig(this.connection).isDfuMode()) {
            return true;
        }
        if (gattServices != null) {
            for (BluetoothGattService service2 : gattServices) {
                UUID uuid = service2.getUuid();
                if (uuid.equals(DeviceConnection.FUNDO_SERVICE.getUuid()) || uuid.equals(DeviceConnection.FUNDO_SERVICE_ALT.getUuid()) || uuid.equals(DeviceConnection.FUNDO_SERVICE_COMPAT.getUuid()) || uuid.equals(DeviceConnection.FUNDO_SERVICE_EXT.getUuid())) {
                    List<BluetoothGattCharacteristic> fdtChars = service2.getCharacteristics();
                    // For each notify characteristic variant, the write characteristic of the same
                    // variant must exist in the same service. A notify characteristic without its
                    // partner is skipped, and the scan moves on to the next characteristic.
                    for (BluetoothGattCharacteristic chr : fdtChars) {
                        UUID cu = chr.getUuid();
                        BluetoothGattCharacteristic tx = null;
                        if (cu.equals(DeviceConnection.NOTIFY_CHARACTERISTIC.getUuid())) {
                            tx = service2.getCharacteristic(DeviceConnection.WRITE_CHARACTERISTIC.getUuid());
                        } else if (cu.equals(DeviceConnection.NOTIFY_CHARACTERISTIC_ALT.getUuid())) {
                            tx = service2.getCharacteristic(DeviceConnection.WRITE_CHARACTERISTIC_ALT.getUuid());
                        } else if (cu.equals(DeviceConnection.NOTIFY_CHARACTERISTIC_EXT.getUuid())) {
                            tx = service2.getCharacteristic(DeviceConnection.WRITE_CHARACTERISTIC_EXT.getUuid());
                        }
                        if (tx != null) {
                            // The write characteristic goes to rx and the notify characteristic to
                            // rx2. The first complete pair wins and ends both loops.
                            rx = tx;
                            rx2 = chr;
                            service = service2;
                            break;
                        }
                    }
                    if (service != null) {
                        break;
                    }
                }
            }
        }
        boolean isFDTSupported = service != null;
        if (isFDTSupported) {
            // All three fields are written inside one lock, so initialize, which reads under the
            // same monitor, sees them together.
            synchronized (this.connection) {
                BleConnection.setService(this.connection, service);
                BleConnection.setRx(this.connection, rx);
                BleConnection.setRx2(this.connection, rx2);
            }
        } else {
            boolean isOTASupported = false;
            // Fallback for devices that expose only an update service. It succeeds only when the
            // iteration reaches its natural end after at least one match.
            List<BluetoothGattService> services = gatt.getServices();
            if (services != null) {
                Iterator<BluetoothGattService> iterator = services.iterator();
                boolean found = false;
                while (true) {
                    if (!iterator.hasNext()) {
                        isOTASupported = found;
                        break;
                    }
                    BluetoothGattService otaService = iterator.next();
                    UUID uuid = otaService.getUuid();
                    // The two standard generic services are ignored wherever they appear in the
                    // list.
                    if (uuid.equals(DeviceConnection.GENERIC_ACCESS_SERVICE_UUID) || uuid.equals(DeviceConnection.GENERIC_ATTRIBUTE_SERVICE_UUID)) {
                        continue;
                    }
                    // An OTA service counts only when its control, data and status characteristics
                    // are all present. A SiFli DFU service needs only its control characteristic.
                    if (uuid.equals(DeviceConnection.OTA_SERVICE.getUuid()) && otaService.getCharacteristic(OtaUuids.CONTROL) != null
                            && otaService.getCharacteristic(OtaUuids.DATA) != null
                            && otaService.getCharacteristic(OtaUuids.STATUS) != null
                            || uuid.equals(DeviceConnection.SIFLI_DFU_SERVICE.getUuid()) && otaService.getCharacteristic(SiFliDfuProcedure.CONTROL_UUID) != null) {
                        found = true;
                        continue;
                    }
                    // Another service after the OTA services means the device is not OTA-only
                    if (found) {
                        break;
                    }
                }
            }
            if (isOTASupported) {
                synchronized (this.connection) {
                    // An OTA-only device is accepted without any data characteristics being stored
                    // by this method.
                    BleConnection.setOtaSupported(this.connection, Boolean.TRUE);
                }
                return true;
            }
        }
        return isFDTSupported;
    }

    @Override // com.obvelio.android.ble.BaseGattCallback
    public void initialize() {
        // Checked before taking the lock, so a connection that is being torn down queues no
        // further requests.
        boolean disconnectCalled = BleConnection.disconnectRequested(this.connection).get();
        if (disconnectCalled) {
            Log.i("Conn", this.connection.getDevice2() + ": initialize: disconnect() called");
            return;
        }
        Log.i("Conn", this.connection.getDevice2() + " initialize");
        synchronized (this.connection) {
            // Without an rx characteristic, no setup request is queued. The warning is silenced in
            // DFU mode, where the discovery check stores no characteristics.
            if (BleConnection.getRxCharacteristic(this.connection) == null) {
                if (!BleConnection.getConfig(this.connection).isDfuMode()) {
                    Log.w("Conn", this.connection.getDevice2() + " initialize: rx is null");
                }
                return;
            }
            // Enqueued in this order while the lock is held: an MTU request for 514, enabling
            // notifications on the rx characteristic, then registering a notification callback
            // whose handler is a DeviceEventDispatcher built with event code 4.
            BleRequest rq = BleConnection.requestMtu(this.connection, 514);
            rq.callback = BleConnection.getMtuCallback(this.connection);
            rq.enqueue();
            BleRequest notifyRq = BleConnection.enableNotifications(this.connection, BleConnection.getRxCharacteristic(this.connection));
            notifyRq.callback = BleConnection.getEnableNotificationsCallback(this.connection);
            notifyRq.enqueue();
            GoogleDriveSync googleDriveSync = BleConnection.setNotificationCallback(this.connection, BleConnection.getRxCharacteristic(this.connection));
            googleDriveSync.callback = new DeviceEventDispatcher(this, 4);
            googleDriveSync.enqueue();
        }
    }

    @Override // com.obvelio.android.ble.BaseGattCallback
    public void onDeviceDisconnected() {
    }
}
