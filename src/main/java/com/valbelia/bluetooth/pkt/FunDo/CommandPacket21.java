/*
 * Packet class for COMMAND_ID 0x15 with one request id, CODE_1, whose packet accepts CODE_1 and
 * CODE_2. Only CODE_2 needs a response, and since CODE_2 is not a subCodes key, getAcceptedIds
 * returns null for it, as for any id other than CODE_1.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class CommandPacket21 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x15;

    public static final int CODE_1 = 0x01;
    public static final int CODE_2 = 0x02;

    private static final SparseArrayCompat<Boolean> ackCodes = new SparseArrayCompat<Boolean>() {{
        put(CODE_2, true);
    }};

    private static final SparseArrayCompat<int[]> subCodes = new SparseArrayCompat<int[]>() {{
        put(CODE_1, new int[]{CODE_1, CODE_2});
    }};

    public CommandPacket21(byte[] data) {
        super(data);
    }

    public CommandPacket21(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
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
        // An id of CODE_1 returns false here; CODE_2 returns true.
        return ackCodes.get(getCmdId(), false);
    }

}
