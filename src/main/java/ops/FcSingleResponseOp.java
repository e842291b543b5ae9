/*
 * Listens for the reply before sending the request. The first incoming packet that matches
 * receive's category and command ends the wait, and success, error and timeout all release the
 * link.
 */
package ops;

import app.protocol.Packet;
import dial.writer.Priority;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import operation.FcOperation;
import queue.ProtocolQueue;
import semaphore.ReleaseSemaphore;

/**
 * Sends one packet and emits the data of the first reply with the expected category and command;
 * no reply within 15 s fails with a timeout.
 */
public final class FcSingleResponseOp extends FcOperation {
    public final Packet send;
    public final Packet receive;

    public FcSingleResponseOp(Packet send, Packet receive, Priority priority) {
        super(priority);
        this.send = send;
        this.receive = receive;
    }

    @Override
    public void doStart(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue protocolQueue) {
        // If packets() completes with no match, firstOrError fails with NoSuchElementException.
        // After 15 s with no match, timeout fails with TimeoutException.
        Disposable reply = protocolQueue.packets()
                .filter(p -> p.category == receive.category && p.command == receive.command)
                .firstOrError()
                .timeout(15L, TimeUnit.SECONDS)
                .subscribe(p -> {
                    releaseSemaphore.release();
                    // A reply with null data is emitted as an empty array, so subscribers never
                    // receive null.
                    emitter.onNext(p.data == null ? new byte[0] : p.data);
                    emitter.onComplete();
                }, e -> {
                    releaseSemaphore.release();
                    emitter.tryOnError(e);
                });
        // Disposing the emitter cancels the pending reply wait and its timer.
        emitter.setDisposable(reply);
        // Sent only after the reply subscription above exists.
        protocolQueue.send(send, releaseSemaphore);
    }
}
