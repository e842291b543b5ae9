/*
 * Decodes a response into a RequireWriteResponse for one parameter slot, the one given as index at
 * construction. A FunDoPacket with command id 2 is parsed only when its first payload byte equals
 * that index. Command id 1 goes to notifyResult. Everything else, including a slot mismatch,
 * reports null through notifyWithData. Fields after byte 5 are optional: each is filled only when
 * the payload is long enough and is otherwise null.
 */
package com.obvelio.fundo;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.pkt.FunDo.CommandPacket;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket;
import com.valbelia.bluetooth.utils.BigEndian;

import java.util.List;

import com.valbelia.bluetooth.conn.RequireWriteResponse;

public final class IndexedParamParser extends RequestCallback {
    /**
     * Slot number that a response must carry in its first payload byte; it is fixed for the life
     * of this callback.
     */
    public final int index;

    public IndexedParamParser(RequestBuilder requestBuilder, int index) {
        super(requestBuilder);
        this.index = index;
    }

    @Override
    public final void onResponse(RequireWriteListener requireWriteListener, BluetoothLeDevice bluetoothLeDevice, BleConnection bleConnection, PacketTask packetTask, List list) {
        RequireWriteResponse indexedParam;
        if (!list.isEmpty()) {
            BasePacket basePacket = (BasePacket) list.get(0);
            if (basePacket instanceof FunDoPacket) {
                CommandPacket commandPacket = (CommandPacket) basePacket;
                if (commandPacket.getCmdId() == 2) {
                    byte[] pl = commandPacket.getPayload();
                    // Six bytes are the minimum: the slot number, four bytes read from offset 1,
                    // and the flag at offset 5.
                    if (pl.length >= 6) {
                        int paramIndex = pl[0] & 0xff;
                        if (paramIndex == this.index) {
                            int value = BigEndian.readInt(pl, 1);
                            // Only the exact value 1 is true, so a flag byte of 2 gives false.
                            boolean flag = pl[5] == 1;
                            // Each optional field needs its full width. A 12-byte payload, for
                            // example, yields longValue from bytes 6 to 9 and byteValue from byte
                            // 10. It gives null for mediumValue, which needs 14 bytes, and for
                            // lastByteValue, which needs 15.
                            Long longValue = pl.length >= 10 ? Long.valueOf(BigEndian.readUnsignedIntRaw(pl, 6)) : null;
                            Integer byteValue = pl.length >= 11 ? Integer.valueOf(pl[10] & 0xff) : null;
                            Integer mediumValue = pl.length >= 14 ? Integer.valueOf(BigEndian.readUnsignedMediumAt(pl, 11)) : null;
                            Integer lastByteValue = pl.length >= 15 ? Integer.valueOf(pl[14] & 0xff) : null;
                            indexedParam = new RequireWriteResponse(paramIndex, value, flag, longValue, byteValue, mediumValue, lastByteValue);
                            notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, indexedParam);
                            return;
                        }
                    }
                } else if (commandPacket.getCmdId() == 1) {
                    notifyResult(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list);
                    return;
                }
            }
        }
        indexedParam = null;
        notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, indexedParam);
    }
}
