/*
 * Pulls stored history from the band and emits it once as a list of time-stamped values. run2
 * subscribes to replies with command 0x05 and keys 0x51 to 0x57, then sends request 0x05/0x50.
 * SyncDataSubscriber accepts those seven keys only in ascending order and fails with
 * SyncTerminateException(2) on any gap. After key 0x57, assemble splits the collected payloads
 * into 8-byte headers, each followed by 2-byte values.
 */
package com.garmetor.wristband2.operation;

import com.garmetor.wristband2.transport.TransportLayer;
import com.garmetor.wristband2.exceptions.SyncTerminateException;
import com.garmetor.wristband2.packet.AccessUtils;
import com.garmetor.wristband2.packet.PacketData;
import com.garmetor.wristband2.packet.SyncDataParser;
import com.garmetor.wristband2.utils.WristbandLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * sync data operation
 */
public class SyncDataOperation extends QueueOperation<List<SyncDataParser.DataItem>> {

    public SyncDataOperation(TransportLayer transport) {
        super(transport);
    }

    @Override
    public void run2(ObservableEmitter<List<SyncDataParser.DataItem>> emitter, final CancelToken cancelToken) throws Throwable {

        final SyncDataSubscriber subscriber = new SyncDataSubscriber(emitter, cancelToken);

        // The 10-second timeout restarts with every matching reply, so it limits the wait for the
        // first reply and each gap between replies, not the whole sync.
        connection.observePacketsWithErrors()
                .filter(new Predicate<PacketData>() {
                    @Override
                    public boolean test(PacketData packetData) throws Exception {
                        return packetData.getCmdId() == 0x05 && packetData.getKeyId() >= 0x51 && packetData.getKeyId() <= 0x57;
                    }
                })
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(subscriber);

        try {
            connection.sendCommand(new PacketData((byte) 0x05, (byte) 0x50), cancelToken);
        } catch (Exception e) {
            subscriber.fail(e);
        }
    }

    public class SyncDataSubscriber extends OperationSubscriber<PacketData, List<SyncDataParser.DataItem>> {

        /**
         * Payloads in arrival order, one for each key from 0x51 to 0x57; a lastKeyId of 0 means
         * nothing has been accepted yet.
         */
        private List<byte[]> packets = new ArrayList<>(7);
        private byte lastKeyId;

        private SyncDataSubscriber(ObservableEmitter<List<SyncDataParser.DataItem>> emitter, CancelToken cancelToken) {
            super(emitter, cancelToken);
        }

        private void handlePacket(PacketData packetData) throws Exception {
            byte keyId = packetData.getKeyId();

            // Each key must be exactly one above the previous one: after 0x52, a 0x54 gives a
            // difference of 2 and a repeated 0x52 gives 0, and both fail.
            if(lastKeyId != 0 && keyId - lastKeyId != 1){
                //data lost
                fail(new SyncTerminateException(2));
                return;
            }

            if (lastKeyId == 0 && keyId != 0x51) {
                //data lost
                fail(new SyncTerminateException(2));
                return;
            } else {
                packets.add(packetData.getKeyData());
            }

            lastKeyId = keyId;

            //all data transferred finished
            if (lastKeyId == 0x57) {
                // Reached only after 0x51 through 0x57 arrived in order, so exactly seven payloads
                // are parsed.
                List<SyncDataParser.DataItem> items = parse(packets);
                emitter.onNext(items);
                onComplete();
            }
        }

        @Override
        public void onNext(PacketData packetData) {
            try {
                handlePacket(packetData);
            } catch (Exception e) {
                Exceptions.throwIfFatal(e);
                onError(e);
            }
        }
    }

    public static List<SyncDataParser.DataItem> parse(List<byte[]> packets) {
        return SyncDataOperation.assemble(packets);
    }

    private final static int RECORD_SIZE = 8;
    private final static int PACKET_SIZE = 8;

    private static List<SyncDataParser.DataItem> assemble(List<byte[]> packets) {

        // Returns null rather than an empty list when there is nothing to assemble.
        if (packets == null || packets.size() <= 0) {
            return null;
        }

        //buffer used for holding a complete record
        byte[] buffer = new byte[RECORD_SIZE];
        // bufferOffset is not reset between packets, so a header or a value can start at the end
        // of one payload and finish in the next.
        int bufferOffset = 0;
        int minBufferSize = PACKET_SIZE;

        List<SyncDataParser.DataItem> dataItems = new ArrayList<>(120 * 7 + 30);
        boolean headerPacket = true;
        SyncDataParser.DataHeader dataHeader = null;
        int byteIndex;

        for (byte[] packet : packets) {
            if(packet == null || packet.length == 0)
                continue;

            for (byteIndex = 0; byteIndex < packet.length; byteIndex++) {
                buffer[bufferOffset++] = packet[byteIndex];
                // minBufferSize is 8 while a header is being read and 2 while values are being
                // read.
                if (bufferOffset == minBufferSize) {

                    if (headerPacket) {

                        dataHeader = AccessUtils.parserHeader(buffer, (byte) 127, null);

                        // A header with zero items is logged and skipped, and the next 8 bytes are
                        // read as another header.
                        if (dataHeader.itemCount == 0) {
                            WristbandLog.w("数据无效(空数据包)");

                        } else {
                            headerPacket = false;
                            //each item is 2 bytes
                            minBufferSize = 2;
                        }
                    } else {
                        if (dataHeader != null) {

                            //orignal data
                            int r = ((buffer[0] & 0xff) << 8)
                                    | (buffer[1] & 0xff);

                            // r is the two buffered bytes read big-endian and unsigned, so 0x01
                            // then 0x2C give 300; the timestamp comes from the header before
                            // itemIndex is advanced.
                            SyncDataParser.DataItem dataItem = new SyncDataParser.DataItem();
                            dataItem.timeStamp = dataHeader.getIndexTime();
                            dataItem.value = r;

                            dataItems.add(dataItem);

                            dataHeader.itemIndex++;
                            // After itemCount values the parser goes back to header mode, so the
                            // payloads can hold several header-and-values blocks; leftover bytes
                            // at the end that do not fill a record are dropped.
                            if (dataHeader.itemIndex == dataHeader.itemCount) {
                                headerPacket = true;
                                minBufferSize = PACKET_SIZE;
                            }
                        }
                    }
                    bufferOffset = 0;
                }
            }
        }

        return dataItems;
    }


}
