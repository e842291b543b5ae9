/*
 * Decodes a response carrying two counted lists of integers into a DialIdList. It accepts a
 * CommandPacket22 whose command id is 2 and whose second payload byte is 1; command id 1 goes to
 * notifyResult instead. Byte 2 gives the length of the second list and byte 3 the length of the
 * first, and the first list's values begin at offset 5. The payload must hold both lists in full,
 * or null is reported through notifyWithData.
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

import protocol.DialIdList;

public final class IntArrayParser extends RequestCallback {
    public IntArrayParser(RequestBuilder requestBuilder) {
        super(requestBuilder);
    }

    @Override
    public final void onResponse(RequireWriteListener requireWriteListener, BluetoothLeDevice bluetoothLeDevice, BleConnection bleConnection, PacketTask packetTask, List list) {
        DialIdList dialIdList;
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
                        if ((pl[1] & 0xff) == 1 && pl.length >= 5) {
                            // Both counts are read unsigned, so each list can hold up to 255
                            // values.
                            int secondCount = pl[2] & 0xff;
                            int firstCount = pl[3] & 0xff;
                            byte unused = pl[4];
                            // the second block of 4-byte values starts right after the first one
                            int secondOffset = (firstCount * 4) + 5;
                            // The required length is 5 header bytes plus 4 bytes per value in both
                            // lists. For example, firstCount 2 and secondCount 1 put the second
                            // list at offset 13 and demand at least 17 bytes; any trailing bytes
                            // beyond that are ignored.
                            if (pl.length >= (secondCount * 4) + secondOffset) {
                                int[] firstValues = new int[firstCount];
                                int[] secondValues = new int[secondCount];
                                // With a count of 0 the array stays empty and its loop does not
                                // run, so a payload of exactly 5 bytes with both counts 0 yields
                                // two empty lists.
                                for (int k = 0; k < firstCount; k++) {
                                    firstValues[k] = BigEndian.readIntAt(pl, (k * 4) + 5);
                                }
                                for (int k = 0; k < secondCount; k++) {
                                    secondValues[k] = BigEndian.readIntAt(pl, (k * 4) + secondOffset);
                                }
                                dialIdList = new DialIdList(firstValues, secondValues, index);
                                notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, dialIdList);
                                return;
                            }
                        }
                    }
                }
            }
        }
        dialIdList = null;
        notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, dialIdList);
    }
}
