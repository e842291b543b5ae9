/*
 * Packet type for command 0x03 with codes 0x30 to 0x3B. Ids 0x31, 0x33 and 0x35 each relate to the
 * following id, which is the one flagged as needing a response. Ids 0x30, 0x37, 0x39 and 0x3B
 * relate only to themselves. Both hooks look up getCmdId() in static tables.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class WeatherPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x03;

    public static final int CODE_48 = 0x30;
    public static final int CODE_49 = 0x31;
    public static final int CODE_50 = 0x32;
    public static final int CODE_51 = 0x33;
    public static final int CODE_52 = 0x34;
    public static final int CODE_53 = 0x35;
    public static final int CODE_54 = 0x36;
    public static final int CODE_55 = 0x37;
    public static final int CODE_56 = 0x38;
    public static final int CODE_57 = 0x39;
    public static final int CODE_58 = 0x3A;
    public static final int CODE_59 = 0x3B;

    /**
     * Read with a FALSE default, so the other nine codes return false from needsResponse.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0x32, true);
        put(0x34, true);
        put(0x36, true);
    }};

    /**
     * Ids 0x32, 0x34, 0x36, 0x38 and 0x3A have no key, so getAcceptedIds returns null for them. Of
     * these, only the first three appear inside another id's array.
     */
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0x30, new int[] {0x30});
        put(0x31, new int[] {0x31, 0x32});
        put(0x33, new int[] {0x33, 0x34});
        put(0x35, new int[] {0x35, 0x36});
        put(0x37, new int[] {0x37});
        put(0x39, new int[] {0x39});
        put(0x3B, new int[] {0x3B});
    }};

    public WeatherPacket(@NonNull byte[] content) {
        super(content);
    }

    public WeatherPacket(
            int version, int cmdId, boolean isNotify, boolean isCore, boolean responseFlag,
            @Nullable Integer seq, @NonNull byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(version, cmdId, isNotify, isCore, responseFlag, seq, payload, response, timestamp);
    }

    /**
     * Delegates to DfuUtils.buildCommand with COMMAND_ID 0x03.
     */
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
