/*
 * Packet class for COMMAND_ID 0x13 that keeps three static tables keyed by sub-command id: the ids
 * accepted for a request, the ids that need a response, and a default timeout. Each subCodes key
 * also has a timeouts entry, and each ack code is the second id in one subCodes pair.
 * getAcceptedIds and needsResponse look up getCmdId, while defaultTimeout looks up the id it is
 * given.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class CommandPacket19 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x13;

    public static final int CODE_0 = 0x00;
    public static final int CODE_1 = 0x01;
    public static final int CODE_2 = 0x02;
    public static final int CODE_3 = 0x03;
    public static final int CODE_4 = 0x04;
    public static final int CODE_5 = 0x05;
    public static final int CODE_6 = 0x06;
    public static final int CODE_7 = 0x07;
    public static final int CODE_8 = 0x08;
    public static final int CODE_9 = 0x09;
    public static final int CODE_160 = 0xa0;
    public static final int CODE_161 = 0xa1;
    public static final int CODE_162 = 0xa2;
    public static final int CODE_163 = 0xa3;
    public static final int CODE_164 = 0xa4;
    public static final int CODE_165 = 0xa5;
    public static final int CODE_166 = 0xa6;
    public static final int CODE_167 = 0xa7;
    public static final int CODE_168 = 0xa8;
    public static final int CODE_171 = 0xab;

    /**
     * Keys are written as literals; 0xA0 through 0xA8 equal CODE_160 through CODE_168.
     */
    private static final SparseArrayCompat<Boolean> ackCodes = new SparseArrayCompat<Boolean>() {{
        put(0x02, true);
        put(0x04, true);
        put(0x06, true);
        put(0x08, true);
        put(0xA0, true);
        put(0xA2, true);
        put(0xA4, true);
        put(0xA6, true);
        put(0xA8, true);
    }};

    private static final SparseArrayCompat<int[]> subCodes = new SparseArrayCompat<int[]>() {{
        // Most pairs are an odd id and the next even one; 0x09 is paired with CODE_160 instead,
        // and 0x00 and 0xAB stand alone.
        put(0x01, new int[]{CODE_1, CODE_2});
        put(0x03, new int[]{CODE_3, CODE_4});
        put(0x05, new int[]{CODE_5, CODE_6});
        put(0x07, new int[]{CODE_7, CODE_8});
        put(0x09, new int[]{CODE_9, CODE_160});
        put(0xA1, new int[]{CODE_161, CODE_162});
        put(0xA3, new int[]{CODE_163, CODE_164});
        put(0xA5, new int[]{CODE_165, CODE_166});
        put(0xA7, new int[]{CODE_167, CODE_168});
        put(0x00, new int[]{CODE_0});
        put(0xAB, new int[]{CODE_171});
    }};

    private static final SparseArrayCompat<Long> timeouts = new SparseArrayCompat<Long>() {{
        // Keys match the subCodes keys; for example, a request with id 0x03 gets 19_000L and one
        // with id 0xA5 gets 5_000L.
        put(0x01, 6_000L);
        put(0x03, 19_000L);
        put(0x05, 10_000L);
        put(0x07, 10_000L);
        put(0x09, 10_000L);
        put(0xA1, 10_000L);
        put(0xA3, 10_000L);
        put(0xA5, 5_000L);
        put(0xA7, 10_000L);
        put(0x00, 5_000L);
        put(0xab, 5_000L);
    }};

    public CommandPacket19(byte[] data) {
        super(data);
    }

    public CommandPacket19(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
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
        // Returns null for ids with no entry, such as any of the ack codes.
        return timeouts.get(cmdId);
    }
}
