package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

/**
 * Packet for command 0x06. Every code in the table is answered only by the same code.
 */
public class HeartRatePacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x06;

    public static final int CODE_96 = 0x60;
    public static final int CODE_100 = 0x64;
    public static final int CODE_101 = 0x65;
    public static final int CODE_102 = 0x66;
    public static final int CODE_103 = 0x67;

    /**
     * This map is empty, so needsResponse() is false for every code.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
    }};

    /**
     * Each code accepts only itself as a reply. CODE_102 (0x66) has no entry, so getAcceptedIds()
     * returns null for it.
     */
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0x60, new int[] {0x60});
        put(0x64, new int[]{0x64});
        put(0x65, new int[] {0x65});
        put(0x67, new int[]{0x67});
    }};

    public HeartRatePacket(@NonNull byte[] content) {
        super(content);
    }

    public HeartRatePacket(
            int version, int cmdId, boolean isNotify, boolean isCore, boolean responseFlag,
            @Nullable Integer seq, @NonNull byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(version, cmdId, isNotify, isCore, responseFlag, seq, payload, response, timestamp);
    }

    public static @NonNull FunDoPacket2.Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    @Override
    public @Nullable int[] getAcceptedIds() {
        return RELATED_CODE_MAP.get(getCmdId());
    }

    @Override
    public boolean needsResponse() {
        return FLAG_MAP.get(getCmdId(), Boolean.FALSE);
    }
}
