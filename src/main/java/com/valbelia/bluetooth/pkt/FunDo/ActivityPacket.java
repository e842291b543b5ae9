/*
 * Describes packets built with command 0x17, whose four codes form two pairs: 0x01 with 0x02, and
 * 0x03 with 0x04. Two static tables keyed by the packet's command id drive the base-class hooks.
 * One table says which ids need a response, and the other lists the related ids for a given id.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class ActivityPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x17;

    public static final int CODE_1 = 0x01;
    public static final int CODE_2 = 0x02;
    public static final int CODE_3 = 0x03;
    public static final int CODE_4 = 0x04;

    /**
     * Only 0x02 and 0x04 are present, so every other id falls back to FALSE in needsResponse.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0x02, true);
        put(0x04, true);
    }};

    /**
     * Keyed by command id; ids 0x02 and 0x04 have no entry of their own, so getAcceptedIds returns
     * null for them.
     */
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0x01, new int[] {0x01, 0x02});
        put(0x03, new int[] {0x03, 0x04});
    }};

    public ActivityPacket(@NonNull byte[] content) {
        super(content);
    }

    public ActivityPacket(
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
