/*
 * Receives a chunked transfer from the watch and collects each chunk into the TransferOperation's
 * result list. An 8-byte chunk with the header marker is held in pendingHeader until the next
 * chunk arrives. If that next chunk is a 9-byte trailer, the receiver compares the announced size
 * with the bytes received, and it acknowledges the trailer. It then emits the list or fails.
 * Otherwise the held header is treated as ordinary data. The receiver shares the queue's busy flag
 * and the release semaphore with the rest of the protocol.
 */
package app.fc;

import android.bluetooth.BluetoothGattCharacteristic;

import ble.command.CharacteristicWriter;

import com.polidea.rxandroidble3.RxBleConnection;
import com.pritezo.melritec.sdk.exception.FcSyncTerminateException;

import io.reactivex.internal.util.p_2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import logging.ConnectionLog;
import logging.LogHolder;

import operation.FcObserver;

import app.protocol.Packet;
import packet.PacketCodec;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

public final class ChunkedReceiver extends FcObserver {
    public byte[] pendingHeader;
    public final TransferOperation operation;
    public final ReleaseSemaphore releaseSemaphore;
    public final ProtocolQueue protocolQueue;

    public ChunkedReceiver(TransferOperation transferOperation, ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        super(emitter, releaseSemaphore);
        Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        this.operation = transferOperation;
        this.releaseSemaphore = releaseSemaphore;
        this.protocolQueue = fcProtocolQueue;
    }

    public final void handleChunk(byte[] chunk) {
        TransferOperation operation = this.operation;
        // Checked before every chunk, so clearing the operation's active flag stops the transfer
        // at the next chunk with FcSyncTerminateException.
        if (!operation.active) {
            onError(new FcSyncTerminateException(operation.type));
            return;
        }
        byte[] header = pendingHeader;
        // Both conditions are needed: a trailer-shaped chunk with no held header is stored as
        // ordinary data by the else branch.
        if (header != null
                && chunk.length == 9 && chunk[0] == 5 && chunk[1] == 0 && chunk[2] == 8 && chunk[3] == 0 && chunk[4] == 4) {
            // Trailer after a held header: compare the announced size with what was received and acknowledge.
            int sequence = (header[6] << 8 | header[7] & 0xff) & 0xffff;
            int expectedSize = p_2.g(chunk, 5, 4, true);
            // The received size is the sum of all stored parts. The held header itself is not in
            // the list, so it is not counted.
            int receivedSize = 0;
            for (byte[] part : (ArrayList<byte[]>) operation.result) {
                receivedSize += part.length;
            }
            boolean complete = expectedSize == receivedSize;
            ProtocolQueueImpl queue = (ProtocolQueueImpl) this.protocolQueue;
            // Clears the busy flag before the acknowledgement and status reply are written, so the
            // queue can accept them.
            queue.busy = false;
            byte[] ack = PacketCodec.encode(null, false, true, sequence);
            CharacteristicWriter connection = (CharacteristicWriter) queue.connection;
            LogHolder.instance.setTag("Fc#FcConnection");
            ConnectionLog.debug(p_2.f(ack));
            BluetoothGattCharacteristic characteristic = connection.characteristic;
            RxBleConnection rxBleConnection = connection.connection;
            int maxWriteSize = connection.maxBatchSize;
            Completable write;
            String expression;
            // Example: with maxBatchSize 20, a 12-byte ack goes out in one characteristic write. A
            // longer ack is split by the long-write builder into batches of at most maxBatchSize
            // bytes.
            if (ack.length <= maxWriteSize) {
                write = rxBleConnection.writeCharacteristic(characteristic, ack).ignoreElement();
                expression = "{\n                rxBleC\u2026reElement()\n            }";
            } else {
                RxBleConnection.LongWriteOperationBuilder builder = rxBleConnection.createNewLongWriteBuilder();
                builder.setBytes(ack);
                builder.setCharacteristic(characteristic);
                builder.setMaxBatchSize(maxWriteSize);
                write = builder.build().ignoreElements();
                expression = "{\n                val bu\u2026eElements()\n            }";
            }
            Intrinsics.checkNotNullExpressionValue(write, expression);
            // The write is fire-and-forget: errors are turned into completion, and the result is
            // never awaited.
            write.onErrorComplete().subscribe();
            // Status byte 0 reports a matching size and 1 reports a mismatch, and the status is
            // sent whatever the outcome.
            byte[] status = new byte[1];
            if (complete) {
                status[0] = 0;
            } else {
                status[0] = 1;
            }
            Packet reply = new Packet((byte) 5, (byte) 32, status);
            queue.send(reply, this.releaseSemaphore);
            // On success the whole result list is emitted once, as a single item, before
            // completion. A size mismatch ends the stream with FcSyncTerminateException for the
            // operation's type.
            if (complete) {
                ObservableEmitter emitter = this.emitter;
                ((ObservableEmitter) emitter).onNext(operation.result);
                onComplete();
            } else {
                onError(new FcSyncTerminateException(operation.type));
            }
        } else {
            // A held header not followed by a trailer is added before the current chunk, so the
            // chunk order is preserved.
            if (header != null) {
                operation.result.add(header);
                operation.listener.c(chunk.length);
                pendingHeader = null;
            }
            // 8-byte chunks starting with AB 00 00 09 are held until the following chunk shows whether they start a trailer.
            if (chunk.length == 8 && chunk[0] == -85 && chunk[1] == 0 && chunk[2] == 0 && chunk[3] == 9) {
                // The held header is only stored or checked when the next chunk arrives. If no
                // chunk follows, it never reaches the result.
                pendingHeader = chunk;
            } else {
                operation.result.add(chunk);
                operation.listener.c(chunk.length);
            }
        }
    }

    @Override // operation.FcObserver
    public final void onNext(Object obj) {
        // throwIfFatal rethrows errors such as VirtualMachineError; other failures from
        // handleChunk, including bad casts, end the stream through onError.
        byte[] data = (byte[]) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            handleChunk(data);
        } catch (Exception e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
