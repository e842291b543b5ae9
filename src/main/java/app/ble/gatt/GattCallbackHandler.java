/*
 * Turns BluetoothGatt callbacks into steps of the GattController's request queue and broadcasts
 * through its ConnectionRegistry. Every callback is synchronized on this handler, so two callbacks
 * never run their bodies at the same time. A successful read, write, descriptor write, MTU change
 * or service discovery posts a GattCallbackRunnable to the controller's mainHandler, which starts
 * the next queued request on that handler's thread. On a failure, if GattController.cancelPending
 * returns false, the handler closes the GATT and, when a request is current, sends the status to
 * every registry entry. Notifications go straight to each connection's receiver.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import app.ble.link.LinkEntry;
import app.ble.link.LinkSession;
import app.log.LogBuffer;

import io.reactivex.internal.util.o_2;

import java.util.Map;

public final class GattCallbackHandler extends BluetoothGattCallback {
    /**
     * Last newState seen. It starts at 0, so a first successful report of disconnected (0) is
     * treated as a repeat and ignored.
     */
    public int connectionState;
    /**
     * Shared by every callback: it supplies the registry, the current request, the main-thread
     * handler and the attachment cast to LogBuffer.
     */
    public final GattController controller;

    public GattCallbackHandler(GattController gattController) {
        this.controller = gattController;
        this.connectionState = 0;
    }

    @Override
    public final synchronized void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic);
        bluetoothGatt.getDevice().getName();
        bluetoothGatt.getDevice().getAddress();
        bluetoothGattCharacteristic.getUuid().toString();
        ((LogBuffer) this.controller.attachment).getClass();
        // Each registered connection's receiver gets the same characteristic value array, in the
        // map's iteration order. Nothing is queued, so delivery happens on the thread that
        // delivered the callback while this handler's lock is held.
        for (Map.Entry<String, LinkEntry> entry : this.controller.registry.connections.entrySet()) {
            LinkSession session = entry.getValue().session;
            session.owner.getClass();
            session.receiver.onReceive(bluetoothGattCharacteristic.getValue());
        }
    }

    @Override
    public final synchronized void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, status);
        bluetoothGatt.getDevice().getName();
        bluetoothGatt.getDevice().getAddress();
        bluetoothGattCharacteristic.getUuid().toString();
        ((LogBuffer) this.controller.attachment).getClass();
        // Status 0 is BluetoothGatt.GATT_SUCCESS; any other code takes the failure path.
        if (status != 0) {
            // Teardown and the broadcast run only when cancelPending returns false. A true result
            // posts nothing, so the queue does not advance from this callback.
            if (!GattController.cancelPending(this.controller)) {
                GattController gattController = this.controller;
                gattController.closeGatt();
                GattRequest gattRequest = gattController.currentRequest;
                if (gattRequest != null) {
                    o_2.w(gattRequest.type);
                    // Registry entries receive the raw GATT status code unchanged.
                    gattController.registry.dispatchEventToAll(status);
                }
            }
        } else {
            // Phase 2 marks a read. The runnable defers processNextRequest to the main handler
            // instead of starting it inside this synchronized callback.
            this.controller.mainHandler.post(new GattCallbackRunnable(this, 2));
        }
    }

    @Override
    public final synchronized void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, status);
        bluetoothGatt.getDevice().getName();
        bluetoothGatt.getDevice().getAddress();
        bluetoothGattCharacteristic.getUuid().toString();
        ((LogBuffer) this.controller.attachment).getClass();
        if (status != 0) {
            if (!GattController.cancelPending(this.controller)) {
                GattController gattController = this.controller;
                gattController.closeGatt();
                GattRequest gattRequest = gattController.currentRequest;
                if (gattRequest != null) {
                    o_2.w(gattRequest.type);
                    gattController.registry.dispatchEventToAll(status);
                }
            }
        } else {
            // Phase 3 marks a write; like every phase, it only advances the request queue.
            this.controller.mainHandler.post(new GattCallbackRunnable(this, 3));
        }
    }

    @Override
    public final synchronized void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        super.onConnectionStateChange(bluetoothGatt, status, newState);
        bluetoothGatt.getDevice().getName();
        bluetoothGatt.getDevice().getAddress();
        ((LogBuffer) this.controller.attachment).getClass();
        // Repeated reports of the same state do nothing, except a disconnect with a failure
        // status (a first connect that fails).
        if (this.connectionState != newState || (newState == 0 && status != 0)) {
            this.connectionState = newState;
            // Against the BluetoothProfile constants, 0 is STATE_DISCONNECTED and 2 is
            // STATE_CONNECTED. A disconnect closes the GATT before the registry is told to shut
            // down.
            if (newState == 0) {
                this.controller.closeGatt();
                this.controller.registry.dispatchShutdown();
            } else if (newState == 2) {
                // On connect every registry entry is reset; no request is advanced here.
                this.controller.registry.resetAll();
            } else if (status != 0) {
                // Reached only for the in-between states 1 (connecting) or 3 (disconnecting) with
                // a failure status. A success status in those states updates connectionState and
                // does nothing else.
                if (!GattController.cancelPending(this.controller)) {
                    GattController gattController = this.controller;
                    GattRequest gattRequest = gattController.currentRequest;
                    if (gattRequest != null) {
                        o_2.w(gattRequest.type);
                        gattController.registry.dispatchEventToAll(status);
                    }
                    this.controller.closeGatt();
                    if (newState == 0) {
                        this.controller.registry.dispatchShutdown();
                    }
                }
            }
        }
    }

    @Override
    public final synchronized void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, status);
        bluetoothGatt.getDevice().getName();
        bluetoothGatt.getDevice().getAddress();
        bluetoothGattDescriptor.getUuid().toString();
        ((LogBuffer) this.controller.attachment).getClass();
        // Status 13 (GATT_INVALID_ATTRIBUTE_LENGTH) counts as success alongside 0, so notification
        // setup still proceeds when the stack reports that code.
        if (status == 0 || status == 13) {
            GattController gattController = this.controller;
            ConnectionRegistry connectionRegistry = gattController.registry;
            // Requires a current request whose payload is a NotifyRequest, such as the type 8
            // request ServiceDiscoveryThread enqueues; a null request or another payload type
            // throws here.
            Object payload = gattController.currentRequest.payload;
            BluetoothGattCharacteristic characteristic = ((NotifyRequest) payload).characteristic;
            boolean enable = ((NotifyRequest) payload).enable;

            // dispatchStart completes before the phase 4 runnable is posted, so registry entries
            // see it before any later queued request starts.
            connectionRegistry.dispatchStart();

            this.controller.mainHandler.post(new GattCallbackRunnable(this, 4));
        } else if (!GattController.cancelPending(this.controller)) {
            GattController controllerRef = this.controller;
            controllerRef.closeGatt();
            GattRequest gattRequest = controllerRef.currentRequest;
            if (gattRequest != null) {
                o_2.w(gattRequest.type);
                controllerRef.registry.dispatchEventToAll(status);
            }
        }
    }

    @Override
    public final synchronized void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        super.onMtuChanged(bluetoothGatt, mtu, status);
        bluetoothGatt.getDevice().getName();
        bluetoothGatt.getDevice().getAddress();
        ((LogBuffer) this.controller.attachment).getClass();
        if (status != 0) {
            if (!GattController.cancelPending(this.controller)) {
                GattController gattController = this.controller;
                gattController.closeGatt();
                GattRequest gattRequest = gattController.currentRequest;
                if (gattRequest != null) {
                    o_2.w(gattRequest.type);
                    gattController.registry.dispatchEventToAll(status);
                }
            }
        } else {
            ConnectionRegistry connectionRegistry = this.controller.registry;
            // The negotiated mtu is handed to the registry before the phase 1 runnable is posted.
            connectionRegistry.adjustMtuAndRediscover(mtu);
            this.controller.mainHandler.post(new GattCallbackRunnable(this, 1));
        }
    }

    @Override
    public final synchronized void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        super.onServicesDiscovered(bluetoothGatt, status);
        bluetoothGatt.getDevice().getName();
        bluetoothGatt.getDevice().getAddress();
        ((LogBuffer) this.controller.attachment).getClass();
        if (status != 0) {
            if (!GattController.cancelPending(this.controller)) {
                GattController gattController = this.controller;
                gattController.closeGatt();
                GattRequest gattRequest = gattController.currentRequest;
                if (gattRequest != null) {
                    o_2.w(gattRequest.type);
                    gattController.registry.dispatchEventToAll(status);
                }
            }
        } else {
            ConnectionRegistry connectionRegistry = this.controller.registry;
            // Locks the registry while each LinkEntry handles discovery, so any thread that also
            // locks the registry cannot change the map during the loop.
            synchronized (connectionRegistry) {
                for (Map.Entry<String, LinkEntry> entry : connectionRegistry.connections.entrySet()) {
                    entry.getValue().onServicesDiscovered();
                }
            }
            // Phase 0 then advances the queue on the main handler.
            this.controller.mainHandler.post(new GattCallbackRunnable(this, 0));
        }
    }
}
