/*
 * Packet type for command 0x0E with codes 0xE0 and 0xE1, each related only to itself. A builder
 * comes from DfuUtils.buildCommand with COMMAND_ID, and the two static tables answer the
 * base-class hooks by the packet's command id.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class AlarmPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x0E;

    public static final int CODE_224 = 0xE0;
    public static final int CODE_225 = 0xE1;

    /**
     * Empty, so needsResponse returns false for every command id of this type.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
    }};

    /**
     * Each id maps to a one-element array holding itself; any other id yields null from
     * getAcceptedIds.
     */
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0xE0, new int[] {0xE0});
        put(0xE1, new int[] {0xE1});
    }};

    public AlarmPacket(@NonNull byte[] content) {
        super(content);
    }

    public AlarmPacket(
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
