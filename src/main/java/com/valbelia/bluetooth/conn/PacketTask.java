/*
 * Wraps one outgoing BasePacket with its send policy: retry on failure, retry limit, timeout and
 * acknowledgement flag. It also collects the packets passed to enqueue, such as responses
 * recognised through matchesResponse. A BleConnection is attached through setConnection;
 * attachToConnection then hands the task to that connection's send, and setState reports state
 * changes back to it. The notify methods forward progress to an optional FotaSession listener,
 * which SimpleCallback narrows to BleConnection and PacketTask types. Every overloaded
 * constructor, and Builder.build, ends in the eight-argument constructor, so unset options resolve
 * to the same defaults everywhere.
 */
package com.valbelia.bluetooth.conn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.fundo.BluetoothHolder;
import com.obvelio.fundo.FotaSession;
import com.obvelio.fundo.UiRunnable;
import com.obvelio.fundo.ViewClickListener;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket2;

import java.util.ArrayList;
import java.util.List;

public class PacketTask extends ViewClickListener {
    /**
     * Fixed for every task; no constructor or builder option changes connectTimeout.
     */
    private static final long DEFAULT_CONNECT_TIMEOUT = 3000;
    /**
     * Used only when neither the caller nor the packet's own getTimestamp supplies a timeout.
     */
    private static final long DEFAULT_RESPONSE_TIMEOUT = 3000;
    private static final int DEFAULT_RETRY_LIMIT = 1;
    private Runnable completionTask;
    private boolean ackRequired;
    private BleConnection connection;
    final long connectTimeout;
    /**
     * Defaults to true when no flag is given, and it also sets the initial value of
     * waitingForResponse.
     */
    private final boolean retryOnFail;
    /**
     * Counts sends since construction or the last resetSendCount. A nonzero value makes
     * notifyConnection report true.
     */
    private int sendCount;
    private long timestamp;
    final long timeout;
    private final int retryLimit;
    /**
     * Guarded by this task's monitor. It stays 0 unless a state is passed in.
     */
    private int state;
    /**
     * Holds the packets added by enqueue. getQueue and notifyQueue hand out this same list rather
     * than a copy.
     */
    private final List<BasePacket> queue = new ArrayList<>();
    @NonNull
    private final BasePacket packet;
    /**
     * Cleared whenever a packet is enqueued or the task is reset.
     */
    private BasePacket pendingPacket;
    /**
     * For a retry-enabled task whose packet is a response, shouldRetry returns the negation of
     * this flag. enqueue overwrites it with the latest packet's hasMore.
     */
    private boolean waitingForResponse;

    /**
     * Adapter that forwards each FotaSession event to a typed overload only when the connection is
     * a BleConnection and the task is a PacketTask; any other pairing is dropped silently. The
     * typed overloads are no-ops, so a subclass overrides only the events it needs.
     */
    public abstract static class SimpleCallback implements FotaSession {
        @Override // com.obvelio.fundo.FotaSession
        public void onAttached(UiRunnable connection, ViewClickListener packetTask) {
            if ((connection instanceof BleConnection) && (packetTask instanceof PacketTask)) {
                onAttached((BleConnection) connection, (PacketTask) packetTask);
            }
        }

        @Override // com.obvelio.fundo.FotaSession
        public void onRetryStateChanged(UiRunnable connection, ViewClickListener packetTask, boolean z) {
            if ((connection instanceof BleConnection) && (packetTask instanceof PacketTask)) {
                onRetryStateChanged((BleConnection) connection, (PacketTask) packetTask, z);
            }
        }

        @Override // com.obvelio.fundo.FotaSession
        public void onPacketSent(UiRunnable connection, ViewClickListener packetTask, BasePacket basePacket) {
            if ((connection instanceof BleConnection) && (packetTask instanceof PacketTask)) {
                onPacketSent((BleConnection) connection, (PacketTask) packetTask, basePacket);
            }
        }

        @Override // com.obvelio.fundo.FotaSession
        public void onQueueUpdated(UiRunnable connection, ViewClickListener packetTask, List<BasePacket> list) {
            if ((connection instanceof BleConnection) && (packetTask instanceof PacketTask)) {
                onQueueUpdated((BleConnection) connection, (PacketTask) packetTask, list);
            }
        }

        /**
         * Failures are the one event also forwarded with a null connection, so a task that fails
         * before attaching still reaches onFailed.
         */
        @Override // com.obvelio.fundo.FotaSession
        public void onFailed(@Nullable UiRunnable connection, ViewClickListener packetTask, Throwable th) {
            if ((connection instanceof BleConnection) && (packetTask instanceof PacketTask)) {
                onFailed((BleConnection) connection, (PacketTask) packetTask, th);
            } else if (connection == null && (packetTask instanceof PacketTask)) {
                onFailed((BleConnection) null, (PacketTask) packetTask, th);
            }
        }

        public void onAttached(BleConnection connection, PacketTask packetTask) {
        }

        public void onRetryStateChanged(BleConnection connection, PacketTask packetTask, boolean z) {
        }

        public void onPacketSent(BleConnection connection, PacketTask packetTask, BasePacket response) {
        }

        public void onQueueUpdated(BleConnection connection, PacketTask packetTask, List<BasePacket> list) {
        }

        public void onFailed(@Nullable BleConnection connection, PacketTask packetTask, Throwable th) {
        }
    }

    /**
     * Raw bytes are parsed first via BasePacket.PacketParser. Options left null take the defaults
     * applied in the full constructor.
     */
    public PacketTask(@NonNull byte[] packet, @Nullable FotaSession listener) {
        this(packet, (Boolean) null, (Long) null, (Integer) null, listener);
    }

    public PacketTask(@NonNull byte[] packet, @Nullable Boolean flag, @Nullable FotaSession listener) {
        this(packet, flag, (Long) null, (Integer) null, listener);
    }

    public PacketTask(@NonNull byte[] packet, @Nullable Boolean flag, @Nullable Long timeout, @Nullable FotaSession listener) {
        this(packet, flag, timeout, (Integer) null, listener);
    }

    public PacketTask(@NonNull byte[] packet, @Nullable Boolean flag, @Nullable Long timeout, @Nullable Integer retryLimit, @Nullable FotaSession listener) {
        this(BasePacket.PacketParser.parse(packet), flag, timeout, retryLimit, listener);
    }

    /**
     * FunDoPacket2 arguments, and builders built on this path, get retry enabled explicitly, which
     * matches the null default.
     */
    public PacketTask(@NonNull FunDoPacket2 packet, @Nullable FotaSession listener) {
        this(packet, (Boolean) true, listener);
    }

    public PacketTask(@NonNull FunDoPacket2.Builder builder, @Nullable FotaSession listener) {
        this(builder, (Boolean) true, listener);
    }

    public PacketTask(@NonNull BasePacket packet, @Nullable Boolean flag, @Nullable FotaSession listener) {
        this(packet, flag, (Long) null, (Integer) null, listener);
    }

    public PacketTask(@NonNull BasePacket packet, @Nullable Boolean flag, @Nullable Long timeout, @Nullable FotaSession listener) {
        this(packet, flag, timeout, (Integer) null, listener);
    }

    public PacketTask(@NonNull BasePacket packet, @Nullable Boolean flag, @Nullable Long timeout, @Nullable Integer retryLimit, @Nullable FotaSession listener) {
        this(packet, flag, timeout, retryLimit, null, null, listener);
    }

    public PacketTask(@NonNull FunDoPacket2.Builder builder, @Nullable Boolean flag, @Nullable FotaSession listener) {
        this(builder, flag, (Long) null, listener);
    }

    public PacketTask(@NonNull FunDoPacket2.Builder builder, @Nullable Boolean flag, @Nullable Long timeout, @Nullable FotaSession listener) {
        // The builder is built once, here; later changes to it do not affect this task.
        this(builder.build(), flag, timeout, listener);
    }

    public PacketTask(@NonNull FunDoPacket2.Builder builder, @Nullable Boolean flag, @Nullable Long timeout, @Nullable Integer retryLimit, @Nullable FotaSession listener) {
        this(builder.build(), flag, timeout, retryLimit, listener);
    }

    public PacketTask(@NonNull BasePacket packet, @Nullable Boolean flag, @Nullable Long timeout, @Nullable Integer retryLimit, @Nullable Boolean boolFlag, @Nullable Integer state, @Nullable FotaSession listener) {
        this(packet, flag, timeout, retryLimit, boolFlag, state, listener, (Boolean) null);
    }

    /**
     * Every other constructor, and Builder.build, ends here.
     */
    public PacketTask(@NonNull BasePacket packet, @Nullable Boolean flag, @Nullable Long timeout, @Nullable Integer retryLimit, @Nullable Boolean boolFlag, @Nullable Integer state, @Nullable FotaSession listener, @Nullable Boolean ackRequired) {
        this.packet = packet;
        this.retryOnFail = flag == null || flag.booleanValue();
        this.connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        // The timeout is resolved in order: the explicit value, then the packet's own
        // getTimestamp, then 3000. For example, a null argument with a packet whose getTimestamp
        // returns null gives 3000.
        if (timeout == null) {
            timeout = packet.getTimestamp();
        }
        this.timeout = timeout != null ? timeout.longValue() : DEFAULT_RESPONSE_TIMEOUT;
        // Starts equal to retryOnFail. A retrying response task therefore gets false from
        // shouldRetry until enqueue receives a packet whose hasMore is false.
        this.waitingForResponse = this.retryOnFail;
        this.listener = listener;
        this.retryLimit = retryLimit != null ? retryLimit.intValue() : DEFAULT_RETRY_LIMIT;
        // The inherited flag defaults to true. state and ackRequired keep 0 and false unless
        // values are given.
        this.flag = boolFlag == null || boolFlag.booleanValue();
        if (state != null) {
            this.state = state.intValue();
        }
        if (ackRequired != null) {
            this.ackRequired = ackRequired.booleanValue();
        }
    }

    public static Builder fromBytes(byte[] rawPacket) {
        return new Builder(rawPacket);
    }

    public static Builder builder(BasePacket packet) {
        return new Builder(packet);
    }

    public static Builder fromPacket(FunDoPacket2 packet) {
        return new Builder(packet);
    }

    public static Builder fromPacketBuilder(FunDoPacket2.Builder builder) {
        return new Builder(builder);
    }

    @NonNull
    public byte[] getBytes() {
        return this.packet.toBytes();
    }

    @NonNull
    public BasePacket getPacket() {
        return this.packet;
    }

    /**
     * Compares using the packet's own matches rule, with this task's packet as the receiver.
     */
    public boolean matchesResponse(@NonNull BasePacket response) {
        return this.packet.matches(response);
    }

    public FotaSession getListener() {
        return this.listener;
    }

    /**
     * Replaces the inherited listener. Passing null clears it, and every notify method then does
     * nothing.
     */
    public void setCallback(SimpleCallback callback) {
        this.listener = callback;
    }

    @NonNull
    public List<BasePacket> getQueue() {
        return this.queue;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * connection is read and written under this task's monitor, unlike completionTask, sendCount
     * and the queue.
     */
    public BleConnection getConnection() {
        BleConnection bleConnection;
        synchronized (this) {
            bleConnection = this.connection;
        }
        return bleConnection;
    }

    public void setConnection(BleConnection connection) {
        synchronized (this) {
            this.connection = connection;
        }
    }

    public Runnable getCompletionTask() {
        return this.completionTask;
    }

    public void setCompletionTask(Runnable completionTask) {
        this.completionTask = completionTask;
    }

    /**
     * Returns the new count, so the first send after construction or resetSendCount yields 1.
     */
    public int incrementSendCount() {
        int sendCount = this.sendCount + 1;
        this.sendCount = sendCount;
        return sendCount;
    }

    public int getRetryLimit() {
        return this.retryLimit;
    }

    public boolean isRetryOnFail() {
        return this.retryOnFail;
    }

    public int getState() {
        int i;
        synchronized (this) {
            i = this.state;
        }
        return i;
    }

    // Notifies the attached connection only when the state actually changes
    public void setState(int state) {
        // The state change happens under the lock, but onTaskStateChanged runs after the lock is
        // released. With no attached connection, the new state is stored without any notification.
        BleConnection connection;
        synchronized (this) {
            if (state != this.state) {
                this.state = state;
                connection = this.connection;
            } else {
                connection = null;
            }
        }
        if (connection != null) {
            connection.onTaskStateChanged(this);
        }
    }

    public BasePacket getPendingPacket() {
        return this.pendingPacket;
    }

    public void setPendingPacket(@NonNull BasePacket packet) {
        this.pendingPacket = packet;
    }

    public boolean isAckRequired() {
        return this.ackRequired;
    }

    /**
     * Clears pendingPacket and records whether this packet says more will follow. For example,
     * three parts with hasMore true, true, false leave waitingForResponse false after the third.
     */
    public void enqueue(@NonNull BasePacket packet) {
        this.pendingPacket = null;
        this.waitingForResponse = packet.hasMore();
        this.queue.add(packet);
    }

    public void reset() {
        // Returns status to INIT and drops both the pending and the queued packets. sendCount,
        // state and waitingForResponse keep their values.
        this.status = BluetoothHolder.INIT;
        this.pendingPacket = null;
        this.queue.clear();
    }

    /**
     * Only a retry-enabled task whose packet is a response decides by waitingForResponse. Every
     * other task returns true once status has an ordinal of 1 or more, that is, any constant after
     * the first declared one.
     */
    public boolean shouldRetry() {
        return this.retryOnFail ? this.packet.isResponse() ? !this.waitingForResponse : this.status.ordinal() >= 1 : this.status.ordinal() >= 1;
    }

    public void resetSendCount() {
        this.sendCount = 0;
    }

    public boolean hasPendingPackets() {
        return this.pendingPacket != null || !this.queue.isEmpty();
    }

    /**
     * Each notify method reads the listener once into a local and does nothing when none is set.
     * The connection argument is passed through unchanged.
     */
    public void notifyAttached(BleConnection connection) {
        FotaSession listener = this.listener;
        if (listener != null) {
            listener.onAttached(connection, this);
        }
    }

    public void notifyPacket(BleConnection connection, BasePacket packet) {
        FotaSession listener = this.listener;
        if (listener != null) {
            listener.onPacketSent(connection, this, packet);
        }
    }

    public void notifyQueue(BleConnection connection) {
        FotaSession listener = this.listener;
        if (listener != null) {
            listener.onQueueUpdated(connection, this, this.queue);
        }
    }

    /**
     * Reports true once at least one send has been counted since construction or the last
     * resetSendCount.
     */
    public void notifyConnection(BleConnection connection) {
        FotaSession listener = this.listener;
        if (listener != null) {
            listener.onRetryStateChanged(connection, this, this.sendCount != 0);
        }
    }

    /**
     * The only notify method whose connection argument is marked nullable.
     */
    public void notifyError(@Nullable BleConnection connection, Throwable e) {
        FotaSession listener = this.listener;
        if (listener != null) {
            listener.onFailed(connection, this, e);
        }
    }

    /**
     * Does nothing until setConnection has supplied a connection; otherwise it passes this task to
     * that connection's send.
     */
    public void attachToConnection() {
        BleConnection connection = getConnection();
        if (connection == null) {
            return;
        }
        connection.send(this);
    }

    /**
     * Holds every option as null until build, so unset options get the same defaults as the
     * constructors. Each build call creates a new task that shares the same packet.
     */
    public static class Builder {
        private Boolean ackRequired;
        private Boolean extraFlag;
        private FotaSession listener;
        private BasePacket packet;
        private Integer retryLimit;
        private Boolean retryOnFail;
        private Integer state;
        private Long timeout;

        /**
         * Raw bytes are parsed immediately, and a FunDoPacket2.Builder argument is built
         * immediately as well.
         */
        public Builder(byte[] packet) {
            this(BasePacket.PacketParser.parse(packet));
        }

        public Builder(BasePacket packet) {
            this.packet = packet;
        }

        public Builder(FunDoPacket2 packet) {
            this.packet = packet;
        }

        public Builder(FunDoPacket2.Builder builder) {
            this(builder.build());
        }

        public Builder setTimeout(Long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setRetryEnabled(Boolean retryOnFail) {
            this.retryOnFail = retryOnFail;
            return this;
        }

        public Builder setExtraFlag(Boolean extraFlag) {
            this.extraFlag = extraFlag;
            return this;
        }

        public Builder setRetryLimit(Integer retryLimit) {
            this.retryLimit = retryLimit;
            return this;
        }

        /**
         * setCallback and setListener store into the same field, so the last call wins.
         */
        public Builder setCallback(SimpleCallback listener) {
            this.listener = listener;
            return this;
        }

        public Builder setListener(FotaSession listener) {
            this.listener = listener;
            return this;
        }

        public Builder setState(Integer state) {
            this.state = state;
            return this;
        }

        public Builder setAckRequired(Boolean ackRequired) {
            this.ackRequired = ackRequired;
            return this;
        }

        /**
         * setNeedResponse and setAutoRetry are aliases that write ackRequired and retryOnFail.
         */
        public Builder setNeedResponse(Boolean needResponse) {
            return setAckRequired(needResponse);
        }

        public Builder setAutoRetry(Boolean autoRetry) {
            return setRetryEnabled(autoRetry);
        }

        /**
         * Passes every stored option, nulls included, to the full constructor, which resolves the
         * defaults.
         */
        public PacketTask build() {
            return new PacketTask(this.packet, this.retryOnFail, this.timeout, this.retryLimit, this.extraFlag, this.state, this.listener, this.ackRequired);
        }

    }
}
