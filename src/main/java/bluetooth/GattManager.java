/*
 * Keeps the state of one BLE GATT link in a single shared instance: the Android context, the open
 * BluetoothGatt, a callback router built around this object, fixed service, read, write and
 * descriptor UUIDs, and byte buffers for outgoing and received data. It has no methods, so other
 * code works through its public fields.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.dradanor.orunningplus.manager.DeviceManager;

import coroutines.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.UUID;

/**
 * Holds the GATT connection state, buffers and characteristic UUIDs of a BLE device.
 */
public final class GattManager {
    
    /**
     * SYNCHRONIZED mode builds the instance at most once, even when threads race on first access;
     * context, gatt and deviceManager stay null until assigned.
     */
    public static final Lazy lazyHelper = CoroutineLauncher.lazy(LazyThreadSafetyMode.SYNCHRONIZED, GattManager::new);
    
    public Context context;
    public BluetoothGatt gatt;
    
    public final com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackRouter procedure = new com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackRouter(this, 8);
    
    public final UUID cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public DeviceManager deviceManager;
    public final UUID readUuid = UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb");
    
    public final UUID serviceUuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public final UUID writeUuid = UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb");
    
    public byte[] pendingWrite;
    /**
     * Allocated once per instance at 1536 bytes and reused.
     */
    public byte[] packetBuffer = new byte[1536];
    public byte[] lastResponse;
}
