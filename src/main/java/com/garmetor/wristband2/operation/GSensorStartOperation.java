/*
 * Starts the band's motion sensor stream and passes its raw frames to the caller unchanged. run2
 * subscribes to the start reply (command 0x05, key 0x33) and only then sends start command
 * 0x05/0x31. A reply whose first key byte is 1 switches the transport to bypass the queue and
 * forwards raw data with no practical time limit. When the stream ends or is disposed, the bypass
 * flag is cleared and stop command 0x05/0x32 is sent.
 */
package com.garmetor.wristband2.operation;

import com.garmetor.wristband2.transport.TransportLayer;
import com.garmetor.wristband2.exceptions.GSensorStartFailedException;
import com.garmetor.wristband2.packet.PacketData;

import io.reactivex.ObservableEmitter;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * gSensor start operation
 */
public class GSensorStartOperation extends QueueOperation<byte[]> {

    public GSensorStartOperation(TransportLayer transport) {
        super(transport);
    }

    @Override
    public void run2(ObservableEmitter<byte[]> emitter, final CancelToken cancelToken) throws Throwable {

        final GSensorDataSubscriber subscriber = new GSensorDataSubscriber(emitter, cancelToken);

        // wait gSensor start ack
        Single<PacketData> gSensorStart = connection
                .observePacketsWithErrors()
                .filter(new Predicate<PacketData>() {
                    @Override
                    public boolean test(PacketData packetData) throws Exception {
                        return packetData.getCmdId() == 0x05 && packetData.getKeyId() == 0x33;
                    }
                })
                .timeout(10, TimeUnit.SECONDS)
                .firstOrError()
                .observeOn(connection.getScheduler());

        gSensorStart.flatMapObservable(new Function<PacketData, ObservableSource<byte[]>>() {
            @Override
            public ObservableSource<byte[]> apply(PacketData packetData) throws Exception {
                byte[] keyData = packetData.getKeyData();
                // A status other than 1 throws GSensorStartFailedException, which
                // flatMapObservable delivers to the subscriber as an error, so bypass is never
                // switched on.
                boolean success = keyData[0] == 1;
                //测试失败,处理异常
                if(!success){
                    throw new GSensorStartFailedException();
                }

                //Subsequent data bypasses the queue
                connection.setBypassQueue(true);

                //Upload data
                return connection.observeRawData()
                        .take(Long.MAX_VALUE, TimeUnit.SECONDS);
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                // Clears bypass and sends the stop command on completion or error; the identical
                // doOnDispose action covers cancellation of this otherwise unbounded stream.
                connection.setBypassQueue(false);
                connection.sendCommand(new PacketData((byte)0x05, (byte)0x32), cancelToken);
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                connection.setBypassQueue(false);
                connection.sendCommand(new PacketData((byte)0x05, (byte)0x32), cancelToken);
            }
        }).subscribe(subscriber);

        //Send the gSensor start command
        try {
            // Sent only after the listener is subscribed, so the reply cannot slip past it; a send
            // failure is passed to the subscriber rather than thrown.
            connection.sendCommand(new PacketData((byte)0x05, (byte)0x31), cancelToken);
        } catch (Exception e) {
            subscriber.fail(e);
        }
    }

    public class GSensorDataSubscriber extends OperationSubscriber<byte[], byte[]> {

        public GSensorDataSubscriber(ObservableEmitter<byte[]> emitter, CancelToken cancelToken) {
            super(emitter, cancelToken);
        }

        @Override
        public void onNext(byte[] packetData) {
            try {
                // Frames are forwarded exactly as received; throwIfFatal rethrows fatal JVM
                // errors, and any other emit failure ends the operation through onError.
                emitter.onNext(packetData);
            } catch (Exception e) {
                Exceptions.throwIfFatal(e);
                onError(e);
            }
        }
    }
}
