package operation;

import app.protocol.Packet;
import io.reactivex.rxjava3.core.ObservableEmitter;
import queue.ProtocolQueue;
import semaphore.ReleaseSemaphore;

/**
 * An operation that sends one packet and expects no reply: buildPacket(), or buildTimePacket() when
 * that gives null (the packet is built when the operation starts).
 */
public abstract class FcSimpleOperation extends FcOperation {
    public FcSimpleOperation() {
        super();
    }

    public FcSimpleOperation(dial.writer.Priority priority) {
        super(priority);
    }

    public abstract Packet buildPacket();

    public Packet buildTimePacket() {
        return null;
    }

    @Override
    public void doStart(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue protocolQueue) {
        Packet packet = buildPacket();
        if (packet == null) {
            packet = buildTimePacket();
        }
        if (packet != null) {
            protocolQueue.send(packet, releaseSemaphore);
        }
        releaseSemaphore.release();
        emitter.onComplete();
    }
}
