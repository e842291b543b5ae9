/*
 * Specialises packets of sub header type 25 (registry key 0x19). Static tables keyed by command id
 * decide which reply ids a packet accepts and whether it needs a response. The base class reads
 * them during reply matching and in resolveFlags.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class FunDoPacketType25 extends FunDoPacket2 {
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int MODE_6 = 6;

    public static final int TYPE_ID = 25;

    /**
     * Command 1 accepts replies with id 1 or 2, and command 3 accepts 3 or 4. Other ids get null,
     * which means an exact match.
     */
    private final static SparseArrayCompat<int[]> ACCEPTED_GROUPS = new SparseArrayCompat<int[]>() {{
        put(MODE_1, new int[] { MODE_1, MODE_2 });
        put(MODE_3, new int[] { MODE_3, MODE_4 });
    }};
    /**
     * Only ids 2, 4 and 6 return TRUE; any other id defaults to FALSE, so resolveFlags sets
     * responseFlag just for those.
     */
    private final static SparseArrayCompat<Boolean> RESPONSE_MODES = new SparseArrayCompat<Boolean>() {{
        put(MODE_2, Boolean.TRUE);
        put(MODE_4, Boolean.TRUE);
        put(MODE_6, Boolean.TRUE);
    }};

    public FunDoPacketType25(byte[] buffer) {
        super(buffer);
    }

    public FunDoPacketType25(
            int type, int version, boolean isRequest, boolean flagH, boolean flagI
            , @Nullable Integer sequence, byte[] payload, @Nullable Boolean isResponse, @Nullable Long timeout
    ) {
        super(type, version, isRequest, flagH, flagI, sequence, payload, isResponse, timeout);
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
