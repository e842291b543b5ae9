/*
 * Specialises packets of sub header type 255 (registry key 0xFF). Reply matching and the response
 * flag depend on the command id through two static tables that the base class reads.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class FunDoPacketType255 extends FunDoPacket2 {
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;

    public static final int TYPE_ID = 255;

    /**
     * Command 0 accepts replies with id 0 or 1; any other id gets null and needs an exact match.
     */
    private final static SparseArrayCompat<int[]> ACCEPTED_GROUPS = new SparseArrayCompat<int[]>() {{
        put(MODE_0, new int[] { 0, MODE_1 });
    }};
    /**
     * Only command 1 needs a response; the rest default to FALSE and keep responseFlag clear.
     */
    private final static SparseArrayCompat<Boolean> RESPONSE_MODES = new SparseArrayCompat<Boolean>() {{
        put(MODE_1, Boolean.TRUE);
    }};

    public FunDoPacketType255(byte[] buffer) {
        super(buffer);
    }

    public FunDoPacketType255(
            int type, int version, boolean isRequest, boolean flagH, boolean isEncrypt
            , @Nullable Integer sequence, byte[] payload, @Nullable Boolean isResponse, @Nullable Long timeout
    ) {
        super(type, version, isRequest, flagH, isEncrypt, sequence, payload, isResponse, timeout);
    }

    public static Builder newBuilder() {
        return DfuUtils.buildCommand(TYPE_ID);
    }

    @Override
    public int[] getAcceptedIds() {
        return ACCEPTED_GROUPS.get(getCmdId());
    }

    @Override
    public boolean needsResponse() {
        return RESPONSE_MODES.get(getCmdId(), Boolean.FALSE);
    }
}
