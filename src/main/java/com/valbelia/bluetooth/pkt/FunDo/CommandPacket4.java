/*
 * Packet class for COMMAND_ID 0x04 with static per-id tables for the ids a request accepts,
 * whether an id needs a response, and a default timeout. getAcceptedIds and needsResponse look up
 * the id from getCmdId, while defaultTimeout looks up its argument. Ids absent from a table give
 * null, or false for needsResponse.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class CommandPacket4 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x04;

    public static final int CODE_64 = 0x40;
    public static final int CODE_65 = 0x41;
    public static final int CODE_66 = 0x42;
    public static final int CODE_67 = 0x43;
    public static final int CODE_68 = 0x44;
    public static final int CODE_69 = 0x45;
    public static final int CODE_70 = 0x46;
    public static final int CODE_71 = 0x47;
    public static final int CODE_72 = 0x48;
    public static final int CODE_73 = 0x49;
    public static final int CODE_74 = 0x4a;
    public static final int CODE_75 = 0x4b;
    public static final int CODE_76 = 0x4c;
    public static final int CODE_77 = 0x4d;
    public static final int CODE_78 = 0x4e;
    public static final int CODE_79 = 0x4f;
    public static final int CODE_80 = 0x50;
    public static final int CODE_81 = 0x51;
    public static final int CODE_82 = 0x52;
    public static final int CODE_83 = 0x53;
    public static final int CODE_84 = 0x54;
    /**
     * CODE_21 lies outside the 0x40 to 0x56 run of the other ids.
     */
    public static final int CODE_21 = 0x15;
    public static final int CODE_85 = 0x55;
    public static final int CODE_86 = 0x56;

    private static final SparseArrayCompat<Boolean> ackCodes = new SparseArrayCompat<Boolean>() {{
        // Each id here is the second entry of one two-id subCodes list, such as CODE_65 after
        // CODE_64.
        put(CODE_65, true);
        put(CODE_67, true);
        put(CODE_69, true);
        put(CODE_80, true);
        put(CODE_82, true);
        put(CODE_84, true);
        put(CODE_86, true);
    }};

    private static final SparseArrayCompat<int[]> subCodes = new SparseArrayCompat<int[]>() {{
        put(CODE_64, new int[]{CODE_64, CODE_65});
        put(CODE_66, new int[]{CODE_66, CODE_67});
        put(CODE_68, new int[]{CODE_68, CODE_69});
        // CODE_70 through CODE_78, and CODE_21, accept only their own id, and none of them needs a
        // response.
        put(CODE_70, new int[]{CODE_70});
        put(CODE_71, new int[]{CODE_71});
        put(CODE_72, new int[]{CODE_72});
        put(CODE_73, new int[]{CODE_73});
        put(CODE_74, new int[]{CODE_74});
        put(CODE_75, new int[]{CODE_75});
        put(CODE_76, new int[]{CODE_76});
        put(CODE_77, new int[]{CODE_77});
        put(CODE_78, new int[]{CODE_78});
        // A packet with id CODE_79 accepts CODE_79 and CODE_80; needsResponse is false for it but
        // true for a packet with id CODE_80.
        put(CODE_79, new int[]{CODE_79,CODE_80});
        put(CODE_81, new int[]{CODE_81,CODE_82});
        put(CODE_83, new int[]{CODE_83,CODE_84});
        put(CODE_21, new int[]{CODE_21});
        put(CODE_85, new int[]{CODE_85,CODE_86});
    }};

    private static final SparseArrayCompat<Long> timeouts = new SparseArrayCompat<Long>() {{
        // Only CODE_85 has a timeout; defaultTimeout returns null for every other id, including
        // CODE_86.
        put(CODE_85, 10_000L);
    }};

    public CommandPacket4(byte[] data) {
        super(data);
    }

    public CommandPacket4(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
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
        return timeouts.get(cmdId);
    }
}
