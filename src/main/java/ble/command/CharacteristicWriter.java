/*
 * Sends a byte array to one GATT characteristic over an RxAndroidBle connection and blocks the
 * calling thread until the write finishes. A payload no larger than maxBatchSize goes out as one
 * characteristic write. A larger one uses a long-write operation, which splits it into batches of
 * that size.
 */
package ble.command;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.RxBleConnection;

import transport.ProtocolWriter;

import logging.ConnectionLog;
import logging.LogHolder;

import io.reactivex.internal.util.p_2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class CharacteristicWriter implements ProtocolWriter {
    public final RxBleConnection connection;
    public final int maxBatchSize;
    public final BluetoothGattCharacteristic characteristic;
    public final Observable notifyObservable;

    public CharacteristicWriter(final RxBleConnection rxBleConnection, final int maxBatchSize, final BluetoothGattCharacteristic protocolWriteCharacteristic, final Observable protocolNotifyObservable) {
        Intrinsics.checkNotNullParameter(rxBleConnection, "rxBleConnection");
        Intrinsics.checkNotNullParameter(protocolWriteCharacteristic, "protocolWriteCharacteristic");
        Intrinsics.checkNotNullParameter(protocolNotifyObservable, "protocolNotifyObservable");

        this.connection = rxBleConnection;
        this.maxBatchSize = maxBatchSize;
        this.characteristic = protocolWriteCharacteristic;
        this.notifyObservable = protocolNotifyObservable;
    }


    @Override
    public final void write(final byte[] dataToWrite) {
        // Sets the log tag first so that the debug entry below is filed under it.
        LogHolder.instance.setTag("Fc#FcConnection");
        ConnectionLog.debug(p_2.f(dataToWrite));

        // A payload equal to the limit stays on the single-write path. For example, with
        // maxBatchSize 20, a 20-byte array is one write, while a 21-byte array goes through the
        // long-write builder.
        if (dataToWrite.length <= maxBatchSize) {
            // blockingGet waits for the write to complete, so write returns only after success, or
            // throws the write's error.
            connection.writeCharacteristic(characteristic, dataToWrite).blockingGet();
        } else {
            final RxBleConnection.LongWriteOperationBuilder builder = connection.createNewLongWriteBuilder();
            Intrinsics.checkNotNullExpressionValue(builder, "rxBleConnection.createNewLongWriteBuilder()");
            builder.setBytes(dataToWrite);
            builder.setCharacteristic(characteristic);
            builder.setMaxBatchSize(maxBatchSize);
            // blockingSubscribe runs the whole long write on the calling thread before write
            // returns.
            builder.build().blockingSubscribe();
        }
    }

}
