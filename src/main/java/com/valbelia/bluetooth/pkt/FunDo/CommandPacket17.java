/*
 * Packet class for COMMAND_ID 0x11 with static per-id tables for accepted ids and response need,
 * plus a resolveFlags override for CODE_1. Lookups use the id from getCmdId and fall back to null
 * or false for ids not in a table.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class CommandPacket17 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x11;

    public static final int CODE_1 = 0x01;
    public static final int CODE_2 = 0x02;
    public static final int CODE_3 = 0x03;
    public static final int CODE_4 = 0x04;
    public static final int CODE_5 = 0x05;
    public static final int CODE_6 = 0x06;
    public static final int CODE_7 = 0x07;
    public static final int CODE_8 = 0x08;
    public static final int CODE_9 = 0x09;
    public static final int CODE_10 = 0x0A;

    private static final SparseArrayCompat<Boolean> ackCodes = new SparseArrayCompat<Boolean>() {{
        put(CODE_2, true);
        put(CODE_3, true);
        put(CODE_4, true);
        put(CODE_5, true);
        // CODE_2 and CODE_10 are the second entries of the two subCodes lists; CODE_3, CODE_4 and
        // CODE_5 appear in no list.
        put(CODE_10, true);
    }};

    private static final SparseArrayCompat<int[]> subCodes = new SparseArrayCompat<int[]>() {{
        put(CODE_1, new int[]{CODE_1, CODE_2});
        put(CODE_9, new int[]{CODE_9, CODE_10});
    }};

    public CommandPacket17(byte[] data) {
        super(data);
    }

    public CommandPacket17(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(type, id, encrypted, messy, useCrc16, crc, payload, response, timestamp);
    }

    public static Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    @Override
    public void resolveFlags(Boolean flag) {
        // With a null flag, CODE_1 forces both responseFlag and response to false instead of
        // letting FunDoPacket2 decide; any other id, or a non-null flag, goes to the superclass.
        if (flag == null && getCmdId() == CODE_1) {
            responseFlag = false;
            response = false;
        } else {
            super.resolveFlags(flag);
        }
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
