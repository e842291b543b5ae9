/*
 * Drives one Bluetooth LE GATT link. connect opens it through connectGatt over the LE transport,
 * while disconnect and write wrap their work as GattRequest objects handed to enqueue. enqueue
 * starts the queue only when no request is current. processNextRequest cancels the running
 * timeout, polls the next request and passes it to executeRequest, which arms a fresh timeout and
 * then starts the matching GATT call. currentRequest, requestQueue, timeoutTimer and the scanning
 * flag are changed under lock. isConnected asks BluetoothManager for the live GATT state, so it
 * needs the adapter and linkParam that connect stores.
 */
package app.ble.gatt;

import app.bytes.ByteFormat;
import app.dispatch.DeviceDeleteTransaction;
import app.enums.EnumOrdinals;
import app.fota.SwitchTask;
import app.link.LinkBase;
import app.log.LogBuffer;
import app.param.BleLinkParam;
import app.param.LinkParam;
import app.uuid.GattUuids;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

// One GATT connection per instance.
// Requests are strictly serialized through enqueue/processNextRequest so only
// one BLE operation is in flight at a time.
public final class GattController extends LinkBase {
    /**
     * Set by connect. isConnected and write read its address, so connect must run first.
     */
    public BleLinkParam linkParam;
    /**
     * Also set by connect; isConnected and stopScan dereference it.
     */
    public BluetoothAdapter adapter;
    public BluetoothGatt gatt;
    /**
     * Read and written only under lock: startScan sets it and stopScan clears it.
     */
    public boolean scanning = false;

    public final Context context;
    /**
     * Guards the request queue, currentRequest, timeoutTimer and scanning. Java monitors are
     * reentrant, so enqueue can call processNextRequest while it already holds this lock.
     */
    public final Object lock;
    public final Handler mainHandler;
    /**
     * The process-wide registry, the same object for every controller.
     */
    public final ConnectionRegistry registry;
    public final ConcurrentLinkedQueue requestQueue;

    /**
     * The request whose GATT call was last started. Null means idle, which lets enqueue start a
     * new request at once.
     */
    public GattRequest currentRequest;
    public Timer scanTimer;
    /**
     * Armed by executeRequest for each attempt, and the old one is cancelled before a new one is
     * armed, so this field holds at most one pending timeout.
     */
    public Timer timeoutTimer;

    public BluetoothGattCharacteristic pendingCharacteristic;
    public BluetoothGattCharacteristic writeCharacteristic;

    public final GattCallbackHandler gattCallback;
    public final LeScanHandler scanCallback;
    public final BluetoothManager bluetoothManager;

    /**
     * Stores the shared LogBuffer in attachment, which the methods cast back to LogBuffer, and
     * creates the shared registry on first use. The GATT and scan callback objects get this
     * controller so their events come back here.
     */
    public GattController(Context context) {
        super(0);
        this.attachment = LogBuffer.INSTANCE;
        this.lock = new Object();
        this.mainHandler = new Handler(Looper.getMainLooper());
        synchronized (ConnectionRegistry.INSTANCE_LOCK) {
            if (ConnectionRegistry.instance == null) {
                ConnectionRegistry.instance = new ConnectionRegistry();
            }
        }
        this.registry = ConnectionRegistry.instance;
        this.requestQueue = new ConcurrentLinkedQueue();
        this.currentRequest = null;
        this.scanTimer = null;
        this.timeoutTimer = null;
        this.pendingCharacteristic = null;
        this.writeCharacteristic = null;
        this.gattCallback = new GattCallbackHandler(this);
        this.scanCallback = new LeScanHandler(this, 0);
        this.context = context;
        // "bluetooth" is Context.BLUETOOTH_SERVICE.
        this.bluetoothManager = (BluetoothManager) context.getSystemService("bluetooth");
    }

    /**
     * Returns true only when the link is up, setValue accepts the data and writeCharacteristic
     * starts. True means the write was issued, not that it finished.
     */
    public final boolean performWrite(WriteRequest writeRequest) {
        boolean success = false;
        ((LogBuffer) attachment).getClass();
        if (!isConnected()) {
            ((LogBuffer) attachment).log("GattController",
                    "GATT is not connected");
        } else {
            BluetoothGattCharacteristic characteristic = writeRequest.characteristic;
            boolean success2 = characteristic.setValue(writeRequest.data);

            if (!success2) {
                ((LogBuffer) attachment).log("GattController",
                        "characteristic.setValue return false");
            } else {
                success = this.gatt.writeCharacteristic(characteristic);
            }
        }
        return success;
    }

    /**
     * Returns 0 once service discovery has started, 3002 when there is no gatt object or the link
     * is down, and 3011 when discoverServices refuses to start.
     */
    public final int discoverServices() {
        ((LogBuffer) attachment).getClass();
        int errorCode = 0;
        if (this.gatt == null) {
            ((LogBuffer) attachment).log("GattController",
                    "gatt is null");
            errorCode = 3002;
        }
        if (errorCode == 0) {
            if (!isConnected()) {
                ((LogBuffer) attachment).log("GattController",
                        "gatt is not connected");
                errorCode = 3002;
            }
            if (errorCode == 0) {
                LogBuffer logger = (LogBuffer) attachment;
                this.gatt.getDevice().getAddress();
                logger.getClass();
                boolean success = this.gatt.discoverServices();
                if (!success)
                    errorCode = 3011;
            }
        }
        return errorCode;
    }

    // Starts one queued GATT operation and arms a timeout timer for it.
    public final boolean executeRequest(GattRequest request) {
        Object payload;
        boolean success = false;

        // The timeout is armed before the GATT call is tried, so a request that fails to start or
        // throws still has a timeout pending.
        try {
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
                this.timeoutTimer = null;
            }
            // Each Timer owns a background thread, and cancelling the old one ends that thread.
            this.timeoutTimer = new Timer();
            timeoutTimer.schedule(new GattTimeoutTask(this, 0), request.timeoutMillis);
            payload = request.payload;
            // Case numbers come from RequestSwitchMap.table indexed by the type's ordinal, not
            // directly from the type code.
            switch (RequestSwitchMap.table[EnumOrdinals.ordinal(request.type)]) {
                case 1: {
                    ((BasicRequest) payload).getClass();
                    throw null;
                }
                case 2: {
                    // Uses the gatt captured in the request rather than this.gatt. Success only
                    // means disconnect was called.
                    BluetoothGatt relatedGatt = request.gatt;
                    LogBuffer logger = (LogBuffer) attachment;
                    relatedGatt.getDevice().getAddress();
                    logger.getClass();
                    relatedGatt.disconnect();
                    success = true;
                    break;
                }
                case 3: {
                    // discoverServices reports a failure as a nonzero code, which is turned into
                    // false here.
                    int isError = discoverServices();
                    if (isError == 0)
                        success = true;
                    else
                        success = false;
                    break;
                }
                case 4: {
                    MtuRequest mtuRequest = (MtuRequest) payload;
                    ((LogBuffer) attachment).getClass();
                    if (!isConnected()) {
                        ((LogBuffer) attachment).log("GattController",
                                "GATT is not connected");
                        success = false;
                        break;
                    } else {
                        // The boolean that requestMtu returns is ignored, so this reports success
                        // as soon as the call is made.
                        this.gatt.requestMtu(mtuRequest.mtu);
                        success = true;
                        break;
                    }
                }
                case 5: {
                    PriorityRequest paramsRequest = (PriorityRequest) payload;
                    ((LogBuffer) attachment).getClass();
                    if (!isConnected()) {
                        ((LogBuffer) attachment).log("GattController",
                                "GATT is not connected");
                        success = false;
                        break;
                    } else {
                        this.gatt.requestConnectionPriority(paramsRequest.priority);
                        success = true;
                        break;
                    }
                }
                case 6: {
                    // Each case casts payload to the type it expects. A mismatched payload raises
                    // ClassCastException, and the catch below turns that into false.
                    success = setNotification((NotifyRequest) payload);
                    break;
                }
                case 7: {
                    success = performWrite((WriteRequest) payload);
                    break;
                }
                case 8:
                case 9: {
                    DeviceDeleteTransaction.checkPayload(payload);
                    ((LogBuffer) attachment).getClass();
                    if (isConnected()) {
                        throw null;
                    }
                    ((LogBuffer) attachment).log("GattController",
                            "GATT is not connected");
                    success = false;
                    break;
                }
                default:
                    success = false;
                    break;
            }
        } catch (Exception e) {
            ((LogBuffer) attachment).log("GattController", e.getMessage());
            // Any exception thrown above is logged and reported as failure, while the timer armed
            // earlier stays scheduled.
            success = false;
        }
        return success;
    }

    /**
     * Returns 0 after connectGatt starts and 3003 when the current gatt is still connected. It
     * returns 3001 for a null parameter, a missing adapter or address, no remote device, or a null
     * gatt. An argument that is not a BleLinkParam throws ClassCastException.
     */
    @Override
    public final int connect(LinkParam deviceLinkParams_) {
        ((LogBuffer) attachment).getClass();

        int ret = 0;
        if (deviceLinkParams_ != null) {
            this.linkParam = (BleLinkParam) deviceLinkParams_;
            this.adapter = BluetoothAdapter.getDefaultAdapter();

            if (adapter != null && linkParam.address != null) {
                // A gatt that is no longer connected is closed first, which also drops any queued
                // requests, so connectGatt never runs while the old object is kept.
                if (this.gatt != null) {
                    if (isConnected()) {
                        ((LogBuffer) attachment).getClass();
                        ret = 3003;
                    } else {
                        closeGatt();
                    }
                }
                if (ret == 0) {
                    // getRemoteDevice throws IllegalArgumentException for a malformed address, and
                    // nothing here catches it.
                    BluetoothDevice remoteDevice = adapter.getRemoteDevice(linkParam.address);
                    if (remoteDevice == null) {
                        ((LogBuffer) attachment).log("GattController",
                                "Device not found.  Unable to connect.");
                        ret = 3001;
                    } else {
                        LogBuffer logger = (LogBuffer) attachment;
                        remoteDevice.getAddress();
                        logger.getClass();
                        stopScan();
                        // autoConnect is false, so this is a direct connection attempt, and
                        // transport 2 is BluetoothDevice.TRANSPORT_LE. The result is stored even
                        // when it is null.
                        BluetoothGatt gatt = remoteDevice.connectGatt(this.context, false, this.gattCallback, 2);
                        this.gatt = gatt;
                        if (gatt == null) {
                            ((LogBuffer) attachment).log("GattController",
                                    "connectGatt return null");
                            ret = 3001;
                        }
                    }
                }
            } else {
                ((LogBuffer) attachment).log("GattController",
                        "BluetoothAdapter not initialized or invalid parameter.");
                ret = 3001;
                return ret;
            }
        } else {
            ((LogBuffer) attachment).log("GattController",
                    "linkParam is invalid");
            ret = 3001;
        }
        return ret;
    }

    /**
     * Returns 3002 when not connected. Otherwise it queues a request of type 3 with no payload and
     * returns 0 at once, before the disconnect has happened.
     */
    @Override
    public final int disconnect() {
        ((LogBuffer) attachment).getClass();
        int ret = 0;
        if (!isConnected()) {
            ((LogBuffer) attachment).getClass();
            ret = 3002;
        } else {
            enqueue(new GattRequest(3, this.gatt, null));
        }
        return ret;
    }

    /**
     * The characteristic's UUID is read before the connection check, so writeCharacteristic must
     * be set even when the link is down. The method holds this controller's monitor, the one
     * ConnectionRegistry.adjustMtuAndRediscover takes, and returns 0 once the write is queued as
     * type 5.
     */
    @Override
    public final int write(byte[] data) {
        BluetoothGattCharacteristic characteristic = this.writeCharacteristic;
        int ret = 0;
        synchronized (this) {
            LogBuffer logger = (LogBuffer) attachment;
            characteristic.getUuid().toString();
            ByteFormat.toHex(data);
            logger.getClass();
            if (!isConnected()) {
                ((LogBuffer) attachment).log("GattController",
                        linkParam.address + " is not connected!");
                ret = 3002;
            } else {
                BluetoothGatt g = this.gatt;
                enqueue(new GattRequest(5, g, new WriteRequest(g, characteristic, data)));
            }
        }
        return ret;
    }

    /**
     * Reuses discoverServices, so callers get its 0, 3002 or 3011 code.
     */
    @Override
    public final int intValue() {
        return discoverServices();
    }

    // Called from the timeout task: re-runs the current request, or just clears the timer when idle.
    public static boolean cancelPending(GattController controller) {
        boolean ret = false;
        // Running the current request again also re-arms its timeout, so a request that gets no
        // progress is retried every timeoutMillis for as long as it stays current.
        synchronized (controller.lock) {
            if (controller.currentRequest != null) {
                controller.currentRequest.getClass();
                ret = controller.executeRequest(controller.currentRequest);
            } else if (controller.timeoutTimer != null) {
                controller.timeoutTimer.cancel();
                controller.timeoutTimer = null;
            }
        }
        return ret;
    }

    /**
     * Cancels the previous timeout, then makes the head of the queue current. An empty queue
     * leaves currentRequest null, which marks the controller idle. The result of executeRequest is
     * not checked, so a request that fails to start stays current until its timeout.
     */
    public final void processNextRequest() {
        synchronized (this.lock) {
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
                this.timeoutTimer = null;
            }
            this.currentRequest = (GattRequest) this.requestQueue.poll();
            GattRequest attemp = this.currentRequest;
            if (attemp == null)
                return;
            executeRequest(attemp);
        }
    }

    /**
     * Starts processing only when idle; otherwise the request waits until processNextRequest
     * reaches it. For example, with a write in flight, a disconnect queued now runs only after the
     * write's turn ends.
     */
    public final void enqueue(GattRequest request) {
        synchronized (this.lock) {
            this.requestQueue.offer(request);
            if (this.currentRequest == null)
                processNextRequest();
        }
    }

    /**
     * Enables notification locally with setCharacteristicNotification, then writes the client
     * configuration descriptor on the remote side, and true means that descriptor write was
     * issued. It returns false, with no descriptor write, when the link is down, the local call
     * fails or the characteristic has no such descriptor.
     */
    public final boolean setNotification(NotifyRequest notifyRequest) {
        ((LogBuffer) attachment).getClass();
        boolean ret = false;
        if (!isConnected()) {
            ((LogBuffer) attachment).log("GattController",
                    "GATT is not connected");
        } else {
            BluetoothGattCharacteristic characteristic = notifyRequest.characteristic;
            boolean enable = notifyRequest.enable;

            if (!this.gatt.setCharacteristicNotification(characteristic, enable)) {
                ((LogBuffer) attachment).log("GattController",
                        "setCharacteristicNotification return false");
            } else {
                BluetoothGattCharacteristic characteristic2 = notifyRequest.characteristic;
                UUID uuid = GattUuids.CLIENT_CONFIG;
                BluetoothGattDescriptor ccc = characteristic2.getDescriptor(uuid);
                if (ccc == null) {
                    ((LogBuffer) attachment).log("GattController",
                            "getDescriptor return null");
                } else {
                    byte[] descriptorValue;
                    if (enable)
                        descriptorValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                    else
                        descriptorValue = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                    ccc.setValue(descriptorValue);

                    BluetoothGattCharacteristic characteristic3 = ccc.getCharacteristic();
                    int oldWriteType = characteristic3.getWriteType();
                    // 2 is WRITE_TYPE_DEFAULT. The previous write type is put back once
                    // writeDescriptor is accepted.
                    characteristic3.setWriteType(2);

                    if (!this.gatt.writeDescriptor(ccc)) {
                        ((LogBuffer) attachment).log("GattController",
                                "writeDescriptor return false");
                    } else {
                        characteristic3.setWriteType(oldWriteType);
                        ret = true;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Calls disconnect and then close to release the client. It also drops the queue and the
     * current request, so requests pending for the old connection never run.
     */
    public final void closeGatt() {
        ((LogBuffer) attachment).getClass();

        synchronized (this.lock) {
            if (this.gatt != null) {
                this.gatt.disconnect();
                this.gatt.close();
                this.gatt = null;
            }
            this.currentRequest = null;
            this.requestQueue.clear();
        }
    }

    /**
     * Asks BluetoothManager for the GATT profile (7) state of the device, and only STATE_CONNECTED
     * (2) counts. It needs adapter and linkParam from connect, and an unknown device gives false.
     */
    @Override
    public final boolean isConnected() {
        boolean ret = false;
        BluetoothDevice remoteDevice = this.adapter.getRemoteDevice(linkParam.address);
        if (remoteDevice == null) {
            ((LogBuffer) attachment).getClass();
        } else {
            int state = this.bluetoothManager.getConnectionState(remoteDevice, 7);
            if (state == 2)
                ret = true;
        }
        return ret;
    }

    /**
     * Sets scanning at once and posts SwitchTask to the main looper after one second. A call made
     * while scanning is already set does nothing.
     */
    @Override
    public final void startScan() {
        synchronized (this.lock) {
            if (!this.scanning) {
                this.scanning = true;
                new Handler(Looper.getMainLooper()).postDelayed(new SwitchTask(this, 3), 1000L);
            }
        }
    }

    /**
     * Acts only while scanning: it clears the flag, cancels scanTimer and stops the LE scan using
     * the same callback object.
     */
    @Override
    public final void stopScan() {
        synchronized (this.lock) {
            if (this.scanning) {
                ((LogBuffer) attachment).getClass();
                this.scanning = false;
                if (this.scanTimer != null) {
                    this.scanTimer.cancel();
                    this.scanTimer = null;
                }
                this.adapter.stopLeScan(this.scanCallback);
            }
        }
    }
}
