/*
 * Holds the single BLE link to a watch and the device it belongs to, and passes the link's state
 * changes and incoming packets to every registered IConnectListener. A single platform LE scan is
 * shared by all scan callbacks, and each callback's filters are applied here. Commands, flash
 * pushes and dial requests read the current link under the object lock and then act on it outside
 * the lock. connect2 replaces the link and posts its connect onto a private worker HandlerThread,
 * whose looper the link also uses. The server lookups all throw IOException, and a firmware
 * upgrade is handed to a started service through intent extras.
 */
package com.valbelia.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.obvelio.fundo.ViewClickListener;
import com.obvelio.fundo.WatchFace.WatchFaceId;
import com.obvelio.fundo.WatchFace.WatchFaceItem;
import com.obvelio.fundo.WatchFace.WatchFaceInfo;
import com.obvelio.fundo.WatchFace.WatchFaceObserver;
import com.obvelio.fundo.WatchFace.WatchFaceRequest;
import com.obvelio.fundo.WatchFace.WatchFaceStateListener;
import com.obvelio.fundo.dfu.DfuController;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.bean.CustomClockDialCompatInfo;
import com.valbelia.bluetooth.bean.CustomClockDialItem;
import com.valbelia.bluetooth.bean.CustomClockDialStatus;
import com.valbelia.bluetooth.bean.FavoriteContact;
import com.valbelia.bluetooth.bean.FirmwareVersion;
import com.valbelia.bluetooth.bean.MedicineRemindItem;
import com.valbelia.bluetooth.callback.ClockDialPushCallback;
import com.valbelia.bluetooth.callback.IConnectListener;
import com.valbelia.bluetooth.callback.IDFUProgressCallback;
import com.valbelia.bluetooth.callback.PushFlashDataCallback;
import com.valbelia.bluetooth.callback.ScanCallback;
import com.valbelia.bluetooth.callback.StatusListener;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.ClockDialPushController;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.conn.PushFlashDataController;
import com.valbelia.bluetooth.conn.WatchFacePusher;
import com.valbelia.bluetooth.le.scanner.ScanFilter;
import com.valbelia.bluetooth.le.scanner.ScanSettings;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.utils.BluetoothPairUtil;
import com.valbelia.bluetooth.utils.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * The core behind KCTBluetoothManager: keeps the one link to the watch (BleConnection), tells the
 * registered IConnectListeners about it, scans, and runs the commands, flash pushes, dial and
 * firmware jobs the manager hands on.
 */
public class BluetoothHelper implements BleConnection.Listener {
    private static final String TAG = "BtHelper";
    /** Flash data ids of the lists pushed as one file. */
    static final int FLASH_DATA_FAVORITE_CONTACTS = 1;
    static final int FLASH_DATA_MEDICINE_REMIND = 2;
    static final int FLASH_DATA_WATCH_FACE = 3;

    /** Runs once the current device is known: with its link when up, or told it is unavailable. */
    interface DeviceCallback {
        /**
         * The connection passed here is the one read together with the device, and it was
         * connected when withDevice checked it.
         */
        void onDeviceReady(@NonNull BluetoothLeDevice device, @Nullable BleConnection connection);

        /**
         * The device is null when none was ever chosen or after disconnect3 with all set; it can
         * also be non-null when its link is down.
         */
        void onDeviceUnavailable(@Nullable BluetoothLeDevice device);
    }

    private final Context context;
    private final String appKey;
    private final String appSecret;
    private final long initMode;
    /**
     * Started in the constructor and quit in release; its looper drives each BleConnection, the
     * connect call and StatusFillTask.
     */
    private final HandlerThread workThread;
    private final Handler workHandler;
    /**
     * Results that must reach the app on the main thread are posted through this handler, which
     * holds the helper weakly.
     */
    private final WeakReferenceHandler<BluetoothHelper> mainHandler;
    /**
     * A copy-on-write list lets the worker thread iterate listeners while other threads add or
     * remove them, without locking.
     */
    private final List<IConnectListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ScanCallback> scanCallbacks = new CopyOnWriteArrayList<>();
    /**
     * A callback with no entry here gets every scan result; an entry limits it to results matching
     * at least one of its filters.
     */
    private final java.util.Map<ScanCallback, List<ScanFilter>> scanFilters = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Guarded by this; null before connect2 and again after disconnect3.
     */
    private BleConnection connection;
    /**
     * Kept when disconnect3 runs with all false, so getCurrentDevice still answers after a plain
     * disconnect.
     */
    private BluetoothLeDevice currentDevice;
    /**
     * Reset by connect2 so that pusher() builds a new pusher bound to the new link.
     */
    private WatchFacePusher watchFacePusher;
    /**
     * The dial calls read element 0; null until set through setCompatInfoArray or the loader, and
     * cleared again by clearConnectCache.
     */
    private CustomClockDialCompatInfo[] compatInfoArray;
    private IDFUProgressCallback dfuCallback;
    private StatusListener statusListener;
    private boolean dialogEnabled;
    private int alarmClockVersion;
    private int weatherType;
    private int gpsChipType;
    /**
     * Non-null exactly while this helper's platform scan is running; one platform callback serves
     * all ScanCallbacks.
     */
    private android.bluetooth.le.ScanCallback platformScan;

    public BluetoothHelper(Context context, String appKey, String appSecret, long initMode) {
        this.context = context;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.initMode = initMode;
        this.workThread = new HandlerThread("KctBluetooth");
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        this.workThread.start();
        this.workHandler = new Handler(this.workThread.getLooper());
        this.mainHandler = new WeakReferenceHandler<>(Looper.getMainLooper(), this);
    }

    public static CustomClockDialCompatInfo[] getCompatInfoArray(BluetoothHelper helper) {
        return helper.compatInfoArray;
    }

    public static void setCompatInfoArray(BluetoothHelper helper, CustomClockDialCompatInfo[] array) {
        helper.compatInfoArray = array;
    }

    public Context getContext() {
        return this.context;
    }

    WeakReferenceHandler<BluetoothHelper> getMainHandler() {
        return this.mainHandler;
    }

    // ---- link ----

    public synchronized void clearConnectCache() {
        this.compatInfoArray = null;
    }

    public synchronized void release() {
        // all=true forgets the device as well; once the thread quits, later posts to workHandler
        // are dropped, so connect2 cannot bring this helper back.
        disconnect3(null, true);
        stopPlatformScan();
        this.listeners.clear();
        this.workThread.quitSafely();
    }

    public int getDeviceType2() {
        BluetoothLeDevice d = getCurrentDevice();
        // A device whose link is not connected reports DEVICE_TYPE_UNKNOWN rather than its stored
        // type.
        return d != null && isConnectionAlive2() ? d.getDeviceType() : BluetoothLeDevice.DEVICE_TYPE_UNKNOWN;
    }

    public synchronized int getConnectState() {
        return this.connection != null ? this.connection.getState() : KCTBluetoothManager.STATE_NONE;
    }

    public synchronized List<BluetoothLeDevice> getConnectedDevices() {
        List<BluetoothLeDevice> list = new ArrayList<>();
        // The list holds at most the current device, and only while its link is connected.
        if (this.currentDevice != null && isConnectionAlive2()) {
            list.add(this.currentDevice);
        }
        return list;
    }

    public synchronized BluetoothLeDevice getCurrentDevice() {
        return this.currentDevice;
    }

    private synchronized boolean isConnectionAlive2() {
        return this.connection != null && this.connection.isConnected();
    }

    /** Closes the link to the device (any device when null); all also forgets the device. */
    public void disconnect3(@Nullable BluetoothLeDevice device, boolean all) {
        // The match is checked and the field cleared under the lock, but c.disconnect runs after
        // the lock is released, so the helper is not locked while the link shuts down.
        BleConnection c;
        synchronized (this) {
            c = this.connection;
            // A null device matches any link; otherwise the addresses must be equal, or nothing
            // happens.
            if (c == null || (device != null && !device.getAddress().equals(c.getBluetoothLeDevice().getAddress()))) {
                return;
            }
            // With the field cleared, onStateChanged drops later events from this link except
            // STATE_NONE.
            this.connection = null;
            if (all) {
                this.currentDevice = null;
            }
        }
        c.disconnect();
    }

    public void connect2(BluetoothLeDevice device, @Nullable Boolean bondRequired, boolean autoConnect, boolean retryOnFail) {
        disconnect3(null, false);
        // An explicit bondRequired wins over the device's own preference.
        boolean pair = bondRequired != null ? bondRequired : device.shouldPairBeforeConnectGatt();
        // Bonding starts only when the device is neither bonded nor bonding; the connect below
        // does not wait for the bond to finish.
        if (pair && device.getDevice().getBondState() == BluetoothDevice.BOND_NONE) {
            BluetoothPairUtil.createBond2(device.getDevice());
        }
        BleConnection c = new BleConnection(this.context, device, new BleConnection.Config(device.isDfuMode(), autoConnect, retryOnFail), this.workThread.getLooper(), this);
        synchronized (this) {
            this.currentDevice = device;
            this.connection = c;
            this.watchFacePusher = null;
        }
        // The connect runs on the worker thread, after the new link is already visible to other
        // callers.
        this.workHandler.post(c::connect);
    }

    @Override
    public void onStateChanged(BleConnection c, int state) {
        int old;
        synchronized (this) {
            // Events from a link that connect2 has replaced are ignored except STATE_NONE, so
            // listeners still hear the old link end; for example, after switching from A to B, a
            // late connecting state from A is dropped.
            if (c != this.connection && state != KCTBluetoothManager.STATE_NONE) {
                return;
            }
            // lastState is shared across links, so the old state reported can come from the
            // previous link.
            old = this.lastState;
            this.lastState = state;
        }
        for (IConnectListener l : this.listeners) {
            l.onConnectState(old, state);
            if (state == KCTBluetoothManager.STATE_CONNECTED) {
                // Each listener hears onConnectState and then, on STATE_CONNECTED,
                // onConnectDevice, before the next listener is called.
                l.onConnectDevice(c.getDevice());
            }
        }
    }

    private int lastState = KCTBluetoothManager.STATE_NONE;

    @Override
    public void onDevicePacket(BleConnection c, PacketTask task) {
        // One byte array is read once and shared by all listeners, so a listener that changes it
        // affects the ones called after it.
        byte[] bytes = task.getBytes();
        for (IConnectListener l : this.listeners) {
            l.onCommand_d2a(bytes);
        }
    }

    public void addConnectListener(IConnectListener listener) {
        // Adding the same listener twice keeps one entry, so it is notified once per event.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeConnectListener(IConnectListener listener) {
        this.listeners.remove(listener);
    }

    public synchronized boolean isFlagSet() {
        // True once the link's packet size exceeds the default 20 bytes; without a link the size
        // is 20, so this is false.
        return getMaxPacketSize() > 20;
    }

    public synchronized int getMaxPacketSize() {
        return this.connection != null ? this.connection.getPacketSize() : 20;
    }

    public synchronized int getMaxMtu() {
        // Subtracts the 3-byte ATT header: the default MTU 23 gives 20, and a negotiated 247 gives
        // 244.
        return (this.connection != null ? this.connection.getMtu() : 23) - 3;
    }

    /** True once the MTU exchange gave more than the default. */
    public synchronized boolean isConnectionAlive() {
        return this.connection != null && this.connection.getMtu() > 23;
    }

    public synchronized boolean isFirmwareUpgradeMode() {
        // Reads the DFU mode of the chosen device even when its link is down.
        return this.currentDevice != null && this.currentDevice.isDfuMode();
    }

    public void setDeviceCallback(boolean on, StatusListener callback) {
        this.dialogEnabled = on;
        this.statusListener = callback;
        if (callback != null) {
            // The new state is reported at once, on the calling thread.
            callback.onStatusChanged(on);
        }
    }

    public int getAlarmClockVersion() {
        return this.alarmClockVersion;
    }

    public int getWeatherType() {
        return this.weatherType;
    }

    public int getGpsChipType() {
        return this.gpsChipType;
    }

    /** Starts bonding with the device (classic/HID profile); true once bonded or bonding. */
    public boolean isBondedDevice(BluetoothDevice device) {
        // An existing bond returns true without a new request; otherwise the result of starting a
        // bond is returned.
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            return true;
        }
        return BluetoothPairUtil.createBond2(device);
    }

    /** Removes the bond with the device. */
    public boolean shouldPairDevice(BluetoothDevice device) {
        return BluetoothPairUtil.removeBond2(device);
    }

    public boolean isKctDevice(BluetoothDevice device) {
        return BluetoothPairUtil.removeBond2(device);
    }

    public void setDfuCallback(IDFUProgressCallback callback) {
        this.dfuCallback = callback;
    }

    public void releaseDfuCallback() {
        this.dfuCallback = null;
    }

    IDFUProgressCallback getDfuCallback() {
        return this.dfuCallback;
    }

    // ---- scanning ----

    public void scanDevice2(boolean enable) {
        if (enable) {
            startPlatformScan();
        } else {
            stopPlatformScan();
        }
    }

    public boolean startScanDefault(@Nullable ScanSettings settings, @NonNull ScanCallback callback) {
        // No filters, so this callback gets every scan result.
        return startScan2(null, settings, callback);
    }

    public boolean startScan2(@Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, @NonNull ScanCallback callback) {
        // Registering a callback again only replaces its filters; it still receives each result
        // once.
        if (!this.scanCallbacks.contains(callback)) {
            this.scanCallbacks.add(callback);
        }
        // The filters are copied so that later changes to the caller's list have no effect; an
        // empty list is treated like null.
        if (filters != null && !filters.isEmpty()) {
            this.scanFilters.put(callback, new ArrayList<>(filters));
        } else {
            this.scanFilters.remove(callback);
        }
        // When a scan is already running, this returns true and the callback joins it.
        return startPlatformScan();
    }

    public void stopScan2(@NonNull ScanCallback callback) {
        this.scanCallbacks.remove(callback);
        this.scanFilters.remove(callback);
        // The platform scan stops only when the last callback has been removed.
        if (this.scanCallbacks.isEmpty()) {
            stopPlatformScan();
        }
    }

    private synchronized boolean startPlatformScan() {
        BluetoothManager bm = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bm != null ? bm.getAdapter() : null;
        // Without an enabled adapter and LE scanner, every registered callback, including earlier
        // ones, hears SCAN_FAILED_INTERNAL_ERROR.
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            for (ScanCallback cb : this.scanCallbacks) {
                cb.onScanFailed(android.bluetooth.le.ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            }
            return false;
        }
        if (this.platformScan != null) {
            return true;
        }
        this.platformScan = new android.bluetooth.le.ScanCallback() {
            @Override
            public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
                com.valbelia.bluetooth.le.scanner.ScanResult found = new com.valbelia.bluetooth.le.scanner.ScanResult(result.getDevice(),
                        com.valbelia.bluetooth.le.scanner.ScanRecord.parseFromBytes(record), result.getRssi(), result.getTimestampNanos());
                // One BluetoothLeDevice is built per result and shared by all callbacks and
                // listeners.
                BluetoothLeDevice device = new BluetoothLeDevice(found);
                for (ScanCallback cb : scanCallbacks) {
                    List<ScanFilter> filters = scanFilters.get(cb);
                    // Filters are ORed: with filters for name A and address X, a result matching
                    // only X is still delivered.
                    boolean match = filters == null;
                    if (filters != null) {
                        for (ScanFilter f : filters) {
                            if (f.matches(found)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (match) {
                        cb.onScanResult(callbackType, device);
                    }
                }
                // Connect listeners get every result regardless of any callback's filters.
                for (IConnectListener l : listeners) {
                    l.onScanDevice(device);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                for (ScanCallback cb : scanCallbacks) {
                    cb.onScanFailed(errorCode);
                }
            }
        };
        // The scan starts with the platform's default settings and no platform filters; filtering
        // happens in onScanResult.
        adapter.getBluetoothLeScanner().startScan(this.platformScan);
        return true;
    }

    private synchronized void stopPlatformScan() {
        if (this.platformScan == null) {
            return;
        }
        BluetoothManager bm = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bm != null ? bm.getAdapter() : null;
        if (adapter != null && adapter.getBluetoothLeScanner() != null) {
            // The scan must be stopped with the same callback object that started it.
            adapter.getBluetoothLeScanner().stopScan(this.platformScan);
        }
        // Cleared even when the adapter is gone, so the next start creates a new platform
        // callback.
        this.platformScan = null;
    }

    // ---- commands ----

    /** Runs the callback with the current device and its link, or tells it none is there. */
    void withDevice(DeviceCallback callback) {
        // Device and link are read together under the lock, but isConnected is checked afterwards,
        // outside it.
        BluetoothLeDevice device;
        BleConnection c;
        synchronized (this) {
            device = this.currentDevice;
            c = this.connection;
        }
        if (device == null || c == null || !c.isConnected()) {
            callback.onDeviceUnavailable(device);
        } else {
            callback.onDeviceReady(device, c);
        }
    }

    public boolean sendCommand(PacketTask cmd) {
        BleConnection c;
        synchronized (this) {
            c = this.connection;
        }
        // Without a connected link the command is dropped with a warning; nothing is queued for
        // later.
        if (c == null || !c.isConnected()) {
            Log.w(TAG, "sendCommand: not connected");
            return false;
        }
        // The result is whatever the link's queue reports for the enqueue.
        return c.enqueue(cmd);
    }

    public boolean adjustAlarmPacket(PacketTask.Builder builder) {
        return sendCommand(builder.build());
    }

    public boolean sendToDevice(BluetoothLeDevice device, PacketTask cmd) {
        synchronized (this) {
            // A command aimed at any device other than the current one is refused with false.
            if (this.currentDevice == null || !this.currentDevice.getAddress().equals(device.getAddress())) {
                return false;
            }
        }
        return sendCommand(cmd);
    }

    /** Raw bytes from the app; the answer goes to the listeners as bytes when canCallback. */
    public boolean sendRawBytes(byte[] data, boolean needACK, Long timeout, boolean canCallback) {
        // Only when canCallback is set does the device's answer go back to the listeners,
        // serialized to bytes as incoming device packets are.
        PacketTask task = new PacketTask(data, needACK, timeout, canCallback ? new PacketTask.SimpleCallback() {
            @Override
            public void onPacketSent(BleConnection connection, PacketTask packetTask, BasePacket response) {
                byte[] bytes = response.toBytes();
                for (IConnectListener l : listeners) {
                    l.onCommand_d2a(bytes);
                }
            }
        } : null);
        return sendCommand(task);
    }

    public boolean executeCommand(ViewClickListener cmd) {
        BleConnection c;
        synchronized (this) {
            c = this.connection;
        }
        // Short-circuits to false when there is no connected link, so execute is only called on a
        // live one.
        return c != null && c.isConnected() && c.execute(cmd);
    }

    /**
     * Sends a message notification; the consumer hears whether the watch took it. The message
     * packet is built by the command layer (KCTBluetoothCommand), which this build does not carry
     * yet, so the consumer hears false.
     */
    public void sendNotification(@Nullable Integer type, String title, String content, String extra, @Nullable Consumer<Boolean> callBackObj) {
        // With no live link this throws instead of answering the consumer.
        if (!isConnectionAlive2()) {
            throw new IllegalStateException("not connected");
        }
        Log.w(TAG, "sendNotification: no message packet builder");
        if (callBackObj != null) {
            callBackObj.accept(false);
        }
    }

    // ---- compression of flash files ----

    public void encodeStream(InputStream in, OutputStream out, int keyType) throws IOException {
        // Reads until read returns 0 or less and writes each chunk through the deflater.
        DeflaterOutputStream zip = new DeflaterOutputStream(out);
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            zip.write(buf, 0, n);
        }
        // finish writes the end of the compressed data without closing out, so the caller still
        // owns and closes both streams.
        zip.finish();
    }

    public void decodeStream(InputStream in, OutputStream out, int keyType) throws IOException {
        InflaterInputStream unzip = new InflaterInputStream(in);
        byte[] buf = new byte[4096];
        int n;
        // Reads inflated data until the end; neither stream is closed here.
        while ((n = unzip.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }

    public byte[] encryptPayload(byte[] input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses the whole input in memory; decryptPayload reverses it through decodeStream.
        encodeStream(new ByteArrayInputStream(input), out, 0);
        return out.toByteArray();
    }

    public byte[] decryptPayload(byte[] input, int keyType) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        decodeStream(new ByteArrayInputStream(input), out, keyType);
        return out.toByteArray();
    }

    // ---- flash pushes ----

    public PushFlashDataController pushFlashData(int dataType, int dataIndex, InputStream stream, boolean ownsStream, long offset,
                                                 Integer packetSize, Long timeout, PushFlashDataCallback callback) {
        BleConnection c;
        synchronized (this) {
            c = this.connection;
        }
        // Throws when there is no connected link rather than returning a controller.
        if (c == null || !c.isConnected()) {
            throw new IllegalStateException("not connected");
        }
        // A null timeout becomes 0L; the push starts from the beginning of the stream.
        return c.startFlashPush(dataType, dataIndex, stream, false, timeout != null ? timeout : 0L, packetSize, null, callback, true);
    }

    public PushFlashDataController pushFavoriteContacts(PushFlashDataCallback callback, FavoriteContact... data) {
        // FavoriteContact.pack builds the whole list as one buffer, which is pushed as flash data
        // type 1, index 0.
        return pushFlashData(FLASH_DATA_FAVORITE_CONTACTS, 0, new ByteArrayInputStream(FavoriteContact.pack(data)), true, 0L, null, null, callback);
    }

    public PushFlashDataController pushMedicineReminds(PushFlashDataCallback callback, MedicineRemindItem... data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (MedicineRemindItem item : data) {
            // Each item becomes its UTF-8 toString text followed by a 0 byte; items "a" and "bc"
            // give the 5 bytes 61 00 62 63 00 in hex.
            byte[] b = item.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
            out.write(0);
        }
        return pushFlashData(FLASH_DATA_MEDICINE_REMIND, 0, new ByteArrayInputStream(out.toByteArray()), true, 0L, null, null, callback);
    }

    // ---- dials ----

    /** Sizes (bytes) of the custom dial slots the watch reported; none before it did. */
    public int[] getCustomDialSizes(int dialNum) {
        CustomClockDialCompatInfo[] info = this.compatInfoArray;
        return info == null || info[0] == null ? new int[0] : new int[]{dialNum};
    }

    public int[] getDialRange(int start, int end) {
        // Inclusive range: start 3 and end 5 give [3, 4, 5]; equal bounds give one element, and
        // end below start gives an empty array.
        if (end < start) {
            return new int[0];
        }
        int[] range = new int[end - start + 1];
        for (int i = 0; i < range.length; i++) {
            range[i] = start + i;
        }
        return range;
    }

    public void getCustomClockDialCompatInfo(Consumer<CustomClockDialCompatInfo> callBackObj) {
        withDevice(new DeviceCallback() {
            @Override
            public void onDeviceReady(@NonNull BluetoothLeDevice device, @Nullable BleConnection c) {
                // The loader's completion reads compatInfoArray when the request finishes and
                // posts element 0, or null, to the main thread.
                CompatInfoLoader loader = new CompatInfoLoader(BluetoothHelper.this, c, () -> {
                    CustomClockDialCompatInfo[] info = compatInfoArray;
                    mainHandler.postRunnable(() -> callBackObj.accept(info != null ? info[0] : null));
                });
                com.obvelio.fundo.LeRequestDispatcher request = com.obvelio.fundo.FundoRequests.with(BluetoothHelper.this).requestInfo();
                request.connection = c;
                // The info request uses the current link and does not reconnect if it drops.
                request.autoReconnect = Boolean.FALSE;
                request.send(loader);
            }

            @Override
            public void onDeviceUnavailable(@Nullable BluetoothLeDevice device) {
                // Without a connected device the consumer hears null at once, on the calling
                // thread rather than on the main thread.
                callBackObj.accept(null);
            }
        });
    }

    public void getClockDialStatus(Consumer<CustomClockDialStatus> callBackObj) {
        CustomClockDialStatus[] statuses = new CustomClockDialStatus[1];
        // The one-slot array is filled by StatusFillTask on the worker thread, which answers
        // through the main handler.
        this.workHandler.post(new StatusFillTask(this, callBackObj, statuses, this.mainHandler));
    }

    public void switchCustomDial(int index, Consumer<Boolean> callBackObj) {
        withDevice(new DialSwitchListener(this, callBackObj, index));
    }

    public void deleteDialByIndex(int index, Consumer<Boolean> callBackObj) {
        withDevice(new DeleteWatchFaceCallback(this, callBackObj, index));
    }

    public void deleteDialBackground(Consumer<Boolean> callBackObj) {
        // Index -1 selects the background for DeleteWatchFaceCallback instead of a dial slot.
        withDevice(new DeleteWatchFaceCallback(this, callBackObj, -1));
    }

    public void watchFaceDeleteBackground(Consumer<Boolean> callback) {
        deleteDialBackground(callback);
    }

    public void deleteDialItem(int dialId, Consumer<Boolean> callBackObj) {
        switchCustomDial(dialId, callBackObj);
    }

    public void setDialBackground(int dialId, Consumer<Boolean> callback) {
        deleteDialByIndex(dialId, callback);
    }

    public void watchFaceGetCompatInfo(Consumer<WatchFaceInfo> callBackObj) {
        // Copies the compat fields into a WatchFaceInfo; a null answer passes through as null.
        getCustomClockDialCompatInfo(info -> callBackObj.accept(info != null ? new WatchFaceInfo(info.type, info.supportCustomDial, info.screenW, info.screenH, info.data, info.supportChangeBackground) : null));
    }

    public void watchFaceGetStatus(Consumer<WatchFaceId> callBackObj) {
        getClockDialStatus(status -> callBackObj.accept(status != null ? new WatchFaceId(status.dialId, status.supportChangeBackground) : null));
    }

    public int getMaxBackgroundNumber(@Nullable WatchFaceInfo compatInfo, @NonNull WatchFaceItem watchFaceItem) {
        // Returns 1 when the info supports a custom face and 0 otherwise, including when no info
        // is known.
        return compatInfo != null && compatInfo.supportCustomFace ? 1 : 0;
    }

    private synchronized WatchFacePusher pusher() {
        // The pusher is created lazily for the current link, using the app's files and cache
        // directories; it stays null while there is no link.
        if (this.watchFacePusher == null && this.connection != null) {
            this.watchFacePusher = new WatchFacePusher(this.connection, this.context.getFilesDir().getPath(), this.context.getCacheDir().getPath(), Looper.getMainLooper());
        }
        return this.watchFacePusher;
    }

    public WatchFaceStateListener pushWatchFace(@Nullable Integer dialId, @Nullable File dialFile, boolean useBackgroundNumber, @Nullable Bitmap[] images,
                                                @Nullable Bitmap background, boolean supportSwitchBg, boolean supportMultiBg, WatchFaceObserver callback) {
        WatchFacePusher p = pusher();
        if (p == null) {
            throw new IllegalStateException("not connected");
        }
        // The request is built and pushed at once, and it is returned as the state listener for
        // that push.
        WatchFaceRequest request = p.createRequest(useBackgroundNumber, supportMultiBg, callback, false);
        p.platformPushFace(request, images, background);
        return request;
    }

    public ClockDialPushController pushClockDial(@Nullable Integer dialId, @Nullable File dialFile, boolean useBackgroundNumber, Bitmap background,
                                                 @Nullable Bitmap foreground, boolean supportSwitchBg, boolean supportMultiBg, ClockDialPushCallback callback) {
        BleConnection c;
        synchronized (this) {
            c = this.connection;
        }
        if (c == null || !c.isConnected()) {
            throw new IllegalStateException("not connected");
        }
        // The clock dial push service of the connection (ClockDialPushService) is not in this build.
        throw new IllegalStateException("clock dial push not available");
    }

    // ---- server resources (the FUNDO server; not reachable from here) ----

    private static IOException noServer(String what) {
        // Each server call throws its own labelled IOException, so a caller can tell from the
        // message which lookup failed.
        return new IOException(what + ": FUNDO server not reachable");
    }

    public String getDialPanelName(int type) throws IOException {
        throw noServer("checkDFU_upgrade");
    }

    public byte[] getEncryptedResource(int version) throws IOException {
        throw noServer("getDFU_data");
    }

    public String getDialResourceName(int version) throws IOException {
        throw noServer("getDFU_dataForBK");
    }

    public byte[] getLicenseBytes() throws IOException {
        throw noServer("getFlash_data");
    }

    public FirmwareVersion getFirmwareVersion(int deviceId, @Nullable String firmwareName) throws IOException {
        throw noServer("getNewestFirmwareVersion");
    }

    public File downloadFirmware(FirmwareVersion firmwareVersion) throws IOException {
        throw noServer("downloadFirmware");
    }

    public byte[] getAgpsData(int chipType, @Nullable Location location) throws IOException {
        throw noServer("getAGPS_data");
    }

    public List<CustomClockDialItem> downloadDialItemList(CustomClockDialCompatInfo compatInfo) throws IOException {
        throw noServer("downloadDialItemList");
    }

    public void downloadWatchFace(int dialId, File dstFile, String kind) throws IOException {
        throw noServer("download " + kind);
    }

    // ---- firmware upgrade ----

    public KCTDFUServiceController startDfu(@Nullable Uri uri, @Nullable File file, @NonNull String address, boolean forceDfu) {
        BluetoothManager bm = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bm != null ? bm.getAdapter() : null;
        // Without an adapter no DFU starts and the caller gets null; getRemoteDevice rejects a
        // malformed address with IllegalArgumentException.
        if (adapter == null) {
            return null;
        }
        return startDfuWithDevice(uri, file, adapter.getRemoteDevice(address), forceDfu);
    }

    public KCTDFUServiceController startDfuWithDevice(@Nullable Uri uri, @Nullable File file, @NonNull BluetoothDevice device, boolean forceDfu) {
        android.content.Intent intent = new android.content.Intent(this.context, KCTDFUService.class);
        // The service gets the address, name, force flag, zip MIME type and automatic file type
        // through the intent extras.
        intent.putExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_DEVICE_ADDRESS, device.getAddress());
        intent.putExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_DEVICE_NAME, device.getName());
        intent.putExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_FORCE_DFU, forceDfu);
        intent.putExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_FILE_MIME_TYPE, no.nordicsemi.android.dfu.DfuBaseService.MIME_TYPE_ZIP);
        intent.putExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_FILE_TYPE, no.nordicsemi.android.dfu.DfuBaseService.TYPE_AUTO);
        // Both uri and path are added when both are given, and neither one is required here.
        if (uri != null) {
            intent.putExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_FILE_URI, uri);
        }
        if (file != null) {
            intent.putExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_FILE_PATH, file.getPath());
        }
        // The service starts asynchronously; the returned controller wraps a new DfuController for
        // this context on every call.
        this.context.startService(intent);
        return new KCTDFUServiceController(new DfuController(this.context));
    }
}
