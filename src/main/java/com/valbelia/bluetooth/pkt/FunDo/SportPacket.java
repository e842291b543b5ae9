/*
 * Packet type for command 0x12 with codes 0x01 to 0x0B. Code 0x01 relates to 0x02 and 0x04, and
 * 0x06, 0x08 and 0x0A each pair with the following id. In every group, the ids after the first are
 * the ones flagged as needing a response. Both overrides read static tables keyed by the packet's
 * command id.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class SportPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x12;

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
    public static final int CODE_11 = 0x0B;

    /**
     * 0x03 and 0x05 are declared but neither flagged nor keyed below, so they give false here and
     * null from getAcceptedIds.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0x02, true);
        put(0x04, true);
        put(0x07, true);
        put(0x09, true);
        put(0x0B, true);
    }};

    /**
     * Keyed only by the first id of each group; the flagged ids have no key and give null.
     */
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put( 0x01, new int[] {0x01, 0x02, 0x04});
        put( 0x06, new int[] {0x06, 0x07});
        put( 0x08, new int[] {0x08, 0x09});
        put( 0x0A, new int[] {0x0A, 0x0B});
    }};

    public SportPacket(@NonNull byte[] content) {
        super(content);
    }

    public SportPacket(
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
