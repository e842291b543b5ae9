/*
 * Sends a fixed list of packets through the transport one after another and reports only
 * completion or the first send error.
 */
package com.garmetor.wristband2.operation;

import com.garmetor.wristband2.transport.TransportLayer;
import com.garmetor.wristband2.packet.PacketData;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Batch Operation
 */
public class BatchOperation extends QueueOperation {

    private List<PacketData> packets;

    public BatchOperation(TransportLayer transport, List<PacketData> packets) {
        super(transport);
        this.packets = packets;
    }

    @Override
    public void run2(ObservableEmitter emitter, CancelToken cancelToken) throws Throwable {
        try {
            // Packets go out in list order; the first send that throws skips the rest, and an
            // empty list completes at once.
            for (PacketData packet : packets) {
                connection.sendCommand(packet, cancelToken);
            }
            // The cancel token is finished on both the success and the error path before the
            // terminal event reaches the emitter.
            cancelToken.finish();
            emitter.onComplete();
        } catch (Exception e) {
            cancelToken.finish();
            emitter.onError(e);
        }
    }
}
