/*
 * Sends one packet through the transport and then signals completion or the send error, emitting
 * no values.
 */
package com.garmetor.wristband2.operation;

import com.garmetor.wristband2.transport.TransportLayer;
import com.garmetor.wristband2.packet.PacketData;

import io.reactivex.ObservableEmitter;

/**
 * Single Operation
 */
public class SingleOperation extends QueueOperation {

    private PacketData packet;

    public SingleOperation(TransportLayer transport, PacketData packet) {
        super(transport);
        this.packet = packet;
    }

    @Override
    public void run2(ObservableEmitter emitter, CancelToken cancelToken) throws Throwable {
        try {
            connection.sendCommand(packet, cancelToken);
            // The cancel token is marked finished on both the success and the error path before
            // the terminal event.
            cancelToken.finish();
            emitter.onComplete();
        } catch (Exception e) {
            cancelToken.finish();
            emitter.onError(e);
        }
    }
}
