/*
 * Packet type for command 0xFE with codes 0xF1 and 0xF2. A 0xF1 packet lists both codes as
 * related, and 0xF2 is the code marked as needing a response. The overrides below only consult two
 * static tables keyed by getCmdId().
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class FactoryTestPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0xFE;

    public static final int CODE_241 = 0xF1;
    public static final int CODE_242 = 0xF2;

    /**
     * Absent keys read as FALSE in needsResponse; for example, 0xF1 yields false and 0xF2 yields
     * true.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0xF2, true);
    }};

    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0xF1, new int[] {0xF1, 0xF2});
    }};

    public FactoryTestPacket(@NonNull byte[] content) {
        super(content);
    }

    public FactoryTestPacket(
            int version, int cmdId, boolean isNotify, boolean isCore, boolean responseFlag,
            @Nullable Integer seq, @NonNull byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(version, cmdId, isNotify, isCore, responseFlag, seq, payload, response, timestamp);
    }

    public static @NonNull FunDoPacket2.Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    /**
     * Returns the shared static array, or null for 0xF2 and any id not listed.
     */
    @Override
    public @Nullable int[] getAcceptedIds() {
        return RELATED_CODE_MAP.get(getCmdId());
    }

    @Override
    public boolean needsResponse() {
        return FLAG_MAP.get(getCmdId(), Boolean.FALSE);
    }
}
