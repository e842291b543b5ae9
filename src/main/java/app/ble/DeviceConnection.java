/*
 * Keeps one watch link and publishes its phase through a subject that starts at DISCONNECTED.
 * connect remembers the device, drops any open link and bumps a generation counter. It then opens
 * the GATT connection and builds a protocol queue whose writes go to that connection. After
 * notifications are enabled, incoming frames are decoded and fed to both the queue and the
 * callbacks, while the registered connect operations run one after another on a packet channel.
 * Errors from a link that connect or disconnect has already superseded are logged but leave the
 * state alone.
 */
package app.ble;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;

import app.core.ServicePair;
import app.protocol.Packet;
import bk.PacketChannel;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.pritezo.wearkit.base.internal.ScreenOnReceiver;
import connection.ConnectionPhase;
import device.DeviceFilter;
import fl.DisconnectedState;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import lifecycle.ProcessLifecycleObserver;
import logging.ConnectionLog;
import logging.LogHolder;
import operation.FcOperation;
import q9.ConnectorBuilder;
import queue.ProtocolQueueImpl;
import w8.DefaultConnectionRequests;

/**
 * One watch link over GATT: connects to the device, listens on the rx characteristic, writes packets
 * to the tx characteristic, runs the connect operations in order and then reports CONNECTED. A frame
 * on the link is [category][command][data...].
 */
public final class DeviceConnection {
    public final Application context;
    public final RxBleClient client;
    public final ProcessLifecycleObserver processLifecycleObserver;
    public final DeviceFilter deviceFilter;
    public final DefaultConnectionRequests callbacks;
    public final UUID serviceUuid;
    /** The characteristic packets are written to. */
    public final UUID characteristicUuid;
    /** The characteristic the watch notifies packets on. */
    public final UUID notificationUuid;
    public final boolean isLocked;
    public final Object upgradeProvider;
    public final String tag;
    public final String logTag;
    /** Run in insertion order after each connect. */
    public final ArrayList<ServicePair> connectedOperations = new ArrayList<>();
    /**
     * The same list object as connectedOperations, so adding through either name registers an
     * operation.
     */
    public final ArrayList<ServicePair> operations = connectedOperations;
    /**
     * The default value means getValue never returns null and a new subscriber gets a phase at
     * once.
     */
    public final BehaviorSubject<ConnectionPhase> stateSubject = BehaviorSubject.createDefault(ConnectionPhase.DISCONNECTED);
    /**
     * Repeated phases are dropped here, so calling setState(DISCONNECTED) twice emits only once.
     */
    public final Observable<ConnectionPhase> connectionStates = stateSubject.distinctUntilChanged();
    /**
     * Counts connect calls since the last successful setup; onReady resets it and retryAt to 0.
     */
    public final AtomicInteger attempts = new AtomicInteger();
    public final AtomicLong retryAt = new AtomicLong();
    /**
     * Raised by every connect and disconnect; onLinkError compares it with the value its link
     * captured.
     */
    public volatile int generation;
    public volatile int mode;
    public volatile boolean autoConnect;
    public volatile boolean beenInit;
    public volatile boolean longBackoff;
    public volatile RxBleDevice rxDevice;
    public volatile Object activeConnection;
    /**
     * Holds either DisconnectedState.INSTANCE or ConnectionPhase.CONNECTED, hence the Object type.
     */
    public volatile Object connectionState = DisconnectedState.INSTANCE;
    public volatile ConnectionPhase lastState = ConnectionPhase.DISCONNECTED;
    public volatile PacketChannel channel;
    /**
     * Subscription of the current link; closeLink disposes it.
     */
    private Disposable link;

    public DeviceConnection(ConnectorBuilder builder) {
        this.context = builder.getApplication();
        this.client = builder.getRxBleClient();
        this.processLifecycleObserver = builder.getProcessLifecycleObserver();
        this.deviceFilter = builder.getDeviceFilter();
        this.callbacks = builder.getCallbacks();
        this.serviceUuid = builder.getServiceUuid();
        this.characteristicUuid = builder.getTxUuid();
        this.notificationUuid = builder.getRxUuid();
        this.isLocked = builder.isLocked();
        this.upgradeProvider = builder.getUpgradeProvider();
        this.tag = builder.getLogTag();
        this.logTag = builder.getLogTag();
        // reconnects the watch when the phone's screen comes on
        context.registerReceiver(new ScreenOnReceiver(this), new IntentFilter(Intent.ACTION_SCREEN_ON));
    }

    /**
     * Field initializers run in declaration order before the constructor body, and
     * connectionStates is declared earlier, so this is never null.
     */
    public final Observable<ConnectionPhase> stateObservable = connectionStates;

    public ConnectionPhase currentState() {
        return stateSubject.getValue();
    }

    public ConnectionPhase getPhase() {
        return stateSubject.getValue();
    }

    public BluetoothDevice getDevice() {
        RxBleDevice device = rxDevice;
        return device == null ? null : device.getBluetoothDevice();
    }

    public void setState(ConnectionPhase phase) {
        // lastState is written before emitting, so a subscriber that reads it sees the new phase.
        lastState = phase;
        stateSubject.onNext(phase);
    }

    /** Connects to the device (null: reconnects to the last one); an open link is closed first. */
    public synchronized void connect(RxBleDevice device) {
        if (device != null) {
            rxDevice = device;
        }
        RxBleDevice target = rxDevice;
        // The old link is dropped even when there is no target, so connect(null) with no
        // remembered device still ends any link.
        closeLink();
        if (target == null) {
            setState(ConnectionPhase.DISCONNECTED);
            return;
        }
        // Captured for this link's error handler, because a later connect or disconnect changes
        // generation.
        int current = ++generation;
        attempts.incrementAndGet();
        setState(ConnectionPhase.CONNECTING);
        LogHolder.instance.setTag(logTag);
        ConnectionLog.debug(target.getMacAddress(), current);
        link = target.establishConnection(autoConnect)
                .flatMap(connection -> {
                    activeConnection = connection;
                    // The queue's writer is bound to this connection object, so packets never go
                    // out on a newer link.
                    ProtocolQueueImpl queue = new ProtocolQueueImpl(packet -> write(connection, packet));
                    queue.address = target.getMacAddress();
                    setState(ConnectionPhase.PRE_CONNECTED);
                    return connection.setupNotification(notificationUuid)
                            .flatMap(notifications -> {
                                // Set only after notifications are enabled, and the operation
                                // steps are deferred, so channel is non-null when they run.
                                channel = new PacketChannel(queue);
                                // ignoreElements keeps this stream silent and alive, so packets
                                // only flow as side effects and the merge completes only on error.
                                Observable<Object> received = notifications.map(DeviceConnection::decode)
                                        .doOnNext(packet -> {
                                            queue.onReceived(packet);
                                            callbacks.onReceived(packet);
                                        })
                                        .ignoreElements().toObservable();
                                // Operations run while notifications flow, so their replies reach
                                // the queue; onReady runs after the last one completes.
                                return received.mergeWith(runConnectedOperations()
                                        .doOnComplete(this::onReady).toObservable());
                            });
                })
                .subscribe(item -> { }, error -> onLinkError(current, error));
    }

    private void write(RxBleConnection connection, Packet packet) {
        // The result of each write is ignored, including write errors.
        connection.writeCharacteristic(characteristicUuid, encode(packet)).subscribe(bytes -> { }, error -> { });
    }

    private io.reactivex.rxjava3.core.Completable runConnectedOperations() {
        io.reactivex.rxjava3.core.Completable chain = io.reactivex.rxjava3.core.Completable.complete();
        // Iterates a copy, so operations added during setup wait for the next connect; each step
        // waits for the one before it.
        for (ServicePair pair : new ArrayList<>(connectedOperations)) {
            FcOperation operation = pair.connector;
            chain = chain.andThen(io.reactivex.rxjava3.core.Completable.defer(() -> channel.execute(operation).ignoreElements()));
        }
        return chain;
    }

    private void onReady() {
        attempts.set(0);
        retryAt.set(0L);
        longBackoff = false;
        connectionState = ConnectionPhase.CONNECTED;
        setState(ConnectionPhase.CONNECTED);
    }

    private void onLinkError(int current, Throwable error) {
        LogHolder.instance.setTag(logTag);
        ConnectionLog.warn(error);
        // For example, after connect raised generation from 3 to 4, an error from link 3 only
        // logs.
        if (current == generation) {
            channel = null;
            activeConnection = null;
            connectionState = DisconnectedState.INSTANCE;
            setState(ConnectionPhase.DISCONNECTED);
        }
    }

    private void closeLink() {
        Disposable current = link;
        link = null;
        if (current != null) {
            current.dispose();
        }
        channel = null;
        activeConnection = null;
    }

    /** Closes the link; reason is only logged. */
    public synchronized void disconnect(Object reason) {
        LogHolder.instance.setTag(logTag);
        ConnectionLog.debug(reason);
        // Raised before closing, so any later error from the closed link is ignored by
        // onLinkError.
        generation++;
        closeLink();
        connectionState = DisconnectedState.INSTANCE;
        setState(ConnectionPhase.DISCONNECTED);
    }

    /**
     * Example: category 1, command 2, data {9} gives {1, 2, 9}; null or empty data gives a
     * two-byte frame.
     */
    public static byte[] encode(Packet packet) {
        int size = packet.data == null ? 0 : packet.data.length;
        byte[] frame = new byte[2 + size];
        frame[0] = packet.category;
        frame[1] = packet.command;
        if (size > 0) {
            System.arraycopy(packet.data, 0, frame, 2, size);
        }
        return frame;
    }

    public static Packet decode(byte[] frame) {
        // Frames of exactly two bytes decode with null data; a frame shorter than two bytes throws
        // ArrayIndexOutOfBoundsException.
        return new Packet(frame[0], frame[1], frame.length > 2 ? Arrays.copyOfRange(frame, 2, frame.length) : null);
    }
}
