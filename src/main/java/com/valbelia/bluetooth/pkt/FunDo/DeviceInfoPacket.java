/*
 * Packet type for command 0xFD, where code 0x01 is related to 0x01 and 0x02, and only 0x02 is
 * flagged as needing a response. Both hooks look up the packet's own command id in a static table,
 * and newBuilder hands COMMAND_ID to DfuUtils.buildCommand.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class DeviceInfoPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0xFD;

    public static final int CODE_1 = 0x01;
    public static final int CODE_2 = 0x02;

    /**
     * needsResponse reads this with a FALSE default, so 0x01 or any unknown id returns false.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0x02, true);
    }};

    /**
     * 0x02 has no key here, so getAcceptedIds returns null for it.
     */
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0x01, new int[] {0x01, 0x02});
    }};

    public DeviceInfoPacket(@NonNull byte[] content) {
        super(content);
    }

    public DeviceInfoPacket(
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
