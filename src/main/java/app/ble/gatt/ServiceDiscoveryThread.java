/*
 * Runs on its own thread to pick the link's characteristics from a discovered service list and
 * request notifications on the receive one. It walks every service whose UUID equals
 * linkParam.serviceUuid, storing the txUuid match as the controller's writeCharacteristic and the
 * rxUuid match as pendingCharacteristic. With both found, it enqueues a type 8 GattRequest
 * carrying a NotifyRequest, which onDescriptorWrite later reads back. Each failure broadcasts 3010
 * to all registry entries.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.log.LogBuffer;

import java.util.List;

public final class ServiceDiscoveryThread extends Thread {
    public final GattController controller;
    public final List services;

    public ServiceDiscoveryThread(GattController gattController, List services) {
        this.controller = gattController;
        this.services = services;
    }

    @Override
    public void run() {
        boolean txRxFound;
        ((LogBuffer) this.controller.attachment).getClass();
        GattController gattController = this.controller;
        boolean notificationSet = false;
        boolean rxFound = false;
        boolean txFound = false;
        // The raw list must hold only BluetoothGattService items. If several services share the
        // UUID, later matches overwrite the stored characteristics.
        for (BluetoothGattService bluetoothGattService : (List<BluetoothGattService>) this.services) {
            if (bluetoothGattService.getUuid().equals(gattController.linkParam.serviceUuid)) {
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {
                    // tx is tested first, so if txUuid equals rxUuid the rx branch never runs and
                    // the check below fails.
                    if (bluetoothGattCharacteristic.getUuid().equals(gattController.linkParam.txUuid)) {
                        ((LogBuffer) gattController.attachment).getClass();
                        gattController.writeCharacteristic = bluetoothGattCharacteristic;
                        txFound = true;
                    } else if (bluetoothGattCharacteristic.getUuid().equals(gattController.linkParam.rxUuid)) {
                        ((LogBuffer) gattController.attachment).getClass();
                        gattController.pendingCharacteristic = bluetoothGattCharacteristic;
                        rxFound = true;
                    }
                }
            }
        }
        // Both must be found. For example, a service with only the tx characteristic leaves
        // rxFound false and reports 3010 without touching notifications.
        if (txFound && rxFound) {
            txRxFound = true;
        } else {
            txRxFound = false;
        }
        if (!txRxFound) {
            ((LogBuffer) this.controller.attachment).log("GattController", "failed in isTxRxCharcFound");
            this.controller.registry.dispatchEventToAll(3010);
            return;
        }
        GattController syncController = this.controller;
        BluetoothGattCharacteristic notifyCharacteristic = syncController.pendingCharacteristic;
        synchronized (syncController) {
            notifyCharacteristic.getUuid().toString();
            ((LogBuffer) syncController.attachment).getClass();
            // Checked under the controller's monitor: the link must be connected, and the
            // characteristic must have bit 16, BluetoothGattCharacteristic.PROPERTY_NOTIFY. Either
            // failure only logs here and is reported below.
            if (!syncController.isConnected()) {
                ((LogBuffer) syncController.attachment).log("GattController", syncController.linkParam.address + " is not connected!");
            } else if ((notifyCharacteristic.getProperties() & 16) == 0) {
                ((LogBuffer) syncController.attachment).log("GattController", "Cannot find PROPERTY_NOTIFY");
            } else {
                syncController.enqueue(new GattRequest(8, syncController.gatt, new NotifyRequest(syncController.gatt, notifyCharacteristic)));
                notificationSet = true;
            }
        }
        // A lost connection and a missing notify property share the 3010 code used for missing
        // characteristics.
        if (!notificationSet) {
            ((LogBuffer) this.controller.attachment).log("GattController", "failed in setNotification");
            this.controller.registry.dispatchEventToAll(3010);
        }
    }
}
