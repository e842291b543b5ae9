/*
 * A Runnable that lets an executor or thread run one TransportLayer job, chosen by kind.
 */
package com.garmetor.wristband2.transport;

public final class TransportTask implements Runnable {

    public final int kind;
    public final TransportLayer target;

    public TransportTask(TransportLayer transportLayer, int i) {
        this.kind = i;
        this.target = transportLayer;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TransportLayer transportLayer = this.target;
        switch (i) {
            // Kind 0 runs the receive loop; any other value wakes threads waiting on the ack
            // condition.
            case 0:
                TransportLayer.receiveLoopStatic(transportLayer);
                break;
            default:
                TransportLayer.notifyAckWaitersStatic(transportLayer);
                break;
        }
    }
}
