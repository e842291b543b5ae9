/*
 * Action that clears the protocol queue's busy flag; both mode values do exactly this.
 * TransferOperation attaches mode 0 to doOnTerminate and mode 1 to doOnDispose, so the flag is
 * cleared whether the transfer ends or is cancelled.
 */
package app.fc;

import functions.Action;

import kotlin.jvm.internal.Intrinsics;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

public final class QueueReleaser implements Action {
    public final int mode;
    public final ProtocolQueue protocolQueue;

    public QueueReleaser(ProtocolQueue protocolQueue, int mode) {
        this.mode = mode;
        this.protocolQueue = protocolQueue;
    }

    @Override // functions.Action
    public final void run() {
        switch (mode) {
            case 0:
                {
                    ProtocolQueue protocolQueue = this.protocolQueue;
                    // Throws NullPointerException if the queue is null, before the flag is
                    // touched.
                    Intrinsics.checkNotNullParameter(protocolQueue, "$fcProtocolQueue");
                    ((ProtocolQueueImpl) protocolQueue).busy = false;
                    return;
                }
            default:
                {
                    ProtocolQueue protocolQueue = this.protocolQueue;
                    Intrinsics.checkNotNullParameter(protocolQueue, "$fcProtocolQueue");
                    ((ProtocolQueueImpl) protocolQueue).busy = false;
                    return;
                }
        }
    }
}
