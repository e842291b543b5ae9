package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

/**
 * Packet for command 0x09. Its code tables are keyed by this packet's own code from getCmdId().
 */
public class ModeSetPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x09;

    public static final int CODE_144 = 0x90;
    public static final int CODE_145 = 0x91;
    public static final int CODE_146 = 0x92;

    /**
     * Codes listed here report needsResponse() as true. Any code that is not listed falls back to
     * false.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0x91, true);
    }};

    /**
     * Maps a request code to the codes accepted in reply to it. For example, 0x90 accepts 0x90 or
     * 0x91.
     */
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0x90, new int[] {0x90, 0x91});
        put(0x92, new int[] {0x92});
    }};

    public ModeSetPacket(@NonNull byte[] content) {
        super(content);
    }

    public ModeSetPacket(
            int version, int cmdId, boolean isNotify, boolean isCore, boolean responseFlag,
            @Nullable Integer seq, @NonNull byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(version, cmdId, isNotify, isCore, responseFlag, seq, payload, response, timestamp);
    }

    public static @NonNull FunDoPacket2.Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    @Override
    public @Nullable int[] getAcceptedIds() {
        // Returns null when the code is not a key, which is the case for 0x91 itself.
        return RELATED_CODE_MAP.get(getCmdId());
    }

    @Override
    public boolean needsResponse() {
        return FLAG_MAP.get(getCmdId(), Boolean.FALSE);
    }
}
