/*
 * Packet class for COMMAND_ID 0x16 with static per-id tables for accepted ids, response need and
 * default timeouts. The timeout lookup for CODE_3 also folds in the second payload byte, so that
 * id can map to different timeouts depending on the payload.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class CommandPacket22 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x16;

    /******** id ********/
    public static final int CODE_1 = 0x01;
    public static final int CODE_2 = 0x02;
    public static final int CODE_3 = 0x03;
    public static final int CODE_4 = 0x04;
    public static final int CODE_5 = 0x05;
    public static final int CODE_6 = 0x06;
    public static final int CODE_7 = 0x07;
    public static final int CODE_8 = 0x08;
    public static final int CODE_9 = 0x09;

    /**
     * PART_A values occupy bits 8 and up of a timeouts key for CODE_3, taken from payload byte 1;
     * PART_A_CODE_1 forms the one composite key in the table.
     */
    public static final int PART_A_CODE_0 = 0x0000;
    public static final int PART_A_CODE_1 = 0x0001;
    public static final int PART_A_CODE_2 = 0x0002;
    public static final int PART_A_CODE_3 = 0x0003;

    public static final int PART_B_CODE_0 = 0x00;
    public static final int PART_B_CODE_1 = 0x01;
    public static final int PART_B_CODE_2 = 0x02;
    public static final int PART_B_CODE_3 = 0x03;
    public static final int PART_B_CODE_4 = 0x04;

    private static final SparseArrayCompat<Boolean> ackCodes = new SparseArrayCompat<Boolean>() {{
        put(CODE_2, true);
        put(CODE_4, true);
        put(CODE_7, true);
        put(CODE_9, true);
    }};

    private static final SparseArrayCompat<int[]> subCodes = new SparseArrayCompat<int[]>() {{
        // CODE_7 is listed under both CODE_1 and CODE_6.
        put(CODE_1, new int[]{CODE_1, CODE_2, CODE_7});
        put(CODE_3, new int[]{CODE_3, CODE_4});
        put(CODE_5, new int[]{CODE_5});
        put(CODE_6, new int[]{CODE_6, CODE_7});
        put(CODE_8, new int[]{CODE_8, CODE_9});
    }};

    private static final SparseArrayCompat<Long> timeouts = new SparseArrayCompat<Long>() {{
        put(CODE_1, 5_000L);
        put(CODE_3, 6_000L);
        // (1 << 8) | 3 gives key 0x0103, which is distinct from the plain CODE_3 key.
        put(((PART_A_CODE_1 << 8) | CODE_3), 20_000L);
        put(CODE_8, 6_000L);
    }};

    public CommandPacket22(byte[] data) {
        super(data);
    }

    public CommandPacket22(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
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

    @Override
    public Long defaultTimeout(int cmdId) {
        // For CODE_3, payload byte 1 is read unsigned and shifted above the id: byte 0x01 gives
        // key 0x0103 and 20_000L; a zero byte, or a payload shorter than two bytes, gives key 3
        // and 6_000L; byte 0x02 gives key 0x0203, which has no entry, so the result is null.
        if (cmdId == CODE_3) {
            byte[] payload = getPayload();
            int partA = payload.length >= 2 ? (payload[1]&0xff) : 0;
            cmdId = (partA << 8) | cmdId;
        }

        return timeouts.get(cmdId);
    }
}
