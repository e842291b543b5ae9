package queue;

import app.protocol.Packet;
import io.reactivex.rxjava3.core.Observable;
import semaphore.ReleaseSemaphore;

/**
 * The packet queue of one watch connection, as an operation sees it: the packets the watch sends and
 * a way to send one packet.
 */
public interface ProtocolQueue {
    Observable<Packet> packets();

    void send(Packet packet, ReleaseSemaphore releaseSemaphore);
}
