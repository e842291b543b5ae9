/*
 * Routes Android GATT callbacks by the numeric type chosen at construction; only type 6 has its
 * own handling here, casting target to GattManager, while every other type falls back to the base
 * callback. For type 6, a connection requests an MTU of 512, the MTU reply lowers the shared
 * static GattManager.maxChunkSize and starts service discovery, and successful discovery posts
 * event 1002; disconnection posts 1001. Notified and successfully read values go to the manager's
 * handler as message 1003. Writes to BleUuids.RX_UUID drive chunked sending: each successful write
 * hands the rest of pendingData past one chunk to writeData, and the pairing callback fires once
 * nothing remains or a write fails.
 */
package com.ralmetro.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Message;
import android.util.Log;

import ble.BleUuids;
import ble.GattManager;
import com.obvelio.fundo.dfu.DfuUtils;

import listener.ConnectionCallback;
import logging.Logger2;
import util.ByteUtils;

/**
 * Shared GATT callback; {@link #type} selects which kind of {@link #target} the events are routed to.
 * The kinds no app caller constructs stand in GattCallbackRouterParts.java.
 */
public final class GattCallbackRouter extends BluetoothGattCallback {

    /**
     * Gets no handling of its own: any type other than 6, this one included, falls through to the
     * base callback in every method.
     */
    public static final int DEFAULT_TYPE = 0;

    public final int type;

    public final Object target;

    /**
     * With type 6 the target must be a GattManager, since each callback casts it; any other object
     * fails with ClassCastException on the first event.
     */
    public GattCallbackRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        switch (type) {
            case 6: {
                GattManager manager = (GattManager) this.target;
                byte[] value = characteristic.getValue();
                Message message = new Message();
                message.what = 1003;
                message.obj = value;
                manager.handler.sendMessage(message);
                byte[] data = characteristic.getValue();
                // Guards the index 1 read below; a one-byte or empty value skips it.
                if (data.length > 1) {
                    // Keeps only the low four bits of byte 1, e.g. 0x3A gives 10.
                    com.bumptech.glide.d.checksumVersion = data[1] & 0xff & 0xf;
                }
                // Only a value longer than 16 bytes whose byte 8 is 1 and byte 10 is 21 supplies a
                // limit, built from bytes 14 and 15 by ByteUtils.toInt; Math.min lets it only
                // lower maxChunkSize, never raise it.
                if (data.length > 16 && data[8] == 1 && data[10] == 21) {
                    GattManager.maxChunkSize = Math.min(ByteUtils.toInt(new byte[]{data[14], data[15]}),
                            GattManager.maxChunkSize);
                }
                return;
            }
            default:
                super.onCharacteristicChanged(gatt, characteristic);
                return;
        }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Object target = this.target;
        switch (type) {
            case 6:
                // Status 0 is GATT_SUCCESS; a failed read is dropped with no message sent to the
                // handler.
                if (status == 0) {
                    Logger2.info("onCharacteristicRead: \u7279\u5f81\u8bfb\u53d6\u64cd\u4f5c\u7684\u7ed3\u679c "
                            + ByteUtils.toHex(characteristic.getValue()));
                    GattManager manager = (GattManager) target;
                    byte[] value = characteristic.getValue();
                    Message message = new Message();
                    message.what = 1003;
                    message.obj = value;
                    manager.handler.sendMessage(message);
                }
                return;
            default:
                super.onCharacteristicRead(gatt, characteristic, status);
                return;
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (type) {
            case 6:
                super.onCharacteristicWrite(gatt, characteristic, status);
                // Only writes to RX_UUID advance the chunked send; writes to any other
                // characteristic just reach the base callback.
                if (BleUuids.RX_UUID.equals(characteristic.getUuid())) {
                    Logger2.info("onCharacteristicWrite: \u5199\u5165\u6210\u529f ");
                    Object target = this.target;
                    if (status == 0) {
                        GattManager manager = (GattManager) target;
                        // Example: with pendingData of 500 bytes and maxChunkSize 244, remaining
                        // is 256 bytes and goes to writeData; when pendingData is no longer than
                        // one chunk, sending counts as finished.
                        if (manager.pendingData.length - GattManager.maxChunkSize > 0) {
                            DfuUtils.logLength(new StringBuilder("\u63a5\u53e3\u4e2d....sendValue.lenth ="), manager.pendingData.length);
                            try {
                                // A 10 ms pause comes before each further chunk; an interrupt is
                                // swallowed and the next chunk is still sent.
                                Thread.sleep(10L);
                            } catch (InterruptedException ignored) {
                                // continue with the next chunk
                            }
                            byte[] sendValue = manager.pendingData;
                            int length = sendValue.length;
                            int packetSize = GattManager.maxChunkSize;
                            byte[] remaining = new byte[length - packetSize];
                            System.arraycopy(sendValue, packetSize, remaining, 0, sendValue.length - packetSize);
                            manager.writeData(remaining);
                        } else {
                            // Reached once the last chunk is written; a null pairingCallback means
                            // nobody is told.
                            ConnectionCallback callback = manager.pairingCallback;
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    } else {
                        Logger2.error("onCharacteristicWrite: \u5199\u5165\u5931\u8d25");
                        // A failed write calls the same onComplete as a finished send, so this
                        // callback alone does not tell success from failure.
                        ConnectionCallback callback = ((GattManager) target).pairingCallback;
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                }
                return;
            default:
                super.onCharacteristicWrite(gatt, characteristic, status);
                return;
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (type) {
            case 6: {
                Object target = this.target;
                // States 2 and 0 are STATE_CONNECTED and STATE_DISCONNECTED; connecting and
                // disconnecting states are ignored. Service discovery waits for onMtuChanged,
                // which the MTU request here sets off.
                if (newState == 2) {
                    gatt.requestMtu(512);
                    Logger2.info("Connected to GATT server.");
                    ((GattManager) target).postEvent(1000);
                } else if (newState == 0) {
                    Log.i("[BLEBluetooth]", "Disconnected from GATT server.");
                    ((GattManager) target).postEvent(1001);
                }
                return;
            }
            default:
                super.onConnectionStateChange(gatt, status, newState);
                return;
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (type) {
            case 6: {
                super.onDescriptorWrite(gatt, descriptor, status);
                Logger2.info("onDescriptorWrite: Descriptor \u5199\u5165");
                if (status == 0) {
                    Logger2.info("onDescriptorWrite: GATT_SUCCESS!!!");
                } else {
                    Logger2.info("onDescriptorWrite: GATT_FAILURE!!!");
                }
                // Called after every descriptor write, whatever its status.
                ConnectionCallback callback = ((GattManager) this.target).pairingCallback;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            default:
                super.onDescriptorWrite(gatt, descriptor, status);
                return;
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        switch (type) {
            case 6: {
                super.onMtuChanged(gatt, mtu, status);
                // Three bytes of each ATT packet are header, so MTU 247 allows 244 bytes; this is
                // applied even when status reports failure, and only ever lowers the shared size.
                GattManager.maxChunkSize = Math.min(mtu - 3, GattManager.maxChunkSize);
                Logger2.info("" + mtu + "  status  " + status);
                // Discovery runs on the manager's stored bluetoothGatt, not the gatt argument; its
                // result arrives in onServicesDiscovered.
                Logger2.info("Attempting to start service discovery:");
                ((GattManager) this.target).bluetoothGatt.discoverServices();
                return;
            }
            default:
                super.onMtuChanged(gatt, mtu, status);
                return;
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        switch (type) {
            case 6:
                // On failure nothing is posted, so the manager never sees event 1002 and the flow
                // stops here.
                if (status == 0) {
                    ((GattManager) this.target).postEvent(1002);
                } else {
                    Logger2.info("onServicesDiscovered received: " + status);
                }
                return;
            default:
                super.onServicesDiscovered(gatt, status);
                return;
        }
    }
}
