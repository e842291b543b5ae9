/*
 * Queued operation that builds a command packet with CommandFactory, sends it over the transport
 * under the operation's cancel token, and then completes the emitter; any exception goes to
 * onError instead.
 */
package com.garmetor.wristband2.bond;

import com.garmetor.wristband2.operation.CancelToken;
import com.garmetor.wristband2.operation.QueueOperation;
import com.garmetor.wristband2.transport.TransportLayer;
import com.garmetor.wristband2.packet.PacketData;

import io.reactivex.ObservableEmitter;

public class PacketWriteCompletable extends QueueOperation {

    public PacketWriteCompletable(TransportLayer connection) {
        super(connection);
    }

    @Override
    public void run2(ObservableEmitter emitter, CancelToken cancelToken) throws Throwable {
        try {
            PacketData packetData = CommandFactory.build();
            connection.sendCommand(packetData, cancelToken);
            // The token is released on both the success path and the failure path before the
            // emitter is signalled.
            cancelToken.release();
            emitter.onComplete();
        } catch (Exception e) {
            cancelToken.release();
            emitter.onError(e);
        }
    }
}
