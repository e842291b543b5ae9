/*
 * Runs a data transfer from the watch for one type. doStart subscribes a receiver to the queue's
 * packets and then sends a request whose only payload byte is the type. Mode 0 uses
 * ChunkedReceiver after a header packet passes SyncHeaderFilter, and it clears the queue's busy
 * flag when the stream terminates or is disposed. The other mode uses PacketStreamReceiver until
 * SyncEndPredicate accepts a packet. The receivers read the shared state fields active, type,
 * listener and result, and also write to result.
 */
package app.fc;

import com.google.firebase.perf.util.q_2;

import filters.SyncEndPredicate;
import filters.SyncHeaderFilter;
import filters.SyncPacketFilter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import operation.FcObserver;
import operation.FcOperation;

import app.protocol.Packet;

import dial.writer.Priority;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

import app.device.sdk.SyncStepFunction;

public final class TransferOperation extends FcOperation {
    /**
     * ChunkedReceiver checks this before every chunk and stops the transfer while it is false.
     */
    public boolean active;
    /**
     * The typed constructor sets 1 and the other sets 0, and doStart switches on this value.
     */
    public final int mode;
    /**
     * Sent as the single request byte and carried by FcSyncTerminateException; the constructor
     * without a type uses 7.
     */
    public final int type;
    public final q_2 listener;
    public final Priority priority;
    /**
     * Allocated with capacity 128 by the typed constructor; receivers add to it and emit it.
     */
    public ArrayList result;
    /** Raw mode: set once the watch's handshake arrived; chunks collects the raw pieces. */
    public volatile boolean started;
    public ArrayList chunks;

    public TransferOperation(int type, q_2 listener, Priority priority) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.type = type;
        this.listener = listener;
        this.priority = priority;
        this.result = new ArrayList<>(128);
    }

    public TransferOperation(q_2 listener, Priority priority) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.listener = listener;
        this.priority = priority;
        this.type = 7;
    }

    @Override // operation.FcOperation
    public final void doStart(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        int mode = this.mode;
        int type = this.type;
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                    FcObserver observer = new ChunkedReceiver(this, emitter, releaseSemaphore, fcProtocolQueue);
                    ProtocolQueueImpl protocolQueueImpl = (ProtocolQueueImpl) fcProtocolQueue;
                    // The first header packet must arrive within 15 seconds, and SyncStepFunction
                    // then supplies the data stream. Both QueueReleaser hooks clear busy, so the
                    // queue is freed on completion, error or dispose.
                    protocolQueueImpl.packets().filter(SyncHeaderFilter.INSTANCE).timeout(15L, TimeUnit.SECONDS).firstOrError()
                            .flatMapObservable((io.reactivex.rxjava3.functions.Function) new SyncStepFunction(8, this, fcProtocolQueue))
                            .doOnTerminate(new QueueReleaser(fcProtocolQueue, 0))
                            .doOnDispose(new QueueReleaser(fcProtocolQueue, 1)).subscribe(observer);
                    try {
                        // The subscription above is made first so the reply is not missed.
                        // Example: type 7 sends the payload [7], and a type above 127 is cut to
                        // its low byte.
                        protocolQueueImpl.send(new Packet((byte) 5, (byte) 1, new byte[]{(byte) type}), releaseSemaphore);
                    } catch (Exception e) {
                        observer.onError(e);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                    FcObserver observer = new PacketStreamReceiver(this, emitter, releaseSemaphore, fcProtocolQueue);
                    ProtocolQueueImpl protocolQueueImpl = (ProtocolQueueImpl) fcProtocolQueue;
                    // takeUntil emits the packet that SyncEndPredicate accepts and then completes.
                    // timeout fails the stream if 15 seconds pass without a matching packet.
                    protocolQueueImpl.packets().filter(SyncPacketFilter.INSTANCE).timeout(15L, TimeUnit.SECONDS)
                            .takeUntil(SyncEndPredicate.INSTANCE).subscribe(observer);
                    try {
                        protocolQueueImpl.send(new Packet((byte) 5, (byte) 1, new byte[]{(byte) type}), releaseSemaphore);
                    } catch (Exception e) {
                        observer.onError(e);
                    }
                    return;
                }
        }
    }

    @Override // operation.FcOperation
    public final Priority definedPriority() {
        return priority;
    }
}
