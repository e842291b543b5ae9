/*
 * Keeps one GATT link and runs a single send loop on the handler of the given looper. Commands and
 * flash data packets wait in two queues, and sendNext moves one task at a time into current,
 * taking commands before data. write splits the task's bytes into MTU-sized characteristic writes
 * and arms a timeout. onReceived parses the bytes drained from inbox and gives each packet to the
 * flash manager, to the current task or to the listener as a device packet. The static accessors
 * let GattServiceCallback and the helper runnables reach private state, and the static active
 * field sends outside event reports to the open link.
 */
package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.android.ble.BaseGattCallback;
import com.obvelio.android.ble.BleCommand;
import com.obvelio.android.ble.BleRequest;
import com.obvelio.android.ble.GoogleDriveSync;
import com.obvelio.android.ble.callback.DeviceStateCallback;
import com.obvelio.fundo.BluetoothHolder;
import com.obvelio.fundo.UiRunnable;
import com.obvelio.fundo.ViewClickListener;
import com.valbelia.bluetooth.KCTBluetoothManager;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.callback.PushFlashDataCallback;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket2;
import com.valbelia.bluetooth.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The link to one FUNDO watch: opens GATT through GattServiceCallback, then runs PacketTasks one
 * after another (write, wait for the matching responses, retry on timeout up to the task's limit),
 * sends flash data packets in between, and hands packets the watch sends on its own to the
 * listener.
 */
public class BleConnection extends UiRunnable {
    private static final String TAG = "Conn";
    /**
     * 23 is the starting MTU, so until getPacketSize records a larger one each write carries 20
     * bytes.
     */
    private static final int DEFAULT_MTU = 23;

    /** Events of the link for its owner. */
    public interface Listener {
        /**
         * Called only when the state actually changes, since setState drops repeats.
         */
        void onStateChanged(BleConnection connection, int state);

        /**
         * Receives packets that matched no current task, each wrapped in its own PacketTask.
         */
        void onDevicePacket(BleConnection connection, PacketTask task);
    }

    /** How the link is opened. */
    public static final class Config {
        /**
         * When set and the link has no notify characteristic, onDeviceReady marks the link
         * connected without waiting for notifications.
         */
        private final boolean dfuMode;
        /**
         * Passed straight to GattServiceCallback.connect.
         */
        private final boolean autoConnect;
        private final boolean retryOnFail;

        public Config(boolean dfuMode, boolean autoConnect, boolean retryOnFail) {
            this.dfuMode = dfuMode;
            this.autoConnect = autoConnect;
            this.retryOnFail = retryOnFail;
        }

        public boolean isDfuMode() {
            return this.dfuMode;
        }

        public boolean isAutoConnect() {
            return this.autoConnect;
        }

        public boolean isRetryOnFail() {
            return this.retryOnFail;
        }
    }

    /**
     * The link that connect() opened last; onLinkLost clears it only if it still points at that
     * link, so an older link's loss keeps a newer link's entry.
     */
    private static volatile BleConnection active;

    private final Context context;
    private final BluetoothLeDevice leDevice;
    private final Config config;
    private final Handler handler;
    private final Listener listener;
    private final GattServiceCallback gattCallback;
    /**
     * Set by disconnect() and cleared by connect(); while it is set, enqueue refuses new commands.
     */
    private final AtomicBoolean disconnectRequested = new AtomicBoolean(false);
    /**
     * Commands and flash data packets wait separately, and sendNext drains tasks before dataTasks;
     * both queues are guarded by this object's lock.
     */
    private final ArrayDeque<PacketTask> tasks = new ArrayDeque<>();
    private final ArrayDeque<PacketTask> dataTasks = new ArrayDeque<>();
    /**
     * Filled by the GATT data listener and emptied on the handler thread by handleDeviceEvent, so
     * packets are parsed in arrival order.
     */
    private final ConcurrentLinkedQueue<byte[]> inbox = new ConcurrentLinkedQueue<>();
    private final PushFlashDataManager flashManager;
    /**
     * The one task that is written and awaits its answer; while it is null, sendNext may take the
     * next task.
     */
    private PacketTask current;
    private Runnable timeoutTask;
    /**
     * The send count of current's last write, compared with the retry limit on timeout.
     */
    private int attempts;
    private BluetoothGattService service;
    private BluetoothGattCharacteristic rx;
    private BluetoothGattCharacteristic rx2;
    private Boolean otaSupported;
    /**
     * getPacketSize and isConnected may read mtu and state from any thread, hence volatile.
     */
    private volatile int mtu = DEFAULT_MTU;
    private volatile int state = KCTBluetoothManager.STATE_NONE;

    public BleConnection(@NonNull Context context, @NonNull BluetoothLeDevice device, @NonNull Config config, @NonNull Looper looper, @Nullable Listener listener) {
        // Keeps the application context when there is one, so the link holds no shorter-lived
        // context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.leDevice = device;
        this.config = config;
        this.handler = new Handler(looper);
        this.listener = listener;
        this.gattCallback = new GattServiceCallback(this);
        // The listener only queues the bytes; they are parsed later, when handleDeviceEvent drains
        // the inbox on the handler thread.
        this.gattCallback.setDataListener((d, value) -> this.inbox.add(value));
        this.flashManager = new PushFlashDataManager(this, looper);
    }

    // ---- accessors used by GattServiceCallback and the runnables of this package ----

    public static AtomicBoolean disconnectRequested(BleConnection c) {
        return c.disconnectRequested;
    }

    public static Config getConfig(BleConnection c) {
        return c.config;
    }

    public static void setService(BleConnection c, BluetoothGattService service) {
        c.service = service;
    }

    /** The characteristic the app writes to. */
    public static void setRx(BleConnection c, BluetoothGattCharacteristic rx) {
        c.rx = rx;
    }

    /** The characteristic the watch notifies on. */
    public static void setRx2(BleConnection c, BluetoothGattCharacteristic rx2) {
        c.rx2 = rx2;
    }

    public static void setOtaSupported(BleConnection c, Boolean supported) {
        c.otaSupported = supported;
    }

    public static BluetoothGattCharacteristic getRxCharacteristic(BleConnection c) {
        return c.rx2;
    }

    public static BleRequest requestMtu(BleConnection c, int mtu) {
        return c.gattCallback.requestMtu(mtu);
    }

    /** Takes the agreed MTU through DeviceActionRunnable (action 1) onto the connection's thread. */
    public static DeviceStateCallback getMtuCallback(BleConnection c) {
        return (device, mtu) -> postTask(c, new DeviceActionRunnable(c, device, mtu, 1));
    }

    public static BleRequest enableNotifications(BleConnection c, BluetoothGattCharacteristic characteristic) {
        return c.gattCallback.enableNotifications(characteristic);
    }

    public static Object getEnableNotificationsCallback(BleConnection c) {
        return new DeviceEventDispatcher(c, 2);
    }

    public static GoogleDriveSync setNotificationCallback(BleConnection c, BluetoothGattCharacteristic characteristic) {
        return c.gattCallback.setNotificationCallback(characteristic);
    }

    public static void postTask(BleConnection c, Runnable task) {
        c.handler.post(task);
    }

    /** The watch notified (what is the length of the value): takes what waits in the inbox. */
    public static void handleDeviceEvent(BleConnection c, BluetoothDevice device, int what) {
        byte[] value;
        // device and what are unused: every value queued so far is parsed in order, so one call
        // may handle several notifications.
        while ((value = c.inbox.poll()) != null) {
            c.onReceived(value);
        }
    }

    /** A device event reported from outside: handled by the open link to that device, if any. */
    public static void handleDeviceEvent(int what, BluetoothDevice device) {
        BleConnection c = active;
        // Reports for any other device, or reports made while no link is open, are dropped.
        if (c != null && device != null && device.equals(c.getDevice())) {
            postTask(c, () -> handleDeviceEvent(c, device, what));
        }
    }

    /** The MTU request finished: the payload of one write is MTU - 3. */
    public static void getPacketSize(BleConnection c, BluetoothDevice device, int mtu) {
        // A non-positive MTU keeps the previous value, for example the default 23 with its 20-byte
        // payload.
        if (mtu > 0) {
            c.mtu = mtu;
        }
        Log.i(TAG, device + " mtu=" + c.mtu);
    }

    /** Notifications are on: the link is ready for tasks. */
    public static void onDevice(BleConnection c, BluetoothDevice device) {
        // The state must be set first, because sendNext writes nothing until isConnected is true;
        // it then starts any tasks that were queued while connecting.
        c.setState(KCTBluetoothManager.STATE_CONNECTED);
        c.sendNext();
    }

    /** Enabling notifications failed: the link is of no use. */
    public static void onDeviceStatus(BleConnection c, BluetoothDevice device, int status) {
        Log.w(TAG, device + " enable notifications failed: status=" + status);
        // disconnect fails every queued command and resets the state to STATE_NONE.
        c.disconnect();
    }

    public static void disconnect2(BleConnection c) {
        c.disconnect();
    }

    public static int getCipherBlockSize(BleConnection c) {
        return 16;
    }

    public static BluetoothDevice getDevice2(BleConnection c) {
        return c.getDevice();
    }

    public static void connect(BleConnection c) {
        c.connect();
    }

    public static BluetoothLeDevice getBluetoothLeDevice(BleConnection c) {
        return c.leDevice;
    }

    public static void pollNextRequest(BleConnection c, BleCommand command) {
        c.sendNext();
    }

    public static int getMtu(BleConnection c, BleCommand command) {
        return c.mtu;
    }

    // ---- instance API ----

    public Context getContext() {
        return this.context;
    }

    public BluetoothDevice getDevice() {
        return this.leDevice.getDevice();
    }

    public String getDevice2() {
        BluetoothDevice d = getDevice();
        return d != null ? d.getAddress() : "null";
    }

    public BluetoothLeDevice getBluetoothLeDevice() {
        return this.leDevice;
    }

    public int getMtu() {
        return this.mtu;
    }

    /** Bytes one write can carry. */
    public int getPacketSize() {
        return this.mtu - 3;
    }

    public int getState() {
        return this.state;
    }

    public Boolean isOtaSupported() {
        return this.otaSupported;
    }

    public BluetoothGattService getService() {
        return this.service;
    }

    @Override
    public boolean isConnected() {
        // Only STATE_CONNECTED counts, so a link that is still connecting writes nothing.
        return this.state == KCTBluetoothManager.STATE_CONNECTED;
    }

    public void connect() {
        // Clearing the flag lets enqueue accept commands again after an earlier disconnect.
        this.disconnectRequested.set(false);
        active = this;
        setState(KCTBluetoothManager.STATE_CONNECTING);
        this.gattCallback.connect(this.context, getDevice(), this.config.isAutoConnect(), new BaseGattCallback.ConnectionObserver() {
            @Override
            public void onDeviceConnected(BluetoothDevice device) {
            }

            @Override
            public void onDeviceReady(BluetoothDevice device) {
                // Only in DFU mode with no notify characteristic does readiness alone count as
                // connected; otherwise this callback changes nothing.
                if (BleConnection.this.config.isDfuMode() && BleConnection.this.rx2 == null) {
                    postTask(BleConnection.this, () -> onDevice(BleConnection.this, device));
                }
            }

            @Override
            public void onDeviceFailedToConnect(BluetoothDevice device, int status) {
                // Link loss is posted so that it runs on the handler thread, like sendNext and the
                // timeouts.
                postTask(BleConnection.this, () -> onLinkLost(KCTBluetoothManager.STATE_CONNECT_FAIL));
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice device, int status) {
                postTask(BleConnection.this, () -> onLinkLost(KCTBluetoothManager.STATE_NONE));
            }
        });
    }

    public void disconnect() {
        this.disconnectRequested.set(true);
        // onLinkLost runs here at once; when the disconnect callback's onLinkLost follows, the
        // queues are already empty and setState ignores the repeated STATE_NONE.
        this.gattCallback.disconnect();
        onLinkLost(KCTBluetoothManager.STATE_NONE);
    }

    private void onLinkLost(int newState) {
        if (active == this) {
            active = null;
        }
        cancelTimeout();
        // Failed tasks are collected under the lock but notified outside it, so the lock is not
        // held while their callbacks run.
        List<PacketTask> failed = new ArrayList<>();
        synchronized (this) {
            if (this.current != null) {
                failed.add(this.current);
                this.current = null;
            }
            failed.addAll(this.tasks);
            this.tasks.clear();
            // Queued data packets are dropped without an error call; the flash manager is told of
            // the loss just below.
            this.dataTasks.clear();
        }
        for (PacketTask t : failed) {
            t.setStatus(BluetoothHolder.FAILED);
            t.notifyError(this, new IOException("disconnected"));
        }
        this.flashManager.onDisconnected();
        // The state changes last, so a listener that reacts to it sees empty queues.
        setState(newState);
    }

    private void setState(int newState) {
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        Listener l = this.listener;
        if (l != null) {
            l.onStateChanged(this, newState);
        }
    }

    @Override
    public boolean execute(ViewClickListener task) {
        // Anything other than a PacketTask is refused with false.
        if (!(task instanceof PacketTask)) {
            return false;
        }
        return enqueue((PacketTask) task);
    }

    /** Queues a command; it is written once the tasks before it are done. */
    public boolean enqueue(PacketTask task) {
        // Once disconnect() has been called, commands are refused until connect() runs again.
        if (this.disconnectRequested.get()) {
            return false;
        }
        task.setConnection(this);
        // The task's state and its send count are both reset, so a task queued again does not
        // carry over its earlier send count.
        task.reset();
        task.resetSendCount();
        synchronized (this) {
            this.tasks.add(task);
        }
        task.notifyAttached(this);
        // Sending is always posted, so the write happens on the handler thread even when enqueue
        // is called from elsewhere.
        postTask(this, this::sendNext);
        return true;
    }

    /** Sends the task (again). */
    public void send(PacketTask task) {
        // Same as enqueue; its boolean result is not passed on.
        enqueue(task);
    }

    /** Queues a data packet of a flash transfer; data packets go out while no command waits. */
    public void addData(PacketTask task) {
        // Unlike enqueue, this neither checks disconnectRequested nor resets the task.
        task.setConnection(this);
        synchronized (this) {
            this.dataTasks.add(task);
        }
        task.notifyAttached(this);
        postTask(this, this::sendNext);
    }

    /** Takes a data packet out of the queue before it is written; false once it was sent. */
    public boolean removeData(PacketTask task, boolean notify) {
        boolean removed;
        synchronized (this) {
            // remove finds nothing once sendNext has taken the packet, which is how the false
            // result arises.
            removed = this.dataTasks.remove(task);
        }
        if (removed && notify) {
            task.notifyError(this, new androidx.core.os.OperationCanceledException("removed"));
        }
        return removed;
    }

    public PushFlashDataController startFlashPush(int sendId, int sendFlags, InputStream input, boolean addNullTerminal, long timeoutMs,
                                                  Integer windowSize, Long packTimeoutMs, PushFlashDataCallback callback, boolean callbackInUIThread) {
        return this.flashManager.startPush(sendId, sendFlags, input, addNullTerminal, timeoutMs, windowSize, packTimeoutMs, callback, callbackInUIThread);
    }

    public PushFlashDataManager getFlashManager() {
        return this.flashManager;
    }

    /** A task changed its state while queued: try to send again. */
    public void onTaskStateChanged(PacketTask task) {
        // Only posts sendNext; the queues are left as they are.
        postTask(this, this::sendNext);
    }

    private void sendNext() {
        // While the link is not connected, tasks stay queued; onDevice calls this again once the
        // link is ready.
        if (!isConnected()) {
            return;
        }
        PacketTask task;
        synchronized (this) {
            // Only one task is in flight at a time; the next waits until finishCurrent or link
            // loss clears current.
            if (this.current != null) {
                return;
            }
            task = this.tasks.poll();
            if (task == null) {
                task = this.dataTasks.poll();
            }
            if (task == null) {
                return;
            }
            this.current = task;
        }
        // The write happens outside the lock.
        write(task);
    }

    private void write(PacketTask task) {
        byte[] bytes = task.getBytes();
        // attempts keeps this count for the retry check in onTimeout.
        int count = task.incrementSendCount();
        this.attempts = count;
        task.setTimestamp(System.currentTimeMillis());
        task.setStatus(BluetoothHolder.SENT);
        // A count above 1 means this write is a resend, and the task is told so.
        if (count > 1) {
            task.notifyConnection(this);
        }
        // With no write characteristic set, the task fails at once.
        if (!writeBytes(bytes)) {
            finishCurrent(task, new IOException("write failed"));
            return;
        }
        if (!task.isRetryOnFail() && !task.isAckRequired()) {
            // Nothing comes back for this packet: it is done once written.
            finishCurrent(task, null);
            return;
        }
        scheduleTimeout(task);
    }

    private boolean writeBytes(byte[] bytes) {
        BluetoothGattCharacteristic tx = this.rx;
        if (tx == null) {
            return false;
        }
        // Each chunk holds at least 20 bytes and at most MTU - 3: with MTU 23 a 50-byte packet
        // goes out as 20, 20 and 10 bytes, and with MTU 185 as one write of 50.
        int size = Math.max(20, getPacketSize());
        for (int off = 0; off < bytes.length; off += size) {
            int len = Math.min(size, bytes.length - off);
            byte[] part = new byte[len];
            System.arraycopy(bytes, off, part, 0, len);
            // Chunks are queued in order; a true result only means that all of them were queued.
            this.gattCallback.writeCharacteristic(tx, part).enqueue();
        }
        return true;
    }

    private void scheduleTimeout(PacketTask task) {
        // Only one timer is armed at a time; a new one replaces any timer left from the previous
        // write or response.
        cancelTimeout();
        Runnable r = () -> onTimeout(task);
        this.timeoutTask = r;
        this.handler.postDelayed(r, task.timeout);
    }

    private void cancelTimeout() {
        Runnable r = this.timeoutTask;
        if (r != null) {
            this.handler.removeCallbacks(r);
            this.timeoutTask = null;
        }
    }

    private void onTimeout(PacketTask task) {
        synchronized (this) {
            // A timer whose task has already finished or been replaced does nothing.
            if (this.current != task) {
                return;
            }
        }
        if (task.hasPendingPackets() && task.getQueue().size() > 0) {
            // Part of the answer came: hand over what arrived.
            finishCurrent(task, null);
        } else if (task.isRetryOnFail() && this.attempts <= task.getRetryLimit()) {
            // A resend happens while the send count of the last write is within the limit: with a
            // limit of 2, a count of 2 resends and a count of 3 fails.
            task.reset();
            write(task);
        } else {
            // No packet arrived and no retries are left, so the task fails with a
            // TimeoutException.
            finishCurrent(task, new TimeoutException("no response in " + task.timeout + " ms"));
        }
    }

    private void finishCurrent(PacketTask task, @Nullable Throwable error) {
        cancelTimeout();
        synchronized (this) {
            // current is cleared only if it still holds this task, so a late finish cannot drop a
            // newer task.
            if (this.current == task) {
                this.current = null;
            }
        }
        if (error == null) {
            // The status is set before the callbacks run, so they see the final state.
            task.setStatus(BluetoothHolder.DONE);
            task.notifyQueue(this);
        } else {
            task.setStatus(BluetoothHolder.FAILED);
            task.notifyError(this, error);
        }
        // The completion runnable runs after the success or error callback, and the next task
        // starts only after it.
        Runnable done = task.getCompletionTask();
        if (done != null) {
            done.run();
        }
        sendNext();
    }

    private void onReceived(byte[] value) {
        // Empty or null notifications are ignored.
        if (value == null || value.length == 0) {
            return;
        }
        BasePacket packet;
        try {
            packet = BasePacket.PacketParser.parse(value);
        } catch (RuntimeException e) {
            Log.w(TAG, getDevice2() + " bad packet: " + e);
            return;
        }
        // Write responses of a running flash push are taken by the flash manager first and go no
        // further.
        if (packet instanceof FunDoPacket2 && this.flashManager.handleWriteResponse((FunDoPacket2) packet)) {
            return;
        }
        PacketTask task;
        synchronized (this) {
            task = this.current;
        }
        // A matching packet is added to the current task's queue before the task is told of it.
        if (task != null && task.matchesResponse(packet)) {
            task.enqueue(packet);
            task.notifyPacket(this, packet);
            // When shouldRetry() reports true the task is finished; otherwise the timer restarts,
            // so the task waits a full timeout for its next packet.
            if (task.shouldRetry()) {
                finishCurrent(task, null);
            } else {
                scheduleTimeout(task);
            }
            return;
        }
        // The watch sent this on its own (a key, a measurement, a request of its own).
        PacketTask incoming = new PacketTask(packet, Boolean.FALSE, (com.obvelio.fundo.FotaSession) null);
        incoming.enqueue(packet);
        this.flashManager.handleIncomingPacket(incoming);
        Listener l = this.listener;
        if (l != null) {
            l.onDevicePacket(this, incoming);
        }
    }

    /** Queued commands not yet written. */
    public synchronized List<PacketTask> getPendingTasks() {
        // Commands come before data packets, the order in which sendNext takes them; the task
        // being written is not included.
        List<PacketTask> list = new ArrayList<>(this.tasks);
        for (Iterator<PacketTask> it = this.dataTasks.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }

    @Override
    public String toString() {
        return "BleConnection{" + getDevice2() + ", state=" + this.state + "}";
    }
}
