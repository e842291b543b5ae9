package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;

import com.obvelio.fundo.dfu.DfuUtils;

/**
 * Packets of sub header type 0x01 (the version query: command 18 and its reply 19, which
 * VersionInfoParser reads into FirmwareInfo). Registered in FunDoPacket2.Factory.
 */
public class CommandPacket1 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x01;

    public CommandPacket1(byte[] data) {
        super(data);
    }

    public CommandPacket1(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(type, id, encrypted, messy, useCrc16, crc, payload, response, timestamp);
    }

    public static Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }
}
