/*
 * Turns the first packet of a device response into a DialOptions value or a null result. Only a
 * CommandPacket22 is read. Command id 1 is handed to notifyResult. Command id 2 is decoded when
 * its second payload byte is 0 and the payload has at least 9 bytes. Every other shape, including
 * an empty list, ends in notifyWithData with null, so callers must cope with a null payload.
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

import protocol.DialOptions;

public final class FlagsParser extends RequestCallback {
    public FlagsParser(RequestBuilder requestBuilder) {
        super(requestBuilder);
    }

    @Override
    public final void onResponse(RequireWriteListener requireWriteListener, BluetoothLeDevice bluetoothLeDevice, BleConnection bleConnection, PacketTask packetTask, List list) {
        DialOptions dialOptions;
        // Only the first packet is examined; any further packets in list are passed on untouched.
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
                        // Byte 0 is read unsigned and becomes the index carried by the result, so
                        // 0xFF gives 255 rather than -1.
                        int index = pl[0] & 0xff;
                        // Byte 1 selects the record type, and 0 means this options record. Nine
                        // bytes cover the index, the type, the three flag bytes and the four bytes
                        // read from offset 5.
                        if ((pl[1] & 0xff) == 0 && pl.length >= 9) {
                            boolean thirdFlag = true;
                            // Any nonzero byte counts as true, not just 1.
                            boolean firstFlag = pl[2] != 0;
                            boolean secondFlag = pl[3] != 0;
                            if (pl[4] == 0) {
                                thirdFlag = false;
                            }
                            dialOptions = new DialOptions(firstFlag, secondFlag, thirdFlag, BigEndian.readIntAt(pl, 5), index);
                            notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, dialOptions);
                            return;
                        }
                    }
                }
            }
        }
        dialOptions = null;
        notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, dialOptions);
    }
}
