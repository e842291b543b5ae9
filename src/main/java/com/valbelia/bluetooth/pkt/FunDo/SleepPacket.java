/*
 * Packet type for command 0x08 with codes 0x80 and 0x81. A 0x80 packet lists both codes as
 * related, and 0x81 is the flagged one. The hooks below look up getCmdId() in two static tables,
 * and newBuilder passes COMMAND_ID to DfuUtils.buildCommand.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class SleepPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x08;

    public static final int CODE_128 = 0x80;
    public static final int CODE_129 = 0x81;

    /**
     * 0x80 and any unlisted id return false from needsResponse.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0x81, true);
    }};

    /**
     * 0x81 has no key, so getAcceptedIds returns null for it.
     */
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0x80, new int[] {0x80, 0x81});
    }};

    public SleepPacket(@NonNull byte[] content) {
        super(content);
    }

    public SleepPacket(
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
