/*
 * Packet class for COMMAND_ID 0x05 with three ids. CODE_80 accepts only itself, and CODE_82 is the
 * one id that needs a response. CODE_81 appears in neither table, so it gets null accepted ids and
 * no response need.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class CommandPacket5 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x05;

    /******** id ********/
    public static final int CODE_80 = 0x50;
    public static final int CODE_81 = 0x51;
    public static final int CODE_82 = 0x52;

    private static final SparseArrayCompat<Boolean> ackCodes = new SparseArrayCompat<Boolean>() {{
        put(CODE_82, true);
    }};

    private static final SparseArrayCompat<int[]> subCodes = new SparseArrayCompat<int[]>() {{
        put(CODE_80, new int[]{CODE_80});
    }};


    public CommandPacket5(byte[] data) {
        super(data);
    }

    public CommandPacket5(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(type, id, encrypted, messy, useCrc16, crc, payload, response, timestamp);
    }

    public static Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    @Override
    public int[] getAcceptedIds() {
        // Ids other than CODE_80, including CODE_82, get null because SparseArrayCompat.get
        // returns null for a missing key.
        return subCodes.get(getCmdId());
    }

    @Override
    public boolean needsResponse() {
        return ackCodes.get(getCmdId(), false);
    }

}
