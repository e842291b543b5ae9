package operations;

import java.util.List;

import app.protocol.Packet;
import io.reactivex.rxjava3.core.ObservableEmitter;
import operation.FcOperation;
import queue.ProtocolQueue;
import semaphore.ReleaseSemaphore;

/** Sends its packets in order, one after the other, and expects no reply (a contact list split into frames). */
public final class PacketOperation extends FcOperation {
    public final List<Packet> packets;

    public PacketOperation(List<Packet> packets) {
        super();
        this.packets = packets;
    }

    @Override
    public void doStart(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue protocolQueue) {
        for (Packet packet : packets) {
            protocolQueue.send(packet, releaseSemaphore);
        }
        releaseSemaphore.release();
        emitter.onComplete();
    }
}
