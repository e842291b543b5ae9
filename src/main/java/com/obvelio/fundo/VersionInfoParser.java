/*
 * Builds a FirmwareInfo from a CommandPacket1 response with command id 19. A long form of at least
 * 11 bytes adds a version text, and a short form of 7 to 10 bytes leaves that text null. Command
 * id 18 goes to notifyResult. Shorter payloads, other command ids and other packet types report
 * null through notifyWithData.
 */
package com.obvelio.fundo;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.pkt.FunDo.CommandPacket;
import com.valbelia.bluetooth.pkt.FunDo.CommandPacket1;
import com.valbelia.bluetooth.utils.BigEndian;

import java.util.List;

import protocol.FirmwareInfo;

public final class VersionInfoParser extends RequestCallback {
    public VersionInfoParser(RequestBuilder requestBuilder) {
        super(requestBuilder);
    }

    @Override
    public final void onResponse(RequireWriteListener requireWriteListener, BluetoothLeDevice bluetoothLeDevice, BleConnection bleConnection, PacketTask packetTask, List list) {
        FirmwareInfo firmwareInfo;
        if (!list.isEmpty()) {
            BasePacket basePacket = (BasePacket) list.get(0);
            if (basePacket instanceof CommandPacket1) {
                CommandPacket commandPacket = (CommandPacket) basePacket;
                if (commandPacket.getCmdId() == 19) {
                    byte[] pl = commandPacket.getPayload();
                    // The long form is tested first, so a payload of 11 or more bytes never takes
                    // the short branch.
                    if (pl.length >= 11) {
                        int mediumValue = BigEndian.getMediumValue(pl);
                        int byteValue = pl[3] & 0xff;
                        int unsignedMedium = BigEndian.readUnsignedMedium(pl, 4);
                        // The version text is built from the unsigned decimal values of bytes 7 to
                        // 10. Any bytes past offset 10 are ignored.
                        firmwareInfo = new FirmwareInfo(mediumValue, byteValue, unsignedMedium, ((pl[7] & 0xff) + "." + (pl[8] & 0xff) + "." + (pl[9] & 0xff)) + (pl[10] & 0xff));
                        notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, firmwareInfo);
                        return;
                    } else if (pl.length >= 7) {
                        firmwareInfo = new FirmwareInfo(BigEndian.getMediumValue(pl), pl[3] & 0xff, BigEndian.readUnsignedMedium(pl, 4), null);
                        notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, firmwareInfo);
                        return;
                    }
                } else if (commandPacket.getCmdId() == 18) {
                    // Command id 18 produces no FirmwareInfo and goes to notifyResult.
                    notifyResult(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list);
                    return;
                }
            }
        }
        firmwareInfo = null;
        notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, firmwareInfo);
    }
}
