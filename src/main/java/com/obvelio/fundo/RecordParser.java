/*
 * Decodes a device response into a RecordData from either of two framings of the same fixed field
 * layout. With command id 2, the payload starts with an index byte and a type byte that must be 2,
 * and the fields begin at offset 2. With command id 7, the fields begin at offset 0 and no index
 * is attached. Command id 1 goes to notifyResult, and anything else reports null through
 * notifyWithData.
 */
package com.obvelio.fundo;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.pkt.FunDo.CommandPacket;
import com.valbelia.bluetooth.pkt.FunDo.CommandPacket22;
import com.valbelia.bluetooth.utils.BigEndian;

import java.util.List;

import protocol.RecordData;

public final class RecordParser extends RequestCallback {
    public RecordParser(RequestBuilder requestBuilder) {
        super(requestBuilder);
    }

    @Override
    public final void onResponse(RequireWriteListener requireWriteListener, BluetoothLeDevice bluetoothLeDevice, BleConnection bleConnection, PacketTask packetTask, List list) {
        RecordData recordData;
        if (!list.isEmpty()) {
            BasePacket basePacket = (BasePacket) list.get(0);
            if (basePacket instanceof CommandPacket22) {
                CommandPacket commandPacket = (CommandPacket22) basePacket;
                if (commandPacket.getCmdId() == 1) {
                    notifyResult(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list);
                    return;
                } else if (commandPacket.getCmdId() == 2) {
                    byte[] pl = commandPacket.getPayload();
                    if (pl.length >= 2) {
                        int index = pl[0] & 0xff;
                        // Seventeen bytes are the 2-byte header plus the 15-byte record. That
                        // record is four bytes read at offset 2, three two-byte values at offsets
                        // 6, 8 and 10, one byte at 12 and four bytes at 13.
                        if ((pl[1] & 0xff) == 2 && pl.length >= 17) {
                            int intValue = BigEndian.readIntAt(pl, 2);
                            int firstShort = BigEndian.readUnsignedShortAt(pl, 6);
                            int secondShort = BigEndian.readUnsignedShortAt(pl, 8);
                            int thirdShort = BigEndian.readUnsignedShortAt(pl, 10);
                            short byteValue = BigEndian.readUnsignedByteAt(pl, 12);
                            long longValue = BigEndian.readUnsignedIntRaw(pl, 13);
                            // The kept record is the payload minus the index and type bytes,
                            // including any bytes beyond the 15 parsed, so a 20-byte payload gives
                            // an 18-byte record.
                            byte[] record = new byte[pl.length - 2];
                            System.arraycopy(pl, 2, record, 0, record.length);
                            recordData = new RecordData(intValue, firstShort, secondShort, thirdShort, byteValue, longValue, record, index);
                            notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, recordData);
                            return;
                        }
                    }
                } else if (commandPacket.getCmdId() == 7) {
                    byte[] pl = commandPacket.getPayload();
                    // Same 15-byte layout as the id 2 branch, shifted back by 2 because this
                    // framing has no index or type header.
                    if (pl.length >= 15) {
                        int intValue = BigEndian.readIntAt(pl, 0);
                        int firstShort = BigEndian.readUnsignedShortAt(pl, 4);
                        int secondShort = BigEndian.readUnsignedShortAt(pl, 6);
                        int thirdShort = BigEndian.readUnsignedShortAt(pl, 8);
                        short byteValue = BigEndian.readUnsignedByteAt(pl, 10);
                        long longValue = BigEndian.readUnsignedIntRaw(pl, 11);
                        // The payload array itself is passed as the record, since there is no
                        // header to strip. The index is null because this framing carries none.
                        recordData = new RecordData(intValue, firstShort, secondShort, thirdShort, byteValue, longValue, pl, null);
                        notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, recordData);
                        return;
                    }
                }
            }
        }
        recordData = null;
        notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, recordData);
    }
}
