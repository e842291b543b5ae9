package queue;

import app.protocol.Packet;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import semaphore.ReleaseSemaphore;

/**
 * Packets received from the watch are pushed in with {@link #onReceived(Packet)} and reach every
 * operation that listens on {@link #packets()}; packets to send go to the writer of the link.
 */
public final class ProtocolQueueImpl implements ProtocolQueue {
    private final Subject<Packet> received = PublishSubject.<Packet>create().toSerialized();
    private final Consumer<Packet> writer;
    /** The connection's config (set by the connection). */
    public volatile Object config;

    /** The link's FcConnection (ble.command.CharacteristicWriter), for writes that bypass the queue. */
    public volatile Object connection;
    /** The MAC address of the watch on this link. */
    public volatile String address;
    /** While set, raw data is read through receiveProtocolRawSubject. */
    public volatile boolean rawReceiving;
    /** Set while an operation holds the link; cleared when it terminates or is disposed. */
    public volatile boolean busy;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Observable<Object>> receiveProtocolRawSubject =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Observable.empty());
    public final Observable<Packet> receivedPackets = received;
    public volatile io.reactivex.rxjava3.core.Scheduler callbackScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();

    public ProtocolQueueImpl(Consumer<Packet> writer) {
        this.writer = writer;
    }

    @Override
    public Observable<Packet> packets() {
        return received;
    }

    public void onReceived(Packet packet) {
        received.onNext(packet);
    }

    /**
     * Writes the packet; a write failure releases the link so the next operation is not kept
     * waiting.
     */
    @Override
    public void send(Packet packet, ReleaseSemaphore releaseSemaphore) {
        try {
            writer.accept(packet);
        } catch (Throwable e) {
            if (releaseSemaphore != null) {
                releaseSemaphore.release();
            }
            e.printStackTrace();
        }
    }
}
