/*
 * Starts an ECG measurement and streams its samples as int arrays. run2 subscribes to the start
 * reply first and then sends the start command. A reply whose first key byte is 1 yields one
 * leading value and switches the transport to bypass the queue for 33 seconds of raw data.
 * EcgDataSubscriber turns raw frames into 2-byte sample arrays and holds back start-shaped frames
 * until the next frame shows whether the transfer has ended.
 */
package com.garmetor.wristband2.operation;

import androidx.annotation.NonNull;

import com.garmetor.wristband2.bond.CommandFactory;
import com.garmetor.wristband2.transport.FrameCodec;
import com.garmetor.wristband2.transport.TransportLayer;
import com.garmetor.wristband2.exceptions.EcgStartFailedException;
import com.garmetor.wristband2.packet.PacketData;
import com.garmetor.wristband2.utils.BytesUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * ECG start operation
 */
public class EcgStartOperation extends QueueOperation<int[]> {

    public EcgStartOperation(TransportLayer transport) {
        super(transport);
    }

    @Override
    public void run2(ObservableEmitter<int[]> emitter, final CancelToken cancelToken) throws Throwable {

        final EcgDataSubscriber subscriber = new EcgDataSubscriber(emitter, cancelToken);

        // Only the first reply with command 5 and key 65 counts; if none arrives within 10 seconds
        // the single fails with a timeout, and the subscriber receives that error.
        Single<PacketData> mEcgStart = connection
                .observePacketsWithErrors()
                .filter(new Predicate<PacketData>() {
                    @Override
                    public boolean test(PacketData packetData) throws Exception {
                        return packetData.getCmdId() == 5 && packetData.getKeyId() == 65;
                    }
                })
                .timeout(10, TimeUnit.SECONDS)
                .firstOrError()
                .observeOn(connection.getScheduler());


        mEcgStart.flatMapObservable(new Function<PacketData, ObservableSource<byte[]>>() {
            @Override
            public ObservableSource<byte[]> apply(PacketData packetData) throws Exception {
                byte[] keyData = packetData.getKeyData();
                boolean success = keyData[0] == 1;
                //The ecg probe test fails, processing exception
                if(!success){
                    throw new EcgStartFailedException();
                }
                //The first emitted value is derived from the second byte of the response
                int code = keyData[1];
                // code is a signed byte, so 0 and raw bytes 0x80 to 0xFF all take the 100 branch;
                // code 4 emits 250, and code 3 emits 333 by integer division.
                if (code > 0) {
                    subscriber.emitter.onNext(new int[]{1000 / code});
                } else {
                    subscriber.emitter.onNext(new int[]{100});
                }

                //Subsequent data bypasses the queue
                connection.setBypassQueue(true);

                //Upload data
                return connection.observeRawData()
                        .take(33, TimeUnit.SECONDS);
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                // Runs on completion or error, and the identical doOnDispose action covers
                // cancellation, so the bypass flag is cleared and the stop command sent however
                // the stream ends.
                connection.setBypassQueue(false);
                connection.sendCommand(CommandFactory.createHealthyCommand(0x10, 0, false), cancelToken);
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                connection.setBypassQueue(false);
                connection.sendCommand(CommandFactory.createHealthyCommand(0x10, 0, false), cancelToken);
            }
        }).subscribe(subscriber);

        //Send the ECG start command
        try {
            // The reply listener is already subscribed when this command goes out, so a reply that
            // comes back at once still reaches it; a send failure is handed to the subscriber
            // instead of being thrown.
            connection.sendCommand(CommandFactory.createHealthyCommand(0x10, 0, true), cancelToken);
        } catch (Exception e) {
            subscriber.fail(e);
        }
    }

    private void sendStartCommand() {
        PacketData packetData = new PacketData();
        packetData.setCmdId((byte) 0x05);
        packetData.setKeyId((byte) 0x41);
        packetData.setKeyData(new byte[]{0, 0});
        connection.emitInBackground(packetData, 3000);
    }

    public class EcgDataSubscriber extends OperationSubscriber<byte[], int[]> {

        /**
         * Start-shaped frame kept until the next frame decides whether it ends the transfer or is
         * ordinary sample data; null when nothing is held.
         */
        private byte[] pending;

        private EcgDataSubscriber(ObservableEmitter<int[]> emitter, CancelToken cancelToken) {
            super(emitter, cancelToken);
        }

        private void emitSamples(byte[] data) {
            // Each consecutive byte pair becomes one value and an odd trailing byte is dropped, so
            // an 8-byte frame yields 4 samples and a 15-byte frame yields 7.
            int[] result = new int[data.length / 2];
            for (int i = 0; i < result.length; i++) {
                result[i] = BytesUtil.bytes2Int(data, i * 2, 2, true);
            }
            emitter.onNext(result);
        }

        private boolean isStartPacket(@NonNull byte[] data) {

            return data.length == 8
                    && data[0] == (byte) 0xAB
                    && data[1] == (byte) 0x00
                    && data[2] == (byte) 0x00
                    && data[3] == (byte) 0x0F;
        }

        private boolean isEndPacket(@NonNull byte[] data) {

            return data.length == 15
                    && data[0] == (byte) 0x05
                    && data[1] == (byte) 0x00
                    && data[2] == (byte) 0x41
                    && data[3] == (byte) 0x00
                    && data[4] == (byte) 0x0A;
          }

        private void process(byte[] data) throws Exception {

            // The end check runs only while a start frame is held; an end-shaped frame that
            // arrives with nothing held takes the else branch and is emitted as samples.
            if (pending != null && isEndPacket(data)) {

                //End packet with status 1: the cached start packet is dropped
                if (data[5] == 1) {
                    pending = null;
                    return;
                }

                // Bytes 6 and 7 of the held start frame form an unsigned 16-bit count: 0x01 and
                // 0x2C give 300, and the outer mask removes sign extension, so a high byte of 0x80
                // gives 0x802C.
                int dataCount = (pending[6] << 8 | pending[7] & 0xFF) & 0xFFFF;

                //Resume the queue mechanism
                connection.setBypassQueue(false);

                //send a response for the data transfer
                byte[] ack = FrameCodec.createAck(false, dataCount);
                // The acknowledgement is written without waiting; onErrorComplete swallows a write
                // failure, so it cannot fail the operation once the data has arrived.
                connection
                        .writeRaw(ack)
                        .onErrorComplete()
                        .subscribe();

                onComplete();

            } else {

                // Any other frame shows the held start frame was ordinary data, so it is emitted
                // before the current frame to keep their order.
                if (pending != null) {
                    emitSamples(pending);
                    pending = null;
                }

                if (isStartPacket(data)) {

                    //The start packet is cached, waiting for the end packet
                    pending = data;

                } else {
                    emitSamples(data);
                }
            }
        }

        @Override
        public void onNext(byte[] data) {
            try {
                process(data);
            } catch (Exception e) {
                Exceptions.throwIfFatal(e);
                onError(e);
            }
        }
    }
}
