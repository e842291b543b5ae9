/*
 * Gathers the payloads of a stream of packets into the transfer operation's result list, and hands
 * that list to the emitter when the stream completes. Payloads are appended in onNext in the order
 * they arrive, so the emitted list keeps that order.
 */
package app.fc;

import app.protocol.Packet;
import io.reactivex.rxjava3.core.ObservableEmitter;
import operation.FcObserver;
import queue.ProtocolQueue;
import semaphore.ReleaseSemaphore;

/**
 * Collects the data of each sync packet into the operation's result; when the stream ends the
 * result is emitted once.
 */
public final class PacketStreamReceiver extends FcObserver {
    public final TransferOperation operation;
    public final ProtocolQueue protocolQueue;

    public PacketStreamReceiver(TransferOperation operation, ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue protocolQueue) {
        super(emitter, releaseSemaphore);
        this.operation = operation;
        this.protocolQueue = protocolQueue;
    }

    @Override
    public void onNext(Object item) {
        Packet packet = (Packet) item;
        // Empty or missing payloads are dropped, and nothing is gathered while the operation has
        // no result list.
        if (packet.data != null && packet.data.length > 0 && operation.result != null) {
            operation.result.add(packet.data);
        }
    }

    @Override
    public void onComplete() {
        emitter.onNext(operation.result);
        super.onComplete();
    }
}
