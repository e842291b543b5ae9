/*
 * Packet class for COMMAND_ID 0x0f whose tables know a single id, CODE_240. getAcceptedIds returns
 * {CODE_240} for that id and null for any other, and needsResponse is false for every id because
 * its table is empty.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class CommandPacket15 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x0f;

    public static final int CODE_240 = 0xf0;

    private static final SparseArrayCompat<Boolean> ackCodes = new SparseArrayCompat<Boolean>() {{
    }};

    private static final SparseArrayCompat<int[]> subCodes = new SparseArrayCompat<int[]>() {{
        // The literal key 0xf0 equals CODE_240.
        put(0xf0, new int[]{CODE_240});
    }};

    public CommandPacket15(byte[] data) {
        super(data);
    }

    public CommandPacket15(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(type, id, encrypted, messy, useCrc16, crc, payload, response, timestamp);
    }

    public static Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    @Override
    public int[] getAcceptedIds() {
        return subCodes.get(getCmdId());
    }

    @Override
    public boolean needsResponse() {
        return ackCodes.get(getCmdId(), false);
    }

}
