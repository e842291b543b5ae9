/*
 * Packet class for COMMAND_ID 0x10 that looks up per-id data in two static tables keyed by
 * getCmdId: the accepted ids for a packet and whether it needs a response.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class CommandPacket16 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x10;

    public static final int CODE_1 = 0x01;
    public static final int CODE_2 = 0x02;
    public static final int CODE_3 = 0x03;
    public static final int CODE_4 = 0x04;
    public static final int CODE_5 = 0x05;

    private static final SparseArrayCompat<Boolean> ackCodes = new SparseArrayCompat<Boolean>() {{
        put(CODE_3, true);
        put(CODE_4, true);
    }};

    private static final SparseArrayCompat<int[]> subCodes = new SparseArrayCompat<int[]>() {{
        put(CODE_1, new int[]{CODE_1});
        // A packet with id CODE_2 accepts CODE_2, CODE_3 and CODE_4; only CODE_3 and CODE_4 are
        // ack codes, and neither is a key here, so getAcceptedIds gives null for those two.
        put(CODE_2, new int[]{CODE_2, CODE_3, CODE_4});
        put(CODE_5, new int[]{CODE_5});
    }};

    public CommandPacket16(byte[] data) {
        super(data);
    }

    public CommandPacket16(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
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
        // Ids missing from ackCodes, such as CODE_1 or CODE_5, get the default false.
        return ackCodes.get(getCmdId(), false);
    }

}
