/*
 * Packet type for command 0x07 with codes 0x70 and 0x71, where 0x70 relates to both and 0x71 is
 * flagged as needing a response. Alongside the two table-driven hooks, it overrides
 * defaultTimeout, which reads a third static table keyed by the id passed in rather than by this
 * packet's own id.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class TimeoutPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x07;

    public static final int CODE_112 = 0x70;
    public static final int CODE_113 = 0x71;

    /**
     * 0x70 returns false from needsResponse because it has no key here.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0x71, true);
    }};

    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0x70, new int[] {0x70, 0x71});
    }};

    /**
     * Holds a single entry, 10_000 for 0x70; any other id, 0x71 included, yields null from
     * defaultTimeout.
     */
    private static final SparseArrayCompat<Long> TIMEOUT_MAP = new SparseArrayCompat<Long>() {{
        put(0x70, 10_000L);
    }};

    public TimeoutPacket(@NonNull byte[] content) {
        super(content);
    }

    public TimeoutPacket(
            int version, int cmdId, boolean isNotify, boolean isCore, boolean responseFlag,
            @Nullable Integer seq, @NonNull byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(version, cmdId, isNotify, isCore, responseFlag, seq, payload, response, timestamp);
    }

    public static @NonNull FunDoPacket2.Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    @Override
    public @Nullable Long defaultTimeout(int cmdId) {
        return TIMEOUT_MAP.get(cmdId);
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
