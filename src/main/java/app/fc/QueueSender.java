/*
 * ObservableOnSubscribe that sends its packet through the protocol queue with the release
 * semaphore on each subscription, then completes. LoginAuthenticator wraps it in Observable.create
 * and passes that to delaySubscription. As a result, the request goes out before the reply filter
 * is subscribed, and the reply wait starts only after the send. Mode 0 is used by the bind path
 * and mode 1 by the login path; both branches behave the same. Every new subscription sends the
 * packet again.
 */
package app.fc;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import app.protocol.Packet;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

public final class QueueSender implements ObservableOnSubscribe {
    public final int mode;
    public final ProtocolQueue protocolQueue;
    public final Packet packet;
    public final ReleaseSemaphore releaseSemaphore;

    public QueueSender(ProtocolQueue fcProtocolQueue, Packet packet, ReleaseSemaphore releaseSemaphore, int mode) {
        this.mode = mode;
        this.protocolQueue = fcProtocolQueue;
        this.packet = packet;
        this.releaseSemaphore = releaseSemaphore;
    }

    @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        int mode = this.mode;
        ReleaseSemaphore releaseSemaphore = this.releaseSemaphore;
        Packet packet = this.packet;
        ProtocolQueue protocolQueue = this.protocolQueue;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(protocolQueue, "$fcProtocolQueue");
                Intrinsics.checkNotNullParameter(packet, "$send");
                Intrinsics.checkNotNullParameter(releaseSemaphore, "$releaseSemaphore");
                ((ProtocolQueueImpl) protocolQueue).send(packet, releaseSemaphore);
                ((ObservableEmitter) observableEmitter).onComplete();
                return;
            default:
                Intrinsics.checkNotNullParameter(protocolQueue, "$fcProtocolQueue");
                Intrinsics.checkNotNullParameter(packet, "$send");
                Intrinsics.checkNotNullParameter(releaseSemaphore, "$releaseSemaphore");
                ((ProtocolQueueImpl) protocolQueue).send(packet, releaseSemaphore);
                ((ObservableEmitter) observableEmitter).onComplete();
                return;
        }
    }
}
