/*
 * execute returns a cold Observable, and each subscription on the io scheduler queues the
 * operation with its emitter and then calls startNext. startNext polls the queue head under the
 * channel's lock only while nothing is running. It then passes that operation its emitter, a
 * one-shot release and the shared protocol queue. Calling release clears running and starts the
 * next pending operation, so the queue advances only through release.
 */
package bk;

import dial.writer.Prioritized;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.PriorityBlockingQueue;
import operation.FcOperation;
import queue.ProtocolQueueImpl;
import semaphore.ReleaseSemaphore;

/**
 * The packet channel of an open watch connection: operations run one at a time, the queued one with
 * the highest priority next. An operation holds the link until it releases it.
 */
public final class PacketChannel {
    public final ProtocolQueueImpl queue;
    private final PriorityBlockingQueue<Pending> pending = new PriorityBlockingQueue<>();
    private boolean running;

    public PacketChannel(ProtocolQueueImpl queue) {
        this.queue = queue;
    }

    public Observable<Object> execute(Prioritized operation) {
        return Observable.create(emitter -> {
            pending.add(new Pending((FcOperation) operation, emitter));
            startNext();
        }).subscribeOn(Schedulers.io());
    }

    private void startNext() {
        Pending next;
        synchronized (this) {
            if (running || (next = pending.poll()) == null) {
                return;
            }
            running = true;
        }
        ReleaseSemaphore release = new ReleaseSemaphore() {
            // This flag makes release idempotent. A second call returns without clearing running,
            // which by then may belong to a later operation.
            private boolean released;

            @Override
            public void release() {
                synchronized (PacketChannel.this) {
                    if (released) {
                        return;
                    }
                    released = true;
                    running = false;
                }
                startNext();
            }
        };
        try {
            // If doStart throws, the link is released before the error reaches the subscriber, so
            // the next queued operation still starts.
            next.operation.doStart(next.emitter, release, queue);
        } catch (Throwable e) {
            release.release();
            next.emitter.tryOnError(e);
        }
    }

    private static final class Pending implements Comparable<Pending> {
        final FcOperation operation;
        final io.reactivex.rxjava3.core.ObservableEmitter<Object> emitter;

        Pending(FcOperation operation, io.reactivex.rxjava3.core.ObservableEmitter<Object> emitter) {
            this.operation = operation;
            this.emitter = emitter;
        }

        @Override
        public int compareTo(Pending other) {
            return operation.compareTo(other.operation);
        }
    }
}
