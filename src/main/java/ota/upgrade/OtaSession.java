/*
 * Holds the state of one firmware transfer over an RxBleConnection and performs its writes to
 * FotaSession.writeUuid. Buffers, offsets, stage and counters are public fields set from outside.
 * writeInChunks sends either the given array or the bytes queued in pendingChunks, split by
 * chunkSize, and writeChunk chooses a plain or long write by batchSize. Progress reaches
 * FotaSession.resultSubject through the shared resultData object, and OtaManager.release emits on
 * stopSignal.
 */
package ota.upgrade;

import app.audience.WriteCallbacks;
import com.polidea.rxandroidble3.RxBleConnection;
import functions.Consumer2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import logging.ConnectionLog;
import logging.LogHolder;

public final class OtaSession {
    public byte[] currentData;
    public byte[] fileData;
    public int offset;
    public int cursor;
    public int stage;
    public int counter;
    public int writeMode;
    public int chunkSize;
    /**
     * OtaManager.release emits Unit here to stop the session.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject stopSignal;
    public boolean done;
    public final OtaResult resultData;
    /**
     * Boxed Byte values waiting to be sent; writeInChunks clears the list after sending.
     */
    public final ArrayList pendingChunks;
    public final RxBleConnection connection;
    public Observable pendingOps;
    /**
     * Largest payload for one plain write, and also the piece size for long writes.
     */
    public final int batchSize;
    public byte[] crcBytes;

    public OtaSession(RxBleConnection connection, int batchSize) {
        this.connection = connection;
        this.batchSize = batchSize;
        this.currentData = new byte[0];
        this.fileData = new byte[0];
        this.pendingChunks = new ArrayList();
        this.crcBytes = new byte[0];
        this.stopSignal = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.resultData = new OtaResult(AckType.OTA_UPGRADE_ING);
    }

    /**
     * Publishes only on a change, so setting 40 twice emits once. The same OtaResult object is
     * emitted each time, so a subscriber that keeps an earlier emission sees later progress values
     * too.
     */
    public final void setProgress(int progress) {
        LogHolder.instance.setTag("Fc#OtaManager===");
        ConnectionLog.debug(progress);

        OtaResult otaResult = this.resultData;
        if (otaResult.progress == progress) {
            return;
        }
        otaResult.progress = progress;
        FotaSession.resultSubject.onNext(otaResult);
    }

    /**
     * Each write is subscribed at once, without waiting for the previous one, and its result is
     * discarded.
     */
    public final void writeInChunks(byte[] data) {
        int chunkSize = this.chunkSize;
        ArrayList chunkList = this.pendingChunks;

        // When chunkSize or writeMode is nonzero and data is longer than chunkSize, data itself is
        // not written; the queued pendingChunks bytes are sent instead. Otherwise data is written
        // whole and the queue is cleared.
        if ((chunkSize != 0 || this.writeMode != 0) && data.length > chunkSize) {
            int end = chunkList.size();

            // Example: with chunkSize 100 and 250 queued bytes, bytes 0 to 99 and 100 to 199 are
            // written, then the 50-byte tail, and the queue is cleared. An empty queue writes
            // nothing.
            int i = 0;
            while (i < end) {
                int available = end - i;
                int maxSize = this.chunkSize;

                // When available equals maxSize, the tail branch runs, so an exact multiple ends
                // with a full-size tail; a chunkSize of zero or less sends the whole queue in one
                // write.
                if (maxSize > 0 && available > maxSize) {
                    List slice = chunkList.subList(i, maxSize + i);
                    byte[] array = new byte[slice.size()];
                    int j = 0;
                    for (Object b : slice) {
                        // Unboxing throws NullPointerException for a null entry and
                        // ClassCastException for an entry that is not a Byte.
                        array[j++] = (Byte) b;
                    }

                    this.writeChunk(array).subscribe();
                    i += this.chunkSize;
                } else {
                    List tail = chunkList.subList(i, end);
                    byte[] tailBytes = new byte[tail.size()];
                    int k = 0;
                    for (Object b : tail) {
                        tailBytes[k++] = (Byte) b;
                    }

                    this.writeChunk(tailBytes).subscribe();
                    // Only this branch clears the queue, and with a non-empty queue the loop
                    // always ends here.
                    chunkList.clear();
                    i = end;
                }
            }
            return;
        }

        this.writeChunk(data).subscribe();
        chunkList.clear();
    }

    /**
     * Payloads up to batchSize go in one characteristic write; larger ones use a long write split
     * into batchSize pieces.
     */
    public final Completable writeChunk(byte[] data) {
        Completable writeOperation;
        Consumer2 callback;
        if (data.length <= this.batchSize) {
            writeOperation = this.connection.writeCharacteristic(FotaSession.writeUuid,
                    data).ignoreElement();
            callback = WriteCallbacks.SHORT_WRITE;
        } else {
            RxBleConnection.LongWriteOperationBuilder builder = this.connection.createNewLongWriteBuilder();
            builder.setBytes(data);
            builder.setCharacteristicUuid(FotaSession.writeUuid);
            builder.setMaxBatchSize(this.batchSize);
            RxBleConnection.LongWriteOperationBuilder longWriteBuilder = builder;
            writeOperation = longWriteBuilder.build().ignoreElements();
            callback = WriteCallbacks.LONG_WRITE;
        }
        // Errors go to the matching WriteCallbacks consumer and are then swallowed, so the
        // returned Completable completes instead of failing.
        Completable operation = writeOperation.doOnError(callback);

        return operation.onErrorComplete();
    }
}
