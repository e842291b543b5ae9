/*
 * Decodes a response into a BackgroundInfo. The response must be a CommandPacket22 with command id
 * 2 whose payload has type byte 3 at offset 1 and at least 13 bytes. Command id 1 goes to
 * notifyResult, and any other shape reports null through notifyWithData.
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

import protocol.BackgroundInfo;

public final class StatusParser extends RequestCallback {
    public StatusParser(RequestBuilder requestBuilder) {
        super(requestBuilder);
    }

    @Override
    public final void onResponse(RequireWriteListener requireWriteListener, BluetoothLeDevice bluetoothLeDevice, BleConnection bleConnection, PacketTask packetTask, List list) {
        BackgroundInfo backgroundInfo;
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
                        // Read unsigned, so the index spans 0 to 255.
                        int index = pl[0] & 0xff;
                        // Thirteen bytes hold the index, the type, three two-byte values at
                        // offsets 2, 4 and 6, one byte at 8 and four bytes at 9. The index from
                        // byte 0 is passed last to the constructor.
                        if ((pl[1] & 0xff) == 3 && pl.length >= 13) {
                            backgroundInfo = new BackgroundInfo(BigEndian.readUnsignedShortAt(pl, 2), BigEndian.readUnsignedShortAt(pl, 4), BigEndian.readUnsignedShortAt(pl, 6), BigEndian.readUnsignedByteAt(pl, 8), BigEndian.readUnsignedIntRaw(pl, 9), index);
                            notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, backgroundInfo);
                            return;
                        }
                    }
                }
            }
        }
        backgroundInfo = null;
        notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, backgroundInfo);
    }
}
